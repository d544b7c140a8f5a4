# Links target/app.ap_ with R.java's ids, then tests it.
set -e
mvn -q test-compile
rm -rf target/res && cp -r src/main/res target/
awk -F'[ =;]+' 'BEGIN{print "<resources>"}/class/{t=$6}/0x/{print "<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"}END{print "</resources>"}' src/main/java/com/garmedor/education14080/R.java > target/res/values/public.xml
aapt2 compile --dir target/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar -o target/app.ap_ target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
