/*
 * Checks that loading the mod registers its content and wires up its tabs, its instance and its
 * event handlers. The class setup loads the mods once, before both tests. The first test walks the
 * public static RegistryObject fields of six loader classes by reflection. It checks that each one
 * resolves to an entry registered under its own id in the acbl namespace. The second test starts a
 * server, logs a player in and checks that an effect outlasts a call to remove it.
 */
package acbl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import acbl.block.BlockLoader;
import acbl.common.ItemGroupLoader;
import acbl.effect.EffectLoader;
import acbl.entity.EntityLoader;
import acbl.entity.village.VillagerLoader;
import acbl.item.ItemLoader;
import acbl.sounds.SoundLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.IForgeRegistryEntry;

import org.junit.BeforeClass;
import org.junit.Test;

/** The host loads the mod from mods.toml and everything it registers is in place. */
public class LoadingTest {

    @BeforeClass
    public static void load() {
        // Both tests read registry handles and the mod instance, so loading has to happen before
        // either of them runs.
        ModLoader.loadMods();
    }

    @Test
    public void everyRegisterIsFilledUnderItsId() throws Exception {
        int entries = 0;
        for (Class<?> loader : new Class<?>[] {ItemLoader.class, BlockLoader.class, EntityLoader.class,
                SoundLoader.class, EffectLoader.class, VillagerLoader.class}) {
            // getFields returns only public fields, inherited ones included, so a handle that is
            // not public is never checked or counted.
            for (Field field : loader.getFields()) {
                // The exact type match skips fields declared as any other type, including a
                // subclass of RegistryObject.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == RegistryObject.class) {
                    RegistryObject<?> handle = (RegistryObject<?>) field.get(null);
                    Object entry = handle.get();
                    assertNotNull(field.getName(), entry);
                    // The field name is the failure message, so a handle whose entry carries a
                    // different registry name points straight at the field.
                    assertEquals(field.getName(), handle.getId(), ((IForgeRegistryEntry<?>) entry).getRegistryName());
                    assertTrue(handle.getId().toString().startsWith("acbl:"));
                    entries++;
                }
            }
        }
        // A floor on the total catches a loader whose handles vanished all at once, which the
        // checks on each field would still let pass.
        assertTrue(entries > 100);
        // The haystack item must wrap this very block instance, not just a block with the same
        // name.
        assertSame(BlockLoader.haystack.get(), ((net.minecraft.item.BlockItem) ItemLoader.haystack.get()).func_179223_d());
    }

    @Test
    public void itemGroupsAndHandlersAreSetUp() {
        assertNotNull(ItemGroupLoader.tabACBL);
        assertNotNull(ItemGroupLoader.tabArmor);
        assertNotNull(ItemGroupLoader.tabWeapon);
        assertSame(ACBL.instance, ModLoader.getModInstance("acbl"));
        // EventPotion, one of EventLoader's handlers, keeps conflict from being removed early.
        ServerPlayerEntity player = MinecraftServer.startServer().logIn("Loader");
        player.func_195064_c(new EffectInstance(EffectLoader.conflict.get(), 100, 0));
        player.func_195063_d(EffectLoader.conflict.get());
        // The effect was given a duration of 100, and the removal call comes straight after it, so
        // its presence here is what the handler has to produce.
        assertTrue(player.func_70644_a(EffectLoader.conflict.get()));
        // mcserver is checked only after a server was started above.
        assertNotNull(ACBL.mcserver);
    }
}
