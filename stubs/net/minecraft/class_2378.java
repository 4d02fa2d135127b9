// Stand-in for Minecraft's Registry (intermediary class_2378): entries by identifier.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> {
	Map<class_2960, T> entries();

	static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries().put(id, entry);
		return entry;
	}

	default T method_10223(class_2960 id) {
		return entries().get(id);
	}
}
