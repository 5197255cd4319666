// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.*;

public record ItemStack(Item item, CompoundTag tag) {
    public ItemStack(Item item) {
        // A tag always exists here, unlike the game, where a stack without a tag gives null.
        this(item, new CompoundTag());
    }

    public Item m_41720_() {
        return item;
    }

    public CompoundTag m_41783_() {
        return tag;
    }
}
