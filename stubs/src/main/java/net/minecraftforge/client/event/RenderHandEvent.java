// Forge stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;

public class RenderHandEvent {
    private final PoseStack poseStack = new PoseStack();

    public float getPartialTick() {
        // Forge stores this at construction.
        return Minecraft.m_91087_().partialTick;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }
}
