#!/bin/bash
# Issue 88 tool: run on branch mends after the apply script, with the checked work uncommitted in the
# working tree and the helpers' verdicts in build/mends88/verdicts.txt (KEEP/CHANGED/DROP/SKIP-FIXED/
# HANDMEND <path> | why; TWIN <twin> <mend path> | why; TEST <test> <mend path> | why).
# Makes fixup commits (changed mends, their twins and tests) and own commits (hand-mended skipped files).
# The issue's apply script was run with its guard narrowed to the read-whole check (sed
# 's/^if not whole or .*$/if not whole:/'): PrimeBigBullView.kt carried an earlier issue's "Mend <file>"
# commit, whose edit is the same as this issue's, so the script skipped that file as no match.
set -e
cd /work/main
V=$(cat build/mends88/verdicts.txt | sed 's/ |.*//')
hash(){ git log main..mends --format=%H --grep="^Mend $1\$" | head -1; }
declare -A files
while read kind a b; do
  case $kind in
    CHANGED|HANDMEND) files[${a##*/}]="${files[${a##*/}]} $a" ;;
    TWIN|TEST) m=${b##*/}
      # a twin that has its own mend commit is fixed up there, so that the rebase applies it in order
      [ -n "$(git log main..mends --format=%H --grep="^Mend ${a##*/}\$" -- "$a")" ] && m=${a##*/}
      files[$m]="${files[$m]} $a" ;;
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
