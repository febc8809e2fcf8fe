#!/usr/bin/env bash
# Developer tool: runs one test class (default StartApp) on the classes that Maven last compiled,
# without recompiling, with surefire's settings (pom.xml argLine). Relinks the resources first, so a
# manifest or resource change takes effect. Usage: build/quick-test.sh [TestClass] [-Dopen=...]
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
[ -f "$T/cp.txt" ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile="$T/cp.txt" -Dmdep.includeScope=test
# Resource ids stay those of the last full build, which compiled them into the classes: copy its
# target/ids.txt to target/ids-built.txt after each full build.
STABLE_IDS="$T/ids-built.txt" bash build/resources.sh "$T" > /dev/null
cls=${1:-com.et.reader.StartApp}; shift || true
java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=NATIVE -Djava.library.path="$T/native" -Xmx4g \
  -Djdk.net.hosts.file="$PWD/stubs/feeds/hosts" -Djavax.net.ssl.trustStore="$T/feeds.p12" \
  -Djavax.net.ssl.trustStorePassword=feeds-pass -Dfeeds.root="$PWD/stubs/feeds/files" -Dfeeds.keystore="$T/feeds.p12" \
  "$@" -cp "$T/test-classes:$T/classes:$(cat "$T/cp.txt")" org.junit.runner.JUnitCore "$cls"
