#!/usr/bin/env python3
"""Developer tool: the unlisted files whose whole reference closure (through unlisted files) has
no compile error in the newest pass of build/errloop.sh (/tmp/reach), written to the file named by
the first argument: candidates for build.list, to be checked with `mvn -B compile`."""
import pickle, collections, os, sys
D = os.environ.get('REACH', '/tmp/reach')
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
g = pickle.load(open(D + '/graph.pkl', 'rb'))
E = pickle.load(open(D + '/errors.pkl', 'rb'))
G, listed = g['G'], g['listed']
lk = set(l.strip() for l in open(os.path.join(top, 'build/library-kinds.txt')))
bad = {e['file'] for e in E}
un = {f for f in G if f not in listed and f not in lk and os.path.exists(os.path.join(top, 'src/main/java', f))}
rev = collections.defaultdict(set)
for f in un:
    for x in G[f]:
        if x in un:
            rev[x].add(f)
# a file that references a moved-kinds sibling or a missing file can't be trusted either
tainted = {b for b in bad if b in un} | {f for f in un if any(x in lk for x in G[f])}
st = list(tainted)
while st:
    x = st.pop()
    for y in rev[x]:
        if y not in tainted:
            tainted.add(y)
            st.append(y)
ok = sorted(f for f in un - tainted)
open(sys.argv[1], 'w').write(''.join(f + '\n' for f in ok))
print(len(un), 'unlisted;', len(ok), 'with a clean closure;', sum(1 for f in ok if f in g['R']), 'of them in the start reach')
