/*
 * Drives client-side leaning, a gun stance and crawling from key bindings held in
 * KeybindRegister.INSTANCE. The end phase of each client tick steps the shared static counters
 * rollLeft, rollRight and stance by 2, saving each previous value in its last* field first, and
 * may nudge the player through m_6001_ while a lean is still moving. The render and viewport
 * handlers interpolate between previous and current counter with getSmoothValue and the partial
 * tick, clamp the result, and turn it into camera roll, a wider field of view and first-person
 * hand transforms. The lean flags set in tick are also read by the jump handler.
 */
package com.prilatro.vpbadvanced;

import com.prilatro.vpbadvanced.keybinds.KeybindRegister;
import com.vicmatskiv.pointblank.item.GunItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RenderArmEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Quaternionf;

@Mod.EventBusSubscriber
public class Events {
    /**
     * Linear interpolation from the previous tick's value toward the current one; for example
     * previous 4, current 6 and partialTick 0.5 give 5.
     */
    public static float getSmoothValue(float previousTickPos, float TickPos, float partialTick) {
        return previousTickPos + ((TickPos - previousTickPos) * partialTick);
    }

    /**
     * Tick counters for each lean direction; tick moves them in steps of 2 between -2 and 18 (from
     * 0 while held: 2, 4, ... 16, then 18 because 16 < 17), and render clamps them back to at most
     * 15.
     */
    public static float rollRight = 0;
    public static float rollLeft = 0;
    /**
     * Counter values from before the latest tick step, used as the start point when interpolating
     * between frames.
     */
    public static float lastRollLeft = 0;
    public static float lastRollRight = 0;
    /**
     * Stance counter and its previous value, stepped the same way as the roll counters but only
     * while a GunItem is held.
     */
    public static float laststance = 0;
    public static float stance = 0;
    public static float lastfov = 0;
    public static float fov = 0;
    /**
     * Whether each lean key's m_90857_ was true at the end of the latest client tick; read by the
     * ground nudge below and by jump.
     */
    public static boolean leaningright;
    public static boolean leaningleft;

    @SubscribeEvent
    public static void tick(TickEvent.ClientTickEvent event) {
        // Nothing runs until the local player field is non-null, and only the END phase steps the
        // counters, so each tick changes them once.
        if (Minecraft.m_91087_().f_91074_ != null) {
            Player player = Minecraft.m_91087_().f_91074_;
            if (event.phase.equals(TickEvent.Phase.END)) {
                if (KeybindRegister.INSTANCE.leanRight.m_90857_()) {
                    leaningright = true;
                } else {
                    leaningright = false;
                }
                if (KeybindRegister.INSTANCE.leanLeft.m_90857_()) {
                    leaningleft = true;
                } else {
                    leaningleft = false;
                }
                // Two increments per tick while the key is held, or two decrements otherwise,
                // stopping once the counter reaches 18 going up or -2 going down; the previous
                // value is saved before each change so rendering can interpolate.
                if (rollRight < 17 && KeybindRegister.INSTANCE.leanRight.m_90857_()) {
                    lastRollRight = rollRight;
                    rollRight = rollRight + 1;
                    rollRight += 1;
                } else if (rollRight > -2) {
                    lastRollRight = rollRight;
                    rollRight = rollRight - 1;
                    rollRight -= 1;
                }
                if (rollLeft < 17 && KeybindRegister.INSTANCE.leanLeft.m_90857_()) {
                    lastRollLeft = rollLeft;
                    rollLeft = rollLeft + 1;
                    rollLeft += 1;
                } else if (rollLeft > -2) {
                    lastRollLeft = rollLeft;
                    rollLeft = rollLeft - 1;
                    rollLeft -= 1;
                }
                // The nudge only applies when the block below the player's position is neither an
                // AirBlock nor a LiquidBlock.
                if (!(player.m_9236_().m_8055_(player.m_20183_().m_7495_()).m_60734_() instanceof AirBlock) && (!(player.m_9236_().m_8055_(player.m_20183_().m_7495_()).m_60734_() instanceof LiquidBlock))) {
                    // While the right counter is strictly between -2 and 17, that is still moving,
                    // m_6001_ gets a 0.08 offset on the horizontal axis picked by m_6350_, with
                    // the sign flipped once the key is released so the return mirrors the lean;
                    // the second argument here is -1.
                    if (rollRight > -2 && rollRight < 17 && leaningright) {
                        if (player.m_6350_() == Direction.EAST) {
                            player.m_6001_(0, -1, 0.08);
                        } else if (player.m_6350_() == Direction.WEST) {
                            player.m_6001_(0, -1, -0.08);
                        }
                        if (player.m_6350_() == Direction.NORTH) {
                            player.m_6001_(0.08, -1, 0);
                        } else if (player.m_6350_() == Direction.SOUTH) {
                            player.m_6001_(-0.08, -1, 0);
                        }
                    } else if (rollRight > -2 && rollRight < 17 && !leaningright) {
                        if (player.m_6350_() == Direction.EAST) {
                            player.m_6001_(0, -1, -0.08);
                        } else if (player.m_6350_() == Direction.WEST) {
                            player.m_6001_(0, -1, 0.08);
                        }
                        if (player.m_6350_() == Direction.NORTH) {
                            player.m_6001_(-0.08, -1, 0);
                        } else if (player.m_6350_() == Direction.SOUTH) {
                            player.m_6001_(0.08, -1, 0);
                        }
                    }
                    // The left lean mirrors the right one with opposite signs and 0 as the second
                    // argument.
                    if (rollLeft > -2 && rollLeft < 17 && leaningleft) {
                        if (player.m_6350_() == Direction.EAST) {
                            player.m_6001_(0, 0, -0.08);
                        } else if (player.m_6350_() == Direction.WEST) {
                            player.m_6001_(0, 0, 0.08);
                        }
                        if (player.m_6350_() == Direction.NORTH) {
                            player.m_6001_(-0.08, 0, 0);
                        } else if (player.m_6350_() == Direction.SOUTH) {
                            player.m_6001_(0.08, 0, 0);
                        }
                    } else if (rollLeft > -2 && rollLeft < 17 && !leaningleft) {
                        if (player.m_6350_() == Direction.EAST) {
                            player.m_6001_(0, 0, 0.08);
                        } else if (player.m_6350_() == Direction.WEST) {
                            player.m_6001_(0, 0, -0.08);
                        }
                        if (player.m_6350_() == Direction.NORTH) {
                            player.m_6001_(0.08, 0, 0);
                        } else if (player.m_6350_() == Direction.SOUTH) {
                            player.m_6001_(-0.08, 0, 0);
                        }
                    }
                }
                // When the held item is not a GunItem the stance counter stays where it is; it
                // rises only while the stance key is held and GunItem.isAiming is true, and falls
                // otherwise.
                if (player.m_21205_().m_41720_() instanceof GunItem) {
                    if (stance < 17 && KeybindRegister.INSTANCE.stance.m_90857_() && GunItem.isAiming(player.m_21205_())) {
                        laststance = stance;
                        stance = stance + 1;
                        stance += 1;
                    } else if (stance > -2) {
                        laststance = stance;
                        stance = stance - 1;
                        stance -= 1;
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void tickplayer(TickEvent.PlayerTickEvent event) {
        // Reapplied every local player tick while the crawl key is down and m_20142_ is false.
        if (event.player == Minecraft.m_91087_().f_91074_ && KeybindRegister.INSTANCE.crawl.m_90857_() && !event.player.m_20142_()) {
            event.player.m_20124_(Pose.SWIMMING);
        }
    }

    @SubscribeEvent
    public static void input(MovementInputUpdateEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
    }

    @SubscribeEvent
    public static void renderHand(RenderHandEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        // The smoothed stance is clamped to 0..15 before use; at 15 the rotation component is
        // 15/80 = 0.1875 and the three factors are 1, 1 - 15/8 = -0.875 and 1 + 15/5 = 4.
        float localstance = getSmoothValue(laststance, stance, event.getPartialTick());
        if (localstance < 0) {
            localstance = 0;
        }
        if (localstance > 15) {
            localstance = 15;
        }
        if (KeybindRegister.INSTANCE.stance.m_90857_() || localstance > 0) {
            event.getPoseStack().m_272245_(new Quaternionf(0, 0, 0 + (localstance / 80), 1), 1, 1 + (localstance / -8), 1 + (localstance / 5));
        } else if (localstance != 0) {
            event.getPoseStack().m_272245_(new Quaternionf(0, 0 - (localstance / -100), 0, 1), 1, 1, 1);
        }
        // Left lean only changes the hand while a GunItem is held and m_128471_("aim") on its
        // m_41783_() is false; at 15 the factors are 1 - 15/15 = 0, 1 - 1.5 = -0.5 and -0.5.
        float localrollLeft = getSmoothValue(lastRollLeft, rollLeft, event.getPartialTick());
        if (localrollLeft < 0) {
            localrollLeft = 0;
        }
        if (localrollLeft > 15) {
            localrollLeft = 15;
        }
        if (player.m_21205_().m_41720_() instanceof GunItem && localrollLeft > 0 && !player.m_21205_().m_41783_().m_128471_("aim")) {
            event.getPoseStack().m_272245_(new Quaternionf(0, 0, 0 - (localrollLeft / -150), 1 + (localrollLeft / -280)), 1 - (localrollLeft / 15), 1 + (localrollLeft / -10), 1 + (localrollLeft / -10));
        }
        // Right lean applies the same GunItem and "aim" check with its own divisors, so both leans
        // can stack on the pose stack in the same frame.
        float localrollRight = getSmoothValue(lastRollRight, rollRight, event.getPartialTick());
        if (localrollRight < 0) {
            localrollRight = 0;
        }
        if (localrollRight > 15) {
            localrollRight = 15;
        }
        if (player.m_21205_().m_41720_() instanceof GunItem && localrollRight > 0 && !player.m_21205_().m_41783_().m_128471_("aim")) {
            event.getPoseStack().m_272245_(new Quaternionf(0, 0, 0 + (localrollRight / 80), 1), 1 + (localrollRight / -20), 1 + (localrollRight / -15), 1 + (localrollRight / 10));
        }
    }

    @SubscribeEvent
    public static void renderFOV(ViewportEvent.ComputeFov event) {
        // Adds the clamped smoothed stance straight onto the field of view, so a full stance
        // widens it by 15.
        float localstance = getSmoothValue(laststance, stance, (float) event.getPartialTick());
        if (localstance < 0) {
            localstance = 0;
        }
        if (localstance > 15) {
            localstance = 15;
        }
        if (KeybindRegister.INSTANCE.stance.m_90857_() || localstance > 2) {
            event.setFOV(event.getFOV() + localstance);
        } else if (localstance != 0) {
            event.setFOV(event.getFOV() + localstance);
        }
    }

    @SubscribeEvent
    public static void render(ViewportEvent.ComputeCameraAngles event) {
        // Clamps the shared counters themselves, not local copies, so tick's next step starts from
        // at most 15; the interpolated value is then doubled, giving a roll of up to 30.
        if (rollRight > 15) {
            rollRight = 15;
        }
        if (rollLeft > 15) {
            rollLeft = 15;
        }
        float localrollRight = getSmoothValue(lastRollRight, rollRight, (float) event.getPartialTick());
        localrollRight *= 2;
        float localrollLeft = getSmoothValue(lastRollLeft, rollLeft, (float) event.getPartialTick());
        localrollLeft *= 2;
        if (KeybindRegister.INSTANCE.leanRight.m_90857_() || rollRight > 0) {
            event.setRoll(localrollRight);
        }
        // Left lean is set after right and with a negative sign, so it overrides the right roll
        // when both apply.
        if (KeybindRegister.INSTANCE.leanLeft.m_90857_() || rollLeft > 0) {
            event.setRoll(-localrollLeft);
        }
    }

    @SubscribeEvent
    public static void jump(LivingEvent.LivingJumpEvent event) {
        // Only the local player's jump is changed, and only while a lean key was held at the last
        // client tick.
        if ((leaningleft || leaningright) && event.getEntity() == Minecraft.m_91087_().f_91074_) {
            event.getEntity().m_6001_(0, -1, 0);
        }
    }

    @SubscribeEvent
    public static void renderPlayerPre(RenderPlayerEvent.Pre event) {
        renderPre(event);
    }

    public static void renderPre(RenderPlayerEvent.Pre event) {
        event.getEntity();
    }

    @SubscribeEvent
    public static void renderPlayerPost(RenderPlayerEvent.Post event) {
        renderPost(event);
    }

    public static void renderPost(RenderPlayerEvent.Post event) {
        event.getEntity();
        PlayerModel<AbstractClientPlayer> model = event.getRenderer().m_7200_();
        ModelPart rightArm = model.f_102811_;
    }

    @SubscribeEvent
    public static void renderModelHand(RenderArmEvent event) {
        event.getPoseStack().m_252880_(0, 0, 0);
    }
}
