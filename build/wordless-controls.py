#!/usr/bin/env python3
"""Developer tool: lists the controls of the layouts under src/main/res/layout/ that show a user no words, so
that no one can tell what they do (and AppRunner.find/tap cannot find them): Buttons, Switches, CheckBoxes and
RadioButtons with no android:text, inputs (EditText, TextInputEditText, AutoCompleteTextView) with no
android:hint (nor one on their TextInputLayout), and TextViews that the code makes clickable (a click listener
on the view, android:onClick) with no android:text. A control counts as worded when the layout gives it a
non-empty text, hint or content description (tools:text is not shown), or when the code gives its id words:
setText/setHint/setContentDescription, `.text =` / `.hint =`, a helper whose name says Text given the view, a
data-binding class setting its field; the view is followed through R.id.<id>, the variables assigned from
findViewById on it, and its binding field in files that name the layout's binding class. Project classes count
as the platform class they extend (font TextViews), except custom views that read their own attributes
(obtainStyledAttributes: build/custom-view-attrs.py's part). The login steps' layouts (names with login, email,
password, signup, otp, reset, passkey, mobile number or two-factor) are left to their own work, and layouts that
no code inflates nor layout includes are left out. Prints `layout: Kind id (listeners)` one a line; run from the
project root. What it lists now is named in the README."""
import glob, os, re, xml.parsers.expat

KINDS = {'Button': 'Button', 'MaterialButton': 'Button', 'AppCompatButton': 'Button',
         'Switch': 'Switch', 'SwitchCompat': 'Switch', 'SwitchMaterial': 'Switch', 'MaterialSwitch': 'Switch',
         'CheckBox': 'CheckBox', 'AppCompatCheckBox': 'CheckBox', 'MaterialCheckBox': 'CheckBox',
         'RadioButton': 'RadioButton', 'AppCompatRadioButton': 'RadioButton', 'MaterialRadioButton': 'RadioButton',
         'EditText': 'Input', 'AppCompatEditText': 'Input', 'TextInputEditText': 'Input',
         'AutoCompleteTextView': 'Input', 'AppCompatAutoCompleteTextView': 'Input', 'MaterialAutoCompleteTextView': 'Input',
         'TextView': 'TextView', 'AppCompatTextView': 'TextView', 'MaterialTextView': 'TextView'}
LOGIN = re.compile(r'^fragment_login|(?:^|_)(?:login|email|password|signup|otp\w*|reset|passkey|mobile_number|two_factor|o_t_p)(?:_|$)')
SOURCES = {}
for d, _, fs in os.walk('src/main/java'):
    for f in fs:
        if f.endswith(('.java', '.kt')):
            SOURCES[os.path.join(d, f)] = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
WORDS = {}  # word -> the files that hold it
for _path, _text in SOURCES.items():
    for _word in set(re.findall(r'\w+', _text)):
        WORDS.setdefault(_word, set()).add(_path)
SUPER, OWN_ATTRS, LINES, FIELDS = {}, set(), {}, {}
for _text in SOURCES.values():
    for m in re.finditer(r'\bclass\s+(\w+)(?:<[^>{]*>)?(?:\s*(?:@\w+\s*)?(?:constructor)?\s*\([^{]*?\))?\s*(?:extends|:)\s*([\w.]+)', _text):
        SUPER.setdefault(m[1], m[2].split('.')[-1])
        if re.search(r'obtainStyledAttributes\([^)]*R\.styleable\.' + m[1] + r'\b', _text):
            OWN_ATTRS.add(m[1])
STRINGS = {}
for _f in glob.glob('src/main/res/values*/*.xml'):
    for m in re.finditer(r'<string name="(\w+)"[^>]*>(.*?)</string>', open(_f, encoding='utf-8').read(), re.S):
        STRINGS.setdefault(m[1], m[2].strip())


def kind(tag):
    name, seen = tag.split('.')[-1], set()
    while name not in KINDS and name in SUPER and name not in OWN_ATTRS and name not in seen:
        seen.add(name)
        name = SUPER[name]
    return KINDS.get(name)


def worded(value):
    value = (value or '').strip()
    if value.startswith('@string/'):
        value = STRINGS.get(value[8:], '')
    return bool(value) and value != '@null'


def camel(name):
    return re.sub(r'_(\w)', lambda m: m[1].upper(), name)


def binding_fields(layout):
    """binding_N tag number -> the field that the layout's data-binding class holds that view in."""
    name = ''.join(w.capitalize() for w in layout.split('_')) + 'Binding'
    base = [p for p in SOURCES if p.endswith('/databinding/' + name + '.java')]
    impl = [p for p in SOURCES if p.endswith('/databinding/' + name + 'Impl.java')]
    if not base or not impl:
        return {}
    params = re.search(r'(?:public|protected) ' + name + r'\([^)]*?_localFieldCount\s*,?([^)]*)\)', SOURCES[base[0]])
    call = re.search(r'super\(bindingComponent, root, \d+\s*,?(.*?)\);', SOURCES[impl[0]], re.S)
    names = {}
    if params and call:
        fields = [p.split()[-1] for p in params.group(1).split(',') if p.strip()]
        names = dict(zip(re.findall(r'bindings\[(\d+)\]', call.group(1)), fields))
    names.update({n: f for f, n in re.findall(r'this\.(\w+) = \([\w.]+\) bindings\[(\d+)\]', SOURCES[impl[0]])})
    return names


def uses(layout, view_id, field):
    """(whether the code gives the view words, the click listeners it sets on it)."""
    binding = ''.join(w.capitalize() for w in layout.split('_')) + 'Binding'
    files = (WORDS.get(view_id, set()) if view_id else set()) | WORDS.get(binding, set()) | WORDS.get(binding + 'Impl', set())
    ref = r'(?:[\w.]*\.)?findViewById(?:<[\w.?]+>)?\(\s*(?:[\w.]+\.)?R\.id\.' + view_id + r'\s*\)'
    wording, clicks = False, []
    for path in files:
        lines = LINES.setdefault(path, SOURCES[path].splitlines())
        by_id = [line for line in lines if 'R.id.' + view_id in line] if view_id and path in WORDS.get(view_id, ()) else []
        names = [ref + r'\)?'] if by_id else []
        names += [re.escape(m) for line in by_id for m in re.findall(r'(\w+)\s*(?::\s*[\w.?<>]+\s*)?=\s*(?:\([\w.<>]+\)\s*)?' + ref, line)]
        if field and (binding in SOURCES[path] or path.endswith(binding + 'Impl.java')):
            names.append(r'(?<=\.)' + field)
        if not names:
            continue
        plain = [re.sub(r'\\(.)', r'\1', n.split(')')[-1]) for n in names[1 if by_id else 0:]]
        near = '\n'.join(line for line in lines if any(n in line for n in plain) or (view_id and 'R.id.' + view_id in line))
        held = r'(?<![\w])(?:' + '|'.join(names) + r')\s*(?:!!|\?)?'
        if re.search(held + r'\.\s*(?:set(?:Text|Hint|ContentDescription)\s*\(|(?:text|hint|contentDescription)\s*=[^=])'
                     r'|\w*(?:Text|Hint)\w*\(\s*(?:this\.)?(?:' + '|'.join(names) + r')\s*[,)]', near):
            wording = True
        clicks += [m for m in re.findall(held + r'\.\s*(set\w*Click\w*|\w*[cC]lick\w*)\s*[({]', near)]
        clicks += ['getId()' for _ in re.findall(r'(?:case|getId\(\)\s*==|\.id\s*==|->)\s*R\.id\.' + view_id + r'\b', near) if view_id]
    return wording, sorted(set(clicks))


def controls(path):
    layout = os.path.basename(path)[:-4]
    p, stack, out = xml.parsers.expat.ParserCreate(), [], []

    def start(tag, a):
        stack.append(a)
        k = kind(tag)
        if not k or any(worded(a.get(n)) for n in ('android:text', 'android:contentDescription')):
            return
        if k == 'Input' and (worded(a.get('android:hint')) or any(
                worded(s.get('android:hint') or s.get('app:hint')) for s in stack[-3:-1])):
            return
        view_id = a.get('android:id', '').split('/')[-1]
        tag_n = re.fullmatch(r'binding_(\d+)', a.get('android:tag', ''))
        if not view_id and not tag_n and k == 'TextView':
            return
        field = camel(view_id) if view_id else (FIELDS.setdefault(layout, binding_fields(layout)).get(tag_n[1]) if tag_n else None)
        wording, clicks = uses(layout, view_id, field) if view_id or field else (False, [])
        if 'android:onClick' in a:
            clicks.append(a['android:onClick'])
        if wording or (k == 'TextView' and not set(clicks) - {'getId()'}):
            return
        out.append(f'{path}: {k} {view_id or (a.get("android:tag") or "(no id)") + (f" ({field})" if field else "")}' + (f' ({", ".join(clicks)})' if clicks else ''))

    p.StartElementHandler, p.EndElementHandler = start, lambda tag: stack.pop()
    p.Parse(open(path, 'rb').read(), True)
    return out


def shown_layouts():
    """The layouts that the code inflates (R.layout.<name>, its binding class) or a layout includes."""
    names = {m for t in SOURCES.values() for m in re.findall(r'(?<!android\.)R\.layout\.(\w+)', t)}
    names |= {m for f in glob.glob('src/main/res/*/*.xml') for m in re.findall(r'@layout/(\w+)', open(f, encoding='utf-8').read())}
    return names | {n for n in (os.path.basename(f)[:-4] for f in glob.glob('src/main/res/layout/*.xml'))
                    if ''.join(w.capitalize() for w in n.split('_')) + 'Binding' in WORDS}


if __name__ == '__main__':
    shown = shown_layouts()
    for f in sorted(glob.glob('src/main/res/layout/*.xml')):
        if os.path.basename(f)[:-4] in shown and not LOGIN.search(os.path.basename(f)[:-4]):
            for line in controls(f):
                print(line)
