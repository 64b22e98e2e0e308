// Stand-in for Minecraft's class.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        // Lists the whole stack instead of spawning item entities.
        if (!stack.func_190926_b()) { world.drops.add(stack); }
    }
}
