// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

import java.util.ArrayList;

public class class_259 {
    /**
     * Boxes are listed, not merged as Minecraft does.
     */
    public static class_265 method_17786(class_265 first, class_265... others) {
        var boxes = new ArrayList<>(first.boxes);
        for (var other : others) boxes.addAll(other.boxes);
        return new class_265(boxes);
    }
}
