// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level implements BlockGetter {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();

    public BlockState m_8055_(BlockPos pos) {
        // Unset positions give air; Minecraft gives void air outside build height.
        return blocks.getOrDefault(pos, new AirBlock().m_49966_());
    }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<Entity> filter) {
        return entities.stream().filter(entity -> entity != except && entity.m_20191_().m_82381_(box) && filter.test(entity)).toList();
    }
}
