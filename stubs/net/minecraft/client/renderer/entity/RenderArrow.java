// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.entity.RenderArrow: the 1.12 name of ArrowRenderer (draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.projectile.EntityArrow;

public abstract class RenderArrow<T extends EntityArrow> extends ArrowRenderer<T> {
    public RenderArrow(RenderManager renderManager) {
        super(renderManager);
    }
}
