/*
 * JUnit tests that reuse Example's world, HERE, place and click to check the queue's order and
 * limits, clicks that open outputs, round-robin ticking, saving and breaking, and registration
 * with sprite loading. JUnit makes a new instance per test, so each test gets a new world, while
 * DISTRIBUTOR and GameRegistry's map are static and shared.
 */
import static dev.cyrara.distributor.Distributor.*;
import static dev.cyrara.distributor.block.BlockDistributor.*;
import static net.minecraft.util.EnumFacing.*;
import static org.junit.Assert.*;

import dev.cyrara.distributor.client.*;
import dev.cyrara.distributor.container.ItemQueue;
import dev.cyrara.distributor.tile.TileDistributor;
import java.util.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.items.IItemHandler;
import org.junit.Test;

public class DistributorTest extends Example {
    private final Item stone = new Item(), dirt = new Item();

    private TileDistributor tile() { return (TileDistributor) world.func_175625_s(HERE); }

    /**
     * Returns how many of the offered items were refused.
     */
    private int offer(IItemHandler items, int slot, Item item, int count) {
        return items.insertItem(slot, new ItemStack(item, count, 0), false).func_190916_E();
    }

    @Test
    public void queueTakesAtItsTailAndGivesFromItsHead() {
        ItemQueue queue = new ItemQueue(2, 100);
        offer(queue, 0, stone, 70);
        offer(queue, 1, dirt, 10);
        // A stack unlike the slot's item is refused whole (5, 5); of 50 dirt only 20 fit, as 70
        // stone + 10 dirt + 20 reaches the limit of 100.
        assertEquals("5 5 30", offer(queue, 0, dirt, 5) + " " + offer(queue, 1, stone, 5) + " " + offer(queue, 1, dirt, 50));
        // Only the head gives items, so slot 1 yields 0; the 70 stone come out as 64, the item's
        // stack limit, then 6.
        assertEquals("0 64 6", queue.extractItem(1, 9, false).func_190916_E() + " " + queue.extractItem(0, 99, false).func_190916_E() + " " + queue.extractItem(0, 99, false).func_190916_E());
        offer(queue, 1, stone, 5);
        queue.extractItem(0, 99, false);
        assertSame(stone, queue.getStackInSlot(0).func_77973_b());
    }

    @Test
    public void sneakingEmptyHandedClicksOpenTheFaceTheSideBeyondAnEdgeOrTheOpposite() {
        IBlockState state = DISTRIBUTOR.func_176221_a(DISTRIBUTOR.func_176223_P(), world, HERE);
        place(HERE);
        assertFalse(click(false, NONE, SOUTH, 0.5f, 0.5f, 1f) || click(true, new ItemStack(stone, 1, 0), SOUTH, 0.5f, 0.5f, 1f));
        assertTrue(click(true, NONE, SOUTH, 0.5f, 0.5f, 1f));
        // Expected: the centre of the south face opens SOUTH, a point near the east edge of the
        // top opens EAST, and a corner of the bottom opens the opposite side, UP.
        click(true, NONE, UP, 0.9f, 1f, 0.5f);
        click(true, NONE, DOWN, 0.1f, 0f, 0.9f);
        state = DISTRIBUTOR.func_176221_a(state, world, HERE);
        assertTrue(state.func_177229_b(OUTPUT_SOUTH) && state.func_177229_b(OUTPUT_EAST) && state.func_177229_b(OUTPUT_UP));
    }

    @Test
    public void itemsGoOutOneATickToOpenOutputsInTurn() {
        IItemHandler east = place(HERE.func_177972_a(EAST)), west = place(HERE.func_177972_a(WEST));
        place(HERE.func_177972_a(UP));
        offer(place(HERE), 0, stone, 3);
        tile().flipSide(EAST);
        tile().flipSide(WEST);
        // North has no block, so it is skipped; UP has a distributor but its output stays closed.
        tile().flipSide(NORTH);
        // Starting after DOWN, tick 1 reaches WEST, tick 2 EAST, tick 3 WEST again; the fourth
        // finds the queue empty.
        for (String expected : new String[] { "1 0", "1 1", "2 1", "2 1" }) {
            tile().func_73660_a();
            assertEquals(expected, west.getStackInSlot(0).func_190916_E() + " " + east.getStackInSlot(0).func_190916_E());
        }
    }

    @Test
    public void aDistributorKeepsItsOutputsAndItemsThroughSavingAndDropsThemWhenBroken() {
        offer(place(HERE), 0, stone, 130);
        tile().flipSide(UP);
        TileDistributor loaded = new TileDistributor();
        loaded.func_145839_a(tile().func_189515_b(new NBTTagCompound()));
        assertEquals(tile().getOutputs(), loaded.getOutputs());
        world.func_175690_a(HERE, loaded);
        DISTRIBUTOR.func_180663_b(world, HERE, null);
        // The 130 stone come out as 64, 64 and 2, so the third drop holds 2.
        assertEquals(2, world.drops.get(2).func_190916_E());
    }

    @Test
    public void theModRegistersAndItsSpritesDrawOpenOutputs() {
        List<Object> registered = new ArrayList<>();
        TextureMap map = new TextureMap();
        registerBlocks(new RegistryEvent.Register<>(registered::add));
        registerItems(new RegistryEvent.Register<>(registered::add));
        DistributorSprite.registerSprites(new TextureStitchEvent.Pre(map));
        assertSame(DISTRIBUTOR.getRegistryName(), ((ItemBlock) registered.get(1)).getRegistryName());
        assertSame(DISTRIBUTOR.getRegistryName(), GameRegistry.TILE_ENTITIES.get(TileDistributor.class));
        assertEquals(64, map.field_110574_e.size());
        int black = 0xFF000000, red = 0xFF0000FF;
        int[][] pixels = { { black, black, black, black }, { red, 0, 0, 0 }, { 0x80FFFFFF, 0, 0, 0 }, { 0, 0, red, 0 } };
        DistributorSprite sprite = new DistributorSprite(2 | 4 | 16);
        map.field_110574_e.clear();
        for (Object location : sprite.getDependencies()) {
            // The map's size before each entry picks the row, so the n-th dependency gets
            // pixels[n] as its 2x2 frame.
            map.setTextureEntry(new TextureAtlasSprite(location.toString()) {{ field_130223_c = field_130224_d = 2; field_110976_a.add(new int[][] { pixels[map.field_110574_e.size()] }); }});
        }
        assertFalse(sprite.load(null, null, location -> map.field_110574_e.get(location.toString())));
        // Expected result: pixels 1 and 3 red, pixel 2 black, and pixel 0 the grey 0xFF808080
        // where the half-alpha white sits over black.
        assertArrayEquals(new int[] { 0xFF808080, red, black, red }, sprite.func_147965_a(0)[0]);
    }
}
