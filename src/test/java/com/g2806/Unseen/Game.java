/*
 * Shared helpers for the tests: join a named server player through the server's player manager,
 * make a parchment stack, and pick out the channel packets a player was sent.
 */
package com.g2806.Unseen;

import java.util.List;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.client.main.Main;

/** Test helpers over the started stand-in game. */
final class Game {
	static class_3222 join(String name, class_310 client) {
		class_3222 player = new class_3222(Main.server, name);
		Main.server.method_3760().join(player, client);
		return player;
	}

	static class_1799 parchment() {
		return new class_1799(Unseen.UNSEEN_PARCHMENT);
	}

	static List<class_3244.Packet> packets(class_3222 player) {
		// Drops every entry that is not a Packet, such as the class_2561 messages ProtectionTest
		// reads, so counts cover channel packets only.
		return player.field_13987.sent.stream().filter(class_3244.Packet.class::isInstance).map(class_3244.Packet.class::cast).toList();
	}
}
