#!/bin/bash
# Developer tool: keeps /tmp/errors (build/errors.py) and /tmp/reach (../shared/reach) fresh for
# people working in parallel: each pass compiles every unlisted file against the listed build,
# then swaps the new results in whole. Run from the project's root, in the background.
cd "$(dirname "$0")/.."
while true; do
  rm -rf /tmp/errors.stage
  # a snapshot of the listed build, taken while no Maven build runs, so that one can't cut a pass
  mvnrun() { pgrep -f 'org.codehaus.plexus.classworlds.launcher.Launcher' >/dev/null; }
  while mvnrun; do sleep 10; done
  rm -rf /tmp/errloop-classes; cp -a target/classes /tmp/errloop-classes
  if mvnrun || [ ! -f /tmp/errloop-classes/com/et/reader/application/ETApplication.class -a ! -f /tmp/errloop-classes/com/et/reader/models/BusinessObject.class ] \
     || [ "$(find target/classes -name '*.class' | wc -l)" != "$(find /tmp/errloop-classes -name '*.class' | wc -l)" ]; then sleep 10; continue; fi
  CLASSES_DIR=/tmp/errloop-classes ERRORS_OUT=/tmp/errors.stage python3 build/errors.py > /tmp/errloop.log 2>&1 || { sleep 30; continue; }
  grep -q '^exception:' /tmp/errors.stage/kotlin.txt && { sleep 10; continue; }
  rm -rf /tmp/errors.old; [ -d /tmp/errors ] && mv /tmp/errors /tmp/errors.old; mv /tmp/errors.stage /tmp/errors
  rm -rf /tmp/reach.stage
  REACH=/tmp/reach.stage ../shared/reach/run > /tmp/reach.stage.report 2>&1 || { sleep 30; continue; }
  mv /tmp/reach.stage.report /tmp/reach.stage/report.txt
  rm -rf /tmp/reach.old; [ -d /tmp/reach ] && mv /tmp/reach /tmp/reach.old; mv /tmp/reach.stage /tmp/reach
  date -u +%H:%M:%S > /tmp/reach/stamp
  [ -f /tmp/errloop.stop ] && break
done
