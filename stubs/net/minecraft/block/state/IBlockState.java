// Stand-in for Minecraft's class.
package net.minecraft.block.state;

import java.util.HashMap;
import net.minecraft.block.properties.IProperty;

public class IBlockState extends HashMap<IProperty<?>, Object> {
    public <T> IBlockState func_177226_a(IProperty<T> property, T value) {
        if (!containsKey(property)) { throw new IllegalArgumentException(); }
        IBlockState next = (IBlockState) clone();
        // Values go unchecked here, unlike Minecraft's allowed-value test.
        next.put(property, value);
        return next;
    }
    public <T> T func_177229_b(IProperty<T> property) { return (T) get(property); }
}
