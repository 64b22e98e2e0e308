package dev.cyrara.distributor;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Distributor.MODID, useMetadata = true, acceptedMinecraftVersions = "[1.12.2]")
public class Distributor {
    public static final String MODID = "distributorqueue";
    public static final Logger LOGGER = LogManager.getLogger(MODID);
}
