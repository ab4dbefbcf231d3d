#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml), after the AARs are copied into target/aar-files.
# 1. Copies the sources of src/main/java and stubs/ into target/app-src.
# 2. Puts each AAR's classes on the class path (target/classes, or target/test-classes for test AARs).
# 3. Links the resources with Debian's aapt: R for the app and for every AAR package, and the
#    resource package that Robolectric reads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }

rm -rf $T/app-src $T/classes  # no class of an earlier build may stand in for a deleted file
mkdir -p $T/app-src $T/classes $T/test-classes/com/android/tools
for root in src/main/java stubs; do
  [ -d $root ] || continue
  (cd $root && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
    mkdir -p "$T/app-src/$(dirname "$f")"; cp "$root/$f" "$T/app-src/$f"
  done
done

rm -rf $T/aars; mkdir -p $T/aars
for f in $T/aar-files/*.aar; do unzip -qo "$f" -d "$T/aars/$(basename "$f" .aar)"; done
res_args=(); packages=()
for aar in $T/aars/*/; do
  name=$(basename "$aar")
  dest=$T/classes; case "$name" in monitor|espresso-idling-resource) dest=$T/test-classes;; esac
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
  [ -n "$pkg" ] && [ "$dest" = $T/classes ] && packages+=("$pkg")
  if [ -d "$aar"res ] && [ "$dest" = $T/classes ]; then
    # Debian's aapt is older than these AARs: edits to their values, never to the app's own files.
    find "$aar"res -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e '/android:lStar/d' -e 's|(<dimen name="[^"]*">)[0-9]+%<|\116dp<|' \
      -e 's|<attr format="[^"]*" name="(android:translation[XYZ])"|<attr name="\1"|g' {} +
    # Resources for API 30 and up name framework values that API 29's framework-res lacks; old aapt
    # wants @+id for ids that a layout names before it declares them.
    find "$aar"res -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
    find "$aar"res -path '*layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    # ... and material's <macro> values are put in place where they are used.
    if grep -q '<macro ' "$aar"res/values/values.xml; then
      python3 - "$aar"res <<'PY'
import pathlib, re, sys
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()))
for f in files:
    t = f.read_text()
    u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    u = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], u)
    if u != t:
        f.write_text(u)
PY
    fi
    res_args+=(-S "$aar"res)
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res_args[@]}" "${assets[@]}" -I "$FRAMEWORK" \
  -J $T/app-src --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.future.me.face
PROPS
