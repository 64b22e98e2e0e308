// Stand-in for Minecraft's class.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class EntityPlayer {
    private final boolean sneaking;
    private final ItemStack mainHand, offHand;

    /**
     * Sneaking and held stacks stay fixed here.
     */
    public EntityPlayer(boolean sneaking, ItemStack mainHand, ItemStack offHand) { this.sneaking = sneaking; this.mainHand = mainHand; this.offHand = offHand; }
    public boolean func_70093_af() { return sneaking; }
    public ItemStack func_184614_ca() { return mainHand; }
    public ItemStack func_184592_cb() { return offHand; }
}
