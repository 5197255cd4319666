// Minecraft stand-in.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB m_82369_(Vec3 v) {
        return new AABB(min.m_82520_(Math.min(v.f_82479_, 0), Math.min(v.f_82480_, 0), Math.min(v.f_82481_, 0)),
                max.m_82520_(Math.max(v.f_82479_, 0), Math.max(v.f_82480_, 0), Math.max(v.f_82481_, 0)));
    }

    public AABB m_82377_(double x, double y, double z) {
        return new AABB(min.m_82520_(-x, -y, -z), max.m_82520_(x, y, z));
    }

    public boolean m_82381_(AABB other) {
        for (int i = 0; i < 3; i++) {
            if (min.xyz()[i] >= other.max.xyz()[i] || max.xyz()[i] <= other.min.xyz()[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gives null when there is no hit, where the game's clip returns an empty Optional.
     */
    public Vec3 m_82371_(Vec3 from, Vec3 to) {
        double enter = 0;
        double leave = 1;
        for (int i = 0; i < 3; i++) {
            double start = from.xyz()[i];
            double delta = to.xyz()[i] - start;
            double a = (min.xyz()[i] - start) / delta;
            double b = (max.xyz()[i] - start) / delta;
            if (delta != 0) {
                enter = Math.max(enter, Math.min(a, b));
                leave = Math.min(leave, Math.max(a, b));
            } else if (start < min.xyz()[i] || start > max.xyz()[i]) {
                return null;
            }
        }
        return enter <= leave ? from.lerp(to, enter) : null;
    }
}
