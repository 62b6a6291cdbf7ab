// Stand-in for Minecraft's Properties.
package net.minecraft;

public class class_2741 {
    public static final class_2746 field_12546 = new class_2746("down"), field_12519 = new class_2746("up"),
        field_12489 = new class_2746("north"), field_12540 = new class_2746("south"),
        field_12527 = new class_2746("west"), field_12487 = new class_2746("east"),
        field_12508 = new class_2746("waterlogged");
}
