// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    /**
     * The entity takes whatever level is current at construction, unlike the game, where the level
     * is passed to the entity's constructor.
     */
    private final Level level = Minecraft.m_91087_().f_91073_;
    public Vec3 position = new Vec3(0, 0, 0);
    public Vec3 motion = position;
    public float yaw;
    public float pitch;
    public Pose pose = Pose.STANDING;
    public boolean sprinting;

    public Entity() {
        // Every entity joins the level when it is constructed, unlike the game, where an entity
        // must be added to the level separately.
        level.entities.add(this);
    }

    public Level m_9236_() {
        return level;
    }

    public BlockPos m_20183_() {
        return BlockPos.of(position);
    }

    public float m_146908_() {
        return yaw;
    }

    public float m_146909_() {
        return pitch;
    }

    public Direction m_6350_() {
        return Direction.values()[(int) Math.floor(yaw / 90 + 0.5) & 3];
    }

    public void m_6001_(double x, double y, double z) {
        motion = new Vec3(x, y, z);
    }

    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    public boolean m_20142_() {
        return sprinting;
    }

    public AABB m_20191_() {
        return new AABB(position.m_82520_(-0.3, 0, -0.3), position.m_82520_(0.3, 1.8, 0.3));
    }

    /**
     * Eye height is fixed at 1.62 and the partial tick is ignored, unlike the game, which uses the
     * pose's eye height and interpolates.
     */
    public Vec3 m_20299_(float partialTick) {
        return position.m_82520_(0, 1.62, 0);
    }

    public Vec3 m_20252_(float partialTick) {
        double y = Math.toRadians(yaw);
        double p = Math.toRadians(pitch);
        return new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public float m_20270_(Entity other) {
        return (float) position.m_82554_(other.position);
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6087_() {
        return true;
    }
}
