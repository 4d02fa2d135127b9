// Stand-in for Minecraft's Entity (intermediary class_1297): identity, position, look, and the effects it shows.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1297 {
	private final UUID uuid;
	private final String name;
	public double x, y, z;
	public float yaw, pitch;
	public final List<String> shown = new ArrayList<>();

	public class_1297(UUID uuid, String name) {
		this.uuid = uuid;
		this.name = name;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_2561 method_5477() {
		return class_2561.method_43470(name);
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/**
	 * Always 1.8; in the game, height follows type and pose.
	 */
	public float method_17682() {
		return 1.8f;
	}

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	/** The look vector from pitch and yaw, in degrees. */
	public class_243 method_5828(float tickDelta) {
		double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
		return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public void method_5839() {
		shown.add("sprint particles");
	}
}
