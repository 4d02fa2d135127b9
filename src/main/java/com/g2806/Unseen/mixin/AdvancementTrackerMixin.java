package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;

import net.minecraft.class_161;
import net.minecraft.class_2985;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to prevent advancement messages from being broadcast when a player has Unseen Parchment.
 * This prevents players from seeing "Player earned [Advancement]" in chat.
 *
 * Targets the player advancement tracker (class_2985) which handles advancement progression.
 */
@Mixin(class_2985.class)
public abstract class AdvancementTrackerMixin {

    // Shadow the owner field of the tracker
    @Shadow
    private class_3222 field_13391;

    /**
     * Prevents the broadcast message when a player gets an advancement.
     * Injects right before the PlayerManager's broadcast call.
     */
    @Inject(
            method = "method_12878",  // grantCriterion
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3324;method_43514(Lnet/minecraft/class_2561;Z)V"),
            cancellable = true
    )
    private void preventAdvancementBroadcast(class_161 advancement, String criterionName, CallbackInfoReturnable<Boolean> cir) {
        // Setting the return value cancels the method at the broadcast call, so everything after
        // that call in the method is skipped as well; true tells callers a grant happened. The
        // owner check guards against a tracker with no player set.
        if (field_13391 != null && UnseenParchment.hasUnseenParchment(field_13391)) {
            // Return true (advancement was granted) but don't broadcast
            // The returned boolean indicates if the advancement was newly granted
            // We still want to grant it, just not announce it
            cir.setReturnValue(true);
        }
    }
}
