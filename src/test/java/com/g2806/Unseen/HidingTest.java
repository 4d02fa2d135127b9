/*
 * Renders client frames for Alex and checks what is left out around parchment holders. Steve holds
 * one on the server, Carol never joins, and Alex holds one only in frames that ask for it. Setup
 * ticks the server once after giving Steve the parchment, then puts all three in the client world.
 */
package com.g2806.Unseen;

import static com.g2806.Unseen.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.UUID;
import net.minecraft.class_1799;
import net.minecraft.class_2394;
import net.minecraft.class_3222;
import net.minecraft.class_702;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HidingTest {
	static class_746 alex;
	static class_742 steve, carol;

	@BeforeAll
	static void start() throws Exception {
		Main.start();
		alex = new class_746(join("Alex", Main.client).method_5667(), "Alex");
		class_3222 holder = join("Steve", null);
		holder.method_31548().stacks[0] = parchment();
		Main.server.tick();
		steve = new class_742(holder.method_5667(), "Steve");
		// At yaw 0 and pitch 0 the stub look vector is (0, 0, 1), pointing from Alex at the origin
		// straight at Steve.
		steve.z = 5;
		carol = new class_742(UUID.randomUUID(), "Carol");
		carol.x = 0.5;
		carol.z = 5;
		Main.client.field_1724 = alex;
		Main.client.field_1687.players.addAll(List.of(alex, steve, carol));
	}

	static List<String> frame(float yaw, float pitch, boolean alexHolds) {
		alex.yaw = yaw;
		alex.pitch = pitch;
		alex.method_31548().stacks[0] = alexHolds ? parchment() : class_1799.field_8037;
		return Main.client.renderFrame(1);
	}

	@Test
	void holdersBodyAndShadowAreHiddenOnlyInsideTheViewCone() {
		// Yaw 45 gives (-0.707, 0, 0.707), 45 degrees off the line to Steve, so aside falls
		// outside the cone; pitch 90 gives (0, -1, 0).
		List<String> looking = frame(0, 0, false), aside = frame(45, 0, false), lookingDown = frame(0, 90, true);
		for (String part : List.of("body of ", "shadow of ")) {
			assertFalse(looking.contains(part + "Steve"));
			assertTrue(aside.contains(part + "Steve"));
			assertTrue(looking.contains(part + "Carol"));
			assertTrue(lookingDown.contains(part + "Alex"));
		}
	}

	@Test
	void holdersHaveNoNameplate() {
		List<String> aside = frame(45, 0, false);
		assertFalse(aside.contains("nameplate of Steve"));
		assertTrue(aside.contains("nameplate of Carol"));
		assertTrue(aside.contains("nameplate of Alex"));
		// Alex's parchment is set only in his client inventory with no server tick in between, yet
		// his own nameplate is expected to go.
		assertFalse(frame(45, 0, true).contains("nameplate of Alex"));
	}

	@Test
	void holdersParticlesAreNotSpawned() {
		for (class_742 player : List.of(steve, carol)) {
			player.method_6037(parchment(), 3);
			player.method_5839();
			for (byte status : new byte[] {2, 3, 4, 29, 30, 33, 54, 35}) player.method_5711(status);
		}
		// Carol logs all 10 calls: one item, one sprint and eight statuses. Of Steve's calls, only
		// status 35 is expected to get through.
		assertEquals(List.of("status 35"), steve.shown);
		assertEquals(10, carol.shown.size());

		class_702 particles = Main.client.particleManager;
		class_2394 effect = new class_2394() {};
		// The points sit 2.8 and 3.0 above Steve's feet, his stub height being 1.8, so the refused
		// zone is expected to end between them.
		assertNull(particles.method_3056(effect, 0, 2.8, 5, 0, 0, 0));
		assertNotNull(particles.method_3056(effect, 0, 3.0, 5, 0, 0, 0));
	}
}
