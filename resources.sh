#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): puts the classes of every AAR in
# target/aar onto the class path (target/classes), and links the libraries' and the app's resources
# with Debian's aapt2 into target/resources.ap_, which Robolectric reads. The app's ids are pinned
# to the committed R.java; the libraries' R classes go to target/generated-sources/aapt.
set -euo pipefail
cd "$(dirname "$0")"
T=target
PKG=com.syladex.ashuramuharamphotoframes
R_JAVA=src/main/java/${PKG//.//}/R.java
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/flat" "$T/generated-sources/aapt"
mkdir -p "$T/aar-x" "$T/flat" "$T/classes" "$T/generated-sources/aapt"

links=() packages=()
for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../aar/$name.aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$T/classes" && jar xf "../../$jar")
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        aapt2 compile --dir "$dir/res" -o "$T/flat/$name.zip"
        links+=(-R "$T/flat/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -rf "$T/classes/META-INF"

# "pkg:type/name = 0x7f..." for each id of an R.java, with dots for "_" in style names.
ids() {
    awk -v pkg="$PKG" '
        /static final class/ { type = $0; sub(/.*class +/, "", type); sub(/[ {].*/, "", type) }
        type != "styleable" && match($0, /int +[A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/) {
            split(substr($0, RSTART + 4, RLENGTH - 4), kv, /[ =]+/)
            name = kv[1]; if (type == "style") gsub("_", ".", name)
            print pkg ":" type "/" name " = " kv[2]
        }' "$1" | sort
}
ids "$R_JAVA" > "$T/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link --auto-add-overlay -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
    "${links[@]}" -R "$T/flat/app.zip" --extra-packages "$extra" \
    --stable-ids "$T/stable-ids.txt" --java "$T/generated-sources/aapt" -o "$T/resources.ap_"

# The committed R.java stays the app's R: every id it shares with aapt2's must be the same.
generated="$T/generated-sources/aapt/${PKG//.//}/R.java"
ids "$generated" > "$T/ids-generated.txt"
join -j 1 "$T/stable-ids.txt" "$T/ids-generated.txt" | awk '$3 != $5 { print "id differs from R.java: " $0; bad = 1 } END { exit bad }'
rm "$generated"
