# Issue 82 tool: suggests which mend commit each extra changed file (a twin) belongs to, by shared changed lines.
import subprocess,sys
def run(*a): return subprocess.run(a,capture_output=True,text=True).stdout
S="stash@{0}"
mend=[l.split()[1] for l in open('/work/i82/classify.txt') if not l.startswith('DROP')]
final=open('/work/i82/final_files.txt').read().split()
others=[f for f in final if f not in set(l.split()[1] for l in open('/work/i82/classify.txt'))]
def lines(f):
    d=run('git','diff','main',S,'--',f)
    return {l[1:].strip() for l in d.split('\n') if l[:1] in '+-' and not l.startswith(('+++','---')) and len(l[1:].strip())>3}
M={m:lines(m) for m in mend}
for o in others:
    L=lines(o); best=sorted(((len(L&M[m])/max(1,len(L)),m) for m in M),reverse=True)[:2]
    print(o.split('/')[-1], '|', ' '.join(f"{b[1].split('/')[-1]}:{b[0]:.2f}" for b in best))
