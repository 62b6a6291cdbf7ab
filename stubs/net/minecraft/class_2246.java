// Stand-in for Minecraft's Blocks.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(null);

    public static final class_2248 field_10382 = new class_2248(null) {
        public class_3610 method_9545(class_2680 state) { return class_3612.field_15910.method_15729(false); }
    };

    public static final class_2248 field_10181 = new class_2363(null) {
        public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2609(pos, state); }
        // Opening does nothing here, unlike Minecraft, which opens the furnace screen for the
        // player.
        protected void method_17025(class_1937 world, class_2338 pos, class_1657 player) {}

        public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
            return world.field_9236 ? null : method_31618(type, class_2609.TYPE, class_2609::tick);
        }
    };
}
