/*
 * A pipe block that connects on each of its six sides and can be waterlogged. Its state holds one
 * boolean flag per side plus a waterlogged flag. Placement (method_9605) and neighbor updates
 * (method_9559) set each side flag from canConnect. The outline shape is the core plus one arm for
 * each set flag. The static helpers isConnected, getConnected and getProperty let other code read
 * those flags. All of them index by direction.method_10146(), which ties FACING_PROPERTIES and
 * PIPE_ARM to the same side order.
 */
package niv.heater;

import java.util.ArrayList;

import net.minecraft.class_10;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2363;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5955;

public class HeatPipeBlock extends class_2248 implements class_3737 {
    /** The oxidation level of the heat pipe. */
    private final class_5955.class_5811 oxidationLevel;

    public final static class_2746 DOWN = class_2741.field_12546;
    public final static class_2746 UP = class_2741.field_12519;
    public final static class_2746 NORTH = class_2741.field_12489;
    public final static class_2746 SOUTH = class_2741.field_12540;
    public final static class_2746 WEST = class_2741.field_12527;
    public final static class_2746 EAST = class_2741.field_12487;
    public final static class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Indexed by method_10146() of a class_2350. Its order must match PIPE_ARM, so that one index
     * selects the flag and the arm for the same side.
     */
    private final static class_2746[] FACING_PROPERTIES = {
        DOWN, UP, NORTH, SOUTH, WEST, EAST
    };
    /**
     * The core spans 5 to 11 on every axis. Each PIPE_ARM entry extends it on one axis out to the
     * edge: entry 0 covers 0 to 5 on the second axis and entry 1 covers 11 to 16.
     */
    private final static class_265 CORE = class_2248.method_9541(5, 5, 5, 11, 11, 11);
    private final static class_265[] PIPE_ARM = {
        class_2248.method_9541(5, 0, 5, 11, 5, 11),
        class_2248.method_9541(5, 11, 5, 11, 16, 11),
        class_2248.method_9541(5, 5, 0, 11, 11, 5),
        class_2248.method_9541(5, 5, 11, 11, 11, 16),
        class_2248.method_9541(0, 5, 5, 5, 11, 11),
        class_2248.method_9541(11, 5, 5, 16, 11, 11)
    };

    /**
     * Gets the oxidation level of the heat pipe.
     *
     * @return The oxidation level of the heat pipe.
     */
    public class_5955.class_5811 getOxidationLevel() {
        return oxidationLevel;
    }

    public HeatPipeBlock(class_5955.class_5811 oxidationLevel, class_4970.class_2251 settings) {
        super(settings);
        this.oxidationLevel = oxidationLevel;

        // The default state has every side unconnected and no water. method_9605 and method_9559
        // switch individual flags on afterwards.
        method_9590(field_10647
            .method_11664()
            .method_11657(DOWN, false)
            .method_11657(UP, false)
            .method_11657(NORTH, false)
            .method_11657(SOUTH, false)
            .method_11657(WEST, false)
            .method_11657(EAST, false)
            .method_11657(WATERLOGGED, false));
    }

    @Override
    public boolean method_9579(class_2680 blockState, class_1922 blockView, class_2338 blockPos) {
        // Returns true only when the pipe is not waterlogged.
        return !blockState.method_11654(WATERLOGGED);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Joins the core with the arm of each connected side. For example, a state with only UP
        // and EAST set yields CORE united with PIPE_ARM[1] and PIPE_ARM[5] through method_17786.
        ArrayList<class_265> shapes = new ArrayList<>(6);

        for (class_2350 direction : class_2350.values())
            if (isConnected(state, direction))
                shapes.add(PIPE_ARM[direction.method_10146()]);

        return class_259.method_17786(CORE, shapes.toArray(class_265[]::new));
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A waterlogged pipe reports field_15910's method_15729(false) fluid state; otherwise the
        // inherited fluid state applies.
        if (state.method_11654(WATERLOGGED))
            return class_3612.field_15910.method_15729(false);
        else
            return super.method_9545(state);
    }

    @Override
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) {
        // Returns false for every type, whatever the state or position.
        return false;
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        var world = ctx.method_8045();
        var pos = ctx.method_8037();
        var state = super.method_9605(ctx);
    
        // The water check uses the fluid already at the placement position, before any side flags
        // are set.
        if (world.method_8316(pos).method_15772() == class_3612.field_15910)
            state = state.method_11657(WATERLOGGED, true);
    
        // Tests the neighbor in each of the six directions; only sides where canConnect passes are
        // switched on.
        for (class_2350 direction : class_2350.values()) {
            if (canConnect(world, pos.method_10093(direction))) {
                state = state.method_11657(getProperty(direction), true);
            }
        }
    
        return state;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // While waterlogged, schedules a fluid tick with field_15910's own delay, so the water
        // keeps updating next to the pipe.
        if (state.method_11654(WATERLOGGED))
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        
        // Only the flag for the side the update came from is recomputed, and other sides keep
        // their values. The flag turns false when that neighbor no longer qualifies, for example
        // after it is removed.
        return state.method_11657(getProperty(direction), canConnect(world, neighborPos));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(DOWN, UP, NORTH, SOUTH, WEST, EAST, WATERLOGGED);
    }

    /**
     * Because && binds tighter than ||, the isForwardable check applies only to class_2237
     * neighbors. Another HeatPipeBlock or a class_2363 neighbor connects without its block entity
     * being looked at.
     */
    private boolean canConnect(class_1936 world, class_2338 pos) {
        class_2248 neighborBlock = world.method_8320(pos).method_26204();
        return neighborBlock instanceof HeatPipeBlock
            || neighborBlock instanceof class_2363
            || neighborBlock instanceof class_2237 &&
               ForwardingBurnerBlockEntity.isForwardable(world.method_8321(pos));
    }

    public static boolean isConnected(class_2680 state, class_2350 direction) {
        return state.method_11654(getProperty(direction));
    }

    /**
     * Returns the connected sides in class_2350.values() order, or an empty array when no flag is
     * set.
     */
    public static class_2350[] getConnected(class_2680 state) {
        ArrayList<class_2350> directions = new ArrayList<>(6);

        for (class_2350 direction : class_2350.values())
            if (isConnected(state, direction))
                directions.add(direction);

        return directions.toArray(class_2350[]::new);
    }

    public static class_2746 getProperty(class_2350 direction) {
        return FACING_PROPERTIES[direction.method_10146()];
    }
}
