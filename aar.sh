#!/usr/bin/env bash
# Called by Maven at generate-sources: unzips the classes of the AARs that Maven copied to target/aar
# into target/classes, then Debian's aapt makes com.selrazo.core.res.R, the libraries' R classes and
# the resource table that Robolectric reads (target/app.ap_) from src/main/res and the AARs' res.
set -euo pipefail
cd "$(dirname "$0")/target"
res=() packages=()
for aar in aar/*.aar; do
  dir=aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ -d "$dir/res" ] || continue
  # aapt 1 reads neither <id name="x"/> nor the API 31 attribute android:lStar.
  find "$dir/res" -name '*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]*)"\s*/>|<item name="\1" type="id"/>|g' -e '/<attr name="android:lStar"\s*\/>/d' {} +
  res+=(-S "$dir/res")
  packages+=("$(sed -nE 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" --custom-package com.selrazo.core.res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F app.ap_
