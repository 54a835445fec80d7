#!/bin/bash
# Prints how many first-commit source files the build compiles and how many pom.xml leaves out.
cd "$(dirname "$0")/.."
first=$(git rev-list --max-parents=0 HEAD | tail -1)
M=$(git ls-tree -r --name-only "$first" src/main/java | grep -cE '\.(java|kt)$')
java_out=$(sed -n '/<excludes>/,/<\/excludes>/p' pom.xml | grep -c '\.java</exclude>')
kt_out=$(git ls-tree -r --name-only "$first" src/main/java | grep '\.kt$' | while read f; do grep -q "<sourceDir>\${project.basedir}/$f</sourceDir>" pom.xml || echo "$f"; done | wc -l)
dot2=$(git ls-tree -r --name-only "$first" src/main/java | grep -c '\.2\.java$')
gone=$(git ls-tree -r --name-only "$first" src/main/java | grep -E '\.(java|kt)$' | while read f; do [ -e "$f" ] || echo "$f"; done | wc -l)
K=$((java_out + kt_out))
echo "compiled $((M - K - gone)) of $M first-commit source files, $K left out ($gone merged into other files)"
