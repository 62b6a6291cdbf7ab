/*
 * Builds the mod's content as static fields and registers it in onInitialize: four heater blocks
 * and four heat pipe blocks, one per oxidation stage, each with a block item under the same id in
 * the heater namespace, plus one block entity type and one screen handler type. The fields exist
 * as soon as the class loads, but lookups by id find them only after onInitialize has run, so
 * tests and the example call it first. Only the pipe stages are linked for oxidation.
 */
package niv.heater;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.registry.OxidizableBlocksRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_5955;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

public class Heater implements ModInitializer {
    public static final String MOD_ID = "heater";

    /**
     * Each stage constant goes to the block registered with the matching prefix below, and a
     * heater and a pipe of one stage share the same constant.
     */
    public static final HeaterBlock HEATER_BLOCK = new HeaterBlock(class_5955.class_5811.field_28704, class_4970.class_2251.method_9637());
    public static final HeaterBlock EXPOSED_HEATER_BLOCK = new HeaterBlock(class_5955.class_5811.field_28705, class_4970.class_2251.method_9637());
    public static final HeaterBlock WEATHERED_HEATER_BLOCK = new HeaterBlock(class_5955.class_5811.field_28706, class_4970.class_2251.method_9637());
    public static final HeaterBlock OXIDIZED_HEATER_BLOCK = new HeaterBlock(class_5955.class_5811.field_28707, class_4970.class_2251.method_9637());

    public static final OxidizableHeatPipeBlock HEAT_PIPE_BLOCK = new OxidizableHeatPipeBlock(class_5955.class_5811.field_28704, class_4970.class_2251.method_9637());
    public static final OxidizableHeatPipeBlock EXPOSED_HEAT_PIPE_BLOCK = new OxidizableHeatPipeBlock(class_5955.class_5811.field_28705, class_4970.class_2251.method_9637());
    public static final OxidizableHeatPipeBlock WEATHERED_HEAT_PIPE_BLOCK = new OxidizableHeatPipeBlock(class_5955.class_5811.field_28706, class_4970.class_2251.method_9637());
    public static final OxidizableHeatPipeBlock OXIDIZED_HEAT_PIPE_BLOCK = new OxidizableHeatPipeBlock(class_5955.class_5811.field_28707, class_4970.class_2251.method_9637());

    /**
     * One type lists all four heaters as valid blocks, so a heater swapped for another stage keeps
     * its block entity; build gets null, so no data-fixer type is attached.
     */
    public static final class_2591<HeaterBlockEntity> HEATER_BLOCK_ENTITY = class_2591.class_2592
        .method_20528(HeaterBlockEntity::new,
            HEATER_BLOCK, EXPOSED_HEATER_BLOCK, WEATHERED_HEATER_BLOCK, OXIDIZED_HEATER_BLOCK)
        .method_11034(null);

    public static final class_3917<HeaterScreenHandler> HEATER_SCREEN_HANDLER = new class_3917<>(
        HeaterScreenHandler::new, class_7701.field_40182);

    @Override
    public void onInitialize() {
        register("heater", HEATER_BLOCK);
        register("exposed_heater", EXPOSED_HEATER_BLOCK);
        register("weathered_heater", WEATHERED_HEATER_BLOCK);
        register("oxidized_heater", OXIDIZED_HEATER_BLOCK);

        register("heat_pipe", HEAT_PIPE_BLOCK);
        register("exposed_heat_pipe", EXPOSED_HEAT_PIPE_BLOCK);
        register("weathered_heat_pipe", WEATHERED_HEAT_PIPE_BLOCK);
        register("oxidized_heat_pipe", OXIDIZED_HEAT_PIPE_BLOCK);

        // The block entity type and the screen handler type share the id heater:heater, each in
        // its own registry.
        class_2378.method_10230(class_7923.field_41181, new class_2960(MOD_ID, "heater"), HEATER_BLOCK_ENTITY);
        class_2378.method_10230(class_7923.field_41187, new class_2960(MOD_ID, "heater"), HEATER_SCREEN_HANDLER);

        // Three pairs link the stages one step each, so the oxidized pipe has no next stage.
        OxidizableBlocksRegistry.registerOxidizableBlockPair(HEAT_PIPE_BLOCK, EXPOSED_HEAT_PIPE_BLOCK);
        OxidizableBlocksRegistry.registerOxidizableBlockPair(EXPOSED_HEAT_PIPE_BLOCK, WEATHERED_HEAT_PIPE_BLOCK);
        OxidizableBlocksRegistry.registerOxidizableBlockPair(WEATHERED_HEAT_PIPE_BLOCK, OXIDIZED_HEAT_PIPE_BLOCK);
    }

    /**
     * The block and a plain block item get the same id, so the item registry finds heaters and
     * pipes by their block names.
     */
    private static void register(String name, class_2248 block) {
        var id = new class_2960(MOD_ID, name);
        class_2378.method_10230(class_7923.field_41175, id, block);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
    }
}
