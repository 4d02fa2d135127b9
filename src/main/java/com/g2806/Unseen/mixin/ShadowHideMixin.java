package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;
import com.g2806.Unseen.network.UnseenSyncHandler;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4538;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_898;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin for EntityRenderDispatcher to hide shadows of players with Unseen Parchment.
 * Shadows are hidden for other players looking at the parchment holder.
 */
@Mixin(class_898.class)
public class ShadowHideMixin {

    /**
     * Visibility threshold for the dot product check.
     * Higher = narrower vision cone that affects rendering.
     * Must match PlayerRenderMixin for consistency.
     */
    @Unique
    private static final double VISIBILITY_THRESHOLD = 0.85;

    /**
     * Helper to check if a player has Unseen Parchment using synced data
     */
    @Unique
    private static boolean playerHasParchment(class_742 player) {
        // Must agree with PlayerRenderMixin's helper so a hidden body never leaves its shadow
        // visible.
        class_310 client = class_310.method_1551();
        if (client == null) return false;

        // For the local player, always use full check
        if (client.field_1724 != null && player == client.field_1724) {
            return UnseenParchment.hasUnseenParchment(player);
        }

        return UnseenSyncHandler.doesPlayerHaveParchment(player.method_5667());
    }

    /**
     * Checks if an unseen player should be hidden based on camera-relative position.
     * Only hides players that the local player is actively looking at.
     */
    @Unique
    private static boolean shouldHideUnseenPlayer(class_742 player, float tickDelta) {
        // Uses the same camera test and threshold as PlayerRenderMixin; if either copy changes
        // alone, shadows and bodies will be hidden at different angles.
        class_310 client = class_310.method_1551();
        if (client == null) return false;
        if (client.field_1724 == null || client.field_1773 == null) return false;

        // Always allow seeing yourself
        if (player == client.field_1724) return false;

        // On any exception the shadow stays visible.
        try {
            // Get camera position
            class_243 cameraPos = client.field_1773.method_19418().method_19326();  // getCamera().getPos()

            // Get unseen player's position (center of their model)
            class_243 playerPos = player.method_19538().method_1031(0, player.method_17682() / 2.0, 0);

            // Get the direction the local player is looking
            class_243 lookVec = client.field_1724.method_5828(tickDelta);

            // Get normalized direction to the player
            class_243 toPlayer = playerPos.method_1020(cameraPos).method_1029();

            // Dot product tells us how aligned we are with the player
            double dotProduct = lookVec.method_1026(toPlayer);

            // Only hide if we're actively looking at them
            return dotProduct >= VISIBILITY_THRESHOLD;
        } catch (Exception e) {
            // False keeps the shadow drawn, the same fallback as the body renderer.
            return false;
        }
    }

    /**
     * Injects at the beginning of the shadow render method to skip shadow rendering.
     * Cancels shadow rendering for players that the local player is looking at.
     */
    @Inject(
            method = "method_23166",  // renderShadow
            at = @At("HEAD"),
            cancellable = true
    )
    private static void hideShadow(
            class_4587 matrices,
            class_4597 vertexConsumers,
            class_1297 entity,
            float opacity,
            float tickDelta,
            class_4538 world,
            float radius,
            CallbackInfo ci
    ) {
        // Only handle player entities
        if (entity instanceof class_742 player) {
            // If this player has Unseen Parchment and we're looking at them, hide their shadow
            if (playerHasParchment(player) && shouldHideUnseenPlayer(player, tickDelta)) {
                // Applies only to client-side player entities; the shadows of other entities are
                // untouched.
                ci.cancel();
            }
        }
    }
}
