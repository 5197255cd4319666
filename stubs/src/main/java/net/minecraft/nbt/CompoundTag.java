// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    public final Map<String, Boolean> booleans = new HashMap<>();

    public boolean m_128471_(String key) {
        return booleans.getOrDefault(key, false);
    }
}
