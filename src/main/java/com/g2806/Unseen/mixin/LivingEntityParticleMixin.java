package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;
import com.g2806.Unseen.network.UnseenSyncHandler;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for LivingEntity to hide various particles and animations:
 * - Item particles
 * - Particles from certain entity status events
 */
@Mixin(class_1309.class)
public abstract class LivingEntityParticleMixin {

    /**
     * Shadowed field that none of the handlers below read.
     */
    @Shadow protected boolean field_6285;

    /**
     * Helper to check if a player has Unseen Parchment using synced data
     */
    @Unique
    private static boolean playerHasParchment(class_1657 player) {
        // Client singleton; a dedicated server runs this with no client, so the null check returns
        // false there.
        class_310 client = class_310.method_1551();
        if (client == null) return false;

        // For the local player, use full check
        if (client.field_1724 != null && player == client.field_1724) {
            // The local player's own inventory is available on the client, so it is read directly
            // instead of waiting for sync.
            return UnseenParchment.hasUnseenParchment(player);
        }

        // For other players, check synced data
        if (player instanceof class_742) {
            // Remote players' inventories are not fully known on the client, so the server-synced
            // flag is used instead.
            return UnseenSyncHandler.doesPlayerHaveParchment(player.method_5667());
        }

        return UnseenParchment.hasUnseenParchment(player);
    }

    /**
     * Prevents item particles from being spawned when Unseen Parchment is equipped.
     */
    @Inject(method = "method_6037", at = @At("HEAD"), cancellable = true)
    private void hideItemParticles(class_1799 stack, int count, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        // Only players are affected; other living entities keep their particles.
        if (entity instanceof class_1657 player && playerHasParchment(player)) {
            ci.cancel();
        }
    }

    /**
     * Prevents particle-related status handling for the player when Unseen Parchment is equipped.
     */
    @Inject(method = "method_5711", at = @At("HEAD"), cancellable = true)  // handleStatus
    private void hideStatusParticles(byte status, CallbackInfo ci) {
        class_1309 entity = (class_1309) (Object) this;

        // These status bytes are the only ones cancelled; every other status is still handled
        // normally for the holder.
        if (entity instanceof class_1657 player && playerHasParchment(player)) {
            // Cancel only the statuses that show particles
            if (status == 2 || status == 3 || status == 4 || status == 29 ||
                status == 30 || status == 33 || status == 54) {
                ci.cancel();
            }
        }
    }

    /**
     * Hook at the start of tickStatusEffects; currently does nothing.
     */
    @Inject(method = "method_6050", at = @At("HEAD"))  // tickStatusEffects
    private void beforeTickStatusEffects(CallbackInfo ci) {
        // The status effect particles are handled at the ParticleManager level
    }
}
