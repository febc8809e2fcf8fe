# Used by build/resources.sh on each library res/ folder before aapt2 compiles it.
# Rewrites a library's res/ in place so that the platform-29 aapt2 can compile it:
# expands <macro> aliases (unknown to this aapt2) where they are used, then drops them.
import os,re,sys
res=sys.argv[1]
macros={}
files=[]
for dp,dn,fn in os.walk(res):
    for f in fn:
        if f.endswith('.xml'): files.append(os.path.join(dp,f))
mre=re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>',re.S)
for p in files:
    if '/values' not in p: continue
    s=open(p,encoding='utf-8').read()
    if '<macro' not in s: continue
    for n,v in mre.findall(s): macros[n]=v.strip()
    open(p,'w',encoding='utf-8').write(mre.sub('',s))
if macros:
    pat=re.compile(r'@macro/([A-Za-z0-9_.]+)')
    def rep(m):
        v=macros.get(m.group(1),m.group(0))
        for _ in range(5):
            v2=pat.sub(lambda mm:macros.get(mm.group(1),mm.group(0)),v)
            if v2==v: break
            v=v2
        return v
    for p in files:
        s=open(p,encoding='utf-8').read()
        if '@macro/' in s: open(p,'w',encoding='utf-8').write(pat.sub(rep,s))
# android:lStar (API 31) is unknown to the API-29 framework that aapt2 links against: drop it from
# styleables; build/library-r.py gives its index the one of the library's own lStar attribute.
for p in files:
    if '/values' not in p: continue
    s=open(p,encoding='utf-8').read()
    if 'android:lStar' in s:
        open(p,'w',encoding='utf-8').write(re.sub(r'\s*<attr name="android:lStar"\s*/>','',s))
