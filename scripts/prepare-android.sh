#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path (target/classes, or
# target/test-classes for the test AARs), compiles the app's res with every library's res through
# Debian's aapt (R classes and the resource apk), and writes Robolectric's test config.
set -euo pipefail
base="$1"; target="$2"
aars="$target/aars"; gen="$target/generated-sources/aapt"
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars" "$gen" "$target/classes" "$target/test-classes/com/android/tools" "$target/tmp" "$target/no-sourcepath"
exec 9>"$target/.prepare.lock"; flock 9
stamp="$target/aars/.stamp"
list=$(cd "$target/aar-files" && ls */*.aar)
if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$list" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$aars"/*/ "$gen"; mkdir -p "$gen"
  resdirs=(); pkgs=()
  for kind in main test; do
    out="$target/classes"; [ "$kind" = test ] && out="$target/test-classes"
    for aar in "$target/aar-files/$kind"/*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar); d="$aars/$name"
      mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qq -o "$d/classes.jar" -d "$out"
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qq -o "$j" -d "$out"; done
      if [ "$kind" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt1 knows API 29 at most: drop -v30+ folders; rewrite aapt2-only forms.
        find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
        python3 "$base/scripts/fix-lib-res.py" "$d/res"
        resdirs+=(-S "$d/res")
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [ -n "$p" ] && pkgs+=("$p")
      fi
    done
  done
  extra=$(IFS=:; echo "${pkgs[*]}")
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
    -S "$base/src/main/res" "${resdirs[@]}" ${extra:+--extra-packages "$extra"} \
    $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
    -J "$gen" -F "$target/resources.ap_"
  # core 1.7+ reads ColorStateListItem_android_lStar; aapt1 makes only the app:lStar one.
  grep -rl 'ColorStateListItem_lStar' "$gen" | xargs -r perl -0pi -e 's/(public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)/$1\n        public static final int ColorStateListItem_android_lStar = $2;/g unless /ColorStateListItem_android_lStar/'
  echo "$list" > "$stamp"
fi
# The .kt files of the folders that the pom does not leave out go to kotlin-maven-plugin.
rm -rf "$target/kotlin-src"; mkdir -p "$target/kotlin-src"
leftout=$(sed -n '/LEFT-OUT-BEGIN/,/LEFT-OUT-END/s/.*<exclude>\(.*\)\/\*<\/exclude>.*/\1/p' "$base/pom.xml")
(cd "$base/src/main/java" && find . -name '*.kt' | sed 's|^\./||') | while read -r f; do
  if ! grep -qxF "$(dirname "$f")" <<< "$leftout"; then mkdir -p "$target/kotlin-src/$(dirname "$f")"; cp "$base/src/main/java/$f" "$target/kotlin-src/$f"; fi
done
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
{
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_custom_package=$pkg"
  [ -d "$base/src/main/assets" ] && echo "android_merged_assets=$base/src/main/assets"
  true
} > "$target/test-classes/com/android/tools/test_config.properties"
