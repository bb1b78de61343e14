#!/usr/bin/env bash
# Unpacks every AAR the module depends on (target/aars.txt, in Maven order): classes.jar and libs/*.jar
# into target/classes, res/ into target/aar-res/NN-name/res (with the fixes aapt v1 needs), and lists
# the packages whose classes read their own R in target/aar-packages.txt.
set -euo pipefail
refs() { unzip -p "$1" | grep -ac "$2" || true; }
cd "$(dirname "$0")/target"
rm -rf aar-res aar-work && mkdir -p classes aar-res aar-work
: > aar-packages.txt
n=0
for aar in $(tr ':' ' ' < aars.txt); do
  n=$((n + 1)); name=$(printf '%02d-%s' "$n" "$(basename "$aar" .aar)"); work=aar-work/$name
  mkdir -p "$work" && unzip -q -o "$aar" -d "$work"
  if [[ "$aar" != */androidx/* ]] && [ "$(refs "$work/classes.jar" 'android/support/')" != 0 ]; then
    java -cp "$(cat jetifier-cp.txt)" ../Jetify.java "$aar" "$work.aar"
    rm -rf "$work" && mkdir -p "$work" && unzip -q -o "$work.aar" -d "$work"
  fi
  for jar in "$work/classes.jar" "$work"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  pkg=$(grep -o 'package="[^"]*"' "$work/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
    mkdir -p "aar-res/$name" && cp -r "$work/res" "aar-res/$name/res"
    if [ "$(refs "$work/classes.jar" "${pkg//.//}/R\\$")" != 0 ]; then echo "$pkg" >> aar-packages.txt; fi
  fi
done
# aapt v1 fixes: ids declared as <id name=.../>, format= on android: attrs in styleables, @id/ not yet defined.
find aar-res -name '*.xml' -path '*/values*' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g; s|(<attr name="android:[^"]*") format="[^"]*"|\1|g; s|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' {} +
find aar-res -name '*.xml' -path '*/layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
rm -rf aar-work
