#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes into target/classes,
# and runs Debian's aapt over the app's res and each AAR's res: R for the app and every library
# package, and the resource APK that Robolectric loads (target/resources.ap_).
set -euo pipefail
target=$1
top=$(pwd)
aars=$target/aar-files
out=$target/aar
mkdir -p "$out" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
resargs=()
pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # aapt v1 refuses a layout that names an id before the line that declares it: declare it there
    [ -d "$dir/res" ] && find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    # and it refuses the short form <id name="x"/> of a values file: write it as an id item
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resargs+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
for aar in "$target"/aar-test-files/*.aar; do
  [ -f "$aar" ] && [ ! -f "$aars/$(basename "$aar")" ] || continue
  unzip -p "$aar" classes.jar > "$target/test-aar-classes.jar" && unzip -qo "$target/test-aar-classes.jar" -d "$target/test-classes" -x 'META-INF/*' 2>/dev/null || true
done
extra=$(IFS=:; echo "com.melridor.im:${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${resargs[@]}" -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_" -J "$target/generated-sources/r" \
  --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.melridor.pos_cat
PROPS
