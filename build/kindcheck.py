#!/usr/bin/env python3
"""Developer tool: lists the *LibraryKinds siblings whose moved kinds a file on build.list seems to
create (a constructor call of the merged class whose last argument is that kind literal)."""
import re,os,glob,fnmatch
lst=[l.strip() for l in open('build.list') if l.strip() and not l.startswith('#')]
files=set()
allf=[f[len('src/main/java/'):] for f in glob.glob('src/main/java/**/*.*',recursive=True) if f.endswith(('.java','.kt'))]
pats=[p for p in lst if any(c in p for c in '*?[')]
plain=set(p for p in lst if p not in pats)
for f in allf:
    if f in plain or any(fnmatch.fnmatch(f,p) for p in pats): files.add(f)
texts={f:open('src/main/java/'+f,errors='ignore').read() for f in files if 'LibraryKinds' not in f}
out=[]
for lk in sorted(glob.glob('src/main/java/**/*LibraryKinds.*',recursive=True)):
    cls=os.path.basename(lk).split('LibraryKinds')[0]
    t=open(lk,errors='ignore').read()
    kinds=set(re.findall(r'\bcase\s+(\d+)\s*:',t))|set(re.findall(r'^\s*(\d+)\s*->',t,re.M))
    if not kinds: continue
    hits={}
    for f,tx in texts.items():
        for m in re.finditer(r'(?:new\s+)?\b'+re.escape(cls)+r'\s*\(([^;{}]*?)\)',tx):
            args=m.group(1)
            nums=re.findall(r'(?<![\w.])(\d+)(?![\w.])\s*$',args.strip())
            if nums and nums[-1] in kinds:
                hits.setdefault(nums[-1],set()).add(f)
    if hits:
        out.append((lk,{k:sorted(v)[:3] for k,v in hits.items()}))
for lk,h in out: print(lk, h)
print(len(out))
