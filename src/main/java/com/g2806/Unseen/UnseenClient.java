/*
 * Registers the client receiver for the sync packet, which reads a player UUID and a flag and
 * hands them to UnseenSyncHandler on the client thread, and clears that handler's client data on
 * disconnect.
 */
package com.g2806.Unseen;

import com.g2806.Unseen.network.UnseenSyncHandler;

import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class UnseenClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register client-side packet handler
        ClientPlayNetworking.registerGlobalReceiver(
            UnseenSyncHandler.SYNC_PACKET_ID,
            (client, handler, buf, responseSender) -> {
                // Reads must follow the order the fields were written: the UUID first, then the
                // flag.
                UUID playerId = buf.method_10790();
                boolean hasParchment = buf.readBoolean();

                // The buffer is read before scheduling, so only the two decoded values cross to
                // the client thread.
                client.execute(() -> {
                    UnseenSyncHandler.handleSyncPacket(playerId, hasParchment);
                });
            }
        );

        // Clean up on disconnect
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            UnseenSyncHandler.clearClientData();
        });

        Unseen.LOGGER.info("Unseen client initialized!");
    }
}
