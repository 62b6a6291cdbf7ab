// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
    public class_2248 method_26204() { return block; }
    public boolean method_27852(class_2248 block) { return this.block == block; }
    public boolean method_31709() { return block instanceof class_2237; }
    public class_3610 method_26227() { return block.method_9545(this); }

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) { return (T)values.get(property); }

    /**
     * An absent property is added here, where Minecraft throws.
     */
    public <T, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        var changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
