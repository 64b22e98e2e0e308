// Stand-in for Minecraft's class.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
