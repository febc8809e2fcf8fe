# Issue 96 tool: splits the mends (pages saved as /work/i96/pK.txt by 'issues show 96 --page K')
# into 8 parts files for the helpers, marking the files the apply script skipped (apply.out).
import sys, re
rows = []
for k in range(1, 12):
    for r in open(f'/work/i96/p{k}.txt'):
        if r.startswith('> '): rows.append(r[2:].rstrip('\n'))
        elif r.rstrip('\n') == '>': rows.append('')
body = "\n".join(rows + [""]).partition("\n=== end\n")[0]
parts = body.split("\n=== ")[1:]
skipped = {l.split(": ",1)[1].strip() for l in open('/work/i96/apply.out') if l.startswith('skipped')}
n = 8
per = (len(parts) + n - 1) // n
for i in range(n):
    with open(f'/work/i96/parts{i+1}.txt', 'w') as f:
        for p in parts[i*per:(i+1)*per]:
            path = p.split("\n")[0]
            mark = "   [SKIPPED by the apply script: no match]" if path in skipped else ""
            f.write("=== " + path + mark + "\n" + p.split("\n",1)[1] + "\n\n")
    print(i+1, len(parts[i*per:(i+1)*per]))
