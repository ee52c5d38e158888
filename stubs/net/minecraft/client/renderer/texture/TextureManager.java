// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureManager (loads and binds textures; nothing renders here).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    /** bindTexture */
    public void func_110577_a(ResourceLocation resource) {
    }
}
