// Stand-in for Minecraft's MinecraftServer: its world, its players and its tick.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

public class MinecraftServer {
	public class_3218 overworld;
	private final class_3324 playerManager = new class_3324(this);

	public class_3324 method_3760() {
		return playerManager;
	}

	public void method_3735() {
		overworld = new class_3218();
	}

	/**
	 * Only END_SERVER_TICK fires; no start event or world ticking.
	 */
	public void tick() {
		ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
	}
}
