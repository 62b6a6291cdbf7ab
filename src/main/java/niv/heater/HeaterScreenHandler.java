/*
 * A screen handler for the heater's fuel slot followed by the player's 27 main slots and 9 hotbar
 * slots. On the server it wraps the HeaterBlockEntity and its propertyDelegate. On the client it
 * wraps a one-slot class_1277 and a class_3919(2), which the synced values fill in. isBurning and
 * getFuelProgress read the two synced properties for display.
 */
package niv.heater;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1717;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2609;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class HeaterScreenHandler extends class_1703 {
    public static final int SLOT_COUNT = 1;

    private final class_1263 inventory;
    private final class_3913 propertyDelegate;

    /**
     * Used where no block entity is at hand. It creates a local inventory and a property store
     * with the sizes the full constructor expects.
     */
    public HeaterScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(SLOT_COUNT), new class_3919(2));
    }

    public HeaterScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(Heater.HEATER_SCREEN_HANDLER, syncId);

        method_17359(inventory, SLOT_COUNT);
        method_17361(propertyDelegate, 2);

        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
        
        inventory.method_5435(playerInventory.field_7546);
        // The fuel slot is added first, so it has handler index 0. Handler indices 1 to 27 are the
        // main grid and 28 to 36 the hotbar, which method_7601 depends on.
        method_7621(new HeaterFuelSlot(inventory, 0, 80, 44));

        for(int i = 0; i < 3; ++i) {
            for(int j = 0; j < 9; ++j) {
                // The player inventory index j + i * 9 + 9 runs from 9 to 35, placed 18 pixels
                // apart in three rows starting at y 84. Hotbar indices 0 to 8 go below, at y 142.
                method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for(int i = 0; i < 9; ++i) {
            method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }

        // Registers the two properties so burn and fuel time are sent to the client.
        method_17360(propertyDelegate);
    }
    
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        class_1799 itemStack = class_1799.field_8037;
        class_1735 slot = field_7761.get(slotIndex);

        if (slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            itemStack = slotStack.method_7972();

            // A stack taken from the fuel slot goes into the player slots, searched from the end
            // (true). A stack from any player slot can only go into the fuel slot range [0, 1).
            if (slotIndex == 0 ?
                !method_7616(slotStack, inventory.method_5439(), field_7761.size(), true) :
                !method_7616(slotStack, 0, inventory.method_5439(), false)) {
                return class_1799.field_8037;
            }

            if (slotStack.method_7960()) {
                slot.method_48931(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            
            // An unchanged count means nothing moved, so an empty stack is returned and the caller
            // stops repeating the transfer.
            if (slotStack.method_7947() == itemStack.method_7947())
                return class_1799.field_8037;

            slot.method_7667(player, slotStack);
        }

        return itemStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    public boolean isBurning() {
        return propertyDelegate.method_17390(HeaterBlockEntity.BURN_TIME_PROPERTY_INDEX) > 0;
    }

    public int getFuelProgress() {
        int fuelTime = propertyDelegate.method_17390(HeaterBlockEntity.FUEL_TIME_PROPERTY_INDEX);
        // Falling back to 200 avoids dividing by zero before a fuel time has been synced.
        if (fuelTime == 0) /* hasn't set fuelTime. */
            fuelTime = 200; // fallback

        // The progress runs from 13 at full burn down to 0. For example, burnTime 100 with
        // fuelTime 200 gives 100 * 13 / 200 = 6.
        return propertyDelegate.method_17390(HeaterBlockEntity.BURN_TIME_PROPERTY_INDEX) * 13 / fuelTime; // 13 is a magic for progress display
    }

    private static final class HeaterFuelSlot extends class_1735 {
        public HeaterFuelSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // Accepts stacks that class_2609.method_11195 or class_1717.method_7636 approve. For
            // the latter, method_7676 below limits the slot to a single item.
            return class_2609.method_11195(stack) || class_1717.method_7636(stack);
        }

        @Override
        public int method_7676(class_1799 stack) {
            return class_1717.method_7636(stack) ? 1 : super.method_7676(stack);
        }
    }
}
