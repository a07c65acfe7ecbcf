#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aars/{main,test}. It puts
# their classes on the class path and links their res/ with the app's through Debian's aapt, which
# writes R for the app and for every library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
t=target
rm -rf "$t/aar" "$t/ids"
mkdir -p "$t/aar" "$t/ids/values" "$t/classes" "$t/test-classes" "$t/generated-sources/r" "$t/tmp"

res=()
packages=()
for scope in main test; do
  out=$t/classes
  [ "$scope" = test ] && out=$t/test-classes
  for aar in "$t/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done

# aapt v1 reads the libraries' res only after three rewrites: <id name> becomes <item type="id">,
# android: attributes inside declare-styleable lose their format, and every id that the libraries
# name is declared up front.
find "$t/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*"\s+(name="android:)#<attr \1#g' {} +
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$t"/aar/*/res | sed -E 's#@\+?id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$t/ids/values/ids.xml"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -S "$t/ids" -A src/main/assets \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
