// Stands in for Minecraft's entity type, with its entities' dimensions.
package net.minecraft;

public record class_1299<T>(class_4048 dimensions) {}
