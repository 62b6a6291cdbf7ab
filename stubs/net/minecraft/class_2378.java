// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    final Map<class_2960, T> values = new HashMap<>();
    final Map<T, class_2960> ids = new HashMap<>();

    public T method_10223(class_2960 id) { return values.get(id); }
    public class_2960 method_10221(T value) { return ids.get(value); }

    /**
     * A repeated id overwrites the old entry here, while Minecraft's registry rejects it.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.values.put(id, value);
        registry.ids.put(value, id);
        return value;
    }
}
