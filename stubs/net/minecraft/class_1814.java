// Stand-in for Minecraft's Rarity (intermediary class_1814): common and epic.
package net.minecraft;

public enum class_1814 { field_8906, field_8904 }
