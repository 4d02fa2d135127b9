/*
 * Checks the server-side protections for a player holding the parchment in the off hand, against
 * one holding nothing: damage is refused, advancement announcements are withheld, and the name is
 * scrambled in death messages.
 */
package com.g2806.Unseen;

import static com.g2806.Unseen.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.class_1282;
import net.minecraft.class_161;
import net.minecraft.class_2561;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ProtectionTest {
	static class_3222 holder, other;

	@BeforeAll
	static void start() throws Exception {
		Main.start();
		holder = join("Steve", null);
		holder.method_31548().stacks[40] = parchment();
		other = join("Alex", null);
	}

	@Test
	void holderTakesNoDamage() {
		assertFalse(holder.method_5643(new class_1282(other), 50));
		assertEquals(20, holder.health);
		assertTrue(other.method_5643(new class_1282(null), 5));
		assertEquals(15, other.health);
	}

	@Test
	void holdersAdvancementIsGrantedWithoutAnnouncement() {
		class_161 advancement = new class_161("Stone Age", List.of("get_stone"));
		assertTrue(new class_2985(holder).method_12878(advancement, "get_stone"));
		// The other player's list is checked before his own grant, so the first entry each player
		// has is Alex's announcement, not Steve's.
		assertTrue(other.field_13987.sent.isEmpty());
		assertTrue(new class_2985(other).method_12878(advancement, "get_stone"));
		for (class_3222 player : List.of(holder, other)) {
			assertEquals("Alex has made the advancement [Stone Age]", ((class_2561) player.field_13987.sent.get(0)).getString());
		}
	}

	@Test
	void holdersNameIsScrambledInDeathMessages() {
		// §k is Minecraft's scrambled-text format code and §r resets it; the holder's name is
		// wrapped whether he dies or kills, and a plain death is left alone.
		assertEquals("§kSteve§r died", new class_1282(null).method_5506(holder).getString());
		assertEquals("Alex was slain by §kSteve§r", new class_1282(holder).method_5506(other).getString());
		assertEquals("Alex died", new class_1282(null).method_5506(other).getString());
	}
}
