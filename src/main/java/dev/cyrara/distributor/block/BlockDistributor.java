/*
 * A block that carries six boolean output flags, one per side, and a TileDistributor that is the
 * real owner of those flags. The displayed state is rebuilt from the tile on each lookup rather
 * than stored in metadata. A qualifying click maps the hit point on the face to one of six regions
 * and toggles the matching side on the tile. Removing the block drops the tile's queued items.
 */
package dev.cyrara.distributor.block;

import dev.cyrara.distributor.Util;
import dev.cyrara.distributor.tile.TileDistributor;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDistributor extends Block {
    public static final PropertyBool OUTPUT_NORTH = PropertyBool.func_177716_a("output_north");
    public static final PropertyBool OUTPUT_SOUTH = PropertyBool.func_177716_a("output_south");
    public static final PropertyBool OUTPUT_EAST  = PropertyBool.func_177716_a("output_east");
    public static final PropertyBool OUTPUT_WEST  = PropertyBool.func_177716_a("output_west");
    public static final PropertyBool OUTPUT_UP    = PropertyBool.func_177716_a("output_up");
    public static final PropertyBool OUTPUT_DOWN  = PropertyBool.func_177716_a("output_down");

    public BlockDistributor() {
        super(Material.field_151576_e); // ROCK

        // Sets the registry name "distributor" that Distributor reuses for the tile entity and the
        // item.
        func_149672_a(SoundType.field_185851_d)
            .func_149663_c("distributorqueue.distributor")
            .setRegistryName("distributor")
            .func_149711_c(2.5f)
            .setHarvestLevel("pickaxe", 0);

        // All six outputs default to false; the actual values are filled in from the tile by
        // func_176221_a.
        func_180632_j(field_176227_L.func_177621_b()
            .func_177226_a(OUTPUT_NORTH, false)
            .func_177226_a(OUTPUT_SOUTH, false)
            .func_177226_a(OUTPUT_EAST,  false)
            .func_177226_a(OUTPUT_WEST,  false)
            .func_177226_a(OUTPUT_UP,    false)
            .func_177226_a(OUTPUT_DOWN,  false));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Declares the same six properties the constructor and func_176221_a set, so the state can
        // hold all of them.
        return new BlockStateContainer.Builder(this)
            .add(OUTPUT_NORTH)
            .add(OUTPUT_SOUTH)
            .add(OUTPUT_EAST)
            .add(OUTPUT_WEST)
            .add(OUTPUT_UP)
            .add(OUTPUT_DOWN)
            .build();
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // The cast assumes any tile at this position is a TileDistributor; with no tile, the
        // default all-false state is returned.
        TileDistributor tile = (TileDistributor)worldIn.func_175625_s(pos);
        if (tile == null) { return state; }
        return state
            .func_177226_a(OUTPUT_NORTH, tile.getOutputs().get(EnumFacing.NORTH))
            .func_177226_a(OUTPUT_SOUTH, tile.getOutputs().get(EnumFacing.SOUTH))
            .func_177226_a(OUTPUT_EAST,  tile.getOutputs().get(EnumFacing.EAST))
            .func_177226_a(OUTPUT_WEST,  tile.getOutputs().get(EnumFacing.WEST))
            .func_177226_a(OUTPUT_UP,    tile.getOutputs().get(EnumFacing.UP))
            .func_177226_a(OUTPUT_DOWN,  tile.getOutputs().get(EnumFacing.DOWN));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        // Metadata is always 0 because the output flags live in the tile, not in the block state.
        return 0;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        // Every distributor has a tile, which the state lookup and the click handler depend on.
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new TileDistributor();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing hitFace, float hitX, float hitY, float hitZ) {
        TileEntity tile = world.func_175625_s(pos);
        // On this side the call returns true before any toggling, so the flip happens only once,
        // on the other side.
        if (world.field_72995_K) { return true; }
        // Returning false lets the click fall through unless the tile is a TileDistributor, the
        // player and both held stacks pass these checks, and the main hand was used.
        if (!(tile instanceof TileDistributor) || !player.func_70093_af() || !player.func_184614_ca().func_190926_b() || !player.func_184592_cb().func_190926_b() || hand != EnumHand.MAIN_HAND) { return false; }
    
        // Find coordinates relative to centre of clicked block face
        float x = 0f;
        float y = 0f;
        // Whichever hit coordinate is exactly 0 or 1 identifies the face, and the other two become
        // face-local x and y. If none matches, x and y stay 0, become -0.5 and -0.5, and select
        // the corner region.
        if (hitX == 0.0) {
            x = hitZ;
            y = hitY;
        } else if (hitX == 1.0) {
            x = 1f - hitZ;
            y = hitY;
        } else if (hitY == 0.0) {
            x = hitX;
            y = hitZ;
        } else if (hitY == 1.0) {
            x = hitX;
            y = 1f - hitZ;
        } else if (hitZ == 0.0) {
            x = 1f - hitX;
            y = hitY;
        } else if (hitZ == 1.0) {
            x = hitX;
            y = hitY;
        }
        x -= 0.5;
        y -= 0.5;

        int index = 0;
        // With x=0.05 and y=0.4, max is 0.4 > 0.1875 and min is 0.05 < 0.25. Because |x| <= |y|
        // and y >= 0, the index is 0. The centre square gives 4, both axes at or beyond 0.25 give
        // 5, and otherwise the dominant axis picks 0/2 (y) or 1/3 (x).
        if (Math.max(Math.abs(x), Math.abs(y)) <= 0.1875) {
            // Right at the centre, use the centre output
            index = 4;
        } else if (Math.min(Math.abs(x), Math.abs(y)) >= 0.25) {
            // In a corner, use the corner output
            index = 5;
        } else if (Math.abs(x) <= Math.abs(y)) {
            index = (y >= 0f ? 0 : 2);
        } else {
            index = (x >= 0f ? 1 : 3);
        }
        ((TileDistributor)tile).flipSide(Util.relative(hitFace)[index]);
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state){
        TileEntity tileRaw = world.func_175625_s(pos);
        // The items are dropped before the superclass call, while the tile is still read from the
        // world.
        if(tileRaw instanceof TileDistributor) {
            ((TileDistributor) tileRaw).dropItems(world, pos);
        }
        super.func_180663_b(world, pos, state);
    }
}
