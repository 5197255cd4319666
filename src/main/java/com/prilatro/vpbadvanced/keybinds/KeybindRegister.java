/*
 * Builds four key bindings under one category as fields of one shared instance. It hands them to
 * the game when the mod bus posts the key registration event. The mod's constructor registers that
 * instance on the bus, so each binding reaches the game once per registration event. The fields
 * stay public so other code can poll them.
 */
package com.prilatro.vpbadvanced.keybinds;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class KeybindRegister {
    public static final KeybindRegister INSTANCE = new KeybindRegister();
    private static final String CATEGORY = "key.categories.vpbadvanced";
    public final KeyMapping leanLeft = new KeyMapping("key.vpbadvanced.lean_left", 90, CATEGORY);
    public final KeyMapping leanRight = new KeyMapping("key.vpbadvanced.lean_right", 67, CATEGORY);
    public final KeyMapping stance = new KeyMapping("key.vpbadvanced.stance", 86, CATEGORY);
    public final KeyMapping crawl = new KeyMapping("key.vpbadvanced.crawl", 66, CATEGORY);

    /**
     * The bus finds this instance method through the annotation. The bindings are added in the
     * order written here.
     */
    @SubscribeEvent
    public void register(RegisterKeyMappingsEvent event) {
        event.register(leanLeft);
        event.register(leanRight);
        event.register(stance);
        event.register(crawl);
    }
}
