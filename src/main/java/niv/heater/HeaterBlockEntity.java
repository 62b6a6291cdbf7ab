/*
 * A single-slot fuel store that feeds its burn time to nearby burners. On each server tick while
 * burning, it runs a Propagator from its own position and hands out its burnTime among the targets
 * found. It then loses a waste amount set by the block's oxidation level, and it lights the next
 * fuel item once burnTime reaches zero. burnTime and fuelTime reach the screen through
 * propertyDelegate at indices 0 and 1. Only burnTime and the inventory are saved, and fuelTime is
 * rebuilt from the slot on load.
 */
package niv.heater;

import java.util.Optional;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2609;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_3913;
import net.minecraft.class_5955;

public class HeaterBlockEntity extends class_2624 {
    public static final int BURN_TIME_PROPERTY_INDEX = 0;
    public static final int FUEL_TIME_PROPERTY_INDEX = 1;

    // The heat-waste map. Must be statically initialized.
    private final static int mapToWaste(class_5955.class_5811 oxidationLevel) {
        return OXIDATION_WASTE_MAP[oxidationLevel.ordinal()];
    }
    /**
     * The array starts all zero, so each of the four levels has a nonzero waste only after the
     * static block below has run. An ordinal of 4 or more would throw an
     * ArrayIndexOutOfBoundsException.
     */
    private final static int[] OXIDATION_WASTE_MAP = new int[4];

    static {
        OXIDATION_WASTE_MAP[class_5955.class_5811.field_28704.ordinal()] = 1;
        OXIDATION_WASTE_MAP[class_5955.class_5811.field_28705.ordinal()] = 2;
        OXIDATION_WASTE_MAP[class_5955.class_5811.field_28706.ordinal()] = 3;
        OXIDATION_WASTE_MAP[class_5955.class_5811.field_28707.ordinal()] = 4;
    }
    
    // Max heat value handed to the propagator.
    private final static int MAX_HEAT = 63;

    /**
     * The remaining burn time.
     * Propagated to other furnaces.
     */
    private int burnTime;

    /**
     * The maximum fuel time of the fuel in use.
     */
    private int fuelTime;

    /**
     * The inventory.
     */
    private class_2371<class_1799> inventory;

    /**
     * Property delegate of the heater, used for screen handler to sync properties.
     */
    private final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            // Any index other than 0 or 1 reads as 0, and method_17391 ignores it.
            switch (index) {
                case BURN_TIME_PROPERTY_INDEX: // BurnTime
                    return burnTime;
                case FUEL_TIME_PROPERTY_INDEX: // FuelTime
                    return fuelTime;
                default:
                    return 0;
            }
        }

        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case BURN_TIME_PROPERTY_INDEX:
                    burnTime = value;
                    break;
                case FUEL_TIME_PROPERTY_INDEX:
                    fuelTime = value;
                    break;
            }
        }

        @Override
        public int method_17389() {
            // A count of 2 matches the two indices above and the class_3919(2) that the client
            // side of HeaterScreenHandler creates.
            return 2;
        }
    };

    public HeaterBlockEntity(class_2338 pos, class_2680 state) {
        super(Heater.HEATER_BLOCK_ENTITY, pos, state);

        burnTime = 0;
        // A single slot, index 0, holds the fuel; fuelTime starts at its default of 0.
        inventory = class_2371.method_10213(1, class_1799.field_8037);
    }

    public class_2371<class_1799> getInventory() {
        return inventory;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return class_1263.method_49105(this, player);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public boolean method_5442() {
        return inventory.get(0).method_7960();
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(inventory, slot, amount);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        inventory.set(slot, stack);
        // The stored stack object itself is trimmed to method_5444, so the slot never keeps more
        // than that limit.
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
    }

    @Override
    public boolean method_5437(int slot, class_1799 stack) {
        if (slot == 0) {
            // Slot 0 takes anything method_11195 accepts. It takes a field_8550 item only while
            // the slot does not already hold one.
            return class_2609.method_11195(stack) || stack.method_31574(class_1802.field_8550) && !inventory.get(0).method_31574(class_1802.field_8550);
        }
        return true;
    }

    @Override
    public int method_5439() {
        return inventory.size();
    }
    
    @Override
    public void method_5448() {
        inventory.clear();
    }
    
    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new HeaterScreenHandler(syncId, playerInventory, this, propertyDelegate);
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.heater");
    }

    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        // A fresh list is created first, so slots absent from the NBT end up empty instead of
        // keeping earlier contents.
        inventory = class_2371.method_10213(method_5439(), class_1799.field_8037);
        class_1262.method_5429(nbt, inventory);
        burnTime = nbt.method_10568("BurnTime");
        // fuelTime is not saved. After loading it reflects the item waiting in the slot, or 0 if
        // the slot is empty, rather than the fuel that was burning.
        fuelTime = getFuelTime(inventory.get(0)); // recalculate
    }

    @Override
    public void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        // burnTime is cast to short, so it reads back unchanged only while it is at most 32767.
        nbt.method_10575("BurnTime", (short)burnTime);
        class_1262.method_5426(nbt, inventory);
    }

    private boolean isBurning() {
        return burnTime > 0;
    }

    private int getFuelTime(class_1799 fuel) {
        // Gives 0 for an empty stack or for any item missing from the method_11196 map, and
        // consumeFuel treats 0 as not a fuel.
        return fuel.method_7960() ? 0 :
               class_2609.method_11196().getOrDefault(fuel.method_7909(), 0);
    }

    /**
     * The order of steps matters: propagate, then waste, then refuel. wasBurning is captured
     * before all of them, so the lit flag changes only when on/off differs at the end of the tick.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, HeaterBlockEntity heater) {
        boolean wasBurning = heater.isBurning();
        boolean dirty = false;

        if (heater.isBurning()) {
            propagateBurnTime(world, pos, heater);
        }

        // Waste applies only while the block at pos is a HeaterBlock, and the result is clamped at
        // zero. For example, 3 left with a waste of 4 gives -1, which becomes 0.
        if (heater.isBurning() && world.method_8320(pos).method_26204() instanceof HeaterBlock block) {
            heater.burnTime -= mapToWaste(block.getOxidationLevel());

            if (heater.burnTime < 0)
                heater.burnTime = 0;
        }

        // Refuelling after the waste lets a heater that ran out this tick relight at once.
        // wasBurning then still equals isBurning, so the block state is not rewritten.
        consumeFuel(heater);

        if (wasBurning != heater.isBurning()) {
            dirty = true;
            state = state.method_11657(class_2363.field_11105, heater.isBurning());
            world.method_8501(pos, state);
        }
        if (dirty) {
            method_31663(world, pos, state);
        }
    }

    /**
     * Propagator receives the start position, MAX_HEAT and three functions: toBurner to turn
     * entities into burners, compare to order them and mapToWaste for oxidation levels. Its
     * results come from get() after run().
     */
    private static void propagateBurnTime(class_1937 world, class_2338 pos, HeaterBlockEntity heater) {
        Propagator propagator = new Propagator(
            world, pos, MAX_HEAT,
            HeaterBlockEntity::toBurner,
            HeaterBlockEntity::compare,
            HeaterBlockEntity::mapToWaste);

        propagator.run();

        var targets = propagator.get();

        // No furnaces to propagate to
        if (targets.isEmpty())
            return;

        // Amount of burn time each furnace receives
        int deltaBurn = heater.burnTime / targets.size();

        // Round up so that the whole burn time gets distributed
        if (heater.burnTime % targets.size() > 0)
            deltaBurn++;

        // Targets are served in the order get() returns them, so a shortfall hits the later ones.
        for (var target : targets) {
            // Stop once the heater has no burn time left
            if (!propagateTo(heater, world, target.pos(), target.state(), target.burner(), deltaBurn))
                break;
        }
    }

    /**
     * class_2609 entities are wrapped in an adapter that reads and writes field_11981 and
     * field_11980 directly. Any other entity is passed to
     * ForwardingBurnerBlockEntity.getBurnerBlockEntity.
     */
    private static Optional<BurnerBlockEntity> toBurner(class_2586 entity) {
        if (entity instanceof class_2609 furnace) {
            return Optional.of(new BurnerBlockEntity() {
                @Override
                public int getBurnTime() {
                    return furnace.field_11981;
                }

                @Override
                public void setBurnTime(int burnTime) {
                    furnace.field_11981 = burnTime;
                }

                @Override
                public int getFuelTime() {
                    return furnace.field_11980;
                }

                @Override
                public void setFuelTime(int fuelTime) {
                    furnace.field_11980 = fuelTime;
                }
            });
        }

        return ForwardingBurnerBlockEntity.getBurnerBlockEntity(entity);
    }

    private static int compare(BurnerBlockEntity a, BurnerBlockEntity b) {
        // With the arguments swapped, this orders burners with more burn time first.
        return Integer.compare(b.getBurnTime(), a.getBurnTime());
    }

    private static boolean propagateTo(
        HeaterBlockEntity heater, class_1937 world,
        class_2338 furnacePos, class_2680 furnaceState,
        BurnerBlockEntity burner, int deltaBurn) {
        boolean wasBurning = burner.getBurnTime() > 0;

        // The amount is capped at the heater's remaining burn time, so the heater's burnTime never
        // goes below zero here.
        if (deltaBurn > heater.burnTime)
            deltaBurn = heater.burnTime;

        // The target's fuel time is raised to at least the heater's, which sets the cap used by
        // the next check.
        if (burner.getFuelTime() < heater.fuelTime)
            burner.setFuelTime(heater.fuelTime);

        // A target that would overflow is skipped, and the heater keeps its time. For example,
        // fuel time 1600, burn time 1598 and a delta of 4 gives 1602, so nothing moves. Returning
        // true lets the loop try the next target.
        if (burner.getBurnTime() + deltaBurn > burner.getFuelTime())
            return true;

        heater.burnTime -= deltaBurn;
        burner.setBurnTime(burner.getBurnTime() + deltaBurn);

        boolean isBurning = burner.getBurnTime() > 0;

        // The target's lit flag is rewritten and marked changed only when its burning state flips.
        if (wasBurning != isBurning) {
            furnaceState = furnaceState.method_11657(class_2363.field_11105, isBurning);
            world.method_8501(furnacePos, furnaceState);
            method_31663(world, furnacePos, furnaceState);
        }
        
        // Returning false tells propagateBurnTime to stop, because nothing is left to give.
        if (heater.burnTime <= 0) {
            heater.burnTime = 0;
            return false;
        }

        return true;
    }

    private static void consumeFuel(HeaterBlockEntity heater) {
        class_1799 fuelStack = heater.inventory.get(0);
        boolean hasFuel = !fuelStack.method_7960();

        // Fuel is used only when the heater is out and the slot holds something that method_11196
        // gives a positive time.
        if (!heater.isBurning() && hasFuel) {
            int fuelTime = heater.getFuelTime(fuelStack);

            if (fuelTime > 0) {
                class_1792 fuelItem = fuelStack.method_7909();
                fuelStack.method_7934(1);

                // When the last item is used, the slot gets the item's method_7858 result as a new
                // stack, or stays empty if that result is null.
                if (fuelStack.method_7960()) {
                    class_1792 bucketItem = fuelItem.method_7858();
                    heater.inventory.set(0, bucketItem == null ? class_1799.field_8037 : new class_1799(bucketItem));
                }

                // burnTime and fuelTime both start at the item's full time, and method_5431 marks
                // the entity as changed so the new state is saved.
                heater.burnTime = fuelTime;
                heater.fuelTime = fuelTime;
                heater.method_5431();
            }
        }
    }
}
