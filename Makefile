# Packages target/app.apk, then runs the tests.
test:
	mkdir -p target
	aapt2 compile --dir src/main/res -o target/res.zip
	aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --emit-ids target/ids.txt -o target/app.apk target/res.zip
	aapt2 dump badging target/app.apk > target/badging.txt
	mvn -B test
