#!/usr/bin/env python3
"""Lists first-commit files under src/main/java that are neither on build.list nor named
(build/left-out.txt, build/library-kinds.txt, or a path the README names); files since moved or
merged into their class (no longer at their path) count as accounted. A developer tool."""
import fnmatch, os, re, subprocess
first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[0]
files = subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'], capture_output=True, text=True).stdout.split('\n')
files = [f[len('src/main/java/'):] for f in files if f.endswith(('.java', '.kt'))]
listed = set(l.strip() for l in open('build.list') if l.strip() and not l.startswith('#'))
named = set()
for name in ('build/left-out.txt', 'build/library-kinds.txt'):
    for l in open(name):
        if not l.startswith('#') and l.strip():
            named.add(l.split(' — ')[0].split()[0].strip())
readme = open('README.md').read()
globs = [g.replace('src/main/java/', '') for g in re.findall(r'`(src/main/java/[^`]+)`', readme)]
def covered(f):
    if f in listed or f in named or not os.path.exists('src/main/java/' + f):
        return True
    for g in globs:
        for alt in expand(g):
            if fnmatch.fnmatch(f, alt.replace('**', '*')):
                return True
    return False
def expand(g):
    m = re.search(r'\{([^}]*)\}', g)
    if not m:
        return [g]
    return [x for part in m.group(1).split(',') for x in expand(g[:m.start()] + part + g[m.end():])]
for f in files:
    if not covered(f):
        print(f)
