// Stands in for Minecraft's debug renderer.
package net.minecraft;

public class class_9974 {
    // Draws the box, moved by the stack's translation, as its two opposite corners.
    public static void method_62295(class_4587 matrices, class_4588 vertices, class_238 box, float red, float green,
                                    float blue, float alpha) {
        double[] t = matrices.translation();
        // Minecraft's version emits every edge, not two corners.
        vertices.vertex(box.minX() + t[0], box.minY() + t[1], box.minZ() + t[2], red, green, blue, alpha);
        vertices.vertex(box.maxX() + t[0], box.maxY() + t[1], box.maxZ() + t[2], red, green, blue, alpha);
    }
}
