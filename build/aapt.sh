#!/bin/bash
# Links src/main/res with the AARs' res/ through Debian's aapt: makes com.syvilio.tabscana1.R, the R classes of the
# libraries, the resource apk that Robolectric reads, and puts each AAR's classes on the class path (target/aar-classes, copied into target/classes).
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes/com/android/tools $T/generated-sources/r
# AAR classes onto the class path, once per AAR
for a in $T/aar-files/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; (cd "$d" && unzip -qo "$OLDPWD/$a"); }
done
for d in $T/aar/*/; do
  if [ ! -f "$d/.unpacked" ]; then
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && (mkdir -p $T/aar-classes && cd $T/aar-classes && unzip -qo "../../$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*')
    done
    [ -d "$d/res" ] && python3 build/fixres.py "$d/res"
    rm -f $T/classes/.aar-classes
    touch "$d/.unpacked"
  fi
done
# javac and kotlinc see them in target/classes
[ -f $T/classes/.aar-classes ] || { cp -r $T/aar-classes/. $T/classes/ && touch $T/classes/.aar-classes; }
# library R classes: each AAR's package, but those whose R the build compiles from the sources
PKGS=""
RES=""
for d in $T/aar/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES="$RES -S $d/res"; fi
  [ -z "$p" ] && continue
  [ -f "src/main/java/${p//.//}/R.java" ] && ! grep -q "<exclude>${p//.//}/R.java</exclude>" pom.xml && continue
  PKGS="$PKGS:$p"
done
PKGS=${PKGS#:}
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.apk \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" )
# pom.xml's exclude of a source R.java drops aapt's copy from javac too: compile that one here
for p in ${PKGS//:/ }; do
  r=${p//.//}/R.java
  [ -f "src/main/java/$r" ] && javac -nowarn -d $T/classes $T/generated-sources/r/$r
done
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.syvilio.tabscana1
P
