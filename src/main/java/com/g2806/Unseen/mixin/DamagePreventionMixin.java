package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;

import net.minecraft.class_1282;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for PlayerEntity to prevent all damage when Unseen Parchment is equipped.
 * The player becomes completely invulnerable.
 */
@Mixin(class_1657.class)
public class DamagePreventionMixin {

    /**
     * Prevents damage from being applied to players with Unseen Parchment.
     * Uses method_5643 (damage) at the HEAD to cancel all damage.
     */
    @Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
    private void preventDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Mixin cast: at run time this is the player the damage targets.
        class_1657 player = (class_1657) (Object) this;

        // Checked first, before any damage logic, so every source and amount is blocked, including
        // ones that would normally bypass armour.
        if (UnseenParchment.hasUnseenParchment(player)) {
            // False is the normal "no damage taken" result, so callers treat this as a blocked
            // hit.
            cir.setReturnValue(false); // Return false = damage was not applied
        }
    }
}
