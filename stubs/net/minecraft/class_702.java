// Stand-in for Minecraft's ParticleManager (intermediary class_702): keeps the particles added.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
	public final List<class_703> particles = new ArrayList<>();

	/**
	 * Ignores type and velocity and never returns null, unlike the real manager.
	 */
	public class_703 method_3056(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		class_703 particle = new class_703(x, y, z);
		particles.add(particle);
		return particle;
	}
}
