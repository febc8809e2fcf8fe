"""Developer tool: reads /tmp/trial.log (a failed Maven compile) and, for each Kotlin JVM declaration clash
between a property accessor and an explicit getX/setX function, puts @get:/@set:JvmName("<accessor>Property")
on the property; prints the clashes it leaves for a person (open/override members, others)."""
import re,subprocess,collections
log=open('/tmp/trial.log').read().split('\n')
items=collections.defaultdict(set)
for i,l in enumerate(log):
    m=re.search(r'listed-src/(\S+?\.kt):(\d+):\d+ (Platform declaration clash|Accidental override)',l)
    if not m: continue
    f=m.group(1)
    blk=' '.join(log[i+1:i+3])
    a=re.search(r'fun (?:\S+\.)?`<(get|set)-([A-Za-z0-9_]+)>`',blk)
    if not a: continue
    items[(f,a.group(1),a.group(2))].add(int(m.group(2)))
for (f,acc,prop),lines in sorted(items.items()):
    p='src/main/java/'+f
    src=open(p).read().split('\n')
    done=False
    for ln in sorted(lines):
        line=src[ln-1]
        if re.search(r'\b(var|val)\s+(<[^>]*>\s*)?([A-Za-z0-9_.]+\.)?'+prop+r'\b',line):
            if 'open ' in line or 'override ' in line:
                print('SKIP open/override',f,ln,line.strip()); done=True; break
            ind=re.match(r'\s*',line).group(0)
            name=('set' if acc=='set' else 'get')+prop[0].upper()+prop[1:]+'Property'
            if '@'+acc+':JvmName' in src[ln-2]:
                print('already',f,ln); done=True; break
            src.insert(ln-1, f'{ind}@{acc}:JvmName("{name}")')
            open(p,'w').write('\n'.join(src))
            print('fixed',f,ln,acc,prop); done=True; break
    if not done: print('NOPROP',f,acc,prop,sorted(lines))
