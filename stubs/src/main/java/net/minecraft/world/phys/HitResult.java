// Minecraft stand-in.
package net.minecraft.world.phys;

public record HitResult(Vec3 location, Type type) {
    /**
     * Minecraft also has ENTITY.
     */
    public enum Type { MISS, BLOCK }

    public Type m_6662_() {
        return type;
    }

    public Vec3 m_82450_() {
        return location;
    }
}
