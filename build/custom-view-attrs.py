#!/usr/bin/env python3
"""Developer tool: lists the usages, in src/main/res/layout*/, of the built custom views that read
their own attributes (obtainStyledAttributes on a styleable of src/main/res) which leave out an
attribute that the class reads (by R.styleable.X_name or by index into X, indexes as target/R.txt
gives them). A view's own style (style="@style/...", with its parents) counts. Prints one line a
usage (layout:line class missing: names) and nothing when none."""
import glob
import os
import re
import xml.parsers.expat
import xml.etree.ElementTree as ET

listed = {line.strip() for line in open('build.list') if line.strip()}
sources = {p: open(os.path.join('src/main/java', p), encoding='utf-8').read()
           for p in listed if os.path.exists(os.path.join('src/main/java', p))}

# own styleables, their attributes by index (R.txt of the last build, else declaration order sorted)
own = {}
for path in glob.glob('src/main/res/values*/*.xml'):
    for ds in ET.parse(path).getroot().iter('declare-styleable'):
        own[ds.get('name')] = sorted(a.get('name').replace(':', '_') for a in ds.iter('attr'))
if os.path.exists('target/R.txt'):
    byidx = {}
    for m in re.finditer(r'int styleable (\w+?)_(\w+) (\d+)', open('target/R.txt').read()):
        if m.group(1) in own:
            byidx.setdefault(m.group(1), {})[int(m.group(3))] = m.group(2)
    for name, idx in byidx.items():
        own[name] = [idx[i] for i in sorted(idx)]

# int arrays that stand for a styleable (val attrIdsT = R.styleable.X)
alias = {m.group(1): m.group(2) for text in sources.values()
         for m in re.finditer(r'(\w+)\s*(?::\s*IntArray)?\s*=\s*R\.styleable\.(\w+)\s*[;\n]', text)}

GETTERS = r'(?:\.|\b)(?:get(?:String|Text|TextArray|Color|ColorStateList|Int|Integer|Boolean|Float|Dimension|' \
          r'DimensionPixelSize|DimensionPixelOffset|ResourceId|Drawable|LayoutDimension|Fraction)|hasValue)\((\d+)\s*[,)]'
reads = {}  # class -> set of attribute names
for path, text in sources.items():
    for call in re.finditer(r'obtainStyledAttributes\(', text):
        head = text[call.end():call.end() + 300]
        m = re.search(r'R\.styleable\.(\w+)', head)
        styleable = m.group(1) if m else next((alias[w] for w in re.findall(r'\w+', head) if w in alias), None)
        if styleable not in own:
            continue
        end = text.find('recycle()', call.end())
        body = text[call.end():end if end > 0 else len(text)]
        names = set(re.findall(r'R\.styleable\.' + styleable + r'_(\w+)', body))
        names |= {own[styleable][int(i)] for i in re.findall(GETTERS, body) if int(i) < len(own[styleable])}
        classes = [c for c in re.finditer(r'\bclass\s+(\w+)', text) if c.start() < call.start()]
        package = os.path.dirname(path).replace('/', '.')
        cls = package + '.' + (classes[-1].group(1) if classes else os.path.splitext(os.path.basename(path))[0])
        reads.setdefault(cls, set()).update(names)

# styles: name -> (parent, item names)
styles = {}
for path in glob.glob('src/main/res/values*/*.xml'):
    for st in ET.parse(path).getroot().iter('style'):
        styles[st.get('name')] = (st.get('parent'), {i.get('name') for i in st.iter('item')})


def style_items(name):
    items = set()
    while name and name in styles:
        parent, own_items = styles[name]
        items |= own_items
        name = parent.replace('@style/', '') if parent else (name.rsplit('.', 1)[0] if '.' in name else None)
    return items


ANDROID = 'http://schemas.android.com/apk/res/android'
for path in sorted(glob.glob('src/main/res/layout*/*.xml')):
    parser = xml.parsers.expat.ParserCreate(namespace_separator=' ')

    def start(tag, attrs, path=path, parser=parser):
        cls = attrs.get('class') if tag == 'view' else tag
        if cls not in reads:
            return
        given = set()
        for key in attrs:
            ns, _, local = key.rpartition(' ')
            given.add('android_' + local if ns == ANDROID else local)
        given |= {i.replace('android:', 'android_') for i in style_items((attrs.get('style') or '').replace('@style/', ''))}
        missing = sorted(reads[cls] - given)
        if missing:
            print('%s:%d %s missing: %s' % (path, parser.CurrentLineNumber, cls, ', '.join(missing)))

    parser.StartElementHandler = start
    parser.Parse(open(path, 'rb').read(), True)
