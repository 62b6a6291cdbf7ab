/*
 * A class_2363 block that owns a HeaterBlockEntity. It opens that entity's screen and runs its
 * tick only on the server. It copies a custom item name onto the entity and drops the inventory
 * when the block is replaced by something other than a heater. While field_11105 is set, it plays
 * a sound and spawns particles at the facing side. The oxidation level given at construction is
 * read by HeaterBlockEntity.tick, which turns it into a per-tick loss of burn time.
 */
package niv.heater;

import net.minecraft.class_1264;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2363;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

public class HeaterBlock extends class_2363 {
    /** The oxidation level of the heater. */
    private final class_5955.class_5811 oxidationLevel;

    /**
     * Gets the oxidation level of the heater.
     *
     * @return The oxidation level of the heater.
     */
    public class_5955.class_5811 getOxidationLevel() {
        return oxidationLevel;
    }

    public HeaterBlock(class_5955.class_5811 oxidationLevel, class_4970.class_2251 settings) {
        super(settings);
        this.oxidationLevel = oxidationLevel;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new HeaterBlockEntity(pos, state);
    }
    
    @Override
    protected void method_17025(class_1937 world, class_2338 pos, class_1657 player) {
        // Opens a screen only when the entity at pos is a HeaterBlockEntity; otherwise the call
        // does nothing.
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof HeaterBlockEntity heater) {
            player.method_17355(heater);
        }
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // When world.field_9236 is true no ticker is returned. Otherwise method_31618 supplies the
        // tick only if the requested type is Heater.HEATER_BLOCK_ENTITY.
        return world.field_9236 ? null : method_31618(
            type,
            Heater.HEATER_BLOCK_ENTITY,
            (_world, pos, _state, blockEntity) -> HeaterBlockEntity.tick(_world, pos, _state, blockEntity));
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        // Only stacks for which method_7938 is true pass their method_7964 name on to the entity.
        if (itemStack.method_7938()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof HeaterBlockEntity heater) {
                heater.method_17488(itemStack.method_7964());
            }
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Returns early when a HeaterBlock is replaced by a HeaterBlock, such as a change of
        // oxidation level or of its own state. The block entity and its fuel are then kept.
        if (state.method_26204() instanceof HeaterBlock &&
            newState.method_26204() instanceof HeaterBlock) {
            return;
        }
        class_2586 blockEntity = world.method_8321(pos);
        if (blockEntity instanceof HeaterBlockEntity heater) {
            // Items drop only in a class_3218 world, but neighbors are notified through
            // method_8455 in any world that has the heater entity.
            if (world instanceof class_3218) {
                class_1264.method_17349(world, pos, heater.getInventory());
            }
            world.method_8455(pos, this);
        }
        // The block entity is removed only when the block type itself changes, not on a mere state
        // change.
        if (state.method_31709() && !state.method_27852(newState.method_26204())) {
            world.method_8544(pos);
        }
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(field_11105)) {
            double x = pos.method_10263() + 0.5;
            int y = pos.method_10264();
            double z = pos.method_10260() + 0.5;

            // method_43058 is compared with 0.1, so the sound plays on roughly one call in ten.
            if (random.method_43058() < 0.1) {
                world.method_8486(x, y, z, class_3417.field_17605, class_3419.field_15245, 1.0f, 1.0f, false);
            }

            class_2350 direction = state.method_11654(field_11104);
            class_2350.class_2351 axis = direction.method_10166();
            // Along the facing axis, the offset is the direction's step value times 0.52. On the
            // other horizontal axis it is sideOffset, which lies in [-0.3, 0.3). dy lies in [0,
            // 0.5625), so particles appear in the lower part of the face.
            double faceOffset = 0.52;
            double sideOffset = random.method_43058() * 0.6 - 0.3;
            double dx = axis == class_2350.class_2351.field_11048 ? direction.method_10148() * faceOffset : sideOffset;
            double dy = random.method_43058() * 9.0 / 16.0;
            double dz = axis == class_2350.class_2351.field_11051 ? direction.method_10165() * faceOffset : sideOffset;
            world.method_8406(class_2398.field_11251, x + dx, y + dy, z + dz, 0.0, 0.0, 0.0);
        }
    }
}
