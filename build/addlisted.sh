#!/bin/bash
# Developer tool: appends the candidate files in $1 to build.list and runs `mvn -B -o -q compile`,
# dropping each candidate that Maven reports an error in, until the build passes (or 6 tries).
cd "$(dirname "$0")/.."
cp build.list /tmp/build.list.before
cat "$1" >> build.list; sed -i '/^$/d' build.list
for i in 1 2 3 4 5 6; do
  mvn -B -o -q compile > /tmp/mvn-compile.log 2>&1 && { echo "build passes; $(( $(wc -l < build.list) - $(wc -l < /tmp/build.list.before) )) files added"; exit 0; }
  bad=$(grep -oE "listed-src/[^:]+\.(kt|java)" /tmp/mvn-compile.log | sed 's#listed-src/##' | sort -u)
  [ -z "$bad" ] && break
  n=0; for b in $bad; do grep -Fxq "$b" "$1" && { sed -i "\#^$b\$#d" build.list; n=$((n+1)); }; done
  echo "try $i: dropped $n"; [ $n = 0 ] && break
done
echo "build still fails; build.list restored"; cp /tmp/build.list.before build.list; exit 1
