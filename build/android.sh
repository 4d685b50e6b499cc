#!/usr/bin/env bash
# Unpacks the Android libraries that Maven copied to target/libs (their classes into
# target/classes, their resources beside them), then links all resources with aapt: the R classes
# of the app and of each library package, and the resources file Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"
res_args=(-S src/main/res)
packages=()
for lib in "$target"/libs/*; do
  name=$(basename "$lib")
  if [[ $lib == *.jar ]]; then
    unzip -qo "$lib" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
    continue
  fi
  dir=$target/aar/${name%.aar}
  if [ ! -d "$dir" ]; then
    unzip -qo "$lib" -d "$dir"
    unzip -qo "$dir/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
    # aapt 1 does not know the <id name="x"/> tag
    if [ -f "$dir/res/values/values.xml" ]; then
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
    fi
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.seltavio.groupcontacts
PROPS
