// Stand-in for Minecraft's Particle (intermediary class_703): where it was added.
package net.minecraft;

public record class_703(double x, double y, double z) {}
