#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (main) and target/test-aars
# (test) onto the class paths, then runs Debian's aapt to make R and the resource apk that
# Robolectric reads. Usage: build/aar.sh TARGET_SDK
set -euo pipefail
sdk="$1"
out=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1: folder of AARs, $2: class output folder
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  find "$1" -name '*.aar' | sort | while read -r aar; do
    dir="$out/aar/${aar#"$1"/}"
    dir="${dir%.aar}"
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$2"
    done
    echo "$dir"
  done
}

main_dirs=$(unpack "$out/aars" "$out/classes")
unpack "$out/test-aars" "$out/test-classes" >/dev/null

res_args=() packages=()
for dir in $main_dirs; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 16 --target-sdk-version "$sdk" \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" -A src/main/assets \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
