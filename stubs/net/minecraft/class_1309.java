// Stand-in for Minecraft's LivingEntity (intermediary class_1309): health, item particles and status effects.
package net.minecraft;

import java.util.UUID;

public class class_1309 extends class_1297 {
	protected boolean field_6285;
	public float health = 20;

	public class_1309(UUID uuid, String name) {
		super(uuid, name);
	}

	public void method_6037(class_1799 stack, int count) {
		shown.add(count + " item particles");
	}

	public void method_5711(byte status) {
		shown.add("status " + status);
	}

	public void method_6050() {
		shown.add("effect particles");
	}
}
