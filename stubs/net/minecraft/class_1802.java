// Stand-in for Minecraft's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", 64, null), field_8550 = register("bucket", 16, null),
        field_8705 = register("water_bucket", 1, field_8550), field_8187 = register("lava_bucket", 1, field_8550),
        field_8713 = register("coal", 64, null), field_8600 = register("stick", 64, null), field_8831 = register("dirt", 64, null);

    static class_1792 register(String id, int maxCount, class_1792 remainder) {
        var settings = new class_1792.class_1793().method_7889(maxCount).method_7896(remainder);
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", id), new class_1792(settings));
    }
}
