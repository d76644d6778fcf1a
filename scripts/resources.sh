#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars (classes into target/classes, the test
# AARs into target/test-classes), compiles src/main/res with the libraries' res through Debian's
# aapt into the R classes of every package and into the resource apk, and writes the properties
# file through which Robolectric finds the resources. Run by Maven (generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r $T/assets

unpack() { # aar dir, classes dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$1" != $T/aars ] && [ -e "$T/aars/$(basename "$aar")" ] && continue
    local name; name=$(basename "$aar" .aar)
    local dir=$T/aar/$name
    if [ ! -f "$dir/.done" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
      for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2"; done
      if [ -d "$dir/res" ]; then
        # aapt v1 fixes, on the extracted copies only
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
          -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      touch "$dir/.done"
    fi
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes
# ARouter's api names support-library types: point them at AndroidX as the app's build did
python3 scripts/jetify.py $T/classes/com/alibaba/android/arouter

RES=(-S src/main/res)
PKGS=()
for aar in $T/aars/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && RES+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
# R packages that the code names besides the app's own
while read -r p; do [ -n "$p" ] && PKGS+=("$p"); done < scripts/r-packages.list
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

[ -d src/main/assets ] && ASSETS=(-A src/main/assets) || ASSETS=()
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.lannevel.poros.pro
PROPS
