// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    final class_1792 item;
    int count;
    class_2561 name;

    public class_1799(class_1792 item) { this(item, 1); }
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public int method_7914() { return method_7909().maxCount; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_7938() { return name != null; }
    /**
     * Without a custom name this gives literal text of the id, not the translatable item name that
     * Minecraft gives.
     */
    public class_2561 method_7964() { return name != null ? name : class_2561.method_43470(String.valueOf(method_7909())); }
    public class_1799 method_7977(class_2561 name) { this.name = name; return this; }
    public String toString() { return method_7947() + " " + method_7909(); }

    public class_1799 method_7971(int amount) {
        var split = method_7972();
        split.count = Math.min(amount, method_7947());
        count -= split.count;
        return split;
    }

    /**
     * An empty stack is still copied here, while Minecraft's copy returns the shared empty stack.
     */
    public class_1799 method_7972() {
        var copy = new class_1799(item, count);
        copy.name = name;
        return copy;
    }

    /**
     * Only the item and the custom name are compared here, while Minecraft compares all NBT.
     */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && Objects.equals(a.name, b.name);
    }
}
