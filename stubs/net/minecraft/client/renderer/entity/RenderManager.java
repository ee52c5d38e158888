// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.entity.RenderManager: the 1.12 name of EntityRendererManager.
package net.minecraft.client.renderer.entity;

public class RenderManager extends EntityRendererManager {
}
