#!/usr/bin/env python3
"""Rewrites README.md's section between the out-of-build markers from build-support/out-of-build.txt:
each group's reason, then its files by folder."""
import collections, re
groups, reason = [], None
for line in open('build-support/out-of-build.txt'):
    line = line.rstrip('\n')
    if line.startswith('## '):
        if reason is None or groups[-1][1]:
            groups.append([line[3:], []])
        else:
            groups[-1][0] += ' ' + line[3:]
        reason = True
    elif line.strip() and not line.startswith('#') and groups:
        groups[-1][1].append(line.split('#')[0].strip())
out = []
for why, files in groups:
    out.append(f'- {why} ({len(files)} files)')
    byd = collections.OrderedDict()
    for f in files:
        d, _, n = f.rpartition('/')
        byd.setdefault(d, []).append(n)
    for d, ns in byd.items():
        out.append(f'  - `{d}/`: ' + ', '.join(ns))
s = open('README.md').read()
b, e = '<!-- BEGIN out-of-build -->', '<!-- END out-of-build -->'
s = s[:s.index(b) + len(b)] + '\n' + '\n'.join(out) + '\n' + s[s.index(e):]
open('README.md', 'w').write(s)
