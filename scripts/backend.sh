#!/usr/bin/env bash
# Starts the stand-in backend (stubs/standin) on the base URL of src/main/resources/secrets.properties.
# The PINs it issues are printed here. Stop with Ctrl-C.
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -B -q compile exec:java -Dexec.mainClass=standin.StandInBackend
