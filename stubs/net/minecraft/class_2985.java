// Stand-in for Minecraft's PlayerAdvancementTracker (intermediary class_2985): grants criteria, announces completed advancements.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_2985 {
	private class_3222 field_13391;
	private final Map<class_161, Set<String>> granted = new HashMap<>();

	public class_2985(class_3222 owner) {
		field_13391 = owner;
	}

	public boolean method_12878(class_161 advancement, String criterionName) {
		Set<String> done = granted.computeIfAbsent(advancement, a -> new HashSet<>());
		if (!advancement.criteria().contains(criterionName) || !done.add(criterionName)) return false;
		// Announces every completion; Minecraft also checks the advancement's announce flag and
		// the gamerule.
		if (done.size() == advancement.criteria().size()) {
			String text = field_13391.method_5477().getString() + " has made the advancement [" + advancement.name() + "]";
			field_13391.server.method_3760().method_43514(class_2561.method_43470(text), false);
		}
		return true;
	}
}
