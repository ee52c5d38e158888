/*
 * Defines an armour piece that carries a tooltip key, a foil flag and a minimum level, and applies
 * set behaviour from func_77663_a. Each call first takes the piece out of its armour slot when the
 * wearer's AssassinLevelHelper level is below levelCanWear. Otherwise, for a piece worn in a
 * complete set found by isSuit, and when worldIn.field_72995_K is false, the material picks two
 * radii: a monster in the small one gives the conflict effect, and without conflict, monsters in
 * the large one that target the player have that target cleared.
 */
package acbl.item;

import acbl.AssassinLevelHelper;
import acbl.RangeHelper;
import acbl.common.ItemGroupLoader;
import acbl.effect.EffectLoader;
import acbl.entity.templar.EntityTemplarOrderBase;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Its material, passed to ArmorItem and read back through func_200880_d, selects both the branch
 * taken and the ranges used in func_77663_a.
 */
public class ItemAssassinArmor extends ArmorItem {
    /**
     * Translation key for the tooltip line; null turns the line off.
     */
    String description;
    /**
     * Format argument for the description key; it may be null and is passed on as is.
     */
    TranslationTextComponent grade;
    /**
     * Returned unchanged by func_77636_d for every stack.
     */
    boolean isFalse;
    /**
     * Holds slotIn as given to the constructor.
     */
    EquipmentSlotType field_77881_a;
    /**
     * Lowest AssassinLevelHelper level at which the piece may stay in an armour slot; the test is
     * a strict less-than, so a level equal to levelCanWear passes.
     */
    int levelCanWear;

    public ItemAssassinArmor(IArmorMaterial armorMaterialIn, EquipmentSlotType slotIn, @Nullable String description, @Nullable TranslationTextComponent grade, boolean isFalse, int level) {
        // Every piece goes into ItemGroupLoader.tabArmor, whatever its material.
        super(armorMaterialIn, slotIn, new Item.Properties().func_200916_a(ItemGroupLoader.tabArmor));

        this.description = description;
        this.grade = grade;
        this.isFalse = isFalse;
        this.field_77881_a = slotIn;
        this.levelCanWear = level;
    }

    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // With a description set, exactly one line is added: the key formatted with grade.
        if(description != null) {
            tooltip.add(new TranslationTextComponent(description, grade));
        }
    }

    public boolean func_77636_d(ItemStack stack) {
        return isFalse;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity playerIn, int itemSlot, boolean isSelected) {
        PlayerEntity player = (PlayerEntity)playerIn;
        // A new AssassinLevelHelper is built for the player on each call, and its getLevel is the
        // only value used from it.
        AssassinLevelHelper levelHelper = new AssassinLevelHelper(player);

        // Players below the required level cannot keep this armour on
        if (levelHelper.getLevel() < levelCanWear && itemSlot < 4 && player.field_71071_by.field_70460_b.get(itemSlot) == stack) {
            // itemSlot alone does not prove the stack sits in field_70460_b, so the same-object
            // test above limits removal to the stack stored there at that index. The removal
            // itself runs only when field_72995_K is false.
            if (!worldIn.field_72995_K) {
                // func_146097_a receives the stack before func_184437_d takes it out of the
                // inventory.
                player.func_146097_a(stack, true, false);
                player.field_71071_by.func_184437_d(stack);
            }
            // Returning in both cases means an under-level piece never reaches the set logic, even
            // when field_72995_K is true.
            return;
        }

        // && binds tighter than ||, so this passes when none of the hidden poison blade, hidden
        // blade or hook blade is in func_184614_ca or func_184592_cb, or when the material is one
        // of the eight named suits. For example, a CLOTH piece with hiddenBlade in func_184592_cb
        // fails both parts and does nothing, while an EZIO piece passes whatever is held. FALSE_
        // materials, ELITE, SILK and CLOTH act only when those blades are absent.
        if (player.func_184614_ca().func_77973_b() != ItemLoader.hiddenPoisonBlade.get()
        && player.func_184592_cb().func_77973_b() != ItemLoader.hiddenPoisonBlade.get()
        && player.func_184614_ca().func_77973_b() != ItemLoader.hiddenBlade.get()
        && player.func_184592_cb().func_77973_b() != ItemLoader.hiddenBlade.get()
        && player.func_184614_ca().func_77973_b() != ItemLoader.hookBlade.get()
        && player.func_184592_cb().func_77973_b() != ItemLoader.hookBlade.get()
        || func_200880_d() == ModArmorMaterial.ALTAIR || func_200880_d() == ModArmorMaterial.ARNO
        || func_200880_d() == ModArmorMaterial.CONNOR || func_200880_d() == ModArmorMaterial.EDWARD
        || func_200880_d() == ModArmorMaterial.EVIE || func_200880_d() == ModArmorMaterial.EZIO
        || func_200880_d() == ModArmorMaterial.EZIO_R || func_200880_d() == ModArmorMaterial.JACOB) {
            // Only a worn piece acts, and all four armour slots must form one complete set,
            // otherwise nothing happens.
            if (!isSuit(player) || itemSlot >= 4 || player.field_71071_by.field_70460_b.get(itemSlot) != stack) {
                // Each worn piece of a full set reaches this point on its own call, so the range
                // checks below can run once for each piece.
                return;
            }

            // Range scans and effect changes run only when field_72995_K is false.
            if(!worldIn.field_72995_K) {
                // Both ranges stay 0 for a material the switch does not list.
                int conflictRange = 0;
                int clearRange = 0;

                // A larger conflictRange means a monster triggers conflict from farther away; SILK
                // at 6 reacts at a greater distance than ELITE at 4.
                switch ((ModArmorMaterial) this.func_200880_d()) {
                    case FALSE_ALTAIR:
                    case FALSE_ARNO:
                    case FALSE_CONNOR:
                    case FALSE_EDWARD:
                    case FALSE_EVIE:
                    case FALSE_EZIO:
                    case FALSE_EZIO_R:
                    case FALSE_JACOB:
                        // conflictRange triggers conflict and clearRange is the radius in
                        // which targets are cleared. For example, CLOTH triggers at 8 and clears
                        // within 32, while the named suits trigger at only 2 and clear within 64.
                        conflictRange = 3;
                        clearRange = 64;
                        break;
                    // ELITE sits between the false suits at 3 and SILK at 6, and shares the 64
                    // clear radius.
                    case ELITE:
                        conflictRange = 4;
                        clearRange = 64;
                        break;
                    case ALTAIR:
                    case ARNO:
                    case CONNOR:
                    case EDWARD:
                    case EVIE:
                    case EZIO:
                    case EZIO_R:
                    case JACOB:
                        conflictRange = 2;
                        clearRange = 64;
                        break;
                    case SILK:
                        conflictRange = 6;
                        clearRange = 64;
                        break;
                    // CLOTH is the only case with a clear radius below 64, so it clears targets
                    // only within 32.
                    case CLOTH:
                        conflictRange = 8;
                        clearRange = 32;
                        break;
                }

                // The first monster or IMob in conflictRange gives conflict for 300 ticks at level 0
                // and ends this call. Templar entities count only when func_184812_l_ is false.
                for (Entity e : new RangeHelper().getEntitiesInSphere(conflictRange, player, player.func_233580_cy_(), worldIn)) {
                    // A player with func_184812_l_ true still gets conflict from MonsterEntity and
                    // IMob entities; only templar entities are ignored then.
                    if (e instanceof MonsterEntity || e instanceof IMob || (e instanceof EntityTemplarOrderBase && !player.func_184812_l_())) {
                        player.func_195064_c(new EffectInstance(EffectLoader.conflict.get(), 300, 0));
                        // Returning here skips the clearing loop, so no target is cleared on any
                        // call that applies conflict.
                        return;
                    }
                }

                // Without conflict, nearby monsters lose track of the player
                for (Entity e : new RangeHelper().getEntitiesInSphere(clearRange, player, player.func_233580_cy_(), worldIn)) {
                    if (e instanceof MonsterEntity || e instanceof IMob) {
                        // If conflict remains from an earlier call, the first monster or IMob
                        // found returns before anything is cleared, so that call clears nothing.
                        if (player.func_70660_b(EffectLoader.conflict.get()) != null) {
                            return;
                        }
                        // Only mobs whose func_70638_az is this player get null; mobs aimed at
                        // anything else keep their target.
                        if (((MobEntity) e).func_70638_az() == player) {
                            ((MobEntity) e).func_70624_b(null);
                        }
                    }
                }
            }
        }
    }

    /**
     * True when armour slots 3, 2, 1 and 0 hold the helmet, chestplate, leggings and boots of one
     * of nineteen sets from ItemLoader; pieces mixed from different sets give false.
     */
    private boolean isSuit(PlayerEntity player) {
        return (player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.altairHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.altairChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.altairLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.altairBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.arnoHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.arnoChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.arnoLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.arnoBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.connorHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.connorChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.connorLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.connorBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.edwardHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.edwardChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.edwardLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.edwardBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.evieHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.evieChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.evieLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.evieBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.ezioHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.ezioChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.ezioLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.ezioBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.ezioRHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.ezioRChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.ezioRLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.ezioRBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.jacobHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.jacobChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.jacobLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.jacobBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.clothHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.clothChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.clothLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.clothBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.silkHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.silkChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.silkLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.silkBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.eliteHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.eliteChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.eliteLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.eliteBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.falseAltairHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.falseAltairChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.falseAltairLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.falseAltairBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.falseArnoHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.falseArnoChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.falseArnoLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.falseArnoBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.falseConnorHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.falseConnorChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.falseConnorLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.falseConnorBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.falseEdwardHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.falseEdwardChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.falseEdwardLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.falseEdwardBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.falseEvieHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.falseEvieChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.falseEvieLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.falseEvieBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.falseEzioHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.falseEzioChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.falseEzioLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.falseEzioBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.falseEzioRHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.falseEzioRChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.falseEzioRLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.falseEzioRBoots.get()
        || player.field_71071_by.field_70460_b.get(3).func_77973_b() == ItemLoader.falseJacobHelmet.get() && player.field_71071_by.field_70460_b.get(2).func_77973_b() == ItemLoader.falseJacobChestplate.get() && player.field_71071_by.field_70460_b.get(1).func_77973_b() == ItemLoader.falseJacobLeggings.get() && player.field_71071_by.field_70460_b.get(0).func_77973_b() == ItemLoader.falseJacobBoots.get());
    }
}
