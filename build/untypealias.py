#!/usr/bin/env python3
"""Points the users of a written typealias at the type it names, then drops the typealias.

Each typealias below gave a made-up name that the code used (TaskScope, StateSlot, ...) to a
library type, or a misleading second name to one of the app's own classes. Its code uses in .kt
files become the real type (an import is added where the file has none), and the typealias line
goes (with its file where that held nothing else). Usage, from the project's root:
python3 build/untypealias.py
"""
import os, re, subprocess, sys

sys.path.insert(0, os.path.dirname(__file__))
from unalias import code_mask, tokens, IMPORT

ALIASES = {  # alias: (import, replacement text)
    'TaskScope': ('kotlinx.coroutines.CoroutineScope', 'CoroutineScope'),
    'StateSlot': ('androidx.compose.runtime.MutableState', 'MutableState<Any?>'),
    'LongStateSlot': ('androidx.compose.runtime.MutableLongState', 'MutableLongState'),
    'DecaySpec': ('androidx.compose.animation.core.DecayAnimationSpec', 'DecayAnimationSpec<Any?>'),
    'MarkerFileFilter': ('java.io.FilenameFilter', 'FilenameFilter'),
    'WorkerExecutor': ('java.util.concurrent.Executor', 'Executor'),
    'ArticleRepository3': ('com.et.reader.watchlist.viewmodels.WatchlistMainVM', 'WatchlistMainVM'),
}


def fix(path):
    text = open(path, encoding='utf-8').read()
    lines = text.split('\n')
    drop = set()
    for k, l in enumerate(lines):
        if re.match(r'^typealias (%s)\b' % '|'.join(ALIASES), l):
            drop.add(k)
            if k and re.match(r'^/\*\*.*\*/$', lines[k - 1]):
                drop.add(k - 1)
            if k + 1 < len(lines) and not lines[k + 1].strip() and (k < 2 or not lines[k - 2].strip()):
                drop.add(k + 1)
    lines = [l for k, l in enumerate(lines) if k not in drop]
    lines = [l for l in lines if not re.match(r'^import unnamed\.(%s)$' % '|'.join(ALIASES), l)]
    body = '\n'.join(lines)
    needed = []
    for alias, (fqn, repl) in ALIASES.items():
        spans, _ = code_mask(body)
        spots = sorted(tokens(body, spans, alias), reverse=True)
        if not spots:
            continue
        simple = fqn.split('.')[-1]
        imported = re.search(r'^import %s$' % re.escape(fqn), body, re.M)
        pkg = re.search(r'^package\s+([\w.]+)', body, re.M)
        if not imported and not (pkg and fqn == pkg.group(1) + '.' + simple):
            clash = [p for p in tokens(body, spans, simple) if body[p - 1] != '.'] or \
                re.search(r'^import [\w.]+\.%s$' % simple, body, re.M)
            if clash:
                print('KEEP', path, alias, simple, 'already names something else')
                continue
            needed.append(fqn)
        for p in spots:
            body = body[:p] + repl + body[p + len(alias):]
        print('DONE', path, alias, len(spots))
    if needed:
        lines = body.split('\n')
        at = max([k for k, l in enumerate(lines) if IMPORT.match(l)] or
                 [k for k, l in enumerate(lines) if l.startswith('package ')])
        lines[at + 1:at + 1] = (([''] if lines[at].startswith('package ') else []) +
                                ['import ' + f for f in needed])
        body = '\n'.join(lines)
    if body != text:
        rest = re.sub(r'/\*.*?\*/', '', body, flags=re.S)
        if not re.search(r'\S', re.sub(r'^(package .*|//.*)$', '', rest, flags=re.M)):
            subprocess.check_call(['git', 'rm', '-q', path])
            print('DROP', path)
        else:
            open(path, 'w', encoding='utf-8').write(body)


files = subprocess.check_output(['git', 'grep', '-lwE', '|'.join(ALIASES), '--', 'src/main/*.kt'],
                                text=True).split()
for f in files:
    fix(f)
