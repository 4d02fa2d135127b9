// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the local player.
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_742 {
	public class_746(UUID uuid, String name) {
		super(uuid, name);
	}
}
