#!/bin/bash
# Issue 94 tool: rebase sequence editor that runs seqedit.sh with the verdicts path set, used as
# GIT_SEQUENCE_EDITOR=build/mends94/seqwrap.sh git rebase -i --autosquash main (on branch mends).
VERDICTS=/work/main/build/mends94/verdicts.txt bash /work/main/build/mends94/seqedit.sh "$1"
