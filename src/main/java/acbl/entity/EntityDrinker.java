/*
 * Stationary entity shaped and drawn like a player that only turns to watch nearby players and
 * opens mod GUI 2 when a player interacts with it. Only damage from field_76380_i can hurt or kill
 * it. Each living update runs func_82168_bl, adds 2 to field_70708_bq while func_70013_c is above
 * 0.5, then defers to the superclass. Its nested Renderer uses a ModelPlayer with a shadow size of
 * 0.5 and one fixed texture.
 */
package acbl.entity;

import acbl.ACBL;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityDrinker extends EntityLiving{

	public EntityDrinker(final World worldIn) {
		super(EntityLoader.drinker.get(), worldIn);
		func_70105_a(0.6F, 1.8F);
		func_98053_h(true);
	}

	@Override
	protected void func_184651_r() {
		// The only AI task: look at the closest player within 8.0 blocks.
		this.field_70714_bg.func_75776_a(0, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
	}

	@Override
	protected void func_110147_ax(){
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);//仰け反り無効
		// The two 1024.0 values here replace whatever super.func_110147_ax assigned to these
		// attributes.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1024.0D);
	}

	public static class Renderer extends RenderLiving<EntityDrinker>{

		public Renderer(final RenderManager renderManager) {
			super(renderManager, getModel(), 0.5F);
		}

		private static ModelPlayer getModel(){
			return new ModelPlayer(0.0F, false);
		}

		@Override
		public ResourceLocation func_110775_a(final EntityDrinker entity) {
			return new ResourceLocation("acbl:textures/entity/vikings/drinker.png");
		}
	}

	@Override
	public void func_70645_a(final DamageSource cause){
		if(cause == DamageSource.field_76380_i)//奈落以外での死を防ぐ
			super.func_70645_a(cause);
	}

	//gui open
	@Override
	public boolean func_184645_a(final EntityPlayer player, final EnumHand hand) {
		// The superclass result is discarded and true is returned. The GUI position comes from int
		// casts that truncate toward zero, so x = -3.7 gives -3, not -4.
		super.func_184645_a(player, hand);
		player.openGui(ACBL.instance, 2, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
		return true;
	}

	@Override
	public boolean func_70686_a(final Class<? extends EntityLivingBase> cls) {
		return true;
	}

	@Override
	public float func_70047_e() {
		return 1.74F;
	}

	@Override
	public double func_70033_W()  {
		return -0.6D;
	}

	@Override
	public boolean func_70097_a(final DamageSource source, final float amount) {
		// Every source but the one func_70645_a lets through is refused, so the drinker cannot
		// die of it; the void's damage is refused only when func_180431_b holds for it.
		if(source != DamageSource.field_76380_i || func_180431_b(source))
			return false;
		return super.func_70097_a(source, amount);
	}

	@Override
	public void func_70636_d(){

		func_82168_bl();

		// Strictly above 0.5 only; at exactly 0.5 nothing is added.
		if(func_70013_c() > 0.5F)
			this.field_70708_bq += 2;

		super.func_70636_d();
	}

	/**
	 * Empty override, so the superclass version of this hook never runs for this entity.
	 */
	@Override
	public void func_70623_bb() {}

	@Override
	public boolean func_190631_cK() {
		return false;
	}
}
