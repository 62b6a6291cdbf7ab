/*
 * Drives the mod through a server world and player that each test builds fresh, after one
 * @BeforeAll registration of the mod's blocks, items and types. Helpers place blocks through their
 * block items, put a heater straight into the world with fuel in slot 0, call the heater's static
 * tick directly and read burn time back from its saved NBT. The tests cover registration, naming,
 * the screen's slots and shift-clicks, burning and its sharing over heat pipes, saving, drops on
 * break, pipe connections, oxidation, client smoke and the drawn flame.
 */
package niv.heater;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.*;

class HeaterTest {
    /**
     * NORTH is one block toward negative z, EAST one toward positive x.
     */
    static final class_2338 POS = new class_2338(0, 0, 0), EAST = new class_2338(1, 0, 0), NORTH = new class_2338(0, 0, -1);
    static final class_1799 NONE = class_1799.field_8037;

    // Block entities of another mod: one that burns and is forwardable, one that isn't.
    static class Boiler extends class_2586 implements ForwardingBurnerBlockEntity {
        /**
         * Plain fields written through the burner setters, so a test can read what a heater handed
         * over.
         */
        int burnTime, fuelTime;
        Boiler(class_2338 pos, class_2680 state) { super(null, pos, state); }
        public int getBurnTime() { return burnTime; }
        public void setBurnTime(int burnTime) { this.burnTime = burnTime; }
        public int getFuelTime() { return fuelTime; }
        public void setFuelTime(int fuelTime) { this.fuelTime = fuelTime; }
    }

    /**
     * Two blocks with entities: Boiler burns and is forwardable, while the cupboard's entity is
     * neither, so heaters and pipes must ignore it.
     */
    static final class_2237 BOILER = new class_2237(null) {
        public class_2586 method_10123(class_2338 pos, class_2680 state) { return new Boiler(pos, state); }
    };
    static final class_2237 CUPBOARD = new class_2237(null) {
        public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2586(null, pos, state) {}; }
    };

    final class_3218 world = new class_3218();
    final class_1657 player = new class_1657(POS);

    @BeforeAll
    static void start() {
        // Registries are static, so registration runs once for the class rather than once per
        // test.
        new Heater().onInitialize();
        new HeaterClient().onInitializeClient();
    }

    /**
     * Goes through the block item's placement, which is what names the block entity from the
     * stack.
     */
    void place(class_2248 block, class_2338 pos, class_1799 stack) {
        new class_1747(block, new class_1792.class_1793()).method_7712(new class_1750(world, player, stack, pos));
    }

    /**
     * Sets the block state directly instead, so the entity keeps its default name, and puts fuel
     * in slot 0 without the checks a screen slot would apply.
     */
    HeaterBlockEntity heater(class_2248 block, class_1799 fuel) {
        world.method_8501(POS, block.method_9564());
        var heater = (HeaterBlockEntity)world.method_8321(POS);
        heater.method_5447(0, fuel);
        return heater;
    }

    class_2609 furnace(class_2338 pos) {
        place(class_2246.field_10181, pos, NONE);
        return (class_2609)world.method_8321(pos);
    }

    /**
     * The state is read afresh each tick, so a tick sees the lit change made by the one before.
     */
    void tick(HeaterBlockEntity heater, int times) {
        for (int i = 0; i < times; i++)
            HeaterBlockEntity.tick(world, POS, world.method_8320(POS), heater);
    }

    static class_2487 save(HeaterBlockEntity heater) {
        var nbt = new class_2487();
        heater.method_11007(nbt);
        return nbt;
    }

    boolean lit(class_2338 pos) { return world.method_8320(pos).method_11654(class_2363.field_11105); }

    @Test
    void startRegistersBlocksItemsTypesAndOxidation() {
        class_2248 next = null;
        // Going from oxidized down to unaffected leaves the later stage's pipe in next for each
        // check.
        for (var name : List.of("oxidized_", "weathered_", "exposed_", "")) {
            var heater = new class_2960("heater", name + "heater");
            var pipe = new class_2960("heater", name + "heat_pipe");
            assertInstanceOf(HeaterBlock.class, class_7923.field_41175.method_10223(heater));
            assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(heater));
            assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(pipe));
            // Arguments run left to right, so Optional.ofNullable reads next before the assignment
            // replaces it: the oxidized pipe must have no next stage, the weathered one the
            // oxidized pipe, and so on.
            assertEquals(Optional.ofNullable(next), class_5955.method_34737(next = class_7923.field_41175.method_10223(pipe)));
        }
        assertSame(Heater.HEATER_BLOCK_ENTITY, class_7923.field_41181.method_10223(new class_2960("heater", "heater")));
        assertSame(Heater.HEATER_SCREEN_HANDLER, class_7923.field_41187.method_10223(new class_2960("heater", "heater")));
    }

    @Test
    void placingCreatesTheBlockEntityNamedByTheStack() {
        var name = class_2561.method_43470("Stove");
        place(Heater.HEATER_BLOCK, POS, new class_1799(class_1802.field_8713).method_7977(name));
        place(Heater.HEATER_BLOCK, EAST, new class_1799(class_1802.field_8713));
        assertEquals(name, ((HeaterBlockEntity)world.method_8321(POS)).method_5476());
        // A stack without a custom name leaves the translated default container.heater.
        assertEquals(class_2561.method_43471("container.heater"), ((HeaterBlockEntity)world.method_8321(EAST)).method_5476());
    }

    @Test
    void usingOpensTheScreenWhoseFuelSlotTakesFuelAndOneBucket() {
        var heater = heater(Heater.HEATER_BLOCK, NONE);
        var state = world.method_8320(POS);
        ((class_2363)state.method_26204()).method_9534(state, world, POS, player, null, null);
        var handler = (HeaterScreenHandler)player.field_7512;
        // 37 slots: the heater's one fuel slot and the player's 36.
        assertEquals(37, handler.field_7761.size());
        var inventory = player.method_31548();
        inventory.method_5447(0, new class_1799(class_1802.field_8831, 4));
        inventory.method_5447(1, new class_1799(class_1802.field_8550, 3));
        inventory.method_5447(2, new class_1799(class_1802.field_8713, 5));

        // Handler slots 1 to 27 hold the main inventory and 28 onward the hotbar, so 28 is hotbar
        // slot 0 (dirt, not fuel, stays) and 30 is hotbar slot 2 (all five coal go in).
        handler.method_7601(player, 28);
        handler.method_7601(player, 30);
        assertEquals("5 minecraft:coal", heater.method_5438(0).toString());
        // Slot 0 sends the coal back to the player; 29 then moves only one of the three buckets,
        // as the fuel slot holds one bucket.
        handler.method_7601(player, 0);
        handler.method_7601(player, 29);
        assertEquals("[4 minecraft:dirt, 2 minecraft:bucket, 5 minecraft:coal]",
            inventory.field_5828.stream().filter(stack -> !stack.method_7960()).toList().toString());
        assertEquals("1 minecraft:bucket", heater.method_5438(0).toString());
    }

    @Test
    void burningUsesOneItemAndWastesByOxidation() {
        // A lava bucket gives 20000 burn time in one tick, and the empty bucket stays in the slot.
        var lava = heater(Heater.HEATER_BLOCK, new class_1799(class_1802.field_8187));
        tick(lava, 1);
        assertEquals(20000, save(lava).method_10568("BurnTime"));
        assertEquals("1 minecraft:bucket", lava.method_5438(0).toString());
        world.method_8501(POS, class_2246.field_10124.method_9564());

        var heater = heater(Heater.OXIDIZED_HEATER_BLOCK, new class_1799(class_1802.field_8600, 2));
        tick(heater, 1);
        assertEquals(1, heater.method_5438(0).method_7947());
        tick(heater, 24);
        // The expected value counts 4 taken on each of the 24 ticks after the first: 100 − 96 = 4.
        assertEquals(100 - 24 * 4, save(heater).method_10568("BurnTime"));
        assertTrue(lit(POS));
        // Clearing dirty first leaves only what the next tick marks, which must be POS alone.
        world.dirty.clear();
        tick(heater, 1);
        assertEquals(List.of(POS), world.dirty);
        tick(heater, 25);
        assertFalse(lit(POS));
        // A client world gets no ticker from the heater block.
        assertNull(Heater.HEATER_BLOCK.method_31645(new class_1937(true), null, Heater.HEATER_BLOCK_ENTITY));
    }

    @Test
    void heatIsSplitAmongReachedBurnersWithinBudgetFullestFirst() {
        var heater = heater(Heater.HEATER_BLOCK, new class_1799(class_1802.field_8713));
        place(BOILER, NORTH, NONE);
        var near = furnace(EAST);
        // Weathered pipes waste 3 of MAX_HEAT 63: twenty are crossed, the twenty-first is not.
        for (int i = 1; i <= 21; i++) {
            if (i <= 20)
                place(Heater.WEATHERED_HEAT_PIPE_BLOCK, new class_2338(-i, 0, 0), NONE);
            place(Heater.WEATHERED_HEAT_PIPE_BLOCK, new class_2338(0, -i, 0), NONE);
        }
        var far = furnace(new class_2338(-21, 0, 0));
        var unreached = furnace(new class_2338(0, -22, 0));
        var boiler = (Boiler)world.method_8321(NORTH);
        tick(heater, 2);
        // Boiler, near furnace and far furnace share coal's 1600 exactly (534 + 534 + 532), the
        // far one's fuel time becomes 1600, and the furnace behind the twenty-first pipe gets
        // nothing.
        assertEquals(List.of(534, 534, 532, 1600, 0), List.of(boiler.burnTime, near.field_11981, far.field_11981, far.field_11980, unreached.field_11981));
        assertTrue(lit(EAST) && lit(far.method_11016()));

        // Too little burn time: the fullest burner with room for it is served first.
        near.field_11981 = 1600;
        far.field_11981 = 1000;
        var nbt = save(heater);
        // Setting BurnTime to 1 through saved NBT and reloading changes the heater without
        // touching its fields.
        nbt.method_10575("BurnTime", (short)1);
        heater.method_11014(nbt);
        tick(heater, 1);
        assertEquals(List.of(534, 1600, 1001), List.of(boiler.burnTime, near.field_11981, far.field_11981));
    }

    @Test
    void saveAndLoadKeepBurnTimeAndFuel() {
        var heater = heater(Heater.HEATER_BLOCK, new class_1799(class_1802.field_8713, 3));
        tick(heater, 1);
        // A fresh entity with a null state must take burn time and fuel from the NBT alone; 13 is
        // a full flame, 1600 left of 1600.
        var loaded = new HeaterBlockEntity(POS, null);
        loaded.method_11014(save(heater));
        assertEquals(1600, save(loaded).method_10568("BurnTime"));
        assertEquals("2 minecraft:coal", loaded.method_5438(0).toString());
        assertEquals(13, ((HeaterScreenHandler)loaded.method_17357(1, player.method_31548(), player)).getFuelProgress());
    }

    @Test
    void breakingDropsTheInventoryButStateChangesKeepIt() {
        var heater = heater(Heater.HEATER_BLOCK, new class_1799(class_1802.field_8713, 3));
        // Turning lit on and switching to another heater stage keep the same entity and drop
        // nothing; only a block that is not a heater removes it and scatters the three coal.
        world.method_8501(POS, world.method_8320(POS).method_11657(class_2363.field_11105, true));
        world.method_8501(POS, Heater.EXPOSED_HEATER_BLOCK.method_9564());
        assertSame(heater, world.method_8321(POS));
        assertTrue(world.drops.isEmpty());
        world.method_8501(POS, class_2246.field_10124.method_9564());
        assertNull(world.method_8321(POS));
        assertEquals("[3 minecraft:coal]", world.drops.toString());
    }

    @Test
    void pipesConnectToPipesAndBurnersOnlyAndKeepWater() {
        // The pipe goes last into water, with a heater west, a furnace east, a pipe north, a
        // boiler south and a cupboard above.
        world.method_8501(POS, class_2246.field_10382.method_9564());
        world.method_8501(new class_2338(-1, 0, 0), Heater.HEATER_BLOCK.method_9564());
        furnace(EAST);
        place(Heater.HEAT_PIPE_BLOCK, NORTH, NONE);
        place(BOILER, new class_2338(0, 0, 1), NONE);
        place(CUPBOARD, new class_2338(0, 1, 0), NONE);
        place(Heater.HEAT_PIPE_BLOCK, POS, NONE);

        var pipe = world.method_8320(POS);
        // Four connections for the pipe, boiler, heater and furnace; the cupboard above and the
        // empty side below get none.
        assertEquals("[field_11043, field_11035, field_11039, field_11034]", List.of(HeatPipeBlock.getConnected(pipe)).toString());
        assertTrue(HeatPipeBlock.isConnected(world.method_8320(NORTH), class_2350.field_11035));
        assertTrue(pipe.method_11654(HeatPipeBlock.WATERLOGGED));
        assertSame(class_3612.field_15910, world.method_8316(POS).method_15772());
        // One outline box per connection plus one more gives five.
        assertEquals(5, pipe.method_26204().method_9530(pipe, world, POS, null).boxes.size());

        // Removing the furnace drops the east connection, so a neighbour change updates the pipe.
        world.method_8501(EAST, class_2246.field_10124.method_9564());
        assertFalse(HeatPipeBlock.isConnected(world.method_8320(POS), class_2350.field_11034));
    }

    @Test
    void randomTicksOxidizePipesAsTheyAre() {
        world.method_8501(POS, class_2246.field_10382.method_9564());
        furnace(EAST);
        place(Heater.HEAT_PIPE_BLOCK, POS, NONE);
        var pipe = world.method_8320(POS);
        var random = class_5819.method_43049(1);
        // Seed 1 makes the run repeatable; the loop stops at the first change or after 1000 tries.
        for (int i = 0; i < 1000 && world.method_8320(POS).equals(pipe); i++)
            Heater.HEAT_PIPE_BLOCK.method_9514(pipe, world, POS, random);
        var exposed = world.method_8320(POS);
        assertSame(Heater.EXPOSED_HEAT_PIPE_BLOCK, exposed.method_26204());
        // Oxidizing keeps every property, connections and water included, and only the oxidized
        // stage stops taking random ticks.
        assertEquals(pipe.values(), exposed.values());
        assertTrue(exposed.method_26204().method_9542(exposed));
        assertFalse(Heater.OXIDIZED_HEAT_PIPE_BLOCK.method_9542(Heater.OXIDIZED_HEAT_PIPE_BLOCK.method_9564()));
    }

    @Test
    void displayTickShowsSmokeAtTheFrontOfALitHeater() {
        var client = new class_1937(true);
        var random = class_5819.method_43049(1);
        var unlit = Heater.HEATER_BLOCK.method_9564();
        Heater.HEATER_BLOCK.method_9496(unlit, client, POS, random);
        assertTrue(client.particles.isEmpty());
        for (var facing : new class_2350[] { class_2350.field_11043, class_2350.field_11034 }) {
            for (int i = 0; i < 1000; i++)
                Heater.HEATER_BLOCK.method_9496(unlit.method_11657(class_2363.field_11104, facing).method_11657(class_2363.field_11105, true), client, POS, random);
            // x for a facing along x, z for one along z: 0.52 past the block's centre.
            double front = 0.5 + 0.52 * (facing.method_10148() + facing.method_10165());
            assertTrue(client.particles.stream().allMatch(particle -> particle.get(facing.method_10148() != 0 ? 1 : 3).equals(front)));
            // Sounds must land near a tenth of the 1000 frames, between 60 and 140.
            assertTrue(client.sounds.size() > 60 && client.sounds.size() < 140);
            client.particles.clear();
            client.sounds.clear();
        }
    }

    @Test
    void screenDrawsTheFlameByFuelProgress() {
        var heater = heater(Heater.HEATER_BLOCK, new class_1799(class_1802.field_8713, 2));
        var handler = (HeaterScreenHandler)heater.method_17357(1, player.method_31548(), player);
        var screen = class_3929.open(handler, player.method_31548(), heater.method_5476());
        var context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // An unlit heater draws only the background.
        assertEquals(1, context.drawn.size());
        tick(heater, 801);
        screen.method_25394(context, 0, 0, 0);
        // 1600 from the coal less 800 ticks of burning leaves 800, and 800 × 13 / 1600 = 6.
        assertEquals(6, handler.getFuelProgress());
        // Draw 2 is the flame of the second frame, after two backgrounds; its argument 6 is the
        // height, progress + 1.
        assertEquals(6 + 1, context.drawn.get(2).get(6));

        var data = new class_3919(2);
        data.method_17391(HeaterBlockEntity.BURN_TIME_PROPERTY_INDEX, 100);
        // With only burn time set, the handler divides by 200: 100 × 13 / 200 = 6.
        assertEquals(100 * 13 / 200, new HeaterScreenHandler(1, player.method_31548(), new class_1277(1), data).getFuelProgress());
    }
}
