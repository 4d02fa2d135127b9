package com.g2806.Unseen.network;

import com.g2806.Unseen.Unseen;
import com.g2806.Unseen.item.UnseenParchment;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Handles syncing the "Unseen" parchment status between server and client
 */
public class UnseenSyncHandler {
    
    // Network packet identifier
    public static final class_2960 SYNC_PACKET_ID = new class_2960(Unseen.MOD_ID, "unseen_sync");
    
    // Server-side tracking of players with parchment
    private static final Set<UUID> playersWithParchment = new HashSet<>();
    
    // Client-side copy of the same set
    private static final Set<UUID> clientPlayersWithParchment = new HashSet<>();
    
    /**
     * Called on the server to update a player's status and sync to all clients
     */
    public static void updatePlayerStatus(class_3222 player) {
        boolean hasParchment = UnseenParchment.hasUnseenParchment(player);
        UUID playerId = player.method_5667();
        
        // Only a transition is broadcast, so calling this every tick with an unchanged status
        // sends no packets.
        boolean changed = false;
        if (hasParchment && !playersWithParchment.contains(playerId)) {
            playersWithParchment.add(playerId);
            changed = true;
        } else if (!hasParchment && playersWithParchment.contains(playerId)) {
            playersWithParchment.remove(playerId);
            changed = true;
        }
        
        // Only send update if status changed
        if (changed) {
            // Only players in the sender's current world receive the update.
            broadcastStatus(player.method_51469(), playerId, hasParchment);
        }
    }
    
    /**
     * Sends status update to all players in the world
     */
    private static void broadcastStatus(class_3218 world, UUID playerId, boolean hasParchment) {
        // Create the packet
        class_2540 buf = PacketByteBufs.create();
        // Field order (UUID, then boolean) is the wire format and must match the order the client
        // reads them in.
        buf.method_10797(playerId);
        buf.writeBoolean(hasParchment);
        
        // Send to all players
        for (class_3222 serverPlayer : PlayerLookup.world(world)) {
            ServerPlayNetworking.send(serverPlayer, SYNC_PACKET_ID, buf);
        }
    }
    
    /**
     * Updates all players for a newly joined player
     */
    public static void sendFullSync(class_3222 newPlayer) {
        // Send the status of all players with parchment
        for (UUID playerId : playersWithParchment) {
            // A new buffer is made for each tracked player, so every packet carries exactly one
            // UUID and flag.
            class_2540 buf = PacketByteBufs.create();
            buf.method_10797(playerId);
            // Only players holding parchment are sent, so the new client treats anyone it never
            // hears about as not having it.
            buf.writeBoolean(true);
            ServerPlayNetworking.send(newPlayer, SYNC_PACKET_ID, buf);
        }
    }
    
    /**
     * Client-side packet handler that updates the local set
     */
    public static void handleSyncPacket(UUID playerId, boolean hasParchment) {
        // Set operations make repeated or duplicate packets harmless; re-adding or removing an
        // unknown UUID changes nothing.
        if (hasParchment) {
            clientPlayersWithParchment.add(playerId);
        } else {
            clientPlayersWithParchment.remove(playerId);
        }
    }
    
    /**
     * Checks if a player has the parchment according to the client-side set
     */
    public static boolean doesPlayerHaveParchment(UUID playerId) {
        return clientPlayersWithParchment.contains(playerId);
    }
    
    /**
     * Clears all client data
     */
    public static void clearClientData() {
        // Empties the set, so every lookup returns false until new sync packets arrive.
        clientPlayersWithParchment.clear();
    }
    
    /**
     * Removes a player from server-side tracking
     */
    public static void removePlayer(class_3222 player) {
        UUID playerId = player.method_5667();
        // A holder's world is told they no longer hold it, so a rejoin without it is not hidden.
        if (playersWithParchment.remove(playerId)) {
            broadcastStatus(player.method_51469(), playerId, false);
        }
    }
}
