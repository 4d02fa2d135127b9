package com.g2806.Unseen.mixin;

import com.g2806.Unseen.item.UnseenParchment;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin for DamageSource to obscure player names in death messages.
 * When a player with Unseen Parchment dies or kills someone, their name
 * is shown as obfuscated text in the death message.
 */
@Mixin(class_1282.class)
public class DeathMessageMixin {

    /**
     * Modifies the death message to obscure player names when Unseen Parchment is involved.
     * This wraps the victim's or killer's name in obfuscation formatting if they have the parchment.
     */
    @Inject(method = "method_5506", at = @At("RETURN"), cancellable = true)  // getDeathMessage
    private void obscurePlayerName(class_1309 entity, CallbackInfoReturnable<class_2561> cir) {
        // Works on the finished message, so names are matched as plain text and the original
        // formatting and hover data are lost.
        class_2561 originalMessage = cir.getReturnValue();
        String message = originalMessage.getString();
        boolean modified = false;

        // Get the damage source's attacker
        class_1282 source = (class_1282) (Object) this;
        // May be null for environmental deaths; the instanceof check below handles that.
        class_1297 attacker = source.method_5529();  // getAttacker

        // Check if the victim (the entity that died) has Unseen Parchment
        if (entity instanceof class_1657 victim && UnseenParchment.hasUnseenParchment(victim)) {
            // Replace victim's name with obfuscated version in the message
            String victimName = victim.method_5477().getString();  // getName
            // Every occurrence of the name is wrapped, including matches inside other words. The
            // name "Al" in "Alex" would become "§kAl§rex".
            message = message.replace(victimName, "§k" + victimName + "§r");  // Obfuscated (magic) text
            modified = true;
        }

        // Check if the attacker has Unseen Parchment
        if (attacker instanceof class_1657 attackerPlayer && UnseenParchment.hasUnseenParchment(attackerPlayer)) {
            // Replace attacker's name with obfuscated version in the message
            String attackerName = attackerPlayer.method_5477().getString();  // getName
            // Runs after the victim replacement, so the same name found in both roles is wrapped
            // twice.
            message = message.replace(attackerName, "§k" + attackerName + "§r");  // Obfuscated (magic) text
            modified = true;
        }

        // If we modified the message, return the new one
        if (modified) {
            // A fresh literal text is returned only when something changed; otherwise the original
            // component, with its styling, is kept.
            cir.setReturnValue(class_2561.method_43470(message));
        }
    }
}
