// Stand-in for Minecraft's class.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity {
    protected World field_145850_b;
    protected BlockPos field_174879_c;

    public void func_145834_a(World world) { field_145850_b = world; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos; }
    public void func_70296_d() {}
    public void func_145839_a(NBTTagCompound tag) {}
    /**
     * Returns the tag untouched here; Minecraft's also writes the id and position.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound tag) { return tag; }
    public abstract boolean hasCapability(Capability<?> capability, EnumFacing facing);
    public abstract <T> T getCapability(Capability<T> capability, EnumFacing facing);
}
