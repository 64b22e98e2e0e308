/*
 * Client-side texture sprites that composite the distributor's side faces. On texture stitch, one
 * sprite is registered for every 6-bit mask. Each sprite builds its pixels from the base texture,
 * adding the arrow overlay turned by 0–3 quarter turns for each set bit 0–3, the point overlay for
 * bit 4 and the corners overlay for bit 5. The four source textures are declared as dependencies
 * and fetched through textureGetter inside load.
 */
package dev.cyrara.distributor.client;

import com.google.common.collect.ImmutableSet;

import dev.cyrara.distributor.Distributor;

import java.util.Collection;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = Distributor.MODID)
public class DistributorSprite extends TextureAtlasSprite {
    private static final ResourceLocation BASE = new ResourceLocation(Distributor.MODID, "blocks/distributor_base");
    private static final ResourceLocation ARROW = new ResourceLocation(Distributor.MODID, "blocks/distributor_arrow_output");
    private static final ResourceLocation POINT = new ResourceLocation(Distributor.MODID, "blocks/distributor_point_output");
    private static final ResourceLocation CORNERS = new ResourceLocation(Distributor.MODID, "blocks/distributor_corners_output");
    /**
     * Returned as dependencies so these four textures are available through textureGetter when
     * load runs.
     */
    private static final Collection<ResourceLocation> TEXTURES = ImmutableSet.<ResourceLocation>builder().add(BASE, ARROW, POINT, CORNERS).build();

    private final int bitmask;

    public DistributorSprite(int bitmask) {
        // The sprite name encodes the mask; for example, mask 5 yields
        // "distributorqueue:blocks/distributor_side_5", which has arrows at rotations 0 and 2.
        super(new ResourceLocation(Distributor.MODID, "blocks/distributor_side_"+bitmask).toString());
        this.bitmask = bitmask;
    }

    @SubscribeEvent
    public static void registerSprites(TextureStitchEvent.Pre event) {
        // 64 = 2^6 covers every combination of the six flags.
        for (int bitmask = 0; bitmask < 64; bitmask++) { event.getMap().setTextureEntry(new DistributorSprite(bitmask)); }
    }

    @Override
    public Collection<ResourceLocation> getDependencies() {
        return TEXTURES;
    }

    @Override
    public boolean hasCustomLoader(IResourceManager manager, ResourceLocation location) {
        // Returning true routes loading through load below instead of reading an image file named
        // after the sprite.
        return true;
    }

    /**
     * Composites colour a over colour b, with each channel weighted by alpha and divided by the
     * combined alpha. For example, a with alpha 128 over an opaque b gives an alpha of about 0.502
     * + 1 × 0.498 = 1, so the result is opaque.
     */
    private static int mix(int a, int b) { // ABGR hex encoding
        // Past this early return alpha_a is above 0, so the combined alpha used as a divisor at
        // the channel step is nonzero.
        if (a >> 24 == 0) { return b; } // a alpha = 0
        if (a >>> 24 == 0xFF) { return a; } // a alpha = 255
        double alpha_a = (a >>> 24) / 255d;
        double alpha_b = (b >>> 24) / 255d;
        double alpha = alpha_a + alpha_b * (1d - alpha_a);
        int color = ((int)Math.round(255d * alpha)) << 24;
        // The three colour channels sit at bit offsets 0, 8 and 16; alpha was already placed at
        // bit 24.
        for (int i=0; i<3; i++) {
            double color_a = ((a >>> 8*i) & 0xFF) / 255d;
            double color_b = ((b >>> 8*i) & 0xFF) / 255d;
            color += ((int)Math.round(255d * (color_a * alpha_a + color_b * alpha_b * (1d - alpha_a) / alpha))) << 8*i;
        }
        return color;
    }

    @Override
    public boolean load(IResourceManager manager, ResourceLocation location, Function<ResourceLocation, TextureAtlasSprite> textureGetter) {
        // Every overlay is indexed with the base's width and height, so all source textures must
        // match its size.
        TextureAtlasSprite base = textureGetter.apply(BASE);
        this.field_130223_c = base.func_94211_a();
        this.field_130224_d = base.func_94216_b();

        // Cloned so that the writes below don't change the array read from the base sprite.
        int[] pixels = base.func_147965_a(0)[0].clone();
        int[] arrow = textureGetter.apply(ARROW).func_147965_a(0)[0];
        for (int rot = 0; rot < 4; rot++) {
            if ((bitmask & (1 << rot)) == 0) { continue; }
            for (int i=0; i<field_130223_c * field_130224_d; i++) {
                int r = i / field_130223_c;
                int c = i % field_130223_c;
                // Each quarter turn maps (r, c) to (w-1-c, r). With w=16 and i=1 (r=0, c=1), one
                // turn gives r=14, c=0 and so j=224. Because rows are also sized by the width,
                // this assumes square textures.
                for (int q=0; q<rot; q++) {
                    int r1 = r; r = this.field_130223_c - 1 - c; c = r1;
                }
                int j = c + this.field_130223_c * r;
                pixels[i] = mix(arrow[j], pixels[i]);
            }
        }

        int[] point = textureGetter.apply(POINT).func_147965_a(0)[0];
        // Overlay order matters: arrows go first, then the point, then the corners on top.
        if ((bitmask & 16) != 0) {
            for (int i=0; i<field_130223_c * field_130224_d; i++) {
                pixels[i] = mix(point[i], pixels[i]);
            }
        }

        int[] corners = textureGetter.apply(CORNERS).func_147965_a(0)[0];
        if ((bitmask & 32) != 0) {
            for (int i=0; i<field_130223_c * field_130224_d; i++) {
                pixels[i] = mix(corners[i], pixels[i]);
            }
        }

        this.func_130103_l();
        
        int[][] result = new int[Minecraft.func_71410_x().field_71474_y.field_151442_I + 1][];
        // Only index 0 of the result is filled, with the composited pixels.
        result[0] = pixels;
        this.field_110976_a.add(result);
        return false;
    }
}
