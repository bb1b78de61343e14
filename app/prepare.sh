#!/usr/bin/env bash
# Before compiling: runs Debian's aapt (v1) over the app's res and the AARs' res to write R for the app's packages and
# the libraries that read their own R, and the resource apk Robolectric loads (test_config.properties).
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); root=$(dirname "$app"); target=$app/target
libs=$root/android-libs/target
rm -rf "$target/generated-sources/r" && mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
for d in "$libs"/aar-res/*/res; do res+=(-S "$d"); done
pkgs=$(printf '%s:' com.android.baselib com.ad.pangle.global com.google.ad $(cat "$libs/aar-packages.txt"))
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J "$target/generated-sources/r" --extra-packages "${pkgs%:}" -F "$target/resources.ap_"
# androidx/cardview/R.java is first-commit code: aapt's copy gives way to it.
rm -f "$target/generated-sources/r/androidx/cardview/R.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.cyvitia.novel.pro
PROPS
