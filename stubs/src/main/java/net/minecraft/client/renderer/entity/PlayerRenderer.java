// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.*;
import net.minecraft.client.player.*;

public class PlayerRenderer {
    public PlayerModel<AbstractClientPlayer> m_7200_() {
        // Returns a new model on every call, unlike the game, where a renderer hands back its one
        // model.
        return new PlayerModel<>();
    }
}
