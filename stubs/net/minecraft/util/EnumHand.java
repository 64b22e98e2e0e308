// Stand-in for Minecraft's class.
package net.minecraft.util;

public enum EnumHand { MAIN_HAND }
