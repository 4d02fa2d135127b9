package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;
import com.g2806.Unseen.network.UnseenSyncHandler;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for Entity to hide particle effects when Unseen Parchment is equipped.
 * This prevents the sprinting particle effects from being created.
 */
@Mixin(class_1297.class)
public abstract class ParticleHideMixin {

    /**
     * Helper to check if a player has Unseen Parchment using synced data
     */
    @Unique
    private static boolean playerHasParchment(class_1657 player) {
        // Kept in sync with the copy in LivingEntityParticleMixin; the two must decide the same
        // way.
        class_310 client = class_310.method_1551();
        if (client == null) return false;

        // For the local player, use full check
        if (client.field_1724 != null && player == client.field_1724) {
            return UnseenParchment.hasUnseenParchment(player);
        }

        // For other players, check synced data
        if (player instanceof class_742) {
            return UnseenSyncHandler.doesPlayerHaveParchment(player.method_5667());
        }

        return UnseenParchment.hasUnseenParchment(player);
    }

    /**
     * Prevents sprint particle effects from spawning when Unseen Parchment is equipped.
     */
    @Inject(method = "method_5839", at = @At("HEAD"), cancellable = true)  // createRunningParticles
    private void hideSprintParticles(CallbackInfo ci) {
        class_1297 entity = (class_1297) (Object) this;

        // Applies only to players; other entities still create running particles.
        if (entity instanceof class_1657 player && playerHasParchment(player)) {
            ci.cancel();
        }
    }
}
