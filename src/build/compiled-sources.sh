#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources):
#   compiled-sources.sh BASEDIR BUILD_DIR "LEFT_OUT"
# Links every file of src/main/java and of stubs/ (the stand-ins) into BUILD_DIR/compiled-sources,
# the source root of both the Kotlin and the Java compile, except the files named in LEFT_OUT (the
# pom's left.out list of paths relative to src/main/java, separated by white space).
set -euo pipefail
base=$1 out=$2/compiled-sources
declare -A skip=()
for f in $3; do skip[$f]=1; done
rm -rf "$out"
for dir in "$base/src/main/java" "$base/stubs"; do
  [ -d "$dir" ] || continue
  cd "$dir"
  find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | while read -r f; do
    if [ -z "${skip[$f]:-}" ]; then
      mkdir -p "$out/$(dirname "$f")"
      ln -s "$PWD/$f" "$out/$f"
    fi
  done
done
