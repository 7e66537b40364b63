#!/usr/bin/env python3
"""Android build step of the Maven build (generate-sources).

Unpacks the AARs that maven-dependency-plugin copied to target/aar/{main,test}: their classes go to
target/classes (test-only ones to target/test-classes), their res/ is rewritten from aapt2 to aapt
v1 syntax. Debian's aapt then links src/main/res with the AARs' resources into
target/resources.ap_, and the R classes are written from aapt's R.txt: every R package of the app
(the manifest's and each other package the code takes R or R2 from) gets all symbols as constants,
each library package the symbols of its own AAR. Last, test_config.properties tells Robolectric
where the manifest and the resources are.

Usage: prepare_android.py <project dir> <framework-res.apk> <build dir>
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

base = os.path.abspath(sys.argv[1])
framework = sys.argv[2]
target = os.path.abspath(sys.argv[3])
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
app_res = os.path.join(base, 'src/main/res')
assets = os.path.join(base, 'src/main/assets')
unpacked = os.path.join(target, 'aar-unpacked')
gen_r = os.path.join(target, 'generated-sources/r')
aapt_out = os.path.join(target, 'aapt')


def aars(kind):
    folder = os.path.join(target, 'aar', kind)
    return sorted(f for f in os.listdir(folder) if f.endswith('.aar')) if os.path.isdir(folder) else []


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            name = entry.filename
            if entry.is_dir() or name.startswith('META-INF/') and not name.endswith('.kotlin_module'):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(jetify(jar.read(entry)) if name.endswith('.class') else jar.read(entry))


# What jetifier does in an Android build: old support-library names in library classes (ARouter's
# navigation calls ActivityCompat and tests for the support Fragment; the refresh kernel implements the
# support NestedScrollingParent) rewritten to AndroidX.
JETIFY = [(b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
          (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
          (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
          (b'android/support/v4/content/ContextCompat', b'androidx/core/content/ContextCompat'),
          (b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
          (b'android/support/v4/view/', b'androidx/core/view/'),
          (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
          (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView'),
          (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
          (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout')]


def jetify(data):
    """Rewrites the UTF-8 constants of a class file; everything else is copied as it is."""
    if b'android/support/' not in data:
        return data
    out = bytearray(data[:10])
    count = struct.unpack('>H', data[8:10])[0]
    pos, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unpack(aar_file, classes_dest):
    name = os.path.basename(aar_file)[:-4]
    dest = os.path.join(unpacked, name)
    stamp = os.path.join(dest, '.stamp')
    if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar_file):
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        with zipfile.ZipFile(aar_file) as aar:
            for entry in aar.infolist():
                if entry.filename.startswith('res/') or entry.filename in ('R.txt', 'AndroidManifest.xml'):
                    aar.extract(entry, dest)
            jars = [e for e in aar.namelist() if e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar'))]
            for j in jars:
                extract_jar(aar.read(j), os.path.join(dest, 'classes'))
        if os.path.isdir(os.path.join(dest, 'res')):
            rewrite_res(os.path.join(dest, 'res'))
        open(stamp, 'w').close()
    if os.path.isdir(os.path.join(dest, 'classes')):
        shutil.copytree(os.path.join(dest, 'classes'), classes_dest, dirs_exist_ok=True)
    return dest


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID_TAG_TEXT = re.compile(r'<id\s+name="([^"]+)"\s*>[^<]*</id>')
ANDROID_ATTR_FORMAT = re.compile(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"')
ANDROID_ATTR_FORMAT_FIRST = re.compile(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")')
PERCENT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>')


def rewrite_res(res):
    """aapt2 syntax that aapt v1 rejects, rewritten in the unpacked copy."""
    for root, _, files in os.walk(res):
        values = os.path.basename(root).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            path = os.path.join(root, f)
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            new = text
            if values:
                new = ID_TAG.sub(r'<item type="id" name="\1"/>', new)
                new = ID_TAG_TEXT.sub(r'<item type="id" name="\1"/>', new)
                new = ANDROID_ATTR_FORMAT.sub(r'\1', new)
                new = ANDROID_ATTR_FORMAT_FIRST.sub(r'<attr \1', new)
                new = PERCENT_DIMEN.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(new)


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { ... }'."""
    symbols = []
    with open(path) as fh:
        for line in fh:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return symbols


def write_r(package, symbols, class_name='R'):
    by_type = {}
    for kind, typ, name, value in symbols:
        by_type.setdefault(typ, []).append((kind, name, value))
    lines = ['package %s;' % package, '', 'public final class %s {' % class_name]
    for typ in sorted(by_type):
        lines.append('  public static final class %s {' % typ)
        for kind, name, value in by_type[typ]:
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    folder = os.path.join(gen_r, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    path = os.path.join(folder, class_name + '.java')
    text = '\n'.join(lines) + '\n'
    if not os.path.exists(path) or open(path).read() != text:
        with open(path, 'w') as fh:
            fh.write(text)


PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMPORT_R = re.compile(r'^\s*import\s+([\w.]+)\.(R2?)\s*;?\s*$', re.M)
QUALIFIED_R = re.compile(r'\b([a-z]\w*(?:\.[a-z_]\w*)+)\.(R2?)\.[a-z]+\.\w')
BARE_R = re.compile(r'(?<![\w.])(R2?)\.(id|layout|string|color|drawable|mipmap|dimen|style|styleable|array|anim|attr|raw|xml|bool|integer|animator|font|menu|plurals|interpolator|transition)\b')


def app_r_packages():
    """The manifest's package and each package the sources take R or R2 from."""
    r, r2 = {manifest_package()}, set()
    for src in (os.path.join(base, 'src/main/java'), os.path.join(base, 'stubs'), os.path.join(base, 'src/test/java')):
        for root, _, files in os.walk(src):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                with open(os.path.join(root, f), encoding='utf-8', errors='replace') as fh:
                    text = fh.read()
                imported = set()
                for pkg, cls in QUALIFIED_R.findall(text):
                    (r2 if cls == 'R2' else r).add(pkg)
                for pkg, cls in IMPORT_R.findall(text):
                    (r2 if cls == 'R2' else r).add(pkg)
                    imported.add(cls)
                m = PACKAGE.search(text)
                if m:
                    for cls, _ in BARE_R.findall(text):
                        if cls not in imported:
                            (r2 if cls == 'R2' else r).add(m.group(1))
    return r, r2


def manifest_package():
    with open(manifest, encoding='utf-8') as fh:
        return re.search(r'package="([^"]+)"', fh.read()).group(1)


def main():
    os.makedirs(os.path.join(target, 'classes'), exist_ok=True)
    os.makedirs(os.path.join(target, 'test-classes'), exist_ok=True)
    main_aars = aars('main')
    test_aars = [a for a in aars('test') if a not in main_aars]
    libraries = [unpack(os.path.join(target, 'aar/main', a), os.path.join(target, 'classes')) for a in main_aars]
    for a in test_aars:
        unpack(os.path.join(target, 'aar/test', a), os.path.join(target, 'test-classes'))

    shutil.rmtree(aapt_out, ignore_errors=True)
    os.makedirs(aapt_out)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', framework,
           '-S', app_res]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-J', aapt_out, '--output-text-symbols', aapt_out, '-F', os.path.join(target, 'resources.ap_')]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')

    symbols = read_symbols(os.path.join(aapt_out, 'R.txt'))
    values = {(typ, name): (kind, value) for kind, typ, name, value in symbols}
    r_packages, r2_packages = app_r_packages()
    shutil.rmtree(gen_r, ignore_errors=True)
    for package in sorted(r_packages):
        write_r(package, symbols)
    for package in sorted(r2_packages):
        write_r(package, symbols, 'R2')
    for lib in libraries:
        r_txt, lib_manifest = os.path.join(lib, 'R.txt'), os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(r_txt) or not os.path.exists(lib_manifest):
            continue
        with open(lib_manifest, encoding='utf-8') as fh:
            package = re.search(r'package="([^"]+)"', fh.read()).group(1)
        if package in r_packages:
            continue
        own = [(values[(t, n)][0], t, n, values[(t, n)][1]) for _, t, n, _ in read_symbols(r_txt) if (t, n) in values]
        write_r(package, own)

    config = os.path.join(target, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                 % (manifest, os.path.join(target, 'resources.ap_'), manifest_package()))


main()
