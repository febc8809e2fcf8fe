#!/usr/bin/env python3
"""Lists the ConstraintLayouts of the layouts under src/main/res/layout*/ (or of the layout files given)
that hold two or more children with no vertical constraint (Top, Bottom, Baseline, Circle, nor a Flow
or Layer that places them), and the RelativeLayouts that hold two or more with no vertical rule (below,
above, alignTop/Bottom/Baseline, alignParentTop/Bottom, centerVertical, centerInParent): such children
all sit at the parent's top, on each other. build/place-children.py places children with no position at
all; this one also finds those with only a horizontal one. Run from the project root.

Left, and listed with the reason: overlays that the code means, as build/place-children.py tells them
(progress bars, loaders, shimmers, empty, error and no-data views), though the parts of a parent that is
itself such a view (its id or its layout's name says so) are its column, as are two or more texts, images
or buttons so named (an error's heading and message) that lie loose in one parent; a full-size child (a background
or a page under its loader); a corner child (one aligned to the parent's end or right only: a badge, a
zoom or close icon); children beside one another (one constrained or ruled to another's side), a row.
With --fix the rest, a column of parts, are placed one under another in their order: in a ConstraintLayout
the first below the bottom of the siblings already placed (or at the parent's top), each next below the
one before, with a start constraint where a child has no horizontal one; in a RelativeLayout layout_below
the one before (the first below the last placed sibling, if any). The XML text is edited in place."""
import glob, importlib.util, os, sys, xml.parsers.expat

spec = importlib.util.spec_from_file_location('place', os.path.join(os.path.dirname(__file__), 'place-children.py'))
pc = importlib.util.module_from_spec(spec)
spec.loader.exec_module(pc)
A, APP, attr = pc.A, pc.APP, pc.attr

VERTICAL = {'ConstraintLayout': ((APP, 'layout_constraintTop'), (APP, 'layout_constraintBottom'),
                                 (APP, 'layout_constraintBaseline'), (APP, 'layout_constraintCircle')),
            'RelativeLayout': ((A, 'layout_below'), (A, 'layout_above'), (A, 'layout_alignTop'),
                               (A, 'layout_alignBottom'), (A, 'layout_alignBaseline'),
                               (A, 'layout_alignParentTop'), (A, 'layout_alignParentBottom'),
                               (A, 'layout_centerVertical'), (A, 'layout_centerInParent'))}
BESIDE = ('layout_constraintStart_toEndOf', 'layout_constraintEnd_toStartOf', 'layout_constraintLeft_toRightOf',
          'layout_constraintRight_toLeftOf', 'layout_toEndOf', 'layout_toRightOf', 'layout_toStartOf', 'layout_toLeftOf')
START = ('layout_constraintStart', 'layout_constraintLeft', 'layout_alignParentStart', 'layout_alignParentLeft',
         'layout_toEndOf', 'layout_toRightOf', 'layout_alignStart', 'layout_alignLeft', 'layout_centerHorizontal',
         'layout_centerInParent')
END = ('layout_constraintEnd_toEndOf', 'layout_constraintRight_toRightOf', 'layout_alignParentEnd',
       'layout_alignParentRight')
FILLS = ('match_parent', 'fill_parent')


def names(n, ns):
    """The local names of n's attributes in the android and app namespaces."""
    return [k.rpartition(':')[2] for k in n.attrs if ns.get(k.rpartition(':')[0]) in (A, APP)]


def ident(n, ns):
    return (attr(n, ns, A, 'id') or '').split('/')[-1]


class Stacked(pc.Layout):
    def __init__(self, path, fix):
        super().__init__(path, set())
        self.fix, self.found = fix, []

    def role(self, el):
        """The words that say what el itself is: its id, and the layout's name at the root."""
        return ident(el, self.ns).lower() + (' ' + self.name if el is self.root else '')

    def part(self, k):
        """A text, image or button named as an error or empty view's part (a heading, a message)."""
        return (k.tag != 'include' and not k.children and k.kind.endswith(('TextView', 'ImageView', 'Button'))
                and pc.over(k, self.ns, False))

    def why_left(self, k, el, kids):
        ns = self.ns
        if pc.over(k, ns, False) and not (any(w in self.role(el) for w in pc.OVER_WORDS)
                                           and not any(t in k.kind for t in pc.OVER_TYPES)) \
                and not (self.part(k) and sum(map(self.part, kids)) >= 2):
            return 'an overlay'
        if attr(k, ns, A, 'layout_width') in FILLS and attr(k, ns, A, 'layout_height') in FILLS:
            return 'full size'
        a = names(k, ns)
        if any(x.startswith(END) for x in a) and not any(x.startswith(START) for x in a):
            return 'a corner'
        others = {ident(s, ns) for s in kids if s is not k} - {''}
        if any(x.startswith(BESIDE) and attr(k, ns, APP if 'constraint' in x else A, x).split('/')[-1] in others
               for x in a) or any(ident(k, ns) and any(x.startswith(BESIDE) and attr(s, ns, APP if 'constraint' in x
                                                                                  else A, x).split('/')[-1] == ident(k, ns)
                                                       for x in names(s, ns)) for s in kids if s is not k):
            return 'in a row'
        return None

    def vertical(self, k, kind):
        return any(self.ns.get(p) == uri and local.startswith(name)
                   for p, _, local in (x.rpartition(':') for x in k.attrs) for uri, name in VERTICAL[kind])

    def bottom(self, el, placed):
        """The last placed sibling that no other placed sibling is below."""
        ns, above = self.ns, set()
        for s in placed:
            for x in names(s, ns):
                if x in ('layout_constraintTop_toBottomOf', 'layout_below'):
                    above.add(attr(s, ns, APP if 'constraint' in x else A, x).split('/')[-1])
        ends = [s for s in placed if ident(s, ns) not in above and not pc.over(s, ns, False)
                and attr(s, ns, A, 'layout_height') not in FILLS]
        return ends[-1] if ends else None

    def visit(self, el):
        kind = el.kind
        if kind in VERTICAL:
            kids = [k for k in el.children if k.kind not in pc.HELPERS]
            flowed = set()
            for k in el.children:
                if k.kind in ('Flow', 'Layer'):
                    flowed.update((attr(k, self.ns, APP, 'constraint_referenced_ids') or '').split(','))
            loose = [k for k in kids if not self.vertical(k, kind) and ident(k, self.ns) not in flowed]
            if len(loose) >= 2:
                col, left = [], []
                for k in loose:
                    why = self.why_left(k, el, loose)
                    (left.append(f'{k.kind} {ident(k, self.ns) or pc.included(k) or ""} ({why})') if why else col.append(k))
                line = self.data.count(b'\n', 0, el.start) + 1
                where = f'{self.path}: {kind} {ident(el, self.ns) or "(line %d)" % line}'
                if len(col) >= 2:
                    self.found.append(f'{where}: a column of {len(col)}: '
                                      + ', '.join(f'{k.kind} {ident(k, self.ns)}' for k in col)
                                      + (f'; left: {", ".join(left)}' if left else ''))
                    if self.fix:
                        self.place(el, kind, col, [k for k in kids if k not in loose])
                else:
                    self.found.append(f'{where}: left: {", ".join(left)}')
        for k in el.children:
            self.visit(k)

    def place(self, el, kind, col, placed):
        prev = self.bottom(el, placed)
        if kind == 'ConstraintLayout':
            app = self.app_prefix()
            for k in col:
                top = (f'{app}:layout_constraintTop_toBottomOf="@id/{self.ref(prev)}"' if prev
                       else f'{app}:layout_constraintTop_toTopOf="parent"')
                k.inserts.append(pc.insert_attr(self.data, k, top.encode()))
                if not any(x.startswith(START) for x in names(k, self.ns)):
                    k.inserts.append(pc.insert_attr(self.data, k, f'{app}:layout_constraintStart_toStartOf="parent"'.encode()))
                prev = k
        else:
            for k in col:
                if prev:
                    k.inserts.append(pc.insert_attr(self.data, k, f'android:layout_below="@id/{self.ref(prev)}"'.encode()))
                prev = k
        self.placed += 1


def main():
    args = [a for a in sys.argv[1:] if a != '--fix']
    fix = '--fix' in sys.argv[1:]
    changed = 0
    for f in args or sorted(glob.glob('src/main/res/layout*/*.xml')):
        try:
            lay = Stacked(f, fix)  # read just before run() writes it
            changed += lay.run() if fix else lay.visit(lay.root) or 0
        except (OSError, xml.parsers.expat.ExpatError) as e:
            print(f'{f}: not read ({e})', file=sys.stderr)
            continue
        for line in lay.found:
            print(line)
    if fix:
        print(f'{changed} layouts changed', file=sys.stderr)


if __name__ == '__main__':
    main()
