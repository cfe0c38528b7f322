#!/bin/bash
# Maven generate-sources step, run after dependency:copy-dependencies put the AARs in target/aar/<scope>/.
# Unzips each AAR's classes (test-scope ones into test-classes) and compiles app + library resources with
# aapt into target/res.apk (read by Robolectric) plus R.java for the app and each library with resources.
set -e
M=src/main T=target S= P= A=
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
for a in $T/aar/*/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  case $a in $T/aar/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(grep -om1 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)"
done
[ -d $M/assets ] && A="-A $M/assets"
aapt package -f -m --auto-add-overlay -M $M/AndroidManifest.xml -S $M/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" \
  -J $T/generated-sources/r -F $T/res.apk
