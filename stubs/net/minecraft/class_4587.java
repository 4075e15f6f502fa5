// Stands in for Minecraft's matrix stack, keeping a stack of translations.
package net.minecraft;

import java.util.ArrayDeque;

/**
 * This holds only translations, where Minecraft's stack holds full transformation matrices.
 */
public class class_4587 {
    private final ArrayDeque<double[]> stack = new ArrayDeque<>();
    private double[] translation = new double[3];

    public void method_22903() { stack.push(translation); }

    public void method_22904(double x, double y, double z) {
        translation = new double[] {translation[0] + x, translation[1] + y, translation[2] + z};
    }

    public void method_22909() { translation = stack.pop(); }
    public double[] translation() { return translation; }
}
