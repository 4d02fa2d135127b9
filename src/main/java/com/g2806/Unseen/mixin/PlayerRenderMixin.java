package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;
import com.g2806.Unseen.network.UnseenSyncHandler;

import net.minecraft.class_1007;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for PlayerEntityRenderer to hide other players with Unseen Parchment from view.
 * Players holding the parchment are not rendered while another player is looking at them.
 */
@Mixin(class_1007.class)
public class PlayerRenderMixin {

    /**
     * Visibility threshold for the dot product check.
     * Higher = narrower vision cone that affects rendering.
     * 0.85 = approximately 31.8 degrees from center of view
     */
    @Unique
    private static final double VISIBILITY_THRESHOLD = 0.85;

    /**
     * Helper to check if a player has Unseen Parchment using synced data
     */
    @Unique
    private static boolean playerHasParchment(class_742 player) {
        // Same decision as ShadowHideMixin; the body and its shadow should vanish together.
        class_310 client = class_310.method_1551();
        if (client == null) return false;

        // For the local player, always use full check
        if (client.field_1724 != null && player == client.field_1724) {
            return UnseenParchment.hasUnseenParchment(player);
        }

        // Other players rely on synced data only
        if (UnseenSyncHandler.doesPlayerHaveParchment(player.method_5667())) {
            return true;
        }

        return false;
    }

    /**
     * Checks if an unseen player should be hidden based on camera-relative position.
     * Only hides players that the local player is actively looking at.
     *
     * Uses the dot product of the player's look direction and the direction to the
     * unseen player. If the dot product is high, the unseen player is in your view.
     */
    @Unique
    private static boolean shouldHideUnseenPlayer(class_742 player, float tickDelta) {
        // Hiding depends on the local camera, so without a player or game renderer nothing is
        // hidden.
        class_310 client = class_310.method_1551();
        if (client == null) return false;
        if (client.field_1724 == null || client.field_1773 == null) return false;

        // Always allow seeing yourself
        if (player == client.field_1724) return false;

        // Any failure in the vector maths leaves the player visible instead of interrupting the
        // render.
        try {
            // Get camera position
            class_243 cameraPos = client.field_1773.method_19418().method_19326();  // getCamera().getPos()

            // Get unseen player's position (center of their model)
            class_243 playerPos = player.method_19538().method_1031(0, player.method_17682() / 2.0, 0);  // getPos().add(0, getHeight()/2, 0)

            // Get the direction the local player is looking
            class_243 lookVec = client.field_1724.method_5828(tickDelta);  // getRotationVec

            // Get normalized direction to the player
            class_243 toPlayer = playerPos.method_1020(cameraPos).method_1029();  // subtract + normalize

            // Dot product tells us how aligned we are with the player
            // 1.0 = looking directly at them, 0.0 = perpendicular, -1.0 = looking away
            double dotProduct = lookVec.method_1026(toPlayer);  // dotProduct

            // Only hide if we're actively looking at them (within the vision cone)
            return dotProduct >= VISIBILITY_THRESHOLD;
        } catch (Exception e) {
            // Silently fail - don't hide the player if something goes wrong
            return false;
        }
    }

    /**
     * Injects at the beginning of render to cancel rendering for unseen players who are in view.
     */
    @Inject(
            method = "method_4215(Lnet/minecraft/class_742;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onRenderPlayer(
            class_742 player,
            float yaw,
            float tickDelta,
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            CallbackInfo ci
    ) {
        // The cheap status check runs first, so the vector maths is done only for holders.
        if (!playerHasParchment(player)) {
            return;
        }

        // Hidden only when inside the view cone: cos⁻¹(0.85) ≈ 31.8° from the look direction.
        // Holders seen at the edge of view are still drawn.
        if (shouldHideUnseenPlayer(player, tickDelta)) {
            ci.cancel();
        }
    }
}
