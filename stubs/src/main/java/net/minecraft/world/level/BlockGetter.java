// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);

    default BlockEntity m_7702_(BlockPos pos) {
        return null;
    }

    default FluidState m_6425_(BlockPos pos) {
        return null;
    }

    default int m_141928_() {
        return 0;
    }

    default int m_141937_() {
        return 0;
    }

    default HitResult m_45547_(ClipContext context) {
        Vec3 from = context.from();
        Vec3 to = context.to();
        // Samples the segment every 0.01 blocks and treats each solid block as a full cube, unlike
        // the game's exact walk over block shapes.
        for (double t = 0, step = 0.01 / from.m_82554_(to); t <= 1; t += step) {
            BlockPos pos = BlockPos.of(from.lerp(to, t));
            Block block = m_8055_(pos).m_60734_();
            if (!(block instanceof AirBlock) && !(block instanceof LiquidBlock)) {
                Vec3 corner = new Vec3(pos.x(), pos.y(), pos.z());
                return new HitResult(new AABB(corner, corner.m_82520_(1, 1, 1)).m_82371_(from, to), HitResult.Type.BLOCK);
            }
        }
        return new HitResult(to, HitResult.Type.MISS);
    }
}
