#!/bin/sh
# Unpacks the AARs in target/aar into target/classes; makes R and target/res.apk with aapt.
set -e
cd target
res= pkgs=
for a in aar/*.aar; do
    d=${a%.aar}
    rm -rf $d && unzip -qo $a -d $d
    if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d classes; fi
    if [ -d $d/res ]; then res="$res -S $d/res"; fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J r -F res.apk --extra-packages ${pkgs#:}
