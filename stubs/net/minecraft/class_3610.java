// Stand-in for Minecraft's FluidState; the component is named for its getter.
package net.minecraft;

public record class_3610(class_3611 method_15772) {}
