// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): one player's connection.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;

public class class_3244 implements PacketSender {
	private final class_3222 player;
	private final class_310 client;
	/** What was sent to a remote player, as a socket would carry it away. */
	public final List<Object> sent = new ArrayList<>();

	public class_3244(class_3222 player, class_310 client) {
		this.player = player;
		this.client = client;
	}

	public class_3222 method_32311() {
		return player;
	}

	public void sendPacket(class_2960 channel, class_2540 buf) {
		// Delivers synchronously on this thread, unlike a real network connection.
		if (client != null) ClientPlayNetworking.receive(client, channel, buf);
		else sent.add(new Packet(channel, buf));
	}

	public record Packet(class_2960 channel, class_2540 buf) {}
}
