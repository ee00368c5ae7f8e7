#!/usr/bin/env bash
# Android steps of the Maven build (generate-sources): takes classes.jar (and libs/*.jar) out of each
# unpacked AAR into target/classes, runs Debian's aapt over src/main/res and every AAR's res/ to make
# R for the app and the libraries plus the resource APK, and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/android"

stamp=$target/android/aars.stamp
listing=$(ls -l "$target/aar-files")
if [ ! -f "$stamp" ] || [ "$listing" != "$(cat "$stamp")" ]; then
  rm -rf "$aars"
  for aar in "$target"/aar-files/*.aar; do
    dir=$aars/$(basename "$aar" .aar)/
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
      [ -f "$jar" ] && (cd "$target/classes" && { unzip -qo "$jar" || [ $? -le 1 ]; })
    done
    # aapt rejects <id name=".."/> in values files
    [ -d "$dir"res ] && find "$dir"res -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  done
  echo "$listing" > "$stamp"
fi

args=()
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
packages=()
for dir in "$aars"/*/; do
  # The old support library's resources repeat androidx core's in other formats; only its classes are used.
  case $(basename "$dir") in support-*|exifinterface-*) continue ;; esac
  if [ -d "$dir"res ] && [ -n "$(ls -A "$dir"res)" ]; then args+=(-S "$dir"res); fi
  if [ -f "$dir"AndroidManifest.xml ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.norvidor | paste -sd: -)
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/android/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.norvidor
PROPS
