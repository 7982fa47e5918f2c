#!/usr/bin/env bash
# Run by Maven in generate-sources: explodes the AARs onto the class paths, makes R and the resources
# .ap_ with Debian's aapt, and writes Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

command -v aapt >/dev/null || { echo "aapt is missing: apt-get install -y aapt" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK is missing: apt-get install -y android-framework-res" >&2; exit 1; }

# AARs: classes.jar and libs/*.jar go into the class folder of their scope.
explode() { # scope, class folder
  mkdir -p "$T/aar/$1" "$2"
  for aar in "$T/aar-files/$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar/$1/$(basename "$aar" .aar)"
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$OLDPWD/$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
    done
    rm -f "$2/META-INF/MANIFEST.MF"
    # OneSignal 3.x is built on the old support library: jetify it, as Gradle would.
    case "$(basename "$aar")" in OneSignal-*) java scripts/Jetify.java "$2/com/onesignal" ;; esac
    touch "$dir/.done"
  done
}
explode main $T/classes
explode test $T/test-classes

# R for the app and each library with resources, and the resources .ap_ Robolectric loads.
res=(-S src/main/res)
packages=()
for dir in $T/aar/main/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${res[@]}" -A src/main/assets \
  -J $T/generated-sources/r --custom-package com.belvotia.teenstweens \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.belvotia.teenstweens
PROPS
