// Stand-in for Minecraft's PlayerEntityRenderer (intermediary class_1007): draws a player's body and nameplate.
package net.minecraft;

public class class_1007 {
	public void method_4215(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		String name = player.method_5477().getString();
		vertexConsumers.drawn.add("body of " + name);
		if (player.method_5733()) vertexConsumers.drawn.add("nameplate of " + name);
	}
}
