#!/bin/bash
# Unpacks each aar that Maven copied to target/aar into target/classes, then builds R and the
# resource apk (target/res.apk, read by Robolectric) with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes r
res=()
for a in aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
done
aapt package -f --auto-add-overlay --extra-packages android.support.v7.appcompat \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -J r -F res.apk
