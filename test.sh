#!/bin/sh -e
mvn -q -B compile
c() { printf "join A skullnpcs.toggle\njoin B\nA /skullnpc toggle\n$1" | mvn -q -B exec:java $3 | grep "$2"; }
c 'A /skullnpc toggle' 'A < .*Disabled'
c 'C /skullnpc toggle\nB /skullnpc toggle' 'B < .*No Permission'
c 'A /skullnpc x' 'A < .*Version 1.0'
c 'A drop SKULL_ITEM 1\nA drop SKULL_ITEM 1 S\ntick 40' 'S spawned at 0,64,0'
c 'A drop DIRT 1\nA drop SKULL_ITEM 1 S\nA /skullnpc toggle\nA drop SKULL_ITEM 2 S\nA drop SKULL_ITEM 1 S\ntick 40' spawned && exit 1
c '' '<' -Dexec.args=x && exit 1
c 'A drop SKULL_ITEM 1 S\ntick 40\nkill S' '^ \[.*owner=S'
