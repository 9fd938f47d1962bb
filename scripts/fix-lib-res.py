#!/usr/bin/env python3
"""Rewrites a library's res folder (written for aapt2) into forms that Debian's aapt1 accepts."""
import os, re, sys

res = sys.argv[1]
macros = {}
for root, _, files in os.walk(res):
    for f in files:
        if f.endswith(".xml") and os.path.basename(root).startswith("values"):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()

def fix_values(t):
    t = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', "", t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
    def strip_fmt(m):
        s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", m.group(0))
        return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", s)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", strip_fmt, t, flags=re.S)

for root, _, files in os.walk(res):
    folder = os.path.basename(root)
    for f in files:
        if not f.endswith(".xml"):
            continue
        p = os.path.join(root, f)
        t = open(p, encoding="utf-8").read()
        o = t
        if folder.startswith("values"):
            t = fix_values(t)
        if folder.startswith("layout"):
            t = re.sub(r'="@id/', '="@+id/', t)
        t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
        if t != o:
            open(p, "w", encoding="utf-8").write(t)
