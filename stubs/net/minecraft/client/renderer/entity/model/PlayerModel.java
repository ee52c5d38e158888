// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.model.PlayerModel (the player-shaped model).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {
    public PlayerModel(float modelSize, boolean smallArms) {
    }
}
