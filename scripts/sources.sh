#!/usr/bin/env bash
# Lays out the main sources to compile: src/main/java and stubs/ (less stubs/server, which is
# compiled with the tests), less the files that the pom's build.left.out lists.
#
#   sources.sh BASEDIR OUT "LEFT-OUT PATHS (whitespace-separated, relative to BASEDIR)"
set -euo pipefail
BASEDIR=$(cd "$1" && pwd)
OUT=$2
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
if [ -d "$BASEDIR/stubs" ]; then
  cp -r "$BASEDIR/stubs/." "$OUT/"
  rm -rf "$OUT/server" "$OUT/README.md"
fi
for path in ${3:-}; do
  rel=${path#src/main/java/}
  rel=${rel#stubs/}
  [ -e "$OUT/$rel" ] || { echo "left-out file not found: $path" >&2; exit 1; }
  rm -f "$OUT/$rel"
done
