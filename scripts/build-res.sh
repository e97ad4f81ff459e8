#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
# Usage: build-res.sh <basedir> <app.package>
#  - target/aar-main.txt / target/aar-test.txt: ':'-separated .aar paths written by
#    maven-dependency-plugin:build-classpath (includeTypes=aar), in Maven's class path order.
#  - unpacks each AAR, puts classes.jar (+ libs/*.jar) contents into target/classes
#    (test-only AARs into target/test-classes), so javac/kotlinc/surefire see them.
#  - filters AAR res/ for Debian aapt v1 (API 29 framework), runs aapt to build
#    target/resources.ap_ and R.java for the app package + every library package.
#  - writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1; PKG=$2
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk
MINSDK=26; TARGETSDK=34
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$T/app-assets" "$T/aars" "$T/generated-sources/r" "$T/generated-test-resources/robolectric"
mkdir -p "$T/aars/main" "$T/aars/test" "$T/classes" "$T/test-classes" "$T/generated-sources/r" \
         "$T/generated-test-resources/robolectric/com/android/tools"

declare -A SEEN
RES_ARGS=()
PKGS=()

unpack() { # $1=aar path, $2=main|test
  local aar=$1 kind=$2 name dir dest
  name=$(basename "$aar" .aar)
  dir="$T/aars/$kind/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ "$kind" = main ]; then dest="$T/classes"; else dest="$T/test-classes"; fi
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
  # library assets (e.g. phone-number metadata) go into the apk beside the app's own
  if [ -d "$dir/assets" ]; then mkdir -p "$T/app-assets"; cp -r "$dir/assets/." "$T/app-assets/"; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    filter_res "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
  # a library needs its own R class when it declares resources (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    local p
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
}

filter_res() { # mechanical fixes so aapt v1 + API 29 framework-res accepts the res tree
  python3 "$BASE/scripts/filter-res.py" "$1"
}

# app res is staged too: aapt v1 has no "navigation" resource type, so res/navigation*/X.xml
# becomes res/xml*/X.xml, @navigation/ refs become @xml/, and R.navigation is re-added after aapt.
rm -rf "$T/app-res"; cp -r "$BASE/src/main/res" "$T/app-res"
NAV_NAMES=""
for d in "$T/app-res"/navigation*; do
  [ -d "$d" ] || continue
  x="$T/app-res/xml${d#$T/app-res/navigation}"; mkdir -p "$x"
  for f in "$d"/*.xml; do NAV_NAMES="$NAV_NAMES $(basename "$f" .xml)"; mv "$f" "$x/"; done
  rmdir "$d"
done
if [ -n "$NAV_NAMES" ]; then
  { grep -rl '@navigation/' "$T/app-res" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
python3 "$BASE/scripts/filter-res.py" "$T/app-res"   # same mechanical fixes (forward @id refs etc.)

IFS=':' read -r -a MAIN <<< "$(cat "$T/aar-main.txt")"
IFS=':' read -r -a TEST <<< "$(cat "$T/aar-test.txt")"
for a in "${MAIN[@]}"; do [ -n "$a" ] && { SEEN[$a]=1; unpack "$a" main; }; done
for a in "${TEST[@]}"; do [ -n "$a" ] && [ -z "${SEEN[$a]:-}" ] && unpack "$a" test; done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
echo "[build-res] ${#RES_ARGS[@]} res args, extra packages: $(echo "$EXTRA" | tr ':' '\n' | wc -l)"

mkdir -p "$T/app-assets"; cp -r "$BASE/src/main/assets/." "$T/app-assets/"
aapt package -f -m --auto-add-overlay --no-crunch \
  --min-sdk-version $MINSDK --target-sdk-version $TARGETSDK \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  -A "$T/app-assets" \
  -S "$T/app-res" "${RES_ARGS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" \
  -F "$T/resources.ap_"

# R.java post-processing: drop javadoc (aapt v1 writes ~90 MB of it for 36 packages), and
# re-add ColorStateListItem_android_lStar (removed with android:lStar) as an alias of ColorStateListItem_lStar,
# because androidx.core's compiled ColorStateListInflaterCompat reads that field.
python3 - "$T/generated-sources/r" "$NAV_NAMES" <<'PY'
import re, sys, pathlib
nav = sys.argv[2].split()
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    t = f.read_text()
    if nav and 'class navigation' not in t:
        xm = re.search(r'public static final class xml \{(.*?)\n    \}', t, re.S)
        ids = dict(re.findall(r'public static final int (\w+)=(0x[0-9a-f]+);', xm.group(1))) if xm else {}
        body = ''.join('        public static final int %s=%s;\n' % (n, ids[n]) for n in nav if n in ids)
        t = t.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n' + body + '    }', 1)
    t = re.sub(r'/\*.*?\*/', '', t, flags=re.S)
    t = re.sub(r'\n\s*\n', '\n', t)
    m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\d+);', t)
    if m and 'ColorStateListItem_android_lStar' not in t:
        t = t.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar=' + m.group(1) + ';')
    f.write_text(t)
PY
# compile all R classes straight into target/classes (kotlinc and javac then see them as classes)
JAVAC=javac; [ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/javac" ] && JAVAC="$JAVA_HOME/bin/javac"
find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 --release 8 -d "$T/classes" @"$T/r-sources.txt" 2>&1 | grep -v '^warning\|^Note\|^1 warning' || true
[ -f "$T/classes/${PKG//.//}/R.class" ] || { echo "R compile failed" >&2; exit 1; }

cat > "$T/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "[build-res] done: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files, apk $(stat -c %s "$T/resources.ap_") bytes"
