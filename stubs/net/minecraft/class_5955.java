// Stand-in for Minecraft's Oxidizable.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public interface class_5955 {
    // Filled through OxidizableBlocksRegistry.
    Map<class_2248, class_2248> INCREASES = new HashMap<>();

    static Optional<class_2248> method_34737(class_2248 block) {
        return Optional.ofNullable(INCREASES.get(block));
    }

    class_5811 method_33622();

    default void method_33621(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Only the fixed chance is rolled here, while Minecraft also weighs nearby oxidizing
        // blocks.
        if (random.method_43057() < 0.05688889f)
            method_34737(state.method_26204()).ifPresent(block -> world.method_8501(pos, block.method_34725(state)));
    }

    enum class_5811 { field_28704, field_28705, field_28706, field_28707 }
}
