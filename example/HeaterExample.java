// The example: plays the game's part around the mod, which the game would load. Not in the mod's jar.
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2487;
import net.minecraft.class_2609;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_332;
import net.minecraft.class_3929;
import net.minecraft.class_5819;
import net.minecraft.class_7923;
import niv.heater.Heater;
import niv.heater.HeaterBlockEntity;
import niv.heater.HeaterClient;

public class HeaterExample {
    public static void main(String[] args) {
        new Heater().onInitialize();
        new HeaterClient().onInitializeClient();

        var world = new class_3218();
        var player = new class_1657(new class_2338(0, 0, 2));
        var heaterPos = new class_2338(0, 0, 0);
        var nearPos = new class_2338(1, 0, 0);
        var farPos = new class_2338(-4, 0, 0);
        var furnace = new class_1747(class_2246.field_10181, new class_1792.class_1793());

        // A heater, a furnace beside it, three pipes westwards and a furnace at their end.
        place(world, player, item("heater"), heaterPos);
        place(world, player, furnace, nearPos);
        for (int x = -1; x >= -3; x--)
            place(world, player, item("heat_pipe"), new class_2338(x, 0, 0));
        place(world, player, furnace, farPos);

        // The player opens the heater and shift-clicks two coal from the first hotbar slot.
        player.method_31548().method_5447(0, new class_1799(class_1802.field_8713, 2));
        var state = world.method_8320(heaterPos);
        ((class_2363)state.method_26204()).method_9534(state, world, heaterPos, player, null, null);
        player.field_7512.method_7601(player, 28);

        var heater = (HeaterBlockEntity)world.method_8321(heaterPos);
        for (int tick = 1; tick <= 40; tick++) {
            world.method_18765(() -> true);
            if (tick % 8 == 1) {
                var nbt = new class_2487();
                heater.method_11007(nbt);
                System.out.printf("tick %2d: heater burn %d lit %b fuel %s | near %s | far %s%n", tick,
                    nbt.method_10568("BurnTime"), world.method_8320(heaterPos).method_11654(class_2363.field_11105),
                    heater.method_5438(0), furnace(world, nearPos), furnace(world, farPos));
            }
        }

        var context = new class_332();
        class_3929.open(player.field_7512, player.method_31548(), heater.method_5476()).method_25394(context, 0, 0, 0);
        System.out.println("screen drew " + context.drawn);

        // A client world shows a lit heater's smoke and crackle, a frame at a time.
        var client = new class_1937(true);
        var lit = Heater.HEATER_BLOCK.method_9564().method_11657(class_2363.field_11105, true);
        client.method_8501(heaterPos, lit);
        var random = class_5819.method_43049(0);
        for (int frame = 0; frame < 20; frame++)
            Heater.HEATER_BLOCK.method_9496(lit, client, heaterPos, random);
        System.out.println("client: " + client.particles.size() + " particles, first " + client.particles.get(0) + "; sounds " + client.sounds);

        player.method_31548().method_5447(1, new class_1799(class_1802.field_8713, 5));
        player.field_7512.method_7601(player, 29);
        world.method_8501(heaterPos, class_2246.field_10124.method_9564());
        System.out.println("broken heater dropped " + world.drops);
    }

    private static class_1747 item(String name) {
        return (class_1747)class_7923.field_41178.method_10223(new class_2960(Heater.MOD_ID, name));
    }

    private static void place(class_1937 world, class_1657 player, class_1747 item, class_2338 pos) {
        item.method_7712(new class_1750(world, player, new class_1799(item), pos));
    }

    private static String furnace(class_1937 world, class_2338 pos) {
        var furnace = (class_2609)world.method_8321(pos);
        return "burn " + furnace.field_11981 + " fuel " + furnace.field_11980 + " lit " + world.method_8320(pos).method_11654(class_2363.field_11105);
    }
}
