// Stand-in for Fabric API's PacketSender: the side a packet handler may answer.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {}
