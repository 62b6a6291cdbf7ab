/*
 * Single-slot inventory owned by a block entity that also acts as a sided inventory. Insertion
 * from any face goes through the same slot check, and the one slot is exposed on every side.
 * Dirty-marking and player-reach checks are forwarded to the owning entity.
 */
package niv.heater.util;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2609;

public class HeaterContainer extends class_1277 implements class_1278 {
    private static final int[] SLOTS = {0};
    private class_2586 entity;

    public HeaterContainer(class_2586 entity) {
        // Size 1, so slot 0 is the only valid index.
        super(1);
        this.entity = entity;
    }

    // Slot 0 accepts fuel, or an empty bucket unless one is already held
    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == 0) {
            // A fuel stack per class_2609.method_11195 always passes; a field_8550 stack passes
            // only while slot 0 does not already hold field_8550.
            return class_2609.method_11195(stack)
                    || stack.method_31574(class_1802.field_8550) && !this.field_5828.get(0).method_31574(class_1802.field_8550);
        }
        // Any other index is accepted without checks.
        return true;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(entity, player);
    }

    @Override
    public void method_5431() {
        // Change notifications reach the owning entity rather than stopping at this inventory.
        entity.method_5431();
    }

    @Override
    public int[] method_5494(class_2350 direction) {
        // Every direction gets the same shared static array, so changing it would affect all
        // sides.
        return SLOTS;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, class_2350 face) {
        // Automated insertion follows exactly the same rule as direct placement, whatever the
        // face.
        return this.method_5437(slot, stack);
    }

    // From below, only buckets may be pulled out
    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 face) {
        // Faces other than field_11033 allow any extraction.
        return face != class_2350.field_11033 || stack.method_31574(class_1802.field_8705) || stack.method_31574(class_1802.field_8550);
    }
}
