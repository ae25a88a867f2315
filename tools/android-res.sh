#!/bin/bash
# Run by maven-antrun in generate-sources; needs: apt-get install aapt android-framework-res unzip
# AARs from target/aar/<scope>/ -> classes into target/classes (test: target/test-classes),
# aapt -> target/generated-sources/r + target/resources.ap_, and Robolectric's test_config.properties
# usage: android-res.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r

for t in aapt unzip; do
  command -v $t >/dev/null || { echo "$t missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

pkg_of() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$MANIFEST")

# Empty class dirs on every build: kapt sees target/classes, and Dagger does not regenerate a
# *_MembersInjector/_Factory it finds there from the last build (javac's incremental step deletes it).
rm -rf "$OUT/aars" "$OUT/classes" "$OUT/test-classes"
res_args=(-S "$BASE/src/main/res")   # first -S wins: app res overrides library res
pkgs=()
for scope in compile runtime provided system test; do
  [ -d "$OUT/aar/$scope" ] || continue
  dest=$OUT/classes
  if [ $scope = test ]; then dest=$OUT/test-classes; fi
  mkdir -p "$dest"
  for aar in "$OUT/aar/$scope"/*.aar; do
    d=$OUT/aars/$scope/$(basename "$aar" .aar)
    mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
    done
    if [ $scope = test ] || [ ! -d "$d/res" ] || [ -z "$(ls -A "$d/res")" ]; then continue; fi
    # AAR res is written for aapt2; rewrite the aapt2-only forms that aapt1 rejects:
    #   <id name="x"/>                        -> <item type="id" name="x"/>
    #   <attr format="..." name="android:x"/> -> <attr name="android:x"/>  (framework attr re-declared)
    #   ="@id/x" in layouts etc.              -> ="@+id/x"                 (aapt1 fails on forward refs)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
    p=$(pkg_of "$d/AndroidManifest.xml")
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then pkgs+=("$p"); fi
  done
done
rm -rf "$OUT/aar"   # copied afresh by every build: no stale AAR survives a version change
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# R.java for the app and (same ids) for every library package, plus the resource apk
rm -rf "$GEN"; mkdir -p "$GEN"
assets=()
if [ -d "$BASE/src/main/assets" ]; then assets=(-A "$BASE/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${assets[@]}" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} \
  -F "$OUT/resources.ap_"

# keys read by org.robolectric.internal.DefaultManifestFactory (Robolectric 4.18.1)
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-res: R for $APP_PKG + ${#pkgs[@]} library packages, $(( ${#res_args[@]} / 2 )) res dirs -> $OUT/resources.ap_"
