// Stand-in for Minecraft's EntityRenderDispatcher (intermediary class_898): draws a player, then its shadow.
package net.minecraft;

public class class_898 {
	private final class_1007 playerRenderer = new class_1007();

	public void render(class_742 player, float tickDelta, class_4597 vertexConsumers) {
		class_4587 matrices = new class_4587();
		playerRenderer.method_4215(player, player.yaw, tickDelta, matrices, vertexConsumers, 0xF000F0);
		method_23166(matrices, vertexConsumers, player, 1, tickDelta, class_310.method_1551().field_1687, 0.5f);
	}

	private static void method_23166(class_4587 matrices, class_4597 vertexConsumers, class_1297 entity, float opacity, float tickDelta, class_4538 world, float radius) {
		// Records a label only; Minecraft draws shadow quads on blocks below.
		vertexConsumers.drawn.add("shadow of " + entity.method_5477().getString());
	}
}
