#!/usr/bin/env python3
"""Unpacks the AARs (their classes go into the class output folder) and links the app's resources with those of the unpacked AARs using Debian's aapt2.

Writes R.java for com.dorvibex.netcash and for every library package (same ids), the packed
resource file that Robolectric reads, and Robolectric's test_config.properties.
Usage: aapt.py BASEDIR AAR_DIR R_DIR OUT_DIR FRAMEWORK_APK
"""
import io, os, re, subprocess, sys, zipfile

base, aar_dir, r_dir, out_dir, framework = sys.argv[1:6]
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
app_res = os.path.join(base, "src/main/res")
assets = os.path.join(base, "src/main/assets")

os.makedirs(r_dir, exist_ok=True)
os.makedirs(out_dir, exist_ok=True)
classes_dir = os.path.join(base, "target/aar-classes")
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith(".aar"):
        continue
    lib = os.path.join(aar_dir, name[:-4])
    if os.path.isfile(os.path.join(lib, ".unpacked")):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
        aar.extractall(lib)
        for entry in aar.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        # A library class that stubs/ replaces is left out.
                        stub = os.path.join(base, "stubs/java", member.split("$")[0].replace(".class", "") + ".java")
                        if not member.startswith("META-INF/") and not member.endswith("/") and not os.path.isfile(stub):
                            jar.extract(member, classes_dir)
    open(os.path.join(lib, ".unpacked"), "w").close()

# aapt (unlike aapt2) refuses a format on a framework attribute inside a styleable: drop it.
FRAMEWORK_ATTR_FORMAT = re.compile(r'<attr format="[^"]*" name="(android:[^"]+)"/>')
for root, _, files in os.walk(aar_dir):
    for name in files:
        path = os.path.join(root, name)
        if os.sep + "res" + os.sep in path and os.path.basename(root).startswith("values") and name.endswith(".xml"):
            with open(path, encoding="utf-8") as f:
                text = f.read()
            fixed = FRAMEWORK_ATTR_FORMAT.sub(r'<attr name="\1"/>', text)
            if fixed != text:
                with open(path, "w", encoding="utf-8") as f:
                    f.write(fixed)

packages, res_dirs = [], []
for name in sorted(os.listdir(aar_dir)):
    lib = os.path.join(aar_dir, name)
    lib_manifest = os.path.join(lib, "AndroidManifest.xml")
    if not os.path.isfile(lib_manifest):
        continue
    with open(lib_manifest, encoding="utf-8") as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    if os.path.isfile(os.path.join(lib, "R.txt")) and os.path.getsize(os.path.join(lib, "R.txt")) > 0:
        packages.append(package)
    if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
        res_dirs.append(os.path.join(lib, "res"))

# Debian's aapt puts attr at type 1 (it refuses another type first), but the code names attrs
# at 0x7f04....: aapt2 orders the types as the code's ids do. A library's public attrs keep
# public.xml's attr ids from the link, so public.xml's ids also go to --stable-ids.
flat_dir = os.path.join(out_dir, "flat")
os.makedirs(flat_dir, exist_ok=True)
flats = []
for res in [app_res] + res_dirs:
    flat = os.path.join(flat_dir, "%d.zip" % len(flats))
    subprocess.run(["aapt2", "compile", "--dir", res, "-o", flat], check=True)
    flats.append(flat)
stable = os.path.join(out_dir, "stable-ids.txt")
with open(os.path.join(app_res, "values/public.xml"), encoding="utf-8") as f, open(stable, "w") as out:
    for t, n, i in re.findall(r'<public type="(\w+)" name="(\w+)" id="(0x\w+)"/>', f.read()):
        out.write("com.dorvibex.netcash:%s/%s = %s\n" % (t, n, i))

apk = os.path.join(out_dir, "resources.ap_")
cmd = ["aapt2", "link", "--auto-add-overlay", "--no-version-vectors", "--stable-ids", stable,
       "--manifest", manifest, "-I", framework, "--java", r_dir, "-o", apk] + flats[1:] + ["-R", flats[0]]
if os.path.isdir(assets):
    cmd += ["-A", assets]
extra = sorted(set(p for p in packages if p != "com.dorvibex.netcash"))
if extra:
    cmd += ["--extra-packages", ":".join(extra)]
subprocess.run(cmd, check=True)

config_dir = os.path.join(out_dir, "config/com/android/tools")
os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_merged_assets=%s\n" % assets)
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_custom_package=com.dorvibex.netcash\n")
