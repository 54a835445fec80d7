#!/bin/bash
# Compile check for development: javac over the given source files (default: all of src/main/java and stubs) against
# the libraries, with src/main/java, stubs and R on the source path. Run `mvn -q generate-sources` once first.
cd "$(dirname "$0")/.."
[ -f target/cp.txt ] || { mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp-raw.txt -Dmdep.includeScope=compile >/dev/null; tr ':' '\n' < target/cp-raw.txt | grep -v '\.aar$' | paste -sd: > target/cp.txt; }
OUT=$(mktemp -d)
if [ $# -eq 0 ]; then set -- $(find src/main/java stubs -name '*.java' 2>/dev/null); fi
javac -d "$OUT" -cp "$(cat target/cp.txt):target/aar-classes" -sourcepath src/main/java:stubs:target/generated-sources/r \
  -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -J-Xmx4g "$@" 2>&1
rc=$?
rm -rf "$OUT"
exit $rc
