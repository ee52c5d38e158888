/*
 * Villager profession "black_smith" with one item, one block and a sound; its constructor calls
 * VillagerLoader.blackSmithType.get(), so that point-of-interest type must already be registered.
 */
package acbl.entity.village;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Blocks;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.item.Items;
import net.minecraft.util.SoundEvents;

public class VillagerBlackSmith extends VillagerProfession {

    public VillagerBlackSmith() {
        super("black_smith",
                VillagerLoader.blackSmithType.get(),
                ImmutableSet.of(Items.field_151043_k),
                ImmutableSet.of(Blocks.field_150467_bQ),
                SoundEvents.field_187692_g);
    }

}
