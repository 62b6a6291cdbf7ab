/*
 * Finds the burners a heater can feed by a breadth-first walk that starts at the heater with
 * maxHeat and spends heat on each pipe it enters. A pipe is left only through its connected sides,
 * the start through all six. A non-pipe neighbour whose block entity toBurner maps to a burner
 * becomes a target but is not walked through. Call run, then read get for the targets sorted by
 * compare.
 */
package niv.heater;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.ToIntFunction;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_5955;

/**
 * Walks breadth-first from a heater, through heat pipes' connected sides, to the burners it
 * reaches. Each pipe costs heat; one reached with none left is not entered.
 */
public class Propagator {
    public record Target(class_2338 pos, class_2680 state, BurnerBlockEntity burner) {}

    private record Step(class_2338 pos, int heat) {}

    private final class_1937 world;
    private final class_2338 start;
    private final int maxHeat;
    private final Function<class_2586, Optional<BurnerBlockEntity>> toBurner;
    private final Comparator<BurnerBlockEntity> compare;
    /**
     * Heat lost on entering a pipe of the given oxidation level.
     */
    private final ToIntFunction<class_5955.class_5811> mapToWaste;

    private final List<Target> targets = new ArrayList<>();

    public Propagator(
        class_1937 world, class_2338 start, int maxHeat,
        Function<class_2586, Optional<BurnerBlockEntity>> toBurner,
        Comparator<BurnerBlockEntity> compare,
        ToIntFunction<class_5955.class_5811> mapToWaste) {
        this.world = world;
        this.start = start;
        this.maxHeat = maxHeat;
        this.toBurner = toBurner;
        this.compare = compare;
        this.mapToWaste = mapToWaste;
    }

    public void run() {
        var visited = new HashSet<class_2338>();
        var queue = new ArrayDeque<Step>();
        // Marking the start visited keeps connected pipes from leading the walk back into it.
        visited.add(start);
        queue.add(new Step(start, maxHeat));

        while (!queue.isEmpty()) {
            var step = queue.poll();
            var state = world.method_8320(step.pos());
            var directions = state.method_26204() instanceof HeatPipeBlock ?
                HeatPipeBlock.getConnected(state) : class_2350.values();

            for (class_2350 direction : directions) {
                var pos = step.pos().method_10093(direction);
                // A position is claimed by the first step that reaches it, even if a later path
                // would bring more heat, and a burner beside two pipes is added once.
                if (!visited.add(pos))
                    continue;

                var neighbor = world.method_8320(pos);
                if (neighbor.method_26204() instanceof HeatPipeBlock pipe) {
                    // With maxHeat 63 and a waste of 3, the twentieth pipe in a row is entered
                    // with 3; the twenty-first would get 0, so it is not queued, stays visited and
                    // cuts off whatever lies behind it.
                    int heat = step.heat() - mapToWaste.applyAsInt(pipe.getOxidationLevel());
                    if (heat > 0)
                        queue.add(new Step(pos, heat));
                } else {
                    var entity = world.method_8321(pos);
                    if (entity != null)
                        toBurner.apply(entity).ifPresent(burner -> targets.add(new Target(pos, neighbor, burner)));
                }
            }
        }

        // List.sort is stable, so burners that compare equal keep the order they were found in.
        targets.sort(Comparator.comparing(Target::burner, compare));
    }

    public List<Target> get() {
        return targets;
    }
}
