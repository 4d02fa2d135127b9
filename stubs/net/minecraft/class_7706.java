// Stand-in for Minecraft's ItemGroups (intermediary class_7706): one tab, and building a tab's entries.
package net.minecraft;

import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_7706 {
	public static final class_5321<?> field_41060 = new class_5321<>();

	public static List<class_1935> build(class_5321<?> tab) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		// Holds only what listeners add, no vanilla items.
		ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
		return entries.items;
	}
}
