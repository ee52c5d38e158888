/*
 * Carries a target entity's UUID from client to server, where the handler tries, on the server
 * thread, to kill that target outright for the sending player. Targets out of reach, or attempts
 * made without a hidden or hook blade in hand, are rejected. Non-boss mobs may strike back, can
 * chain a second kill when both hands hold blades, and grant stealth experience. Other players die
 * only when struck from behind and only if they carry no staff of Hermes.
 */
package acbl.network;

import acbl.AssassinLevelHelper;
import acbl.RangeHelper;
import acbl.api.IAssassinLevel;
import acbl.item.ItemLoader;

import io.netty.buffer.ByteBuf;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageAssassinate implements IMessage {
	public MessageAssassinate() {}
	/**
	 * Set by the one-argument constructor, or by fromBytes after the no-argument constructor.
	 */
	UUID uuid;
	public MessageAssassinate(UUID uuid) {
		this.uuid = uuid;
	}
	/**
	 * Writes the UUID as two longs, most significant half first, which fromBytes reads back in the
	 * same order.
	 */
	public void toBytes(ByteBuf buf) {
		buf.writeLong(this.uuid.getMostSignificantBits());
		buf.writeLong(this.uuid.getLeastSignificantBits());
	}
	public void fromBytes(ByteBuf buf) {
		long most = buf.readLong();
		long least = buf.readLong();
		this.uuid = new UUID(most, least);
	}
	public static class MessageFooHandler implements IMessageHandler<MessageAssassinate, IMessage> {
		@Override
		public IMessage onMessage(MessageAssassinate message, MessageContext ctx) {
			// The work is scheduled onto the server's main thread, away from the network thread;
			// the lambda's null return value is unused, and onMessage returns null so no reply is
			// sent.
			ctx.getServerHandler().field_147369_b.func_184102_h().func_175586_a(() -> {
			UUID uuid = message.uuid;
			Entity entity = ctx.getServerHandler().field_147369_b.func_184102_h().func_175576_a(uuid);
			// Reach is in squared blocks: 36 when the target is visible, else 9. A visible target
			// five blocks away gives 25 < 36 and passes, while a hidden one gives 25 >= 9 and
			// fails.
			EntityPlayer player = ctx.getServerHandler().field_147369_b;
			// as the client's key asks: a living target in the player's world within its reach, a hidden or hook blade in a hand
			if (entity == null || entity.func_130014_f_() != player.func_130014_f_() || player.func_70068_e(entity) >= (player.func_70685_l(entity) ? 36.0D : 9.0D) || !entity.func_70089_S()
					|| !(player.func_184614_ca().func_77973_b() == ItemLoader.hiddenBlade.get() || player.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get() || player.func_184592_cb().func_77973_b() == ItemLoader.hiddenBlade.get() || player.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get()))
				return null;
			// Players and bosses never enter this branch, and non-living entities fall through to
			// the end, where nothing happens.
			if (!(entity instanceof EntityPlayer) && entity instanceof EntityLiving && entity.func_184222_aU()) {
				EntityLiving living = (EntityLiving) entity;
				//a mob that already has a target fails against the player, and succeeds 10% of the time otherwise
				if (living.func_70638_az() != null) {
					if (living.func_70638_az() == player) {
						// The mob deals 4 damage in its own name, and the kill is abandoned.
						player.func_70097_a(new EntityDamageSource("entity", living), 4F);
						return null;
					}
					else {
						// nextDouble lies in [0,1), so draws of 0.1 and up, 90% of them, fail; the
						// player is hit and the mob turns on them.
						if (new Random().nextDouble() >= 0.1) {
							player.func_70097_a(new EntityDamageSource("entity", living), 4F);
							living.func_70624_b(player);
							return null;
						}
					}
				}
				// A ten-tick effect is put on the killer just before the kill.
				ctx.getServerHandler().field_147369_b.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 10, 32767, false, false));
				// The full current health is recorded in the combat tracker as "assassinate"
				// damage before health is zeroed, so the death is tracked as caused by the player.
				living.func_110142_aN().func_94547_a(new EntityDamageSource("assassinate", player).func_76359_i().func_151518_m(), living.func_110143_aJ(), living.func_110143_aJ());
				living.func_70606_j(0F);
				// Death is set off directly instead of through normal damage, so armor plays no
				// part.
				living.func_70645_a(new EntityDamageSource("assassinate", player).func_151518_m().func_76359_i());
				// Five experience points are spawned at the mob's position.
				living.field_70170_p.func_72838_d(new EntityXPOrb(living.field_70170_p, living.field_70165_t, living.field_70163_u, living.field_70161_v, 5));
				new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.STEALTH, 15D, 80);
				//DUAL WIELD ASSASSINATE
				if ((player.func_184614_ca().func_77973_b() == ItemLoader.hiddenBlade.get() || player.func_184614_ca().func_77973_b() == ItemLoader.hookBlade.get() || player.func_184614_ca().func_77973_b() == ItemLoader.hiddenPoisonBlade.get()) && (player.func_184592_cb().func_77973_b() == ItemLoader.hiddenBlade.get() || player.func_184592_cb().func_77973_b() == ItemLoader.hookBlade.get() || player.func_184592_cb().func_77973_b() == ItemLoader.hiddenPoisonBlade.get())){
					RangeHelper range = new RangeHelper();
					// The one-block sphere is centred on the dead target, and with zero health it
					// fails the alive test below, so only a neighbour can be chosen.
					List<Entity> list = range.getEntitiesInSphere(1F, entity, entity.func_180425_c(), entity.func_130014_f_());
					for (Entity e : list) {
						// A neighbour qualifies if it is a living non-player, non-boss entity that
						// is alive, not a tamed pet and not aiming at the killer.
						if (!(e instanceof EntityPlayer) && e instanceof EntityLiving && e.func_184222_aU() && e.func_70089_S() && !(e instanceof EntityTameable && ((EntityTameable)e).func_70909_n()) && (((EntityLiving)e).func_70638_az() == null || ((EntityLiving)e).func_70638_az() != player)) {
							((EntityLivingBase)e).func_110142_aN().func_94547_a(new EntityDamageSource("assassinate", player).func_76359_i().func_151518_m(), ((EntityLivingBase)e).func_110143_aJ(), ((EntityLivingBase)e).func_110143_aJ());
							((EntityLivingBase)e).func_70606_j(0F);
							((EntityLivingBase)e).func_70645_a(new EntityDamageSource("assassinate", player).func_151518_m().func_76359_i());
							((EntityLivingBase)e).field_70170_p.func_72838_d(new EntityXPOrb(e.field_70170_p, e.field_70165_t, e.field_70163_u, e.field_70161_v, 15));
							new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.STEALTH, 25D, 95);
							// Returning after the first qualifying neighbour means the chain kills
							// at most one extra entity.
							return null;
						}
					}
				}
			}
			else if (entity instanceof EntityPlayer){
				// Looks the target up again by UUID; it is used only for the experience orb's
				// position.
				EntityPlayer living = (EntityPlayer) ctx.getServerHandler().field_147369_b.func_184102_h().func_175576_a(uuid);
				Vec3d look = entity.func_70040_Z();
				Vec3d entityPos = entity.func_174791_d();
				Vec3d playerPos = player.func_174791_d();
				Vec3d offset = entityPos.func_178788_d(playerPos);
				// The offset runs from killer to target, and a positive dot product with the
				// target's look means the target faces away. For example, a target at x 0 looking
				// along +x with the killer at x -2 gives offset (2,0,0), dot 2, and the kill
				// proceeds.
				if (offset.func_72430_b(look) > 0) {
					// A staff of Hermes anywhere in the target's inventory cancels the kill.
					for(int i = 0; i < ((EntityPlayer)entity).field_71071_by.func_70302_i_(); ++i)
					{
						ItemStack itemstack = ((EntityPlayer)entity).field_71071_by.func_70301_a(i);
						if (itemstack.func_77973_b() == ItemLoader.staffOfHermes.get()) {
							return null;
						}
					}
					((EntityLivingBase)entity).func_110142_aN().func_94547_a(new EntityDamageSource("assassinate", player).func_76359_i().func_151518_m(), ((EntityLivingBase)entity).func_110143_aJ(), ((EntityLivingBase)entity).func_110143_aJ());
					((EntityLivingBase)entity).func_70606_j(0F);
					((EntityLivingBase)entity).func_70645_a(new EntityDamageSource("assassinate", player).func_151518_m());
					((EntityLivingBase)entity).field_70170_p.func_72838_d(new EntityXPOrb(living.field_70170_p, living.field_70165_t, living.field_70163_u, living.field_70161_v, 15));
					// Player kills give less stealth experience than mob kills: 8 with 25, against
					// 15 with 80.
					new AssassinLevelHelper(player).increaseExp(IAssassinLevel.ExpType.STEALTH, 8D, 25);
				}
			}
			return null;
			});
			return null;
		}
	}
}
