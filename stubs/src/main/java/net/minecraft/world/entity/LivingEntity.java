// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    public ItemStack mainHand = new ItemStack(new Item());

    public ItemStack m_21205_() {
        return mainHand;
    }

    public void m_6135_() {
        // Replaces all motion with 0.42 upward, unlike the game's jump, which keeps the horizontal
        // motion.
        m_6001_(0, 0.42, 0);
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }
}
