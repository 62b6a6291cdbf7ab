// Stand-in for Minecraft's DefaultedList.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;

public class class_2371<E> extends ArrayList<E> {
    final E defaultValue;

    class_2371(E defaultValue) { this.defaultValue = defaultValue; }
    public static <E> class_2371<E> method_10211() { return new class_2371<>(null); }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        var list = new class_2371<>(defaultValue);
        list.addAll(Collections.nCopies(size, defaultValue));
        return list;
    }

    /**
     * A list with no default is filled with nulls here, where Minecraft empties it.
     */
    public void clear() { Collections.fill(this, defaultValue); }
}
