/*
 * Starts the game once with standard error captured, then checks that loading matches what the mod
 * declares. Both entrypoints must log, every mixin in unseen.mixins.json must leave merged methods
 * in its target, and the parchment must be registered with its settings and tab. The holder check
 * must find the parchment in any slot.
 */
package com.g2806.Unseen;

import static org.junit.jupiter.api.Assertions.*;

import com.g2806.Unseen.item.UnseenParchment;
import com.google.gson.Gson;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

class LoadingTest {
	static String log;

	@BeforeAll
	static void start() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// System.err is swapped for a buffer so the entrypoints' messages can be searched, and the
		// finally restores the real stream even if start throws.
		System.setErr(new PrintStream(captured, true));
		try {
			Main.start();
		} finally {
			System.setErr(err);
		}
		log = captured.toString();
	}

	@Test
	@SuppressWarnings("unchecked")
	void loaderAppliesEveryMixinAndRunsBothEntrypoints() throws Exception {
		assertTrue(log.contains("Unseen mod initialized!"), log);
		assertTrue(log.contains("Unseen client initialized!"), log);
		Map<String, Object> config = new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream("unseen.mixins.json")), Map.class);
		Set<String> expected = new HashSet<>();
		// Only the mixins and client lists are read; each name gets the config's package in front,
		// to match the full class names MixinMerged records.
		for (String side : List.of("mixins", "client")) ((List<String>) config.get(side)).forEach(name -> expected.add(config.get("package") + "." + name));
		Set<String> applied = new HashSet<>();
		// Only these nine classes are scanned, so a mixin aimed at any other class, or one that
		// merges no method, would be missing from applied.
		for (Class<?> target : List.of(MinecraftServer.class, class_2985.class, class_1657.class, class_1282.class, class_1309.class, class_1297.class, class_702.class, class_1007.class, class_898.class)) {
			for (Method method : target.getDeclaredMethods()) {
				MixinMerged merged = method.getAnnotation(MixinMerged.class);
				if (merged != null) applied.add(merged.mixin());
			}
		}
		// The count stops an empty or unread config from passing, since two empty sets would be
		// equal.
		assertEquals(10, expected.size());
		assertEquals(expected, applied);
	}

	@Test
	void parchmentIsRegisteredWithItsSettingsAndListedInItsTab() {
		class_1792 item = class_7923.field_41178.method_10223(new class_2960("unseen", "unseen_parchment"));
		assertSame(Unseen.UNSEEN_PARCHMENT, item);
		assertEquals(1, item.settings.maxCount);
		assertEquals(class_1814.field_8904, item.settings.rarity);
		assertTrue(item.settings.fireproof);
		assertTrue(class_7706.build(class_7706.field_41060).contains(item));
	}

	@Test
	void holderCheckFindsTheParchmentInAnySlotOrHand() {
		assertFalse(UnseenParchment.hasUnseenParchment(null));
		class_1657 player = new class_1657(UUID.randomUUID(), "Alex");
		assertFalse(UnseenParchment.hasUnseenParchment(player));
		player.method_31548().stacks[3] = new class_1799(new class_1792(new class_1792.class_1793()));
		assertFalse(UnseenParchment.hasUnseenParchment(player));
		// Slot 0 is the selected hand, 40 the off hand and 20 a plain main slot; each is emptied
		// after its check so the next one is tested alone.
		for (int slot : new int[] {0, 20, 40}) {
			player.method_31548().stacks[slot] = new class_1799(Unseen.UNSEEN_PARCHMENT);
			assertTrue(UnseenParchment.hasUnseenParchment(player), "slot " + slot);
			player.method_31548().stacks[slot] = class_1799.field_8037;
		}
	}
}
