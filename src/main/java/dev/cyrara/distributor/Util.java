package dev.cyrara.distributor;

import static net.minecraft.util.EnumFacing.*;

import net.minecraft.util.EnumFacing;

public class Util {
    // By face: its sides up, right, down and left to a click, itself, its opposite
    private static final EnumFacing[][] RELATIVE = {
        { SOUTH, EAST, NORTH, WEST, DOWN, UP },
        { NORTH, EAST, SOUTH, WEST, UP, DOWN },
        { UP, WEST, DOWN, EAST, NORTH, SOUTH },
        { UP, EAST, DOWN, WEST, SOUTH, NORTH },
        { UP, SOUTH, DOWN, NORTH, WEST, EAST },
        { UP, NORTH, DOWN, SOUTH, EAST, WEST } };

    /**
     * Rows are indexed by ordinal, so they must follow EnumFacing's order. The shared row is
     * returned, so callers must not change it.
     */
    public static EnumFacing[] relative(EnumFacing face) {
        return RELATIVE[face.ordinal()];
    }
}
