#!/usr/bin/env bash
# The start: builds, then runs the backend stand-in and the app under Robolectric (StartApp) in one
# JVM, reading lines from the terminal. The backend's address is the app's setting app.api.url, the
# phone's location the setting app.location. The JVM gets surefire's argLine from pom.xml, as the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt </dev/null
cp=$(cat target/test-classpath.txt)
all=$(tr ':' '\n' <<< "$cp" | grep '/android-all/' | head -1)
argline=$(sed -n 's:.*<argLine>\(.*\)</argLine>.*:\1:p' pom.xml | sed 's:${project.build.directory}:target:g')
mkdir -p target/tmp
# shellcheck disable=SC2086
exec java $argline -Drobolectric.offline=true -Drobolectric.dependency.dir="$(dirname "$all")" \
  -Dapp.api.url="${APP_API_URL:-http://127.0.0.1:18089/}" ${APP_LOCATION:+"-Dapp.location=$APP_LOCATION"} \
  -cp "target/test-classes:target/classes:$cp" org.junit.runner.JUnitCore com.prirara.mechanical.StartApp
