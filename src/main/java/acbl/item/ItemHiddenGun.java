/*
 * A single-stack gun that, when used, fires one bullet taken from the first inventory slot holding
 * bullet items. On both sides it plays a shot sound, aims the bullet and draws ten particles just
 * in front of the player. Only the server adds a 300-tick conflict effect to the shooter, spawns
 * the bullet, starts a 70-tick cooldown and, outside creative mode, removes one bullet. Without
 * bullets, the server sends a "no_bullet" message and the use fails.
 */
package acbl.item;

import acbl.common.ItemGroupLoader;
import acbl.effect.EffectLoader;
import acbl.entity.EntityBullet;
import acbl.sounds.SoundLoader;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.Util;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class ItemHiddenGun extends Item{

	public ItemHiddenGun() {
		super(new Properties().func_200917_a(1).func_200916_a(ItemGroupLoader.tabACBL));
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn){
        ItemStack heldStack = playerIn.func_184586_b(handIn);
        EntityBullet entitybullet = new EntityBullet(worldIn, playerIn);
        for (int i = 0; i < playerIn.field_71071_by.func_70302_i_(); i++) {
        	ItemStack bulletStack = playerIn.field_71071_by.func_70301_a(i);
        	if (isBullet(bulletStack)) {
        		entitybullet.func_213884_b(bulletStack);
        		worldIn.func_184148_a(playerIn, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(), SoundLoader.hiddenGun.get(), SoundCategory.PLAYERS, 0.5F, 0.4F / (new Random().nextFloat() * 0.4F + 0.8F));
        		entitybullet.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 0.8F);
        		Vector3d lookVec = playerIn.func_70040_Z();
        		// The look vector is normalised, so the particles appear one block from the player
        		// along the view and one block above the feet.
        		Vector3d direction = lookVec.func_72432_b();
        		for(int num=0;num < 10;num++) {
        			// All ten particles share one position and have zero speed, so they stack at
        			// the same point on each shot.
        			playerIn.field_70170_p.func_195594_a(ParticleTypes.field_197594_E, playerIn.func_226277_ct_()+direction.field_72450_a, playerIn.func_226278_cu_()+1.0+direction.field_72448_b, playerIn.func_226281_cx_()+direction.field_72449_c, 0.0, 0.0, 0.0);
        		}
        		if (!worldIn.field_72995_K) {
        			// 300 ticks is 15 seconds at the usual 20 ticks per second; amplifier 0 is the
        			// first level.
        			playerIn.func_195064_c(new EffectInstance(EffectLoader.conflict.get(), 300, 0));
        			worldIn.func_217376_c(entitybullet);
        			playerIn.func_184811_cZ().func_185145_a(this, 70);
        			if (!playerIn.func_184812_l_()) bulletStack.func_190918_g(1);
        		}
        		// Returning after the first match spends at most one bullet; unlike the blowpipe,
        		// the gun takes no wear and records no use stat.
        		return new ActionResult(ActionResultType.SUCCESS, heldStack);
        	}
        }
        if (!worldIn.field_72995_K) playerIn.func_145747_a(new TranslationTextComponent("no_bullet"), Util.field_240973_b_);
        return new ActionResult(ActionResultType.FAIL, heldStack);
    }
	
    public boolean isBullet(ItemStack stack) {
        return stack.func_77973_b() == ItemLoader.bullet.get();
    }

    @OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn){
        tooltip.add(new TranslationTextComponent(I18n.func_135052_a("tooltip.acbl.hidden_gun")));
    }
}
