#!/bin/bash
# Issue 82 tool: run on branch mends after the apply script, with the finished work in stash@{0} and the lists from classify.txt/map.txt under /work/i82.
# Makes fixup commits (changed mends and twins) and own commits (hand-mended skipped files) from stash@{0}.
set -e
cd /work/main
S=stash@{0}
F=/work/i82/final_files.txt
path(){ grep -E "(^|/)$1\$" $F; }
hash(){ git log main..mends --format=%H --grep="^Mend $1\$"; }
declare -A files
for p in $(grep '^CHANGED' /work/i82/classify.txt | cut -d' ' -f2); do b=${p##*/}; files[$b]="${files[$b]} $p"; done
while read t m; do files[$m]="${files[$m]} $(path $t)"; done < /work/i82/map.txt
for m in "${!files[@]}"; do
  h=$(hash $m); [ -n "$h" ] || { echo "no commit for $m"; exit 1; }
  git checkout $S -- ${files[$m]}
  git commit -q --fixup=$h -- ${files[$m]}
done
own(){ msg=$1; shift; ps=""; for b in "$@"; do ps="$ps $(path $b)"; done; git checkout $S -- $ps; git commit -q -m "$msg" -- $ps; }
own "Mend PlanAssistanceBottomSheetFragment.kt" PlanAssistanceBottomSheetFragment.kt
own "Mend Utils.kt" helper/Utils.kt util/Utils.java TextFormatUtils.kt AppUtilities.java
own "Mend SHQoQItemView.kt" SHQoQItemView.kt HoldingsQoqItem.kt
own "Mend ImageDataBindingAdapter.java" ImageDataBindingAdapter.java
own "Mend TextBindingAdapter.java" TextBindingAdapter.java
own "Mend WealthEditionPDFFragment.kt" WealthEditionPDFFragment.kt EditionPdfFragment.kt
