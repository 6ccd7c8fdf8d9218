#!/usr/bin/env bash
# Compiles the given source files or folders (relative to src/main/java, or paths) with javac,
# outside Maven, into a private folder, so that several people can check their parts at once.
# Files they reference elsewhere in the tree are compiled too, and their errors are printed.
# Usage: build/check.sh OUTDIR PATH... (run `mvn -q -o generate-resources` once first)
set -e
cd "$(dirname "$0")/.."
out="$1"; shift
mkdir -p "$out/classes" "$out/r" "$out/android"
# A resource error is printed, and the last R that linked is used, so that javac still runs.
if ! python3 build/aapt.py "$PWD" target/aar "$out/r.new" "$out/android" /usr/share/android-framework-res/framework-res.apk >"$out/aapt.log" 2>&1; then
  echo "aapt failed (first lines of $out/aapt.log below); javac goes on with the last R that linked" >&2
  grep -m 15 "error" "$out/aapt.log" >&2 || true
  [ -n "$(ls -A "$out/r" 2>/dev/null)" ] || cp -r target/generated-sources/r/. "$out/r"
else
  rm -rf "$out/r" && mv "$out/r.new" "$out/r"
fi
rm -rf "$out/r.new"
# The Kotlin classes (compiled by Maven into target/classes) go on the class path.
mkdir -p "$out/kotlin"
while IFS= read -r kt; do
  rel="${kt#src/main/java/}"; rel="${rel%.kt}"
  for c in target/classes/"$rel".class target/classes/"$rel"\$*.class; do
    [ -f "$c" ] && mkdir -p "$out/kotlin/$(dirname "$rel")" && cp "$c" "$out/kotlin/$(dirname "$rel")/"
  done
done < <(find src/main/java -name '*.kt')
files=()
for p in "$@"; do
  [ -e "$p" ] || p="src/main/java/$p"
  if [ -d "$p" ]; then while IFS= read -r f; do files+=("$f"); done < <(find "$p" -name '*.java'); else files+=("$p"); fi
done
while IFS= read -r f; do files+=("$f"); done < <(find "$out/r" -name '*.java')
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -implicit:class -XDshould-stop.ifError=FLOW \
  -cp "$(cat target/classpath.txt):target/aar-classes:$out/kotlin" \
  -sourcepath "src/main/java:stubs/java" -d "$out/classes" "${files[@]}" 2>&1 | grep -v "^Note:" || true
