// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.SpriteRenderer (draws a thrown entity as its item's flat sprite; draws nothing).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class SpriteRenderer<T extends Entity> extends EntityRenderer<T> {
    private static final ResourceLocation ITEM_ATLAS = new ResourceLocation("textures/atlas/blocks.png");

    public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
        super(renderManager);
    }

    /** The sprite comes from the item texture atlas. */
    @Override
    public ResourceLocation func_110775_a(T entity) {
        return ITEM_ATLAS;
    }
}
