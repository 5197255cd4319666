/*
 * Finds the living entity under the crosshair within a reach distance, rejecting it when a block
 * lies nearer along the player's view. The class implements BlockGetter by delegating block,
 * block-entity and fluid lookups to minecraft.f_91073_, so the block ray cast through m_45547_
 * runs against that level. getEntityInCrosshair first searches entities along the look ray, then
 * builds a ClipContext with setupRayTraceContext and compares the block hit's distance with the
 * target's.
 */
package com.prilatro.vpbadvanced;

import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class RayTrace implements BlockGetter {
    /**
     * Entities pass when m_5833_ is false and m_6087_ is true.
     */
    private static Predicate<Entity> isVisible = entity -> !entity.m_5833_() && entity.m_6087_();
    /**
     * Read once when the class loads; the lookups below dereference its f_91073_ directly.
     */
    private static Minecraft minecraft = Minecraft.m_91087_();

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return minecraft.f_91073_.m_7702_(pos);
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return minecraft.f_91073_.m_8055_(pos);
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return minecraft.f_91073_.m_6425_(pos);
    }

    public LivingEntity getEntityInCrosshair(float partialTicks, double reachDistance) {
        Minecraft client = Minecraft.m_91087_();
        Entity viewer = client.m_91288_();
        // Returns null when there is no m_91288_ entity, when nothing is hit, or when the hit
        // entity is not a LivingEntity.
        if (viewer == null) {
            return null;
        }
        // The start uses partialTicks but the look vector uses 1.0f; the end point is start plus
        // look scaled by reach, and the search box is the viewer's box stretched along that vector
        // and grown by 1 on each axis.
        Vec3 position = viewer.m_20299_(partialTicks);
        Vec3 look = viewer.m_20252_(1.0f);
        Vec3 max = position.m_82520_(look.f_82479_ * reachDistance, look.f_82480_ * reachDistance, look.f_82481_ * reachDistance);
        AABB searchBox = viewer.m_20191_().m_82369_(look.m_82490_(reachDistance)).m_82377_(1.0, 1.0, 1.0);
        // The last argument is the squared reach, so a reach of 5 passes 25.
        EntityHitResult result = ProjectileUtil.m_37287_(viewer, position, max, searchBox, isVisible, reachDistance
                * reachDistance);

        if (result != null && result.m_82443_() != null) {
            if (result.m_82443_() instanceof LivingEntity) {
                LivingEntity target = (LivingEntity) result.m_82443_();
                // The block ray starts from f_91074_, not from the m_91288_ viewer, and ignores
                // fluids.
                HitResult blockHit = m_45547_(setupRayTraceContext(client.f_91074_,  reachDistance, ClipContext.Fluid.NONE));
                if (blockHit.m_6662_().equals(HitResult.Type.MISS)) {
                    return target;
                } else {
                    // A block blocks only when it is at or nearer than the target's distance to
                    // the player; a block beyond the target still lets it be returned.
                    double blockDistance = blockHit.m_82450_().m_82554_(position);
                    if (blockDistance > target.m_20270_(client.f_91074_)) {
                        return target;
                    }
                }

            }
            return null;
        }
        return null;
    }

    private ClipContext setupRayTraceContext(Player player, double distance, ClipContext.Fluid fluidHandling) {
        float pitch = player.m_146909_();
        float yaw = player.m_146908_();
        Vec3 fromPos = player.m_20299_(1.0f);
        // Builds a unit direction from yaw and pitch in degrees, with 0.017453292 converting to
        // radians; yaw 0 and pitch 0 give (0, 0, 1), while pitch 90 gives (0, -1, 0).
        float yawCos = Mth.m_14089_(-yaw * 0.017453292F - 3.1415927F);
        float yawSin = Mth.m_14031_(-yaw * 0.017453292F - 3.1415927F);
        float pitchCos = -Mth.m_14089_(-pitch * 0.017453292F);
        float xComponent = yawSin * pitchCos;
        float yComponent = Mth.m_14031_(-pitch * 0.017453292F);
        float zComponent = yawCos * pitchCos;
        Vec3 toPos = fromPos.m_82520_(xComponent * distance, yComponent * distance, zComponent * distance);
        // OUTLINE block shapes are used for the hit test, along with the fluid mode passed in.
        return new ClipContext(fromPos, toPos, ClipContext.Block.OUTLINE, fluidHandling, player);
    }

    @Override
    public int m_141928_() {
        return 0;
    }

    @Override
    public int m_141937_() {
        return 0;
    }
}
