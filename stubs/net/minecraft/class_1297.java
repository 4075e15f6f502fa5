// Stands in for Minecraft's entity.
package net.minecraft;

public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private double x, y, z;
    private float pitch, yaw;
    /**
     * This stays null until method_5814 first runs, whereas Minecraft's entity constructor already
     * sets a position and box.
     */
    private class_238 box;
    private boolean removed;
    public double field_6038, field_5971, field_5989, field_6014, field_6036, field_5969;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        method_18382();
    }

    public float method_36455() { return pitch; }
    public float method_36454() { return yaw; }

    public void setRotation(float pitch, float yaw) {
        this.pitch = pitch;
        this.yaw = yaw;
    }

    public class_4048 method_18377(class_4050 pose) { return type.dimensions(); }

    public void method_18382() {
        class_4048 dimensions = method_18377(class_4050.STANDING);
        double halfWidth = dimensions.width() / 2.0;
        box = new class_238(x - halfWidth, y, z - halfWidth, x + halfWidth, y + dimensions.height(), z + halfWidth);
    }

    public class_238 method_5829() { return box; }

    public abstract boolean method_64397(class_3218 world, class_1282 source, float amount);

    public boolean method_64421(class_1282 source) { return false; }
    public boolean method_5805() { return !removed; }
    /**
     * This takes no removal reason, unlike Minecraft's remove, which requires one.
     */
    public void remove() { removed = true; }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.PASS; }

    // Plain defaults for the rest of what a part forwards to its owner.
    public class_1799 method_31480() { return null; }
    public boolean method_5873(class_1297 vehicle, boolean force) { return false; }
    public boolean method_5722(class_1297 entity) { return false; }
    public boolean method_49108() { return true; }
    public boolean method_5767() { return false; }
    public boolean method_5851() { return false; }
    public boolean method_5756(class_1657 player) { return false; }
    public boolean method_5874(class_3218 world, class_1309 entity) { return false; }
    public boolean method_5732() { return false; }
    public boolean method_5698(class_1297 entity) { return false; }
    public boolean method_5655() { return false; }
    public boolean method_41328(class_4050 pose) { return false; }
    public boolean method_30230() { return false; }
    public boolean method_24828() { return false; }
    public boolean method_5740() { return false; }
    public boolean method_5753() { return false; }
}
