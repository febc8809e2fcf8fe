#!/bin/bash
# Developer tool: takes the files in $1 off build.list, then keeps taking off each listed file that
# Maven reports an error in (they depend on what left), until `mvn -B -o -q compile` passes.
cd "$(dirname "$0")/.."
while read f; do [ -n "$f" ] && sed -i "\#^$f\$#d" build.list; done < "$1"
for i in $(seq 1 15); do
  mvn -B -o -q compile > /tmp/mvn-compile.log 2>&1 && { echo "build passes"; exit 0; }
  bad=$(grep -oE "listed-src/[^:]+\.(kt|java)" /tmp/mvn-compile.log | sed 's#listed-src/##' | sort -u)
  [ -z "$bad" ] && { echo "build fails outside the listed sources"; exit 1; }
  for b in $bad; do sed -i "\#^$b\$#d" build.list; echo "off the list: $b"; done
done
exit 1
