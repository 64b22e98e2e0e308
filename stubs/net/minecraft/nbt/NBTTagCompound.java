// Stand-in for Minecraft's class.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object> {
    public void func_74768_a(String key, int value) { put(key, value); }
    public int func_74762_e(String key) { return (int) getOrDefault(key, 0); }
    public void func_74782_a(String key, Object value) { put(key, value); }
    /**
     * The type argument is ignored here; Minecraft checks it.
     */
    public NBTTagList func_150295_c(String key, int type) { return (NBTTagList) getOrDefault(key, new NBTTagList()); }
    public NBTTagCompound func_74775_l(String key) { return (NBTTagCompound) getOrDefault(key, new NBTTagCompound()); }
}
