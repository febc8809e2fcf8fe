# Writes R.java for each library package from the library's own R.txt names and the ids that aapt2
# gave them in the linked table (target/R.txt), as AGP does for non-final library R classes.
import os,re,sys
tgt=sys.argv[1]
ids={}
styl={}
for l in open(os.path.join(tgt,'R.txt')):
    p=l.split(None,3)
    if len(p)<4: continue
    t,kind,name,val=p
    ids[(kind,name)]=(t,val.strip())
out=os.path.join(tgt,'r-lib')
for d in sorted(os.listdir(os.path.join(tgt,'aar-x'))):
    base=os.path.join(tgt,'aar-x',d)
    rt=os.path.join(base,'R.txt'); mf=os.path.join(base,'AndroidManifest.xml')
    if not os.path.exists(rt) or not os.path.exists(mf): continue
    pkg=re.search(r'package="([^"]+)"',open(mf).read()).group(1)
    if pkg=='com.et.reader.activities': continue
    classes={}
    for l in open(rt):
        p=l.split(None,3)
        if len(p)<4: continue
        t,kind,name,_=p
        if (kind,name) in ids:
            classes.setdefault(kind,[]).append((ids[(kind,name)][0],name,ids[(kind,name)][1]))
        elif kind=='styleable' and name.endswith('_android_lStar'):
            twin=name[:-len('_android_lStar')]+'_lStar'
            if (kind,twin) in ids: classes.setdefault(kind,[]).append(('int',name,ids[(kind,twin)][1]))
    if not classes: continue
    dd=os.path.join(out,*pkg.split('.')); os.makedirs(dd,exist_ok=True)
    with open(os.path.join(dd,'R.java'),'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for kind in sorted(classes):
            f.write(f'  public static final class {kind} {{\n')
            for t,name,val in classes[kind]:
                f.write(f'    public static {"int[]" if t=="int[]" else "int"} {name} = {val};\n')
            f.write('  }\n')
        f.write('}\n')
