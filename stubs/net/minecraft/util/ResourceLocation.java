// Stand-in for Minecraft's class.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;

    /**
     * Kept as given, no default domain or lowercasing.
     */
    public ResourceLocation(String name) { this.name = name; }
    public ResourceLocation(String domain, String path) { this(domain + ":" + path); }
    public String toString() { return name; }
}
