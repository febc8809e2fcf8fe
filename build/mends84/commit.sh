#!/bin/bash
# Issue 84 tool: run on branch mends after the apply script, with the checked work uncommitted in the
# working tree and the helpers' verdicts in build/mends84/verdicts.txt (KEEP/CHANGED/DROP/SKIP-FIXED/
# HANDMEND <path> | why; TWIN <twin> <mend path> | why; TEST <test> <mend path> | why).
# Makes fixup commits (changed mends, their twins and tests) and own commits (hand-mended skipped files).
set -e
cd /work/main
V=$(cat build/mends84/verdicts.txt | sed 's/ |.*//')
hash(){ git log main..mends --format=%H --grep="^Mend $1\$" | head -1; }
declare -A files
while read kind a b; do
  case $kind in
    CHANGED|HANDMEND) files[${a##*/}]="${files[${a##*/}]} $a" ;;
    TWIN|TEST) files[${b##*/}]="${files[${b##*/}]} $a" ;;
  esac
done <<< "$V"
# hand-mended skipped files first, so that a twin change in them stays in their own commit
for m in "${!files[@]}"; do
  [ -z "$(hash $m)" ] && { echo "own commit for $m:${files[$m]}"; git commit -q -m "Mend $m" -- ${files[$m]}; }
done
for m in "${!files[@]}"; do
  h=$(hash $m); [ -n "$h" ] || continue
  git diff --quiet -- ${files[$m]} && { echo "nothing left for $m"; continue; }
  git commit -q --fixup=$h -- ${files[$m]}
done
git status --short
