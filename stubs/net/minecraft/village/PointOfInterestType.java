// Stand-in for Minecraft 1.16.5's net.minecraft.village.PointOfInterestType (a kind of village point of interest: the block states that mark it).
package net.minecraft.village;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class PointOfInterestType extends ForgeRegistryEntry<PointOfInterestType> {
    private final String name;
    private final Set<BlockState> blockStates;
    private final int maxFreeTickets;
    private final int validRange;

    public PointOfInterestType(String name, Set<BlockState> blockStates, int maxFreeTickets, int validRange) {
        this.name = name;
        this.blockStates = ImmutableSet.copyOf(blockStates);
        this.maxFreeTickets = maxFreeTickets;
        this.validRange = validRange;
    }

    /** getAllStates: every state of the block. */
    public static Set<BlockState> func_221042_a(Block block) {
        return ImmutableSet.copyOf(block.func_176194_O().func_177619_a());
    }

    /** The block states that are this point of interest. */
    public Set<BlockState> getBlockStates() {
        return blockStates;
    }

    /** How many villagers may hold one such block at a time. */
    public int getMaxFreeTickets() {
        return maxFreeTickets;
    }

    /** How far from the block a villager may be to use it. */
    public int getValidRange() {
        return validRange;
    }

    @Override
    public String toString() {
        return name;
    }
}
