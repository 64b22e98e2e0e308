// Stand-in for Minecraft's class.
package net.minecraft.block.properties;

public interface IProperty<T> {}
