#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml):
#  1. unpacks every AAR that copy-dependencies put in target/aar: its classes go to target/classes,
#     its res/ is patched for Debian's aapt 1;
#  2. lays target/src-build: the sources of src/main/java and stubs/java, less the exclusion list
#     of pom.xml (BUILD_EXCLUDES);
#  3. runs aapt over src/main/res with every AAR's res as overlays, writing R (final fields) for the
#     app and each library package into target/src-build and the resources into target/resources.ap_;
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t="$base/target"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-x"

# 1. AARs
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/aar-x/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || true
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qq -o "$j" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || true; done
    if [ -d "$dir/res" ]; then
      # aapt 1: <id name=".."/> is not read inside <resources>
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
      # constraintlayout 2.x redeclares android: attrs with a format
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's/<attr format="[^"]*" (name="android:[A-Za-z]+")/<attr \1/g' {} +
      # material: forward @id references
      find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's/"@id\//"@+id\//g' {} +
      # core-splashscreen: API 31 attributes
      case "$name" in core-splashscreen*) rm -rf "$dir/res/values-v31";; esac
    fi
  fi
done

# 2. source tree
rm -rf "$t/src-build"; mkdir -p "$t/src-build"
excl=$(printf '%s\n' ${BUILD_EXCLUDES:-} | sort -u)
for root in "$base/src/main/java" "$base/stubs/java"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort \
    | comm -23 - <(printf '%s\n' "$excl") | while read -r f; do
      mkdir -p "$t/src-build/$(dirname "$f")"
      ln -s "$root/$f" "$t/src-build/$f"
    done
done

# 3. resources
res_args=(); pkgs=()
for dir in "$t"/aar-x/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com\.dt\.smart\.leqi$' | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/src-build" --extra-packages "$extra" \
  -F "$t/resources.ap_"

# 4. Robolectric
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.dt.smart.leqi
EOF
