#!/usr/bin/env python3
"""Developer tool: prints the real compile errors of the given files or path prefixes (relative to
src/main/java), from the newest pass of build/errloop.sh (/tmp/reach/errors.pkl). A Java error
naming a class declared in an unlisted .kt file is not real and is left out.
  python3 build/errs.py [-c] PATH_OR_PREFIX...   (-c: counts per file only)
  python3 build/errs.py --who FILE...              (the unlisted files that reference FILE, and whether each is in the start's reach)"""
import pickle, sys, os, collections
D = os.environ.get('REACH', '/tmp/reach')
args = sys.argv[1:]
if args[:1] == ['--who']:
    g = pickle.load(open(D + '/graph.pkl', 'rb'))
    for t in args[1:]:
        print(t, 'in start reach' if t in g['R'] else 'not in start reach')
        for f, refs in sorted(g['G'].items()):
            if t in refs and f != t:
                print('   <-', f, '(in start reach)' if f in g['R'] else '')
    sys.exit()
counts = '-c' in args
args = [a for a in args if a != '-c']
E = pickle.load(open(D + '/errors.pkl', 'rb'))
stamp = open(D + '/stamp').read().strip() if os.path.exists(D + '/stamp') else '?'
g = pickle.load(open(D + '/graph.pkl', 'rb'))
sel = [e for e in E if e['real'] and any(e['file'] == a or e['file'].startswith(a) for a in args)]
print(f'# errors as of {stamp} UTC (files edited since then may differ); {len(sel)} real errors')
if counts:
    c = collections.Counter(e['file'] for e in sel)
    for f, n in c.most_common(): print(n, f, '(in start reach)' if f in g['R'] else '')
else:
    for e in sorted(sel, key=lambda e: (e['file'], e['line'])):
        extra = ' [' + e['sym'] + (' in ' + e['loc'] if e['loc'] else '') + ']' if e['sym'] else ''
        print(f"{e['file']}:{e['line']}: {e['msg']}{extra}")
