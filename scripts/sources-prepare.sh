#!/usr/bin/env bash
# Copies SRC less the files named in LIST into OUT, the one main source folder that kotlinc and javac
# both compile (kotlin-maven-plugin has no excludes).
#   sources-prepare.sh SRC LIST OUT
# LIST: one path per line, relative to SRC; '#' starts a comment.
set -euo pipefail
src=$1 list=$2 out=$3
rm -rf "$out"; mkdir -p "$out"
(cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) \
  | grep -vxFf <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$list" | grep -v '^$') \
  | (cd "$src" && xargs -r cp -p --parents -t "$out")
echo "sources-prepare: $(find "$out" -type f | wc -l) of $(find "$src" -type f | wc -l) source files in the build"
