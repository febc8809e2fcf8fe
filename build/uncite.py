#!/usr/bin/env python3
"""Takes the issue and job-list numbers out of comments: "Job 54: the link ..." becomes "The link ...",
"; issue 64: the toolbar ..." becomes "; the toolbar ...", " (job 104)" goes.
Usage, from the project's root: python3 build/uncite.py files..."""
import re, sys

LEAD = re.compile(r'^(\s*(?:/\*\*|\*|//)\s*)(?:Jobs? \d+(?: and \d+)?|Issue \d+(?:, item \d+)?)(?:: |, )(.)')
MID = re.compile(r'; (?:issue|job) \d+: ')
PAREN = re.compile(r' \((?:issue|job)s? \d+(?:(?:, | and )\d+)*\)')

for path in sys.argv[1:]:
    text = open(path, encoding='utf-8').read()
    out = []
    for line in text.split('\n'):
        if re.search(r'(^\s*(/\*\*|\*|//))|/\*|//', line):
            line = LEAD.sub(lambda m: m.group(1) + m.group(2).upper(), line)
            line = MID.sub('; ', line)
            line = PAREN.sub('', line)
        out.append(line)
    new = '\n'.join(out)
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
