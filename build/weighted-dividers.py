#!/usr/bin/env python3
"""Lists the plain views (View or Space, no children) of the layouts under src/main/res/layout*/ that take
room from the content of their LinearLayout (or RadioGroup), along its orientation:
- a weighted one (layout_weight with 0dp, match_parent or wrap_content) beside a sibling that is content
  (not a childless plain view): it takes a share of the parent's room;
- a divider (its id says divider, separator, sep, line, border or div) sized match_parent or wrap_content:
  a plain View measures to all the room its parent offers, so it fills the rest of the parent.
Views whose ids stand for proportions (low, mid, high, bar, col) keep their weights. With --fix each found
view gets a thin fixed size (1dp) along the orientation and no weight; the attributes are edited in place,
everything else keeps its form. Run from the project root."""
import glob, re, sys, xml.parsers.expat

DIVIDER = re.compile(r'(?i)divider|devider|sep[ae]?r|(?<![a-z])sep(?![a-z])|(?<!head)line(?![a-z])|border|div(?![a-z])')
PROPORTION = re.compile(r'(?i)(^|_)(low|mid|high|bar|col\d*)(_|$)')
PLAIN = ('View', 'Space')


def nodes(data):
    p, stack, out = xml.parsers.expat.ParserCreate(), [], []

    def start(tag, attrs):
        n = {'tag': tag, 'a': attrs, 'at': p.CurrentByteIndex, 'kids': []}
        if stack:
            stack[-1]['kids'].append(n)
        stack.append(n)
        out.append(n)

    p.StartElementHandler, p.EndElementHandler = start, lambda tag: stack.pop()
    p.Parse(data, True)
    return out


def found(parent):
    if not parent['tag'].endswith(('LinearLayout', 'RadioGroup')):
        return
    default = 'vertical' if parent['tag'].endswith('RadioGroup') else 'horizontal'
    dim = 'android:layout_' + ('height' if parent['a'].get('android:orientation', default) == 'vertical' else 'width')
    content = [k for k in parent['kids'] if k['kids'] or k['tag'] not in PLAIN]
    for k in parent['kids']:
        name = (k['a'].get('android:id') or k['a'].get('android:tag') or '').split('/')[-1]
        if k['tag'] not in PLAIN or k['kids'] or PROPORTION.search(name):
            continue
        size, weight = k['a'].get(dim), float(k['a'].get('android:layout_weight', 0))
        if (weight and content and size in ('0dp', 'match_parent', 'fill_parent', 'wrap_content')) or (
                not weight and k['tag'] == 'View' and DIVIDER.search(name) and size in ('match_parent', 'fill_parent', 'wrap_content')):
            yield k, name, dim, size, weight


def main(fix):
    for f in sorted(glob.glob('src/main/res/layout*/*.xml')):
        data = open(f, 'rb').read()
        edits = []
        for parent in nodes(data):
            for k, name, dim, size, weight in found(parent):
                print(f'{f}: {k["tag"]} {name}: {dim[8:]} {size}' + (f', weight {k["a"]["android:layout_weight"]}' if weight else ''))
                end = data.index(b'>', k['at'])
                edits.append((k['at'], end, re.sub(rb'\s+android:layout_weight="[^"]*"', b'', re.sub(
                    dim.encode() + rb'="[^"]*"', dim.encode() + b'="1dp"', data[k['at']:end]))))
        if fix and edits:
            for start, end, text in sorted(edits, reverse=True):
                data = data[:start] + text + data[end:]
            open(f, 'wb').write(data)


if __name__ == '__main__':
    main('--fix' in sys.argv[1:])
