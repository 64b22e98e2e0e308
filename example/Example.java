/*
 * Places a distributor at HERE and another east of it, opens the first one's east output with a
 * sneaking empty-handed click at the centre of that face, and loads 130 items into it. It ticks
 * that block 20 times, prints how many items reached the east neighbour, then breaks it and prints
 * every stack it dropped.
 */
import static dev.cyrara.distributor.Distributor.*;
import static net.minecraft.util.EnumFacing.*;
import static net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY;

import dev.cyrara.distributor.client.DistributorSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.items.IItemHandler;

// Plays the game's part: starts the mod and uses two distributors
public class Example {
    static final BlockPos HERE = new BlockPos(0, 64, 0);
    static final ItemStack NONE = ItemStack.field_190927_a;
    final World world = new World();

    IItemHandler place(BlockPos pos) {
        // Passes a null block state; func_175690_a gives the tile this world and pos before its
        // capability is read.
        world.func_175690_a(pos, DISTRIBUTOR.createTileEntity(world, null));
        // TileDistributor hands out its queue for any facing, so UP is arbitrary.
        return world.func_175625_s(pos).getCapability(ITEM_HANDLER_CAPABILITY, UP);
    }

    boolean click(boolean sneaking, ItemStack held, EnumFacing face, float x, float y, float z) {
        return DISTRIBUTOR.func_180639_a(world, HERE, null, new EntityPlayer(sneaking, held, NONE), EnumHand.MAIN_HAND, face, x, y, z);
    }

    public static void main(String[] args) {
        registerBlocks(new RegistryEvent.Register<>(block -> {}));
        registerItems(new RegistryEvent.Register<>(item -> {}));
        DistributorSprite.registerSprites(new TextureStitchEvent.Pre(new TextureMap()));
        Example game = new Example();
        IItemHandler queue = game.place(HERE), east = game.place(HERE.func_177972_a(EAST));
        game.click(true, NONE, EAST, 1f, 0.5f, 0.5f);
        queue.insertItem(0, new ItemStack(new Item(), 130, 0), false);
        // Each tick moves at most one item, so at most 20 of the 130 can leave.
        for (int tick = 0; tick < 20; tick++) { ((ITickable) game.world.func_175625_s(HERE)).func_73660_a(); }
        System.out.println("Of 130, after 20 ticks: " + east.getStackInSlot(0).func_190916_E() + " went east");
        DISTRIBUTOR.func_180663_b(game.world, HERE, null);
        game.world.drops.forEach(drop -> System.out.println("Dropped " + drop.func_190916_E()));
    }
}
