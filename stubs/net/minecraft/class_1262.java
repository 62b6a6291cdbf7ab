// Stand-in for Minecraft's Inventories; NBT keeps copies of the stacks.
package net.minecraft;

import java.util.List;

public class class_1262 {
    /**
     * Stores copied stacks as a plain list, unlike Minecraft, which writes non-empty stacks with
     * Slot bytes.
     */
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks) {
        nbt.values.put("Items", stacks.stream().map(class_1799::method_7972).toList());
        return nbt;
    }

    @SuppressWarnings("unchecked")
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks) {
        var items = (List<class_1799>)nbt.values.getOrDefault("Items", List.of());
        for (int i = 0; i < items.size() && i < stacks.size(); i++) stacks.set(i, items.get(i).method_7972());
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }
}
