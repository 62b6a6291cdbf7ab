// Stand-in for Minecraft's furnace block entity: its burn time runs down; nothing smelts.
package net.minecraft;

import java.util.Map;

public class class_2609 extends class_2586 {
    static final class_2591<class_2609> TYPE = new class_2591<>();

    public int field_11981, field_11980;

    public class_2609(class_2338 pos, class_2680 state) { super(TYPE, pos, state); }
    public static boolean method_11195(class_1799 stack) { return method_11196().containsKey(stack.method_7909()); }

    public static Map<class_1792, Integer> method_11196() {
        // Only three fuels here, where Minecraft lists many more.
        return Map.of(class_1802.field_8187, 20000, class_1802.field_8713, 1600, class_1802.field_8600, 100);
    }

    static void tick(class_1937 world, class_2338 pos, class_2680 state, class_2609 furnace) {
        if (furnace.field_11981 > 0 && --furnace.field_11981 == 0)
            world.method_8501(pos, state.method_11657(class_2363.field_11105, false));
    }
}
