#!/usr/bin/env python3
"""Developer tool: writes the placeholder Lottie animations that the code loads from assets (the
first commit has none): each one solid shape, one colour per kind (green success, red failure,
amber pending, blue others; darker in the _dark variants), so that a screen shows where it plays.
Usage: build/lottie.py ASSET_PATH...  (paths under src/main/assets)"""
import json, os, sys

ROOT = os.path.join(os.path.dirname(__file__), '..', 'src', 'main', 'assets')

def colour(name):
    c = ('#2e7d32' if 'success' in name else '#c62828' if ('fail' in name or 'error' in name)
         else '#f9a825' if 'pending' in name else '#1565c0')
    if 'dark' in name.lower():
        c = '#' + ''.join('%02x' % (int(c[i:i + 2], 16) * 2 // 3) for i in (1, 3, 5))
    return c

def animation(name):
    still = {'a': 0, 'k': 100}
    return {'v': '5.7.4', 'fr': 30, 'ip': 0, 'op': 30, 'w': 100, 'h': 100, 'nm': name, 'assets': [],
            'layers': [{'ty': 1, 'ind': 1, 'nm': 'shape', 'ip': 0, 'op': 30, 'st': 0,
                        'sc': colour(name), 'sw': 100, 'sh': 100,
                        'ks': {'o': still, 'r': {'a': 0, 'k': 0}, 'p': {'a': 0, 'k': [50, 50, 0]},
                               'a': {'a': 0, 'k': [50, 50, 0]}, 's': {'a': 0, 'k': [100, 100, 100]}}}]}

for path in sys.argv[1:]:
    out = os.path.join(ROOT, path)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w') as f:
        json.dump(animation(os.path.basename(path)), f, separators=(',', ':'))
