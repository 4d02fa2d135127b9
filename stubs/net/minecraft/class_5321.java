// Stand-in for Minecraft's RegistryKey (intermediary class_5321): an identity key.
package net.minecraft;

public class class_5321<T> {}
