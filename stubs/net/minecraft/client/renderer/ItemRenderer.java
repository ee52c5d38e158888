// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.ItemRenderer (draws item stacks; here draws nothing).
package net.minecraft.client.renderer;

public class ItemRenderer {
}
