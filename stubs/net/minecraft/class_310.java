// Stand-in for Minecraft's MinecraftClient (intermediary class_310): the local player, world, camera, particles and frames.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687 = new class_638();
	public final class_757 field_1773 = new class_757();
	public final class_702 particleManager = new class_702();
	public final class_634 connection = new class_634();
	private final class_898 dispatcher = new class_898();

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	/**
	 * Runs at once; the real client queues tasks from other threads.
	 */
	public void execute(Runnable task) {
		task.run();
	}

	/** Draws every player of the client world and returns what was drawn. */
	public List<String> renderFrame(float tickDelta) {
		class_4597 out = new class_4597();
		field_1687.method_18456().forEach(player -> dispatcher.render(player, tickDelta, out));
		return out.drawn;
	}

	public void disconnect() {
		ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(connection, this);
	}
}
