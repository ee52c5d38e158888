// Stand-in for JEI itself (the mod): once the mods are loaded it finds each @JEIPlugin class, calls its steps as JEI does and keeps what they register.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class JustEnoughItems implements IModRegistry, IRecipeCategoryRegistration, IRecipeTransferRegistry, IJeiHelpers,
        IGuiHelper, ISubtypeRegistry, IModIngredientRegistration, IJeiRuntime {
    private static JustEnoughItems running;

    public final List<IModPlugin> plugins = new ArrayList<>();
    public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
    public final Map<String, List<Object>> catalysts = new LinkedHashMap<>();
    public final List<TransferHandler> transferHandlers = new ArrayList<>();
    public final List<ClickArea> clickAreas = new ArrayList<>();

    /** Called by the loader once every mod is loaded: builds each @JEIPlugin class among them and runs its steps. */
    public static JustEnoughItems start(Collection<Class<?>> classes) {
        running = new JustEnoughItems();
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(JEIPlugin.class) && IModPlugin.class.isAssignableFrom(c)) {
                try {
                    running.plugins.add((IModPlugin) c.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    // JEI logs a plugin class it cannot build and goes on without it; this stub
                    // throws, so one such class stops the whole start.
                    throw new IllegalStateException("Cannot build JEI plugin " + c.getName(), e);
                }
            }
        }
        // JEI catches an error from a plugin's step, logs it and drops that plugin from the later
        // steps; here the error leaves start and the remaining steps never run.
        running.plugins.forEach(p -> p.registerItemSubtypes(running));
        running.plugins.forEach(p -> p.registerIngredients(running));
        running.plugins.forEach(p -> p.registerCategories(running));
        running.plugins.forEach(p -> p.register(running));
        running.plugins.forEach(p -> p.onRuntimeAvailable(running));
        return running;
    }

    /** The running JEI, or null before the mods are loaded. */
    public static JustEnoughItems get() {
        return running;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        for (IRecipeCategory<?> category : recipeCategories) {
            if (categories.putIfAbsent(category.getUid(), category) != null) {
                throw new IllegalArgumentException("Duplicate recipe category: " + category.getUid());
            }
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public IDrawable createDrawableIngredient(ItemStack ingredient) {
        // Nothing is drawn here: the record only keeps what it was given, where JEI renders the
        // stack as a 16-by-16 icon.
        return new Drawable(ingredient, 0, 0, 16, 16);
    }

    @Override
    public IDrawable createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        return new Drawable(resourceLocation, u, v, width, height);
    }

    @Override
    public void addRecipes(Collection<?> recipesIn, String recipeCategoryUid) {
        recipes.computeIfAbsent(recipeCategoryUid, k -> new ArrayList<>()).addAll(recipesIn);
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids) {
        clickAreas.add(new ClickArea(guiContainerClass, xPos, yPos, width, height, Arrays.asList(recipeCategoryUids)));
    }

    @Override
    public void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids) {
        for (String uid : recipeCategoryUids) {
            catalysts.computeIfAbsent(uid, k -> new ArrayList<>()).add(catalystIngredient);
        }
    }

    @Override
    public IRecipeTransferRegistry getRecipeTransferRegistry() {
        return this;
    }

    @Override
    public void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
        transferHandlers.add(new TransferHandler(containerClass, recipeCategoryUid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
    }

    /** Something to draw: an item stack or part of a texture. */
    public record Drawable(Object source, int u, int v, int width, int height) implements IDrawable {
    }

    public record TransferHandler(Class<? extends Container> containerClass, String uid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
    }

    public record ClickArea(Class<? extends GuiContainer> guiClass, int x, int y, int width, int height, List<String> uids) {
    }
}
