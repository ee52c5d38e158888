/*
 * Pairs a container for the wine barrel, which adds no slots, with a client-only screen that draws
 * a background texture and a title. The container stores the world, player and barrel tile entity
 * it is built with, and func_75145_c accepts every player. Gui builds its own ContainerWineBarrel
 * from the same three arguments, so the client and server sides each hold a separate instance.
 * GuiLoader chooses which side's object to create.
 */
package acbl.gui;

import acbl.tileentity.TileEntityWineBarrel;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerWineBarrel extends Container
{
	private World world;
	private EntityPlayer player;
	private TileEntityWineBarrel block;

	public ContainerWineBarrel(World world, EntityPlayer player, TileEntityWineBarrel block)
	{
		this.world = world;
		this.player = player;
		this.block = block;
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return true;
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
	}

	@Override
	public void func_75137_b(int id, int data)
	{
		super.func_75137_b(id, data);
	}

	@SideOnly(Side.CLIENT)
	public static class Gui extends GuiContainer
	{
		public static final ResourceLocation TEXTURE = new ResourceLocation("acbl", "textures/gui/container/wine_barrel.png");

		public Gui(World world, EntityPlayer player, TileEntityWineBarrel block)
		{
			super(new ContainerWineBarrel(world, player, block));
			field_146999_f = 175;
			field_147000_g = 198;
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
		{
			GlStateManager.func_179131_c(1, 1, 1, 1);
			field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			// Centres the panel: with field_146294_l at 427, (427 - 175) / 2 gives 126 by integer
			// division.
			int offsetX = (field_146294_l - field_146999_f) / 2;
			int offsetY = (field_146295_m - field_147000_g) / 2;
			func_73729_b(offsetX, offsetY, 0, 0, field_146999_f, field_147000_g);
		}

		@Override
		protected void func_146979_b(int mouseX, int mouseY)
		{
			String title = I18n.func_135052_a("container.wine_barrel.title");
			// The title's left edge is half the panel width minus half the text width, for example
			// 87 - 30 = 57 for text 60 wide; 5 is its y offset.
			field_146289_q.func_78276_b(title, field_146999_f / 2 - field_146289_q.func_78256_a(title) / 2, 5, 0x404040);
		}

		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks)
		{
			// Runs before super so its output lies under everything super draws; func_191948_b
			// runs last so its output lies on top.
			func_146276_q_();
			super.func_73863_a(mouseX, mouseY, partialTicks);
			this.func_191948_b(mouseX, mouseY);
		}
	}
}
