// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    final class_2591<?> type;
    final class_2338 pos;
    class_2680 state;
    class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.pos = pos; this.state = state; }
    public class_1937 method_10997() { return world; }
    public void method_31662(class_1937 world) { this.world = world; }
    public class_2338 method_11016() { return pos; }
    public void method_31664(class_2680 state) { this.state = state; }
    public class_2591<?> method_11017() { return type; }
    public void method_11014(class_2487 nbt) {}
    protected void method_11007(class_2487 nbt) {}
    public void method_5431() { if (world != null) method_31663(world, pos, state); }
    /**
     * This only records the position, while Minecraft also updates comparators.
     */
    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) { world.dirty.add(pos); }
}
