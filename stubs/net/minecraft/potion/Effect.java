// Stand-in for Minecraft 1.16.5's net.minecraft.potion.Effect (a kind of potion effect, kept in the effect registry).
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    protected Effect(EffectType type, int liquidColor) {
    }

    /** isReady: whether the effect acts this tick; poison acts every 25 >> amplifier ticks, the others not here. */
    public boolean func_76397_a(int duration, int amplifier) {
        int interval = 25 >> amplifier;
        return this == Effects.field_76436_u && (interval <= 0 || duration % interval == 0);
    }

    /** performEffect: poison deals 1 magic damage while the entity has more than 1 health. */
    public void func_76394_a(LivingEntity entity, int amplifier) {
        if (this == Effects.field_76436_u && entity.func_110143_aJ() > 1.0F) {
            entity.func_70097_a(new DamageSource("magic").func_76348_h().func_82726_p(), 1.0F);
        }
    }

}
