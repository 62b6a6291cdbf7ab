// Stand-in for Minecraft's Block.
package net.minecraft;

import java.util.HashMap;
import java.util.List;

public class class_2248 extends class_4970 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    /**
     * The settings are never read in this stub, unlike Minecraft, which takes collision, hardness
     * and other traits from them.
     */
    public class_2248(class_4970.class_2251 settings) {
        var builder = new class_2689.class_2690<class_2248, class_2680>();
        method_9515(builder);
        var values = new HashMap<class_2769<?>, Object>();
        builder.properties.forEach(property -> values.put(property, property.defaultValue));
        field_10647 = new class_2689<>(new class_2680(this, values));
        defaultState = field_10647.method_11664();
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.of(new double[] { minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16 }));
    }

    // The default state with the values of the properties it shares with the given state.
    public final class_2680 method_34725(class_2680 state) {
        var values = new HashMap<>(defaultState.values());
        state.values().forEach(values::replace);
        return new class_2680(this, values);
    }

    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) world.method_8544(pos);
    }

    protected final void method_9590(class_2680 state) { defaultState = state; }
    public final class_2680 method_9564() { return defaultState; }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}
    public class_2680 method_9605(class_1750 context) { return method_9564(); }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) { return state; }
    public class_3610 method_9545(class_2680 state) { return class_3612.field_15906.method_15729(false); }
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) { return false; }
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return method_9541(0, 0, 0, 16, 16, 16); }
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) { return false; }
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
    /**
     * This is always false here, where Minecraft reads the random-ticks flag from the block's
     * settings.
     */
    public boolean method_9542(class_2680 state) { return false; }
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {}
}
