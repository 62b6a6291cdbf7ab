// Stand-in for Minecraft's ItemScatterer.
package net.minecraft;

public class class_1264 {
    /**
     * Adds non-empty stacks to drops; Minecraft spawns item entities.
     */
    public static void method_17349(class_1937 world, class_2338 pos, class_2371<class_1799> stacks) {
        for (var stack : stacks)
            if (!stack.method_7960())
                world.drops.add(stack);
    }
}
