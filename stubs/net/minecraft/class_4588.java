// Stands in for Minecraft's vertex consumer.
package net.minecraft;

public interface class_4588 {
    void vertex(double x, double y, double z, float red, float green, float blue, float alpha);
}
