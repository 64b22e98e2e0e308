// Stand-in for Minecraft's class.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(new Item(), 0, 0);
    private final Item item;
    private final int meta;
    private int count;

    public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; this.meta = meta; }
    public ItemStack(NBTTagCompound tag) { this((Item) tag.get("id"), tag.func_74762_e("Count"), tag.func_74762_e("Damage")); }
    public Item func_77973_b() { return item; }
    public int func_190916_E() { return count; }
    public int func_77952_i() { return meta; }
    public int func_77976_d() { return item.field_77777_bU; }
    public boolean func_190926_b() { return count <= 0; }
    public void func_190918_g(int amount) { count -= amount; }
    public NBTTagCompound func_77978_p() { return null; }
    public boolean areCapsCompatible(ItemStack other) { return true; }
    public NBTTagCompound serializeNBT() {
        NBTTagCompound tag = new NBTTagCompound();
        // Keeps the Item object under id; Minecraft writes the registry name string.
        tag.put("id", item);
        tag.func_74768_a("Count", count);
        tag.func_74768_a("Damage", meta);
        return tag;
    }
}
