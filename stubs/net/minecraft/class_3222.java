// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): the server's side of a player.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer server;
	public class_3218 world;
	public class_3244 field_13987;

	public class_3222(MinecraftServer server, String name) {
		// A fresh random id; real players take theirs from their profile.
		super(UUID.randomUUID(), name);
		this.server = server;
		this.world = server.overworld;
	}

	public class_3218 method_51469() {
		return world;
	}
}
