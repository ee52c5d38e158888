// Stand-in for Forge's net.minecraftforge.common.ForgeHooks (Forge's calls from inside the game).
package net.minecraftforge.common;

import net.minecraft.entity.player.PlayerEntity;

public class ForgeHooks {
    /**
     * A left click on nothing. Forge tells other mods through an event the stand-in does not model;
     * there is nothing else to do.
     */
    public static void onEmptyLeftClick(PlayerEntity player) {
    }
}
