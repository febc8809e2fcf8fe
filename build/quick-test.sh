#!/usr/bin/env bash
# Developer tool: runs one test class (default StartApp) on the classes that Maven last compiled,
# without recompiling, with surefire's settings (pom.xml argLine). Relinks the resources first, so a
# manifest or resource change takes effect. Usage: build/quick-test.sh [TestClass[,TestClass...]] [-D...]
# Runs side by side: FEEDS_ADDR=127.0.0.N gives this run its own feed server address (and hosts
# file); each run reads its own copy of the resource APK.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
[ -f "$T/cp.txt" ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile="$T/cp.txt" -Dmdep.includeScope=test
RUN=$(mktemp -d /tmp/quick-test.XXXXXX); trap 'rm -rf "$RUN"' EXIT
# Resource ids stay those of the last full build, which compiled them into the classes: copy its
# target/ids.txt to target/ids-built.txt after each full build.
(flock 9; STABLE_IDS="$T/ids-built.txt" bash build/resources.sh "$T" > /dev/null; cp "$T/resources.apk" "$RUN/") 9> "$T/.resources.lock"
mkdir -p "$RUN/cfg/com/android/tools"
sed "s#^android_resource_apk=.*#android_resource_apk=$RUN/resources.apk#" "$T/classes/com/android/tools/test_config.properties" \
  > "$RUN/cfg/com/android/tools/test_config.properties"
addr=${FEEDS_ADDR:-127.0.0.1}
sed "s/^127\.0\.0\.1 /$addr /" stubs/feeds/hosts > "$RUN/hosts"
# java.vm.name is set at run time, as surefire does (pom.xml): the JVM ignores it on its command line
printf 'public class QuickTestMain { public static void main(String[] a) { System.setProperty("java.vm.name", "Dalvik"); org.junit.runner.JUnitCore.main(a); } }\n' > "$RUN/QuickTestMain.java"
javac -d "$RUN/cfg" -cp "$(cat "$T/cp.txt")" "$RUN/QuickTestMain.java"
cls=${1:-com.et.reader.StartApp}; shift || true
java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=NATIVE -Djava.library.path="$T/native" -Xmx${QT_XMX:-3g} \
  -Djdk.net.hosts.file="$RUN/hosts" -Dfeeds.address="$addr" -Djavax.net.ssl.trustStore="$T/feeds.p12" \
  -Djavax.net.ssl.trustStorePassword=feeds-pass -Dfeeds.root="$PWD/stubs/feeds/files" -Dfeeds.keystore="$T/feeds.p12" \
  "$@" -cp "$RUN/cfg:$T/test-classes:$T/classes:$(cat "$T/cp.txt")" QuickTestMain ${cls//,/ }
