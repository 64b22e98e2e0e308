// Stand-in for Minecraft's class.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;

public abstract class Block {
    protected final BlockStateContainer field_176227_L = func_180661_e();
    private IBlockState defaultState;
    private ResourceLocation registryName;

    public Block(Material material) {}
    protected abstract BlockStateContainer func_180661_e();
    public Block setRegistryName(String name) { registryName = new ResourceLocation(name); return this; }
    public ResourceLocation getRegistryName() { return registryName; }
    /**
     * Unlike Minecraft's Block, which stores each value, these setters keep nothing and just
     * return this; the constructor and setHarvestLevel ignore their arguments too.
     */
    public Block func_149672_a(SoundType sound) { return this; }
    public Block func_149663_c(String name) { return this; }
    public Block func_149711_c(float hardness) { return this; }
    public void setHarvestLevel(String tool, int level) {}
    protected void func_180632_j(IBlockState state) { defaultState = state; }
    public IBlockState func_176223_P() { return defaultState; }
    public abstract IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos);
    public abstract int func_176201_c(IBlockState state);
    public abstract boolean hasTileEntity(IBlockState state);
    public abstract TileEntity createTileEntity(World world, IBlockState state);
    public abstract boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float x, float y, float z);
    public void func_180663_b(World world, BlockPos pos, IBlockState state) { world.func_175713_t(pos); }
}
