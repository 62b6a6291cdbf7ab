// Stand-in for Minecraft's StateManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2689<O, S> {
    final S defaultState;

    class_2689(S defaultState) { this.defaultState = defaultState; }
    public S method_11664() { return defaultState; }

    public static class class_2690<O, S> {
        final List<class_2769<?>> properties = new ArrayList<>();

        /**
         * Keeps duplicate properties; Minecraft's builder throws on a repeated property name.
         */
        public class_2690<O, S> method_11667(class_2769<?>... properties) { this.properties.addAll(List.of(properties)); return this; }
    }
}
