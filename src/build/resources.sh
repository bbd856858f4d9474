#!/usr/bin/env bash
# Run by Maven in target/ (generate-sources): unpacks each AAR that dependency:copy-dependencies
# put in aars/, puts its classes on the class path, and makes R and resources.ap_ with aapt.
# $1 is the project's folder, $2 the framework-res.apk to link against.
set -e
mkdir -p aar classes test-classes generated-sources/r tmp
for scope in main test; do
  to=classes
  if [ $scope = test ]; then to=test-classes; fi
  for a in aars/$scope/*.aar; do
    n=$(basename $a .aar)
    rm -rf aar/$n
    unzip -qo $a -d aar/$n
    if [ -f aar/$n/classes.jar ]; then unzip -qo aar/$n/classes.jar -d $to -x 'META-INF/*'; fi
  done
done
libs=
packages=
for a in aars/main/*.aar; do
  d=aar/$(basename $a .aar)
  if [ -d $d/res ]; then
    libs="$libs -S $d/res"
    packages="$packages:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -M "$1/src/main/AndroidManifest.xml" -S "$1/src/main/res" $libs \
  -A "$1/src/main/assets" -I "$2" --extra-packages "${packages#:}" -J generated-sources/r -F resources.ap_
