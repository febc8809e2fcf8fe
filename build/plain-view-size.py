#!/usr/bin/env python3
"""Developer tool: lists the plain <View>s (no children) of the layouts under src/main/res/layout*/ sized
wrap_content along a side where their parent offers them all its room: the height in a vertical LinearLayout, a
ConstraintLayout, a RelativeLayout or a FrameLayout (cards and shimmer layouts are frames; a scroll view offers
none), the width in a horizontal LinearLayout, and the other side in each of them. A plain View has no content
to wrap: it measures to all the room it is offered, so a divider or spacer sized so pushes the views after it
off the screen (or stretches a parent that wraps its content). Each view is named by its id, or else by the
field that its binding_N tag gives it in the layout's data-binding class. A side that the code sets at run time
(its height or width, or new layout params) is left out. A view whose id the code casts to another class is
listed with that class: the element's class is wrong, and wrap_content fits the class it stands for.
With --fix a view whose name says divider, separator, line or border (not a vertical or thick one) gets 1dp
along the side its parent stacks it on and match_parent across (a full line, as build/weighted-dividers.py
gives dividers); the others get the size of their role by hand (a spacer its room, a background the span of
the views it lies behind). The attributes are edited in place, everything else keeps its form. Run from the
project root."""
import glob, os, re, sys, xml.parsers.expat

DIVIDER = re.compile(r'(?i)divider|devider|sep[ae]?r|(?<![a-z])sep(?![a-z])|(?<!head)(?<!dec)line(?![a-z])|border|div(?![a-z])')
NOT_THIN = re.compile(r'(?i)vertical|(^|_)ver(_|$)|thick')  # a vertical line, a thick band: sized by hand
FRAMES = ('FrameLayout', 'CardView', 'CoordinatorLayout')
BINDINGS = [os.path.join(d, '') for d, _, _ in os.walk('src/main/java') if d.endswith('/databinding')]
SOURCES = [open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
           for d, _, fs in os.walk('src/main/java') for f in fs if f.endswith(('.java', '.kt'))]
WORDS = {}  # word -> the sources that hold it
for _text in SOURCES:
    for _word in set(re.findall(r'\w+', _text)):
        WORDS.setdefault(_word, []).append(_text)
SIZING = re.compile(r'[lL]ayoutParams|\.(height|width)\s*=|set(Height|Width|MinimumHeight|MinimumWidth)\(')


def nodes(data):
    p, stack, out = xml.parsers.expat.ParserCreate(), [], []

    def start(tag, attrs):
        n = {'tag': tag, 'a': attrs, 'at': p.CurrentByteIndex, 'kids': [], 'parent': stack[-1] if stack else None}
        if stack:
            stack[-1]['kids'].append(n)
        stack.append(n)
        out.append(n)

    p.StartElementHandler, p.EndElementHandler = start, lambda tag: stack.pop()
    p.Parse(data, True)
    return out


def sides(view):
    """The sides (attribute names) along which the view's parent offers it all its room: (stacking side, other side)."""
    parent, tag = view['parent'], view['parent']['tag'].split('.')[-1]
    if tag.endswith(('LinearLayout', 'LinearLayoutCompat', 'RadioGroup')):
        default = 'vertical' if tag.endswith('RadioGroup') else 'horizontal'
        if parent['a'].get('android:orientation', default) == 'horizontal':
            return 'android:layout_width', 'android:layout_height'
    elif tag.endswith('ScrollView') or not tag.endswith(('ConstraintLayout', 'RelativeLayout') + FRAMES):
        return None  # a scroll view hands its child no height to fill; other parents place children their own way
    return 'android:layout_height', 'android:layout_width'


def binding_names(layout):
    """binding_N tag number -> field name in the layout's data-binding class (None when it has none)."""
    name = ''.join(w.capitalize() for w in layout.split('_')) + 'Binding'
    found = [d for d in BINDINGS if os.path.exists(d + name + 'Impl.java') and os.path.exists(d + name + '.java')]
    if not found:
        return {}
    base, impl = (open(found[0] + name + s + '.java').read() for s in ('', 'Impl'))
    params = re.search(r'(?:public|protected) ' + name + r'\([^)]*?_localFieldCount\s*,?([^)]*)\)', base)
    call = re.search(r'super\(bindingComponent, root, \d+\s*,?(.*?)\);', impl, re.S)
    names = {}
    if params and call:
        fields = [p.split()[-1] for p in params.group(1).split(',') if p.strip()]
        names = dict(zip(re.findall(r'bindings\[(\d+)\]', call.group(1)), fields))
    names.update({n: f for f, n in re.findall(r'this\.(\w+) = \([\w.]+\) bindings\[(\d+)\]', impl) if not f.startswith('mbound')})
    return names


def sized_by_code(view_id, field, layout):
    """The sides ('height', 'width') that a source file referring to the view (R.id.<id> anywhere, the binding's
    field where the binding class is named) sets: in the lines that take its layout params or size, and the
    few after them."""
    binding = ''.join(w.capitalize() for w in layout.split('_')) + 'Binding'
    by_id = re.compile(r'R\.id\.' + view_id + r'\b') if view_id else None
    by_field = re.compile(r'\.' + field + r'\b|\.get' + field[0].upper() + field[1:] + r'\(\)') if field else None
    sides = set()
    for text in {id(t): t for key in (view_id, binding) for t in WORDS.get(key, [])}.values():
        refs = [r for r, key in ((by_id, view_id), (by_field, binding)) if r and key in text and r.search(text)]
        if not refs:
            continue
        ref = re.compile('|'.join(r.pattern for r in refs))
        lines = text.splitlines()
        # names the view is held under: the reference itself, and variables or fields assigned from it
        assign = re.compile(r'(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:\([\w.<>]+\)\s*)?[\w.?]*?(?:findViewById(?:<[\w.]+>)?\()?(?:'
                            + ref.pattern + r')\)?\s*;?\s*$')
        held = {re.escape(m[1]) for m in (assign.search(line) for line in lines if ref.search(line)) if m}
        for i, line in enumerate(lines):
            if SIZING.search(line) and (ref.search(line) or any(re.search(r'\b' + h + r'\b', line) for h in held)):
                window = '\n'.join(lines[i:i + 8])
                if re.search(r'LayoutParams\([^()]+,', window):
                    sides |= {'height', 'width'}
                sides |= {d for d in ('height', 'width') if re.search(r'\b' + d + r'\s*=[^=]|set' + d.capitalize() + r'\(', window)}
    return sides


def casts(view_id):
    """The classes other than View that the code casts R.id.<id> to (findViewById<T>, `as T`, `(T) ...findViewById`)."""
    ref = r'findViewById(?:<\s*([\w.]+)\s*>)?\s*\(\s*(?:[\w.]+\.)?R\.id\.' + view_id + r'\s*\)'
    pattern = re.compile(r'\(\s*([\w.]+)\s*\)\s*[\w.()!?]*?\s*\.?\s*' + ref + r'|' + ref + r'(?:\s+as\??\s+([\w.]+))?')
    found = set()
    for text in WORDS.get(view_id, []):
        for m in pattern.finditer(text):
            found |= {t.split('.')[-1] for t in m.groups() if t and t.split('.')[-1] not in ('View', 'T', 'V')}
    return found


def found(layout, data):
    names = None
    for view in nodes(data):
        if view['tag'] != 'View' or view['kids'] or not view['parent'] or not sides(view):
            continue
        along, across = sides(view)
        wrapped = [d for d in (along, across) if view['a'].get(d) == 'wrap_content']
        if not wrapped:
            continue
        view_id = view['a'].get('android:id', '').split('/')[-1]
        tag = re.fullmatch(r'binding_(\d+)', view['a'].get('android:tag', ''))
        if names is None:
            names = binding_names(layout)
        field = names.get(tag.group(1)) if tag else None
        field = field or (re.sub(r'_(\w)', lambda m: m[1].upper(), view_id) if view_id else None)
        wrapped = [d for d in wrapped if d.split('_')[-1] not in sized_by_code(view_id, field, layout)]
        if not wrapped:
            continue
        yield view, view_id or field or view['a'].get('android:tag', ''), field, along, across, wrapped


def main(fix):
    for f in sorted(glob.glob('src/main/res/layout*/*.xml')):
        data = open(f, 'rb').read()
        edits = []
        for view, name, field, along, across, wrapped in found(os.path.basename(f)[:-4], data):
            # a line that is thin across already runs along its parent's stacking side (a vertical line in a column)
            rule = any(DIVIDER.search(n) and not NOT_THIN.search(n) for n in (name, field or '')) and not (
                along in wrapped and re.fullmatch(r'[0-4](\.\d+)?dp', view['a'].get(across, '')))
            cast = casts(view['a'].get('android:id', '').split('/')[-1]) if view['a'].get('android:id') else ()
            print(f'{f}: View {name}' + (f' (binding {field})' if field and field != name else '') + ': '
                  + ', '.join(d[8:] + ' wrap_content' + (' along' if d == along else ' across') for d in wrapped)
                  + (' -> divider' if rule else '') + (f' (the code casts it to {", ".join(sorted(cast))}: its class is wrong,'
                                                       ' not its size)' if cast else ''))
            if rule:
                end = data.index(b'>', view['at'])
                text = data[view['at']:end]
                for d in wrapped:
                    text = re.sub(d.encode() + rb'="wrap_content"', d.encode() + (b'="1dp"' if d == along else b'="match_parent"'), text)
                edits.append((view['at'], end, text))
        if fix and edits:
            for start, end, text in sorted(edits, reverse=True):
                data = data[:start] + text + data[end:]
            open(f, 'wb').write(data)


if __name__ == '__main__':
    main('--fix' in sys.argv[1:])
