#!/bin/bash
# Android part of the Maven build (generate-sources): unpacks the AARs that copy-dependencies left in
# target/aars, puts their classes on the class path, compiles the app's res/ with theirs through
# Debian's aapt into target/resources.ap_, writes R for the app and for each library package, and
# tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res-staged" "$T/generated-sources/r"
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/res-staged" "$T/generated-sources/r"

# Classes: runtime AARs into target/classes, test-only AARs into target/test-classes.
libs=()
for scope in main test; do
  dest=$T/classes; [[ $scope == test ]] && dest=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [[ -f $aar ]] || continue
    [[ $scope == test && -f $T/aars/main/$(basename "$aar") ]] && continue
    dir=$T/aar/$scope/$(basename "$aar" .aar)
    mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [[ -f $jar ]] && unzip -qo "$jar" -d "$dest"
    done
    [[ $scope == main ]] && libs+=("$dir")
  done
done

# Resources: aapt 1 reads none of the aapt2 forms, so they are rewritten in a staged copy.
stage() { # $1 source res dir, $2 staged dir
  cp -r "$1" "$2"
  find "$2" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
}
res_args=()
app=$T/res-staged/app
mkdir -p "$app"
for d in res/*/; do
  name=$(basename "$d")
  [[ $name == navigation ]] && cp -r "$d" "$app/xml" || cp -r "$d" "$app/$name"
done
find "$app" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g' {} +
res_args+=(-S "$app")
for dir in "${libs[@]}"; do
  [[ -d $dir/res ]] || continue
  staged=$T/res-staged/$(basename "$dir")
  stage "$dir/res" "$staged"
  res_args+=(-S "$staged")
done
# Every id used anywhere, declared once, so that an @id/x before its @+id/x resolves.
mkdir -p "$T/res-staged/ids/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$T/res-staged" --include='*.xml' | sed -E 's#@\+?id/##' | sort -u \
    | sed -E 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/res-staged/ids/values/ids.xml"
res_args+=(-S "$T/res-staged/ids")

mkdir -p "$T/symbols"
aapt package -f -m --auto-add-overlay -M res/AndroidManifest.xml -I "$FRAMEWORK" "${res_args[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --output-text-symbols "$T/symbols"

# One R per library package, with the ids the app's table gave.
declare -A done_pkgs=([lantaza.restore]=1)
for dir in "${libs[@]}"; do
  [[ -f $dir/R.txt && -s $dir/R.txt ]] || continue
  pkg=$(grep -oE 'package="[^"]+"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [[ -n $pkg && -z ${done_pkgs[$pkg]:-} ]] || continue
  done_pkgs[$pkg]=1
  out=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$out"
  awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
    ($2 " " $3) in val { body[$2] = body[$2] "    public static " $1 " " $3 " = " val[$2 " " $3] ";\n" }
    END {
      print "package " pkg ";\npublic final class R {"
      for (t in body) print "  public static final class " t " {\n" body[t] "  }"
      print "}"
    }' "$T/symbols/R.txt" "$dir/R.txt" > "$out/R.java"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/res/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=lantaza.restore
EOF
