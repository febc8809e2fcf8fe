#!/usr/bin/env bash
# Android side of the build, run by Maven in generate-sources (argument: target directory):
#  1. takes classes.jar (and libs/*.jar) out of every AAR that Maven copied to target/aar and
#     unpacks them into target/classes, where javac, kotlinc and the tests find them;
#  2. compiles each AAR's res/ (made readable for the API-29 aapt2 by build/fixres.py) and
#     src/main/res with Debian's aapt2, and links them with src/main/AndroidManifest.xml against
#     framework-res.apk, with src/main/assets, into target/resources.apk, the table and assets that
#     Robolectric loads;
#  3. compiles the R classes: the app's and its modules' (build/r-packages.txt) from aapt2, each
#     library's from its R.txt (build/library-r.py);
#  4. builds the stand-in of the native library et-jni (stubs/jni) into target/native;
#  5. writes com/android/tools/test_config.properties, which tells Robolectric where they are;
#  6. makes the key store of the feed server stand-in (stubs/feeds): one self-signed certificate for
#     every host of stubs/feeds/hosts, which the JVM of the tests and the start command also trusts.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/aar-x" "$T/res-flat"
stamp="$T/aar-x/.done"
if [ ! -f "$stamp" ] || [ -n "$(find "$T/aar" -name '*.aar' -newer "$stamp")" ]; then
  rm -rf "$T/aar-x"/* "$T/res-flat"/*
  for f in "$T"/aar/*.aar; do
    n=$(basename "$f" .aar); d="$T/aar-x/$n"
    mkdir -p "$d"
    unzip -qq -o "$f" -d "$d" classes.jar 'libs/*' 'res/*' R.txt AndroidManifest.xml || [ $? = 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      # META-INF only for Kotlin's module files, which kotlinc needs to find top-level functions.
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$T/classes" -x 'META-INF/*' || [ $? = 11 ]; fi
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$T/classes" 'META-INF/*.kotlin_module' || [ $? = 11 ]; fi
    done
    skip=
    while read -r x; do if [[ "$x" != \#* && "$n" == $x ]]; then skip=y; fi; done < "$B/build/no-res.txt"
    if [ -d "$d/res" ] && [ -z "$skip" ]; then
      rm -rf "$d"/res/*-v3[0-9]*
      python3 "$B/build/fixres.py" "$d/res"
      aapt2 compile --dir "$d/res" -o "$T/res-flat/$n.zip"
    fi
  done
  touch "$stamp"
fi
aapt2 compile --dir "$B/src/main/res" -o "$T/res-flat-app.zip"
rm -rf "$T/r-app" "$T/r-lib"; mkdir -p "$T/r-app"
extra=$({ grep -v '^#' "$B/build/r-packages.txt" || true; } | tr '\n' ':' | sed 's/:$//')
stable=()
[ -f "$B/build/stable-ids.txt" ] && stable=(--stable-ids "$B/build/stable-ids.txt")
# build/quick-test.sh links against the ids of the last full build (STABLE_IDS), so that classes
# compiled then keep matching when a resource is added.
[ -n "${STABLE_IDS:-}" ] && [ -f "$STABLE_IDS" ] && stable=(--stable-ids "$STABLE_IDS")
aapt2 link -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" -o "$T/resources.apk" \
  -A "$B/src/main/assets" --auto-add-overlay --no-version-vectors --java "$T/r-app" --output-text-symbols "$T/R.txt" \
  ${extra:+--extra-packages "$extra"} ${stable[@]+"${stable[@]}"} --emit-ids "$T/ids.txt" \
  $(for z in "$T"/res-flat/*.zip; do echo -R "$z"; done) -R "$T/res-flat-app.zip"
python3 "$B/build/library-r.py" "$T"
find "$T/r-app" "$T/r-lib" -name R.java > "$T/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"
# The native library stand-in (stubs/jni), loaded from target/native (java.library.path).
mkdir -p "$T/native"
jh=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -I"$jh/include" -I"$jh/include/linux" -o "$T/native/libet-jni.so" "$B/stubs/jni/et-jni.c"
if [ ! -f "$T/feeds.p12" ] || [ "$B/stubs/feeds/hosts" -nt "$T/feeds.p12" ]; then
  rm -f "$T/feeds.p12"
  san=$(awk '!/^#/ && NF > 1 {printf "%sdns:%s", (n++ ? "," : ""), $2}' "$B/stubs/feeds/hosts")
  keytool -genkeypair -noprompt -keystore "$T/feeds.p12" -storetype PKCS12 -storepass feeds-pass -keypass feeds-pass \
    -alias feeds -keyalg RSA -keysize 2048 -validity 3650 -dname CN=feeds.example -ext "SAN=$san" >/dev/null 2>&1
fi
# One hosts file a test JVM: surefire's two forks run side by side, each with its feed server on
# 127.0.0.1N (the pom's argLine).
for n in 1 2; do sed "s/^127\.0\.0\.1 /127.0.0.1$n /" "$B/stubs/feeds/hosts" > "$T/hosts-$n"; done
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.apk
android_custom_package=com.et.reader.activities
PROPS
