/*
 * Registers the distributor block, its tile entity class and an item form of the block through
 * Forge's registry events. The single static DISTRIBUTOR instance is shared by both handlers, so
 * the tile entity and the item both reuse the block's registry name.
 */
package dev.cyrara.distributor;

import dev.cyrara.distributor.block.BlockDistributor;
import dev.cyrara.distributor.tile.TileDistributor;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Distributor.MODID, useMetadata = true, acceptedMinecraftVersions = "[1.12.2]")
@Mod.EventBusSubscriber
public class Distributor {
    public static final String MODID = "distributorqueue";
    public static final Logger LOGGER = LogManager.getLogger(MODID);
    /**
     * Built when the class loads, so its registry name, set in the BlockDistributor constructor,
     * already exists when the handlers below read it.
     */
    public static final BlockDistributor DISTRIBUTOR = new BlockDistributor();

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(DISTRIBUTOR);
        // The tile entity is registered under the block's own registry name, so both share one
        // identifier.
        GameRegistry.registerTileEntity(TileDistributor.class, DISTRIBUTOR.getRegistryName());
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // The item wraps the same block instance and copies its registry name.
        event.getRegistry().register(new ItemBlock(DISTRIBUTOR).setRegistryName(DISTRIBUTOR.getRegistryName()));
    }
}
