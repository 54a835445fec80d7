"""Rewrites an unpacked AAR's res/ into forms that Debian's aapt 1 reads: <id name/> as <item type="id"/>, each attr
once per declare-styleable, android: attrs without a format, and @id/ references in layouts as @+id/ (aapt 1 needs an id declared before its use)."""
import os, re, sys

res = sys.argv[1]
for root, _, files in os.walk(res):
    for f in files:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(root, f)
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
        if os.path.basename(root).startswith('values'):
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
            def dedupe(m):
                seen = set()
                def one(a):
                    name = a.group(1)
                    if name in seen:
                        return ''
                    seen.add(name)
                    return a.group(0)
                return re.sub(r'<attr name="([^"]+)"\s*/>', one, m.group(0))
            t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, t, flags=re.S)
        else:
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)
