// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.MobRenderer (draws a mob with a model; draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    public MobRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
        super(renderManager);
    }
}
