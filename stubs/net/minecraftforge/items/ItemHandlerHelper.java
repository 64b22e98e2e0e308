// Stand-in for Forge's class.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
    /**
     * A null handler throws; Forge returns the stack.
     */
    public static ItemStack insertItem(IItemHandler dest, ItemStack stack, boolean simulate) {
        for (int i = 0; i < dest.getSlots() && !stack.func_190926_b(); i++) { stack = dest.insertItem(i, stack, simulate); }
        return stack;
    }
    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        return size == 0 ? ItemStack.field_190927_a : new ItemStack(stack.func_77973_b(), size, stack.func_77952_i());
    }
}
