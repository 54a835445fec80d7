#!/bin/bash
# Development check of the whole tree: kotlinc over every .kt (Java sources visible), then javac over every .java
# with the Kotlin classes on the class path. Prints both compilers' errors.
cd "$(dirname "$0")/.."
K=$(mktemp -d)
find src/main/java -name '*.kt' ! -path 'src/main/java/kotlin/*' > $K/kts
OUT=$(mktemp -d)
KCHECK_OUT="$OUT" bash build/kcheck.sh $(cat $K/kts) 2>&1 | grep -E '^\S+\.kt:[0-9]+:[0-9]+: error' > $K/kt-errors
cat $K/kt-errors
find src/main/java stubs -name '*.java' ! -name '*.2.java' > $K/javas
javac -d "$K/j" -cp "$(cat target/cp.txt):target/aar-classes:$OUT" -sourcepath src/main/java:stubs:target/generated-sources/r \
  -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -J-Xmx6g @$K/javas 2>&1
rm -rf "$K" "$OUT"
