#!/bin/bash
# Run by maven-antrun in generate-sources: copies src/main/java to target/app-src, less the
# files named in build/not-yet-building.txt (one path a line, relative to src/main/java; # comments).
# usage: sources.sh <project.basedir> <project.build.directory> [list]
set -euo pipefail
BASE=$1
OUT=$2
LIST=${3:-$BASE/build/not-yet-building.txt}
rm -rf "$OUT/app-src"
mkdir -p "$OUT/app-src"
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort \
  | { grep -vxF -f <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$' || true) || true; } \
  | tar -cf - -T - | tar -xf - -C "$OUT/app-src"
echo "sources: $(find "$OUT/app-src" -type f | wc -l) files in the build, $(grep -cv '^\s*\(#\|$\)' "$LIST" || true) left out"
