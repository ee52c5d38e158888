// Stand-in for Minecraft 1.16.5's net.minecraft.entity.merchant.villager.VillagerProfession (a villager job with its work site).
package net.minecraft.entity.merchant.villager;

import com.google.common.collect.ImmutableSet;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraft.village.PointOfInterestType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession> {
    private final String name;
    private final PointOfInterestType pointOfInterest;

    public VillagerProfession(String name, PointOfInterestType pointOfInterest, ImmutableSet<Item> specificItems,
            ImmutableSet<Block> relatedWorldBlocks, SoundEvent sound) {
        this.name = name;
        this.pointOfInterest = pointOfInterest;
    }

    /** The point of interest that is this profession's job site. */
    public PointOfInterestType getPointOfInterest() {
        return pointOfInterest;
    }

    @Override
    public String toString() {
        return name;
    }
}
