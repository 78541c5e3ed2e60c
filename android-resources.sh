#!/bin/bash
# Puts the classes of the AARs on the class path, makes R and the resource APK with Debian's aapt,
# and writes Robolectric's test_config.properties.
set -e
T=target; rm -rf $T/aar $T/gen; mkdir -p $T/aar $T/gen $T/classes $T/test-classes/com/android/tools
S=(); P=()
for a in $(tr : ' ' < $T/aar-main.txt); do
  d=$T/aar/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/classes
  if [ -d $d/res ]; then S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)); fi
done
for a in $(tr : ' ' < $T/aar-test.txt); do
  d=$T/aar/$(basename $a .aar); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $T/test-classes
done
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  ${EXTRA:+--extra-packages $EXTRA} -J $T/gen -F $T/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" com.pelviro.word.stwo \
  > $T/test-classes/com/android/tools/test_config.properties
