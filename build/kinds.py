#!/usr/bin/env python3
"""Developer tool: moves the kinds of merged classes that no code of the project creates into a
sibling class X + LibraryKinds (../shared/README.md, "Merged classes and library copies").

Run from the project's root after ../shared/reach/run (it reads $REACH, /tmp/reach):
  python3 build/kinds.py report            # per merged class in the start's reach: kinds kept / moved
  python3 build/kinds.py move [FILE...]    # moves them (all merged classes in the reach, or FILE...)

A kind is kept when some creation site may create it and that site is live: in an app-like file
outside the merged classes, in a merged class outside its kind bodies (constructors, factories),
or inside the body of a kept kind. Sites are resolved through each constructor's kind source
(a parameter position or a constant, Kotlin default arguments and named arguments included);
a site whose kind can't be read (a variable) keeps every kind it may create. Java case bodies are
moved only where the kept case before them can't fall through into them. Private helpers called
only from moved bodies move with them; imports that only moved lines used are dropped.
The sibling is the original file with the kept kinds' bodies taken out, the class renamed, and a
top comment; it stays off build.list and is named in build/library-kinds.txt."""
import os, re, sys, pickle, collections
D = os.environ.get('REACH', '/tmp/reach')
here = os.path.dirname(os.path.abspath(__file__))
sys.path.insert(0, '/work/shared/reach')
sys.path.insert(0, os.path.join(os.path.dirname(here), '..', 'shared', 'reach'))
from parse import strip  # noqa: E402
top = os.path.dirname(here)
SRC = os.path.join(top, 'src/main/java')
LIST = os.path.join(here, 'library-kinds.txt')


def load():
    P = pickle.load(open(D + '/parsed.pkl', 'rb'))
    g = pickle.load(open(D + '/graph.pkl', 'rb'))
    M = pickle.load(open(D + '/merged.pkl', 'rb'))
    C = pickle.load(open(D + '/classify.pkl', 'rb'))
    return P, g, M, C


def code_of(f):
    return strip(open(os.path.join(SRC, f), encoding='utf-8', errors='replace').read(), f.endswith('.kt')).replace('`', '')


def match(s, i):
    o = s[i]
    c = {'(': ')', '{': '}', '[': ']'}[o]
    d = 0
    for j in range(i, len(s)):
        if s[j] in '({[':
            d += 1
        elif s[j] in ')}]':
            d -= 1
            if d == 0:
                return j
    return len(s) - 1


def split_args(a):
    out, d, cur = [], 0, ''
    for ch in a:
        if ch in '([{':
            d += 1
        if ch in ')]}':
            d -= 1
        if ch == ',' and d == 0:
            out.append(cur.strip())
            cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


INT = re.compile(r'^-?\d+$')


def ctors(f, X, F, kt):
    """Constructors of X: list of dict(lo, hi, names, types, src) with src ('pos', i) | ('const', c) | ('unknown',)."""
    code = code_of(f)
    out = []
    if kt:
        m = re.search(r'\bclass\s+' + re.escape(X) + r'\b\s*(?:<[^>]*>)?\s*(?:(?:private|internal|public|protected)?\s*(?:@\w+\s*)*constructor\s*)?\(', code)
        prim = None
        if m:
            b = m.end() - 1
            e = match(code, b)
            ps = split_args(code[b + 1:e])
            names = [re.sub(r'^(?:(?:private|public|internal|protected|override|open|val|var|vararg|@\w+(?:\([^)]*\))?)\s+)*', '', p).split(':')[0].strip() for p in ps]
            types = [p.split(':', 1)[1].split('=')[0].strip() if ':' in p else '' for p in ps]
            nreq = sum(1 for p in ps if '=' not in p.split(':', 1)[-1])
            src = ('unknown',)
            if F in names:
                src = ('pos', names.index(F))
            else:
                # a property set from a constructor parameter; an initial constant is runtime state
                mm = re.search(r'(?:val|var)\s+' + F + r'\s*(?::\s*Int)?\s*=\s*(\w+)\b', code)
                if mm and mm.group(1) in names:
                    src = ('pos', names.index(mm.group(1)))
            defaults = {i: p.split('=', 1)[1].strip() for i, p in enumerate(ps) if '=' in p.split(':', 1)[-1]}
            prim = dict(lo=nreq, hi=len(ps), names=names, types=types, src=src, defaults=defaults)
            out.append(prim)
        for m in re.finditer(r'\bconstructor\s*\(', code):
            if prim is not None and m.start() < (code.find('{', m.start() if False else 0) if False else 0):
                pass
            b = m.end() - 1
            e = match(code, b)
            # skip the primary constructor keyword form
            pre = code[max(0, m.start() - 200):m.start()]
            if re.search(r'\bclass\s+' + re.escape(X) + r'\b[^{(]*$', pre):
                continue
            ps = split_args(code[b + 1:e])
            names = [p.split(':')[0].split()[-1] if p.split(':')[0].split() else '' for p in ps]
            types = [p.split(':', 1)[1].split('=')[0].strip() if ':' in p else '' for p in ps]
            nreq = sum(1 for p in ps if '=' not in p.split(':', 1)[-1])
            rest = code[e + 1:e + 600]
            src = ('unknown',)
            md = re.match(r'\s*:\s*this\s*\(', rest)
            if md and prim is not None:
                bb = e + 1 + md.end() - 1
                ee = match(code, bb)
                args = split_args(code[bb + 1:ee])
                a = kind_arg(prim, args)
                if a is not None:
                    src = ('const', a) if INT.match(a) else (('pos', names.index(a)) if a in names else ('unknown',))
            else:
                bb = rest.find('{')
                if bb >= 0:
                    body = code[e + 1 + bb:match(code, e + 1 + bb)]
                    mm = re.search(r'(?:this\.)?\b' + F + r'\s*=\s*(-?\d+|\w+)', body)
                    if mm:
                        v = mm.group(1)
                        src = ('const', v) if INT.match(v) else (('pos', names.index(v)) if v in names else ('unknown',))
            out.append(dict(lo=nreq, hi=len(ps), names=names, types=types, src=src, defaults={}))
    else:
        for m in re.finditer(r'(?<![\w.])' + re.escape(X) + r'\s*\(([^()]*)\)\s*(?:throws [\w., ]+)?\{', code):
            pre = code[max(0, m.start() - 30):m.start()]
            if re.search(r'\bnew\s+$', pre):
                continue
            ps = split_args(m.group(1))
            names = [p.split()[-1] for p in ps if p.split()]
            types = [' '.join(p.split()[:-1]) for p in ps if p.split()]
            b = code.index('{', m.end() - 1)
            e = match(code, b)
            body = code[b + 1:e]
            src = ('unknown',)
            md = re.match(r'\s*this\s*\(', body)
            mm = re.search(r'(?:this\.)?\b' + F + r'\s*=\s*(-?\d+|\w+)\s*;', body)
            if mm:
                v = mm.group(1)
                src = ('const', v) if INT.match(v) else (('pos', names.index(v)) if v in names else ('unknown',))
            elif md:
                src = ('delegate', body[md.end() - 1:match(body, md.end() - 1) + 1])
            out.append(dict(lo=len(ps), hi=len(ps), names=names, types=types, src=src, defaults={}))
        for c in out:
            if c['src'][0] == 'delegate':
                args = split_args(c['src'][1][1:-1])
                cands = [d for d in out if d is not c and d['src'][0] in ('pos', 'const') and d['lo'] == len(args)]
                src = ('unknown',)
                if len(cands) == 1:
                    d = cands[0]
                    if d['src'][0] == 'const':
                        src = d['src']
                    else:
                        a = args[d['src'][1]]
                        src = ('const', a) if INT.match(a) else (('pos', c['names'].index(a)) if a in c['names'] else ('unknown',))
                c['src'] = src
    return out


def kind_arg(c, args):
    """The argument that gives the kind, for constructor c and call args (Kotlin named args too)."""
    if c['src'][0] == 'const':
        return c['src'][1]
    if c['src'][0] != 'pos':
        return None
    i = c['src'][1]
    pos, named = [], {}
    for a in args:
        mm = re.match(r'^(\w+)\s*=(?!=)\s*(.*)$', a, re.S)
        if mm and mm.group(1) in c['names']:
            named[mm.group(1)] = mm.group(2).strip()
        else:
            pos.append(a)
    nm = c['names'][i]
    if nm in named:
        return named[nm]
    if i < len(pos):
        return pos[i]
    return c['defaults'].get(i)


NOTINT = re.compile(r'^(this|null|true|false|new\s.*|".*"|\w+\s*->.*|\{.*)$', re.S)
PRIM = {'int', 'Int', 'Integer', 'Int?'}


def site_kinds(cs, args, trailing_lambda):
    """Kinds a call may create: a set of ints as strings, or None when unknown."""
    kinds = set()
    ns = {len(args)} | ({len(args) + 1} if trailing_lambda else set())
    cands = [c for c in cs if any(c['lo'] <= n <= c['hi'] for n in ns)]
    if not cands:
        return None
    ok = []
    for c in cands:
        # a candidate whose parameter types can't take these arguments is out
        bad = False
        for j, a in enumerate(args[:len(c['types'])]):
            t = c['types'][j].strip()
            if t in PRIM and NOTINT.match(a.strip()):
                bad = True
        if not bad:
            ok.append(c)
    for c in ok or cands:
        a = kind_arg(c, args)
        if a is None:
            return None
        a = re.sub(r'^\(\s*(-?\d+)\s*\)$', r'\1', a.strip())
        if not INT.match(a):
            return None
        kinds.add(str(int(a)))
    return kinds


def regions_of(f, F, kt):
    """Kind regions dict(s, e, ks, sw, falls, safe) with exact line bounds. A region is safe to
    move when its label starts its line and its last line holds nothing of the switch itself.
    Java labels with no body of their own are joined with the next (they fall into it)."""
    code = code_of(f)
    lines = code.split('\n')
    line_of = lambda p: code.count('\n', 0, p) + 1
    sw = re.compile(r'\bwhen\s*\(\s*(?:this\.)?' + F + r'\s*\)\s*\{' if kt else r'\bswitch\s*\(\s*(?:this\.)?' + F + r'\s*\)\s*\{')
    rx = re.compile(r'(?m)^[ \t]*((?:-?\d+\s*,\s*)*-?\d+)\s*->|^[ \t]*(else)\s*->' if kt else r'\bcase\s+(-?\d+)\s*:|\b(default)\s*:')
    res = []
    for m in sw.finditer(code):
        b = code.index('{', m.end() - 1)
        e = match(code, b)
        body = code[b + 1:e]
        labs = []
        for mm in rx.finditer(body):
            seg = body[:mm.start()]
            if seg.count('{') - seg.count('}') or seg.count('(') - seg.count(')'):
                continue
            ks = re.findall(r'-?\d+', mm.group(1)) if mm.group(1) else ['else']
            p = b + 1 + mm.start() + len(mm.group(0)) - len(mm.group(0).lstrip())
            ln = line_of(p)
            starts = lines[ln - 1].strip().startswith(mm.group(0).strip()[:4])
            if labs and labs[-1][0] == ln:
                labs[-1][1].extend(ks)
            else:
                labs.append([ln, list(ks), starts])
        endline = line_of(e)
        closing_alone = lines[endline - 1].strip().startswith('}')
        last = endline - 1 if closing_alone else endline
        rs = []
        for j, (ln, ks, starts) in enumerate(labs):
            nxt = labs[j + 1][0] - 1 if j + 1 < len(labs) else last
            safe = starts and (j + 1 < len(labs) or closing_alone) and ln > line_of(b)
            rs.append(dict(s=ln, e=nxt, ks=ks, sw=m.start(), safe=safe, falls=False))
        if not kt:
            out2 = []
            for r in rs:
                txt = '\n'.join(lines[r['s'] - 1:r['e']])
                empty = re.sub(r'\bcase\s+-?\d+\s*:|\bdefault\s*:', '', txt).strip() == ''
                if out2 and out2[-1].get('empty'):
                    prev = out2.pop()
                    r = dict(r, s=prev['s'], ks=prev['ks'] + r['ks'], safe=prev['safe'] and r['safe'])
                r['empty'] = empty
                out2.append(r)
            rs = out2
            for r in rs:
                body_l = [l.strip() for l in lines[r['s'] - 1:r['e']] if l.strip()]
                lastl = re.sub(r'^(case\s+-?\d+\s*:\s*|default\s*:\s*)+', '', body_l[-1] if body_l else '')
                r['falls'] = not (re.search(r'(\bbreak\s*;|\breturn\b[^;]*;|\bthrow\b[^;]*;|\bcontinue\s*;|\})\s*$', lastl)
                                  or re.match(r'^(break|return|throw|continue)\b', lastl))
        res.extend(rs)
    res.sort(key=lambda r: r['s'])
    return res


def helpers_of(f, kt, regs):
    """Private methods of the file: name -> (start, end)."""
    code = code_of(f)
    line_of = lambda p: code.count('\n', 0, p) + 1
    out = {}
    rx = re.compile(r'(?m)^[ \t]*((?:(?:private|static|final|synchronized|inline|suspend|@\w+)\s+)*)(?:fun\s+(?:<[^>]*>\s*)?|[\w<>\[\],.? ]+\s+)(\w+)\s*\(')
    for m in rx.finditer(code):
        if 'private' not in m.group(1):
            continue
        nm = m.group(2)
        if nm in ('if', 'for', 'while', 'switch', 'catch', 'when'):
            continue
        p = code.index('(', m.end() - 1)
        q = match(code, p)
        rest = code[q + 1:q + 300]
        bb = re.match(r'[^{;=]*\{', rest)
        if bb:
            e = match(code, q + 1 + bb.end() - 1)
        elif kt and re.match(r'\s*(?::[^=]*)?=', rest):
            # expression body: its lines are those indented deeper than the declaration
            ls = code.split('\n')
            j = line_of(q) - 1
            ind = len(ls[line_of(m.start()) - 1]) - len(ls[line_of(m.start()) - 1].lstrip())
            while j + 1 < len(ls) and ls[j + 1].strip() and len(ls[j + 1]) - len(ls[j + 1].lstrip()) > ind:
                j += 1
            out.setdefault(nm, (line_of(m.start()), j + 1))
            continue
        else:
            continue
        # start at the method's first annotation/modifier line
        out.setdefault(nm, (line_of(m.start()), line_of(e)))
    return out


def analyse(P, g, M, C):
    APP = C['APP']
    R = g['R']
    info = {}
    for mf, d in M.items():
        F, kt = d['field'], d['kt']
        base = os.path.basename(mf).rsplit('.', 1)[0]
        X = base if base in P[mf]['top'] else d['cls']
        d['cls'] = X
        info[mf] = dict(X=X, F=F, kt=kt, cs=ctors(mf, X, F, kt), regs=regions_of(mf, F, kt))
    byname = collections.defaultdict(list)
    for mf, i in info.items():
        byname[i['X']].append(mf)
    names = sorted(byname, key=len, reverse=True)
    CRX = re.compile(r'(?:\bnew\s+|(?<![\w.$]))(?:[\w.]+\.)?(' + '|'.join(map(re.escape, names)) + r')\s*(?:<[^<>()]*(?:<[^<>()]*>[^<>()]*)*>)?\s*\(')
    sites = collections.defaultdict(list)   # mf -> [(file, line, kinds|None)]
    for f in P:
        try:
            code = code_of(f)
        except Exception:
            continue
        kt = f.endswith('.kt')
        for m in CRX.finditer(code):
            X = m.group(1)
            if not kt and not m.group(0).lstrip().startswith('new'):
                # Java: only `new X(` creates (or `super(` in a subclass, handled below)
                continue
            cands = [mf for mf in byname[X] if mf == f or mf in g['G'].get(f, ())]
            if not cands:
                continue
            mf = cands[0]
            pre = code[max(0, m.start() - 60):m.start()]
            if kt and re.search(r'\bfun\s+$|\bclass\s+$|\binterface\s+$|\bobject\s+$|\.\s*$', pre):
                continue
            b = m.end() - 1
            e = match(code, b)
            args = split_args(code[b + 1:e])
            tl = kt and re.match(r'\s*\{', code[e + 1:e + 5]) is not None and not re.search(r':\s*$', pre)
            ks = site_kinds(info[mf]['cs'], args, tl)
            sites[mf].append((f, code.count('\n', 0, m.start()) + 1, ks))
        # subclasses: unknown kinds
        for X in set(re.findall(r'\bextends\s+(\w+)', code)) | (set(re.findall(r':\s*(\w+)\s*\(', code)) if kt else set()):
            for mf in byname.get(X, []):
                if mf != f and mf in g['G'].get(f, ()):
                    sites[mf].append((f, 0, None))
    # live fixpoint
    live = set()

    def region_at(cf, ln):
        for r in info[cf]['regs']:
            if r['s'] <= ln <= r['e']:
                return r
        return None

    def site_live(cf, ln, helpers):
        if cf in info:
            r = region_at(cf, ln)
            if r is not None:
                return any(k == 'else' or (cf, k) in live for k in r['ks'])
            for nm, (s, e, ks) in helpers.get(cf, {}).items():
                if s <= ln <= e:
                    return any((cf, k) in live for k in ks)
            return True
        return APP.get(cf, True)
    helpers = {}
    for mf, i in info.items():
        hs = helpers_of(mf, i['kt'], i['regs'])
        code = code_of(mf).split('\n')
        hk = {}
        for nm, (s, e) in hs.items():
            ks = set()
            other = False
            for ln, l in enumerate(code, 1):
                if s <= ln <= e:
                    continue
                if re.search(r'(?<![\w$])' + re.escape(nm) + r'\s*\(|::' + re.escape(nm) + r'\b', l):
                    r = region_at(mf, ln)
                    if r is None:
                        other = True
                    else:
                        ks |= set(r['ks'])
            if not other and ks and 'else' not in ks:
                hk[nm] = (s, e, sorted(ks))
        helpers[mf] = hk
    for it in range(100):
        new = set(live)
        for mf, lst in sites.items():
            allk = {k for r in info[mf]['regs'] for k in r['ks'] if k != 'else'}
            for cf, ln, ks in lst:
                if not site_live(cf, ln, helpers):
                    continue
                for k in (allk if ks is None else ks):
                    new.add((mf, k))
        if new == live:
            break
        live = new
    return info, sites, helpers, live


LIBPFX = ('android.', 'androidx.', 'kotlin.', 'kotlinx.', 'java.', 'javax.', 'com.google.', 'org.', 'io.', 'okhttp3.', 'okio.',
          'retrofit2.', 'com.squareup.', 'com.bumptech.', 'com.facebook.', 'dagger.', 'com.android.', 'com.amazon.', 'com.microsoft.',
          'com.linkedin.', 'coil.', 'net.', 'com.airbnb.', 'com.fasterxml.', 'com.github.', 'com.akamai.')


def app_names(P):
    """Simple names of the classes that the project's own packages declare."""
    out = set()
    for f, d in P.items():
        if d['pkg'] and d['pkg'] != 'unnamed' and not (d['pkg'] + '.').startswith(LIBPFX):
            out |= set(d['top'])
    return out


def app_bodied(mf, regs, P, names):
    """Kinds whose bodies name the project's own classes (imported from its own packages, in its
    own package, or written out in full): app code whose creator is missing."""
    d = P[mf]
    own = lambda pk: pk and pk != 'unnamed' and not (pk + '.').startswith(LIBPFX)
    appimp = {(a or F.rsplit('.', 1)[-1]) for st, F, star, a in d['imports']
              if not star and own(F.rsplit('.', 1)[0]) and not F.endswith('.R') and '.R.' not in F and '.databinding.' not in F}
    if own(d['pkg']):
        appimp |= {t for f, e in P.items() if e['pkg'] == d['pkg'] for t in e['top']}
    code = code_of(mf).split('\n')
    out = set()
    for r in regs:
        seg = '\n'.join(code[r['s'] - 1:r['e']])
        ids = set(re.findall(r'(?<![\w$.])([A-Z][\w$]*)', seg))
        if ids & appimp or re.search(r'(?<![\w.])(com\.et\.|in\.til\.)', seg):
            out |= set(r['ks'])
    return out


def plan(info, helpers, live, R, only=None, P=None):
    """Per merged class in R: the line set to move, the kept kinds and the moved kinds."""
    out = {}
    names = app_names(P)
    for mf, i in info.items():
        if mf not in R or (only and mf not in only):
            continue
        regs = i['regs']
        allk = sorted({k for r in regs for k in r['ks'] if k != 'else'}, key=int)
        if len(allk) < 2:
            continue
        # only a selector that constructors set picks a merged body; other Int fields (a view's
        # state, a coroutine's resume label) are runtime state, and their branches all stay
        if i['F'] == 'label' or not any(c['src'][0] in ('pos', 'const') for c in i['cs']):
            continue
        appb = app_bodied(mf, regs, P, names)
        drop = {k for k in allk if (mf, k) not in live and k not in appb}
        i['orphans'] = sorted({k for k in allk if (mf, k) not in live and k in appb}, key=int)
        if not drop:
            continue
        mv = set()
        keep_regs = []
        bysw = collections.defaultdict(list)
        for r in regs:
            bysw[r['sw']].append(r)
        for sw, rs in bysw.items():
            rs.sort(key=lambda r: r['s'])
            for j, r in enumerate(rs):
                ok = r['safe'] and 'else' not in r['ks'] and all(k in drop for k in r['ks'])
                if ok and not i['kt'] and j > 0:
                    # the nearest kept case before must not fall through into this one
                    prev = rs[j - 1]
                    if prev['falls'] and not prev.get('moved'):
                        ok = False
                if ok and not i['kt'] and r['falls'] and j + 1 < len(rs):
                    pass  # a moved case that fell through: the next case still starts with its label
                r['moved'] = ok
                if ok:
                    mv |= set(range(r['s'], r['e'] + 1))
                else:
                    keep_regs.append(r)
        for nm, (s, e, ks) in helpers[mf].items():
            if all(k in drop for k in ks):
                mv |= set(range(s, e + 1))
        moved_kinds = sorted({k for r in regs if r.get('moved') for k in r['ks']}, key=int)
        if not moved_kinds:
            continue
        out[mf] = dict(mv=mv, keep=keep_regs, moved=moved_kinds, kept=[k for k in allk if k not in moved_kinds])
    return out


def apply(mf, i, p):
    path = os.path.join(SRC, mf)
    text = open(path, encoding='utf-8').read()
    lines = text.split('\n')
    kt = i['kt']
    X = i['X']
    # Java: a moved region preceded by a javadoc/comment that belongs to it stays attached
    mv = set(p['mv'])
    code = code_of(mf).split('\n')
    kept = [l for n, l in enumerate(code, 1) if n not in mv]
    body = '\n'.join(l for l in kept if not re.match(r'\s*import\s', l))
    used = set(re.findall(r'[A-Za-z_$][\w$]*', body))
    moved_body = '\n'.join(l for n, l in enumerate(code, 1) if n in mv)
    moved_used = set(re.findall(r'[A-Za-z_$][\w$]*', moved_body))
    for n, l in enumerate(code, 1):
        m = re.match(r'\s*import\s+(?:static\s+)?([\w.]+?)(\.\*)?(?:\s+as\s+(\w+))?\s*;?\s*$', l)
        if m and not m.group(2):
            nm = m.group(3) or m.group(1).rsplit('.', 1)[-1]
            if nm not in used and nm in moved_used:
                mv.add(n)
    newlines = [l for n, l in enumerate(lines, 1) if n not in mv]
    # sibling: the original without the kept kinds' bodies
    keep_lines = set()
    for r in p['keep']:
        if 'else' in r['ks']:
            continue
        keep_lines |= set(range(r['s'], r['e'] + 1))
    sib = [l for n, l in enumerate(lines, 1) if n not in keep_lines]
    S = X + 'LibraryKinds'
    sib = [re.sub(r'(?<![\w$])' + re.escape(X) + r'(?![\w$])', S, l) if not re.match(r'\s*(package|import)\s', l) else l for l in sib]
    head = ('/*\n * ' + S + ': the kinds ' + ', '.join(p['moved']) + ' of ' + X + ', which no code of the project\n'
            ' * creates (only library copies or nothing in the tree): a copy of code that a served library holds.\n'
            ' * Moved here unchanged from ' + X + '; not built (build/library-kinds.txt, README).\n */')
    sibpath = os.path.join(os.path.dirname(path), S + ('.kt' if kt else '.java'))
    open(sibpath, 'w', encoding='utf-8').write(head + '\n' + '\n'.join(sib))
    open(path, 'w', encoding='utf-8').write('\n'.join(newlines))
    return os.path.relpath(sibpath, SRC)


def main():
    mode = sys.argv[1] if len(sys.argv) > 1 else 'report'
    only = set(sys.argv[2:]) or None
    P, g, M, C = load()
    info, sites, helpers, live = analyse(P, g, M, C)
    pl = plan(info, helpers, live, g['R'], only, P)
    if mode == 'report':
        for mf, p in sorted(pl.items()):
            unk = [(f, ln) for f, ln, ks in sites[mf] if ks is None]
            print(f"{mf}: keep {p['kept']} move {p['moved']} lines {len(p['mv'])}" + (f" unknown-sites {unk[:4]}" if unk else '')
                  + (f" app-bodied-uncreated {info[mf]['orphans']}" if info[mf].get('orphans') else ''))
        print('classes', len(pl), 'lines moved', sum(len(p['mv']) for p in pl.values()))
    elif mode == 'move':
        done = []
        for mf, p in sorted(pl.items()):
            done.append(apply(mf, info[mf], p))
        old = [l.strip() for l in open(LIST)] if os.path.exists(LIST) else []
        open(LIST, 'w').write(''.join(x + '\n' for x in sorted(set(old) | set(done)) if x))
        print('moved kinds out of', len(done), 'classes')


if __name__ == '__main__':
    main()
