#!/usr/bin/env python3
"""Lists the direct children of the ConstraintLayouts in the layouts under src/main/res/layout*/ that are
sized match_parent along a side where they are constrained to a sibling (layout_height with
layout_constraintTop_toBottomOf or Bottom_toTopOf a sibling, layout_width with Start_toEndOf or
End_toStartOf a sibling). ConstraintLayout gives such a child the parent's whole size from the parent's
edge, whatever that constraint says, so it lies over the sibling. With --fix each found child gets 0dp
(the room its constraints leave) and, unless it has a constraint on its far side already, its far side
constrained to the parent's, or to the near side of a sibling that is filled the same way after it (the
two share the room). Where a sibling follows on from its far side, it also gets the bias that keeps
it on its near side when it is gone (a gone child with both sides constrained collapses halfway between
them, and the siblings after it would start there). In a parent that wraps its content along that side
there is no room to take: the child gets wrap_content, the size ConstraintLayout gives it there already.
A plain view (View or Space, no children) sized wrap_content or match_parent in the line of siblings the
child is constrained to measures to the parent's whole size and would leave the child no room: it gets a
thin fixed size (1dp), as build/weighted-dividers.py gives dividers. The attributes are edited in place,
everything else keeps its form. Run from the project root."""
import glob, re, sys, xml.parsers.expat

# size, constraint towards a sibling, the far side's constraints, the far side's constraint to add, the bias that keeps
# a gone child on its near side
RULES = (('layout_height', 'Top_toBottomOf', ('Bottom_toBottomOf', 'Bottom_toTopOf'), 'Bottom_toBottomOf', 'Vertical_bias="0"'),
         ('layout_height', 'Bottom_toTopOf', ('Top_toTopOf', 'Top_toBottomOf'), 'Top_toTopOf', 'Vertical_bias="1"'),
         ('layout_width', 'Start_toEndOf', ('End_toEndOf', 'End_toStartOf'), 'End_toEndOf', 'Horizontal_bias="0"'),
         ('layout_width', 'End_toStartOf', ('Start_toStartOf', 'Start_toEndOf'), 'Start_toStartOf', 'Horizontal_bias="1"'))
FILLS = ('match_parent', 'fill_parent')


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


def attr(node, name):
    """The attribute's full name (with its prefix) and value, by its name without the prefix."""
    return next(((k, v) for k, v in node['a'].items() if k.split(':')[-1] == name), (None, None))


def found(parent):
    """(view, size, new size, the near constraint's attribute or None, the constraints to add or None)"""
    if not parent['tag'].endswith('ConstraintLayout'):
        return
    ids = {k['a']['android:id'].split('/')[-1]: k for k in parent['kids'] if 'android:id' in k['a']}
    for k in parent['kids']:
        for dim, near, far, add, bias in RULES:
            key, target = attr(k, 'layout_constraint' + near)
            if attr(k, dim)[1] not in FILLS or target in (None, 'parent'):
                continue
            if attr(parent, dim)[1] == 'wrap_content':
                yield k, dim, 'wrap_content', key, None
                continue
            name = k['a'].get('android:id', '').split('/')[-1]
            fill = next((s for s in parent['kids'] if attr(s, dim)[1] in FILLS and name
                         and (attr(s, 'layout_constraint' + near)[1] or '').split('/')[-1] == name), None)
            if any(attr(k, 'layout_constraint' + f)[0] for f in far):
                add = None
            elif fill:
                add = (far[1] + '="@id/' + fill['a']['android:id'].split('/')[-1] + '"',)
            elif any(n.endswith('_to' + far[0].split('_')[0] + 'Of') and v.split('/')[-1] == name
                     for s in parent['kids'] for n, v in s['a'].items()):
                add = (add + '="parent"', bias)
            else:
                add = (add + '="parent"',)
            yield k, dim, '0dp', key, add
            seen = set()
            while target and target.split('/')[-1] in ids and target not in seen:
                seen.add(target)
                s = ids[target.split('/')[-1]]
                if s['tag'] in ('View', 'Space') and not s['kids'] and attr(s, dim)[1] in FILLS + ('wrap_content',):
                    yield s, dim, '1dp', None, None
                target = attr(s, 'layout_constraint' + near)[1]


def main(fix):
    for f in sorted(glob.glob('src/main/res/layout*/*.xml')):
        data = open(f, 'rb').read()
        edits = {}
        for parent in nodes(data):
            for k, dim, size, key, add in found(parent):
                print(f'{f}: {k["tag"]} {k["a"].get("android:id", "")}: {dim} {attr(k, dim)[1]} -> {size}'
                      + (f', {key.split(":")[-1]} a sibling' if key else ', in the line above one') + (f', adds {" ".join(add)}' if add else ''))
                end = data.index(b'>', k['at'])
                text = edits.get(k['at'], (end, data[k['at']:end]))[1]
                text = re.sub(rb'(android:' + dim.encode() + rb')="[^"]*"', rb'\1="' + size.encode() + b'"', text)
                if add:
                    # the far side's constraint goes right after the near side's, with the same spacing
                    text = re.sub(rb'(\s+)(' + key.encode() + rb'="[^"]*")', lambda m: m[1] + m[2] + b''.join(
                        m[1] + key.split(':')[0].encode() + b':layout_constraint' + a.encode() for a in add), text, count=1)
                edits[k['at']] = (end, text)
        if fix and edits:
            for start, (end, text) in sorted(edits.items(), reverse=True):
                data = data[:start] + text + data[end:]
            open(f, 'wb').write(data)


if __name__ == '__main__':
    main('--fix' in sys.argv[1:])
