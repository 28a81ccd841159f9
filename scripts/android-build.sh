#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes into the class output, resources for aapt), then runs
# Debian's aapt v1 to make R for the app and every library package, and the resource apk Robolectric reads.
# Usage: android-build.sh <build dir> <framework-res.apk>
set -euo pipefail
build=$1 framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
manifest=$root/src/main/AndroidManifest.xml
res=$root/src/main/res
out=$build/aar-unpacked
mkdir -p "$out" "$build/classes" "$build/test-classes/com/android/tools" "$build/generated-sources/r"

resdirs=() packages=()
unpack() { # <aar> <class output dir>
  local aar=$1 classes=$2 dir=$out/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ] || [ ! -f "$classes/.aar-$(basename "$aar")" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then # forms that only aapt2 reads
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    fi
    touch "$dir/.done" "$classes/.aar-$(basename "$aar")"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  local pkg
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
  return 0
}
for aar in "$build"/aar/main/*.aar; do unpack "$aar" "$build/classes"; done
for aar in "$build"/aar/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$build/test-classes"; done

apk=$build/resources.ap_
if [ ! -f "$apk" ] || [ -n "$(find "$res" "$manifest" "$0" -newer "$apk" | head -1)" ]; then
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.zalderel.android_namal' | paste -sd:)
  rm -rf "$build/generated-sources/r" && mkdir -p "$build/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M "$manifest" -S "$res" "${resdirs[@]}" -I "$framework" \
    --extra-packages "$extra" -J "$build/generated-sources/r" -F "$apk"
fi

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=com.zalderel.android_namal
PROPS
