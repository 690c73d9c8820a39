# Membuka aar androidx ke target/classes dan membuat R serta app.apk dengan aapt Debian
set -e
cd target
mkdir -p aar classes r test-classes/com/android/tools
S=
for a in $(sed -n 's/.*=\(.*\.aar\)$/\1/p' deps); do
  d=aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  if [ -f $d/res/values/values.xml ]; then sed -i 's/<id \(.*\)\/>/<item type="id" \1\/>/' $d/res/values/values.xml; fi
  if [ -d $d/res ]; then S="$S -S $d/res"; fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S -J r -F app.apk \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages \
  androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:androidx.swiperefreshlayout
javac -d classes $(find r -name R.java)
printf 'android_resource_apk=%s/app.apk\nandroid_merged_manifest=%s/../src/main/AndroidManifest.xml\n' $PWD $PWD > test-classes/com/android/tools/test_config.properties
