// Stands in for Minecraft's entity render dispatcher.
package net.minecraft;

public class class_898 {
    // Draws the entity's own box relative to its position.
    public static void renderHitbox(class_4587 matrices, class_4588 vertices, class_1297 entity, float tickProgress,
                                    float red, float green, float blue) {
        // Minecraft's version also draws eye-height and facing lines.
        class_9974.method_62295(matrices, vertices,
                entity.method_5829().method_989(-entity.method_23317(), -entity.method_23318(), -entity.method_23321()),
                red, green, blue, 1);
    }
}
