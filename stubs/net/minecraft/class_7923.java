// Stand-in for Minecraft's Registries (intermediary class_7923): the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
	private static final Map<class_2960, class_1792> ITEMS = new HashMap<>();
	public static final class_2378<class_1792> field_41178 = () -> ITEMS;
}
