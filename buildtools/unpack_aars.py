#!/usr/bin/env python3
"""Puts the classes of the AARs that Maven copied (one folder per artifact) on the compilers' class path:
each AAR's classes.jar and libs/*.jar are unpacked into the given classes folder."""
import sys, os, zipfile, io

def unpack_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name == 'META-INF/MANIFEST.MF' or name.startswith('META-INF/versions/') \
                    or name.endswith('module-info.class'):
                continue
            target = os.path.join(dest, name)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, 'wb') as out:
                out.write(jar.read(name))

def main(aar_dir, dest):
    for root, _, files in os.walk(aar_dir):
        for f in files:
            if not f.endswith('.aar'):
                continue
            with zipfile.ZipFile(os.path.join(root, f)) as aar:
                for name in aar.namelist():
                    if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                        unpack_jar(aar.read(name), dest)

if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
