#!/usr/bin/env python3
"""Developer tool: lists the row layouts of src/main/res/layout*/ whose root is match_parent along its list's
axis. A RecyclerView gives a row that is match_parent along the axis it scrolls the list's whole height (or
width), so each row takes a screen and the next one starts a screen further down. The rows are the layouts
that the built classes (build.list) create rows from, by R.layout.x or XBinding.inflate: RecyclerView
adapters (RecyclerView.Adapter, ListAdapter, PagingDataAdapter and the project's classes extending them;
not the view holders and listeners nested in them), and the item views that create their own holders
(MultiListInterfaces.OnRecycleViewHolderListner): the layouts of their onCreateHolder, and the getLayoutId()
or field (mLayoutId) that an onCreateHolder of theirs inflates. Left out are pages: an adapter set on a
ViewPager2 or on a list with a PagerSnapHelper (and its subclasses), whose rows must fill the pager, and
FragmentStateAdapters; a layout that is also such a page; and a row whose every maker sizes its root at
run time (root.layoutParams, shown and hidden by its height). A list runs across (its rows' width is
checked) where every layout manager that the code gives the RecyclerView that it sets the adapter on is
horizontal (HORIZONTAL, a flexbox, or a project class passing HORIZONTAL), or its element says
android:orientation="horizontal", and for the item views that a file puts in a MultiItemRecycleView by
setHorizontalAdapter; otherwise its height is checked. An adapter found on lists of both kinds (one class
serving several lists) leaves the axis to the layout's other adapters. AXES gives the axis of rows whose
list's layout manager the code picks at run time or sets through a binding adapter. ListView, GridView and
Spinner adapters are not looked at: those measure a row's height unbounded unless it is a fixed size, so
match_parent does not fill them. With --fix each found root gets wrap_content along that axis; only that
attribute is edited, everything else keeps its form. -v also prints the classes that make each found row,
the pager adapters and the rows left to their code. Run from the project root."""
import glob, os, re, sys, xml.parsers.expat

LISTS = {'androidx.recyclerview.widget.RecyclerView.Adapter', 'androidx.recyclerview.widget.ListAdapter',
         'androidx.paging.PagingDataAdapter', 'androidx.paging.PagedListAdapter'}
HOLDERS = {'com.obbenor.recyclerview.MultiListInterfaces.OnRecycleViewHolderListner'}
PAGERS = {'androidx.viewpager2.adapter.FragmentStateAdapter'}
# rows whose list's layout manager the code picks at run time: the axis checked by hand
AXES = {'chip_item': 'width',  # topic chips: a horizontal strip or flexbox rows (OnboardForYouItemView)
        'list_item_favourite_home': 'width'}  # set through HomeListBindingAdapter.setCategoryItemDecoration
FILLS = ('match_parent', 'fill_parent')


def blank(text):
    """The source with its comments and the contents of its strings turned to spaces (lines kept)."""
    out, i = [], 0
    pat = re.compile(r'//[^\n]*|/\*.*?\*/|"""(?:.|\n)*?"""|"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\'', re.S)
    for m in pat.finditer(text):
        out.append(text[i:m.start()])
        s = m.group()
        keep = s[0] in '"\'' and not s.startswith('"""')
        out.append((s[0] + re.sub(r'[^\n]', ' ', s[1:-1]) + s[-1]) if keep else re.sub(r'[^\n]', ' ', s))
        i = m.end()
    out.append(text[i:])
    return ''.join(out)


def close(text, i, opening, closing):
    """The index after the bracket that closes the one at text[i]."""
    depth = 0
    while i < len(text):
        if text[i] == opening:
            depth += 1
        elif text[i] == closing:
            depth -= 1
            if depth == 0:
                return i + 1
        i += 1
    return len(text)


def supers(text, i, kotlin):
    """The supertypes (names without type arguments) of the class whose name ends at text[i], and where its
    header ends."""
    j = i
    while j < len(text) and text[j] in ' \t':
        j += 1
    if j < len(text) and text[j] == '<':
        j = close(text, j, '<', '>')
    if kotlin:
        m = re.compile(r'\s*((?:@\w+\s*)*(?:private|internal|protected|public)?\s*constructor\s*)?').match(text, j)
        j = m.end()
        if j < len(text) and text[j] == '(':
            j = close(text, j, '(', ')')
        m = re.compile(r'\s*:').match(text, j)
        if not m:
            return [], j
        j, names, cur = m.end(), [], ''
        while j < len(text):
            c = text[j]
            if c in '<(':
                j = close(text, j, c, '>' if c == '<' else ')')
                continue
            if c == '{' or (c == '\n' and not cur.strip() == '' and not re.match(r'\s*[,:.]', text[j:j + 40])
                            and not cur.rstrip().endswith((',', '.'))):
                break
            if c == ',':
                names.append(cur)
                cur = ''
            else:
                cur += c
            j += 1
        names.append(cur)
        names = [re.sub(r'\s+by\s.*|\s', '', n) for n in names]
        return [n for n in names if n], j
    end = text.find('{', j)
    head = re.sub(r'<[^<>]*>', '', re.sub(r'<[^<>]*>', '', text[j:end if end >= 0 else len(text)]))
    names = re.findall(r'[\w.]+', re.sub(r'\b(extends|implements)\b', ',', head))
    return names, end


def classes(path, text):
    """(name, [supertypes], start, end) of each class of a blanked source, anonymous ones named '<anon>'."""
    kotlin = path.endswith('.kt')
    out = []
    for m in re.finditer(r'\b(?:class|interface|object)\s+(\w+)|\bobject\s*(?=:)|\bnew\s+([\w.]+)\s*(?:<[^;{}()]*?>)?\s*\(', text):
        if m.group(1) or not m.group(2):
            if m.group(1):
                names, j = supers(text, m.end(), kotlin)
                name = m.group(1)
            else:
                names, j = supers(text, m.end(), True)
                name = '<anon>'
        else:
            j = close(text, m.end() - 1, '(', ')')
            k = j
            while k < len(text) and text[k] in ' \t\n':
                k += 1
            if k >= len(text) or text[k] != '{':
                continue
            names, j, name = [m.group(2)], k, '<anon>'
        k = j
        while 0 <= k < len(text) and text[k] in ' \t\n':
            k += 1
        end = close(text, k, '{', '}') if 0 <= k < len(text) and text[k] == '{' else max(j, m.end())
        out.append((name, names, m.start(), end))
    return out


def method_bodies(text, name):
    """The bodies of the methods called name declared in a blanked class body (a Kotlin expression body up
    to its line's end)."""
    for m in re.finditer(r'(?:\bfun\s+|\b(?!return\b|new\b)[\w.<>\[\]?]+\s+)' + name + r'\s*\([^()]*\)\s*(?::\s*[\w.?<>, ]+?)?\s*([{=])', text):
        if m.group(1) == '=':
            yield text[m.end():text.find('\n', m.end())]
        else:
            yield text[m.end() - 1:close(text, m.end() - 1, '{', '}')]


def statement(text, i):
    """The expression that starts at text[i]: up to a ';' or the line's end outside brackets."""
    j, depth = i, 0
    while j < len(text):
        c = text[j]
        if c in '([{':
            depth += 1
        elif c in ')]}':
            if depth == 0:
                break
            depth -= 1
        elif depth == 0 and (c == ';' or c == '\n' and not re.match(r'\s*[.?:]', text[j + 1:j + 40])):
            break
        j += 1
    return text[i:j]


def block_receiver(text, i):
    """The receiver of the innermost `x.apply {`, `x.run {`, `with(x) {` or `x.also {` block holding text[i]."""
    depth, j = 0, i
    while j > 0:
        j -= 1
        if text[j] == '}':
            depth += 1
        elif text[j] == '{':
            if depth == 0:
                m = re.search(r'(\w+)\s*(?:\.|\?\.|!!\.)\s*(?:apply|run|also)\s*$|\bwith\s*\(\s*(?:[\w.]*\.)?(\w+)\s*\)\s*$', text[max(0, j - 200):j])
                if m:
                    return m.group(1) or m.group(2), j
            else:
                depth -= 1
    return None, 0


def main(fix, verbose):
    built = {'src/main/java/' + line.strip() for line in open('build.list') if line.strip()}
    sources = {f: blank(open(f, encoding='utf-8', errors='replace').read()) for f in sorted(built) if os.path.exists(f)}
    layouts = {}
    for f in glob.glob('src/main/res/layout*/*.xml'):
        layouts.setdefault(os.path.basename(f)[:-4], []).append(f)
    bindings = {}  # binding class -> its layout
    for f, text in sources.items():
        name = os.path.basename(f).rsplit('.', 1)[0]
        m = '/databinding/' in f and name.endswith('Binding') and re.search(r'R\.layout\.(\w+)', text)
        if m:
            bindings[name] = m.group(1)
    # the classes by qualified name: file, supertypes as written, span
    decls, by_package = [], {}
    for f, text in sources.items():
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = pkg.group(1) if pkg else ''
        found = classes(f, text)
        for name, names, start, end in found:
            outer = [n for n, _, s, e in found if s < start and end <= e and n != '<anon>']
            q = '.'.join([pkg] + outer + [name]) if name != '<anon>' else None
            decls.append({'f': f, 'name': name, 'q': q, 'supers': names, 'start': start, 'end': end, 'pkg': pkg})
            if q:
                by_package.setdefault(pkg, set()).add('.'.join(outer + [name]))
    imports, local = {}, {}
    for f, text in sources.items():
        imports[f] = {m.group(2) or m.group(1).split('.')[-1]: m.group(1) for m in
                      re.finditer(r'^\s*import\s+(?!static)([\w.]+)(?:\s+as\s+(\w+))?', text, re.M)}
    for d in decls:
        if d['q']:
            local.setdefault(d['f'], {})[d['name']] = d['q']

    def resolve(f, pkg, ref):
        first, rest = ref.split('.')[0], ref.split('.')[1:]
        if first in local.get(f, {}):
            base = local[f][first]
        elif first in imports[f]:
            base = imports[f][first]
        elif first in by_package.get(pkg, ()):
            base = pkg + '.' + first
        elif first[:1].islower():
            return ref
        else:
            base = first
        return '.'.join([base] + rest)

    parents, by_name = {}, {}
    for d in decls:
        d['supers'] = [resolve(d['f'], d['pkg'], s) for s in d['supers']]
        if d['q']:
            parents.setdefault(d['q'], set()).update(d['supers'])
            by_name.setdefault(d['name'], []).append(d)
    memo = {}

    def kinds(q, seen=()):
        """The library roots (LISTS, HOLDERS, PAGERS) that a class reaches through its supertypes."""
        if q in LISTS or q in HOLDERS or q in PAGERS:
            return {q}
        if q in memo or q in seen:
            return memo.get(q, set())
        out = set()
        for p in parents.get(q, ()):
            out |= kinds(p, seen + (q,))
        memo[q] = out
        return out

    for d in decls:
        d['kinds'] = set().union(*[kinds(s) for s in ([d['q']] if d['q'] else d['supers'])])
    adapters = {}
    for d in decls:
        if d['q'] and d['kinds'] & LISTS:
            adapters.setdefault(d['name'], set()).add(d['q'])

    # the ViewPager2 fields of the binding classes; the ids of the layouts' horizontal RecyclerViews
    pager_fields = {}
    for f, text in sources.items():
        if '/databinding/' in f:
            for field in re.findall(r'\bViewPager2\s+(\w+)\s*;', text):
                pager_fields.setdefault(field, set()).add(os.path.basename(f).rsplit('.', 1)[0])
    xml_horizontal = set()
    for files in layouts.values():
        for f in files:
            for m in re.finditer(r'<[\w.]*RecyclerView\b[^>]*>', open(f, encoding='utf-8').read()):
                i = re.search(r'android:id="@\+?id/(\w+)"', m.group())
                if i and 'android:orientation="horizontal"' in m.group():
                    xml_horizontal.add(re.sub(r'_(\w)', lambda x: x.group(1).upper(), i.group(1)))

    def across(text, expr, depth=0):
        """Whether a layout manager expression lays its list out across (horizontal, or flexbox rows)."""
        if re.search(r'HORIZONTAL|FlexboxLayoutManager', expr):
            return True
        if depth > 1:
            return False
        m = re.match(r'\s*(?:new\s+)?([A-Z]\w*)\s*[(<]', expr)
        if m:  # a layout manager of the project that passes HORIZONTAL to its superclass
            return any(re.search(r'HORIZONTAL', sources[d['f']][d['start']:sources[d['f']].find('{', d['start'])])
                       for d in by_name.get(m.group(1), ()))
        m = re.match(r'\s*(?:this\.)?(\w+)\s*(\()?', expr)
        if not m:
            return False
        if m.group(2):  # a method of the file that makes it
            return any(across(text, b, depth + 1) for b in method_bodies(text, m.group(1)))
        v = m.group(1)
        return any(across(text, statement(text, a.end()), depth + 1)
                   for a in re.finditer(r'\b' + v + r'\s*(?::\s*[\w.<>?]+\s*)?=(?!=)\s*', text)) or \
            bool(re.search(r'\b' + v + r'\s*(?:\.|\?\.|!!\.)\s*(?:orientation\s*=|setOrientation\s*\()[^;\n]*(HORIZONTAL|\b0\b)', text))

    # the adapters that the code sets on a ViewPager2, and those of lists laid out across
    paged, axes = set(), {}
    set_site = re.compile(r'(?:(\w+)\s*(?:\.|\?\.|!!\.)\s*|(?<![\w.]))(?:adapter\s*=(?!=)|setAdapter\s*\()\s*')
    for f, text in sources.items():
        # item views that a file puts in a horizontal MultiItemRecycleView
        if re.search(r'\bset(?:up)?HorizontalAdapter\s*\(', text):
            made = {c.group(1) for c in re.finditer(r'\b([A-Z]\w*)\s*\(', text)
                    if not re.search(r'(?:\bclass|:|\bextends)\s*$', text[max(0, c.start() - 20):c.start()])}
            for n in made - set(local.get(f, {})):  # the item views it creates, not its own classes
                for d in by_name.get(n, ()):
                    if d['kinds'] & HOLDERS:
                        axes.setdefault(d['q'], set()).add('width')
        if not re.search(r'\badapter\s*=|\bsetAdapter\s*\(', text):
            continue
        vp = set(re.findall(r'\b(\w+)\s*:\s*ViewPager2\b', text)) | set(re.findall(r'\bViewPager2\s+(\w+)\s*[;=,)]', text))
        # a ViewPager2 field of a binding class that the file names
        vp |= {b for b, owners in pager_fields.items() if re.search(r'\.' + b + r'\b', text)
               and any(re.search(r'\b' + c + r'\b', text) for c in owners)}
        # the lists that a PagerSnapHelper turns into pagers (one page a screen, like a ViewPager2)
        snapped = set(re.findall(r'PagerSnapHelper\s*\(\s*\)\s*\.\s*attachToRecyclerView\s*\(\s*(?:[\w.]*\.)?(\w+)', text))
        snapped |= set(re.findall(r'\b(\w+)\s*(?:\.|\?\.|!!\.)\s*attachSnapHelper\w*\s*\(\s*PagerSnapHelper', text))
        for h in re.findall(r'\b(\w+)\s*(?::\s*[\w.]*PagerSnapHelper\s*)?=\s*(?:new\s+)?(?:[\w.]*\.)?PagerSnapHelper\s*\(', text):
            snapped |= set(re.findall(r'\b' + h + r'\s*(?:\.|\?\.|!!\.)\s*attachToRecyclerView\s*\(\s*(?:[\w.]*\.)?(\w+)', text))
        for m in set_site.finditer(text):
            recv, expr = m.group(1) or block_receiver(text, m.start())[0], statement(text, m.end())
            if not recv or recv == 'this':
                continue
            names = set(re.findall(r'\b([A-Z]\w*)\s*[(<]', expr)) & set(adapters)
            for v in set(re.findall(r'\b([a-z_]\w*)\b', expr)):
                # the variable's adapter: from its declarations or assignments, the last one before the call
                found = [(d.start(), d.group(1) or d.group(2) or d.group(3)) for d in re.finditer(
                    r'\b' + v + r'\s*(?::\s*([A-Z]\w*)|=\s*(?:new\s+)?([A-Z]\w*)\s*[(<])|\b([A-Z]\w*)(?:<[^;{}()]*?>)?\s+' + v + r'\s*[;=]', text)]
                found = [n for at, n in found if n in adapters and at < m.start()][-1:] or [n for at, n in found if n in adapters]
                names |= set(found)
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            qs = set()
            for n in names:  # the class that the name stands for in this file, or every class of that name
                q = resolve(f, pkg.group(1) if pkg else '', n)
                qs |= {q} if q in adapters[n] else adapters[n]
            if recv in vp or recv in snapped:
                paged |= qs
                continue
            # the layout managers that the file gives the receiver, each across or not
            managers = [across(text, statement(text, a.end())) for a in re.finditer(
                r'\b' + recv + r'\s*(?:\.|\?\.|!!\.)\s*(?:layoutManager\s*=(?!=)|setLayoutManager\s*\()\s*', text)]
            for a in re.finditer(r'(?<![\w.])layoutManager\s*=(?!=)\s*', text):
                if block_receiver(text, a.start())[0] == recv:
                    managers.append(across(text, statement(text, a.end())))
            if recv in xml_horizontal:
                managers.append(True)
            if managers and len(set(managers)) == 1:  # none found or several kinds: says nothing
                for q in qs:
                    axes.setdefault(q, set()).add('width' if managers[0] else 'height')
    paged = close_over_subclasses(paged, parents)

    # the names that item views create their holders' rows from (mLayoutId, getLayoutId()) in onCreateHolder
    own_names = {}
    for d in decls:
        if d['q'] and d['kinds'] & HOLDERS:
            for body in method_bodies(sources[d['f']][d['start']:d['end']], 'onCreateHolder'):
                own_names.setdefault(d['q'], set()).update(re.findall(
                    r'(?:getViewHolder|getNewView|getViewHolderBinding|inflate)\s*\((?:\s*\w*[iI]nflater\w*(?:\(\))?\s*,)?\s*(?:this\.)?(\w+)', body))

    def holder_names(q, seen=()):
        out = set(own_names.get(q, ()))
        for p in parents.get(q, ()):
            if p not in seen:
                out |= holder_names(p, seen + (q,))
        return out - {'parent', 'viewGroup', 'container', 'R'}

    rows, pages, why, keeps = {}, set(), {}, {}
    for d in decls:
        if not d['kinds']:
            continue
        text = sources[d['f']]
        body = text[d['start']:d['end']]
        if d['kinds'] & (LISTS | PAGERS):
            # the adapter's body, less the classes in it that are no adapters (view holders, listeners)
            for e in decls:
                if e['f'] == d['f'] and d['start'] < e['start'] and e['end'] <= d['end'] and not e['kinds'] & LISTS:
                    a, b = e['start'] - d['start'], e['end'] - d['start']
                    body = body[:a] + ' ' * (b - a) + body[b:]
        else:
            names = holder_names(d['q']) if d['q'] else set()
            made = list(method_bodies(body, 'onCreateHolder'))
            if 'getLayoutId' in names:
                made += list(method_bodies(body, 'getLayoutId'))
            names -= {'getLayoutId'}
            if names:
                made += re.findall(r'\b(?:' + '|'.join(sorted(names)) + r')\s*=(?!=)[^;\n]*', body)
            body = ' '.join(made)
        found = set(re.findall(r'\bR\.layout\.(\w+)', body))
        found |= {bindings[b] for b in re.findall(r'\b(\w+Binding)\s*(?:\.|::)\s*inflate\b', body) if b in bindings}
        found &= set(layouts)
        if d['q'] in paged or d['kinds'] & PAGERS:
            pages |= found
            continue
        # a class that sizes its row's root itself (shows and hides it by its height)
        sized = bool(re.search(r'\b(?:root|itemView)\s*(?:\.|\?\.|!!\.)\s*(?:layoutParams|getLayoutParams\(\))[^;\n]*', text[d['start']:d['end']])
                     and re.search(r'\.height\s*=|\bLayoutParams\s*\(', text[d['start']:d['end']]))
        for lay in found:
            rows.setdefault(lay, []).append(axes.get(d['q'], {'height'}))
            why.setdefault(lay, set()).add(d['q'] or d['f'][len('src/main/java/'):] + ' (anonymous)')
            keeps[lay] = keeps.get(lay, True) and sized
    for lay in rows:
        # an adapter whose lists run both ways (one class serving several lists) leaves the axis to the others
        single = [a for a in rows[lay] if len(a) == 1]
        rows[lay] = {AXES[lay]} if lay in AXES else set().union(*single) if single else {'height'}
    for lay in sorted(set(rows) - pages):
        if keeps[lay]:
            continue
        for f in sorted(layouts[lay]):
            data = open(f, 'rb').read()
            root = root_of(data)
            if root is None:
                continue
            tag, attrs, at = root
            for axis in sorted(rows[lay]):
                key = 'android:layout_' + axis
                if attrs.get(key) not in FILLS:
                    continue
                print(f'{f}: {tag} {axis} {attrs[key]}' + (f'  ({", ".join(sorted(why[lay]))})' if verbose else ''))
                if fix:
                    end = data.index(b'>', at)
                    head = re.sub(rb'(' + key.encode() + rb')="[^"]*"', rb'\1="wrap_content"', data[at:end], count=1)
                    data = data[:at] + head + data[end:]
            if fix:
                open(f, 'wb').write(data)
    if verbose:
        print('pager adapters:', ', '.join(sorted(paged)) or 'none')
        print('kept (sized by their code):', ', '.join(sorted(l for l in set(rows) - pages if keeps[l])) or 'none')


def close_over_subclasses(names, parents):
    """names with every class that extends one of them (a pager's adapter's subclasses make pages too)."""
    out, grew = set(names), True
    while grew:
        grew = False
        for c, ps in parents.items():
            if c not in out and ps & out:
                out.add(c)
                grew = True
    return out


def root_of(data):
    """(tag, attributes, offset) of the layout's root element; None for a <merge> (its parent sizes it)."""
    p, found = xml.parsers.expat.ParserCreate(), []

    def start(tag, attrs):
        if not found:
            found.append((tag, attrs, p.CurrentByteIndex))

    p.StartElementHandler = start
    try:
        p.Parse(data, True)
    except xml.parsers.expat.ExpatError:
        return None
    return found[0] if found and found[0][0] != 'merge' else None


if __name__ == '__main__':
    main('--fix' in sys.argv[1:], '-v' in sys.argv[1:])
