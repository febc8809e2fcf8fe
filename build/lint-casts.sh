#!/usr/bin/env bash
# Developer tool: lists needless casts in the built Java code. Compiles the listed Java files with
# -Xlint:cast ("redundant cast to"), into a scratch folder, against what Maven last compiled, and
# writes target/lint-java.txt (javac's warning, source line and caret for each). The Kotlin
# compiler reports no useless casts from the command line, so Kotlin files are not checked.
# Usage, after a full build: build/lint-casts.sh
set -uo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/lint-java-out"; mkdir -p "$T/lint-java-out"
grep '\.java$' build.list | sed 's#^#src/main/java/#' > "$T/lint-java-files.txt"
javac -Xlint:cast -Xmaxwarns 100000 -Xmaxerrs 100 -encoding UTF-8 --release 17 -proc:none -implicit:none \
  -d "$T/lint-java-out" -cp "$T/classes:$(cat "$T/cp.txt")" @"$T/lint-java-files.txt" 2>&1 \
  | grep -A2 'redundant cast' > "$T/lint-java.txt"
rm -rf "$T/lint-java-out"
