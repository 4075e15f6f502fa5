// Stands in for Minecraft's entity tracker entry.
package net.minecraft;

public class class_3231 {}
