package niv.heater;

import java.util.Optional;

import net.minecraft.class_2586;

/**
 * Implemented by a block entity of another mod, so that heaters feed it and pipes connect to it.
 */
public interface ForwardingBurnerBlockEntity extends BurnerBlockEntity {
    static boolean isForwardable(class_2586 entity) {
        return entity instanceof ForwardingBurnerBlockEntity;
    }

    static Optional<BurnerBlockEntity> getBurnerBlockEntity(class_2586 entity) {
        return isForwardable(entity) ? Optional.of((BurnerBlockEntity)entity) : Optional.empty();
    }
}
