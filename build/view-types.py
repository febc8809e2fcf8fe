#!/usr/bin/env python3
"""Developer tool: finds the plain <View> elements of src/main/res/layout whose id the code casts to
a more specific view class (findViewById<T>, `as T`, `(T) findViewById`, a binding class's field
type), and with --write gives each one the class that all its casts agree on (fully qualified
unless android.widget/android.view). ViewStubs are only reported: they need a layout to inflate."""
import glob, re, sys, os
from collections import defaultdict

SRC = 'src/main/java'
casts = defaultdict(set)
file_casts = defaultdict(lambda: defaultdict(set))
users = defaultdict(set)
simple = {}
pat = [
    re.compile(r'findViewById<\s*([\w.]+)\s*>\s*\(\s*R\.id\.(\w+)\s*\)'),
    re.compile(r'findViewById(?:<\s*View\s*>)?\s*\(\s*R\.id\.(\w+)\s*\)\s*as\??\s+([\w.]+)'),
    re.compile(r'\(\s*([\w.]+)\s*\)\s*[\w.()]*?findViewById\s*\(\s*R\.id\.(\w+)\s*\)'),
]
for f in glob.glob(SRC + '/**/*.*', recursive=True):
    if not f.endswith(('.java', '.kt')):
        continue
    t = open(f, errors='ignore').read()
    imports = dict((m.group(1).split('.')[-1], m.group(1)) for m in re.finditer(r'^import\s+([\w.`]+)', t, re.M))
    def add(typ, rid):
        typ = typ.split('.')[-1] if '.' not in typ else typ
        if typ in ('View', 'T', 'V', 'Any', 'android.view.View'):
            return
        full = imports.get(typ, typ).replace('`', '')
        casts[rid].add(full)
        file_casts[f][rid].add(full)
    for m in re.finditer(r'R\.layout\.(\w+)', t):
        users[m.group(1)].add(f)
    for m in re.finditer(r'\b(\w+)Binding\b', t):
        users['binding:' + m.group(1)].add(f)
    for m in pat[0].finditer(t): add(m.group(1), m.group(2))
    for m in pat[1].finditer(t): add(m.group(2), m.group(1))
    for m in pat[2].finditer(t): add(m.group(1), m.group(2))
    # binding classes: field types of generated *Binding classes, keyed by id name in camelCase
    if f.endswith('Binding.java') and '/databinding/' in f:
        for m in re.finditer(r'public final ([\w.]+) (\w+);', t):
            typ, field = m.groups()
            full = imports.get(typ, typ)
            if typ not in ('View', 'android.view.View', 'ViewDataBinding') and not typ.endswith('Binding'):
                simple.setdefault(field, set()).add(full)

write = '--write' in sys.argv
changed = 0
for lay in sorted(glob.glob('src/main/res/layout*/*.xml')):
    s = open(lay).read()
    name = os.path.basename(lay)[:-4]
    who = users[name] | users['binding:' + ''.join(w[:1].upper() + w[1:] for w in name.split('_'))]
    def repl(m):
        global changed
        rid = m.group(2)
        camel = re.sub(r'_(\w)', lambda x: x.group(1).upper(), rid)
        found = set().union(*(file_casts[f].get(rid, set()) for f in who)) if who else set()
        if not found:
            found = set(casts.get(rid, ())) | set(simple.get(camel, ()))
        found = {x for x in found if (x[0].isupper() or '.' in x) and x != 'android.view.View'}
        if len(found) != 1:
            if found:
                print('%s %s: several casts %s' % (lay, rid, sorted(found)))
            return m.group(0)
        typ = found.pop()
        if typ.endswith('ViewStub'):
            print('%s %s: ViewStub, needs a layout' % (lay, rid))
            return m.group(0)
        tag = typ if '.' in typ else typ
        if '.' not in typ:
            print('%s %s: unresolved %s' % (lay, rid, typ))
            return m.group(0)
        if typ == 'android.view.ViewGroup':
            typ = 'android.widget.FrameLayout'  # abstract: the plainest container
        if typ.startswith('android.widget.') or typ.startswith('android.view.'):
            tag = typ.split('.')[-1] if typ.count('.') == 2 else typ
        changed += 1
        print('%s %s: View -> %s' % (lay, rid, tag))
        return m.group(0).replace('<View', '<' + tag, 1)
    new = re.sub(r'<View(\s+[^>]*?android:id="@\+?id/(\w+)")', repl, s)
    if write and new != s:
        open(lay, 'w').write(new)
print(changed, 'changed' if write else 'to change')
