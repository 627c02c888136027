#!/usr/bin/env bash
# Run by Maven in generate-sources:  scripts/included.sh TARGET_DIR [ALL]
# Copies src/main/java to TARGET/included, less the files that scripts/excluded.txt lists (paths relative to
# src/main/java, one a line, # for comments): the first-commit files not yet brought into the build.
# With ALL=true every file is copied (to see the compiler's errors for all of them).
set -euo pipefail
T=${1:-target}; ALL=${2:-false}
rm -rf "$T/included" && mkdir -p "$T" && cp -r src/main/java "$T/included"
[ "$ALL" = true ] && exit 0
{ grep -v '^\s*\(#\|$\)' scripts/excluded.txt || true; } | while read -r f; do rm -f "$T/included/$f"; done
