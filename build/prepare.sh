#!/usr/bin/env bash
# Lays out what Maven compiles and what Robolectric loads (run by Maven in generate-sources):
#  1. target/src-active: links to src/main/java and the stand-ins in stubs/, less the files named in
#     build/left-out.txt (kept out of the build, see README);
#  2. every AAR (copied by maven-dependency-plugin into target/aar-files): its classes.jar into target/classes;
#  3. aapt over src/main/res and each AAR's res/ (with the fix-ups aapt v1 needs): R.java for the app's
#     packages and each library package, and target/resources.ap_ with the manifest, for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/src-active"; mkdir -p "$T/src-active" "$T/classes" "$T/test-classes/com/android/tools"
for root in src/main/java stubs/java stubs/server/java; do
  [ -d "$root" ] && cp -as "$PWD/$root/." "$T/src-active/"
done
grep -vE '^\s*(#|$)' build/left-out.txt | while read -r f; do rm -f "$T/src-active/$f"; done

packages="za.co.immedia.fabrik.maytime:za.co.immedia.alchemy.rewind:za.co.immedia.commonresourcekit"
resargs=()
for file in "$T"/aar-files/*.aar; do
  name=$(basename "$file" .aar); aar="$T/aars/$name"
  [ -d "$aar" ] || { mkdir -p "$aar"; unzip -qo "$file" -d "$aar"; }
  [ -f "$aar/classes.jar" ] && [ ! -f "$aar/.unpacked" ] && unzip -qo "$aar/classes.jar" -d "$T/classes" -x 'META-INF/*' && touch "$aar/.unpacked"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -d "$aar/res" ] || continue
  out="$T/aar-res/$name"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"; cp -r "$aar/res/." "$out/"
    find "$out" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$out" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    find "$out" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  fi
  [ -n "$(ls -A "$out")" ] || continue
  resargs+=(-S "$out")
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" src/main/res
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.ap_" -J "$T/generated-sources/r"
cp -as "$PWD/$T/generated-sources/r/." "$T/src-active/"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=za.co.immedia.alchemy
PROPS
