// Stands in for Minecraft's client play packet listener.
package net.minecraft;

public interface class_2602 {}
