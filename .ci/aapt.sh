#!/bin/sh
# Unpacks the AAR dependencies (classes onto the class path, res for aapt) and generates R and the
# binary resources that Robolectric reads.
set -e
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES="-S src/main/res"
PKGS="com.zennora.helper"
for aar in $T/aar/*.aar; do
    name=$(basename "$aar" .aar)
    d=$T/aar-x/$name
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x "META-INF/*" > /dev/null 2>&1
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES="$RES -S $d/res"
    fi
    if [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        PKGS="$PKGS:$p"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk $RES \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.zennora.suisholian
PROPS
