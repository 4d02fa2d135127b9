package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;

import net.minecraft.class_2561;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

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
     * Wraps the PlayerManager's broadcast call, which is skipped for a holder.
     */
    @Redirect(
            method = "method_12878",  // grantCriterion
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3324;method_43514(Lnet/minecraft/class_2561;Z)V")
    )
    private void preventAdvancementBroadcast(class_3324 playerManager, class_2561 message, boolean overlay) {
        // Only the broadcast is skipped; the rest of the method still runs and returns its own
        // result. The owner check guards against a tracker with no player set.
        if (field_13391 != null && UnseenParchment.hasUnseenParchment(field_13391)) {
            // Don't broadcast; the method itself still returns true (advancement was granted)
            // The returned boolean indicates if the advancement was newly granted
            // We still want to grant it, just not announce it
            return;
        }
        playerManager.method_43514(message, overlay);
    }
}
