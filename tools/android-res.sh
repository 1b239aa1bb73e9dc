#!/usr/bin/env bash
# The Android part of the Maven build (no Gradle, no Android SDK). pom.xml runs it in phase
# generate-sources, right after maven-dependency-plugin listed the AAR dependencies.
#
#  1. unzips each AAR; its classes.jar and libs/*.jar go into target/classes (test-only AARs:
#     target/test-classes), because Maven puts no AAR on a class path;
#  2. compiles the app's and the AARs' resources with aapt v1 against Debian's
#     framework-res.apk (API 29) into target/android/resources.ap_. Every resource that a
#     committed src/main/java/**/R.java names gets that file's id (generated public.xml);
#  3. writes R.java (non-final ids) for each library package whose code reads its R and that
#     has no committed R.java, into target/generated-sources/aapt-r;
#  4. writes com/android/tools/test_config.properties for Robolectric's binary resources.
#
# Usage: tools/android-res.sh BASEDIR BUILDDIR [ANDROID_ALL_JAR]   (needs aapt, unzip, a JDK)
set -euo pipefail

base=$(cd "$1" && pwd)
out=$(mkdir -p "$2" && cd "$2" && pwd)
android_all=${3:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml
app_res=$base/src/main/res
app_assets=$base/src/main/assets
work=$out/android
rgen=$out/generated-sources/aapt-r
jdk=${JAVA_HOME:+$JAVA_HOME/bin/}

command -v aapt >/dev/null && [ -f "$framework" ] \
  || { echo "android-res: needs apt-get install -y aapt android-framework-res" >&2; exit 1; }

rm -rf "$work" "$rgen"
mkdir -p "$work/aar" "$work/gen-res/values" "$work/public-res/values" "$work/assets" "$rgen" \
         "$out/classes" "$out/test-classes/com/android/tools"

# ---- 1. AARs ---------------------------------------------------------------------------
# aars.txt, aars-test.txt: the AAR files in Maven's resolution order (dependency:build-classpath)
read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | awk NF; fi; }
mapfile -t main_aars < <(read_list "$out/aars.txt")
mapfile -t test_aars < <(read_list "$out/aars-test.txt")

extract() {  # AAR $1 -> directory $2; its jars -> class directory $3
  mkdir -p "$2"
  unzip -q -o "$1" -d "$2"
  local j
  for j in "$2/classes.jar" "$2"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$3"; fi
  done
  rm -f "$3/module-info.class"
}
res_dirs=()   # library res dirs in Maven's order: on a clash the earlier -S wins
lib_pkgs=()   # the libraries' packages (their R classes)
for aar in "${main_aars[@]}"; do
  dir=$work/aar/$(basename "$aar" .aar)
  extract "$aar" "$dir" "$out/classes"
  if [ -d "$dir/res" ]; then
    # aapt2-only syntax that aapt v1 rejects: <id name=".."/>, a format on an android: attr
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res_dirs+=("$dir/res")
  fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$work/assets/"; fi
  lib_pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in "${test_aars[@]}"; do
  extract "$aar" "$work/aar-test/$(basename "$aar" .aar)" "$out/test-classes"
done
if [ -d "$app_assets" ]; then cp -r "$app_assets/." "$work/assets/"; fi

# aapt v1 takes no forward reference (@id/x above @+id/x): declare every id that is used.
all_res=("${res_dirs[@]}")
if [ -d "$app_res" ]; then all_res=("$app_res" "${all_res[@]}"); fi
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  if [ ${#all_res[@]} -gt 0 ]; then
    { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "${all_res[@]}" || true; } \
      | sed 's#.*id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  fi
  echo '</resources>'
} > "$work/gen-res/values/ids.xml"

# ---- 2. resources ----------------------------------------------------------------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
s_args=()
if [ -d "$app_res" ]; then s_args+=(-S "$app_res"); fi
s_args+=(-S "$work/gen-res" -S "$work/public-res")
for d in "${res_dirs[@]}"; do s_args+=(-S "$d"); done

# framework-res.apk is API 29. Framework attributes added later (android:lStar, which
# androidx.core >= 1.7 uses; android:dataExtractionRules of API 31; ...) come from a second
# "android" package built here from android-all's android.R$attr: ids only, any format.
i_args=(-I "$framework")
if [ -n "$android_all" ]; then
  x=$work/android-extra
  mkdir -p "$x/res/values"
  aapt dump resources "$framework" \
    | sed -nE 's/^ *spec resource 0x0101[0-9a-f]{4} android:attr\/([^:]+):.*/\1/p' > "$x/api29.txt"
  "${jdk}javap" -constants -cp "$android_all" 'android.R$attr' \
    | sed -nE 's/.* static final int ([A-Za-z0-9_]+) = ([0-9]+);.*/\1 \2/p' \
    | awk 'NR == FNR { old[$1]; next } !($1 in old)' "$x/api29.txt" - > "$x/new.txt"
  { echo '<resources>'
    awk '{ printf "  <attr name=\"%s\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $1, $2 }' "$x/new.txt"
    echo '</resources>'; } > "$x/res/values/attrs.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$x/AndroidManifest.xml"
  aapt package -f -x -M "$x/AndroidManifest.xml" -S "$x/res" -F "$x/android-extra.apk"
  i_args+=(-I "$x/android-extra.apk")
fi
aapt_package() {
  aapt package -f --auto-add-overlay --no-version-vectors \
    -M "$manifest" "${i_args[@]}" -A "$work/assets" "${s_args[@]}" "$@" 2>&1 \
    | { grep -v -e 'ResourceType W .*\(entry count inconsistent\|beyond type entryCount\|larger than entry count\)' \
                -e '^warning: Package not found for resource #0101' || true; }  # noise of the 2nd "android"
}
table() {  # "type name hexid" of each resource in APK $1
  aapt dump resources "$1" | sed -nE 's/^ *spec resource 0x([0-9a-f]+) [^:]+:([a-z]+)\/([^:]+): .*/\2 \3 \1/p'
}

# The committed R classes: their packages, and "type javaName id" for each int field.
mapfile -t committed < <(find "$base/src/main/java" -name R.java | sort)
committed_pkgs=()
for f in "${committed[@]}"; do
  committed_pkgs+=("$(sed -n 's/^package \([^;]*\);.*/\1/p' "$f" | head -n 1)")
done
awk '/static final class [a-z]+/ { for (i = 1; i < NF; i++) if ($i == "class") t = $(i + 1) }
     t != "styleable" && /static int [A-Za-z0-9_]+ *= *[0-9]+;/ {
       s = $0; sub(/.*static int /, "", s); sub(/;.*/, "", s); gsub(/ /, "", s)
       split(s, kv, "="); print t, kv[1], kv[2] }' /dev/null "${committed[@]}" | sort -u > "$work/committed-ids.txt"

# Pass 1 without ids, to learn which resources exist and their real names (a name's '.' is
# '_' in R.java).
echo '<resources/>' > "$work/public-res/values/public.xml"
aapt_package -F "$work/pass1.ap_"
table "$work/pass1.ap_" > "$work/pass1.txt"

# aapt v1 aborts ("First type is not attr!") unless attr is type 0x01, but aapt2, which made
# the committed ids, puts attr at 0x03. So aapt gets attr at 0x01 and the committed type 0x01
# at attr's place, and tools/SwapResTypes.java swaps the two type ids back in its output.
at=$(awk '$1 == "attr" { print int($3 / 65536) % 256; exit }' "$work/committed-ids.txt")
at=${at:-1}

# public.xml: each resource that exists and that a committed R.java names gets that id.
awk -v at="$at" -v pinned="$work/pinned.txt" '
  function aapt_id(v,  t) { t = int(v / 65536) % 256
    return t == 1 ? v + (at - 1) * 65536 : t == at ? v - (at - 1) * 65536 : v }
  NR == FNR { n = $2; gsub(/\./, "_", n); real[$1 " " n] = $2; next }
  ($1 " " $2) in real {
    if (seen[$3]++) { print "android-res: two resources for id " $3 > "/dev/stderr"; exit 1 }
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $1, real[$1 " " $2], aapt_id($3)
    printf "%s %s %08x\n", $1, real[$1 " " $2], $3 > pinned }' \
  "$work/pass1.txt" "$work/committed-ids.txt" > "$work/public.body"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat "$work/public.body"; echo '</resources>'; } \
  > "$work/public-res/values/public.xml"
touch "$work/pinned.txt"

# ---- 3. R classes ----------------------------------------------------------------------
# For the library packages whose classes (or this project's sources) name their R, except the
# app's and those with a committed R.java. (aapt writes them in pass 2, below.)
printf '%s\n' "$app_pkg" "${committed_pkgs[@]}" > "$work/no-r.txt"
printf '%s\n' "${lib_pkgs[@]}" | awk NF | sort -u | { grep -vxF -f "$work/no-r.txt" || true; } > "$work/lib-pkgs.txt"
{
  sed 's#\.#/#g; s#$#/R$#' "$work/lib-pkgs.txt" > "$work/r-refs.txt"
  for j in "$work"/aar/*/classes.jar "$work"/aar/*/libs/*.jar; do
    if [ -f "$j" ]; then unzip -p "$j"; fi
  done | { grep -aoF -f "$work/r-refs.txt" || true; } | sed 's#/R\$$##; s#/#.#g'
  sed 's#$#.R#' "$work/lib-pkgs.txt" > "$work/r-names.txt"
  { grep -rhoF -f "$work/r-names.txt" "$base/src" || true; } | sed 's#\.R$##'
} | sort -u | { grep -xF -f "$work/lib-pkgs.txt" || true; } > "$work/r-pkgs.txt"
extra=$(paste -sd: - < "$work/r-pkgs.txt")

# Pass 2: the table with the pinned ids, and the R classes (each holds every resource).
aapt_package -F "$work/aapt.ap_" -m -J "$rgen" --non-constant-id --custom-package "$app_pkg" \
  ${extra:+--extra-packages "$extra"} --output-text-symbols "$work"
rm -f "$rgen/${app_pkg//.//}/R.java"
find "$rgen" -name R.java | while read -r f; do   # without aapt's long javadoc comments
  awk '/^[ \t]*\/\*/ { c = 1 } !c { print } c && /\*\// { c = 0 }' "$f" > "$f.tmp"
  mv "$f.tmp" "$f"
done
if [ "$at" != 1 ]; then
  "${jdk}java" "$base/tools/SwapResTypes.java" "$work/aapt.ap_" "$work/resources.ap_" 1 "$at"
  x=$(printf %02x "$at")
  find "$rgen" "$work/R.txt" -type f -exec sed -i -e "s/0x7f01\([0-9a-f]\{4\}\)/0x7fzz\1/g" \
    -e "s/0x7f$x\([0-9a-f]\{4\}\)/0x7f01\1/g" -e "s/0x7fzz/0x7f$x/g" {} +
else
  cp "$work/aapt.ap_" "$work/resources.ap_"
fi

# Check: each pinned resource has its committed id in the final table.
table "$work/resources.ap_" > "$work/table.txt"
awk 'NR == FNR { id[$1 " " $2] = $3; next }
     id[$1 " " $2] != $3 { print "android-res: " $1 "/" $2 " is 0x" id[$1 " " $2] ", R.java says 0x" $3 > "/dev/stderr"; bad++ }
     END { exit bad > 0 }' "$work/table.txt" "$work/pinned.txt"

# ---- 4. Robolectric ----------------------------------------------------------------------
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_merged_assets=$work/assets
android_resource_apk=$work/resources.ap_
android_custom_package=$app_pkg
EOF
echo "android-res: ${#main_aars[@]} AARs (+${#test_aars[@]} test-only), $(wc -l < "$work/table.txt") resources," \
     "$(wc -l < "$work/pinned.txt") ids from committed R.java, R classes for $(wc -l < "$work/r-pkgs.txt") packages"
