#!/usr/bin/env bash
# Android build steps that Maven cannot do by itself. Maven copies the AARs to target/aar/main
# (the app's) and target/aar/all (the app's and the tests'); this script puts their classes on the
# class paths (target/classes, or target/test-classes for the tests' own), makes R.java and the
# resource APK with Debian's aapt from src/main/res and the AARs' res, and writes the
# test_config.properties through which Robolectric finds the manifest and the resource APK.
set -euo pipefail
base=$1
target=$base/target
work=$target/aar-unpacked
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

unpack_classes() { # aar, destination
    local aar=$1 dest=$2 tmp
    tmp=$(mktemp -d)
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    rm -rf "$tmp" "$dest/META-INF"
}

res_dirs=()
packages=()
for aar in "$target"/aar/main/*.aar; do
    name=$(basename "$aar" .aar)
    unpack_classes "$aar" "$target/classes"
    unzip -q -o "$aar" 'AndroidManifest.xml' 'res/*' -d "$work/$name" 2>/dev/null || true
    packages+=("$(grep -o 'package="[^"]*"' "$work/$name/AndroidManifest.xml" | cut -d'"' -f2)")
    if [ -d "$work/$name/res" ]; then
        # constraintlayout redefines android: attributes with a format, which aapt refuses.
        find "$work/$name/res" -name '*.xml' -path '*values*' \
            -exec sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
            -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
        res_dirs+=(-S "$work/$name/res")
    fi
done
for aar in "$target"/aar/all/*.aar; do
    [ -e "$target/aar/main/$(basename "$aar")" ] || unpack_classes "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res_dirs[@]}" --auto-add-overlay --extra-packages "$extra" \
    -J "$gen" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=fenvevex.mods.minecr
PROPS
