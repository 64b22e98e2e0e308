// Stand-in for Minecraft's class.
package net.minecraft.world;

import java.util.*;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World extends HashMap<BlockPos, TileEntity> implements IBlockAccess {
    public boolean field_72995_K;
    /**
     * Minecraft has no such list; drops there become entities.
     */
    public final List<ItemStack> drops = new ArrayList<>();

    public TileEntity func_175625_s(BlockPos pos) { return get(pos); }
    public void func_175690_a(BlockPos pos, TileEntity tile) {
        tile.func_145834_a(this);
        tile.func_174878_a(pos);
        put(pos, tile);
    }
    public void func_175713_t(BlockPos pos) { remove(pos); }
}
