// Stand-in for Minecraft's class.
package net.minecraft.client.renderer.texture;

import java.util.*;

public class TextureMap {
    public final Map<String, TextureAtlasSprite> field_110574_e = new HashMap<>();

    /**
     * Overwrites same names; Minecraft keeps the first.
     */
    public void setTextureEntry(TextureAtlasSprite sprite) { field_110574_e.put(sprite.func_94215_i(), sprite); }
}
