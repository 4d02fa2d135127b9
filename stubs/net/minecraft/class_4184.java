// Stand-in for Minecraft's Camera (intermediary class_4184): at the local player's eyes.
package net.minecraft;

public class class_4184 {
	public class_243 method_19326() {
		return class_310.method_1551().field_1724.method_19538().method_1031(0, 1.62, 0);
	}
}
