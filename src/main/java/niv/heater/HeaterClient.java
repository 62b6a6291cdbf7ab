/*
 * Tells the client to open a HeaterScreen whenever a heater screen handler is opened.
 */
package niv.heater;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_3929;

public class HeaterClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_3929.method_17542(Heater.HEATER_SCREEN_HANDLER, HeaterScreen::new);
    }
}
