#!/bin/bash
# Run by Maven in generate-sources: puts the AARs' classes in target/classes, the page indicator's
# sources (rewritten to androidx) in target/generated-sources/vpi, and runs aapt over the app's and
# the libraries' resources, which gives R and the resource APK that Robolectric loads.
set -e
T=target
rm -rf $T/lib $T/generated-sources/vpi
mkdir -p $T/lib $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=com.viewpagerindicator
for a in $T/aar/*.aar; do
  d=$T/lib/$(basename $a .aar)
  unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes; fi
  if [ -d $d/res ]; then
    find $d/res -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S $d/res)
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
d=$T/lib/vpi
unzip -qo $T/aar/library-*.apklib 'res/*' 'src/com/viewpagerindicator/PageIndicator.java' \
  'src/com/viewpagerindicator/CirclePageIndicator.java' -d $d
sed -i -e 's/android\.support\.v4\.view\.ViewPager/androidx.viewpager.widget.ViewPager/' \
  -e 's/android\.support\.v4\.view\./androidx.core.view./' $d/src/com/viewpagerindicator/*.java
mv $d/src $T/generated-sources/vpi
res+=(-S $d/res)
aapt package -f -m --auto-add-overlay --extra-packages $pkgs -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=nl.recreatieapps.EuroParcsDeWijeWerelt
END
