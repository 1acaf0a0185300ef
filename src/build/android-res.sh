#!/usr/bin/env bash
# Android libraries and resources for a Maven build, without Gradle or the Android SDK.
# Run by exec-maven-plugin in generate-sources, after dependency:build-classpath wrote the AAR lists.
#  1. unzips every AAR of target/aars.txt into target/aar/<its repository path>/, makes its
#     resources readable by aapt v1 (sanitize), and unzips its classes.jar (and libs/*.jar) into
#     target/classes, so that kotlinc, javac and the tests see them; the classes of the AARs in
#     target/test-aars.txt (test scope only, e.g. androidx.test:monitor) go to target/test-classes;
#  2. Debian's aapt, against the API 29 framework-res.apk, compiles src/main/res together with the
#     res/ of every AAR (app first, then the AARs in pom order: the first -S that has a resource
#     wins) and writes
#       target/resources.ap_                   the binary resources that Robolectric loads
#       target/generated-sources/r/<app>/R.java  the app's R class, all resources
#       target/R.txt                           the same symbols as text
#  3. writes an R class for every AAR package from the AAR's own R.txt (names) and target/R.txt
#     (values), into target/generated-sources/r;
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Args: basedir builddir localRepository framework-res.apk appPackage
# Needs: bash, unzip, awk, sed, and Debian's packages aapt and android-framework-res.
set -euo pipefail
shopt -s nullglob
basedir=$1 builddir=$2 localrepo=$3 frameworkres=$4 pkg=$5
aardir=$builddir/aar
gen=$builddir/generated-sources/r
apk=$builddir/resources.ap_
cfgdir=$builddir/test-classes/com/android/tools

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$frameworkres" ] || { echo "$frameworkres not found: apt-get install android-framework-res" >&2; exit 1; }

# AARs are written for aapt2; aapt v1 and the API 29 framework-res.apk need these rewrites:
#  - res/*-v30 ... -v99 are dropped: they name framework resources and attributes of API 30+
#    (@android:color/system_accent1_600, android:lStar, ...) that framework-res.apk lacks;
#  - <id name="x"/>  ->  <item type="id" name="x"/>        (aapt v1 has no <id> tag);
#  - <attr name="android:foo" format="..."/> in a declare-styleable loses its format
#    (aapt v1: 'Attribute "android:foo" has already been defined');
#  - <attr name="android:lStar"/> (API 31, androidx.core >= 1.7) becomes an app attribute named
#    android_lStar, which keeps the R field R.styleable.ColorStateListItem_android_lStar;
#    android:lStar="..." in XML files is dropped;
#  - <dimen name="x">30%</dimen>  ->  <item name="x" type="dimen" format="fraction">30%</item>;
#  - <macro name="m">v</macro> (material >= 1.6): every @macro/m becomes v, the macros go;
#  - "@id/x" outside values/ becomes "@+id/x": aapt v1 does not resolve forward references.
sanitize() {
  local f macros=$1/.macros.sed values others=()
  # resources for API 30+ may name framework resources and attributes that the API 29
  # framework-res.apk lacks (@android:color/system_accent1_600, android:lStar, ...): drop them
  rm -rf "$1"/res/*-v[3-9][0-9]
  values=("$1"/res/values*/*.xml)
  for f in "$1"/res/*/*.xml; do
    case $f in */res/values*) ;; *) others+=("$f") ;; esac
  done
  if [ ${#values[@]} -gt 0 ]; then
    sed -E -i \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>#<item type="id" name="\1">#g' \
      -e 's#</id>#</item>#g' \
      -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
      -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      "${values[@]}"
    # <macro name="m">value</macro> (aapt2 only; material >= 1.6): put the value where @macro/m is used
    awk -F'"' '/<macro name=/ { v = $0; sub(/^[^>]*>/, "", v); sub(/<\/macro>.*$/, "", v);
                                 printf "s|@macro/%s\\b|%s|g\n", $2, v }' "${values[@]}" >"$macros"
    if [ -s "$macros" ]; then
      sed -i '/<macro name=/d' "${values[@]}"
      sed -i -f "$macros" "${values[@]}" "${others[@]}"
    fi
  fi
  # aapt (v1) does not resolve forward references to ids (aapt2 does): make every reference in
  # layouts, menus, xml, animators etc. declare the id, as @+id/ does; drop android:lStar="..."
  if [ ${#others[@]} -gt 0 ]; then
    sed -i -e 's#"@id/#"@+id/#g' -e 's# android:lStar="[^"]*"##g' "${others[@]}"
  fi
}

# $1: list file written by dependency:build-classpath, $2: where the classes go;
# appends the unpacked directories to the array unpacked
unpacked=()
unpack() {
  local list=$1 classes=$2 aar d jar files
  mkdir -p "$classes"
  [ -s "$list" ] || return 0
  IFS=: read -r -a files <<<"$(tr -d '\n' <"$list")"
  for aar in "${files[@]}"; do
    [ -n "$aar" ] || continue
    d=$aardir/$(dirname "${aar#"$localrepo"/}")
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
      rm -rf "$d"
      mkdir -p "$d"
      unzip -qo "$aar" -d "$d"
      sanitize "$d"
      touch "$d/.unpacked"
    fi
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    unpacked+=("$d")
  done
}

unpack "$builddir/test-aars.txt" "$builddir/test-classes"
unpacked=()
unpack "$builddir/aars.txt" "$builddir/classes"

res=(-S "$basedir/src/main/res")
declare -A rtxt=()   # library package -> its R.txt files
for d in "${unpacked[@]}"; do
  # the pre-AndroidX support AARs are here for their classes alone (ARouter and Paho call them);
  # their resources clash with androidx.core's
  case $d in */com/android/support/*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    rtxt[$p]="${rtxt[$p]:-} $d/R.txt"
  fi
done

rm -rf "$gen"
mkdir -p "$gen" "$cfgdir"
aapt package -f -m --auto-add-overlay \
  -M "$basedir/src/main/AndroidManifest.xml" \
  "${res[@]}" \
  -I "$frameworkres" \
  -J "$gen" \
  --output-text-symbols "$builddir" \
  -F "$apk"

# aapt writes a Manifest class for the custom permissions; the app keeps its own
rm -f "$gen/${pkg//.//}/Manifest.java"

# R class of each library package: the symbols its own R.txt lists, with the values that aapt
# gave them in the app's R.txt (as the Android Gradle plugin does; a full R per package would
# be ~10^4 fields each and slow javac and kotlinc down)
read -r -d '' rclass <<'AWK' || true
FNR == NR {
  key = $2 " " $3
  if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); val[key] = v; jt[key] = "int[]" }
  else { val[key] = $4; jt[key] = "int" }
  next
}
{
  key = $2 " " $3
  if (key in seen) next
  seen[key] = 1
  if (!(key in val)) { missing++; next }
  if (!($2 in body)) order[++n] = $2
  body[$2] = body[$2] "    public static final " jt[key] " " $3 " = " val[key] ";\n"
}
END {
  printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg
  for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
  print "}"
  if (missing) printf "android-res: %s: %d symbols of its R.txt are not in the app's\n", pkg, missing > "/dev/stderr"
}
AWK
for p in "${!rtxt[@]}"; do
  [ "$p" = "$pkg" ] && continue
  mkdir -p "$gen/${p//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$p" "$rclass" "$builddir/R.txt" ${rtxt[$p]} >"$gen/${p//.//}/R.java"
done

cat >"$cfgdir/test_config.properties" <<PROPS
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_custom_package=$pkg
PROPS
echo "android-res: ${#unpacked[@]} AARs, $(( ${#res[@]} / 2 - 1 )) with res/, R classes for $pkg and ${#rtxt[@]} library packages"
