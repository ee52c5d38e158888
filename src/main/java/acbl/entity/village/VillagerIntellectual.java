/*
 * Villager profession "intellectual" bound to VillagerLoader.intellectualType, which is read in
 * the constructor and so must be registered first; it passes null as the sound.
 */
package acbl.entity.village;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Blocks;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.item.Items;

public class VillagerIntellectual extends VillagerProfession {

    public VillagerIntellectual() {
        super("intellectual",
                VillagerLoader.intellectualType.get(),
                ImmutableSet.of(Items.field_151043_k),
                ImmutableSet.of(Blocks.field_150342_X),
                null);
    }

}
