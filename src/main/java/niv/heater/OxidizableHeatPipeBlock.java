/*
 * A HeatPipeBlock that also implements class_5955. Random ticks are forwarded to method_33621, and
 * random ticking is enabled only when class_5955.method_34737 finds a following block.
 * method_33622 reports the oxidation level given to the constructor, through getDegradationLevel.
 */
package niv.heater;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5955;

public class OxidizableHeatPipeBlock extends HeatPipeBlock implements class_5955 {
    public OxidizableHeatPipeBlock(class_5955.class_5811 oxidationLevel, class_4970.class_2251 settings) {
        super(oxidationLevel, settings);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        method_33621(state, world, pos, random);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // A block with no entry from method_34737 gets false here, so it never receives random
        // ticks.
        return class_5955.method_34737(state.method_26204()).isPresent();
    }

    public class_5955.class_5811 getDegradationLevel() {
        return getOxidationLevel();
    }

    @Override
    public class_5955.class_5811 method_33622() {
        return getDegradationLevel();
    }
}
