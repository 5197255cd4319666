// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
    /**
     * Minecraft defines more values.
     */
    public enum Block { OUTLINE }

    public enum Fluid { NONE }
}
