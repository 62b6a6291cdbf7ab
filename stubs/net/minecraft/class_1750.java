// Stand-in for Minecraft's ItemPlacementContext; components are named for its getters.
package net.minecraft;

public record class_1750(class_1937 method_8045, class_1657 player, class_1799 stack, class_2338 method_8037) {}
