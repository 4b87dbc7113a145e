#!/usr/bin/env bash
# Builds the app's resources the way the Android build would, with Debian's aapt v1 (see BUILD.md):
# unpacks the AARs onto the class paths, jetifies third-party classes that still name android.support,
# compiles app + AAR resources into target/resources.ap_ with the ids of the project's R classes pinned,
# writes the libraries' R classes and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
W=$T/aar-work
GEN=$T/generated-res
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TOOLS=$T/tools
mkdir -p "$W" "$T/classes" "$T/test-classes"
CONFIG=$W/jetifier.config
[ -f "$CONFIG" ] || unzip -p "$TOOLS"/jetifier-core-*.jar default.generated.config | grep -v '^#' > "$CONFIG"

# 1-2. Unpack each AAR once; its classes go to the class path of its scope.
for scope in compile provided runtime test; do
  [ -d "$T/aars/$scope" ] || continue
  dest=$T/classes; [ "$scope" = test ] && dest=$T/test-classes
  for aar in "$T/aars/$scope"/*.aar; do
    name=$(basename "$aar" .aar); d=$W/$name
    [ -f "$d/.done" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      case "$name" in androidx.*) ;; *)
        if unzip -p "$jar" '*.class' 2>/dev/null | grep -ac 'android/support/' >/dev/null; then
          java -cp "$(echo "$TOOLS"/asm-*.jar | tr ' ' :)" build/Jetify.java "$CONFIG" "$jar" "$jar.jetified"
          mv "$jar.jetified" "$jar"
        fi;;
      esac
      unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
    done
    # 3. Values aapt v1 does not accept.
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] || continue
      sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g; s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$v"
    done
    touch "$d/.done"
  done
done

# The resource directories: the app's first (the first -S wins), then each AAR's.
RES=(-S src/main/res -S "$GEN")
ASSETS=(); PACKAGES=()
for d in "$W"/*/; do
  [ -f "$d/.done" ] || continue
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -d "$d/assets" ] && ASSETS+=(-A "$d/assets")
  if [ -s "$d/R.txt" ]; then
    PACKAGES+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | paste -sd:)

# 4. aapt v1 resolves @id/x before a later @+id/x defines it: declare every @+id up front.
rm -rf "$GEN"; mkdir -p "$GEN/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$W"/*/res 2>/dev/null | sed 's#@+id/##' | sort -u | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$GEN/values/ids.xml"

run_aapt() {
  aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    "${RES[@]}" "${ASSETS[@]}" --extra-packages "$EXTRA" "$@"
}

# 5. First pass: which names exist; then pin the values of the project's R classes to them.
rm -rf "$W/pass1"; mkdir -p "$W/pass1"
run_aapt -J "$W/pass1" --output-text-symbols "$W/pass1" > "$W/pass1.log" 2>&1 || { cat "$W/pass1.log"; exit 1; }
python3 - "$W/pass1/R.txt" "$GEN/values/public.xml" "$W" src/main/java/com/milerix/cc/R.java src/main/java/com/base/frame/R.java src/main/java/com/qmuiteam/qmui/arch/R.java <<'PY'
import glob, re, sys
symbols, out, work, sources = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
exists = {}
for line in open(symbols):
    kind, typ, name = line.split()[:3]
    if kind == "int" and typ != "styleable":
        exists.setdefault(typ, []).append(name)
pins, declared = {}, {}
for src in sources:
    typ = None
    for line in open(src, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m: typ = m.group(1); continue
        m = re.match(r"\s*public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and typ != "styleable":
            declared.setdefault(typ, set()).add(int(m.group(2), 0))
            if m.group(1) in set(exists.get(typ, ())):
                pins[(typ, m.group(1))] = int(m.group(2), 0)
# aapt v1 wants type 1 to be attr or empty, and every type pinned: a type the R classes know keeps
# their type byte (at an entry they leave free); any other type takes a free byte above attr's.
reserved = {(v >> 16) & 0xff for vs in declared.values() for v in vs}
free = (b for b in range(0x04, 0xff) if b not in reserved)
for typ in sorted(set(exists) - {t for t, _ in pins}):
    if typ in declared:
        base = min(declared[typ]) & 0x7fff0000
        pins[(typ, exists[typ][0])] = next(base | e for e in range(0x10000) if base | e not in declared[typ])
    else:
        pins[(typ, exists[typ][0])] = 0x7f000000 | (next(free) << 16)
# R names a style AppTheme.Base as AppTheme_Base: pin it under the name its values file gives.
styles = {}
for values in glob.glob("src/main/res/values*/*.xml") + glob.glob(work + "/*/res/values*/*.xml"):
    for name in re.findall(r'<style\s+name="([^"]+)"', open(values, encoding="utf-8").read()):
        styles[name.replace(".", "_")] = name
with open(out, "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (typ, name), v in sorted(pins.items()):
        f.write('<public type="%s" name="%s" id="0x%08x"/>\n' % (typ, styles.get(name, name) if typ == "style" else name, v))
    f.write("</resources>\n")
PY

# 6. The real pass.
J=$T/generated-sources/aapt
rm -rf "$J"; mkdir -p "$J"
run_aapt -J "$J" -F "$T/resources.ap_" --output-text-symbols "$T" > "$W/aapt.log" 2>&1 || { cat "$W/aapt.log"; exit 1; }

# 7. The app's R classes are the project's own; the libraries' share one full R through subclasses.
rm -f "$J"/com/milerix/cc/R.java "$J"/com/base/frame/R.java "$J"/com/qmuiteam/qmui/arch/R.java
FIRST=""
for r in $(find "$J" -name R.java | sort); do
  pkg=$(sed -n 's/^package \(.*\);/\1/p' "$r")
  if [ -z "$FIRST" ]; then FIRST=$pkg; sed -i "s/public static final class/public static class/" "$r"; continue; fi
  { echo "package $pkg;"; echo "public final class R {"
    grep -o 'public static final class [a-z_]*' "$r" | awk -v f="$FIRST" '{print "  " $0 " extends " f ".R." $5 " {}"}'
    echo "}"; } > "$r.tmp"
  mv "$r.tmp" "$r"
done

# 8. Robolectric reads the compiled resources and manifest from here.
P=$T/generated-test-resources/robolectric/com/android/tools
mkdir -p "$P"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.milerix.cc\n' \
  "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$P/test_config.properties"
