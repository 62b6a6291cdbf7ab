// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    final int maxCount;
    final class_1792 remainder;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; remainder = settings.remainder; }
    public class_1792 method_7858() { return remainder; }
    /**
     * This gives the full namespaced id, where Minecraft's Item gives only the path.
     */
    public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }

    public static class class_1793 {
        int maxCount = 64;
        class_1792 remainder;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_7896(class_1792 remainder) { this.remainder = remainder; return this; }
    }
}
