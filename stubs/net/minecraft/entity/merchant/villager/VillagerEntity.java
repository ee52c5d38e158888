// Stand-in for Minecraft 1.16.5's net.minecraft.entity.merchant.villager.VillagerEntity (a villager that takes the profession of a job site it stands at).
package net.minecraft.entity.merchant.villager;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.PointOfInterestType;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The game's villager walks to a free job site and then takes the profession whose point of interest
 * that block is. The stand-in has no pathfinding: an unemployed villager that ticks within a job site's
 * valid range takes its profession at once, while the site has a free ticket (fewer villagers hold it
 * than the point of interest's maxFreeTickets).
 */
public class VillagerEntity extends EntityVillager {
    private VillagerProfession profession;
    private BlockPos jobSite;

    public VillagerEntity(EntityType<? extends VillagerEntity> type, World world) {
        super(type, world);
    }

    /** The villager's profession, or null while it has none. */
    public VillagerProfession getProfession() {
        return profession;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (profession == null && func_70089_S()) {
            profession = professionAt(func_233580_cy_());
        }
    }

    /** The profession of a job site within its valid range of the villager's feet or head block, or null. */
    private VillagerProfession professionAt(BlockPos feet) {
        for (VillagerProfession candidate : ForgeRegistries.PROFESSIONS.getValues()) {
            PointOfInterestType site = candidate.getPointOfInterest();
            int range = site == null ? -1 : site.getValidRange();
            for (int dx = -range; dx <= range; dx++) {
                for (int dy = -range; dy <= range + 1; dy++) {
                    for (int dz = -range; dz <= range; dz++) {
                        BlockPos pos = new BlockPos(feet.func_177958_n() + dx, feet.func_177956_o() + dy, feet.func_177952_p() + dz);
                        if (site.getBlockStates().contains(field_70170_p.func_180495_p(pos)) && holders(pos) < site.getMaxFreeTickets()) {
                            jobSite = pos;
                            return candidate;
                        }
                    }
                }
            }
        }
        return null;
    }

    private long holders(BlockPos site) {
        return field_70170_p.func_72839_b(this, new AxisAlignedBB(site, site).func_186662_g(64.0D)).stream()
                .filter(e -> e instanceof VillagerEntity && site.equals(((VillagerEntity) e).jobSite)).count();
    }
}
