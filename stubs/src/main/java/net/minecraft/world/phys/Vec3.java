// Minecraft stand-in.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;

    public Vec3(double x, double y, double z) {
        f_82479_ = x;
        f_82480_ = y;
        f_82481_ = z;
    }

    public Vec3 m_82520_(double x, double y, double z) {
        return new Vec3(f_82479_ + x, f_82480_ + y, f_82481_ + z);
    }

    public Vec3 m_82490_(double factor) {
        return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor);
    }

    public double m_82554_(Vec3 other) {
        return Math.hypot(Math.hypot(f_82479_ - other.f_82479_, f_82480_ - other.f_82480_), f_82481_ - other.f_82481_);
    }

    public Vec3 lerp(Vec3 to, double t) {
        return m_82490_(1 - t).m_82520_(to.f_82479_ * t, to.f_82480_ * t, to.f_82481_ * t);
    }

    public double[] xyz() {
        return new double[] {f_82479_, f_82480_, f_82481_};
    }

    public String toString() {
        return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")";
    }
}
