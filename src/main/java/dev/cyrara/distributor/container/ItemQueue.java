/*
 * A fixed-length FIFO item handler built on a RingBuffer of stacks, with a limit on the total
 * number of items. Inserts reach only the tail: they merge into the last stack when groupable, or
 * else fill the one exposed empty slot. Extraction takes only from slot 0. The running item total
 * in count bounds inserts, and it is saved and restored with the stacks through NBT. updateParent
 * runs after each non-simulated change.
 */
package dev.cyrara.distributor.container;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class ItemQueue implements IItemHandler, INBTSerializable<NBTTagCompound> {

    /**
     * Holds up to length stacks, with the oldest at index 0.
     */
    private RingBuffer<ItemStack> items;
    private int capacity;
    /**
     * Total items across all entries; insertItem keeps it no greater than capacity.
     */
    private int count;

    public ItemQueue(int length, int capacity) {
        this.items = new RingBuffer<ItemStack>(length, ItemStack.field_190927_a);
        this.capacity = capacity;
        this.count = 0;
    }

    public int getCurrentCount(){
        // Reports only the head stack's size, not the queue total held in count.
        return items.isEmpty()? 0 : items.get(0).func_190916_E();
    }

    public void dropItems(World world, BlockPos pos){
        for(int i = 0; i < items.size(); i++){
            ItemStack itemstack = items.get(i);
            // Splits an entry into full stacks plus a remainder; for example, 130 items with a
            // maximum of 64 give two stacks of 64 and one of 2.
            int stacks = itemstack.func_190916_E() / itemstack.func_77976_d();
            int rem = itemstack.func_190916_E() % itemstack.func_77976_d();
            for(int j = 0; j < stacks; j++){
                InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                        ItemHandlerHelper.copyStackWithSize(itemstack, itemstack.func_77976_d()));
            }
            InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(),
                    ItemHandlerHelper.copyStackWithSize(itemstack, rem));
        }
    }

    private void validateSlotIndex(int slot) {
        if (slot < 0 || slot >= getSlots())
            throw new RuntimeException("Slot " + slot + " not in valid range - [0," + getSlots() + ")");
    }

    private static boolean areItemStacksGroupable(ItemStack a, ItemStack b) {
        // An empty stack groups with anything, so an empty tail accepts any stack.
        if(a.func_190926_b() || b.func_190926_b())
            return true;
        
        return a.func_77973_b() == b.func_77973_b()
            && a.func_77952_i() == b.func_77952_i()
            && (a.func_77978_p() == null) == (b.func_77978_p() == null)
            && (a.func_77978_p() == null || a.func_77978_p().equals(b.func_77978_p()))
            && a.areCapsCompatible(b);
    }

    @Override
    public int getSlots() {
        // Exposes the filled entries plus one empty tail slot, unless the buffer is full; for
        // example, length 4 with 2 entries gives 3 slots, and with 4 entries gives 4.
        return Math.min(items.size() + 1, items.length());
    }

    @Nonnull
    @Override
    public ItemStack getStackInSlot(int slot) {
        validateSlotIndex(slot);

        return (slot == items.size()) ? ItemStack.field_190927_a : items.get(slot);
    }

    @Nonnull
    @Override
    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
        validateSlotIndex(slot);

        if (stack.func_190926_b())
            return ItemStack.field_190927_a;

        // Inserting at the empty tail merges into the previous stack when it is groupable. The
        // last filled slot accepts only a groupable stack, and any earlier slot rejects the whole
        // stack.
        if (slot == items.size()) {
            if (slot > 0 && areItemStacksGroupable(items.get(slot - 1), stack)) {
                slot--;
            }
        } else if(slot == items.size() - 1){
            if (!areItemStacksGroupable(items.get(slot), stack)) {
                return stack;
            }
        } else{
            return stack;
        }

        int before = (slot == items.size())? 0 : items.get(slot).func_190916_E();
        // count already includes the items in this slot
        int total = before + stack.func_190916_E(), after = Math.min(total, capacity - this.count + before);
        if (!simulate) {
            items.set(slot, ItemHandlerHelper.copyStackWithSize(stack, after));
            count += (after - before);
            updateParent();
        }
        // The leftover goes back to the caller; when everything fits, its size is 0.
        return ItemHandlerHelper.copyStackWithSize(stack, total - after);
    }

    @Nonnull
    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        validateSlotIndex(slot);

        if (slot != 0) { // Only slot 0 can be extracted
            return ItemStack.field_190927_a;
        }

        if (amount == 0 || items.isEmpty()) {
            return ItemStack.field_190927_a;
        }

        // Never extract more than one full stack at a time
        amount = Math.min(items.get(0).func_77976_d(), amount);
        // Also capped by the head's current size, so a small head yields only what it holds.
        ItemStack extracted = ItemHandlerHelper.copyStackWithSize(items.get(0), Math.min(amount, items.get(0).func_190916_E()));
        if (!simulate) {
            this.count -= extracted.func_190916_E();
            items.get(0).func_190918_g(extracted.func_190916_E());
            // A drained head is removed so the next stack becomes slot 0.
            if (items.get(0).func_190926_b()) {
                items.remove(ItemStack.field_190927_a);
            }
            updateParent();
        }
        return extracted;
    }

    @Override
    public int getSlotLimit(int slot) {
        validateSlotIndex(slot);
        // There is no per-slot limit; the only bound is the total capacity enforced in insertItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound tag = new NBTTagCompound();
        // The length is saved so that deserializeNBT rebuilds a buffer of the same size.
        tag.func_74768_a("length", items.length());
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < items.size(); i++) {
            list.func_74742_a(items.get(i).serializeNBT());
        }
        tag.func_74782_a("items", list);
        tag.func_74768_a("capacity", capacity);
        tag.func_74768_a("count", count);
        return tag;
    }

    @Override
    public void deserializeNBT(NBTTagCompound tag) {
        this.items = new RingBuffer<ItemStack>(tag.func_74762_e("length"), ItemStack.field_190927_a);
        // Count and capacity are restored as saved, not recomputed from the stacks.
        count = tag.func_74762_e("count");
        capacity = tag.func_74762_e("capacity");
        NBTTagList list = tag.func_150295_c("items", 10);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            items.set(i, new ItemStack(list.func_150305_b(i)));
        }
    }

    // Hook for subclasses, called after the contents change
    protected void updateParent() {}
}
