#!/usr/bin/env bash
# The start: builds, then runs the backend stand-in and the app under Robolectric (StartApp) in one
# JVM, reading taps from the terminal. The backend's address is the app's setting app.api.url.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt </dev/null
cp=$(cat target/test-classpath.txt)
all=$(tr ':' '\n' <<< "$cp" | grep '/android-all/' | head -1)
mkdir -p target/tmp
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.offline=true \
  -Drobolectric.dependency.dir="$(dirname "$all")" -Djava.io.tmpdir=target/tmp \
  -Dapp.api.url="${APP_API_URL:-http://127.0.0.1:18089/}" \
  -cp "target/test-classes:target/classes:$cp" org.junit.runner.JUnitCore com.prirara.mechanical.StartApp
