// Minecraft stand-in.
package net.minecraft.client;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.player.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final List<KeyMapping> keys = new ArrayList<>();
    public AbstractClientPlayer f_91074_;
    public Level f_91073_;
    public Entity camera;
    public float roll;
    public double fov;
    public PoseStack hand;
    /**
     * Fixed at 1, unlike the game, where the partial tick varies between 0 and 1 from frame to
     * frame.
     */
    public float partialTick = 1;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public Entity m_91288_() {
        return camera;
    }

    public void press(int key, boolean down) {
        keys.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.down = down);
    }

    public void tick() {
        // Every tick zeroes the player's motion and resets the pose to STANDING before the events
        // are posted, which the game's tick does not do.
        f_91074_.m_6001_(0, 0, 0);
        f_91074_.m_20124_(Pose.STANDING);
        post(new TickEvent.ClientTickEvent(TickEvent.Phase.START), new TickEvent.PlayerTickEvent(f_91074_),
                new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public void frame() {
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles();
        ViewportEvent.ComputeFov fovEvent = new ViewportEvent.ComputeFov();
        RenderHandEvent handEvent = new RenderHandEvent();
        post(angles, fovEvent, handEvent, new RenderArmEvent(), new RenderPlayerEvent.Pre(), new RenderPlayerEvent.Post(), new MovementInputUpdateEvent());
        roll = angles.roll;
        fov = fovEvent.getFOV();
        hand = handEvent.getPoseStack();
    }

    private void post(Object... events) {
        Arrays.stream(events).forEach(MinecraftForge.EVENT_BUS::post);
    }
}
