#!/usr/bin/env bash
# Android resource and AAR step of the Maven build (pom.xml runs it; Debian's aapt v1 and
# android-framework-res must be installed).
#   res.sh main: unpacks the compile AARs' classes into target/classes, compiles src/main/res with
#     the AARs' res into target/ddfxk.ap_ with the app's ids pinned to the committed R.java, and
#     writes each AAR's R class under target/generated-sources/r.
#   res.sh test: unpacks the test AARs' classes into target/test-classes and writes Robolectric's
#     test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
X=$T/aar-x

unpack_classes() { # aar dir → classes dir
  local d=$X/$(basename "$1" .aar) j
  rm -rf "$d"; mkdir -p "$d" "$2"
  unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}

if [ "$1" = test ]; then
  for aar in "$T"/aar/test/*.aar; do [ -f "$aar" ] && unpack_classes "$aar" "$T/test-classes"; done
  mkdir -p "$T/test-classes/com/android/tools"
  cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/ddfxk.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.meltanor.ddfxk
EOF
  exit 0
fi

S=()
for aar in "$T"/aar/main/*.aar; do
  unpack_classes "$aar" "$T/classes"
  d=$X/$(basename "$aar" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt v1 knows no <id> element, no format on android: attrs and no "@id/" before the "@+id/".
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  S+=(-S "$d/res")
done

package() { # output name, extra -S dirs...
  local out=$1; shift
  rm -rf "$T/$out"; mkdir -p "$T/$out"
  aapt package -f --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "$@" "${S[@]}" \
    -I "$FW" -F "$T/$out.ap_" -J "$T/$out" --output-text-symbols "$T/$out"
}

# Pass 1 tells what is defined; public.xml then pins those of R.java to its ids, and puts each
# type R.java lacks on a free type id (aapt v1 wants 0x01 to be attr or empty).
package pass1
mkdir -p "$T/public-res/values"
awk '
  FNR == NR { defined[$2 " " $3] = 1; if (!($2 in first)) first[$2] = $3; next }
  /public static final class/ { type = $5; next }
  /public static final int [A-Za-z0-9_]+ = [0-9]+;/ {
    name = $5; id = $7; sub(";", "", id)
    typeid[type] = int(id / 65536) % 256; used[typeid[type]] = 1
    if (!((type " " name) in defined)) next
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id
    if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name
    pinned[type] = 1
  }
  END {
    next_id = 2
    for (t in first) {
      if (t in pinned || t == "styleable") continue
      if (t in typeid) id = typeid[t]
      else { while (next_id in used) next_id++; id = next_id++ }
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\"/>\n", t, first[t], id
    }
  }' "$T/pass1/R.txt" src/main/java/com/meltanor/ddfxk/R.java \
  | { echo '<resources>'; cat; echo '</resources>'; } > "$T/public-res/values/public.xml"

package ddfxk -S "$T/public-res"

# The app keeps its committed R.java; every AAR gets an R class with the final ids of its own R.txt.
rm -rf "$T/generated-sources/r"
for d in "$X"/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  dir=$T/generated-sources/r/${pkg//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); final[key] = v; next }
    { key = $2 " " $3; if (!(key in final)) next
      if (!($2 in seen)) { seen[$2] = 1; order[n++] = $2 }
      v = final[key]; gsub(/[{}]/, "", v)
      body[$2] = body[$2] sprintf("    public static %s %s = %s;\n", $1, $3, ($1 == "int[]") ? "{" v "}" : v) }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (i = 0; i < n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "$T/ddfxk/R.txt" "$d/R.txt" > "$dir/R.java"
done
