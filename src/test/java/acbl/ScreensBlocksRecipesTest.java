/*
 * Drives the mod's screens, blocks and recipes through a started server and client. A player walks
 * through the drinker's yes/no prompt into the bet screen and the wine game. Other tests place the
 * wine barrel and the forging table, lay patterns into the table's 5x5 grid and take the results,
 * add a recipe through the API, and read what the JEI plugin registered. All tests share one
 * server and world, started once. player() gives each test a fresh player at its own spot and
 * records it, so close() can shut that player's screen afterwards.
 */
package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import acbl.api.IForgingCraftingRecipesHelper;
import acbl.block.BlockLoader;
import acbl.gui.ContainerBet;
import acbl.gui.ContainerDrinker;
import acbl.gui.ContainerForgingCraftingTable;
import acbl.gui.ContainerSingleWineGame;
import acbl.gui.ContainerWineBarrel;
import acbl.item.ItemLoader;
import acbl.recipes.ForgingCraftingTableRecipeLoader;
import acbl.tileentity.TileEntityForgingCraftingTable;
import acbl.usingapi.jei.catagory.ForgingCraftingTableCatagory;

import java.io.IOException;
import java.util.List;

import mezz.jei.JustEnoughItems;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.junit.After;
import org.junit.BeforeClass;
import org.lwjgl.input.Keyboard;
import org.junit.Test;

/** The drinker and its screens, the wine game, the wine barrel, the forging table, its recipe API and the JEI plugin. */
public class ScreensBlocksRecipesTest {
    private static MinecraftServer server;
    private static World world;
    /**
     * Counts the players handed out so far; each one stands 1000 blocks further along -x, so tests
     * never meet each other's blocks or dropped items.
     */
    private static int spot;
    /**
     * The most recent player, the only one close() acts on; it stays null until a test asks for a
     * player.
     */
    private static ServerPlayerEntity current;

    @BeforeClass
    public static void start() {
        server = MinecraftServer.startServer();
        world = server.func_71218_a(World.field_234918_g_);
    }

    /** The screen a test opened closes, so that the game it holds does not go on in later ticks. */
    @After
    public void close() {
        if (current != null) {
            // Only the most recent player is closed; in the stake loop the earlier games have
            // already ended with their screen gone.
            current.func_71053_j();
        }
    }

    /** A player logged in at a spot of its own, with an empty hand. */
    private static ServerPlayerEntity player(String name) {
        current = server.logIn(name);
        // Spot 0 stands at x -30000.5, spot 1 at -31000.5, and so on; the .5 on x and z puts the
        // player in the middle of a block, so the block below its feet is well defined.
        current.func_70107_b(-30000.5 - 1000 * spot++, 64, 0.5);
        return current;
    }

    private static GuiScreen screen() {
        // The client's current screen, or null when none is open; tests compare it with the Gui
        // classes nested in each container.
        return Minecraft.func_71410_x().field_71462_r;
    }

    /** The player right-clicks a new drinker in front and answers yes: the bet screen is open. */
    private static void openBet(ServerPlayerEntity p) throws IOException {
        server.spawn(p, "acbl:drinker", 2, true);
        // interact opens the drinker's yes/no screen, and click(0) picks the first answer, Yes.
        server.interact(p);
        assertTrue(server.click(0));
    }

    /** The player places a block of that item on the block below its feet with useblock, and right-clicks it. */
    private static BlockPos placeAndOpen(ServerPlayerEntity p, Item blockItem) {
        server.give(p, blockItem.getRegistryName().toString(), 1, false);
        BlockPos below = p.func_233580_cy_().func_177972_a(Direction.DOWN);
        // The floor is replaced with a plain block first, so the placement does not depend on the
        // terrain at that far spot.
        world.func_180501_a(below, Blocks.field_150347_e.func_176223_P(), 3);
        // The first useBlock, on the floor, places the held block on top of it; a failed placement
        // stops the test here rather than in a later check.
        assertEquals(ActionResultType.SUCCESS, server.useBlock(p, below));
        BlockPos placed = below.func_177972_a(Direction.UP);
        // The second useBlock, on the placed block itself, opens its screen.
        assertEquals(ActionResultType.SUCCESS, server.useBlock(p, placed));
        return placed;
    }

    private static String last(ServerPlayerEntity p) {
        // Reads the newest chat line; with no messages this would throw, so callers use it only
        // after an outcome has been announced.
        return p.receivedMessages.get(p.receivedMessages.size() - 1).getString();
    }

    private static int count(ServerPlayerEntity p, Item item) {
        int n = 0;
        // Only mainInventory stacks count, so an item held on the cursor is not part of the total.
        for (ItemStack s : p.field_71071_by.mainInventory) {
            n += s.func_77973_b() == item ? s.func_190916_E() : 0;
        }
        return n;
    }

    @Test
    public void drinkerOpensItsScreenYesOpensTheBetNoCloses() throws IOException {
        ServerPlayerEntity p = player("Drinker");
        // a blow as strong as its health does not kill it
        server.spawn(p, "acbl:drinker", 2, true).func_70097_a(DamageSource.func_76365_a(p), 1024F);
        assertNotNull(server.interact(p));
        assertTrue(p.field_71070_bA instanceof ContainerDrinker);
        assertTrue(screen() instanceof ContainerDrinker.Gui);
        // The status lists the prompt and then its two answers in order, so click(0) is Yes and
        // click(1) is No.
        assertTrue(server.status(p).contains("[Fancy a drinking duel?, Yes, let's drink, No, thanks]"));
        assertTrue(server.click(0));
        assertTrue(p.field_71070_bA instanceof ContainerBet);
        assertTrue(screen() instanceof ContainerBet.Gui);

        // A second conversation answered No closes everything: the open container is the player's
        // own again and no screen is shown.
        server.interact(p);
        assertTrue(server.click(1));
        assertSame(p.field_71069_bz, p.field_71070_bA);
        assertNull(screen());
    }

    @Test
    public void eachStakeIsTakenAndAWinPaysDouble() throws IOException {
        // Stake i costs prices[i]: three iron nuggets, two gold ingots or one emerald, and i is
        // also the button clicked on the bet screen.
        Item[] stakes = {Items.field_191525_da, Items.field_151043_k, Items.field_151166_bC};
        int[] prices = {3, 2, 1};
        for (int i = 0; i < 3; i++) {
            ServerPlayerEntity p = player("Stake" + i);
            // Each player gets one more than the price, so exactly one is left once the stake is
            // taken, which tells a taken stake from an untouched one.
            server.give(p, stakes[i].getRegistryName().toString(), prices[i] + 1, false);
            openBet(p);
            assertTrue(server.click(i));
            assertEquals(1, count(p, stakes[i]));
            assertTrue(p.field_71070_bA instanceof ContainerSingleWineGame);
            assertTrue(screen() instanceof ContainerSingleWineGame.Gui);

            // The last sip of the last cup: totalnowA goes to 0 and the player has no cup left.
            FightWineHelper game = ((ContainerSingleWineGame) p.field_71070_bA).helper;
            game.totalA = 1;
            game.totalnowA = 5;
            // A space press sips; the game was forced onto its last cup with little left, so this
            // one press has to empty it.
            Minecraft.func_71410_x().typeKey(Keyboard.KEY_SPACE);
            assertEquals(0, game.totalA);
            // The payout only comes with the next server tick, not at the key press.
            server.tick(1);
            // The kept one plus twice the price comes back, for example 1 + 2 * 3 = 7 iron nuggets
            // for stake 0.
            assertEquals(1 + 2 * prices[i], count(p, stakes[i]));
            assertNull(screen());
            // The message is compared with the client's translation of the key, so the check
            // follows the active language.
            assertEquals(I18n.func_135052_a("win"), last(p));
        }
    }

    @Test
    public void withoutTheStakeNothingOpens() throws IOException {
        ServerPlayerEntity p = player("Broke");
        // Two iron nuggets are one short of the price of 3 for stake 0.
        server.give(p, "minecraft:iron_nugget", 2, false);
        openBet(p);
        assertTrue(server.click(0));
        // Nothing is taken, the bet screen stays open and the player is told why.
        assertEquals(2, count(p, Items.field_191525_da));
        assertTrue(p.field_71070_bA instanceof ContainerBet);
        assertEquals(I18n.func_135052_a("no_enough_item"), last(p));
    }

    @Test
    public void theDrinkerEmptyingItsCupsFirstIsALossAndKeepsTheStake() throws IOException {
        ServerPlayerEntity p = player("Loser");
        server.give(p, "minecraft:emerald", 1, false);
        openBet(p);
        server.click(2);
        FightWineHelper game = ((ContainerSingleWineGame) p.field_71070_bA).helper;
        // The drinker is put on its last cup with almost nothing left, so it empties within the
        // two ticks below without the player ever sipping.
        game.totalNPC = 1;
        game.totalnowNPC = 0.01;
        server.tick(2);
        // The single emerald paid as the stake is gone, and nothing comes back on a loss.
        assertEquals(0, count(p, Items.field_151166_bC));
        assertNull(screen());
        assertEquals(I18n.func_135052_a("lose"), last(p));
    }

    @Test
    public void sipsAndPromptsFollowTheirRules() throws IOException {
        ServerPlayerEntity p = player("Sipper");
        server.give(p, "minecraft:gold_ingot", 2, false);
        openBet(p);
        server.click(1);
        FightWineHelper game = ((ContainerSingleWineGame) p.field_71070_bA).helper;
        // Seeding the game's own random makes whatever it draws the same on every run.
        game.rand.setSeed(0);
        Minecraft mc = Minecraft.func_71410_x();

        mc.typeKey(Keyboard.KEY_SPACE);
        // One sip takes totalnowA to 95 and leaves the gauge nowA at 100.
        assertEquals(95, game.totalnowA, 0);
        assertEquals(100, game.nowA, 0);
        // Too early: the gauge is still high, so the sip is refused and the player is held back.
        mc.typeKey(Keyboard.KEY_SPACE);
        assertEquals(95, game.totalnowA, 0);
        // A refused sip sets the hold protecttimeA to 60 and resets the combo to 0.
        assertEquals(60, game.protecttimeA, 0);
        assertEquals(0, game.comboA);

        // The gauge falls and the hold runs out with the ticks; a prompt answered by its key clears.
        server.tick(60);
        // Sixty ticks are just enough to bring the hold of 60 down to 0.
        assertEquals(0, game.protecttimeA, 0);
        // A prompt is raised by setting its timer directly; KEY_A answers lefttime but is the
        // wrong key for righttime.
        game.lefttime = 30;
        mc.typeKey(Keyboard.KEY_A);
        assertEquals(0, game.lefttime, 0);
        // The wrong key for a prompt holds the player back.
        game.righttime = 30;
        mc.typeKey(Keyboard.KEY_A);
        assertEquals(60, game.protecttimeA, 0);
        // A prompt left unanswered does the same when it runs out.
        server.tick(60);
        game.lefttime = 2;
        server.tick(2);
        assertEquals(0, game.lefttime, 0);
        assertTrue(game.protecttimeA > 0);
    }

    @Test
    public void wineBarrelOpensItsScreen() {
        ServerPlayerEntity p = player("Barrel");
        // The block's item form is handed over, so the barrel is placed like any held block.
        placeAndOpen(p, BlockLoader.wineBarrel.get().func_199767_j());
        assertTrue(p.field_71070_bA instanceof ContainerWineBarrel);
        assertTrue(screen() instanceof ContainerWineBarrel.Gui);
    }

    /** Puts one of the item into each grid cell of the open forging table whose pattern letter is set. */
    private static void lay(ServerPlayerEntity p, Item item, String... rows) {
        // rows needs five strings of at least five characters each; any non-space character marks
        // one item for that cell, so which letter is used does not matter.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                if (rows[i].charAt(j) != ' ') {
                    server.give(p, item.getRegistryName().toString(), 1, false);
                    p.field_71071_by.currentItem = 0;
                    // Slot 53 is the first hotbar slot, since the table has 26 slots (grid 0 to
                    // 24, result 25) followed by 27 main-inventory slots from 26 to 52. The left
                    // click lifts the stack there, the right click on cell i * 5 + j puts down one
                    // item, and the next left click puts what remains back.
                    server.clickSlot(p, 53, 0);
                    server.clickSlot(p, i * 5 + j, 1);
                    server.clickSlot(p, 53, 0);
                }
            }
        }
    }

    @Test
    public void forgingTableCraftsFromItsGridKeptInTheBlockAndDropsItWhenBroken() {
        ServerPlayerEntity p = player("Smith");
        BlockPos table = placeAndOpen(p, BlockLoader.forgingBlock.get().func_199767_j());
        assertTrue(p.field_71070_bA instanceof ContainerForgingCraftingTable);
        // Nine gold ingots in a diagonal from the top right to the bottom left.
        String[] judge = {"   AA", "  AAA", "  AA ", " A   ", "A    "};
        lay(p, Items.field_151043_k, judge);
        // Slot 25 is the result slot, right after grid cells 0 to 24.
        assertSame(ItemLoader.judge.get(), p.field_71070_bA.func_75139_a(25).func_75211_c().func_77973_b());

        // One cell short: no result.
        server.clickSlot(p, 4, 0);
        assertTrue(p.field_71070_bA.func_75139_a(25).func_75211_c().func_190926_b());
        server.clickSlot(p, 4, 0);

        // Taking the weapon uses the grid up.
        server.clickSlot(p, 25, 0);
        assertSame(ItemLoader.judge.get(), p.field_71071_by.func_70445_o().func_77973_b());
        server.clickSlot(p, 54, 0);
        TileEntityForgingCraftingTable te = (TileEntityForgingCraftingTable) world.func_175625_s(table);
        // The block entity's own 25 cells are checked, so the grid is proved to live in the block
        // and not only in the screen.
        for (int i = 0; i < 25; i++) {
            assertTrue(te.ingredients.getStackInSlot(i).func_190926_b());
        }

        // The grid stays in the block after the screen closes, and drops when the block breaks.
        lay(p, Items.field_151042_j, "A    ", "     ", "     ", "     ", "    A");
        p.func_71053_j();
        // Cell 24 still holds its item after closing, so closing does not hand the grid back to
        // the player.
        assertEquals(1, te.ingredients.getStackInSlot(24).func_190916_E());
        // With false passed, the two item entities counted below match the two items laid in the
        // grid.
        assertTrue(world.func_175655_b(table, false));
        List<ItemEntity> drops = world.func_72839_b(null, new AxisAlignedBB(table, table).func_186662_g(1)).stream()
                .filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
        assertEquals(2, drops.size());
        // The block entity's grid is emptied as it drops, so the items do not exist twice.
        assertTrue(te.ingredients.getStackInSlot(0).func_190926_b());
    }

    @Test
    public void eachTakeOfTheResultTakesItWholeAndUsesOneSet() {
        ServerPlayerEntity p = player("Fletcher");
        placeAndOpen(p, BlockLoader.forgingBlock.get().func_199767_j());
        Container table = p.field_71070_bA;
        // Slot 8 is row 1, column 3, one of the B cells; its count shows how many sets are left.
        Slot ingot = table.func_75139_a(8);
        // Four sets are laid over each other, so every used cell holds 4 items and the result
        // shows two darts.
        for (int set = 0; set < 4; set++) {
            lay(p, Items.field_151042_j, "     ", "   B ", "  B  ", "     ", "     ");
            lay(p, Items.field_151055_y, "     ", "     ", "     ", " A   ", "     ");
        }
        // Another item on the cursor takes nothing and uses nothing.
        server.give(p, "minecraft:stick", 1, false);
        // A stick on the cursor does not stack with darts, so clicking the result takes nothing
        // and cell 8 keeps 4; the stick then goes back to slot 53.
        server.clickSlot(p, 53, 0);
        server.clickSlot(p, 25, 0);
        assertEquals(4, ingot.func_75211_c().func_190916_E());
        server.clickSlot(p, 53, 0);
        // A right click takes both darts.
        server.clickSlot(p, 25, 1);
        assertEquals(2, p.field_71071_by.func_70445_o().func_190916_E());
        assertEquals(3, ingot.func_75211_c().func_190916_E());
        server.clickSlot(p, 54, 0);
        // Throwing the result uses a set as well.
        table.func_184996_a(25, 0, ClickType.THROW, p);
        assertEquals(2, ingot.func_75211_c().func_190916_E());
        // A double-click with darts on the cursor leaves the result alone.
        server.clickSlot(p, 54, 0);
        table.func_184996_a(54, 0, ClickType.PICKUP_ALL, p);
        assertEquals(2, p.field_71071_by.func_70445_o().func_190916_E());
        assertEquals(2, table.func_75139_a(25).func_75211_c().func_190916_E());
        assertEquals(2, ingot.func_75211_c().func_190916_E());

        // A shift-click with room for one dart: the other one is dropped.
        p.field_71071_by.func_70437_b(ItemStack.field_190927_a);
        for (int i = 0; i < 36; i++) {
            p.field_71071_by.func_70299_a(i, i == 0 ? new ItemStack(ItemLoader.darts.get(), 63) : new ItemStack(Items.field_151055_y, 64));
        }
        // The shift-click takes the whole result: one dart tops slot 0 up to 64, the other is
        // dropped, and a set is used, taking cell 8 from 2 to 1.
        table.func_184996_a(25, 0, ClickType.QUICK_MOVE, p);
        assertEquals(64, p.field_71071_by.func_70301_a(0).func_190916_E());
        assertEquals(1, ingot.func_75211_c().func_190916_E());
        // the two darts thrown and the one that did not fit
        assertEquals(2 + 1, world.func_72839_b(null, p.func_174813_aQ().func_186662_g(2)).stream().filter(ItemEntity.class::isInstance)
                .map(e -> ((ItemEntity) e).getItem()).filter(s -> s.func_77973_b() == ItemLoader.darts.get()).mapToInt(ItemStack::func_190916_E).sum());
    }

    @Test
    public void aRecipeAddedThroughTheApiIsCraftedByTheTable() {
        ServerPlayerEntity p = player("Modder");
        IForgingCraftingRecipesHelper api = IForgingCraftingRecipesHelper.getInstance(p);
        // The helper handed out is the very object stored as ACBL.iforging, so recipes added
        // through either one reach the table.
        assertSame(ACBL.iforging, api);
        // Five pattern rows come first, then pairs of a letter and the item it stands for.
        api.addForgingCraftingTableRecipe(new ItemStack(ItemLoader.hiddenBlade.get()),
                "     ", "  E  ", "  E  ", "  S  ", "     ", 'E', Items.field_151166_bC, 'S', Items.field_151055_y);
        placeAndOpen(p, BlockLoader.forgingBlock.get().func_199767_j());
        lay(p, Items.field_151166_bC, "     ", "  E  ", "  E  ", "     ", "     ");
        // With only the E cells laid the result stays empty, so the recipe needs every cell of its
        // pattern.
        assertTrue(p.field_71070_bA.func_75139_a(25).func_75211_c().func_190926_b());
        lay(p, Items.field_151055_y, "     ", "     ", "     ", "  S  ", "     ");
        assertSame(ItemLoader.hiddenBlade.get(), p.field_71070_bA.func_75139_a(25).func_75211_c().func_77973_b());
    }

    @Test
    public void jeiPluginRegistersTheForgingCategory() {
        JustEnoughItems jei = JustEnoughItems.get();
        String uid = ForgingCraftingTableCatagory.UID;
        assertTrue(jei.categories.get(uid) instanceof ForgingCraftingTableCatagory);
        // Only the first ten of the table's recipes are checked to be among JEI's recipes for the
        // category.
        assertTrue(jei.recipes.get(uid).containsAll(ForgingCraftingTableRecipeLoader.RECIPES.subList(0, 10)));
        assertSame(BlockLoader.forgingBlock.get().func_199767_j(), ((ItemStack) jei.catalysts.get(uid).get(0)).func_77973_b());
        // The handler maps recipe slots from 0 with a count of 25 and inventory slots from 26 with
        // a count of 36, the same numbering the slot clicks above use.
        assertEquals(new JustEnoughItems.TransferHandler(ContainerForgingCraftingTable.class, uid, 0, 25, 26, 36), jei.transferHandlers.get(0));
        assertEquals(ContainerForgingCraftingTable.Gui.class, jei.clickAreas.get(0).guiClass());
        assertFalse(jei.clickAreas.get(0).uids().isEmpty());
    }
}
