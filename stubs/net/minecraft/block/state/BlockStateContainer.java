// Stand-in for Minecraft's class.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
    private final IBlockState baseState = new IBlockState();

    public IBlockState func_177621_b() { return baseState; }

    public static class Builder {
        private final BlockStateContainer container = new BlockStateContainer();

        public Builder(Block block) {}
        /**
         * Properties start as null here, not an allowed value.
         */
        public Builder add(IProperty<?> property) { container.baseState.put(property, null); return this; }
        public BlockStateContainer build() { return container; }
    }
}
