// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): inventory, hands, damage and nameplate.
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1309 {
	private final class_1661 inventory = new class_1661();

	public class_1657(UUID uuid, String name) {
		super(uuid, name);
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public class_1799 method_6047() {
		return inventory.method_5438(inventory.selected);
	}

	public class_1799 method_6079() {
		return inventory.method_5438(40);
	}

	/**
	 * Always subtracts the whole amount and returns true, whereas Minecraft can refuse damage.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		health -= amount;
		return true;
	}

	public boolean method_5733() {
		return true;
	}
}
