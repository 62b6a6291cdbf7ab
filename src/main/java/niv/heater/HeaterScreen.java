/*
 * Draws the heater's container background and, while the handler reports burning, a flame cut to
 * the fuel progress.
 */
package niv.heater;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class HeaterScreen extends class_465<HeaterScreenHandler> {
    private static final class_2960 TEXTURE = new class_2960(Heater.MOD_ID, "textures/gui/container/heater.png");

    public HeaterScreen(HeaterScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25302(TEXTURE, field_2776, field_2800, 0, 0, field_2792, field_2779);

        // The flame sits above the fuel slot at 80, 44, and its sprite right of the background.
        if (field_2797.isBurning()) {
            int progress = field_2797.getFuelProgress();
            // Only the bottom progress + 1 rows are drawn: for progress 6 the sprite starts at row
            // 6 and the flame at 33 below the top, 7 rows high.
            context.method_25302(TEXTURE, field_2776 + 80, field_2800 + 27 + 12 - progress, 176, 12 - progress, 14, progress + 1);
        }
    }
}
