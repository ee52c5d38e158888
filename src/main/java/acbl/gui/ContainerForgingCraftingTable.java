/*
 * Runs a 5-by-5 crafting grid whose result is recomputed through ForgingCraftingTableRecipeLoader
 * whenever the grid changes. Slots are added in a fixed order: indices 0–24 are the grid, 25 the
 * output, 26–52 the main inventory and 53–61 the hotbar. The click and shift-click overrides
 * depend on that numbering. The output lives in a per-container ItemStackHandler that refuses
 * inserts, and taking from it calls reduceCraftingGrid, which takes one item from each grid slot.
 * Gui draws the background and the labels around this container.
 */
package acbl.gui;

import acbl.Utils;
import acbl.recipes.ForgingCraftingTableRecipeLoader;
import acbl.tileentity.TileEntityForgingCraftingTable;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class ContainerForgingCraftingTable extends Container {
	private World world;
	private EntityPlayer player;
	private TileEntityForgingCraftingTable block;
	private InventoryForgingCraftingTable ingredients;
	private ItemStackHandler output;

	public ContainerForgingCraftingTable(final World world, final EntityPlayer player, final TileEntityForgingCraftingTable block) {
		this.world = world;
		this.player = player;
		this.block = block;
		// Refusing every insert keeps players from placing items into the result slot, so only
		// setStackInSlot in func_75130_a fills it.
		output = new ItemStackHandler() {
			@Override
			public boolean isItemValid(int slot, ItemStack stack) {
				return false;
			}
		};
		this.ingredients = new InventoryForgingCraftingTable(this, block);

		// Grid slot index is i * 5 + j, with slots spaced 18 pixels apart; row 2, column 3 becomes
		// index 13 at (67, 61).
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 5; j++)
				this.func_75146_a(new Slot(this.ingredients, i * 5 + j, 13 + j * 18, 25 + i * 18));

		// As a crafting table's result, the result is taken whole, and taking it uses one set of ingredients.
		this.func_75146_a(new SlotItemHandler(this.output, 0, 142, 61) {
			@Override
			public ItemStack func_75209_a(int amount) {
				return super.func_75209_a(this.func_75211_c().func_190916_E());
			}

			@Override
			public ItemStack func_190901_a(EntityPlayer thePlayer, ItemStack stack) {
				reduceCraftingGrid(1);
				return super.func_190901_a(thePlayer, stack);
			}
		});
		// Player slots 9–35 (j + i * 9 + 9) become container indices 26–52. The hotbar loop after
		// it adds player slots 0–8 as indices 53–61.
		for (int i = 0; i < 3; i++)
			for (int j = 0; j < 9; j++)
				this.func_75146_a(new Slot(player.field_71071_by, j + i * 9 + 9, 8 + j * 18, 130 + i * 18));
		for (int i = 0; i < 9; i++)
			this.func_75146_a(new Slot(player.field_71071_by, i, 8 + i * 18, 188));

		// Computes the starting result from whatever the grid already holds when the container is
		// built.
		this.func_75130_a(this.ingredients);
	}

	@Override
	/**
	 * Callback for when the crafting matrix is changed.
	 */
	public void func_75130_a(IInventory inventoryIn) {
		// Marks the tile entity dirty so the changed grid gets saved. The output then gets a copy
		// of what getResult returns, so changes to the output stack leave that object alone. The
		// cast means the argument must be the InventoryForgingCraftingTable grid.
		super.func_75130_a(inventoryIn);
		this.block.func_70296_d();
		ItemStack result = ForgingCraftingTableRecipeLoader.getResult((InventoryForgingCraftingTable)inventoryIn).func_77946_l();
		this.output.setStackInSlot(0, result);
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}

	@Override
	public void func_75134_a(EntityPlayer playerIn) {
		super.func_75134_a(playerIn);
		// Clears the result once the screen closes; the constructor recomputes it from the grid
		// the next time the container is built.
		this.output.setStackInSlot(0, ItemStack.field_190927_a);
	}

	/**
	 * Takes one item from each of the 25 grid slots, so each craft uses one item from every slot.
	 */
	public void reduceCraftingGrid(int cnt) {
		for (int i = 0; i < 25; i++)
			this.ingredients.func_70298_a(i, 1);
	}
	
	@Override
	/**
	 * Modified the slot click function to handle the output slot correctly.
	 */
	public ItemStack func_184996_a(int slotId, int dragType,  ClickType clickTypeIn, EntityPlayer player) {
		// Slot 25 is the output; every other slot uses the base click handling.
		if (slotId == 25) {
			// Shift-click (QUICK_MOVE) and drag (QUICK_CRAFT) on the output are handled here,
			// while a number-key SWAP on it does nothing and returns empty.
			if (clickTypeIn == ClickType.QUICK_CRAFT || clickTypeIn == ClickType.QUICK_MOVE) {
				// Keeps moving results into slots 26 to 61, reading the output again each pass. It
				// stops when the output is empty or nothing more fits; a result that fits only in part
				// is made, and the rest of it dropped.
				while (true) {
					ItemStack stack = this.func_75139_a(slotId).func_75211_c().func_77946_l();
					if (Utils.isEmpty(stack)) return ItemStack.field_190927_a;
					// mergeItemStack changes only the copy. For example, take an output of 4 with
					// room for 3 in slots 26–61. The copy drops to 1, which differs from 4, so one
					// set of ingredients is used and that 1 is dropped at the player.
					if (this.func_75135_a(stack, 26, 62, true) && Utils.isEmpty(stack)) reduceCraftingGrid(1);
					else if (stack.func_190916_E() != this.func_75139_a(slotId).func_75211_c().func_190916_E()) {
						this.reduceCraftingGrid(1);
						player.func_71019_a(stack, false);
						return ItemStack.field_190927_a;
					} else return ItemStack.field_190927_a;
				}
			} else if (clickTypeIn == ClickType.SWAP) return ItemStack.field_190927_a;
			// Taking the result from the output slot uses one set of ingredients up.
			return super.func_184996_a(slotId, dragType, clickTypeIn, player).func_77946_l();
		}
		return super.func_184996_a(slotId, dragType, clickTypeIn, player);
	}

	// A double-click collects from every slot but the output, as on a crafting table.
	@Override
	public boolean func_94530_a(ItemStack stack, Slot slotIn) {
		return slotIn.field_75222_d != 25 && super.func_94530_a(stack, slotIn);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		// Shift-click moves items only from grid slots 0–24 into 26–61, trying the hotbar first
		// because the merge runs in reverse. Any other index returns empty, so nothing leaves the
		// player's inventory this way.
		Slot slot = field_75151_b.get(index);
		if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;
		ItemStack item = slot.func_75211_c();
		ItemStack copy = item.func_77946_l();
		ItemStack empty = ItemStack.field_190927_a;
		if (index < 25) {
			if (!this.func_75135_a(item, 26, 62, true))
				return empty;
			if (Utils.isEmpty(item))
				slot.func_75215_d(ItemStack.field_190927_a);
			else slot.func_75218_e();
			// An unchanged count means nothing moved, and returning empty ends the base class's
			// repeated shift-click on this slot.
			if (copy.func_190916_E() == item.func_190916_E())
				return empty;
			slot.func_190901_a(playerIn, item);
			return copy;
		} else return empty;
	}
	
	@SideOnly(Side.CLIENT)
	public static class Gui extends GuiContainer{
		public final static ResourceLocation TEXTURE = new ResourceLocation("acbl", "textures/gui/container/forging_crafting_table.png");
		public Gui(World world, EntityPlayer player, TileEntityForgingCraftingTable tileEntity) {
			super(new ContainerForgingCraftingTable(world, player, tileEntity));
			this.field_146999_f = 175;
			this.field_147000_g = 211;
		}
		
		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			int offsetX = (field_146294_l - field_146999_f) / 2;
			int offsetY = (field_146295_m - field_147000_g) / 2;
			this.func_73729_b(offsetX, offsetY, 0, 0, field_146999_f, field_147000_g);
		}
		
		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			String title = I18n.func_135052_a("container.forging_crafting_table.title", new Object[0]);
			String inventory = I18n.func_135052_a("inventory", new Object[0]);
			this.field_146289_q.func_78276_b(title, (this.field_146999_f / 2) - (this.field_146289_q.func_78256_a(title) / 2), 5, 0x404040);
			// The inventory label sits 96 pixels above the panel bottom plus 2, which is 211 - 96
			// + 2 = 117.
			this.field_146289_q.func_78276_b(inventory, 8, this.field_147000_g - 96 + 2, 0x404040);
		}
		
		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			this.func_146276_q_();
			super.func_73863_a(mouseX, mouseY, partialTicks);
			func_191948_b(mouseX, mouseY);
		}
	}
}
