#!/usr/bin/env bash
# Android resource step for a Maven build without Gradle or the Android SDK.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# has written target/aars.classpath (every .aar dependency, in Maven's order).
#
#   android-resources.sh BASEDIR BUILDDIR FRAMEWORK_RES_APK
#
# 1. unzips each AAR into BUILDDIR/aars/<file name>/
# 2. unzips its classes.jar (and libs/*.jar) into BUILDDIR/classes (on the compile + test classpath)
# 3. runs Debian's aapt over the app's res/ and every AAR's res/, making R.java for the app
#    package and for every AAR's manifest package, and BUILDDIR/resources.ap_
# 4. writes BUILDDIR/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail

BASEDIR=$(cd "${1:-.}" && pwd)
BUILD=${2:-$BASEDIR/target}
FRAMEWORK_RES=${3:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f "$BUILD/aars.classpath" ] || { echo "$BUILD/aars.classpath missing (maven-dependency-plugin build-classpath)" >&2; exit 1; }

unzip_to() { # zip dir
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else mkdir -p "$2" && (cd "$2" && jar xf "$1"); fi
}

manifest_package() { # first package="..." in an AndroidManifest.xml
  tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p'
}

# AARs are built by aapt2, whose values.xml dialect aapt (v1) rejects in two ways:
#  - <id name="x"/>                        -> <item type="id" name="x"/>
#  - <attr name="android:foo" format="..."/> inside a declare-styleable re-declares a
#    framework attribute ("has already been defined")  -> drop the format
fix_for_aapt1() { # res dir
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id\([[:space:]][^>]*\)/>#<item type="id"\1/>#g' \
    -e '/<attr[^>]*name="android:/ s/[[:space:]]format="[^"]*"//' \
    -e 's#<attr name="riv_corner_radius"/>#<attr format="dimension" name="riv_corner_radius"/>#'
  # (roundedimageview declares riv_corner_radius with no format, which aapt1 rejects)
  # aapt1 resolves a forward @id/x reference only when x is already declared: declare each
  # @+id/ of the library's files that its values do not declare yet
  local ids
  ids=$(comm -23 \
    <(grep -rhoE '@\+id/[A-Za-z0-9_]+' "$1" --include='*.xml' | sed 's#@+id/##' | sort -u) \
    <(grep -rhoE '<item[^>]*type="id"[^>]*name="[A-Za-z0-9_]+"|<item[^>]*name="[A-Za-z0-9_]+"[^>]*type="id"' "$1" --include='*.xml' \
        | sed 's#.*name="\([^"]*\)".*#\1#' | sort -u))
  if [ -n "$ids" ]; then
    mkdir -p "$1/values"
    { echo '<resources>'; printf '  <item type="id" name="%s"/>\n' $ids; echo '</resources>'; } > "$1/values/aapt1_ids.xml"
  fi
}

APP_PACKAGE=$(manifest_package "$MANIFEST")
[ -n "$APP_PACKAGE" ] || { echo "no package= in $MANIFEST" >&2; exit 1; }

rm -rf "$BUILD/aars" "$BUILD/generated-sources/r"
mkdir -p "$BUILD/aars" "$BUILD/classes" "$BUILD/generated-sources/r" "$BUILD/test-classes/com/android/tools"

res_args=(-S "$RES")
extra_packages=()
IFS=: read -r -a aars < "$BUILD/aars.classpath" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$BUILD/aars/$(basename "$aar" .aar)
  unzip_to "$aar" "$dir"
  # library classes (META-INF kept: kotlinc needs the *.kotlin_module files);
  # classes.jar has no R classes, aapt makes them below
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip_to "$jar" "$BUILD/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    fix_for_aapt1 "$dir/res"
    res_args+=(-S "$dir/res")
  fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(manifest_package "$dir/AndroidManifest.xml")
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then extra_packages+=("$pkg"); fi
  fi
done

asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

extra=$(printf '%s\n' "${extra_packages[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$BUILD/generated-sources/r" \
  -F "$BUILD/resources.ap_"
set +x

cat > "$BUILD/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_resources=$RES
android_merged_assets=$ASSETS
android_resource_apk=$BUILD/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-resources: ${#aars[@]} AARs, R for $APP_PACKAGE + ${#extra_packages[@]} library packages"
