#!/usr/bin/env bash
# Developer tool: recompiles the given Kotlin files into target/classes against what Maven last
# compiled (the embeddable compiler from the local Maven repository, with the Compose and Parcelize
# plugins, in the build's module "reader" so that internal members resolve), for quick tries
# without the ~8-minute build. Usage: build/quick-kotlinc.sh File.kt...  (OUT=dir writes the
# classes there instead; KT_XMX sets the heap, default 6g; runs one at a time under a lock)
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target; M=~/.m2/repository; V=2.2.10
jar() { ls "$M/$1/$V/"*"-$V.jar" | head -1; }
CP=$(jar org/jetbrains/kotlin/kotlin-compiler-embeddable):$(jar org/jetbrains/kotlin/kotlin-stdlib):$(jar org/jetbrains/kotlin/kotlin-script-runtime):$(jar org/jetbrains/kotlin/kotlin-reflect 2>/dev/null || true):$(jar org/jetbrains/kotlin/kotlin-daemon-embeddable):$(ls $M/org/jetbrains/intellij/deps/trove4j/*/*.jar | head -1):$(ls $M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar | head -1):$(ls $M/org/jetbrains/annotations/13.0/*.jar | head -1)
exec 9>"$T/.kotlinc.lock"; flock 9
java -Xmx${KT_XMX:-6g} -cp "$CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -no-stdlib -no-reflect -Xjvm-default=all-compatibility \
  -Xnullability-annotations=@android.annotation:ignore -Xnullability-annotations=@libcore.util:ignore \
  -Xplugin="$(jar org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable)" \
  -Xplugin="$(jar org/jetbrains/kotlin/kotlin-parcelize-compiler)" \
  -module-name reader -Xfriend-paths="$T/classes" \
  -cp "$T/classes:$(cat "$T/cp.txt")" -d "$T/quick-kt" "$@"
# the classes only: the module file would list these files' top-level functions alone
rm -rf "$T/quick-kt/META-INF" && cp -r "$T/quick-kt/." "${OUT:-$T/classes}/" && rm -rf "$T/quick-kt"
