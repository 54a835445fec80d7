#!/bin/bash
# Development check: kotlinc over the given .kt files, all of src/main/java visible as Java sources; the classes go
# to $KCHECK_OUT when it is set (build/fullcheck.sh reads them), else to a temporary folder.
cd "$(dirname "$0")/.."
OUT=${KCHECK_OUT:-$(mktemp -d)}
KC=/root/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:/root/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:/root/.m2/repository/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:/root/.m2/repository/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:/root/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:/root/.m2/repository/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$(ls /root/.m2/repository/org/jetbrains/annotations/13.0/*.jar 2>/dev/null | head -1)
java -Xmx4g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -d "$OUT" -cp "$(cat target/cp.txt):target/aar-classes" -jvm-target 17 -nowarn -no-stdlib -no-reflect -Xjava-source-roots=src/main/java,stubs,target/generated-sources/r "$@"
