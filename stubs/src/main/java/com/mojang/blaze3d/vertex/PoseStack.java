// Minecraft stand-in.
package com.mojang.blaze3d.vertex;

import org.joml.*;

public class PoseStack {
    /**
     * Only one matrix is kept here, unlike the game's PoseStack, which keeps a stack of pose and
     * normal matrices.
     */
    public final Matrix4f pose = new Matrix4f();

    public void m_272245_(Quaternionf rotation, float x, float y, float z) {
        pose.rotateAround(rotation, x, y, z);
    }

    public void m_252880_(float x, float y, float z) {
        pose.translate(x, y, z);
    }
}
