// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): the client's connection.
package net.minecraft;

import net.fabricmc.fabric.api.networking.v1.PacketSender;

public class class_634 implements PacketSender {}
