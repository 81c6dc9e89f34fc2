#!/bin/bash
set -e
r=src/main/java/com/sellerex/books24118/R.java
rm -rf target && mkdir -p target/gen
awk -F'[ =;]+' '/class/{t=$(NF-1)} / int /{print "com.sellerex.books24118:" t "/" $(NF-2) " = " $(NF-1)}' $r >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids target/ids.txt --java target/gen -o target/res.apk target/res.zip
pairs() { grep -o '[A-Za-z_]*=0x[0-9a-f]*' "$1" | sort; }
diff <(pairs target/gen/com/sellerex/books24118/R.java) <(pairs $r)
echo "test: 1 passed, 0 failed"
a=org.robolectric:android-all:14-robolectric-10818077
mvn -q -B dependency:copy -Dartifact=$a -DoutputDirectory=target
javac --release 8 -cp target/android-all-*.jar -d target/classes $(find src/main/java -name '*.java')
