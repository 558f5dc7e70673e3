#!/usr/bin/env bash
# Packages src/main/res and the manifest into target/app.apk, with the ids that R.java holds; $1 is Maven's local repository.
set -euo pipefail
mkdir -p target/res
awk '/final class/ {type = $5}
  /static int/ {name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6); print "com.brivovel.app:" type "/" name " = " $6}' \
  src/main/java/com/brivovel/app/R.java > target/res/ids.txt
aapt2 compile --dir src/main/res -o target/res/compiled.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml --stable-ids target/res/ids.txt \
  -I "$1/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar" target/res/compiled.zip
unzip -oq "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar -d target/monitor
