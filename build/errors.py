#!/usr/bin/env python3
"""Developer tool: compiles every file NOT on build.list (against what is, after `mvn -B compile`)
and writes the compilers' errors to /tmp/errors: java.txt and kotlin.txt (raw) and by-file.txt
(error count per file). Kotlin sees the unlisted Java sources, so its errors are complete. Java is
compiled with Java stubs of the unlisted Kotlin classes (kapt's stub mode, which tolerates errors;
build/noproc holds the do-nothing processor it needs to run), so a Java class whose base is an
unlisted Kotlin class sees its members; javac goes on past syntax errors in other files."""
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


def kapt_stubs(kt, java, cp):
    """Java stubs of the unlisted Kotlin classes (paths), made by kapt over a copy of the sources in
    which vararg parameters are arrays (kapt's printer fails on a vararg of an unresolved type)."""
    repo = os.path.expanduser('~/.m2/repository/org/jetbrains/kotlin/')
    kapt = repo + 'kotlin-annotation-processing-embeddable/2.2.10/kotlin-annotation-processing-embeddable-2.2.10.jar'
    work = '/tmp/errors-kapt'
    subprocess.run(['rm', '-rf', work])
    for d in ('stubs', 'shadow', 'out', 'src', 'cls', 'np'):
        os.makedirs(os.path.join(work, d), exist_ok=True)
    subprocess.run(['javac', '-d', work + '/np', os.path.join(top, 'build/noproc/NoProc.java')], check=True)
    os.makedirs(work + '/np/META-INF/services', exist_ok=True)
    open(work + '/np/META-INF/services/javax.annotation.processing.Processor', 'w').write('np.NoProc\n')
    paths = []
    for f in kt + java:
        p = os.path.join(src, f)
        if f.endswith('.kt'):
            text = open(p, encoding='utf-8', errors='replace').read()
            if re.search(r'\bvararg\s', text):
                p = os.path.join(work, 'shadow', f)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                open(p, 'w', encoding='utf-8').write(unvararg(text))
        paths.append(p)
    open(work + '/sources.txt', 'w').write('\n'.join(paths))
    opt = lambda k, v: ['-P', 'plugin:org.jetbrains.kotlin.kapt3:' + k + '=' + v]
    r = subprocess.run(['java', '-Xmx14g', '-cp', kotlin_compiler(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                        '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17', '-language-version', '1.9',
                        '-api-version', '1.9', *[p for p in kotlin_plugins() if 'compose' not in p], '-cp', cp,
                        '-d', work + '/out', '-Xplugin=' + kapt, *opt('aptMode', 'stubs'), *opt('apclasspath', work + '/np'),
                        *opt('stubs', work + '/stubs'), *opt('sources', work + '/src'), *opt('classes', work + '/cls'),
                        *opt('correctErrorTypes', 'true'), '@' + work + '/sources.txt'], capture_output=True, text=True)
    if 'exception:' in r.stdout + r.stderr:
        print('kapt failed; Java is compiled without stubs')
        return []
    return [os.path.join(d, f) for d, _, fs in os.walk(work + '/stubs') for f in fs if f.endswith('.java')]


def unvararg(s):
    out, i = [], 0
    for m in re.finditer(r'\bvararg\s+((?:(?:private|internal|public|protected)\s+)?(?:val\s+|var\s+)?)(\w+)\s*:\s*', s):
        j, d = m.end(), 0
        while j < len(s):
            c = s[j]
            if c in '<(':
                d += 1
            elif c in '>)':
                if d == 0:
                    break
                d -= 1
            elif c in ',=' and d == 0:
                break
            j += 1
        t = s[m.end():j].rstrip()
        out.append(s[i:m.start()] + m.group(1) + m.group(2) + ': Array<out ' + t + '>')
        i = m.start() + len(m.group(0)) + len(t)
    out.append(s[i:])
    return ''.join(out)


cp = maven_classpath()
stubs = kapt_stubs(kt, java, cp)
open('/tmp/errors-java.txt', 'w').write('\n'.join(java + stubs))
open('/tmp/errors-kt.txt', 'w').write('\n'.join(kt + java))
pj = subprocess.Popen(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '10000000',
                       '-implicit:none', '-XDshould-stop.ifError=FLOW', '-cp', cp, '-d', '/tmp/errors-jout', '@/tmp/errors-java.txt'],
                      cwd=src, stderr=open(out + '/java.txt', 'w'))
pk = subprocess.Popen(['java', '-Xmx12g', '-cp', kotlin_compiler(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                       '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', *kotlin_plugins(), '-cp', cp,
                       '-d', '/tmp/errors-kout', '@/tmp/errors-kt.txt'],
                      cwd=src, stdout=open(out + '/kotlin.txt', 'w'), stderr=subprocess.STDOUT)
pj.wait(); pk.wait()
# errors inside the stubs themselves are left out (their Kotlin sources' errors are in kotlin.txt)
blocks = re.split(r'(?m)^(?=\S+\.java:\d+: error)', open(out + '/java.txt', errors='replace').read())
open(out + '/java.txt', 'w').write(''.join(b for b in blocks if not b.startswith('/tmp/errors-kapt')))
count = collections.Counter()
for l in open(out + '/java.txt', errors='replace'):
    m = re.match(r'^([^/\s]\S*\.java):\d+: error', l)
    if m: count[m.group(1)] += 1
for l in open(out + '/kotlin.txt', errors='replace'):
    m = re.match(r'^(?:e: file://)?(?:' + re.escape(src) + '/)?(\\S+?\\.kt):\\d+:\\d+', l)
    if m: count[m.group(1)] += 1
with open(out + '/by-file.txt', 'w') as f:
    for k, v in sorted(count.items()):
        f.write(f'{v}\t{k}\n')
print('java files', len(java), 'kotlin files', len(kt), 'errors', sum(count.values()), 'files with errors', len(count))
