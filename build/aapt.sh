#!/usr/bin/env bash
# Runs inside the Maven build (generate-sources): puts each unpacked AAR's classes.jar into the
# class output, and has Debian's aapt make R for the app and every library, plus the resource APK
# and test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target} root=$(pwd)
aars=$target/aar gen=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-libs" "$target/test-classes/com/android/tools" "$gen"
res=() packages=()
for aar in $(find "$aars" -name '*.aar'); do
  dir="${aar%.aar}"
  [ -d "$dir" ] || unzip -qo "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" 2>/dev/null || [ -f "$dir/AndroidManifest.xml" ]
done
for manifest in $(find "$aars" -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  out=$target/classes
  case "$dir" in "$aars"/androidx/*) out=$target/test-libs ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=$package
PROPS
