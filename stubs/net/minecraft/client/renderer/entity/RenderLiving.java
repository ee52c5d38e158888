// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.entity.RenderLiving: the 1.12 name of MobRenderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.EntityLiving;

/**
 * Draws nothing, and the model passed in goes unused.
 */
public abstract class RenderLiving<T extends EntityLiving> extends MobRenderer<T, EntityModel<T>> {
    @SuppressWarnings("unchecked")
    public RenderLiving(RenderManager rendermanagerIn, EntityModel<? super T> modelbaseIn, float shadowsizeIn) {
        super(rendermanagerIn, (EntityModel<T>) modelbaseIn, shadowsizeIn);
    }
}
