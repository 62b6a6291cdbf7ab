// Stand-in for Minecraft's FurnaceFuelSlot.
package net.minecraft;

public class class_1717 {
    public static boolean method_7636(class_1799 stack) {
        return stack.method_31574(class_1802.field_8550);
    }
}
