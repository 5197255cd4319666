// Minecraft stand-in.
package net.minecraft.core;

import net.minecraft.world.phys.*;

public record BlockPos(int x, int y, int z) {
    /**
     * Minecraft's of takes packed long.
     */
    public static BlockPos of(Vec3 v) {
        return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_));
    }

    public BlockPos m_7495_() {
        return new BlockPos(x, y - 1, z);
    }
}
