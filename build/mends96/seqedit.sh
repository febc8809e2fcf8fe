#!/bin/bash
# Issue 96 tool: drops the mends listed as DROP in the verdicts (path in $VERDICTS, default
# build/mends96/verdicts.txt) in the rebase todo. Each commit is found by its path, since a
# file name can stand twice in the tree.
for p in $(grep -h '^DROP ' "${VERDICTS:-build/mends96/verdicts.txt}" | sed 's/ |.*//' | awk '{print $2}'); do
  h=$(git log main..mends --format=%h --grep="^Mend ${p##*/}\$" -- "$p" | head -1)
  [ -n "$h" ] && sed -i -E "s/^pick (${h:0:7}[0-9a-f]*) /drop \1 /" "$1"
done
