#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Mirrors src/main/java into target/included-src, leaving out the files named in
   not-compiling.txt (one path a line, relative to the project root).
2. Unpacks each AAR (copied by maven-dependency-plugin into target/aar-files) and puts its
   classes.jar and libs/*.jar into target/classes, so the compilers and the tests see them.
3. Copies each AAR's res/ into target/aar-res, rewritten so that Debian's aapt reads it.
4. Runs aapt over the app's res and the libraries' res: R.java for the app, R.java for each
   library package (the fields its R.txt lists, with the app's values), and the resource APK.
5. Writes com/android/tools/test_config.properties for Robolectric.
6. Builds the colour-ordering stand-in stubs/native/an_colorordering.c with gcc for this machine into
   target/native/liban_colorordering.so (the tests' jna.library.path).
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(os.path.dirname(os.path.dirname(__file__)))
T = os.path.join(ROOT, "target")
APP_PACKAGE = "com.norsazo.nl.flexa"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def listed():
    path = os.path.join(ROOT, "not-compiling.txt")
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}


def mirror_sources():
    src = os.path.join(ROOT, "src/main/java")
    dst = os.path.join(T, "included-src")
    skip = listed()
    keep = set()
    for d, _, files in os.walk(src):
        for f in files:
            p = os.path.join(d, f)
            rel = os.path.relpath(p, ROOT)
            if rel in skip or not f.endswith((".java", ".kt")):
                continue
            out = os.path.join(dst, os.path.relpath(p, src))
            keep.add(out)
            if os.path.exists(out) and os.path.getmtime(out) == os.path.getmtime(p):
                continue
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy2(p, out)
    for d, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(d, f)
            if p not in keep:
                os.remove(p)


def aars():
    """Unpacks each AAR that maven-dependency-plugin copied to target/aar-files into target/aar."""
    src, base = os.path.join(T, "aar-files"), os.path.join(T, "aar")
    out = []
    for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
        d = os.path.join(base, f[:-len(".aar")])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(d, [n for n in z.namelist() if n in ("classes.jar", "R.txt", "AndroidManifest.xml")
                                 or n.startswith(("res/", "libs/"))])
        out.append(d)
    return out


def unzip_classes():
    """AAR classes go to target/aar-classes, and from there into target/classes, which both
    compilers and the tests have on their classpath."""
    base = os.path.join(T, "aar-classes")
    stamp = os.path.join(base, ".done")
    if not os.path.exists(stamp):
        for a in aars():
            jars = [os.path.join(a, "classes.jar")]
            libs = os.path.join(a, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for j in jars:
                if os.path.exists(j):
                    with zipfile.ZipFile(j) as z:
                        z.extractall(base, [n for n in z.namelist() if n != "META-INF/MANIFEST.MF"])
        open(stamp, "w").close()
    out = os.path.join(T, "classes")
    if not os.path.exists(os.path.join(out, ".aar-classes")):
        shutil.copytree(base, out, dirs_exist_ok=True)
        open(os.path.join(out, ".aar-classes"), "w").close()


QUAL_V = re.compile(r"-v(\d+)(-|$)")


def rewrite_res(macros, percent_dimens):
    """Copies each library's res/ into target/aar-res/<name>, rewritten for the old aapt."""
    out_base = os.path.join(T, "aar-res")
    dirs = []
    defined = set()
    for a in aars():
        res = os.path.join(a, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        out = os.path.join(out_base, os.path.basename(a))
        dirs.append(out)
        mine = set()
        for sub in sorted(os.listdir(res)):
            m = QUAL_V.search(sub)
            if m and int(m.group(1)) >= 30:
                continue
            for f in os.listdir(os.path.join(res, sub)):
                p = os.path.join(res, sub, f)
                o = os.path.join(out, sub, f)
                os.makedirs(os.path.dirname(o), exist_ok=True)
                if not f.endswith(".xml"):
                    shutil.copy(p, o)
                    continue
                text = open(p, encoding="utf-8").read()
                if sub.startswith("values"):
                    text = fix_values(text, defined, mine)
                if sub.startswith("layout"):
                    text = text.replace('"@id/', '"@+id/')
                for name, value in macros.items():
                    text = text.replace("@macro/" + name + '"', value + '"').replace("@macro/" + name + "<", value + "<")
                for name in percent_dimens:
                    text = text.replace("@dimen/" + name + '"', "@fraction/" + name + '"').replace("@dimen/" + name + "<", "@fraction/" + name + "<")
                open(o, "w", encoding="utf-8").write(text)
        defined |= mine
    return dirs


ATTR_DEF = re.compile(r'(\s*)<attr ([^>]*?)(/>|>(.*?)</attr>)', re.S)


def fix_values(text, defined, mine):
    """`defined`: attrs an earlier library defined; a later definition keeps the first one's format."""
    def attr(m):
        head = m.group(2)
        name = re.search(r'name="([^"]+)"', head).group(1)
        if name.startswith("android:") or ("format=" not in head and m.group(4) is None):
            return m.group(0)
        if name in defined:
            return m.group(1) + '<attr name="%s"/>' % name if inside else ""
        mine.add(name)
        return m.group(0)

    parts = re.split(r"(<declare-styleable.*?</declare-styleable>)", text, flags=re.S)
    for i, part in enumerate(parts):
        inside = i % 2 == 1
        parts[i] = ATTR_DEF.sub(attr, part)
    text = "".join(parts)

    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>', r'<fraction name="\1">\2</fraction>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)

    def dedupe(m):
        seen = set()
        def one(a):
            name = a.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return a.group(0)
        return re.sub(r'\s*<attr name="([^"]+)"[^>]*?(/>|>.*?</attr>)', one, m.group(0), flags=re.S)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)


def scan_library_values():
    macros, percent = {}, set()
    for a in aars():
        res = os.path.join(a, "res")
        if not os.path.isdir(res):
            continue
        for sub in os.listdir(res):
            if not sub.startswith("values"):
                continue
            for f in os.listdir(os.path.join(res, sub)):
                text = open(os.path.join(res, sub, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
                for m in re.finditer(r'<dimen name="([^"]+)">-?[0-9.]+%p?</dimen>', text):
                    percent.add(m.group(1))
    return macros, percent


def library_packages():
    pkgs = {}
    for a in aars():
        man = os.path.join(a, "AndroidManifest.xml")
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            if m and m.group(1) != APP_PACKAGE:
                pkgs.setdefault(m.group(1), []).append(os.path.join(a, "R.txt"))
    return pkgs


FIELD = re.compile(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);")
ARRAY = re.compile(r"public static final int\[\] (\w+)\s*=\s*\{([^}]*)\};", re.S)
CLASS = re.compile(r"public static final class (\w+) \{(.*?)\n    \}", re.S)


def app_r_values(r_java):
    values = {}
    for cm in CLASS.finditer(open(r_java).read()):
        kind, body = cm.group(1), cm.group(2)
        for m in FIELD.finditer(body):
            values[(kind, m.group(1))] = ("int", m.group(2))
        for m in ARRAY.finditer(body):
            values[(kind, m.group(1))] = ("int[]", "{" + " ".join(m.group(2).split()) + "}")
    return values


def write_library_r(gen, pkg, rtxts, values):
    fields = {}
    for rtxt in rtxts:
        if not os.path.exists(rtxt):
            continue
        for line in open(rtxt):
            parts = line.split(None, 3)
            if len(parts) < 3:
                continue
            typ, kind, name = parts[0], parts[1], parts[2]
            got = values.get((kind, name))
            if kind == "styleable" and name == "ColorStateListItem_android_lStar":
                got = values.get((kind, "ColorStateListItem_lStar"))
            if got is None:
                got = (typ, "0" if typ == "int" else "{}")
            fields.setdefault(kind, {})[name] = got
    lines = ["package %s;" % pkg, "", "public final class R {"]
    for kind in sorted(fields):
        lines.append("    public static final class %s {" % kind)
        for name, (typ, value) in sorted(fields[kind].items()):
            lines.append("        public static %s %s = %s;" % (typ, name, value))
        lines.append("    }")
    lines.append("}")
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("\n".join(lines) + "\n")


def run_aapt():
    macros, percent = scan_library_values()
    lib_res = rewrite_res(macros, percent)
    app_res = os.path.join(ROOT, "src/main/res")
    manifest = os.path.join(ROOT, "src/main/AndroidManifest.xml")
    assets = os.path.join(ROOT, "src/main/assets")
    gen = os.path.join(T, "generated-sources/r")
    apk = os.path.join(T, "resources.ap_")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", app_res]
    for d in lib_res:
        cmd += ["-S", d]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", apk]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    values = app_r_values(os.path.join(gen, *APP_PACKAGE.split("."), "R.java"))
    for pkg, rtxts in library_packages().items():
        write_library_r(gen, pkg, rtxts, values)
    props = os.path.join(T, "test-classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_merged_resources=%s\n" % app_res)
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


def build_native():
    out = os.path.join(T, "native")
    os.makedirs(out, exist_ok=True)
    subprocess.run(["gcc", "-shared", "-fPIC", "-O2", "-o", os.path.join(out, "liban_colorordering.so"),
                    os.path.join(ROOT, "stubs/native/an_colorordering.c"), "-lm"], check=True)


if __name__ == "__main__":
    mirror_sources()
    unzip_classes()
    run_aapt()
    build_native()
