#!/usr/bin/env bash
# Developer tool: recompiles the given Java files (main or test) into target/classes or
# target/test-classes against what Maven last compiled, for quick tries without the ~8-minute build.
# Usage: build/quick-javac.sh main|test File.java...  (OUT=dir writes the classes there instead)
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target; kind=$1; shift
out=$T/classes; [ "$kind" = test ] && out=$T/test-classes
out=${OUT:-$out}
javac -nowarn -encoding UTF-8 --release 17 -proc:none -d "$out" -cp "$T/test-classes:$T/classes:$(cat "$T/cp.txt")" "$@"
