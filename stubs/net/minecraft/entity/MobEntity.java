// Stand-in for Minecraft 1.16.5's net.minecraft.entity.MobEntity (a living entity with goals, an attack target and equipment).
package net.minecraft.entity;

import java.util.Collection;
import java.util.Collections;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public abstract class MobEntity extends EntityLivingBase {
    /** goalSelector: what the mob does (stored by priority; the stand-in runs no AI). */
    public final GoalSelector field_70714_bg = new GoalSelector();
    /** targetSelector: whom the mob picks as a target (stored by priority). */
    public final GoalSelector field_70715_bh = new GoalSelector();
    private LivingEntity attackTarget;

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        func_184651_r();
    }

    /** registerGoals: a subclass adds its goals here; called once from the constructor. */
    protected void func_184651_r() {
    }

    /** func_233666_p_: the living attributes plus follow range and attack damage, at default values. */
    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_()
                .func_233814_a_(Attributes.field_233819_b_)
                .func_233814_a_(Attributes.field_233823_f_);
    }

    /** setAttackTarget */
    public void func_70624_b(LivingEntity target) {
        this.attackTarget = target;
    }

    /** getAttackTarget, or null. */
    public LivingEntity func_70638_az() {
        return attackTarget;
    }

    /** setCanPickUpLoot */
    public void func_98053_h(boolean canPickUpLoot) {
    }

    /** setEquipmentBasedOnDifficulty: a plain mob gets nothing; subclasses equip themselves. */
    protected void func_180481_a(DifficultyInstance difficulty) {
    }

    /** checkDespawn: the stand-in never despawns mobs. */
    public void func_70623_bb() {
    }

    /**
     * attackEntityAsMob: hits the entity for the mob's ATTACK_DAMAGE (with its main-hand item's
     * modifiers), credited to the mob.
     */
    public boolean func_70652_k(Entity target) {
        ModifiableAttributeInstance attack = func_110148_a(Attributes.field_233823_f_);
        if (attack == null) {
            return false;
        }
        ItemStack held = func_184614_ca();
        Collection<AttributeModifier> extra = held.func_190926_b() ? Collections.emptyList()
                : held.func_111283_C(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_);
        float damage = (float) attack.computeValue(extra);
        return target.func_70097_a(new EntityDamageSource("mob", this), damage);
    }
}
