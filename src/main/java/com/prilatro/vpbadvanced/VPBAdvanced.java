/*
 * Mod entry point: constructing it registers the shared key binding holder on the mod event bus,
 * so that holder receives key registration.
 */
package com.prilatro.vpbadvanced;

import com.prilatro.vpbadvanced.keybinds.KeybindRegister;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("vpbadvanced")
public class VPBAdvanced {
    public VPBAdvanced() {
        FMLJavaModLoadingContext.get().getModEventBus().register(KeybindRegister.INSTANCE);
    }
}
