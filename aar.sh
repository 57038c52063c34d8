#!/bin/bash
# Unpack the AARs that maven-dependency-plugin copied to target/aars: classes (+libs/*.jar) into
# target/classes, resources through Debian's aapt into target/resources.ap_ + R classes, and tell Robolectric.
set -e
cd "$(dirname "$0")"; T=$PWD/target
rm -rf $T/aar $T/gen; mkdir -p $T/aar $T/gen $T/classes/com/android/tools
S=""; P=""
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename $a .aar); unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d $d/res ] || continue
  # aapt2-only syntax -> aapt1: <id name=../>, format= on android: attrs, forward @id/ references
  find $d/res -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#"@id/#"@+id/#g'
  S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/gen -F $T/resources.ap_ --extra-packages ${P#:}
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' $T/resources.ap_ $PWD/src/main/AndroidManifest.xml \
  > $T/classes/com/android/tools/test_config.properties
