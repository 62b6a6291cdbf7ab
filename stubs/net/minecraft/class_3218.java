// Stand-in for Minecraft's ServerWorld: its tick runs each block entity's ticker.
package net.minecraft;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    public class_3218() { super(false); }

    /**
     * Ignores shouldKeepTicking; Minecraft's tick also advances time, weather, entities and
     * chunks.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        for (var entity : new ArrayList<>(entities.values())) {
            var pos = entity.method_11016();
            if (entities.get(pos) != entity) continue;
            var state = method_8320(pos);
            class_5558 ticker = ((class_2237)state.method_26204()).method_31645(this, state, entity.method_11017());
            if (ticker != null) ticker.tick(this, pos, state, entity);
        }
    }
}
