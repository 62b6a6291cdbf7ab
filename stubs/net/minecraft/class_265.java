// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

import java.util.List;

public class class_265 {
    public final List<double[]> boxes;

    class_265(List<double[]> boxes) { this.boxes = boxes; }
}
