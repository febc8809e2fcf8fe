#!/bin/bash
# Developer tool: after a failed `mvn -B -o -q compile > /tmp/trial.log`, appends to build.list each unlisted
# file that declares a name Kotlin reported as an unresolved reference (same-package top-level functions and
# extension files that ../shared/reach does not follow).
for n in $(grep -oE "Unresolved reference '[A-Za-z0-9_]+'" /tmp/trial.log | sed -E "s/.*'(.*)'/\1/" | sort -u); do
  for f in $(grep -rlE "(class|object|interface|fun|typealias|val|var) (<[^>]*> )?([A-Za-z0-9_.]+\.)?$n\b" src/main/java | sed 's#src/main/java/##'); do
    grep -qxF "$f" build.list || grep -qxF "$f" build/library-kinds.txt || { echo "$f"; echo "$f" >> build.list; }
  done
done
