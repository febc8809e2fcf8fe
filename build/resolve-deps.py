import re,sys,os,urllib.request,concurrent.futures as cf
import xml.etree.ElementTree as ET
BASE='https://repo.maven.apache.org/maven2/'
NS='{http://maven.apache.org/POM/4.0.0}'
cache={}
def fetch(g,a,v):
    k=(g,a,v)
    if k in cache: return cache[k]
    fn=f'/tmp/gen/poms/{g}_{a}_{v}.pom'
    if not os.path.exists(fn):
        url=f"{BASE}{g.replace('.','/')}/{a}/{v}/{a}-{v}.pom"
        try:
            data=urllib.request.urlopen(url,timeout=30).read()
        except Exception as e:
            cache[k]=None; return None
        open(fn,'wb').write(data)
    try: root=ET.parse(fn).getroot()
    except Exception: cache[k]=None; return None
    cache[k]=root; return root
def txt(e,tag):
    x=e.find(NS+tag); return x.text.strip() if x is not None and x.text else None
def props(root,g,a,v):
    P={'project.version':v,'project.groupId':g,'version':v,'pom.version':v}
    pr=root.find(NS+'properties')
    if pr is not None:
        for c in pr: P[c.tag.replace(NS,'')]=(c.text or '').strip()
    par=root.find(NS+'parent')
    if par is not None:
        pg,pa,pv=txt(par,'groupId'),txt(par,'artifactId'),txt(par,'version')
        P.setdefault('project.parent.version',pv)
        pr2=fetch(pg,pa,pv)
        if pr2 is not None:
            pp=props(pr2,pg,pa,pv)
            for k2,v2 in pp.items(): P.setdefault(k2,v2)
    return P
def sub(s,P):
    for _ in range(5):
        s2=re.sub(r'\$\{([^}]+)\}',lambda m:P.get(m.group(1),m.group(0)),s)
        if s2==s: break
        s=s2
    return s
def managed(root,g,a,v,P):
    M={}
    par=root.find(NS+'parent')
    if par is not None:
        pg,pa,pv=txt(par,'groupId'),txt(par,'artifactId'),txt(par,'version')
        pr=fetch(pg,pa,pv)
        if pr is not None: M.update(managed(pr,pg,pa,pv,P))
    dm=root.find(NS+'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS+'dependency'):
            dg,da,dv=txt(d,'groupId'),txt(d,'artifactId'),txt(d,'version')
            if dv: M[(sub(dg,P),sub(da,P))]=sub(dv,P)
    return M
def deps(g,a,v):
    root=fetch(g,a,v)
    if root is None: return None,[]
    P=props(root,g,a,v); M=managed(root,g,a,v,P)
    pk=txt(root,'packaging') or 'jar'
    out=[]
    ds=root.find(NS+'dependencies')
    if ds is not None:
        for d in ds.findall(NS+'dependency'):
            sc=txt(d,'scope') or 'compile'
            if sc not in ('compile','runtime'): continue
            if (txt(d,'optional') or 'false')=='true': continue
            dg,da=sub(txt(d,'groupId'),P),sub(txt(d,'artifactId'),P)
            dv=txt(d,'version'); dv=sub(dv,P) if dv else M.get((dg,da))
            if not dv: print('noversion',g,a,v,dg,da,file=sys.stderr); continue
            dv=dv.strip('[]()').split(',')[0]
            out.append((dg,da,dv))
    return pk,out
def vkey(v):
    return [(0,int(x)) if x.isdigit() else (-1,x) for x in re.split(r'[.\-]',v)]
roots=[]
for l in open(sys.argv[1]):
    l=l.strip()
    if not l or l.startswith('#'): continue
    g,a,v=l.split(':')[:3]; roots.append((g,a,v))
forced={(g,a):v for g,a,v in roots}
chosen=dict(forced); pk={}
changed=True
while changed:
    changed=False
    todo=[(g,a,v) for (g,a),v in chosen.items() if (g,a,v) not in pk]
    with cf.ThreadPoolExecutor(16) as ex:
        res=list(ex.map(lambda t:(t,deps(*t)),todo))
    for (g,a,v),(p,ds) in res:
        pk[(g,a,v)]=p
        for dg,da,dv in ds:
            if (dg,da) in forced: continue
            cur=chosen.get((dg,da))
            if cur is None or vkey(dv)>vkey(cur):
                chosen[(dg,da)]=dv; changed=True
        if p is None: print('MISSING',g,a,v,file=sys.stderr)
for (g,a),v in sorted(chosen.items()):
    p=pk.get((g,a,v))
    if p in (None,'pom'): print(f'# {g}:{a}:{v}:{p}'); continue
    t='aar' if p=='aar' else 'jar'
    print(f'{g}:{a}:{v}:{t}')
