// Stand-in for Minecraft's class.
package net.minecraft.client.renderer.texture;

import java.util.*;
import java.util.function.Function;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureAtlasSprite {
    private final String name;
    protected List<int[][]> field_110976_a = new ArrayList<>();
    protected int field_130223_c, field_130224_d;

    protected TextureAtlasSprite(String name) { this.name = name; }
    public String func_94215_i() { return name; }
    public int func_94211_a() { return field_130223_c; }
    public int func_94216_b() { return field_130224_d; }
    public int[][] func_147965_a(int frame) { return field_110976_a.get(frame); }
    public void func_130103_l() { field_110976_a.clear(); }
    public Collection<ResourceLocation> getDependencies() { return Collections.emptyList(); }
    public boolean hasCustomLoader(IResourceManager manager, ResourceLocation location) { return false; }
    public boolean load(IResourceManager manager, ResourceLocation location, Function<ResourceLocation, TextureAtlasSprite> textureGetter) { return true; }
}
