#!/bin/bash
# Issue 88 tool: drops the mends listed as DROP in build/mends88/verdicts.txt in the rebase todo.
for b in $(grep -h '^DROP ' build/mends88/verdicts.txt | sed 's/ |.*//' | awk '{print $2}' | sed 's#.*/##'); do
  sed -i -E "s/^pick ([0-9a-f]+) (Mend ${b//./\\.})$/drop \1 \2/" "$1"
done
