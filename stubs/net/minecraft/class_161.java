// Stand-in for Minecraft's Advancement (intermediary class_161): a name and the criteria that complete it.
package net.minecraft;

import java.util.List;

public record class_161(String name, List<String> criteria) {}
