package com.g2806.Unseen;

import com.g2806.Unseen.item.UnseenParchment;
import com.g2806.Unseen.network.UnseenSyncHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point run on both sides; it registers the parchment item and the server hooks that
 * keep every client's view of who holds one current.
 */
public class Unseen implements ModInitializer {
	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final String MOD_ID = "unseen";
	/**
	 * Shared by the client initializer, so both sides log under the mod id.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// The Unseen Parchment item
	public static final class_1792 UNSEEN_PARCHMENT = class_2378.method_10230(
		class_7923.field_41178,
		new class_2960(MOD_ID, "unseen_parchment"),
		new UnseenParchment(new FabricItemSettings()
			.maxCount(1)
			.rarity(class_1814.field_8904)
			.fireproof())
	);

	/**
	 * The item is created when this class loads, before this method runs, so the creative tab
	 * entry below can refer to it directly.
	 */
	@Override
	public void onInitialize() {
		// Add the parchment to its creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
			content.method_45421(UNSEEN_PARCHMENT);
		});

		// Register server tick to update player statuses
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Runs every server tick for every online player; the sync handler is called each
			// time, so its status check stays cheap for large player lists.
			for (class_3222 player : server.method_3760().method_14571()) {
				UnseenSyncHandler.updatePlayerStatus(player);
			}
		});

		// Handle player joins - sync all existing parchment holders to new player
		ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
			// A joining client starts with no synced state, so it needs the current status of
			// every holder here rather than waiting for a change.
			UnseenSyncHandler.sendFullSync(handler.method_32311());
		});

		// Handle player disconnections - clean up
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
			// Keyed by UUID, so stale entries do not pile up for players who have left.
			UnseenSyncHandler.removePlayer(handler.method_32311());
		});

		LOGGER.info("Unseen mod initialized! The parchment awaits...");
	}
}
