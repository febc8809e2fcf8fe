#!/usr/bin/env python3
"""Puts the framework's constant names in place of bare numbers that stand for them: a view's
visibility (View.VISIBLE 0, INVISIBLE 4, GONE 8) and layer type, text size units (TypedValue's
COMPLEX_UNIT_PX 0, DIP 1, SP 2), a toast's length (Toast.LENGTH_SHORT 0, LENGTH_LONG 1), private
preferences (Context.MODE_PRIVATE 0), intent and pending-intent flags, and the Build.VERSION_CODES
names of API levels that SDK_INT is compared with. Values are unchanged; an import is added where
the file has none for the class, or the full name is written where another class holds the
simple name.
Usage, from the project's root: python3 build/named-constants.py [files...]
"""
import os, re, subprocess, sys

sys.path.insert(0, os.path.dirname(__file__))
from unalias import code_mask, tokens

VISIBILITY = {'0': 'VISIBLE', '4': 'INVISIBLE', '8': 'GONE'}
TOAST = {'0': 'LENGTH_SHORT', '1': 'LENGTH_LONG'}
LAYER = {'0': 'LAYER_TYPE_NONE', '1': 'LAYER_TYPE_SOFTWARE', '2': 'LAYER_TYPE_HARDWARE'}
UNIT = {'0': 'COMPLEX_UNIT_PX', '1': 'COMPLEX_UNIT_DIP', '2': 'COMPLEX_UNIT_SP'}
CLASSES = {'View': 'android.view.View', 'Toast': 'android.widget.Toast',
           'Context': 'android.content.Context', 'Intent': 'android.content.Intent',
           'TypedValue': 'android.util.TypedValue', 'PendingIntent': 'android.app.PendingIntent'}

ARGS = r'(?:[^;()]|\((?:[^;()]|\([^;()]*\))*\))*?'  # arguments, two levels of parentheses at most
RULES = [
    (re.compile(r'(\.setVisibility\()([048])\)'), lambda m: (m.group(1), 'View', VISIBILITY[m.group(2)], ')')),
    (re.compile(r'(\.visibility = )([048])(\s*(?://.*)?)$'), lambda m: (m.group(1), 'View', VISIBILITY[m.group(2)], m.group(3))),
    (re.compile(r'(Toast\.makeText\(' + ARGS + ', )([01])(\))'), lambda m: (m.group(1), 'Toast', TOAST[m.group(2)], m.group(3))),
    (re.compile(r'(getSharedPreferences\(' + ARGS + ', )0(\))'), lambda m: (m.group(1), 'Context', 'MODE_PRIVATE', m.group(2))),
    (re.compile(r'(\.setLayerType\()([012])(, )'), lambda m: (m.group(1), 'View', LAYER[m.group(2)], m.group(3))),
    (re.compile(r'(\.setTextSize\()([012])(, )'), lambda m: (m.group(1), 'TypedValue', UNIT[m.group(2)], m.group(3))),
    (re.compile(r'(TypedValue\.applyDimension\()([012])(, )'), lambda m: (m.group(1), 'TypedValue', UNIT[m.group(2)], m.group(3))),
    (re.compile(r'(\.(?:add|set)Flags\()268435456(\))'), lambda m: (m.group(1), 'Intent', 'FLAG_ACTIVITY_NEW_TASK', m.group(2))),
    (re.compile(r'(\.setFlags\()536870912(\))'), lambda m: (m.group(1), 'Intent', 'FLAG_ACTIVITY_SINGLE_TOP', m.group(2))),
    (re.compile(r'(\.setFlags\()335544320(\))'),
     lambda m: (m.group(1), 'Intent', 'FLAG_ACTIVITY_NEW_TASK | \0Intent.FLAG_ACTIVITY_CLEAR_TOP', m.group(2))),
    (re.compile(r'(\.setFlags\()603979776(\))'),
     lambda m: (m.group(1), 'Intent', 'FLAG_ACTIVITY_SINGLE_TOP | \0Intent.FLAG_ACTIVITY_CLEAR_TOP', m.group(2))),
    (re.compile(r'(PendingIntent\.get(?:Activity|Broadcast|Service)\(' + ARGS + ', )67108864(\))'),
     lambda m: (m.group(1), 'PendingIntent', 'FLAG_IMMUTABLE', m.group(2))),
    (re.compile(r'(PendingIntent\.get(?:Activity|Broadcast|Service)\(' + ARGS + ', )201326592(\))'),
     lambda m: (m.group(1), 'PendingIntent', 'FLAG_UPDATE_CURRENT | \0PendingIntent.FLAG_IMMUTABLE', m.group(2))),
]
CODES = {'19': 'KITKAT', '21': 'LOLLIPOP', '22': 'LOLLIPOP_MR1', '23': 'M', '24': 'N', '25': 'N_MR1',
         '26': 'O', '27': 'O_MR1', '28': 'P', '29': 'Q', '30': 'R', '31': 'S', '32': 'S_V2',
         '33': 'TIRAMISU', '34': 'UPSIDE_DOWN_CAKE', '35': 'VANILLA_ICE_CREAM'}
SDK = re.compile(r'\b((?:android\.os\.)?Build)(\.VERSION\.SDK_INT\s*(?:>=|<=|==|!=|<|>)\s*)(\d+)\b')
TERNARY = re.compile(r'(\.setVisibility\([^;]*\? ?)([048])( ?: ?)([048])(\))')


def usable(text, kotlin, simple, fqn):
    """How the file can name the class: 'as is', 'import' (add one) or the full name."""
    semi = '' if kotlin else ';'
    if re.search(r'^import %s%s\s*$' % (re.escape(fqn), semi), text, re.M) or \
            re.search(r'^import %s\.\*%s\s*$' % (re.escape(fqn.rsplit('.', 1)[0]), semi), text, re.M):
        return 'as is'
    if re.search(r'^import [\w.]+\.%s%s\s*$|^import [\w.]+ as %s\s*$' % (simple, semi, simple), text, re.M) or \
            re.search(r'\b(class|interface|object|enum)\s+%s\b' % simple, text) or \
            any(text[p - 1] != '.' for p in tokens(text, code_mask(text)[0], simple)):
        return 'full'
    return 'import'


def fix(path):
    kotlin = path.endswith('.kt')
    text = open(path, encoding='utf-8').read()
    needed = set()
    out = []
    for line in text.split('\n'):
        if line.lstrip().startswith(('//', '*', '/*', 'import ')):
            out.append(line)
            continue
        for rule, parts in RULES:
            line = rule.sub(lambda m: '{0}\0{1}.{2}{3}'.format(*parts(m)), line)
        line = TERNARY.sub(lambda m: '%s\0View.%s%s\0View.%s%s' % (
            m.group(1), VISIBILITY[m.group(2)], m.group(3), VISIBILITY[m.group(4)], m.group(5)), line)
        line = SDK.sub(lambda m: m.group(1) + m.group(2) + m.group(1) + '.VERSION_CODES.' + CODES[m.group(3)]
                       if m.group(3) in CODES else m.group(0), line)
        if kotlin:
            line = line.replace(' | \0', ' or \0')
        needed.update(re.findall(r'\0(\w+)\.', line))
        out.append(line)
    new = '\n'.join(out)
    if new == text:
        return 0
    count = sum(a != b for a, b in zip(text.split('\n'), new.split('\n'))) or 1
    add = []
    for simple in sorted(needed):
        how = usable(text, kotlin, simple, CLASSES[simple])
        if how == 'full':
            new = new.replace('\0' + simple + '.', CLASSES[simple] + '.')
        elif how == 'import':
            add.append('import %s%s' % (CLASSES[simple], '' if kotlin else ';'))
    new = new.replace('\0', '')
    if add:
        lines = new.split('\n')
        imports = [k for k, l in enumerate(lines) if l.startswith('import ')]
        if imports:
            at = imports[-1] + 1
            lines[at:at] = add
        else:
            at = next(k for k, l in enumerate(lines) if l.startswith('package ')) + 1
            lines[at:at] = [''] + add
        new = '\n'.join(lines)
    open(path, 'w', encoding='utf-8').write(new)
    return count


def main():
    files = sys.argv[1:] or [f for f in subprocess.check_output(
        ['git', 'ls-files', 'src/main/java'], text=True).split() if f.endswith(('.java', '.kt'))]
    total = changed = 0
    for f in files:
        n = fix(f)
        if n:
            total, changed = total + n, changed + 1
    print('lines with constants named:', total, 'files:', changed)


if __name__ == '__main__':
    main()
