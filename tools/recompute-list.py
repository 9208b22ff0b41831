#!/usr/bin/env python3
"""Recomputes not-compiling.txt: compile every file under src/main/java, put each file that
fails on the list, and repeat until the rest compiles (Kotlin first, then Java, as the build does).

Run from the project root after one `mvn -B generate-sources` (for R, the AAR classes and the
classpath). Between compiles, a file that names a class declared only in listed files is
listed at once: it could not compile without it.
"""
import os, re, subprocess, sys, glob, shutil

ROOT = os.path.abspath(os.path.dirname(os.path.dirname(__file__)))
SRC = os.path.join(ROOT, "src/main/java")
T = os.path.join(ROOT, "target")
LIST = os.path.join(ROOT, "not-compiling.txt")
WORK = os.path.join(T, "recompute")
STUBS = os.path.join(ROOT, "stubs")


def sh(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def classpath():
    out = os.path.join(WORK, "cp.txt")
    r = sh(["mvn", "-B", "-q", "-o", "dependency:build-classpath", "-Dmdep.outputFile=" + out,
            "-Dmdep.includeScope=compile"], cwd=ROOT)
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    return open(out).read().strip() + os.pathsep + os.path.join(T, "aar-classes")


def kotlin_compiler_cp():
    r = sh(["mvn", "-B", "-q", "-o", "dependency:build-classpath", "-Dmdep.outputFile=" + os.path.join(WORK, "kc.txt"),
            "-f", os.path.join(ROOT, "tools/kotlinc-pom.xml")], cwd=ROOT)
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    return open(os.path.join(WORK, "kc.txt")).read().strip()


def all_sources():
    files = []
    for d, _, fs in os.walk(SRC):
        files += [os.path.relpath(os.path.join(d, f), ROOT) for f in fs if f.endswith((".java", ".kt"))]
    return sorted(files)


PKG = re.compile(r"^\s*package\s+([\w.]+)", re.M)
DECL = re.compile(r"^(?:[ \t]*(?:public|internal|private|abstract|final|open|data|sealed|enum|annotation|inner|static|protected|fun)\s+)*(?:class|interface|object|enum|@interface)\s+(\w+)", re.M)


def info(rel):
    text = open(os.path.join(ROOT, rel), encoding="utf-8", errors="replace").read()
    m = PKG.search(text)
    return (m.group(1) if m else ""), text


def declared(rel, text):
    names = set(DECL.findall(text))
    if rel.endswith(".java"):
        names.add(os.path.basename(rel).split(".")[0])
    return names


def dependents(included, excluded, infos):
    """Files in `included` that name a class declared only by files in `excluded`."""
    have = {}
    for f in included:
        pkg, text = infos[f]
        for n in declared(f, text):
            have.setdefault(pkg, set()).add(n)
    gone = {}
    for f in excluded:
        pkg, text = infos[f]
        for n in declared(f, text):
            if n not in have.get(pkg, ()):
                gone.setdefault(pkg, set()).add(n)
    out = set()
    fq = re.compile(r"\b(" + "|".join(re.escape(p + "." + n) for p, ns in gone.items() for n in ns) + r")\b") if gone else None
    for f in included:
        pkg, text = infos[f]
        names = gone.get(pkg, set()) - declared(f, text)
        if fq and fq.search(text):
            out.add(f)
        elif names and re.search(r"\b(" + "|".join(map(re.escape, names)) + r")\b", text):
            out.add(f)
    return out


def failing(lines, prefix_map):
    bad = set()
    for line in lines:
        for root, rel_root in prefix_map:
            i = line.find(root)
            if i >= 0:
                m = re.match(re.escape(root) + r"([^:\s]+\.(?:java|kt))", line[i:])
                if m:
                    bad.add(os.path.join(rel_root, m.group(1)))
    return bad


def compile_once(included, cp, kcp):
    stage = os.path.join(WORK, "src")
    shutil.rmtree(stage, ignore_errors=True)
    for f in included:
        o = os.path.join(stage, os.path.relpath(f, "src/main/java"))
        os.makedirs(os.path.dirname(o), exist_ok=True)
        shutil.copy(os.path.join(ROOT, f), o)
    gen = os.path.join(T, "generated-sources/r")
    kout = os.path.join(WORK, "kotlin-classes")
    jout = os.path.join(WORK, "java-classes")
    for d in (kout, jout):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    prefix = [(stage + "/", "src/main/java"), (os.path.relpath(stage) + "/", "src/main/java")]
    kts = [os.path.join(stage, os.path.relpath(f, "src/main/java")) for f in included if f.endswith(".kt")]
    if kts:
        r = sh(["java", "-Xmx6g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-d", kout, "-cp", cp,
                "-jvm-target", "17", "-no-reflect", "-nowarn", "-Xjvm-default=all-compatibility", stage, gen, STUBS])
        bad = failing([l for l in (r.stdout + r.stderr).splitlines() if "error:" in l or l.startswith("e: ")], prefix)
        if r.returncode and not bad:
            sys.exit("kotlinc failed without naming a file:\n" + r.stdout[-3000:] + r.stderr[-3000:])
        if bad:
            return bad
    javas = [os.path.join(stage, os.path.relpath(f, "src/main/java")) for f in included if f.endswith(".java")]
    javas += glob.glob(os.path.join(gen, "**/*.java"), recursive=True)
    javas += glob.glob(os.path.join(STUBS, "**/*.java"), recursive=True)
    argfile = os.path.join(WORK, "javac.args")
    open(argfile, "w").write("\n".join(javas))
    r = sh(["javac", "-J-Xmx6g", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
            "--release", "17", "-d", jout, "-cp", kout + os.pathsep + cp, "@" + argfile])
    bad = failing([l for l in r.stderr.splitlines() if ": error:" in l], prefix)
    if r.returncode and not bad:
        sys.exit("javac failed without naming a file:\n" + r.stderr[-3000:])
    return bad


def main():
    os.makedirs(WORK, exist_ok=True)
    cp, kcp = classpath(), kotlin_compiler_cp()
    files = all_sources()
    infos = {f: info(f) for f in files}
    excluded = set()
    # Pieces of a split class (A.2.java) can't compile beside A.java until they are merged into it.
    excluded |= {f for f in files if re.search(r"\.\d+\.java$", f)}
    round_, by_name = 0, set()

    def settle(excluded):
        nonlocal round_
        while True:
            round_ += 1
            bad = compile_once([f for f in files if f not in excluded], cp, kcp)
            print("round %d: %d failing, %d listed" % (round_, len(bad), len(excluded | bad)), flush=True)
            if not bad:
                return excluded
            excluded |= bad
            if by_name is not None:
                while True:
                    more = dependents([f for f in files if f not in excluded], excluded, infos)
                    if not more:
                        break
                    by_name.update(more)
                    excluded |= more

    excluded = settle(excluded)
    # Files listed only for naming a listed class go back in: now only a compile error lists them.
    again, by_name = by_name, None
    excluded = settle(excluded - again)
    with open(LIST, "w") as f:
        f.write("# Files left out of the build because they don't compile yet; tools/recompute-list.py writes this.\n")
        for p in sorted(excluded):
            f.write(p + "\n")
    print("%d of %d files listed" % (len(excluded), len(files)))


if __name__ == "__main__":
    main()
