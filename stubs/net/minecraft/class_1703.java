// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    final class_3917<?> type;

    protected class_1703(class_3917<?> type, int syncId) { this.type = type; }
    public class_3917<?> method_17358() { return type; }
    /**
     * Drops the data; Minecraft tracks each property for syncing.
     */
    protected void method_17360(class_3913 data) {}
    protected class_1735 method_7621(class_1735 slot) { field_7761.add(slot); return slot; }
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);

    protected static void method_17359(class_1263 inventory, int expected) {
        if (inventory.method_5439() < expected) throw new IllegalArgumentException("size");
    }

    protected static void method_17361(class_3913 data, int expected) {
        if (data.method_17389() < expected) throw new IllegalArgumentException("data count");
    }

    // Merges into matching stacks first, then fills empty slots.
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.method_7960(); i++) {
                var slot = field_7761.get(fromLast ? end - 1 - i : start + i);
                var current = slot.method_7677();
                if (!slot.method_7680(stack) || (pass == 0) == current.method_7960() || pass == 0 && !class_1799.method_31577(current, stack))
                    continue;
                int count = Math.min(stack.method_7947(), slot.method_7676(stack) - current.method_7947());
                if (count <= 0) continue;
                if (pass == 0) current.method_7933(stack.method_7971(count).method_7947());
                else slot.method_7673(stack.method_7971(count));
                slot.method_7668();
                moved = true;
            }
        }
        return moved;
    }
}
