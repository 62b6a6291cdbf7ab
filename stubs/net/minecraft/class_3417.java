// Stand-in for Minecraft's SoundEvents; a sound is only its name here.
package net.minecraft;

public class class_3417 {
    public static final String field_17605 = "furnace_crackle";
}
