// Stands in for Minecraft's packet.
package net.minecraft;

public interface class_2596<T> {}
