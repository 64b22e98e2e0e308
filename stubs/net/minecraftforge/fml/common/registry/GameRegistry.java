// Stand-in for Forge's class.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static final Map<Class<?>, ResourceLocation> TILE_ENTITIES = new HashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> tile, ResourceLocation key) { TILE_ENTITIES.put(tile, key); }
}
