// The example: plays the game's part around the mod. Not in the mod's jar.
import net.minecraft.*;
import niv.heater.Heater;
import niv.heater.HeaterBlockEntity;
import niv.heater.HeaterClient;

public class HeaterExample {
    static final class_3218 world = new class_3218();
    static final class_1657 player = new class_1657(new class_2338(0, 0, 2));

    public static void main(String[] args) {
        new Heater().onInitialize();
        new HeaterClient().onInitializeClient();

        // A heater, a furnace beside it, three pipes westwards and a furnace at their end.
        var furnace = new class_1747(class_2246.field_10181, new class_1792.class_1793());
        place(class_7923.field_41178.method_10223(new class_2960("heater", "heater")), 0);
        place(furnace, 1);
        for (int x = -1; x >= -3; x--)
            place(class_7923.field_41178.method_10223(new class_2960("heater", "heat_pipe")), x);
        place(furnace, -4);

        // The player opens the heater and shift-clicks two coal from the first hotbar slot.
        var pos = new class_2338(0, 0, 0);
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8713, 2));
        var state = world.method_8320(pos);
        ((class_2363)state.method_26204()).method_9534(state, world, pos, player, null, null);
        player.field_7512.method_7601(player, 28);

        var heater = (HeaterBlockEntity)world.method_8321(pos);
        var nbt = new class_2487();
        for (int tick = 1; tick <= 40; tick++) {
            world.method_18765(() -> true);
            heater.method_11007(nbt);
            if (tick % 8 == 1)
                System.out.println("tick " + tick + ": heater burn " + nbt.method_10568("BurnTime") + " lit " + lit(0)
                    + "; furnaces " + furnace(1) + ", " + furnace(-4));
        }

        var context = new class_332();
        class_3929.open(player.field_7512, player.method_31548(), heater.method_5476()).method_25394(context, 0, 0, 0);
        System.out.println("screen drew " + context.drawn);

        // A client world shows a lit heater's smoke and crackle, a frame at a time.
        var client = new class_1937(true);
        var lit = Heater.HEATER_BLOCK.method_9564().method_11657(class_2363.field_11105, true);
        var random = class_5819.method_43049(0);
        for (int frame = 0; frame < 20; frame++)
            Heater.HEATER_BLOCK.method_9496(lit, client, pos, random);
        System.out.println("client: " + client.particles.size() + " particles, first " + client.particles.get(0) + "; sounds " + client.sounds);

        // Five more coal go in, then the heater is broken.
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8713, 5));
        player.field_7512.method_7601(player, 29);
        world.method_8501(pos, class_2246.field_10124.method_9564());
        System.out.println("broken heater dropped " + world.drops);
    }

    static void place(class_1792 item, int x) {
        ((class_1747)item).method_7712(new class_1750(world, player, new class_1799(item), new class_2338(x, 0, 0)));
    }

    static boolean lit(int x) {
        return world.method_8320(new class_2338(x, 0, 0)).method_11654(class_2363.field_11105);
    }

    static String furnace(int x) {
        var furnace = (class_2609)world.method_8321(new class_2338(x, 0, 0));
        return "burn " + furnace.field_11981 + " of " + furnace.field_11980 + " lit " + lit(x);
    }
}
