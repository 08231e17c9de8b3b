#!/usr/bin/env bash
# Run by exec-maven-plugin (phase generate-sources, cwd = ${basedir}) after maven-dependency-plugin copied the
# AARs to target/aar/{main,test}: puts AAR classes on the class path (target/classes, test AARs target/test-classes),
# makes R with Debian's aapt (target/generated-sources/r, target/res-out/resources.ap_) and builds the
# native stand-in libkni.so with gcc (target/native). Needs unzip, gcc, aapt and android-framework-res.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/generated-sources/r" "$T/res-out"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/res-out" "$T/native"
res=(); pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      rc=0; [ -f "$j" ] && { unzip -qq -o "$j" -d "$out" || rc=$?; }
      [ $rc -le 1 ] || exit $rc   # 1 = warning only (e.g. an empty classes.jar)
    done
    if [ $scope = main ] && [[ $(basename "$d") != androidx.* ]] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      res+=(-S "$d/res")
      pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" \
  -A src/main/assets \
  -I "$FW" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" \
  -F "$T/res-out/resources.ap_"
JH=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
gcc -shared -fPIC -I"$JH/include" -I"$JH/include/linux" stubs/kni/kni.c -o "$T/native/libkni.so"
