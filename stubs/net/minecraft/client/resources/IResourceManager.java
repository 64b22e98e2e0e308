// Stand-in for Minecraft's class.
package net.minecraft.client.resources;

public interface IResourceManager {}
