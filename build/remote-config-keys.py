#!/usr/bin/env python3
"""Developer tool: lists the Remote Config keys that callers read (literal or Keys constant) and
that the RemoteConfigHelper getter of that form does not accept (it throws for them)."""
import re,glob,os
src=open('src/main/java/com/et/reader/util/RemoteConfigHelper.kt').read()
consts=dict(re.findall(r'const val (\w+)(?::\s*String)?\s*=\s*"([^"]*)"',src))
funcs={}
for m in re.finditer(r'fun (get\w+)\(([^)]*)\)[^{]*\{',src):
    name=m.group(1); params=m.group(2); start=m.end()
    body=src[start:start+20000]
    nxt=re.search(r'\n    (@JvmStatic|fun |private fun|/\*\*)',body)
    body=body[:nxt.start()] if nxt else body
    if 'throw IllegalArgumentException' not in body: continue
    keys=set(consts.get(k,'?'+k) for k in re.findall(r'Keys\.(\w+)',body))
    keys|=set(re.findall(r'"(\w+)"\s*(?:,|->)',body))
    funcs[(name,params.count(':'))]=keys
bad={}
for f in glob.glob('src/main/java/**/*.*',recursive=True):
    if not f.endswith(('.kt','.java')): continue
    t=open(f,errors='ignore').read()
    for m in re.finditer(r'RemoteConfigHelper(?:\.getInstance\(\)|\.INSTANCE)?\.(get\w+)\(\s*(?:"(\w+)"|(?:RemoteConfigHelper\.)?Keys(?:\.Companion)?\.(\w+))\s*(,)?',t):
        name,key,kc,comma=m.groups(); n=2 if comma else 1
        if kc: key=consts.get(kc,'?'+kc)
        ks=funcs.get((name,n))
        if ks is not None and key not in ks:
            bad.setdefault((name,n,key),[]).append(f)
for k,v in sorted(bad.items()): print(k, v[:2])
