#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt (aapt1, API 29) and writes the R classes.

1. Copies each AAR's res/ (Maven put the AARs in one folder per artifact) into <work>/aar-res, rewriting the
   aapt2-only syntax that aapt1 rejects.
2. Builds once a tiny package named `android` with the public framework symbols those resources use that
   framework-res 29 lacks, each pinned at its real id read with javap from android.R in the android-all jar.
3. Runs `aapt package` (app resources first) into the .ap_ and R.txt.
4. Writes R.java for the app package (every symbol), for the app's module packages (the app's own symbols) and a
   trimmed non-final R per library package (its AAR's R.txt, values from the final R.txt, 0 when missing).
5. Writes com/android/tools/test_config.properties for Robolectric.

Usage: build_resources.py AARS WORK MANIFEST RES ASSETS FRAMEWORK_APK ANDROID_JAR APK GEN_DIR TEST_CLASSES
       APP_PACKAGE MODULE_PACKAGES(comma separated)"""
import os, re, shutil, subprocess, sys, zipfile
from xml.etree import ElementTree

ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
VALUE_TAGS = {'string', 'color', 'dimen', 'bool', 'integer', 'drawable', 'style', 'attr', 'array',
              'string-array', 'integer-array', 'plurals', 'fraction'}


def rewrite_values(text):
    text = re.sub(r'<macro name="[^"]*">.*?</macro>\s*', '', text, flags=re.S)
    text = re.sub(r'<id (name="[^"]*")\s*/>', r'<item type="id" \1/>', text)
    text = re.sub(r'<id (name="[^"]*")>\s*</id>', r'<item type="id" \1/>', text)
    text = re.sub(r'<dimen (name="[^"]*")>([^<]*%)</dimen>', r'<item type="dimen" \1>\2</item>', text)
    return re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s*format="[^"]*"', '', m.group(0)), text)


def filter_aar_res(aar, dest):
    """Copies the AAR's res/ into dest/res with the rewrites aapt1 needs; False if it has none."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return False
        files = {n: z.read(n) for n in names}
    macros = {}
    for n, data in files.items():
        if n.startswith('res/values') and n.endswith('.xml'):
            for name, value in re.findall(r'<macro name="([^"]*)">(.*?)</macro>', data.decode('utf-8'), re.S):
                macros[name] = value.strip()
    for name in macros:
        while '@macro/' in macros[name]:
            macros[name] = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], macros[name])
    for n, data in files.items():
        if n.endswith('.xml'):
            text = data.decode('utf-8')
            if macros:
                text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
            if n.startswith('res/values'):
                text = rewrite_values(text)
            elif n.startswith('res/layout'):
                text = re.sub(r'"@id/', '"@+id/', text)
            data = text.encode('utf-8')
        target = os.path.join(dest, n)
        os.makedirs(os.path.dirname(target), exist_ok=True)
        with open(target, 'wb') as out:
            out.write(data)
    return True


def framework_refs(res_dirs):
    """(type, name) of every android: symbol the resources use."""
    refs = set()
    for res in res_dirs:
        for root, _, files in os.walk(res):
            for f in files:
                if not f.endswith('.xml'):
                    continue
                with open(os.path.join(root, f), encoding='utf-8') as fh:
                    text = fh.read()
                refs.update(re.findall(r'@\*?android:(\w+)/([\w.]+)', text))
                refs.update(('attr', n) for n in re.findall(r'\?android:(?:attr/)?([\w.]+)', text))
                refs.update(('attr', n) for n in re.findall(r'\sandroid:(\w+)\s*=', text))
                refs.update(('attr', n) for n in re.findall(r'<(?:item|attr) name="android:(\w+)"', text))
    return refs


def public_symbols(framework_apk):
    out = subprocess.run(['aapt', 'dump', 'resources', framework_apk], capture_output=True, text=True).stdout
    return {(t, n) for t, n, flags in re.findall(r'spec resource 0x\w+ android:(\w+)/([\w.]+): flags=0x(\w+)', out)
            if int(flags, 16) & 0x40000000}


def real_ids(android_jar, types):
    ids = {}
    for t in sorted(types):
        out = subprocess.run(['javap', '-constants', '-classpath', android_jar, 'android.R$' + t],
                             capture_output=True, text=True).stdout
        for name, value in re.findall(r'public static final int (\w+) = (-?\d+);', out):
            ids[(t, name)] = int(value)
    return ids


STUB_VALUES = {'attr': '<attr name="{}"/>', 'color': '<color name="{}">#00000000</color>',
               'dimen': '<dimen name="{}">0dp</dimen>', 'style': '<style name="{}"/>',
               'string': '<string name="{}"></string>', 'id': '<item type="id" name="{}"/>',
               'integer': '<integer name="{}">0</integer>', 'bool': '<bool name="{}">false</bool>',
               'drawable': '<drawable name="{}">#00000000</drawable>'}


def build_android_stub(work, res_dirs, framework_apk, android_jar):
    """Builds <work>/android-stub/android.apk unless the same symbols were built before."""
    missing = sorted(framework_refs(res_dirs) - public_symbols(framework_apk))
    ids = real_ids(android_jar, {t for t, _ in missing})
    entries, values = [], []
    for t, n in missing:
        rid = ids.get((t, n.replace('.', '_')))
        if rid is None or t not in STUB_VALUES:
            print('build_resources: no framework id for %s/%s' % (t, n))
            continue
        entries.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, n, rid))
        values.append('  ' + STUB_VALUES[t].format(n))
    stub = os.path.join(work, 'android-stub')
    public = '<resources>\n%s\n</resources>\n' % '\n'.join(entries)
    public_file = os.path.join(stub, 'res', 'values', 'public.xml')
    apk = os.path.join(stub, 'android.apk')
    if os.path.exists(apk) and os.path.exists(public_file) and open(public_file).read() == public:
        return apk
    shutil.rmtree(stub, ignore_errors=True)
    os.makedirs(os.path.dirname(public_file))
    with open(public_file, 'w') as f:
        f.write(public)
    with open(os.path.join(stub, 'res', 'values', 'values.xml'), 'w') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(values))
    with open(os.path.join(stub, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest %s package="android"/>\n' % ANDROID_NS)
    run_aapt(['aapt', 'package', '-f', '-x', '-M', os.path.join(stub, 'AndroidManifest.xml'),
              '-S', os.path.join(stub, 'res'), '-I', framework_apk, '-F', apk])
    return apk


def run_aapt(command):
    """Runs aapt, leaving out its warnings about the stub's ids beyond framework-res 29's tables."""
    result = subprocess.run(command, capture_output=True, text=True)
    for line in (result.stdout + result.stderr).splitlines():
        if not re.search(r'ResourceType W .*(beyond type entryCount|larger than entry count)|'
                         r'Package not found for resource #01|ResTable_typeSpec entry count inconsistent', line):
            print(line)
    if result.returncode:
        sys.exit('aapt failed')


def read_symbols(path):
    """[(java type, res type, name, value)] of an R.txt."""
    rows = []
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                rows.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return rows


def own_symbols(res):
    """(type, name) of the resources the app itself defines."""
    own = set()
    for root, _, files in os.walk(res):
        folder = os.path.basename(root).split('-')[0]
        for f in files:
            text = ''
            if f.endswith('.xml'):
                with open(os.path.join(root, f), encoding='utf-8') as fh:
                    text = fh.read()
            own.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
            if folder != 'values':
                own.add((folder, f.split('.')[0]))
                continue
            for element in ElementTree.fromstring(text):
                name = element.get('name', '').replace('.', '_')
                if element.tag == 'item':
                    own.add((element.get('type'), name))
                elif element.tag == 'declare-styleable':
                    own.add(('styleable', name))
                    own.update(('attr', a.get('name')) for a in element if not a.get('name').startswith('android:'))
                elif element.tag in VALUE_TAGS:
                    own.add(({'string-array': 'array', 'integer-array': 'array'}.get(element.tag, element.tag), name))
    return own


def write_r(gen, package, rows):
    classes = {}
    for java_type, res_type, name, value in rows:
        classes.setdefault(res_type, []).append('    public static %s %s = %s;' % (java_type, name, value))
    body = ''.join('  public static final class %s {\n    private %s() {}\n%s\n  }\n' % (t, t, '\n'.join(fields))
                   for t, fields in sorted(classes.items()))
    folder = os.path.join(gen, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n  private R() {}\n%s}\n' % (package, body))


def main(aars, work, manifest, res, assets, framework_apk, android_jar, apk, gen, test_classes, app_package,
         module_packages):
    aar_res_root = os.path.join(work, 'aar-res')
    shutil.rmtree(aar_res_root, ignore_errors=True)
    libraries, res_dirs = [], []
    for folder in sorted(os.listdir(aars)):
        for f in sorted(os.listdir(os.path.join(aars, folder))):
            if not f.endswith('.aar'):
                continue
            aar = os.path.join(aars, folder, f)
            libraries.append(aar)
            if filter_aar_res(aar, os.path.join(aar_res_root, folder)):
                res_dirs.append(os.path.join(aar_res_root, folder, 'res'))
    stub = build_android_stub(work, [res] + res_dirs, framework_apk, android_jar)
    symbols_dir = os.path.join(work, 'symbols')
    os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', manifest, '-S', res]
    for d in res_dirs:
        command += ['-S', d]
    # aapt writes R.txt only along with R.java (-J); that R.java is not used.
    command += ['-I', framework_apk, '-I', stub, '-F', apk, '-J', symbols_dir, '--output-text-symbols', symbols_dir]
    if os.path.isdir(assets):
        command += ['-A', assets]
    run_aapt(command)

    final = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    values = {(res_type, name): value for _, res_type, name, value in final}
    write_r(gen, app_package, final)
    own = own_symbols(res)
    styleables = tuple(n + '_' for t, n in own if t == 'styleable')
    own_rows = [r for r in final if (r[1], r[2]) in own or (r[1] == 'styleable' and r[2].startswith(styleables))]
    for package in module_packages:
        write_r(gen, package, own_rows)
    by_package = {}
    for aar in libraries:
        with zipfile.ZipFile(aar) as z:
            if 'R.txt' not in z.namelist():
                continue
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)
            text = z.read('R.txt').decode('utf-8')
        for line in text.splitlines():
            parts = line.split(None, 3)
            if len(parts) == 4:
                by_package.setdefault(package, {})[(parts[1], parts[2])] = parts[0]
    for package, names in by_package.items():
        if package in module_packages or package == app_package:
            continue
        write_r(gen, package, [(java_type, t, n, values.get((t, n), '{ }' if java_type == 'int[]' else '0'))
                               for (t, n), java_type in sorted(names.items())])

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (os.path.abspath(manifest), os.path.abspath(apk), app_package))


if __name__ == '__main__':
    main(*sys.argv[1:12], [p for p in sys.argv[12].split(',') if p] if len(sys.argv) > 12 else [])
