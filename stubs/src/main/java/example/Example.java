// The host.
package example;

import com.prilatro.vpbadvanced.*;
import com.vicmatskiv.pointblank.item.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.javafmlmod.*;

public class Example {
    static {
        new VPBAdvanced();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterKeyMappingsEvent());
        MinecraftForge.EVENT_BUS.register(Events.class);
    }

    public static AbstractClientPlayer start(float yaw) {
        Minecraft minecraft = Minecraft.m_91087_();
        minecraft.f_91073_ = new Level();
        minecraft.f_91073_.blocks.put(new BlockPos(0, 63, 0), new Block().m_49966_());
        AbstractClientPlayer player = new AbstractClientPlayer();
        player.position = new Vec3(0.5, 64, 0.5);
        player.yaw = yaw;
        player.mainHand = new ItemStack(new GunItem());
        minecraft.f_91074_ = player;
        minecraft.camera = player;
        return player;
    }

    public static KeyMapping key(String name) {
        return Minecraft.m_91087_().keys.stream().filter(mapping -> mapping.name.equals("key.vpbadvanced." + name)).findAny().orElse(null);
    }

    public static void main(String[] args) {
        Minecraft minecraft = Minecraft.m_91087_();
        AbstractClientPlayer player = start(-90);
        for (int tick = 1; tick <= 20; tick++) {
            for (String word : args) {
                if (word.equals("aim")) {
                    player.mainHand.m_41783_().booleans.put("aim", true);
                } else if (key(word) == null) {
                    System.out.println("unknown word: " + word);
                    return;
                } else {
                    minecraft.press(key(word).key, tick <= 10);
                }
            }
            minecraft.tick();
            minecraft.frame();
            System.out.printf("tick %2d  roll %5.1f  fov %5.1f  motion %s  pose %s%n", tick, minecraft.roll, minecraft.fov, player.motion, player.pose);
        }
    }
}
