#!/bin/bash
set -e
L=target/lib
for a in com.mixpanel.android:mixpanel-android:7.3.1:aar org.robolectric:android-all:14-robolectric-10818077 \
    junit:junit:4.13.2 org.hamcrest:hamcrest-core:1.3 org.mockito:mockito-core:5.25.0 \
    net.bytebuddy:byte-buddy{,-agent}:1.18.17 org.objenesis:objenesis:3.3; do
    mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=$L
done
unzip -qo $L/*.aar classes.jar -d $L
javac -d target -cp "$L/*" $(find src stubs -name '*.java')
java -cp "target:$L/*" org.junit.runner.JUnitCore ai.meldarix.mixpanelconnector.MeldarixMixpanelConnectorTest
