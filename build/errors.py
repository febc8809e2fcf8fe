#!/usr/bin/env python3
"""Developer tool: compiles every file NOT on build.list (against what is, after `mvn -B compile`)
and writes the compilers' errors to /tmp/errors: java.txt and kotlin.txt (raw) and by-file.txt
(error count per file). Java errors about classes declared in .kt files are expected until those
compile. Kotlin sees the unlisted Java sources, so its errors are complete."""
import os, re, subprocess, sys, collections
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from fixpoint import maven_classpath, kotlin_compiler, kotlin_plugins, top

out = os.environ.get('ERRORS_OUT', '/tmp/errors')
os.makedirs(out, exist_ok=True)
src = os.path.join(top, 'src/main/java')
listed = set(l.strip() for l in open(os.path.join(top, 'build.list')))
# the moved library kinds of merged classes (build/kinds.py) are never built
lk = os.path.join(top, 'build/library-kinds.txt')
listed |= set(l.strip() for l in open(lk)) if os.path.exists(lk) else set()
files = subprocess.run(['git', 'ls-files', '--others', '--cached', '--exclude-standard', '--', '*.java', '*.kt'],
                       cwd=src, capture_output=True, text=True).stdout.split()
files = [f for f in files if os.path.exists(os.path.join(src, f))]
java = [f for f in files if f.endswith('.java') and f not in listed]
kt = [f for f in files if f.endswith('.kt') and f not in listed]
cp = maven_classpath()
open('/tmp/errors-java.txt', 'w').write('\n'.join(java))
open('/tmp/errors-kt.txt', 'w').write('\n'.join(kt + java))
pj = subprocess.Popen(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '10000000',
                       '-implicit:none', '-cp', cp, '-d', '/tmp/errors-jout', '@/tmp/errors-java.txt'],
                      cwd=src, stderr=open(out + '/java.txt', 'w'))
pk = subprocess.Popen(['java', '-Xmx12g', '-cp', kotlin_compiler(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                       '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', *kotlin_plugins(), '-cp', cp,
                       '-d', '/tmp/errors-kout', '@/tmp/errors-kt.txt'],
                      cwd=src, stdout=open(out + '/kotlin.txt', 'w'), stderr=subprocess.STDOUT)
pj.wait(); pk.wait()
count = collections.Counter()
for l in open(out + '/java.txt', errors='replace'):
    m = re.match(r'^(\S+\.java):\d+: error', l)
    if m: count[m.group(1)] += 1
for l in open(out + '/kotlin.txt', errors='replace'):
    m = re.match(r'^(?:e: file://)?(?:' + re.escape(src) + '/)?(\\S+?\\.kt):\\d+:\\d+', l)
    if m: count[m.group(1)] += 1
with open(out + '/by-file.txt', 'w') as f:
    for k, v in sorted(count.items()):
        f.write(f'{v}\t{k}\n')
print('java files', len(java), 'kotlin files', len(kt), 'errors', sum(count.values()), 'files with errors', len(count))
