#!/usr/bin/env python3
"""Places the children that a stacking parent (FrameLayout, CardView, MaterialCardView, ConstraintLayout,
RelativeLayout, CoordinatorLayout) holds with no position of their own one below another, in the layouts
added since the first commit (or in the layout files given as arguments). Run from the project root.

- ConstraintLayout: a vertical chain (first child to the parent's top, each next below the one before) and
  a start constraint; a child with no id that a later child refers to gets a new id.
- RelativeLayout: layout_below the child before.
- FrameLayout, cards, CoordinatorLayout: the children go, in order, into one vertical LinearLayout, as tall
  as the parent when one of them fills the parent; in a parent of a set height the children that fill what
  room they get share what the others leave (an AppBarLayout stays where it is; the LinearLayout then
  scrolls below it).
Views that lie over others (progress bars, loaders, shimmers, empty, error and overlay views, view stubs in
a frame) and an <include> of a bound layout in a frame (a screen of its own, found by its place) stay where
they are. A frame whose children the code gives frame or coordinator layout params is left and listed.
Edits the XML text in place; everything else in a file keeps its form."""
import os, re, subprocess, sys, xml.parsers.expat

A, APP = 'http://schemas.android.com/apk/res/android', 'http://schemas.android.com/apk/res-auto'
POS = ((APP, 'layout_constraint'), (A, 'layout_below'), (A, 'layout_above'), (A, 'layout_toEndOf'),
       (A, 'layout_toRightOf'), (A, 'layout_toStartOf'), (A, 'layout_toLeftOf'), (A, 'layout_gravity'),
       (A, 'layout_align'), (A, 'layout_center'), (APP, 'layout_behavior'), (APP, 'layout_anchor'))
FRAMES = ('FrameLayout', 'CardView', 'MaterialCardView', 'CoordinatorLayout')
HELPERS = ('Group', 'Guideline', 'Barrier', 'Flow', 'Layer', 'requestFocus', 'tag')
OVER_WORDS = ('progress', 'loader', 'loading', 'shimmer', 'empty', 'no_data', 'nodata', 'error', 'overlay',
              'no_internet', 'nointernet')
OVER_TYPES = ('ProgressBar', 'ProgressIndicator', 'Shimmer', 'Loader', 'Loading')
FILLS = ('ViewPager', 'ViewPager2', 'SwipeRefreshLayout', 'WebView', 'ScrollView', 'NestedScrollView', 'PlayerView',
         'RecyclerView', 'ListView', 'GridView', 'View', 'SurfaceView', 'TextureView')
LAYOUT_DIR = 'src/main/res/layout'


class Node:
    def __init__(self, tag, attrs, start, parent):
        self.tag, self.attrs, self.start, self.parent = tag, attrs, start, parent
        self.children, self.inserts = [], []

    @property
    def kind(self):
        return self.tag.split('.')[-1]


def tag_end(data, i):
    quote = None
    while True:
        c = data[i:i + 1]
        if quote:
            if c == quote:
                quote = None
        elif c in (b'"', b"'"):
            quote = c
        elif c == b'>':
            return i + 1
        i += 1


def parse(data):
    p = xml.parsers.expat.ParserCreate()
    root, stack, ns = [None], [], {}

    def start(tag, attrs):
        n = Node(tag, attrs, p.CurrentByteIndex, stack[-1] if stack else None)
        n.tagend = tag_end(data, n.start)
        n.empty = data[n.tagend - 2:n.tagend] == b'/>'
        for k, v in attrs.items():
            if k.startswith('xmlns:'):
                ns[k[6:]] = v
        if stack:
            stack[-1].children.append(n)
        else:
            root[0] = n
        stack.append(n)

    def end(tag):
        n = stack.pop()
        n.end = n.tagend if n.empty else tag_end(data, p.CurrentByteIndex)

    p.StartElementHandler, p.EndElementHandler = start, end
    p.Parse(data, True)
    return root[0], ns


def attr(n, ns, uri, name):
    for k, v in n.attrs.items():
        pre, _, local = k.rpartition(':')
        if ns.get(pre) == uri and local == name:
            return v
    return None


def placed(n, ns):
    for k in n.attrs:
        pre, _, local = k.rpartition(':')
        if any(ns.get(pre) == uri and local.startswith(name) for uri, name in POS):
            return True
    return False


def layout_root(name):
    """The root element of a layout that an <include> names."""
    try:
        with open(os.path.join(LAYOUT_DIR, name + '.xml'), 'rb') as f:
            return parse(f.read())
    except (OSError, xml.parsers.expat.ExpatError):
        return None, {}


def bound(name):
    """Whether a layout is a bound one (its root carries a layout/..._0 tag)."""
    inc, _ = layout_root(name or '')
    return inc is not None and (inc.tag == 'layout' or inc.attrs.get('android:tag', '').startswith('layout/'))


def included(n):
    ref = n.attrs.get('layout', '')
    return ref.split('/')[-1] if ref.startswith('@layout/') else None


def over(n, ns, in_frame):
    """A view meant to lie over others."""
    ident = (attr(n, ns, A, 'id') or '').split('/')[-1].lower()
    words = ident + ' ' + (included(n) or '') if n.tag == 'include' else ident
    return (any(w in words for w in OVER_WORDS) or any(t in n.kind for t in OVER_TYPES)
            or (in_frame and n.kind == 'ViewStub'))


def snake(s):
    return re.sub(r'(?<=[a-z0-9])(?=[A-Z])', '_', s).lower()


def camel(s):
    return re.sub(r'_([a-z0-9])', lambda m: m.group(1).upper(), s)


def insert_attr(data, n, text):
    """Where and what to insert so that the start tag of n gains the attribute text."""
    t = data[n.start:n.tagend]
    p = len(t) - (2 if n.empty else 1)
    while t[p - 1:p].isspace():
        p -= 1
    if b'\n' in t:
        line = t.rfind(b'\n', 0, p) + 1
        indent = re.match(rb'[ \t]*', t[line:]).group(0)
        if line == 0:
            indent = line_indent(data, n.start) + b'    '
        return n.start + p, b'\n' + indent + text
    return n.start + p, b' ' + text


def line_indent(data, i):
    line = data.rfind(b'\n', 0, i) + 1
    return re.match(rb'[ \t]*', data[line:i]).group(0)


def frame_param_users():
    """For each layout that a code file inflates or binds, the words of that file's lines that give views
    frame or coordinator layout params."""
    users = {}
    for top, _, files in os.walk('src/main/java'):
        for f in files:
            if f.endswith(('.java', '.kt')):
                text = open(os.path.join(top, f), encoding='utf-8', errors='replace').read()
                if not re.search(r'(FrameLayout|CoordinatorLayout|CardView)\.LayoutParams', text):
                    continue
                words = set()
                for line in text.splitlines():
                    if re.search(r'(FrameLayout|CoordinatorLayout|CardView)\.LayoutParams|setLayoutParams\(|'
                                 r'\.layoutParams = ', line):
                        words.update(re.findall(r'\w+', line))
                layouts = set(re.findall(r'R\.layout\.(\w+)', text))
                layouts.update(snake(b) for b in re.findall(r'\b(\w+?)Binding(?:Impl)?\b', text))
                for name in layouts:
                    users.setdefault(name, set()).update(words)
    return users


class Layout:
    def __init__(self, path, risky):
        self.path, self.risky = path, risky
        self.data = open(path, 'rb').read()
        self.root, self.ns = parse(self.data)
        self.name = os.path.basename(path)[:-4]
        self.ids = set(re.findall(rb'@\+?id/(\w+)', self.data))
        self.wraps = {}          # parent -> (children to wrap, attrs of the wrapper)
        self.left = []           # what is left, and why
        self.placed = 0
        self.app = next((k for k, v in self.ns.items() if v == APP), None)

    def app_prefix(self):
        if self.app is None:
            self.app = 'app'
            r = self.root
            t = self.data[r.start:r.tagend]
            m = re.search(rb'xmlns:android\s*=\s*("[^"]*"|\'[^\']*\')(\s*)', t)
            decl = b'xmlns:app="' + APP.encode() + b'"'
            if m:
                ws = m.group(2) if b'\n' in m.group(2) else b' '
                r.inserts.append((r.start + m.end(1), ws + decl))
            else:
                r.inserts.append(insert_attr(self.data, r, decl))
        return self.app

    def new_id(self, n):
        base = self.name + '_' + snake(n.kind.split('.')[-1])
        name, k = base, 2
        while name.encode() in self.ids:
            name, k = f'{base}_{k}', k + 1
        self.ids.add(name.encode())
        n.inserts.append(insert_attr(self.data, n, f'android:id="@+id/{name}"'.encode()))
        return name

    def ref(self, n):
        """The id by which a later sibling refers to n (giving n one if it has none)."""
        if n.kind == 'ViewStub' and attr(n, self.ns, A, 'inflatedId'):
            return attr(n, self.ns, A, 'inflatedId').split('/')[-1]
        ident = attr(n, self.ns, A, 'id')
        if ident:
            return ident.split('/')[-1]
        if n.tag == 'include':
            inc, inc_ns = layout_root(included(n) or '')
            if inc is not None and attr(inc, inc_ns, A, 'id'):
                return attr(inc, inc_ns, A, 'id').split('/')[-1]
        return self.new_id(n)

    def loose(self, el, in_frame):
        kids = [k for k in el.children if k.kind not in HELPERS]
        out = []
        for k in kids:
            if placed(k, self.ns) or over(k, self.ns, in_frame):
                continue
            if k.tag == 'include':
                inc, _ = layout_root(included(k) or '')
                if inc is not None and inc.tag == 'merge':
                    self.left.append(f'{el.kind}: <include> of the merge layout {included(k)} takes no position')
                    continue
            out.append(k)
        return out

    def visit(self, el):
        kind = el.kind
        if kind == 'ConstraintLayout':
            kids = self.loose(el, False)
            if len(kids) >= 2:
                app = self.app_prefix()
                prev = None
                for k in kids:
                    top = (f'{app}:layout_constraintTop_toBottomOf="@id/{self.ref(prev)}"' if prev
                           else f'{app}:layout_constraintTop_toTopOf="parent"')
                    k.inserts.append(insert_attr(self.data, k, top.encode()))
                    k.inserts.append(insert_attr(self.data, k, f'{app}:layout_constraintStart_toStartOf="parent"'.encode()))
                    if attr(k, self.ns, A, 'layout_width') == '0dp':
                        k.inserts.append(insert_attr(self.data, k, f'{app}:layout_constraintEnd_toEndOf="parent"'.encode()))
                    prev = k
                self.placed += 1
        elif kind == 'RelativeLayout':
            kids = self.loose(el, False)
            if len(kids) >= 2:
                for prev, k in zip(kids, kids[1:]):
                    k.inserts.append(insert_attr(self.data, k, f'android:layout_below="@id/{self.ref(prev)}"'.encode()))
                self.placed += 1
        elif kind in FRAMES:
            kids = [k for k in self.loose(el, True)
                    if not (kind == 'CoordinatorLayout' and k.kind == 'AppBarLayout')]
            stay = [k for k in kids if k.tag == 'include' and bound(included(k))]
            if stay:
                kids = [k for k in kids if k not in stay]
                if len(kids) >= 2:
                    self.left.append(f'{kind}: the <include> of the bound layout {included(stay[0])} stays in place')
            if len(kids) >= 2:
                names = [attr(k, self.ns, A, 'id') for k in kids] + [attr(el, self.ns, A, 'id')]
                names = [x.split('/')[-1] for x in names if x]
                hit = [x for x in names if x in self.risky or camel(x) in self.risky]
                if hit:
                    self.left.append(f'{kind} holding {", ".join(hit)}: the code gives these frame layout params')
                else:
                    fill = attr(el, self.ns, A, 'layout_height') != 'wrap_content' and any(
                        attr(k, self.ns, A, 'layout_height') in ('match_parent', 'fill_parent') for k in kids)
                    wrapper = ['android:layout_width="match_parent"',
                               f'android:layout_height="{"match_parent" if fill else "wrap_content"}"',
                               'android:orientation="vertical"']
                    if attr(el, self.ns, A, 'layout_height') != 'wrap_content':
                        self.share(kids)
                        wrapper[1] = 'android:layout_height="match_parent"' if any(
                            attr(k, self.ns, A, 'layout_weight') for k in kids) else wrapper[1]
                    if kind == 'CoordinatorLayout' and any(k.kind == 'AppBarLayout' for k in el.children) \
                            and not any(placed(k, self.ns) and attr(k, self.ns, APP, 'layout_behavior')
                                        for k in el.children):
                        wrapper.append(f'{self.app_prefix()}:layout_behavior="@string/appbar_scrolling_view_behavior"')
                    self.wraps[el] = (kids, wrapper)
                    self.placed += 1
        for k in el.children:
            self.visit(k)

    def share(self, kids):
        """Children that fill what room they get (match_parent, lists, pagers, web views) share the room
        that the others leave, so that none of the later ones is left with none; a plain view with no
        children (a divider) gets a 1dp line instead."""
        fills = [k for k in kids if attr(k, self.ns, A, 'layout_weight') is None and
                 (attr(k, self.ns, A, 'layout_height') in ('match_parent', 'fill_parent') or
                  (k.kind in FILLS and attr(k, self.ns, A, 'layout_height') == 'wrap_content'))]
        if not fills or fills == kids[-1:]:
            return
        for k in fills:
            t = self.data[k.start:k.tagend]
            m = re.search(rb'android:layout_height\s*=\s*"([^"]*)"', t)
            if m and k.kind in ('View', 'Space') and k.empty:
                # a plain view with no children is a divider: a thin line, the room stays with the content
                k.inserts.append((k.start + m.start(1), b'1dp', k.start + m.end(1)))
            elif m:
                k.inserts.append((k.start + m.start(1), b'0dp', k.start + m.end(1)))
                k.inserts.append(insert_attr(self.data, k, b'android:layout_weight="1"'))
                k.attrs['android:layout_weight'] = '1'

    def render(self, n):
        d = self.data
        out, pos = [], n.start
        for at, text, *upto in sorted(n.inserts, key=lambda x: x[0]):
            out.append(d[pos:at])
            out.append(text)
            pos = upto[0] if upto else at
        out.append(d[pos:n.tagend])
        if n.empty:
            return b''.join(out)
        pos = n.tagend
        kids, wrapper = self.wraps.get(n, ((), None))
        for i, c in enumerate(n.children):
            lead = d[pos:c.start]
            pos = c.end
            if c not in kids:
                out += [lead, self.render(c)]
            elif c is kids[0]:
                multi = b'\n' in lead
                indent = lead[lead.rfind(b'\n') + 1:]
                nl, unit = (b'\n' + indent, b'    ') if multi else (b' ', b'')
                sep = nl + unit if b'\n' in d[n.start:n.tagend] else b' '
                out += [lead, b'<LinearLayout', *[sep + w.encode() for w in wrapper], b'>']
                shift = lambda t: re.sub(rb'\n(?=[^\n])', b'\n' + unit, t)
                for j, k in enumerate(kids):
                    out += [nl + unit if j == 0 else shift(self.lead(k)), shift(self.render(k))]
                out += [nl, b'</LinearLayout>']
        out.append(d[pos:n.end])
        return b''.join(out)

    def lead(self, k):
        sibs = k.parent.children
        i = sibs.index(k)
        return self.data[(sibs[i - 1].end if i else k.parent.tagend):k.start]

    def run(self):
        self.visit(self.root)
        if not self.placed:
            return False
        r = self.root
        text = self.data[:r.start] + self.render(r) + self.data[r.end:]
        parse(text)  # the result must be well formed
        with open(self.path, 'wb') as f:
            f.write(text)
        return True


def added_layouts():
    git = lambda *a: subprocess.run(['git', *a], capture_output=True, text=True, check=True).stdout
    first = git('rev-list', '--max-parents=0', 'HEAD').split()[-1]
    return git('diff', '--name-only', '--diff-filter=A', first + '..HEAD', '--', LAYOUT_DIR).split()


def main():
    files = sys.argv[1:] or added_layouts()
    risky = frame_param_users()
    changed = 0
    for f in files:
        try:
            lay = Layout(f, risky.get(os.path.basename(f)[:-4], set()))
            changed += lay.run()
        except (OSError, xml.parsers.expat.ExpatError) as e:
            print(f'{f}: not read ({e})', file=sys.stderr)
            continue
        for why in lay.left:
            print(f'{f}: left: {why}')
    print(f'{changed} layouts changed', file=sys.stderr)


if __name__ == '__main__':
    main()
