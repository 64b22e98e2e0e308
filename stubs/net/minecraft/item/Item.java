// Stand-in for Minecraft's class.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Item {
    protected int field_77777_bU = 64;
    private ResourceLocation registryName;

    public Item setRegistryName(ResourceLocation name) { registryName = name; return this; }
    public ResourceLocation getRegistryName() { return registryName; }
}
