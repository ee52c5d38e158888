// Stand-in for Minecraft 1.12's net.minecraft.entity.EntityLiving: the 1.12 name of a mob, between MobEntity and CreatureEntity.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class EntityLiving extends MobEntity {
    /** idleTime */
    public int field_70708_bq;

    protected EntityLiving(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
    }

    /** applyEntityAttributes (1.12): a mob sets its attribute values here; called once from the constructor, then health is full. */
    protected void func_110147_ax() {
    }

    /** Each tick of a mob that is alive ends with its onLivingUpdate. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (func_70089_S()) {
            func_70636_d();
        }
    }

    /** onLivingUpdate (1.12): the mob's own per-tick work; nothing more here (no AI runs). */
    public void func_70636_d() {
    }

    /** updateArmSwingProgress: no swing is animated here. */
    protected void func_82168_bl() {
    }

    /** getBrightness: the stand-in world has no light engine; it is full daylight everywhere. */
    public float func_70013_c() {
        return 1.0F;
    }

    /** processInitialInteract: a player's right-click on the mob goes to its 1.12 processInteract. */
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return func_184645_a((EntityPlayer) player, hand) ? ActionResultType.SUCCESS : ActionResultType.PASS;
    }

    /** processInteract (1.12): true if the right-click did something; a plain mob does nothing. */
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        return false;
    }

    /** canAttackClass (1.12) */
    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) {
        return true;
    }

    /** getYOffset (1.12): how far below its mount's seat the mob sits. */
    public double func_70033_W() {
        return 0.0D;
    }
}
