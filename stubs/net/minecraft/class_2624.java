// Stand-in for Minecraft's LockableContainerBlockEntity.
package net.minecraft;

public abstract class class_2624 extends class_2586 implements class_1263, class_3908 {
    class_2561 customName;

    protected class_2624(class_2591<?> type, class_2338 pos, class_2680 state) { super(type, pos, state); }
    public void method_17488(class_2561 customName) { this.customName = customName; }
    public class_2561 method_5476() { return customName != null ? customName : method_17823(); }
    protected abstract class_2561 method_17823();
    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);
    /**
     * There is no lock check here, while Minecraft returns null for a player who may not open it.
     */
    public class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player) { return method_5465(syncId, playerInventory); }
}
