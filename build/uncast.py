#!/usr/bin/env python3
"""Takes out the casts that javac calls redundant (target/lint-java.txt from build/lint-casts.sh).

Each `(Type) ` at the caret javac points to goes; where the cast had been wrapped in parentheses
only to call a member on it, `((Type) x).f()` becomes `x.f()`; an import that only the casts used
goes. A line whose text does not hold a
cast at the caret (the file changed since) is left and reported. Usage, from the project's root:
python3 build/uncast.py [target/lint-java.txt]
"""
import collections, os, re, sys

sys.path.insert(0, os.path.dirname(__file__))
from unalias import code_mask, tokens

WARN = re.compile(r'^(\S+\.java):(\d+): warning: \[cast\] redundant cast to (.+)$')
OPERAND = re.compile(r'[\w$]+(?:\.[\w$]+)*(?:\(\))?')


def cast_end(text, col):
    """Index just past `(Type)` and the spaces after it, or None."""
    if col >= len(text) or text[col] != '(':
        return None
    depth, i = 0, col
    while i < len(text):
        if text[i] == '(':
            depth += 1
        elif text[i] == ')':
            depth -= 1
            if depth == 0:
                break
        i += 1
    else:
        return None
    inner = text[col + 1:i].strip()
    if not re.fullmatch(r'[\w$.]+(?:\s*<.*>)?(?:\s*\[\s*\])*', inner):
        return None
    i += 1
    while i < len(text) and text[i] == ' ':
        i += 1
    return i


def main():
    report = open(sys.argv[1] if len(sys.argv) > 1 else 'target/lint-java.txt').read().split('\n')
    spots = collections.defaultdict(set)
    for k, line in enumerate(report):
        m = WARN.match(line)
        if m and k + 2 < len(report) and '^' in report[k + 2]:
            spots[m.group(1)].add((int(m.group(2)), report[k + 2].index('^')))
    done = left = 0
    for path, where in sorted(spots.items()):
        lines = open(path, encoding='utf-8').read().split('\n')
        types = set()
        for number, col in sorted(where, reverse=True):
            text = lines[number - 1]
            end = cast_end(text, col)
            if end is None:
                print('LEFT', path, number, col)
                left += 1
                continue
            types.add(re.match(r'\(\s*([\w$.]+)', text[col:]).group(1).split('.')[-1])
            text = text[:col] + text[end:]
            m = OPERAND.match(text, col)
            if col and text[col - 1] == '(' and m and text[m.end():m.end() + 2] in (').', ')[') \
                    and (col < 2 or not re.match(r'[\w$)\]>]', text[col - 2])):
                text = text[:col - 1] + m.group(0) + text[m.end() + 1:]
            lines[number - 1] = text
            done += 1
        body = '\n'.join(lines)
        for name in types:  # an import that only the casts used goes with them
            imp = re.compile(r'^import [\w.]+\.%s;\n' % re.escape(name), re.M)
            rest = imp.sub('', body)
            if imp.search(body) and not list(tokens(rest, code_mask(rest)[0], name)):
                body = rest
        open(path, 'w', encoding='utf-8').write(body)
    print('casts taken out:', done, 'left:', left, 'files:', len(spots))


if __name__ == '__main__':
    main()
