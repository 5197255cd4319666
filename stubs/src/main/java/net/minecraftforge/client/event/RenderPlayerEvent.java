// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.player.*;

public class RenderPlayerEvent {
    public Player getEntity() {
        // Always the local player here, unlike Forge, where it is the player being drawn.
        return Minecraft.m_91087_().f_91074_;
    }

    public PlayerRenderer getRenderer() {
        return new PlayerRenderer();
    }

    public static class Pre extends RenderPlayerEvent {
    }

    public static class Post extends RenderPlayerEvent {
    }
}
