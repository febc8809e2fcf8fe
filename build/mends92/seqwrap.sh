#!/bin/bash
# Issue 92 tool: rebase sequence editor that runs seqedit.sh with the verdicts path set, used as
# GIT_SEQUENCE_EDITOR=build/mends92/seqwrap.sh git rebase -i --autosquash main (on branch mends).
VERDICTS=/work/main/build/mends92/verdicts.txt bash /work/main/build/mends92/seqedit.sh "$1"
