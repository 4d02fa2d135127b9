// Stand-in for Minecraft's PlayerManager (intermediary class_3324): who is online, joining, leaving, chat broadcasts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.MinecraftServer;

public class class_3324 {
	private final MinecraftServer server;
	private final List<class_3222> players = new ArrayList<>();

	public class_3324(MinecraftServer server) {
		this.server = server;
	}

	public List<class_3222> method_14571() {
		return players;
	}

	public void method_43514(class_2561 message, boolean overlay) {
		// Ignores overlay; the real method sends each player a chat packet.
		players.forEach(player -> player.field_13987.sent.add(message));
	}

	/** Connects a player; given the local client, the connection delivers to it. */
	public void join(class_3222 player, class_310 client) {
		player.field_13987 = new class_3244(player, client);
		players.add(player);
		player.world.players.add(player);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, player.field_13987, server);
	}

	public void leave(class_3222 player) {
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, server);
		players.remove(player);
		player.world.players.remove(player);
	}
}
