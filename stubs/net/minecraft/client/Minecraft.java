// Stand-in for Minecraft's class.
package net.minecraft.client;

import net.minecraft.client.settings.GameSettings;

public class Minecraft {
    public final GameSettings field_71474_y = new GameSettings();

    /**
     * Builds a new instance per call, unlike Minecraft.
     */
    public static Minecraft func_71410_x() { return new Minecraft(); }
}
