#!/usr/bin/env bash
# Starts the app: builds it, starts the stand-in backend, then runs the host (src/test/java/host/AppHost)
# under Robolectric, which launches the app's launcher activity (or the activity named by the optional first
# argument, e.g. com.app.main.MainActivity), follows the screens it opens and prints the screen that settles.
# The backend stops when the host ends.
set -euo pipefail
cd "$(dirname "$0")/.."
./build.sh -q -DskipTests test-compile dependency:build-classpath -DincludeTypes=jar -Dmdep.outputFile=target/host.classpath
cp="target/test-classes:target/classes:$(cat target/host.classpath)"
java -cp "$cp" standin.StandInBackend &
backend=$!
trap 'kill $backend 2>/dev/null || true' EXIT
port=$(sed -n 's#^base_url=http://[^:]*:\([0-9]*\).*#\1#p' target/classes/secrets.properties)
for _ in $(seq 100); do (exec 3<>/dev/tcp/127.0.0.1/"$port") 2>/dev/null && break; sleep 0.2; done
java -Dhost.activity="${1:-}" -Drobolectric.usePreinstrumentedJars=false -cp "$cp" org.junit.runner.JUnitCore host.AppHost
