#!/usr/bin/env bash
# Android resources and AAR classes for a Maven-only build. Run by exec-maven-plugin in phase
# generate-sources, after maven-dependency-plugin has copied every AAR file into
# target/aars/main-aar/ (compile/runtime scope) and target/aars/test-aar/ (test scope only).
#  1. unzips each AAR into target/aars/{main,test}/<artifactId>-<version>/;
#  2. puts its classes on the class path: classes.jar (and libs/*.jar) unzipped into target/classes
#     (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor from Robolectric);
#  3. rewrites the few aapt2-only constructs in the AARs' res/ that aapt v1 rejects (fix_res below);
#  4. runs Debian's aapt v1 once over src/main/res and every AAR's res/ against API 29's
#     framework-res.apk: R.java for the app package and, via --extra-packages, for every AAR's
#     package (library code loads <its package>.R at run time), plus the binary resources APK
#     target/app-resources.ap_ that Robolectric loads (test_config.properties: android_resource_apk).
# Usage: android-res.sh <basedir> <build-dir> <framework-res.apk> <app-package>
set -euo pipefail
base=$1 build=$2 fw=$3 pkg=$4
aars=$build/aars
gen=$build/generated-sources/aapt
apk=$build/app-resources.ap_
rm -rf "$gen" "$apk"
mkdir -p "$gen" "$build/classes" "$build/test-classes" "$build/tmp"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install -y android-framework-res" >&2; exit 1; }

unjar() { # $1 = jar, $2 = destination directory
  unzip -qo "$1" -d "$2" && rm -f "$2/META-INF/MANIFEST.MF"
}

# aapt v1 (unlike aapt2, which built these AARs) rejects a few constructs; rewrite them, in our
# unpacked copy only, into equivalent aapt v1 syntax:
#  - values: the shorthand <id name="x"/>  ->  <item type="id" name="x"/>   (lifecycle 2.3, savedstate 1.1, activity 1.2)
#  - values: a format on a framework attr in a declare-styleable, <attr format="float" name="android:alpha"/>,
#            is read as a second definition ("Attribute "android:alpha" has already been defined"): drop the format
#  - layouts: forward references @id/x to an id first declared (@+id/x) further down the same file
#            ("No resource found that matches the given name"): write them as @+id/x
fix_res() { # $1 = res directory
  find "$1" -path "$1/values*" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id( +name="[^"]*") */>#<item type="id"\1/>#g' \
    -e 's#<attr +format="[^"]*" +name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr +name="(android:[^"]*)" +format="[^"]*"#<attr name="\1"#g'
  find "$1" -path "$1/layout*" -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}

for scope in main test; do
  rm -rf "$aars/$scope"; mkdir -p "$aars/$scope"
  for f in "$aars/$scope-aar"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$aars/$scope/$n" && unzip -qo "$f" -d "$aars/$scope/$n"
  done
done

res_args=() ; extra=()
for scope in main test; do
  dest=$build/classes; [ $scope = test ] && dest=$build/test-classes
  [ -d "$aars/$scope" ] || continue
  for d in "$aars/$scope"/*/; do
    [ -d "$d" ] || continue
    d=${d%/}
    [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$dest"; done
    # resources are linked for main AARs only (test AARs here have none)
    if [ $scope = main ]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then fix_res "$d/res"; res_args+=(-S "$d/res"); fi
      # the AAR's own package: library code refers to <package>.R at run time
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      if [ -n "$p" ] && [ "$p" != "$pkg" ] && [ -s "$d/R.txt" ]; then extra+=("$p"); fi
    fi
  done
done

# the R packages that the app's own code names besides its own: the libcommon module's and the
# camera library's (both get the same ids as the app's R)
extra+=(cn.renravex.mechanical.lib_common com.cjt2325.cameralibrary)
# SmartRefreshLayout's classes name the old support library: rename to AndroidX (Jetifier's job)
python3 "$base/tools/jetify.py" "$build/classes/com/scwang"

extra_csv=$(printf '%s\n' "${extra[@]}" | sort -u | paste -sd: -)
asset_args=(); [ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$fw" \
  -J "$gen" \
  ${extra_csv:+--extra-packages "$extra_csv"} \
  -F "$apk"
