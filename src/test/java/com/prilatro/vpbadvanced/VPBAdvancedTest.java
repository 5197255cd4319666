/*
 * Drives the mod through the stub game. Before each test it resets every public static field of
 * Events to 0 or false, releases all keys and builds a fresh level with a player at yaw -90
 * holding a gun. Tests then press keys and step ticks and frames, and check the roll, field of
 * view, motion, pose and hand matrix left behind. hold returns each step's roll and also appends
 * every field-of-view value to a string that lasts for the whole test. The ray trace tests rebuild
 * the world at yaw 0 with one entity three blocks ahead.
 */
package com.prilatro.vpbadvanced;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.*;

import com.prilatro.vpbadvanced.keybinds.*;
import example.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import org.joml.*;
import org.junit.jupiter.api.*;

class VPBAdvancedTest {
    /**
     * The game is one shared instance, so its key list and fields carry across tests; start
     * replaces only the level, player and camera.
     */
    Minecraft mc = Minecraft.m_91087_();
    LivingEntity player;
    /**
     * JUnit makes a new test instance per test method by default, so this string starts empty in
     * every test.
     */
    String fovs = "";

    @BeforeEach
    void start() throws IllegalAccessException {
        for (Field field : Events.class.getFields()) {
            // A float field gets 0 and any other field gets false, so a public static field of
            // another type would make set throw.
            field.set(null, field.getType() == float.class ? (Object) 0f : false);
        }
        // Releasing every bound key keeps a key held in one test from leaking into the next
        // through the shared game.
        mc.keys.forEach(mapping -> mc.press(mapping.key, false));
        // Yaw -90 faces +x: the stub's facing gives floor(-1 + 0.5) = -1, and -1 & 3 = 3, which is
        // EAST.
        player = Example.start(-90);
    }

    /**
     * Sets the key once, then runs the given number of tick-and-frame steps and returns each
     * step's roll as an int followed by a space.
     */
    String hold(String key, boolean down, int ticks) {
        mc.press(Example.key(key).key, down);
        String rolls = "";
        for (int i = 0; i < ticks; i++) {
            mc.tick();
            mc.frame();
            // The int cast truncates toward zero, so a roll of -3.9 prints as -3.
            rolls += (int) mc.roll + " ";
            fovs += (int) mc.fov + " ";
        }
        return rolls;
    }

    @Test
    void keyBindingsAreRegisteredAndPress() {
        KeybindRegister keys = KeybindRegister.INSTANCE;
        for (KeyMapping mapping : new KeyMapping[] {keys.leanLeft, keys.leanRight, keys.stance, keys.crawl}) {
            mc.press(mapping.key, true);
            assertTrue(mapping.m_90857_());
        }
    }

    @Test
    void leanRightRollsTo30AndBackNudgingSideways() {
        assertEquals("4 ", hold("lean_right", true, 1));
        // Facing east, the right side is +z, so a right lean pushes 0.08 toward +z; releasing
        // pushes the same amount back.
        assertEquals("(0.0, -1.0, 0.08)", player.motion.toString());
        // Roll climbs 4 per step: 8 through 28, then 28 + 4 = 32 is held at 30.
        assertEquals("8 12 16 20 24 28 30 30 30 ", hold("lean_right", true, 9));
        assertEquals("26 ", hold("lean_right", false, 1));
        assertEquals("(0.0, -1.0, -0.08)", player.motion.toString());
        // Roll falls 4 per step from 26; 2 - 4 would be -2, so it stops at 0.
        assertEquals("22 18 14 10 6 2 0 0 0 ", hold("lean_right", false, 9));
    }

    @Test
    void leanLeftRollsTo30AndWinsOverRight() {
        assertEquals("-4 ", hold("lean_left", true, 1));
        assertEquals("(0.0, 0.0, -0.08)", player.motion.toString());
        assertEquals("-8 -12 -16 -20 -24 -28 -30 ", hold("lean_left", true, 7));
        // With left still held, pressing right as well keeps the roll at -30, so left takes
        // precedence.
        assertEquals("-30 ", hold("lean_right", true, 1));
    }

    @Test
    void noNudgeOverAir() {
        // Clearing the blocks removes the floor at (0, 63, 0), the block just below the player at
        // y 64, so there is nothing to push against.
        mc.f_91073_.blocks.clear();
        hold("lean_right", true, 1);
        assertEquals("(0.0, 0.0, 0.0)", player.motion.toString());
    }

    @Test
    void stanceWidensTheViewAndTurnsTheHandOnlyWhileAiming() {
        hold("stance", true, 1);
        // Without aiming, the hand matrix after one step must equal the identity exactly.
        assertTrue(mc.hand.pose.equals(new Matrix4f(), 0));
        // Sets the tag flag that the stub GunItem reads as aiming.
        player.mainHand.m_41783_().booleans.put("aim", true);
        hold("stance", true, 10);
        // The first two values are 70; after that the view widens by about 2 per step and stops at
        // 85.
        assertEquals("70 70 72 74 76 78 80 82 84 85 85 ", fovs);
        assertFalse(mc.hand.pose.equals(new Matrix4f(), 0.01f));
    }

    @Test
    void crawlSwimsUnlessSprinting() {
        hold("crawl", true, 1);
        // The stub tick resets pose to STANDING each step, so SWIMMING here must come from the
        // crawl handler.
        assertEquals(Pose.SWIMMING, player.pose);
        Player other = new Player();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(other));
        // A tick for a player other than the local one leaves that player standing.
        assertEquals(Pose.STANDING, other.pose);
        player.sprinting = true;
        hold("crawl", true, 1);
        assertEquals(Pose.STANDING, player.pose);
    }

    @Test
    void noJumpWhileLeaningForTheLocalPlayerOnly() {
        LivingEntity other = new LivingEntity();
        hold("lean_left", true, 1);
        player.m_6135_();
        other.m_6135_();
        // While leaning, the local player's jump ends with y at -1 rather than 0.42; the other
        // entity's jump is left alone.
        assertEquals("(0.0, -1.0, 0.0)", player.motion.toString());
        assertEquals("(0.0, 0.42, 0.0)", other.motion.toString());
        hold("lean_left", false, 1);
        player.m_6135_();
        // Once the lean key is released, the jump keeps its normal 0.42 upward motion.
        assertEquals("(0.0, 0.42, 0.0)", player.motion.toString());
    }

    @Test
    void leanTurnsTheHandOfAGunNotAimed() {
        hold("lean_left", true, 1);
        // Leaning alone turns the hand even though the gun's aim flag was never set.
        assertFalse(mc.hand.pose.equals(new Matrix4f(), 0.01f));
    }

    @Test
    void smoothValueBlendsTheTicks() {
        // Halfway between 4 and 6 gives 5.
        assertEquals(5, Events.getSmoothValue(4, 6, 0.5f));
    }

    /**
     * Yaw 0 faces +z, so the entity at z 3.5 is three blocks ahead of the player at z 0.5. It is
     * built after start because an entity joins whatever level is current when it is constructed.
     */
    Entity ahead(boolean living) {
        Example.start(0);
        Entity entity = living ? new LivingEntity() : new Entity();
        entity.position = new Vec3(0.5, 64, 3.5);
        return entity;
    }

    @Test
    void rayTraceFindsTheLivingEntityAhead() {
        // assertSame requires the very instance that ahead returned.
        assertSame(ahead(true), new RayTrace().getEntityInCrosshair(1, 5));
    }

    @Test
    void rayTraceFindsNothingBehindABlockNotLivingOrWithoutCamera() {
        ahead(true);
        // The eye sits at y 64 + 1.62 = 65.62, which is inside block row 65, so a block at z 2
        // lies between the eye and the entity at z 3.5.
        mc.f_91073_.blocks.put(new BlockPos(0, 65, 2), new Block().m_49966_());
        assertNull(new RayTrace().getEntityInCrosshair(1, 5));
        // Calling ahead again builds a fresh level, which drops the block; the target this time is
        // a plain, non-living entity.
        ahead(false);
        assertNull(new RayTrace().getEntityInCrosshair(1, 5));
        ahead(true);
        mc.camera = null;
        assertNull(new RayTrace().getEntityInCrosshair(1, 5));
    }
}
