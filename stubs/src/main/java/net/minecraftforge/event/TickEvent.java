// Forge stand-in.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.*;

public class TickEvent {
    public enum Phase { START, END }

    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }

    public static class PlayerTickEvent extends TickEvent {
        public final Player player;

        public PlayerTickEvent(Player player) {
            // Always END here, unlike Forge, which posts a player tick for both START and END.
            super(Phase.END);
            this.player = player;
        }
    }
}
