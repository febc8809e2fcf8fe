#!/bin/bash
# Issue 90 tool: drops the mends listed as DROP in the verdicts (path in $VERDICTS, default
# build/mends90/verdicts.txt) in the rebase todo. Each commit is found by its path, since two
# files share the name Constants.java and only one of them is dropped.
for p in $(grep -h '^DROP ' "${VERDICTS:-build/mends90/verdicts.txt}" | sed 's/ |.*//' | awk '{print $2}'); do
  h=$(git log main..mends --format=%h --grep="^Mend ${p##*/}\$" -- "$p" | head -1)
  [ -n "$h" ] && sed -i -E "s/^pick (${h:0:7}[0-9a-f]*) /drop \1 /" "$1"
done
