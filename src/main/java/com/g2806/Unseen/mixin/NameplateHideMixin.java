package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;
import com.g2806.Unseen.network.UnseenSyncHandler;

import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for PlayerEntity to hide the nameplate when Unseen Parchment is equipped.
 * The nameplate will not be rendered above the player's head.
 */
@Mixin(class_1657.class)
public class NameplateHideMixin {

    /**
     * Hides the nameplate when the player has Unseen Parchment.
     * Uses method_5733 (shouldRenderName) to return false.
     */
    @Inject(method = "method_5733", at = @At("HEAD"), cancellable = true)  // shouldRenderName
    private void hideNameplate(CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;

        // Check if this is the local player (for inventory access)
        class_310 client = class_310.method_1551();
        boolean hasParchment;

        // Same three-way choice as the particle helpers: local inventory, synced flag for remote
        // players, and a direct inventory check otherwise.
        if (client != null && client.field_1724 != null && player == client.field_1724) {
            // For local player, do full inventory check
            hasParchment = UnseenParchment.hasUnseenParchment(player);
        } else if (player instanceof class_742) {
            // For other players, use synced data
            hasParchment = UnseenSyncHandler.doesPlayerHaveParchment(player.method_5667());
        } else {
            // Fallback - check the inventory directly
            hasParchment = UnseenParchment.hasUnseenParchment(player);
        }

        if (hasParchment) {
            // Cancels before the normal name-visibility rules, so a custom name or team setting
            // cannot show the nameplate.
            cir.setReturnValue(false);
        }
    }
}
