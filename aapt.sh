#!/bin/sh
# Unpacks the AARs; aapt makes R.
set -e
cd target
for aar in dependency/*.aar; do
	d=${aar%.aar}
	unzip -qo $aar -d $d
	cikis=classes
	case $aar in *monitor*|*espresso*) cikis=test-classes;; esac
	[ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $cikis
	[ -d $d/res ] && res="$res -S $d/res"
	paketler=$paketler:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay --extra-packages ${paketler#:} -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
	-I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_
