// Stand-in for Minecraft's client main, and the example: an integrated game where Steve picks up the parchment
// while Alex, on this client, looks at him and then away.
package net.minecraft.client.main;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Main {
	public static MinecraftServer server;
	public static class_310 client;

	/** Starts the integrated game: the client opens, the mod's entrypoints run and the world loads. */
	public static void start() throws ReflectiveOperationException {
		server = new MinecraftServer();
		client = new class_310();
		StandInLoader.runEntrypoints();
		server.method_3735();
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		start();
		class_3222 alex = new class_3222(server, "Alex"), steve = new class_3222(server, "Steve");
		server.method_3760().join(alex, client);
		server.method_3760().join(steve, null);
		client.field_1724 = new class_746(alex.method_5667(), "Alex");
		class_742 steveSeen = new class_742(steve.method_5667(), "Steve");
		steveSeen.z = 5;
		client.field_1687.players.add(client.field_1724);
		client.field_1687.players.add(steveSeen);
		class_1792 parchment = class_7923.field_41178.method_10223(new class_2960("unseen", "unseen_parchment"));
		steve.method_31548().stacks[0] = new class_1799(parchment);
		server.tick();
		System.out.println("Steve holds the parchment, Alex looks at him: " + client.renderFrame(1));
		client.field_1724.yaw = 180;
		System.out.println("Alex looks away: " + client.renderFrame(1));
	}
}
