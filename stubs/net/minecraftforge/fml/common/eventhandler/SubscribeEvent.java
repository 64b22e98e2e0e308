// Stand-in for Forge's class.
package net.minecraftforge.fml.common.eventhandler;

/**
 * No retention is declared, so unlike Forge's it is not visible at run time.
 */
public @interface SubscribeEvent {}
