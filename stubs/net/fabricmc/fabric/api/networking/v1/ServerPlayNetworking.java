// Stand-in for Fabric API's ServerPlayNetworking: each send carries its own copy of the buffer.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
	public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
		player.field_13987.sendPacket(channel, new class_2540(buf.copy()));
	}
}
