// Minecraft stand-in, by yaw 0, 90, 180, 270.
package net.minecraft.core;

public enum Direction { SOUTH, WEST, NORTH, EAST }
