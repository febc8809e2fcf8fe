#!/usr/bin/env python3
"""Puts back real names where a Kotlin import alias gives a library or framework type a made-up name.

For each `import a.b.Name as Other` in src/main's .kt files whose target is not the project's own
(or whose alias is a scrambled word such as `gn6`), every code use of Other becomes Name and the
import becomes `import a.b.Name`. An alias is left as it is when Name is already used in the file,
when another import gives Name, when Other is also declared or used as a member in the file, or when
Other appears in a string template. `import X as X` loses its `as`.

With --own, an alias of one of the project's own classes gets the class's name as well where the
class goes by several aliases or the alias names several classes (one class, one name; an alias
that the first commit wrote, or of a class whose own name is numbered, stays).
Usage, from the project's root: python3 build/unalias.py [--dry] [--own] [files...]
or: python3 build/unalias.py --rename FILE ALIAS NEWALIAS (an alias that must stay gets a clear name)
or: python3 build/unalias.py --comments FILE ALIAS NAME (comments that name a dropped alias)
Prints one line per alias: DONE, SAME or KEEP (with the reason).
"""
import collections, os, re, subprocess, sys

OWN = ('com.et.', 'in.til.', 'in.slike.', 'in.dortarix.', 'unnamed.', 'ai.welraro.', 'logging.',
       'com.login.', 'com.example.', 'com.library.', 'com.cyratra.', 'com.cyrivex.', 'com.dalmeLia.',
       'com.dortazo.', 'com.dravenix.', 'com.ixbevan.', 'com.ixvevel.', 'com.obbenor.', 'com.seldelix.',
       'com.selsara.', 'com.sybezo.', 'com.taldevan.', 'com.talrivo.', 'com.talsano.', 'com.valdano.',
       'com.velvavel.')
SCRAMBLED = re.compile(r'^([a-z]{1,3}[0-9]*|[a-z]{1,4}[0-9]+[a-z0-9]*)$')
IMPORT = re.compile(r'^import\s+([A-Za-z0-9_.`]+?)(?:\s+as\s+([A-Za-z0-9_]+))?\s*$')
IDENT = re.compile(r'[A-Za-z_][A-Za-z0-9_]*')


OWN_TOO = False  # --own: the project's own classes too (one class, one name everywhere)
FIRST = set()  # aliases that the first commit itself wrote, which stay
SEVERAL = set()  # (class, alias) where the class has other aliases too, or the alias names other classes


def code_mask(text):
    """Spans of text that are code: comments, string and char literals left out. String templates
    are returned apart, as (start, end) of each `${...}` body or `$name`."""
    spans, templates = [], []
    i, n, start = 0, len(text), 0

    def close(upto):
        if upto > start:
            spans.append((start, upto))

    while i < n:
        c = text[i]
        if text.startswith('//', i):
            close(i)
            j = text.find('\n', i)
            i = n if j < 0 else j
            start = i
        elif text.startswith('/*', i):
            close(i)
            depth, i = 1, i + 2
            while i < n and depth:
                if text.startswith('/*', i):
                    depth, i = depth + 1, i + 2
                elif text.startswith('*/', i):
                    depth, i = depth - 1, i + 2
                else:
                    i += 1
            start = i
        elif c == '"':
            close(i)
            raw = text.startswith('"""', i)
            i += 3 if raw else 1
            while i < n:
                if not raw and text[i] == '\\':
                    i += 2
                    continue
                if raw and text.startswith('"""', i):
                    i += 3
                    while i < n and text[i] == '"':
                        i += 1
                    break
                if not raw and text[i] == '"':
                    i += 1
                    break
                if text.startswith('${', i):
                    depth, j = 1, i + 2
                    while j < n and depth:
                        depth += {'{': 1, '}': -1}.get(text[j], 0)
                        j += 1
                    templates.append((i, j))
                    i = j
                    continue
                if text[i] == '$':
                    m = IDENT.match(text, i + 1)
                    if m:
                        templates.append((i, m.end()))
                        i = m.end()
                        continue
                i += 1
            start = i
        elif c == "'":
            close(i)
            m = re.compile(r"'(\\u[0-9a-fA-F]{4}|\\.|[^'\\])'").match(text, i)
            i = m.end() if m else i + 1
            start = i
        elif c == '`':
            close(i)
            j = text.find('`', i + 1)
            i = n if j < 0 else j + 1
            start = i
        else:
            i += 1
    close(n)
    return spans, templates


def tokens(text, spans, name):
    pat = re.compile(r'(?<![A-Za-z0-9_$])' + re.escape(name) + r'(?![A-Za-z0-9_])')
    for s, e in spans:
        for m in pat.finditer(text, s, e):
            yield m.start()


def own(target):
    return target.replace('`', '').startswith(OWN)


def process(path, dry):
    text = open(path, encoding='utf-8').read()
    lines = text.split('\n')
    imports = []  # (line index, target, alias)
    for k, line in enumerate(lines):
        m = IMPORT.match(line)
        if m:
            imports.append((k, m.group(1), m.group(2)))
        elif line.strip() and not line.startswith(('package', '@file', '//', '/*', ' *', '*')) \
                and imports:
            break
    report = []
    for idx, (k, target, alias) in enumerate(imports):
        if not alias:
            continue
        name = target.split('.')[-1].strip('`')
        if alias == name:
            lines[k] = 'import ' + target
            imports[idx] = (k, target, None)
            report.append(('SAME', alias, target, ''))
            continue
        if own(target) and not SCRAMBLED.match(alias) and (not OWN_TOO or (target, alias) in FIRST
                                                            or (target, alias) not in SEVERAL
                                                            or re.search(r'\d$', name)):
            continue
        body_lines = lines[:]
        for j, _, _ in imports:
            body_lines[j] = ''
        body = '\n'.join(body_lines)
        spans, templates = code_mask(body)
        why = ''
        if not name[:1].isupper() or not alias[:1].isupper() and not SCRAMBLED.match(alias):
            why = 'not a type name'
        elif any(n2 == name for j, t2, a2 in imports if j != k
                 for n2 in [a2 or t2.split('.')[-1]]) and \
                not any(t2 == target and not a2 for j, t2, a2 in imports if j != k):
            why = 'another import gives ' + name
        elif any(body[p - 1] != '.' for p in tokens(body, spans, name)) and \
                not any(t2 == target and not a2 for j, t2, a2 in imports if j != k):
            why = name + ' already used in the file'
        elif any(body[p - 1] == '.' for p in tokens(body, spans, alias)):
            why = alias + ' also used as a member'
        elif re.search(r'\b(val|var|fun|class|interface|object|typealias)\s+' + re.escape(alias) + r'\b', body) \
                or re.search(r'[(,]\s*' + re.escape(alias) + r'\s*(:(?!:)|=(?!=))', body) \
                or re.search(r'\{\s*' + re.escape(alias) + r'\s*(->|,)', body) \
                or re.search(r'(?<![A-Za-z0-9_.])' + re.escape(alias) + r'@', body):
            why = alias + ' also declared in the file'
        elif any(list(tokens(body, [t], alias)) for t in templates):
            why = alias + ' in a string template'
        if why:
            report.append(('KEEP', alias, target, why))
            continue
        spots = sorted(tokens(body, spans, alias), reverse=True)
        for p in spots:
            body = body[:p] + name + body[p + len(alias):]
        body = in_comments(body, alias, name)
        body_lines = body.split('\n')
        for j, t2, a2 in imports:
            body_lines[j] = lines[j]
        body_lines[k] = 'import ' + target
        lines = body_lines
        imports[idx] = (k, target, None)
        report.append(('DONE', alias, target, str(len(spots))))
    # one plain import per target
    seen, out = set(), []
    for line in lines:
        m = IMPORT.match(line)
        if m and not m.group(2):
            if line in seen:
                continue
            seen.add(line)
        out.append(line)
    new = '\n'.join(out)
    if new != text and not dry:
        open(path, 'w', encoding='utf-8').write(new)
    for r in report:
        print(r[0], path, r[1], r[2], r[3])


def main():
    args = sys.argv[1:]
    if args[:1] == ['--rename']:
        return rename(*args[1:4])
    if args[:1] == ['--comments']:
        path, alias, name = args[1:4]
        text = open(path, encoding='utf-8').read()
        return open(path, 'w', encoding='utf-8').write(in_comments(text, alias, name))
    dry = '--dry' in args
    global OWN_TOO
    OWN_TOO = '--own' in args
    if OWN_TOO:
        root = subprocess.check_output(['git', 'rev-list', '--max-parents=0', 'HEAD'], text=True).split()[-1]
        for line in subprocess.run(['git', 'grep', '-hE', r'^import [A-Za-z0-9_.`]+ as ', root, '--', 'src/main'],
                                   capture_output=True, text=True).stdout.split('\n'):
            m = IMPORT.match(line)
            if m:
                FIRST.add((m.group(1), m.group(2)))
        names, classes = collections.defaultdict(set), collections.defaultdict(set)
        for line in subprocess.run(['git', 'grep', '-hE', r'^import [A-Za-z0-9_.`]+ as ', '--', 'src/main/*.kt'],
                                   capture_output=True, text=True).stdout.split('\n'):
            m = IMPORT.match(line)
            if m:
                names[m.group(1)].add(m.group(2))
                classes[m.group(2)].add(m.group(1))
        SEVERAL.update((t, a) for t in names for a in names[t] if len(names[t]) > 1 or len(classes[a]) > 1)
    files = [a for a in args if a not in ('--dry', '--own')]
    if not files:
        files = [f for f in subprocess.check_output(['git', 'ls-files', 'src/main/java'], text=True).split()
                 if f.endswith('.kt')]
    for f in files:
        if os.path.isfile(f):
            process(f, dry)



def in_comments(text, alias, name):
    """The alias, where a comment names it, becomes the real name too."""
    word = re.compile(r'(?<![\w$.])%s(?![\w])' % re.escape(alias))
    out = []
    for line in text.split('\n'):
        stripped = line.lstrip()
        if stripped.startswith(('*', '/*', '//')):
            line = word.sub(name, line)
        elif '//' in line and line.count('"') == 0:
            head, tail = line.split('//', 1)
            line = head + '//' + word.sub(name, tail)
        out.append(line)
    return '\n'.join(out)


def rename(path, alias, new):
    """Gives an alias that must stay (two types share the simple name) a name that says which type."""
    text = open(path, encoding='utf-8').read()
    spans, _ = code_mask(text)
    for p in sorted(tokens(text, spans, alias), reverse=True):
        if text[p - 1] != '.':
            text = text[:p] + new + text[p + len(alias):]
    text = re.sub(r'^(import [\w.`]+ as )%s$' % re.escape(alias), r'\g<1>' + new, text, flags=re.M)
    open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    main()
