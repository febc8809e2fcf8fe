#!/bin/bash
# Issue 96 tool: rebase sequence editor that runs seqedit.sh with the verdicts path set, used as
# GIT_SEQUENCE_EDITOR=build/mends96/seqwrap.sh git rebase -i --autosquash main (on branch mends).
VERDICTS=/work/main/build/mends96/verdicts.txt bash /work/main/build/mends96/seqedit.sh "$1"
