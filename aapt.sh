#!/bin/sh
# Unpacks each aar, puts its classes on the classpath and compiles the app's res with the aars' in one aapt run.
set -e
T=target
S=""
P=""
for aar in $T/aars/*.aar; do
  a=${aar%.aar}
  rm -rf "$a" && unzip -qo "$aar" -d "$a"
  [ -f "$a/classes.jar" ] && unzip -qo "$a/classes.jar" -d $T/classes
  if [ -d "$a/res" ]; then
    S="$S -S $a/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -n 1)"
  fi
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
# the app's R is the committed one
rm $T/generated-sources/r/com/oblevex/amazoncash/R.java
