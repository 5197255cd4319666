// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSquared) {
        EntityHitResult nearest = null;
        double limit = Math.sqrt(maxDistanceSquared);
        // Unlike Minecraft, this stub skips inflating each box by pick radius.
        for (Entity entity : shooter.m_9236_().m_6249_(shooter, box, filter)) {
            Vec3 hit = entity.m_20191_().m_82371_(from, to);
            if (hit != null && from.m_82554_(hit) < limit) {
                nearest = new EntityHitResult(entity);
                limit = from.m_82554_(hit);
            }
        }
        return nearest;
    }
}
