/*
 * Block entity that buffers items in an ItemQueue and, on each tick while the world's
 * field_72995_K flag is false, pushes one item from the queue head into the next neighbour,
 * round-robin over the sides whose outputs flag is on. The same queue serves as the item handler
 * on every side, and both the flags and the queue are written to and read back from NBT.
 */
package dev.cyrara.distributor.tile;

import static net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;

import dev.cyrara.distributor.container.ItemQueue;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.ItemHandlerHelper;

public class TileDistributor extends TileEntity implements ITickable {
    private final Map<EnumFacing, Boolean> outputs = new EnumMap<>(EnumFacing.class);
    /**
     * Overriding updateParent makes every queue change call this tile's func_70296_d, as flipSide
     * does.
     */
    private final ItemQueue queue = new ItemQueue(16, 1024) {
        @Override
        protected void updateParent() { func_70296_d(); }
    };
    /**
     * Ordinal of the side served last; starting at 0 (DOWN) makes the first search begin at UP.
     */
    private int lastServed;

    public TileDistributor() {
        for (EnumFacing side : EnumFacing.values()) { outputs.put(side, false); }
    }

    public Map<EnumFacing, Boolean> getOutputs() { return outputs; }

    public void flipSide(EnumFacing side) {
        outputs.put(side, !outputs.get(side));
        func_70296_d();
    }

    public void dropItems(World world, BlockPos pos) { queue.dropItems(world, pos); }

    @Override
    public void func_73660_a() {
        // Simulated, so the head stays put until a neighbour has really taken the item.
        ItemStack item = queue.extractItem(0, 1, true);
        for (int i = 1; i <= 6 && !field_145850_b.field_72995_K && !item.func_190926_b(); i++) {
            // Sides are tried from the one after lastServed, wrapping; facing is the neighbour's
            // face toward this block. Example: lastServed 4 (WEST) tries EAST, DOWN, UP, NORTH,
            // SOUTH, then WEST.
            EnumFacing side = EnumFacing.values()[(lastServed + i) % 6], facing = side.func_176734_d();
            TileEntity next = field_145850_b.func_175625_s(field_174879_c.func_177972_a(side));
            if (outputs.get(side) && next != null && next.hasCapability(ITEM_HANDLER_CAPABILITY, facing)
                    && ItemHandlerHelper.insertItem(next.getCapability(ITEM_HANDLER_CAPABILITY, facing), item, false).func_190926_b()) {
                queue.extractItem(0, 1, false);
                lastServed = side.ordinal();
                return;
            }
        }
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
        return capability == ITEM_HANDLER_CAPABILITY;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
        return capability == ITEM_HANDLER_CAPABILITY ? (T) queue : null;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        for (EnumFacing side : EnumFacing.values()) { tag.func_74768_a(side.name(), outputs.get(side) ? 1 : 0); }
        tag.func_74782_a("queue", queue.serializeNBT());
        return super.func_189515_b(tag);
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        for (EnumFacing side : EnumFacing.values()) { outputs.put(side, tag.func_74762_e(side.name()) == 1); }
        queue.deserializeNBT(tag.func_74775_l("queue"));
    }
}
