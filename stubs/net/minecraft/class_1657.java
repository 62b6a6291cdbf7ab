// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    final class_2338 pos;
    final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    int syncId;

    public class_1657(class_2338 pos) { this.pos = pos; }
    public class_1661 method_31548() { return inventory; }

    /**
     * Uses pos plus half a block in x and z, not Minecraft's entity position.
     */
    public double method_5649(double x, double y, double z) {
        double dx = pos.method_10263() + 0.5 - x, dy = pos.method_10264() - y, dz = pos.method_10260() + 0.5 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.method_17357(++syncId, inventory, this);
        return OptionalInt.of(syncId);
    }
}
