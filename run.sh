#!/usr/bin/env bash
# Starts the game stand-in with both mods loaded through the loader stand-in.
#   ./run.sh client [script...]   or   ./run.sh server [script...]
# Build first: mvn -B -q package -DskipTests
set -euo pipefail
cd "$(dirname "$0")"
side=${1:-client}; shift || true
exec java -Dfabric.side="$side" -javaagent:stubs/target/stubs-1.0-agent.jar \
  -cp "001_xaero/target/classes:$(cat 001_xaero/target/classpath.txt)" \
  net.fabricmc.loader.impl.Launch "$side" "$@"
