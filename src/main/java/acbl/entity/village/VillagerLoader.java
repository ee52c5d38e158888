/*
 * Holds two deferred registers, both under the "acbl" namespace, for two villager professions and
 * two point-of-interest types, plus the RegistryObject handles other code reads them through. The
 * static block only queues suppliers, and each constructor runs when its register fires. The
 * professions call get() on blackSmithType and intellectualType, so those point-of-interest
 * entries must exist by the time the profession suppliers run.
 */
package acbl.entity.village;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.village.PointOfInterestType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class VillagerLoader {
    public static final DeferredRegister<VillagerProfession> VILLAGER_PROFESSIONS = DeferredRegister
            .create(ForgeRegistries.PROFESSIONS, "acbl");
    public static final RegistryObject<VillagerProfession> blackSmithProfession;
    public static final RegistryObject<VillagerProfession> intellectualProfession;
    public static final DeferredRegister<PointOfInterestType> POI_TYPES = DeferredRegister.create(ForgeRegistries.POI_TYPES,
            "acbl");
    public static final RegistryObject<PointOfInterestType> blackSmithType;
    public static final RegistryObject<PointOfInterestType> intellectualType;

    static {
        blackSmithProfession = VILLAGER_PROFESSIONS.register("black_smith", VillagerBlackSmith::new);
        intellectualProfession = VILLAGER_PROFESSIONS.register("intellectual", VillagerIntellectual::new);
        blackSmithType = POI_TYPES.register("black_smith", PointOfInterestBlackSmithType::new);
        intellectualType = POI_TYPES.register("intellectual", PointOfInterestIntellectualType::new);
    }
}
