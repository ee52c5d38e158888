// Stand-in for Minecraft 1.12's net.minecraft.client.model.ModelPlayer: the 1.12 name of PlayerModel.
package net.minecraft.client.model;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.LivingEntity;

public class ModelPlayer extends PlayerModel<LivingEntity> {
    public ModelPlayer(float modelSize, boolean smallArmsIn) {
        super(modelSize, smallArmsIn);
    }
}
