/*
 * Holds the recipes of a 5-by-5 forging table in one static list and looks up the result for a
 * grid. Construction adds the built-in shaped recipes, and addForgingCraftingTableRecipe lets
 * other code append more. getResult scans the list in insertion order, so when two recipes match
 * the same grid the earlier one wins. Each shaped recipe turns a row pattern and key pairs into a
 * flat ingredient array and checks it cell by cell against the inventory. It also serves as a JEI
 * recipe wrapper.
 */
package acbl.recipes;

import acbl.api.IForgingCraftingRecipesHelper;
import acbl.gui.InventoryForgingCraftingTable;
import acbl.item.ItemLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.fml.common.Optional;

public class ForgingCraftingTableRecipeLoader implements IForgingCraftingRecipesHelper
{
    /**
     * Shared by every loader; each construction appends the built-in recipes again.
     */
    public static final List<ForgingCraftingTableRecipe> RECIPES=new ArrayList<ForgingCraftingTableRecipe>();
    
    /**
     * Returns the matching recipe's own result stack, not a copy. It returns field_190927_a when
     * nothing matches, including when the list is empty.
     */
    public static ItemStack getResult(InventoryForgingCraftingTable inv)
    {
        for(ForgingCraftingTableRecipeLoader.ForgingCraftingTableRecipe recipe:ForgingCraftingTableRecipeLoader.RECIPES)
        {
            if(recipe.matches(inv)) return recipe.result;
        }
        
        return ItemStack.field_190927_a;
    }
    
    public ForgingCraftingTableRecipeLoader()
    {
        // Each built-in pattern is five rows of five characters. Key letters map to items or, as
        // with "logWood" and "ingotBronze", to ore dictionary names resolved by
        // CraftingHelper.getIngredient.
        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.butcher.get()),
        "  BCA",
        " B AB",
        "  A  ",
        " A   ",
        "A    ",
        'A',"logWood",
        'B',Items.field_151042_j,'C',Items.field_151043_k
        ));

        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.judge.get()),
        "   AA",
        "  AAA",
        "  AA ",
        " A   ",
        "A    ",
        'A',Items.field_151043_k
        ));
        
        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.starAndMoon.get()),
        "   AA",
        "  AAA",
        "  AA ",
        " A   ",
        "A    ",
        'A',Items.field_151042_j
        ));

        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.spike.get()),
        "     ",
        "   B ",
        " BB  ",
        " AB  ",
        "     ",
        'A',Items.field_151055_y,'B',Items.field_151042_j
        ));

        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.darts.get(),2),
        "     ",
        "   B ",
        "  B  ",
        " A   ",
        "     ",
        'A',Items.field_151055_y,'B',Items.field_151042_j
        ));

        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.frenchScimitar.get()),
        "     ",
        "   BB",
        "  B  ",
        " B   ",
        "A    ",
        'A',Items.field_151043_k,'B',Items.field_151042_j
        ));

        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.venetianLongsword.get()),
        "    A",
        "   A ",
        "A A  ",
        " A   ",
        "A A  ",
        'A',Items.field_151042_j
        ));

        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.captainsSword.get()),
        "    B",
        "   B ",
        "  B  ",
        "AB   ",
        "CA   ",
        'A',Items.field_151043_k,'B',Items.field_151042_j,'C',Items.field_151137_ax
        ));

        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.assassinsTomahawk.get()),
        " BB  ",
        " B A ",
        "  AB ",
        " A   ",
        "A    ",
        'A',Items.field_151055_y,'B',Items.field_151042_j
        ));

        RECIPES.add(new ForgingCraftingTableRecipeShaped
        (
        new ItemStack(ItemLoader.reaper.get()),
        "    B",
        "    B",
        "  BB ",
        " A   ",
        "A    ",
        'A',Items.field_151055_y,'B',"ingotBronze"
        ));
    }
    
    @Override
    public void addForgingCraftingTableRecipe(final ItemStack output, final Object... inputs)
    {
        RECIPES.add(new ForgingCraftingTableRecipeShaped(output, inputs));
    }

    public static abstract class ForgingCraftingTableRecipe
    {
        protected  ItemStack result;

        public ForgingCraftingTableRecipe(ItemStack result)
        {
            this.result=result;
        }

        public ItemStack getResult()
        {
            return this.result;
        }
        
        public abstract boolean matches(InventoryForgingCraftingTable inv);
    }
    
    @Optional.Interface(modid="jei", iface="mezz.jei.api.recipe.IRecipeWrapper", striprefs=true)
    public static class ForgingCraftingTableRecipeShaped extends ForgingCraftingTableRecipe implements IRecipeWrapper
    {
        /**
         * Cells are stored row-major at index row*sy+column. sx ends as the row count, and sy as
         * the length of the last pattern row.
         */
        public Ingredient[] ingredients;
        public int sx,sy=0;
        
        // args: leading pattern rows, then pairs of key character and ingredient
        public ForgingCraftingTableRecipeShaped(ItemStack result,Object... args)
        {
            super(result);
            // Counts leading String arguments as rows, with sy overwritten by each row's length.
            // Every row must be as long as the last one, or charAt below throws for a shorter row.
            for(sx=0;sx<args.length;sx++)
            {
                if(args[sx] instanceof String)
                {
                    sy=((String)args[sx]).length();
                }
                else break;
            }
            String[] pattern=new String[sx];
            for(int i=0;i<sx;i++)
            {
                pattern[i]=(String) args[i];
            }
            Map<Character,Ingredient> map=new HashMap<Character,Ingredient>();
            // Spaces map to field_193370_a, so blank cells are checked against the grid too, not
            // skipped.
            map.put(' ', Ingredient.field_193370_a);
            // Remaining arguments are read as character/ingredient pairs. An odd count throws
            // ArrayIndexOutOfBoundsException at args[i+1], and a pattern character with no pair
            // leaves a null cell that makes matches throw.
            for(int i=sx;i< args.length;i+=2)
            {
                map.put((Character) args[i], CraftingHelper.getIngredient(args[i+1]));
            }
            
            this.ingredients=new Ingredient[sx*sy];
            
            for(int i=0;i<sx;i++)
            {
                for(int j=0;j<sy;j++)
                {
                    // For the butcher recipe, row 1 is " B AB", so cell 1*5+1 = 6 gets the 'B'
                    // ingredient and cell 1*5+3 = 8 gets the 'A' one.
                    ingredients[i*sy+j]=map.get(pattern[i].charAt(j));
                }
            }
        }
        
        @Override
        public boolean matches(InventoryForgingCraftingTable inv)
        {
            // Compares each cell to inv.func_70463_b with the same i and j and no offset, so a
            // shape matches only in the exact position drawn. Cells outside sx by sy are not
            // checked.
            for(int i=0;i<sx;i++)
            {
                for(int j=0;j<sy;j++)
                {
                    if(!ingredients[i*sy+j].apply(inv.func_70463_b(i, j)))
                        return false;
                }
            }
            
            return true;
        }

        @Override
        public void getIngredients(IIngredients ingredients)
        {
            // Assumes a 5-by-5 pattern and reads the flat array with a stride of 5 whatever sy is.
            // JEI gets 25 input lists in row-major order plus the result.
            List<List<ItemStack>> in=new ArrayList<List<ItemStack>>();
            
            for(int i=0;i<5;i++)
            {
                for(int j=0;j<5;j++)
                {
                    in.add(Arrays.asList(this.ingredients[i*5+j].func_193365_a()));
                }
            }
            
            ingredients.setInputLists(VanillaTypes.ITEM, in);
            
            ingredients.setOutput(VanillaTypes.ITEM, result);
        }
    }
}
