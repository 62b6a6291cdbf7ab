// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    class_5819(long seed) { super(seed); }
    public static class_5819 method_43049(long seed) { return new class_5819(seed); }
    public double method_43058() { return nextDouble(); }
    public float method_43057() { return nextFloat(); }
}
