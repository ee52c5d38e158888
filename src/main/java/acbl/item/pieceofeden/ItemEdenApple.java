/*
 * Right-clicking applies three one-minute effects to every living entity that RangeHelper finds in
 * a sphere around the user, and clears the target of each mob it finds. If ConfigLoader.isDrop is
 * set, the server also runs an inventory call on each player it finds. The user then takes a short
 * effect and 10 damage from a custom "eden" source.
 */
package acbl.item.pieceofeden;

import acbl.RangeHelper;
import acbl.common.ConfigLoader;
import acbl.common.ItemGroupLoader;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemEdenApple extends Item {

    public ItemEdenApple() {
        super(new Item.Properties().func_200917_a(1).func_200916_a(acbl.common.ItemGroupLoader.tabACBL));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // The sphere's radius, passed to RangeHelper along with the user's position and world.
        float range = 8F;
        RangeHelper helper = new RangeHelper();
        for (Entity e : helper.getEntitiesInSphere(range, playerIn, playerIn.func_233580_cy_(), worldIn)) {
            // Each effect lasts 20 * 60 = 1200 ticks, with amplifier Short.MAX_VALUE, or its
            // negative for the second one.
            if (e instanceof LivingEntity) {
                ((LivingEntity) e).func_195064_c(new EffectInstance(Effects.field_76440_q, 20 * 60, Short.MAX_VALUE));
                ((LivingEntity) e).func_195064_c(new EffectInstance(Effects.field_76424_c, 20 * 60, -Short.MAX_VALUE));
                ((LivingEntity) e).func_195064_c(new EffectInstance(Effects.field_76431_k, 20 * 60, Short.MAX_VALUE));
                // A mob gets func_70624_b called with null, so the target it held is cleared.
                if (e instanceof MobEntity) {
                    ((MobEntity) e).func_70624_b(null);
                }
            }
            // This runs only on the server, because field_72995_K is true on the client, and only
            // when the config flag is on.
            if(e instanceof PlayerEntity && ConfigLoader.isDrop.get() && !worldIn.field_72995_K){
                ((PlayerEntity) e).field_71071_by.func_70436_m();
            }
        }
        // The user's own effect lasts 20 * 10 = 200 ticks at amplifier 0.
        playerIn.func_195064_c(new EffectInstance(Effects.field_76431_k, 20 * 10, 0));
        DamageSource source = new DamageSource("eden");
        // Each builder call returns the source, so reassigning it keeps all three settings on the
        // one object.
        source = source.func_76348_h().func_76359_i().func_151518_m();
        playerIn.func_70097_a(source, 10F);
        // No cooldown is set, so the item can be used again at once.
        return new ActionResult<ItemStack>(ActionResultType.SUCCESS, itemstack);
    }
}
