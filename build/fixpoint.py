#!/usr/bin/env python3
"""Developer tool: finds which first-commit files not yet on build.list compile with what is on it.

Usage (after `mvn -B compile`, so target/classes holds the listed classes, AAR classes and R):
  python3 build/fixpoint.py java|kotlin CANDIDATES_FILE OUT_FILE
CANDIDATES_FILE names files relative to src/main/java. The tool compiles them all against
target/classes and the Maven class path, drops each file with an error, and repeats until the rest
compiles; OUT_FILE gets the survivors, ready to be appended to build.list and checked by Maven.
"""
import os, re, subprocess, sys

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
repo = os.path.expanduser('~/.m2/repository')


def maven_classpath():
    out = '/tmp/fixpoint-cp.txt'
    subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + out,
                    '-Dmdep.includeScope=compile'], cwd=top, check=True, capture_output=True)
    return open(out).read().strip() + ':' + os.environ.get('CLASSES_DIR', os.path.join(top, 'target/classes'))


def kotlin_compiler():
    jars = ['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.10/kotlin-compiler-embeddable-2.2.10.jar',
            'org/jetbrains/kotlin/kotlin-stdlib/2.2.10/kotlin-stdlib-2.2.10.jar',
            'org/jetbrains/kotlin/kotlin-script-runtime/2.2.10/kotlin-script-runtime-2.2.10.jar',
            'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.10/kotlin-daemon-embeddable-2.2.10.jar',
            'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
            'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.1/kotlinx-coroutines-core-jvm-1.8.1.jar',
            'org/jetbrains/annotations/23.0.0/annotations-23.0.0.jar']
    return ':'.join(os.path.join(repo, j) for j in jars)


def kotlin_plugins():
    base = os.path.join(repo, 'org/jetbrains/kotlin')
    return ['-Xplugin=' + os.path.join(base, a, '2.2.10', a + '-2.2.10.jar')
            for a in ('kotlin-parcelize-compiler', 'kotlin-compose-compiler-plugin-embeddable')] + [
        '-Xnullability-annotations=@android.annotation:ignore', '-Xnullability-annotations=@libcore.util:ignore']


def main():
    lang, cand, out = sys.argv[1:4]
    files = [l.strip() for l in open(cand) if l.strip()]
    cp = maven_classpath()
    src = os.path.join(top, 'src/main/java')
    for _ in range(50):
        open('/tmp/fixpoint-src.txt', 'w').write('\n'.join(files))
        if lang == 'java':
            cmd = ['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '1000000',
                   '-implicit:none', '-cp', cp, '-d', '/tmp/fixpoint-out', '@/tmp/fixpoint-src.txt']
            pat = r'^(\S+\.java):\d+: error'
        else:
            cmd = ['java', '-Xmx8g', '-cp', kotlin_compiler(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                   '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xjvm-default=all-compatibility', '-nowarn',
                   *kotlin_plugins(), '-cp', cp, '-d', '/tmp/fixpoint-out', '@/tmp/fixpoint-src.txt']
            pat = r'^(?:e: file://)?(?:' + re.escape(src) + '/)?(\\S+?\\.kt):\\d+:\\d+'
        r = subprocess.run(cmd, cwd=src, capture_output=True, text=True)
        bad = set(re.findall(pat, r.stdout + r.stderr, re.M)) & set(files)
        print(len(files), 'files,', len(bad), 'with errors', flush=True)
        if r.returncode == 0 or not bad:
            if r.returncode:
                print((r.stdout + r.stderr)[-2000:])
            break
        files = [f for f in files if f not in bad]
    open(out, 'w').write(''.join(f + '\n' for f in files))


if __name__ == '__main__':
    main()
