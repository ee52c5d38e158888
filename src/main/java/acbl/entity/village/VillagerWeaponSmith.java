/*
 * Defines a villager profession with its own villager and zombie villager skins, plus a single
 * weapon smith career of eight trades. The constructor registers the names and textures, then
 * builds the career so its trades belong to this profession.
 */
package acbl.entity.village;

import acbl.item.ItemLoader;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class VillagerWeaponSmith extends VillagerRegistry.VillagerProfession {

    public VillagerWeaponSmith() {
        super("acbl:weapon_smith", "acbl:textures/entity/villager/weapon_smith.png",
                "acbl:textures/entity/zombie_villager/weapon_smith.png");
        // This runs after super so the profession is fully set up before the career refers to it
        // through this.
        this.carrer();
    }

    public void carrer(){
        VillagerRegistry.VillagerCareer career = new VillagerRegistry.VillagerCareer(this,"weapon_smith");
        // addTrade's first argument is the career level. Each call adds one trade offer, with the
        // same item stack as the price and a different weapon as the result.
        career.addTrade(1, new EntityVillager.ITradeList[] {new VillagerLoader.ItemToItem(new ItemStack(Items.field_151042_j, 3), 4, new ItemStack(ItemLoader.spike))});
        career.addTrade(1, new EntityVillager.ITradeList[] {new VillagerLoader.ItemToItem(new ItemStack(Items.field_151042_j, 6), 6, new ItemStack(ItemLoader.starAndMoon))});
        career.addTrade(1, new EntityVillager.ITradeList[] {new VillagerLoader.ItemToItem(new ItemStack(Items.field_151042_j, 5), 6, new ItemStack(ItemLoader.frenchScimitar))});
        // Level 2 holds three offers, so the counts run 3, 3, 2.
        career.addTrade(2, new EntityVillager.ITradeList[] {new VillagerLoader.ItemToItem(new ItemStack(Items.field_151042_j, 5), 8, new ItemStack(ItemLoader.venetianLongsword))});
        career.addTrade(2, new EntityVillager.ITradeList[] {new VillagerLoader.ItemToItem(new ItemStack(Items.field_151042_j, 6), 8, new ItemStack(ItemLoader.judge))});

        career.addTrade(2, new EntityVillager.ITradeList[] {new VillagerLoader.ItemToItem(new ItemStack(Items.field_151042_j, 4), 7, new ItemStack(ItemLoader.assassinsTomahawk))});
        // Level 3 is the last tier and holds two offers.
        career.addTrade(3, new EntityVillager.ITradeList[] {new VillagerLoader.ItemToItem(new ItemStack(Items.field_151042_j, 4), 7, new ItemStack(ItemLoader.butcher))});
        career.addTrade(3, new EntityVillager.ITradeList[] {new VillagerLoader.ItemToItem(new ItemStack(Items.field_151042_j, 4), 7, new ItemStack(ItemLoader.captainsSword))});

    }


}
