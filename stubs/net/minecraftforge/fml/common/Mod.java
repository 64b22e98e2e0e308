// Stand-in for Forge's class.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.Side;

/**
 * No runtime retention here, unlike Forge's annotation.
 */
public @interface Mod {
    String modid();
    boolean useMetadata();
    String acceptedMinecraftVersions();

    @interface EventBusSubscriber {
        Side[] value() default { Side.CLIENT, Side.SERVER };
        String modid() default "";
    }
}
