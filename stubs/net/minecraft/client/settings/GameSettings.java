// Stand-in for Minecraft's class.
package net.minecraft.client.settings;

public class GameSettings {
    public int field_151442_I = 4;
}
