// Stand-in for Minecraft's DamageSource (intermediary class_1282): the attacker, if any, and the death message.
package net.minecraft;

public class class_1282 {
	private final class_1297 attacker;

	public class_1282(class_1297 attacker) {
		this.attacker = attacker;
	}

	public class_1297 method_5529() {
		return attacker;
	}

	public class_2561 method_5506(class_1309 killed) {
		String victim = killed.method_5477().getString();
		return class_2561.method_43470(attacker == null ? victim + " died" : victim + " was slain by " + attacker.method_5477().getString());
	}
}
