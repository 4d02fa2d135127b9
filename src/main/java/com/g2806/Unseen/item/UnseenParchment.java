package com.g2806.Unseen.item;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * The Unseen Parchment - hides its holder from other players' view and makes them invulnerable.
 * While held, the player's name is obfuscated in death messages.
 */
public class UnseenParchment extends class_1792 {

    /**
     * Settings come from the registration site: stack size 1, fireproof.
     */
    public UnseenParchment(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Checks if a player has the Unseen Parchment anywhere in their inventory or hands.
     */
    public static boolean hasUnseenParchment(class_1657 player) {
        // Null yields false, so callers may pass an owner field that can be unset.
        if (player == null) return false;

        class_1661 inventory = player.method_31548();

        // Check all inventory slots (main inventory, armor, offhand)
        for (int i = 0; i < inventory.method_5439(); i++) {
            // Covers every slot the inventory reports; the hand checks below are a second pass.
            class_1799 stack = inventory.method_5438(i);
            // Matched by item class, not by registry entry, so any subclass also counts.
            if (!stack.method_7960() && stack.method_7909() instanceof UnseenParchment) {
                return true;
            }
        }

        // Also check offhand specifically
        class_1799 offhand = player.method_6079();
        if (!offhand.method_7960() && offhand.method_7909() instanceof UnseenParchment) {
            return true;
        }

        // Check hands
        class_1799 mainHand = player.method_6047();
        if (!mainHand.method_7960() && mainHand.method_7909() instanceof UnseenParchment) {
            return true;
        }

        // False for an empty inventory or one with no parchment in any checked slot.
        return false;
    }
}
