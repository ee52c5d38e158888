/*
 * Runs a single-player drinking duel against an NPC by wrapping a FightWineHelper, which is
 * started at a random difficulty of 1 to 3. On each sync call the container first copies the
 * helper's state into its own fields. It then advances the helper for the player (server side
 * only) and for the NPC, and sends nine values to the listeners as window properties. On the
 * client, func_75137_b writes those values back into the same fields, and Gui draws its bars and
 * counters from them. When totalA reaches zero the bet reward for types is given and the screen
 * closes as a win; when totalNPC reaches zero it closes as a loss, and func_75134_a picks a sound
 * by outcome.
 */
package acbl.gui;

import acbl.ACBL;
import acbl.FightWineHelper;

import java.util.Random;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerSingleWineGame extends Container {
	/**
	 * These fields mirror the helper's state. The server copies them from helper and the client
	 * sets them from window properties, so Gui only reads them.
	 */
	public int totalA;
	public int totalNPC;
	public double totalnowNPC;
	public double totalnowA;
	public double nowA;
	public double protecttimeA;
	public double instaltimeA;
	public double lefttime;
	public double righttime;
	
	/**
	 * nextInt(3) + 1 gives 1, 2 or 3. As a field initializer it is set before the constructor
	 * passes it to the helper.
	 */
	int difficulty = new Random().nextInt(3) + 1;
	boolean isPlayerWin = false;
	public FightWineHelper helper = new FightWineHelper();
	EntityPlayer player;
	/**
	 * Chooses the reward when totalA reaches zero. A null value makes the switch throw, and the
	 * catch turns that into an error message.
	 */
	public BetTypes types;
	
	public ContainerSingleWineGame(EntityPlayer playerIn) {
		helper.initialization(this.difficulty, true, null, playerIn.func_110124_au().toString());
		this.player = playerIn;
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
	
	@Override
	public void func_75142_b() {
		super.func_75142_b();
		// The fields are read before the helper is advanced, so the values sent in this call are
		// the state left by the previous call.
		totalA = helper.totalA;
		
		totalNPC = helper.totalNPC;
		totalnowNPC = helper.totalnowNPC;
		protecttimeA = helper.protecttimeA;
		instaltimeA = helper.instaltimeA;
		lefttime = helper.lefttime;
		righttime = helper.righttime;
		totalnowA = helper.totalnowA;
		nowA = helper.nowA;

		// Only a server-side player advances the player's state, while the NPC update runs on
		// either side.
		if (this.player instanceof EntityPlayerMP)
			helper.onPlayerUpdate(null, player.func_110124_au().toString(), true, (EntityPlayerMP)player);
		helper.onNPCUpdate();
		
		if (helper.totalA == 0) {
			try {
				switch (this.types) {
				// The reward depends on the bet: 6 iron nuggets, 4 gold ingots or 2 emeralds.
				case IRON_NUGGET:
					this.player.field_71071_by.func_70441_a(new ItemStack(Items.field_191525_da, 6));
					this.player.func_145747_a(new TextComponentTranslation("win"));
					this.isPlayerWin = true;
					break;
				case GOLD_INGOT:
					this.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151043_k, 4));
					this.player.func_145747_a(new TextComponentTranslation("win"));
					this.isPlayerWin = true;
					break;
				case EMERALD:
					this.player.field_71071_by.func_70441_a(new ItemStack(Items.field_151166_bC, 2));
					this.player.func_145747_a(new TextComponentTranslation("win"));
					this.isPlayerWin = true;
					break;
				}
				// closeScreen runs func_75134_a; isPlayerWin is set before this call, so the win sound is chosen.
				this.player.func_71053_j(); // closeScreen
			} catch (Exception e) {
				this.player.func_145747_a(new TextComponentTranslation("error"));
				ACBL.logger.error("An unknown error has occurred!");
				e.printStackTrace();
			}
		} else if (helper.totalNPC == 0) {
			// closeScreen runs func_75134_a; isPlayerWin is still false here, so the witch sound plays.
			this.player.func_71053_j(); // closeScreen
			this.player.func_145747_a(new TextComponentTranslation("lose"));
		}
		
		// Each listener gets the nine values as int window properties with ids 0 to 8. Fractions
		// are cut off, so a nowA of 37.9 arrives as 37. The id order must match func_75137_b.
		for (IContainerListener listener : this.field_75149_d) {
			listener.func_71112_a(this, 0, (int)this.nowA);
			listener.func_71112_a(this, 1, (int)this.instaltimeA);
			listener.func_71112_a(this, 2, (int)this.protecttimeA);
			listener.func_71112_a(this, 3, this.totalA);
			listener.func_71112_a(this, 4, this.totalNPC);
			listener.func_71112_a(this, 5, (int)this.lefttime);
			listener.func_71112_a(this, 6, (int)this.righttime);
			listener.func_71112_a(this, 7, (int)this.totalnowA);
			listener.func_71112_a(this, 8, (int)this.totalnowNPC);
		}
	}
	
	@Override
	public void func_75137_b(int id, int data) {
		super.func_75137_b(id, data);
		// Writes each id back into the field it was sent from, and ignores any unknown id.
		switch (id) {
		case 0:
			this.nowA = data;
			break;
		case 1:
			this.instaltimeA = data;
			break;
		case 2:
			this.protecttimeA = data;
			break;
		case 3:
			this.totalA = data;
			break;
		case 4:
			this.totalNPC = data;
			break;
		case 5:
			this.lefttime = data;
			break;
		case 6:
			this.righttime = data;
			break;
		case 7:
			this.totalnowA = data;
			break;
		case 8:
			this.totalnowNPC = data;
			break;
		}
	}
	
	public static enum BetTypes {
		IRON_NUGGET, GOLD_INGOT, EMERALD;
	}
	
	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
		// The sound goes only to a server-side player, at their position with volume and pitch 1.
		// Any close without isPlayerWin set, including leaving mid-game, plays the witch sound.
		if (playerIn instanceof EntityPlayerMP) {
			if (this.isPlayerWin) ((EntityPlayerMP) playerIn).field_71135_a.func_147359_a(new SPacketCustomSound("minecraft:ui.toast.challenge_complete", SoundCategory.PLAYERS, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 1.0F, 1.0F));
			else ((EntityPlayerMP) playerIn).field_71135_a.func_147359_a(new SPacketCustomSound("minecraft:entity.witch.ambient", SoundCategory.PLAYERS, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, 1.0F, 1.0F));
		}
	}
	
	@SideOnly(Side.CLIENT)
	public static class Gui extends GuiContainer {
		public final static ResourceLocation TEXTURE = new ResourceLocation("acbl", "textures/gui/container/wine_game.png");
		
		public Gui(EntityPlayer playerIn) {
			super(new ContainerSingleWineGame(playerIn));
			// The panel is 248 by 166, and the bars below are cut from texture rows under that
			// area, at v 166 and above.
			this.field_146999_f = 248;
			this.field_147000_g = 166;
		}
		
		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			int offsetX = (field_146294_l - field_146999_f) / 2;
			int offsetY = (field_146295_m - field_147000_g) / 2;
			this.func_73729_b(offsetX, offsetY, 0, 0, field_146999_f, field_147000_g);
			
			// The three time bars share one spot at (33, 127) and are 182 pixels at full, with
			// later bars painting over earlier ones. nowA counts out of 100, and the install and
			// protect times out of 60, so nowA 50 gives 91 pixels and a time of 30 also gives 91.
			// The health columns are 18 pixels per point and anchored at y 116. With 3 points, the
			// column starts 36 below 26 and is 54 tall.
			ContainerSingleWineGame game = (ContainerSingleWineGame)this.field_147002_h;
			//玩家恢复精力条
			this.func_73729_b(offsetX + 33, offsetY + 127, 0, 219, (int)(182 * (game.nowA / 100d)), 5);
			//玩家安装时间条
			this.func_73729_b(offsetX + 33, offsetY + 127, 0, 224, (int)(182 * (game.instaltimeA / 60d)), 5);
			//玩家保护时间条
			this.func_73729_b(offsetX + 33, offsetY + 127, 0, 229, (int)(182 * (game.protecttimeA / 60d)), 5);

			//NPC血量
			this.func_73729_b(offsetX + 9, offsetY + 26 + 18 * (5 - game.totalNPC), 182, 166, 16, 18 * game.totalNPC);
			//玩家血量
			this.func_73729_b(offsetX + 223, offsetY + 26 + 18 * (5 - game.totalA), 198, 166, 16, 18 * game.totalA);
			
			//NPC与玩家碟子进度
			this.func_73729_b(offsetX + 30, offsetY + 44 + (int)(53 * (1 - game.totalnowNPC / 100d)), 49, 166 + (int)(53 * (1 - game.totalnowNPC / 100d)), 49, (int)(53 * (game.totalnowNPC / 100d)));
			// Plate fills grow from the bottom of a 53-pixel box. The texture's source row moves
			// down by the same amount, so the fill is cropped rather than squeezed. With totalnowA
			// 50, 26 rows are skipped and 26 drawn.
			this.func_73729_b(offsetX + 169, offsetY + 44 + (int)(53 * (1 - game.totalnowA / 100d)), 0, 166 + (int)(53 * (1 - game.totalnowA / 100d)), 49, (int)(53 * (game.totalnowA / 100d)));

			//Player Indicators
			this.func_73729_b(offsetX + 84, offsetY + 65 + (int)(32 * (1 - game.lefttime / 60d)), 114, 166 + (int)(32 * (1 - game.lefttime / 60d)), 32, (int)(32 * (game.lefttime / 60d) + 1));
			// The +1 on the height keeps a one-pixel strip visible at zero. A righttime of 0 gives
			// a 1-pixel strip at y 97, and 60 gives 33 pixels from y 65.
			this.func_73729_b(offsetX + 132, offsetY + 65 + (int)(32 * (1 - game.righttime / 60d)), 147, 166 + (int)(32 * (1 - game.righttime / 60d)), 32, (int)(32 * (game.righttime / 60d) + 1));
		}
		
		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			// The instal and protect labels share y 118, and the left and right labels share y
			// 107. Each shows only while its value is above zero, so two shown at once overlap.
			ContainerSingleWineGame game = (ContainerSingleWineGame)this.field_147002_h;
			String title = I18n.func_135052_a("container.wine_game.title", new Object[0]);
			this.field_146289_q.func_78276_b(title, (this.field_146999_f / 2) - (this.field_146289_q.func_78256_a(title) / 2), 5, 0x404040);
			
			String instal = I18n.func_135052_a("container.wine_game.instal", new Object[0]);
			if (game.instaltimeA > 0d) this.field_146289_q.func_78276_b(instal, (this.field_146999_f / 2) - (this.field_146289_q.func_78256_a(instal) / 2), 118, 0x404040);
			
			String protect = I18n.func_135052_a("container.wine_game.protect", new Object[0]);
			if (game.protecttimeA > 0d) this.field_146289_q.func_78276_b(protect, (this.field_146999_f / 2) - (this.field_146289_q.func_78256_a(protect) / 2), 118, 0x404040);
			
			String left = I18n.func_135052_a("container.wine_game.left", new Object[0]);
			if (game.lefttime > 0d) this.field_146289_q.func_78276_b(left, (this.field_146999_f / 2) - (this.field_146289_q.func_78256_a(left) / 2), 107, 0x404040);
			String right = I18n.func_135052_a("container.wine_game.right", new Object[0]);
			if (game.righttime > 0d) this.field_146289_q.func_78276_b(right, (this.field_146999_f / 2) - (this.field_146289_q.func_78256_a(right) / 2), 107, 0x404040);
		}
		
		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			this.func_146276_q_();
			super.func_73863_a(mouseX, mouseY, partialTicks);
			func_191948_b(mouseX, mouseY);
		}
	}
}
