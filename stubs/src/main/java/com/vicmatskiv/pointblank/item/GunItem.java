// Gun mod stand-in.
package com.vicmatskiv.pointblank.item;

import net.minecraft.world.item.*;

public class GunItem extends Item {
    public static boolean isAiming(ItemStack stack) {
        return stack.m_41783_().m_128471_("aim");
    }
}
