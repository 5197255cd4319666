// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.*;

public class ViewportEvent {
    public double getPartialTick() {
        return Minecraft.m_91087_().partialTick;
    }

    public static class ComputeCameraAngles extends ViewportEvent {
        public float roll;

        public void setRoll(float roll) {
            this.roll = roll;
        }
    }

    public static class ComputeFov extends ViewportEvent {
        /**
         * Starts at a fixed 70, unlike Forge, where it starts from the field of view the game
         * computed.
         */
        private double fov = 70;

        public double getFOV() {
            return fov;
        }

        public void setFOV(double fov) {
            this.fov = fov;
        }
    }
}
