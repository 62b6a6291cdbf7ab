// Stand-in for Minecraft's World: states and block entities by position; effects kept in lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1936 {
    public final boolean field_9236;
    final Map<class_2338, class_2680> states = new HashMap<>();
    final Map<class_2338, class_2586> entities = new LinkedHashMap<>();
    public final List<List<Object>> particles = new ArrayList<>(), sounds = new ArrayList<>();
    public final List<Object> drops = new ArrayList<>(), dirty = new ArrayList<>();

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return entities.get(pos); }
    public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
    public void method_8544(class_2338 pos) { entities.remove(pos); }
    public void method_8455(class_2338 pos, class_2248 block) {}

    public void method_8406(Object particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(List.of(particle, x, y, z));
    }

    public void method_8486(double x, double y, double z, Object sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(List.of(sound, x, y, z));
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        var old = method_8320(pos);
        if (old.equals(state)) return false;
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        var entity = entities.get(pos);
        if (entity != null) entity.method_31664(state);
        else if (state.method_26204() instanceof class_2237 block && (entity = block.method_10123(pos, state)) != null) {
            entity.method_31662(this);
            entities.put(pos, entity);
        }
        // Each neighbor is reshaped at once by recursion with no depth limit, whereas Minecraft
        // caps chained updates.
        for (var direction : class_2350.values()) {
            var neighborPos = pos.method_10093(direction);
            var neighbor = method_8320(neighborPos);
            var updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
            if (!updated.equals(neighbor)) method_8501(neighborPos, updated);
        }
        return true;
    }
}
