#!/usr/bin/env python3
"""Writes the resources that the code names and src/main/res does not hold yet (a developer tool, run by
hand; its output is committed and may be edited, and it never overwrites a file or a value that exists).

- layouts: from the view-binding classes in the tree (exact views and types), else from the ButterKnife
  *_ViewBinding classes and findViewById/getView calls of the files that inflate the layout;
- ids, strings, colours, dimens, styles, styleables, arrays, anims: values read from the names;
- drawables and mipmaps: a small solid placeholder image each.

Usage: scripts/gen_resources.py [--list] (run from the project folder, after one build so that
target/aar-unpacked holds the libraries' R.txt).
"""
import colorsys
import hashlib
import os
import re
import struct
import sys
import zlib

SRC = ['src/main/java', 'stubs']
RES = 'src/main/res'
ANDROID_PACKAGES = ('android.widget.', 'android.view.', 'android.webkit.')
KNOWN_SUPER = {
    'View': 'android.view.View', 'ViewGroup': 'android.view.ViewGroup',
}
VIEWGROUPS = {'LinearLayout', 'RelativeLayout', 'FrameLayout', 'ScrollView', 'HorizontalScrollView', 'TableLayout',
              'TableRow', 'GridLayout', 'RadioGroup', 'ViewGroup', 'ViewFlipper', 'ViewAnimator', 'AbsoluteLayout',
              'ConstraintLayout', 'CoordinatorLayout', 'NestedScrollView', 'CardView', 'AppBarLayout', 'DrawerLayout',
              'CollapsingToolbarLayout', 'Toolbar', 'TabLayout', 'MaterialCardView', 'ChipGroup', 'SwipeRefreshLayout',
              'FlexboxLayout', 'TextInputLayout', 'BottomNavigationView', 'NavigationView', 'MotionLayout',
              'SmartRefreshLayout', 'ViewSwitcher', 'TextSwitcher', 'ImageSwitcher', 'MaterialButtonToggleGroup'}
ONE_CHILD = {'ScrollView', 'HorizontalScrollView', 'NestedScrollView', 'CardView', 'MaterialCardView'}
NO_CHILDREN_GROUPS = {'RecyclerView', 'ViewPager', 'ViewPager2', 'ListView', 'GridView', 'Spinner', 'WebView',
                      'TabLayout', 'BottomNavigationView', 'AdapterView', 'ExpandableListView', 'Banner', 'MapView',
                      'TextureMapView', 'MagicIndicator'}
ABSTRACT = {'ViewGroup': 'FrameLayout', 'AdapterView': 'ListView', 'AbsListView': 'ListView', 'CompoundButton': 'CheckBox',
            'ViewBinding': 'FrameLayout'}

index = {}      # FQN -> (path, superclass simple, imports)
files = []      # parsed source files


def parse(path):
    text = open(path, encoding='utf-8', errors='replace').read()
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = m.group(1) if m else ''
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^\s*import\s+([\w.]+)\s*;?\s*$', text, re.M))
    name = os.path.basename(path).rsplit('.', 1)[0]
    sup = re.search(r'\bclass\s+' + re.escape(name) + r'\b[^{]*?(?:extends\s+([\w.]+)|:\s*([\w.]+)\s*\()', text)
    superclass = (sup.group(1) or sup.group(2)) if sup else None
    index[pkg + '.' + name] = (path, superclass, imports, pkg)
    return {'path': path, 'text': text, 'pkg': pkg, 'imports': imports, 'name': name}


def resolve(simple, f):
    simple = simple.split('<')[0]
    if '.' in simple:
        return simple
    if simple in f['imports']:
        return f['imports'][simple]
    if f['pkg'] + '.' + simple in index:
        return f['pkg'] + '.' + simple
    return simple


def simple_of(fqn):
    return fqn.split('.')[-1]


def android_base(fqn, depth=0):
    """The nearest android/androidx/known ancestor's simple name of a view class."""
    s = simple_of(fqn)
    if fqn.startswith(('android.', 'androidx.', 'com.google.')) or '.' not in fqn or depth > 8:
        return s
    entry = index.get(fqn)
    if not entry or not entry[1]:
        return s
    path, sup, imports, pkg = entry
    sup_fqn = sup if '.' in sup else imports.get(sup, pkg + '.' + sup if pkg + '.' + sup in index else sup)
    return android_base(sup_fqn, depth + 1)


def tag(fqn):
    s = simple_of(fqn)
    if s in ABSTRACT:
        return ABSTRACT[s]
    if '.' not in fqn or fqn.startswith(ANDROID_PACKAGES):
        return s
    return fqn


def is_group(fqn):
    base = android_base(fqn)
    return (base in VIEWGROUPS or base.endswith('Layout')) and base not in NO_CHILDREN_GROUPS


BINDING_VIEW = re.compile(r'id = R\.id\.(\w+);(?:\s*//[^\n]*)*\s*([\w.]+) (\w+) = ViewBindings\.findChildViewById')
BINDING_INCLUDE = re.compile(r'(\w+)Binding (\w+) = \1Binding\.bind\((\w+)\)')
BK = re.compile(r'Utils\.(?:findRequiredViewAsType|findOptionalViewAsType|castView)\(\w+, R2?\.id\.(\w+), "[^"]*", ([\w.]+)\.class\)')
BK_VIEW = re.compile(r'Utils\.(?:findRequiredView|findOptionalView)\(\w+, R2?\.id\.(\w+),')
CASTS = [
    re.compile(r'\((\w+)\)\s*(?:[\w.()]+\.)?findViewById\(\s*(?:[\w.]+\.)?R2?\.id\.(\w+)\s*\)'),
    re.compile(r'\b(\w+)(?:<[^>]*>)?\s+\w+\s*=\s*(?:[\w.()]+\.)?(?:findViewById|getView)\(\s*(?:[\w.]+\.)?R2?\.id\.(\w+)\s*\)'),
    re.compile(r'(?:findViewById|getView)<(\w+)>\(\s*(?:[\w.]+\.)?R\.id\.(\w+)\s*\)'),
    re.compile(r'@BindView\(\s*R2?\.id\.(\w+)\s*\)\s*(?:public\s+|protected\s+|private\s+)?([\w.]+)'),
    re.compile(r'val\s+\w+\s*:\s*(\w+)\??\s*=\s*(?:[\w.]+\.)?findViewById\(\s*R\.id\.(\w+)\s*\)'),
]
HELPER_TYPES = [(re.compile(r'\.(?:setText|setTextColor)\(\s*R\.id\.(\w+)'), 'TextView'),
                (re.compile(r'\.(?:setImageResource|setImageDrawable|setImageBitmap)\(\s*R\.id\.(\w+)'), 'ImageView'),
                (re.compile(r'\.setChecked\(\s*R\.id\.(\w+)'), 'CheckBox')]
LAYOUT_REF = re.compile(r'(?:[\w.]+\.)?R2?\.layout\.(\w+)')
ID_REF = re.compile(r'R2?\.id\.(\w+)')


def main():
    for src in SRC:
        for root, _, names in os.walk(src):
            for n in names:
                if n.endswith(('.java', '.kt')):
                    files.append(parse(os.path.join(root, n)))
    by_path = {f['path']: f for f in files}
    find_filled(files)

    lib = set()
    unpacked = 'target/aar-unpacked'
    for aar in os.listdir(unpacked) if os.path.isdir(unpacked) else []:
        if os.path.exists(os.path.join(unpacked, aar, 'R.txt')):
            for line in open(os.path.join(unpacked, aar, 'R.txt')):
                p = line.split()
                if len(p) >= 3:
                    lib.add((p[1], p[2]))
    own = existing_res()

    # id -> type votes over the whole tree
    votes = {}

    def vote(i, t, f):
        votes.setdefault(i, {}).setdefault(resolve(t, f), 0)
        votes[i][resolve(t, f)] += 1

    bindings = {}   # layout -> (root, [(id, fqn)], [(id, layout)], merge)
    file_ids = {}   # path -> {id: type or None}
    for f in files:
        t = f['text']
        ids = {}
        if 'implements ViewBinding' in t:
            lm = LAYOUT_REF.search(t)
            root = re.search(r'private final ([\w.]+) rootView;', t)
            if lm and root:
                views = [(i, resolve(ty, f)) for i, ty, _ in BINDING_VIEW.findall(t)]
                var_to_id = dict((v, i) for i, _, v in BINDING_VIEW.findall(t))
                for i, ty, _ in BINDING_VIEW.findall(t):
                    vote(i, ty, f)
                includes = []
                for m in re.finditer(r'id = R\.id\.(\w+);(?:\s*//[^\n]*)*\s*View (\w+) = ViewBindings\.findChildViewById', t):
                    inc = re.search(r'(\w+)Binding \w+ = \1Binding\.bind\(' + m.group(2) + r'\)', t)
                    if inc:
                        includes.append((m.group(1), camel_to_layout(inc.group(1), f, by_path)))
                    else:
                        views.append((m.group(1), 'android.view.View'))
                merge = 'rootView == null' in t and 'attachToParent' not in t
                # a root with an id is bound as a field cast from rootView
                rid = re.search(r'[\w.]+ (\w+) = \([\w.]+\) rootView;', t)
                root_id = re.sub(r'(?<!^)(?=[A-Z])', '_', rid.group(1)).lower() if rid else None
                bindings[lm.group(1)] = (resolve(root.group(1), f), views, includes, merge, root_id)
            continue
        for i, ty in BK.findall(t):
            ids[i] = ty
            vote(i, ty, f)
        for i in BK_VIEW.findall(t):
            ids.setdefault(i, None)
        for rx in CASTS:
            for a, b in rx.findall(t):
                i, ty = (a, b) if rx.pattern.startswith('@BindView') else (b, a)
                if ty[0].isupper() and ty not in ('R', 'View') or ty == 'View':
                    ids[i] = ty
                    vote(i, ty, f)
        # a field declared with its type and assigned from findViewById elsewhere
        declared = dict((n, ty) for ty, n in re.findall(r'(?:private|protected|public|^)\s*(?:final\s+)?([A-Z]\w*)(?:<[^>;]*>)?\s+(\w+)\s*;', t, re.M))
        declared.update((n, ty) for n, ty in re.findall(r'(?:var|val)\s+(\w+)\s*:\s*([A-Z]\w*)\??', t))
        for n, i in re.findall(r'(?:this\.)?(\w+)\s*=\s*(?:\(\w+\)\s*)?(?:[\w.()]+\.)?findViewById(?:<\w+>)?\(\s*(?:[\w.]+\.)?R2?\.id\.(\w+)\s*\)', t):
            if n in declared and declared[n] not in ('View', 'R') and i not in ids or ids.get(i) is None and n in declared:
                ids[i] = declared[n]
                vote(i, declared[n], f)
        for rx, ty in HELPER_TYPES:
            for i in rx.findall(t):
                ids.setdefault(i, ty)
                vote(i, ty, f)
        for i in ID_REF.findall(t):
            ids.setdefault(i, None)
        file_ids[f['path']] = ids

    best = {}
    for i, v in votes.items():
        cands = sorted(v.items(), key=lambda kv: (-(kv[0] != 'android.view.View' and kv[0] != 'View'), -kv[1]))
        best[i] = cands[0][0]

    # layouts referenced by each file (a *_ViewBinding counts for its target's layouts)
    layouts = {}
    for f in files:
        if 'implements ViewBinding' in f['text']:
            continue
        refs = sorted(set(LAYOUT_REF.findall(f['text'])))
        ids = dict(file_ids.get(f['path'], {}))
        bound = f['name'].endswith('_ViewBinding')
        if bound:
            # ButterKnife binds a class's views in the layout of the class and of every subclass
            target = f['pkg'] + '.' + f['name'][:-len('_ViewBinding')]
            refs = sorted(class_layouts(target, by_path, subclasses()))
        for l in refs:
            layouts.setdefault(l, {})
            if len(refs) <= 4 or bound:
                for i, ty in ids.items():
                    if ty is None or layouts[l].get(i) is None:
                        layouts[l][i] = resolve(ty, f) if ty else None
    all_refs = {}
    for f in files:
        for typ, name in re.findall(r'\bR2?\.(\w+)\.(\w+)', f['text']):
            all_refs.setdefault(typ, set()).add(name)
    for l in bindings:
        all_refs.setdefault('layout', set()).add(l)

    write = '--list' not in sys.argv
    made = 0
    os.makedirs(RES + '/layout', exist_ok=True)
    for l in sorted(all_refs.get('layout', ())):
        path = '%s/layout/%s.xml' % (RES, l)
        if os.path.exists(path) or ('layout', l) in lib:
            continue
        if l in bindings:
            root, views, includes, merge, root_id = bindings[l]
            # views that the code looks up beyond the binding's: they stood in includes without an id
            inside = set(i for i, _ in views) | set(i for i, _ in includes) | {root_id}
            for inc in includes:
                inside |= set(i for i, _ in bindings.get(inc[1], (None, [], [], False, None))[1])
            views = views + [(i, ty or best.get(i) or 'TextView') for i, ty in sorted(layouts.get(l, {}).items())
                             if i not in inside]
        else:
            root, includes, merge, root_id = 'LinearLayout', [], False, None
            views = [(i, ty or best.get(i) or 'TextView') for i, ty in sorted(layouts.get(l, {}).items())]
        if write:
            open(path, 'w').write(layout_xml(root, views, includes, merge, root_id, l))
        made += 1
    print('layouts written:', made)

    values = {}
    for typ in ('id', 'string', 'color', 'dimen', 'style', 'array', 'bool', 'integer', 'attr'):
        for name in sorted(all_refs.get(typ, ())):
            if (typ, name) not in own and (typ, name) not in lib:
                values.setdefault(typ, []).append(name)
    own_arrays = [n for t, n in own if t == 'styleable']
    styleables = sorted(n for n in all_refs.get('styleable', ()) if ('styleable', n) not in own
                        and not any(n.startswith(o + '_') for o in own_arrays))
    if write:
        write_values(values, styleables, lib, files)
        for typ in ('drawable', 'mipmap'):
            folder = RES + ('/drawable' if typ == 'drawable' else '/mipmap-xhdpi')
            os.makedirs(folder, exist_ok=True)
            for name in sorted(all_refs.get(typ, ())):
                if (typ, name) not in own and (typ, name) not in lib:
                    with open('%s/%s.png' % (folder, name), 'wb') as fh:
                        fh.write(png(name, 24 if typ == 'drawable' else 48))
        for name in sorted(all_refs.get('anim', ())):
            if ('anim', name) not in own and ('anim', name) not in lib:
                os.makedirs(RES + '/anim', exist_ok=True)
                open('%s/anim/%s.xml' % (RES, name), 'w').write(anim_xml(name))


_subclasses = {}


def subclasses():
    if not _subclasses:
        for fq, (path, sup, imports, pkg) in index.items():
            if sup:
                sup = sup.split('<')[0]
                sup_fq = sup if '.' in sup else imports.get(sup, pkg + '.' + sup)
                _subclasses.setdefault(sup_fq, []).append(fq)
    return _subclasses


def class_layouts(fq, by_path, subs, seen=None):
    """The layouts that a class's file names, and those of its subclasses."""
    seen = seen if seen is not None else set()
    if fq in seen or fq not in index:
        return set()
    seen.add(fq)
    f = by_path.get(index[fq][0])
    found = set(LAYOUT_REF.findall(f['text'])) if f else set()
    for sub in subs.get(fq, []):
        found |= class_layouts(sub, by_path, subs, seen)
    return found


def existing_res():
    own = set()
    for root, _, names in os.walk(RES):
        folder = os.path.basename(root)
        for n in names:
            path = os.path.join(root, n)
            if folder.startswith('values'):
                text = open(path, encoding='utf-8').read()
                for typ, name in re.findall(r'<(string|color|dimen|style|bool|integer|attr|declare-styleable|string-array|integer-array|array)\s+name="([^"]+)"', text):
                    typ = {'declare-styleable': 'styleable', 'string-array': 'array', 'integer-array': 'array'}.get(typ, typ)
                    own.add((typ, name.replace('.', '_')))
                for typ, name in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                    own.add((typ, name))
                for name in re.findall(r'<item\s+name="([^"]+)"\s+type="id"', text):
                    own.add(('id', name))
            else:
                own.add((folder.split('-')[0], n.split('.')[0]))
                if folder.startswith('layout'):
                    for i in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                        own.add(('id', i))
    return own


def camel_to_layout(camel, f, by_path):
    return re.sub(r'(?<!^)(?=[A-Z])', '_', camel).lower()


FIELD_OF_ID = (re.compile(r'(\w+)\s*=\s*(?:\([\w.<>]+\)\s*)?(?:\w+\.)*findViewById\(\s*R2?\.id\.(\w+)\s*\)'),
               re.compile(r'target\.(\w+)\s*=\s*Utils\.\w+\(\s*\w+,\s*R\.id\.(\w+)'),
               re.compile(r'@BindView\(\s*R2?\.id\.(\w+)\s*\)\s*(?:public\s+|protected\s+|private\s+)?[\w.<>]+\s+(\w+)'))
SET_TEXT = re.compile(r'\b(\w+)\??\.(?:setText|text\s*=)\s*[(=]?')
# ids whose text the code fills (setText on the view's field, binding property or lookup): those views start empty
filled = set()
containers = set()


def find_filled(files):
    texted = {}
    for f in files:
        texted[f['path']] = set(SET_TEXT.findall(f['text']))
    everywhere = set().union(*texted.values()) if texted else set()
    for f in files:
        # a class's fields are set in its own file; ButterKnife's X_ViewBinding binds the fields of X
        own = set(texted[f['path']])
        if f['name'].endswith('_ViewBinding'):
            own |= texted.get(f['path'].replace('_ViewBinding.', '.'), set())
        for k, rx in enumerate(FIELD_OF_ID):
            for a, b in rx.findall(f['text']):
                field, i = (b, a) if k == 2 else (a, b)
                if field in own:
                    filled.add(i)
        # the frames that map fragments are added to: a map in a wrap_content frame is not seen
        containers.update(i for i in re.findall(r'\.(?:add|replace)\(\s*(?:[\w.]+\.)?R2?\.id\.(\w+)\s*,\s*\w+', f['text'])
                          if 'map' in i.lower())
        # adapters' holders: helper.setText(R.id.x, ...)
        filled.update(re.findall(r'\.setText\(\s*R2?\.id\.(\w+)', f['text']))
        for i in set(re.findall(r'R2?\.id\.(\w+)', f['text'])):
            # the view-binding property (main_weather_textView -> mainWeatherTextView) and kotlin synthetic accessors
            camel = re.sub(r'_(\w)', lambda m: m.group(1).upper(), i)
            if camel in everywhere or i in everywhere:
                filled.add(i)


# a word for a label or button the code never sets, by its id's tokens (what the app's own strings say)
WORDS = [('cancel', '取消'), ('confirm', '确定'), ('sure', '确定'), ('ok', '确定'), ('submit', '提交'), ('close', '关闭'),
         ('agree', '同意'), ('send', '发送'), ('search', '搜索'), ('more', '更多'), ('pay', '去支付'), ('withdraw', '提现'),
         ('commit', '提交'), ('reconnect', '重新连接'), ('rule', '规则说明'), ('record', '记录'), ('empty', '暂无数据')]
BUTTON = re.compile(r'btn|button|submit|confirm|cancel|sure|(^|_)ok($|_)', re.I)


def word_of(i):
    tokens = re.sub(r'(?<=[a-z])(?=[A-Z])', '_', i).lower().split('_')
    return next((w for k, w in WORDS if k in tokens), '')


def layout_xml(root, views, includes, merge, root_id=None, name=''):
    ns = 'xmlns:android="http://schemas.android.com/apk/res/android"'
    out = ['<?xml version="1.0" encoding="utf-8"?>']
    seen = set()
    children = []
    for i, fqn in views:
        if i in seen:
            continue
        seen.add(i)
        t = tag(fqn)
        height = 'match_parent' if simple_of(fqn) in ('MapView', 'TextureMapView') or i in containers else 'wrap_content'
        if height == 'wrap_content' and simple_of(fqn) == 'View':
            # a bare View draws nothing and, wrap_content, takes all the height left: a line's height
            height = '1dp'
        text = ''
        base = android_base(fqn)
        if base in ('TextView', 'Button', 'CheckBox', 'RadioButton', 'AppCompatTextView', 'MaterialButton') \
                and 'EditText' not in fqn:
            if re.search(r'(^|_)(iv|img)(_|$)|image|icon', i, re.I):
                # an image in role: a solid shape, no text
                text = '\n        android:background="#DDDDDD"'
            elif i not in filled:
                # a word on each button and label that the code leaves as it is; text the code fills starts empty
                if word_of(i):
                    text = '\n        android:text="%s"' % word_of(i)
                else:
                    print('needs a word:', i)
            if base in ('Button', 'MaterialButton') or base not in ('CheckBox', 'RadioButton') and BUTTON.search(i):
                text += '\n        style="@style/PlaceholderButton"'
        children.append('<%s\n        android:id="@+id/%s"\n        android:layout_width="match_parent"\n'
                        '        android:layout_height="%s"%s />' % (t, i, height, text))
    for i, l in includes:
        if i not in seen:
            seen.add(i)
            children.append('<include\n        android:id="@+id/%s"\n        layout="@layout/%s" />' % (i, l))
    if merge:
        out.append('<merge %s>' % ns)
        out += ['    ' + c for c in children]
        out.append('</merge>')
        return '\n'.join(out) + '\n'
    rt = tag(root)
    if root_id:
        ns += '\n    android:id="@+id/%s"' % root_id
    group = is_group(root) or simple_of(root) in VIEWGROUPS
    if not group or not children:
        out.append('<%s %s\n    android:layout_width="match_parent"\n    android:layout_height="match_parent" />' % (rt, ns))
        return '\n'.join(out) + '\n'
    base = android_base(root)
    extra = '\n    android:orientation="vertical"' if base in ('LinearLayout', 'RadioGroup') else ''
    panel = re.search('dialog|pop|sheet', name)
    buttons = []
    if panel:
        # a dialog: a panel as high as its content, the title above the message above the buttons,
        # and the buttons side by side
        extra += '\n    style="@style/PlaceholderPanel"'
        buttons = [c for c in children if 'PlaceholderButton' in c]
        children = sorted((c for c in children if c not in buttons), key=lambda c: 'title' not in c.split('"')[1].lower())
    out.append('<%s %s\n    android:layout_width="match_parent"\n    android:layout_height="%s"%s>'
               % (rt, ns, 'wrap_content' if panel else 'match_parent', extra))
    if base in ('LinearLayout', 'RadioGroup'):
        out += ['    ' + c for c in children]
        if buttons:
            out.append('    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n'
                       '        android:orientation="horizontal">')
            out += ['        ' + c.replace('android:layout_width="match_parent"', 'android:layout_width="0dp"\n'
                                          '        android:layout_weight="1"', 1).replace('\n        ', '\n            ')
                    for c in buttons]
            out.append('    </LinearLayout>')
    elif base in ('RelativeLayout', 'ConstraintLayout'):
        # children straight in the root, as the code casts their layout parameters, one below the other;
        # a dialog's buttons in one row below them
        out[-1] = out[-1].replace(ns, ns + '\n    xmlns:app="http://schemas.android.com/apk/res-auto"', 1)
        previous = None
        for k, c in enumerate(children + buttons):
            m = re.search(r'android:id="@\+id/(\w+)"', c)
            row = k > len(children)
            button = k >= len(children)
            j = k - len(children)
            if button:
                c = c.replace('android:layout_width="match_parent"', 'android:layout_width="%s"'
                              % ('wrap_content' if base == 'RelativeLayout' else '0dp'), 1)
            if row and base == 'RelativeLayout':
                place = 'android:layout_toEndOf="@id/%s"\n        android:layout_alignTop="@id/%s"' % (previous, previous)
            elif row:
                place = ('app:layout_constraintStart_toEndOf="@id/%s"\n        app:layout_constraintTop_toTopOf="@id/%s"'
                         % (previous, previous))
            elif previous:
                place = ('android:layout_below="@id/%s"' if base == 'RelativeLayout'
                         else 'app:layout_constraintTop_toBottomOf="@id/%s"') % previous
            else:
                place = ''
            if button and base == 'ConstraintLayout':
                # the row's buttons share its width: each held between its neighbours or the parent's sides
                after = re.search(r'android:id="@\+id/(\w+)"', buttons[j + 1]) if j + 1 < len(buttons) else None
                place += ('' if row else '\n        app:layout_constraintStart_toStartOf="parent"')
                place += ('\n        app:layout_constraintEnd_toStartOf="@id/%s"' % after.group(1) if after
                          else '\n        app:layout_constraintEnd_toEndOf="parent"')
            if place:
                c = c.replace('\n        android:layout_width', '\n        %s\n        android:layout_width' % place.strip(), 1)
            out.append('    ' + c)
            previous = m.group(1) if m else previous
    else:
        out.append('    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"\n'
                   '        android:orientation="vertical">')
        out += ['        ' + c.replace('\n        ', '\n            ') for c in children]
        out.append('    </LinearLayout>')
    out.append('</%s>' % rt)
    return '\n'.join(out) + '\n'


def colour_of(name):
    m = re.search(r'(?:^|_)([0-9a-fA-F]{8}|[0-9a-fA-F]{6}|[0-9a-fA-F]{3})(?:_|$)', name)
    if m:
        h = m.group(1)
        if len(h) == 3:
            h = ''.join(c * 2 for c in h)
        return '#' + h.upper()
    n = name.lower()
    for word, value in (('transparent', '#00000000'), ('white', '#FFFFFF'), ('black', '#000000'), ('red', '#E53935'),
                        ('green', '#43A047'), ('blue', '#1E88E5'), ('orange', '#FB8C00'), ('yellow', '#FDD835'),
                        ('gray', '#9E9E9E'), ('grey', '#9E9E9E'), ('line', '#E0E0E0'), ('divider', '#E0E0E0'),
                        ('bg', '#F5F5F5'), ('background', '#F5F5F5'), ('theme', '#1E88E5'), ('primary', '#1E88E5'),
                        ('accent', '#FB8C00'), ('text', '#333333')):
        if word in n:
            return value
    return '#' + hashlib.md5(name.encode()).hexdigest()[:6].upper()


def dimen_of(name):
    # the resource library's x-units (wsresx412): points of a 375-wide design, one to a dp (two grid rows are wsresx112)
    x = re.search(r'^wsresx(\d+)$', name)
    if x:
        return x.group(1) + 'dp'
    # names that end in their size: dp_12, size_14
    m = re.search(r'(dp|sp|px|dip)_?(\d+(?:_\d+)?)$', name) or re.search(r'(?:^|_)(\d+)(dp|sp|px)?$', name)
    if m and m.re.pattern.startswith('(dp'):
        return m.group(2).replace('_', '.') + ('sp' if m.group(1) == 'sp' else 'dp' if m.group(1) != 'px' else 'px')
    if m:
        return m.group(1) + (m.group(2) or 'dp')
    return '16sp' if 'text' in name.lower() or 'size' in name.lower() else '8dp'


def style_parent(name):
    n = name.lower()
    if 'bottomsheet' in n:
        return 'Theme.MaterialComponents.Light.BottomSheetDialog'
    if 'anim' in n or 'amin' in n:
        return None
    if 'dialog' in n:
        return 'Theme.AppCompat.Light.Dialog'
    if 'theme' in n:
        return 'AppTheme'
    return None


def write_values(values, styleables, lib, files):
    os.makedirs(RES + '/values', exist_ok=True)
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for name in values.get('id', []):
        out.append('    <item type="id" name="%s" />' % name)
    for name in values.get('string', []):
        out.append('    <string name="%s">%s</string>' % (name, name.replace('_', ' ')))
    for name in values.get('color', []):
        out.append('    <color name="%s">%s</color>' % (name, colour_of(name)))
    for name in values.get('dimen', []):
        out.append('    <dimen name="%s">%s</dimen>' % (name, dimen_of(name)))
    for name in values.get('bool', []):
        out.append('    <bool name="%s">false</bool>' % name)
    for name in values.get('integer', []):
        out.append('    <integer name="%s">0</integer>' % name)
    for name in values.get('array', []):
        out.append('    <string-array name="%s">\n        <item>%s 1</item>\n        <item>%s 2</item>\n    </string-array>'
                   % (name, name, name))
    for name in values.get('style', []):
        parent = style_parent(name)
        out.append('    <style name="%s"%s />' % (name, ' parent="%s"' % parent if parent else ''))
    arrays = [s for s in styleables if not any(s.startswith(o + '_') for o in styleables if o != s)]
    getters = {'getColor': 'color', 'getColorStateList': 'color', 'getDimension': 'dimension',
               'getDimensionPixelSize': 'dimension', 'getDimensionPixelOffset': 'dimension', 'getBoolean': 'boolean',
               'getInt': 'integer', 'getInteger': 'integer', 'getFloat': 'float', 'getString': 'string',
               'getText': 'string', 'getResourceId': 'reference', 'getDrawable': 'reference', 'getLayoutDimension': 'dimension'}
    formats = {}
    for f in files:
        for g, n in re.findall(r'\.(get\w+)\(\s*R\.styleable\.(\w+)', f['text']):
            if g in getters:
                formats[n] = getters[g]
    lib_attrs = set(n for t, n in lib if t == 'attr')
    for a in sorted(set(s for s in styleables if s in arrays)):
        out.append('    <declare-styleable name="%s">' % a)
        for s in styleables:
            if s.startswith(a + '_') and not any(s.startswith(o + '_') and len(o) > len(a) for o in arrays):
                attr = s[len(a) + 1:]
                if attr.startswith('android_'):
                    out.append('        <attr name="android:%s" />' % attr[8:])
                elif attr in lib_attrs:
                    out.append('        <attr name="%s" />' % attr)
                else:
                    out.append('        <attr name="%s" format="%s" />' % (attr, formats.get(s, 'reference|string|color|dimension|boolean|integer|float')))
        out.append('    </declare-styleable>')
    out.append('</resources>')
    path = RES + '/values/generated.xml'
    if os.path.exists(path):
        old = open(path, encoding='utf-8').read()
        body = [l for l in out[2:-1]]
        out = old.rstrip().rsplit('</resources>', 1)[0].splitlines() + body + ['</resources>']
    open(path, 'w', encoding='utf-8').write('\n'.join(out) + '\n')


def anim_xml(name):
    n = name.lower()
    if 'bottom' in n and ('in' in n or 'enter' in n or 'show' in n):
        frm, to = '100%', '0'
    elif 'bottom' in n or 'down' in n:
        frm, to = '0', '100%'
    elif 'top' in n or 'up' in n:
        frm, to = '0', '-100%'
    else:
        show = 'show' in n or 'in' in n.split('_')
        return ('<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android"\n'
                '    android:duration="200"\n    android:fromAlpha="%s"\n    android:toAlpha="%s" />\n' % (('0', '1') if show else ('1', '0')))
    return ('<?xml version="1.0" encoding="utf-8"?>\n<translate xmlns:android="http://schemas.android.com/apk/res/android"\n'
            '    android:duration="200"\n    android:fromYDelta="%s"\n    android:toYDelta="%s" />\n' % (frm, to))


def png(name, size):
    """A solid square in a colour of its own, so that placeholders tell things apart."""
    hue = int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65535.0
    r, g, b = (int(c * 255) for c in colorsys.hsv_to_rgb(hue, 0.45, 0.85))
    raw = b''.join(b'\x00' + bytes((r, g, b)) * size for _ in range(size))
    def chunk(kind, data):
        c = struct.pack('>I', len(data)) + kind + data
        return c + struct.pack('>I', zlib.crc32(kind + data) & 0xffffffff)
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))


main()
