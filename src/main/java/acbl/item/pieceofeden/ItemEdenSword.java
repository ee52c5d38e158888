/*
 * Builds a sword whose main-hand modifiers put values on three custom attributes: 616 on
 * passArmor, 232 on damage and 1/3 on abyss. Right-clicking teleports the user to a random nearby
 * spot and starts a three-second cooldown. A server-side hit, or a left click on a permitted
 * creative player, deals a flat 616, then a random share of the summed damage modifiers, then a
 * drain step. Each drain step lowers a MULTIPLY_TOTAL modifier on the target by 1/3 and kills the
 * target once the modifier reaches -1.
 */
package acbl.item.pieceofeden;

import acbl.common.ConfigLoader;
import acbl.common.ItemGroupLoader;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nonnull;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class ItemEdenSword extends Item
{
    /**
     * Handed out only for the main hand; every other slot gets the superclass's modifiers.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;
    /**
     * The three custom attributes default to 0 and range from 0 to Double.MAX_VALUE. They are used
     * here only as keys in the modifier map.
     */
    public static Attribute damage = new RangedAttribute("attribute.eden_sword", 0.0D, 0.0D, Double.MAX_VALUE);
    public static Attribute passArmor = new RangedAttribute("attribute.pass_armor", 0.0D, 0.0D, Double.MAX_VALUE);
    public static Attribute abyss = new RangedAttribute("attribute.abyss", 0.0D, 0.0D, Double.MAX_VALUE);
    
    public ItemEdenSword()
    {
        super(new Item.Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
        
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(passArmor, new AttributeModifier(UUID.fromString("28dc82e9-8c00-4d1c-8391-b7cb4b01bd8c"), "Weapon modifier", 616D, AttributeModifier.Operation.ADDITION));
        // This entry reuses the UUID Item.field_111210_e, which getAmount checks to add the
        // enchantment bonus.
        builder.put(ItemEdenSword.damage, new AttributeModifier(Item.field_111210_e, "Weapon modifier", 232D, AttributeModifier.Operation.ADDITION));
        builder.put(abyss, new AttributeModifier(UUID.fromString("25afeae7-38ed-4ca2-b77a-6db694ecb465"), "Weapon modifier", 1.0D / 3.0D, AttributeModifier.Operation.ADDITION));
        this.defaultModifiers = builder.build();
    }
    
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity player, Hand handIn) 
    {
        ItemStack itemstack = player.func_184586_b(handIn);
        
        Random rand = new Random();
        
        // The offset is (nextDouble - 0.5) * 16, which lies in [-8, 8) blocks on x, and likewise
        // on z.
        double x = player.func_226277_ct_() + (rand.nextDouble() - 0.5D) * 16.0D;
        // The vertical offset is nextInt(16) - 8, which lies from -8 to 7. It is clamped to 0
        // through the world's func_234938_ad_() - 1. For example, at y 3 with a draw of 0 the
        // result is -5, which is clamped to 0.
        double y = MathHelper.func_151237_a(player.func_226278_cu_() + (double)(rand.nextInt(16) - 8), 0D, worldIn.func_234938_ad_() - 1);
        double z = player.func_226281_cx_() + (rand.nextDouble() - 0.5D) * 16.0D;

        // The final false argument is passed straight to func_213373_a. Whether the move succeeds
        // depends on that call.
        player.func_213373_a(x, y, z, false);
        
        // The cooldown is 20 * 3 = 60 ticks.
        player.func_184811_cZ().func_185145_a(this, 20 * 3);
        
        return new ActionResult<ItemStack>(ActionResultType.SUCCESS, itemstack);
    }
    
    @Override
    @Nonnull
    public Multimap<Attribute, AttributeModifier> func_111205_h(EquipmentSlotType equipmentSlot)
    {
        return equipmentSlot == EquipmentSlotType.MAINHAND ? this.defaultModifiers : super.func_111205_h(equipmentSlot);
    }
    
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
        // These are the stack's main-hand modifiers, which include the damage entry read by
        // getAmount.
        Multimap<Attribute, AttributeModifier> multimap = stack.func_111283_C(EquipmentSlotType.MAINHAND);
        
        if (target == null)
        {
            return false;
        }
        // The client gets no damage or drain; every path returns false.
        if (attacker.field_70170_p.field_72995_K)
        {
            return false;
        }
        
        // The flat 616 hit is attributed to the attacker. The random hit on the next line uses an
        // "eden" source with no attacker.
        target.func_70097_a(new EntityDamageSource("player",attacker).func_76348_h().func_76359_i().func_151518_m(), 616F);
        this.attack(stack, target, multimap, damage, new DamageSource("eden").func_76348_h().func_76359_i().func_151518_m(), attacker);
        drainHealth(target);
        
        return false;
    }
    
    @Override
    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity)
    {
        Multimap<Attribute, AttributeModifier> multimap = stack.func_111283_C(EquipmentSlotType.MAINHAND);
        
        // Only server-side player victims are handled. Returning true here ends the left click
        // after this custom attack.
        if (!entity.field_70170_p.field_72995_K && entity instanceof PlayerEntity)
        {
            PlayerEntity victim = (PlayerEntity)entity;
        	// The extra damage goes only to a victim that passes func_184812_l_, is not dead, has
        	// health above 0, and only while canAttackCreateModePlayer is enabled.
        	if (victim.func_184812_l_() && !victim.field_70128_L && victim.func_110143_aJ() > 0 && ConfigLoader.canAttackCreateModePlayer.get())
	        {
	        	victim.func_70097_a(new EntityDamageSource("player",player).func_76348_h().func_76359_i().func_151518_m(), 616F);
	        	this.attack(stack, victim, multimap, damage, new DamageSource("eden").func_76348_h().func_76359_i().func_151518_m(), player);
	        	drainHealth(victim);
	        	return true;
	        }
        }
        return false;
    }
	
	private void drainHealth(LivingEntity target)
	{
		double drain = 0.0D;
        // The drain is kept as a modifier with a fixed UUID on attribute field_233818_a_. It is
        // read back by that UUID on the next hit, and that is how the drain builds up.
        final ModifiableAttributeInstance instance = target.func_233645_dx_().func_233779_a_(Attributes.field_233818_a_);
        final AttributeModifier attr = instance.func_111127_a(UUID.fromString("019ad91f-7288-4a0a-8a4b-23913e9fe341"));
        
        if (attr != null)
        {
            drain = attr.func_111164_d();
            // A target already at -1 has been finished, so nothing more is done.
            if (drain == -1.0D)
            {
                return;
            }
        }
        // The float 1/3 is widened to double. Traced over three hits from no modifier: about
        // -0.333, then -0.667, then about -1.00000003, which the next step clamps to -1. So the
        // third drained hit kills.
        drain -= 1.0F / 3.0F;
        
        if(drain < -1.0D) 
        {
        	drain = -1.0D;
        }
        
        final Multimap<Attribute, AttributeModifier> multimap = HashMultimap.<Attribute, AttributeModifier>create();
        // MULTIPLY_TOTAL scales the total by (1 + drain). At -1 that factor is 0.
        multimap.put(Attributes.field_233818_a_, new AttributeModifier(UUID.fromString("019ad91f-7288-4a0a-8a4b-23913e9fe341"), "Abyss Soul", drain, AttributeModifier.Operation.MULTIPLY_TOTAL));
        target.func_233645_dx_().func_233793_b_(multimap);
        
        // At -1 the calls below record the damage, set health to 0, run the death step with a
        // "magic" source, zero field_70725_aQ and move the target to y -114514 at its current x
        // and z.
        if(drain <= -1.0D)
        {
        	target.func_110142_aN().func_94547_a(new DamageSource("magic").func_76348_h().func_76359_i().func_151518_m(), target.func_110143_aJ(), target.func_110143_aJ());
            target.func_70606_j(0.0F);
            target.func_70645_a(new DamageSource("magic").func_76348_h().func_76359_i().func_151518_m());
            target.field_70725_aQ = 0;
            target.func_225653_b_(target.func_226277_ct_(), -114514D, target.func_226281_cx_());
        }
	}
	
    /**
     * Only a positive sum deals damage. It is scaled by a fresh random float in [0, 1): for
     * example, 232 × 0.5 = 116.
     */
    public void attack(ItemStack stack, LivingEntity target, Multimap<Attribute, AttributeModifier> multimap, Attribute attribute, DamageSource source, LivingEntity attacker)
    {
        float amount = this.getAmount(stack, target, multimap, attribute);
        if (amount > 0.0F)
        {
        	amount = amount * new Random().nextFloat();
        	// field_70172_ad is zeroed first, because the 616 hit just before may have set it and
        	// left this second hit in the same tick without effect.
        	target.field_70172_ad = 0;
            target.func_70097_a(source, amount);
        }
    }
    
    /**
     * Sums every modifier value stored under the attribute, and returns 0 when there are none.
     */
    public float getAmount(ItemStack stack, LivingEntity target, Multimap<Attribute, AttributeModifier> multimap, Attribute attribute)
    {
        float amount = 0.0F;
        Collection<AttributeModifier> modifiers = multimap.get(attribute);

        if (modifiers != null)
        {
            for (AttributeModifier modifier : modifiers)
            {
                float value = (float)modifier.func_111164_d();

                // Only the entry with UUID Item.field_111210_e gets the stack's enchantment bonus
                // against the target's func_70668_bt() type. For example, 232 + 2.5 = 234.5.
                if (modifier.func_111167_a() == Item.field_111210_e)
                {
                    value = value + EnchantmentHelper.func_152377_a(stack, target.func_70668_bt());
                }
                amount += value;
            }
        }
        return amount;
    }
}
