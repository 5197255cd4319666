// Forge stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.*;

public class RenderArmEvent {
    /**
     * Forge passes renderer's stack.
     */
    private final PoseStack poseStack = new PoseStack();

    public PoseStack getPoseStack() {
        return poseStack;
    }
}
