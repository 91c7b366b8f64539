#!/bin/bash
# Unzips each AAR, puts its classes on the class path and runs Debian's aapt over the app's and the AARs' resources.
# Usage: android-res.sh AAR_DIR WORK_DIR CLASSES_DIR [GEN_DIR APK]; without GEN_DIR it only unzips the classes.
set -e
aars=$1; work=$2; classes=$3; gen=$4; apk=$5
res=(); pkgs=()
for f in "$aars"/*.aar; do
  d=$work/$(basename "$f" .aar); rm -rf "$d"; mkdir -p "$d" "$classes"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$classes"; done
  if [ -d "$d/res" ]; then
    # aapt 1 rewrites: <id> items, format= on re-declared android: attrs, @id/ in layouts
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/\(<attr name="android:[A-Za-z]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:[A-Za-z]*"\)/<attr \1/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    res+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
done
[ -n "$gen" ] || exit 0
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$apk"
