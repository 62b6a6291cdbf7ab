// Stand-in for Minecraft's AbstractFurnaceBlock.
package net.minecraft;

public abstract class class_2363 extends class_2237 {
    public static final class_2769<class_2350> field_11104 = new class_2769<>("facing", class_2350.field_11043);
    public static final class_2746 field_11105 = new class_2746("lit");

    protected class_2363(class_4970.class_2251 settings) { super(settings); }
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11104, field_11105); }
    protected abstract void method_17025(class_1937 world, class_2338 pos, class_1657 player);

    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (world.field_9236) return class_1269.field_5812;
        method_17025(world, pos, player);
        return class_1269.field_21466;
    }
}
