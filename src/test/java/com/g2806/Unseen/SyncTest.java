/*
 * Checks the holder sync on a running server. A parchment change is sent once, on the sync
 * channel, to players in the holder's world, and joining players are told of current holders.
 * Leaving, or a client disconnect, is expected to make doesPlayerHaveParchment false again.
 */
package com.g2806.Unseen;

import static com.g2806.Unseen.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.g2806.Unseen.network.UnseenSyncHandler;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SyncTest {
	@BeforeAll
	static void start() throws Exception {
		Main.start();
		join("Alex", Main.client);
	}

	@Test
	void tickSendsEachChangeOnceToTheHoldersWorldAndTheClientTableFollows() {
		class_3222 steve = join("Steve", null);
		class_3222 elsewhere = new class_3222(Main.server, "Elsewhere");
		// Elsewhere gets a fresh world before joining, so he is expected to get nothing about
		// Steve.
		elsewhere.world = new class_3218();
		Main.server.method_3760().join(elsewhere, null);

		steve.method_31548().stacks[5] = parchment();
		Main.server.tick();
		// Two ticks with no change in between still give one packet, so only changes are sent.
		Main.server.tick();
		assertTrue(UnseenSyncHandler.doesPlayerHaveParchment(steve.method_5667()));
		assertEquals(1, packets(steve).size());
		class_3244.Packet packet = packets(steve).get(0);
		assertEquals(UnseenSyncHandler.SYNC_PACKET_ID, packet.channel());
		// Reading advances the buffer's reader index, so the UUID must be read before the boolean,
		// in the order they were written.
		assertEquals(steve.method_5667(), packet.buf().method_10790());
		assertTrue(packet.buf().readBoolean());
		assertTrue(packets(elsewhere).isEmpty());

		steve.method_31548().stacks[5] = class_1799.field_8037;
		Main.server.tick();
		assertFalse(UnseenSyncHandler.doesPlayerHaveParchment(steve.method_5667()));
		assertEquals(2, packets(steve).size());
	}

	@Test
	void joiningPlayerIsToldOfEachCurrentHolder() {
		assertTrue(packets(join("Early", null)).isEmpty());
		class_3222 holder = join("Holder", null);
		holder.method_31548().stacks[40] = parchment();
		Main.server.tick();
		class_3222 late = join("Late", null);
		assertEquals(1, packets(late).size());
		assertEquals(holder.method_5667(), packets(late).get(0).buf().method_10790());
		Main.server.method_3760().leave(holder);
	}

	@Test
	void disconnectsForgetThePlayerAndEmptyTheClientTable() {
		class_3222 steve = join("Rejoiner", null);
		steve.method_31548().stacks[0] = parchment();
		Main.server.tick();
		Main.server.method_3760().leave(steve);
		assertFalse(UnseenSyncHandler.doesPlayerHaveParchment(steve.method_5667()));
		Main.server.method_3760().join(steve, null);
		// The rejoined player starts with no packets. Because leaving forgot him, the next tick
		// sends his still-held parchment again.
		assertTrue(packets(steve).isEmpty());
		Main.server.tick();
		assertEquals(1, packets(steve).size());

		assertTrue(UnseenSyncHandler.doesPlayerHaveParchment(steve.method_5667()));
		Main.client.disconnect();
		assertFalse(UnseenSyncHandler.doesPlayerHaveParchment(steve.method_5667()));
		Main.server.method_3760().leave(steve);
	}
}
