// Minecraft stand-in.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;

public class PlayerModel<T> {
    public final ModelPart f_102811_ = new ModelPart();
}
