#!/bin/bash
# Issue 96 tool: run on branch mends after the apply script, with the checked work uncommitted in the
# working tree and the helpers' verdicts in build/mends96/verdicts.txt (KEEP/CHANGED/DROP/SKIP-FIXED/
# HANDMEND <path> | why; TWIN <twin> <mend path> | why; TEST <test> <mend path> | why).
# Makes fixup commits (changed mends, their twins and tests) and own commits (hand-mended skipped files).
# A file name can stand twice in the tree, so each name's commit is looked up by path.
set -e
cd /work/main
V=$(cat build/mends96/verdicts.txt | sed 's/ |.*//')
D=$(grep '^DROP ' build/mends96/verdicts.txt | sed 's/ |.*//' | awk '{print $2}')
hash(){ git log main..mends --format=%H --grep="^Mend ${1##*/}\$" -- "$1" | head -1; }
declare -A files
while read kind a b; do
  case $kind in
    CHANGED|HANDMEND) files[$a]="${files[$a]} $a" ;;
    TWIN|TEST) m=$b
      # a twin that has its own mend commit, not dropped, is fixed up there, so that the rebase
      # applies it in order
      [ -n "$(hash $a)" ] && ! grep -qxF "$a" <<< "$D" && m=$a
      files[$m]="${files[$m]} $a" ;;
  esac
done <<< "$V"
# hand-mended skipped files first, so that a twin change in them stays in their own commit
for m in "${!files[@]}"; do
  [ -z "$(hash $m)" ] && { echo "own commit for $m:${files[$m]}"; git add -- ${files[$m]}; git commit -q -m "Mend ${m##*/}" -- ${files[$m]}; }
done
for m in "${!files[@]}"; do
  h=$(hash $m); [ -n "$h" ] || continue
  git add -- ${files[$m]}
  git diff --cached --quiet && { echo "nothing left for $m"; continue; }
  git commit -q --fixup=$h
done
git status --short
