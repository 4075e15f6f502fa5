// Stands in for Minecraft's box.
package net.minecraft;

/**
 * Corners are kept as passed, unlike Minecraft's box, which orders each min and max pair.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238 method_989(double dx, double dy, double dz) {
        return new class_238(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
    }
}
