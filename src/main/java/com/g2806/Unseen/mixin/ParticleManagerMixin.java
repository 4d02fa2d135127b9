package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;
import com.g2806.Unseen.network.UnseenSyncHandler;

import net.minecraft.class_2394;
import net.minecraft.class_310;
import net.minecraft.class_702;
import net.minecraft.class_703;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for ParticleManager to hide status effect particles, sprint particles, and item particles
 * when near players with Unseen Parchment.
 */
@Mixin(class_702.class)
public class ParticleManagerMixin {

    /**
     * Radius from the player's body centre inside which every particle is dropped.
     */
    @Unique
    private static final double PARTICLE_HIDE_DISTANCE = 2.0;  // 2 blocks

    /**
     * Helper to check if a position is near any player with Unseen Parchment
     */
    @Unique
    private static boolean isNearUnseenPlayer(double x, double y, double z) {
        class_310 client = class_310.method_1551();
        // Without a loaded world there are no players to compare against.
        if (client == null || client.field_1687 == null) return false;

        // Check all players in the world
        for (class_742 player : client.field_1687.method_18456()) {  // getPlayers
            // The parchment check comes before the distance maths, so the cost is one status
            // lookup per player for every particle spawned.
            if (playerHasParchment(player)) {
                // Check distance
                double dx = x - player.method_23317();  // getX
                // Measured from half the player's height. For a 1.8-tall player at y=64, the
                // centre is at 64.9.
                double dy = y - (player.method_23318() + player.method_17682() / 2);  // getY + getHeight/2
                double dz = z - player.method_23321();  // getZ
                double distSq = dx * dx + dy * dy + dz * dz;

                // Squared distances are compared to avoid a square root: 2.0² = 4.0.
                if (distSq < PARTICLE_HIDE_DISTANCE * PARTICLE_HIDE_DISTANCE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Helper to check if a player has Unseen Parchment
     */
    @Unique
    private static boolean playerHasParchment(class_742 player) {
        class_310 client = class_310.method_1551();
        if (client == null) return false;

        if (client.field_1724 != null && player == client.field_1724) {
            return UnseenParchment.hasUnseenParchment(player);
        }

        // Every non-local player is read from synced data, with no inventory fallback.
        return UnseenSyncHandler.doesPlayerHaveParchment(player.method_5667());
    }

    /**
     * Prevents ALL particles from spawning near players with Unseen Parchment.
     * This catches status effect particles, sprint particles, item breaking particles, etc.
     */
    @Inject(
            method = "method_3056(Lnet/minecraft/class_2394;DDDDDD)Lnet/minecraft/class_703;",  // addParticle
            at = @At("HEAD"),
            cancellable = true
    )
    private void hideNearbyParticles(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ, CallbackInfoReturnable<class_703> cir) {
        // Any particle near a holder is dropped, whatever its type or source, including particles
        // from other entities nearby.
        if (isNearUnseenPlayer(x, y, z)) {
            // A null return means no particle was created, so callers must handle null.
            cir.setReturnValue(null);
        }
    }
}
