#!/bin/sh
# Builds the plugin, then checks its jobs on the stand-in server.
rm -rf target && javac -encoding UTF-8 -d target $(find src stubs -name '*.java') &&
	cp src/main/resources/plugin.yml target && cd target && jar cf premiumkick.jar plugin.yml elli_ || exit 1
pass=0 fail=0
run() { out=$(printf "$1" | java -cp . org.bukkit.Bukkit 1); }
check() { echo "$out" | grep -qx "$1" && pass=$((pass+1)) || { fail=$((fail+1)); echo "FAILED: $1"; }; }
full='[^&]cDer Server ist voll. Kaufe [^&]6Premium [^&]cum ihn zu betreten.'
run 'join a\njoin b\njoin v kicksystem.joinfull\njoin w kicksystem.joinfull'
check "b refused: $full"
check 'a kicked: [^&]cDu wurdest von einem Premium Spieler in die Lobby gekickt.'
check "w refused: $full"
sed -i 's/ListentoMotd: false/ListentoMotd: true/' config.yml
run 'join a\nping x\njoin v kicksystem.joinfull\nping LOBBY\njoin w kicksystem.joinfull'
check 'v refused: The server is full!'
check 'w joined'
echo "$pass passed, $fail failed"
[ $fail = 0 ]
