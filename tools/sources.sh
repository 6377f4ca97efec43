#!/usr/bin/env bash
# Gathers the sources that the build compiles: src/main/java and the stand-ins in stubs/java, less
# every file or folder that out-of-build.txt names (the files that don't compile yet; the list only
# shrinks). Hard links into target/generated-sources/app, which kotlinc and javac then compile.
# Usage: sources.sh <basedir> <build-dir>
set -euo pipefail
base=$1 out=$2/generated-sources/app
rm -rf "$out"; mkdir -p "$out"
cp -al "$base/src/main/java/." "$out/"
if [ -d "$base/stubs/java" ]; then cp -al "$base/stubs/java/." "$out/"; fi
while read -r p; do
  if [ -n "$p" ]; then rm -rf "$out/${p#src/main/java/}"; fi
done < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$base/out-of-build.txt")
