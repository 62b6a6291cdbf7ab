package niv.heater;

/**
 * A block entity that burns: a heater hands it burn time, up to its fuel time.
 */
public interface BurnerBlockEntity {
    int getBurnTime();

    void setBurnTime(int burnTime);

    int getFuelTime();

    void setFuelTime(int fuelTime);
}
