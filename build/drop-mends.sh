#!/bin/bash
# Developer tool (issue 78): GIT_SEQUENCE_EDITOR for `git rebase -i --autosquash main` on the mends
# branch; turns the "pick ... Mend <File>" lines of the dropped mends into "drop" lines and keeps the
# autosquash order. Usage: GIT_SEQUENCE_EDITOR=build/drop-mends.sh git rebase -i --autosquash main
# (DROPS="A.kt B.java" overrides the list).
DROPS=${DROPS:-"PeerRangeAdapter.kt PhenotypeFlag.java RequestPairCoordinator.java SaveDnsmiCcpaConsentSuspend.kt SectionItemView.java SettingChangeCallback.java SlideshowItemBinding.java"}
python3 - "$1" $DROPS <<'PY'
import sys
p, drops = sys.argv[1], set(sys.argv[2:])
out = []
for l in open(p):
    parts = l.split(None, 3)
    if len(parts) == 4 and parts[0] == 'pick' and parts[2] == 'Mend' and parts[3].strip() in drops:
        l = 'drop ' + l[5:]
    out.append(l)
open(p, 'w').write(''.join(out))
PY
