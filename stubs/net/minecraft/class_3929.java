// Stand-in for Minecraft's HandledScreens.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    static final Map<class_3917<?>, class_3930<?, ?>> providers = new HashMap<>();

    /**
     * A second provider replaces the first here, while Minecraft throws on duplicates.
     */
    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        providers.put(type, provider);
    }

    // The host's part: the screen for a handler that the server opened.
    @SuppressWarnings("unchecked")
    public static <M extends class_1703> class_465<M> open(M handler, class_1661 playerInventory, class_2561 title) {
        return ((class_3930<M, class_465<M>>)providers.get(handler.method_17358())).create(handler, playerInventory, title);
    }

    public interface class_3930<T extends class_1703, U extends class_465<T>> {
        U create(T handler, class_1661 playerInventory, class_2561 title);
    }
}
