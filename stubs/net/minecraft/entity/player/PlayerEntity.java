// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerEntity (a player: inventory, messages, cooldowns, food, melee attack).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.stats.Stat;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public abstract class PlayerEntity extends EntityLivingBase {
    /** inventory */
    public final PlayerInventory field_71071_by = new PlayerInventory(this);
    /** Every message the player was sent, in order (chat, status line, command feedback). */
    public final List<ITextComponent> receivedMessages = new ArrayList<>();
    /** Operator permission level (0-4), read by the player's command source. */
    public int permissionLevel;
    private final String name;
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final FoodStats foodStats = new FoodStats();
    private final Map<String, Integer> stats = new HashMap<>();
    /** In creative mode. */
    protected boolean creative;
    private int spinAttackTicks;

    /** Package-private: every player goes through EntityPlayer, so it has both names. */
    PlayerEntity(World world, String name, UUID uuid) {
        super(EntityType.PLAYER, world);
        this.name = name;
        this.uniqueID = uuid;
    }

    /** A player's attributes: the living ones plus attack damage 1, movement speed 0.1, attack speed and reach. */
    @Override
    protected AttributeModifierMap.MutableAttribute defaultAttributes() {
        AttributeModifierMap.MutableAttribute builder = LivingEntity.func_233639_cI_()
                .func_233815_a_(Attributes.field_233823_f_, 1.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.1D)
                .func_233814_a_(Attributes.field_233825_h_);
        if (ForgeMod.REACH_DISTANCE.isPresent()) {
            builder.func_233814_a_(ForgeMod.REACH_DISTANCE.get());
        }
        return builder;
    }

    /** The player's name. */
    public String getPlayerName() {
        return name;
    }

    // ---- messages ----

    /** sendMessage: the player receives the message (kept in receivedMessages and printed as "[NAME] text"). */
    public void func_145747_a(ITextComponent message, UUID sender) {
        receive(message);
    }

    /** sendMessage (1.12): received like any message. */
    public void func_145747_a(ITextComponent message) {
        receive(message);
    }

    /** Keeps and prints a message sent to the player (also used for command feedback). */
    public void receive(ITextComponent message) {
        receivedMessages.add(message);
        System.out.println("[" + name + "] " + message.getString());
    }

    // ---- game mode and state ----

    /** isCreative */
    public boolean func_184812_l_() {
        return creative;
    }

    /** isInvulnerableTo: in creative mode only damage that may harm creative players gets through. */
    @Override
    public boolean func_180431_b(DamageSource source) {
        return super.func_180431_b(source) || creative && !source.func_76357_e();
    }

    /** resetCooldown: the stand-in keeps no attack-strength timer, so there is nothing to reset. */
    public void func_184821_cY() {
    }

    /** getCooldownTracker */
    public CooldownTracker func_184811_cZ() {
        return cooldownTracker;
    }

    /** getFoodStats */
    public FoodStats func_71024_bL() {
        return foodStats;
    }

    /** addStat: counts the statistic up by one. */
    public void func_71029_a(Stat<?> stat) {
        stats.merge(stat.toString(), 1, Integer::sum);
    }

    /** startSpinAttack: spins (riptide) for the given ticks. */
    public void func_204803_n(int ticks) {
        this.spinAttackTicks = ticks;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (spinAttackTicks > 0) {
            spinAttackTicks--;
        }
        field_71071_by.func_70429_k();
        cooldownTracker.func_185144_a();
    }

    // ---- equipment: hands and armour live in the inventory ----

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        if (slot == EquipmentSlotType.MAINHAND) {
            return field_71071_by.getCurrentItem();
        }
        if (slot == EquipmentSlotType.OFFHAND) {
            return field_71071_by.offHandInventory.get(0);
        }
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) {
            field_71071_by.mainInventory.set(field_71071_by.currentItem, stack);
        } else if (slot == EquipmentSlotType.OFFHAND) {
            field_71071_by.offHandInventory.set(0, stack);
        } else {
            field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
        }
    }

    /** dropItem: throws the stack into the world at the player as an item entity (the inventory is not changed). */
    public ItemEntity func_146097_a(ItemStack stack, boolean dropAround, boolean traceItem) {
        if (stack.func_190926_b()) {
            return null;
        }
        ItemEntity drop = new ItemEntity(field_70170_p, func_226277_ct_(), func_226280_cw_() - 0.3D, func_226281_cx_(), stack);
        field_70170_p.func_217376_c(drop);
        return drop;
    }

    // ---- combat ----

    /**
     * attackTargetEntityWithCurrentItem: posts AttackEntityEvent (cancel: no attack); the held
     * item's onLeftClickEntity may take over; otherwise hits for ATTACK_DAMAGE (the main-hand
     * item's modifiers on it) as DamageSource "player", and on a hit on a living entity calls the item's
     * hitEntity.
     */
    public void func_71059_n(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this))) {
            return;
        }
        ItemStack held = func_184614_ca();
        if (!held.func_190926_b() && held.func_77973_b().onLeftClickEntity(held, this, target)) {
            return;
        }
        updateEquipmentModifiers();
        float damage = (float) func_110148_a(Attributes.field_233823_f_).func_111126_e();
        boolean hurt = target.func_70097_a(DamageSource.func_76365_a(this), damage);
        if (hurt && target instanceof LivingEntity && !held.func_190926_b()) {
            held.func_77973_b().func_77644_a(held, (LivingEntity) target, this);
        }
    }

    /** damageShield: a blocked blow of 3 or more wears the raised shield by 1 + the blow, rounded down; a worn-out shield is gone. */
    @Override
    protected void func_184590_k(float damage) {
        ItemStack shield = func_184607_cu();
        if (shield.func_77973_b() instanceof ShieldItem && damage >= 3.0F) {
            Hand hand = func_184600_cs();
            shield.func_222118_a(1 + (int) Math.floor(damage), this, p -> p.func_213334_d(hand));
            if (shield.func_190926_b()) {
                func_184611_a(hand, ItemStack.field_190927_a);
                func_184602_cy();
            }
        }
    }

    /** blockUsingShield: an attacker whose main-hand item can disable shields puts the shield out of use (disableShield). */
    @Override
    protected void func_190629_c(LivingEntity attacker) {
        ItemStack weapon = attacker.func_184614_ca();
        if (!weapon.func_190926_b() && weapon.func_77973_b().canDisableShield(weapon, func_184607_cu(), this, attacker)) {
            func_190777_m(true);
        }
    }

    /** disableShield: the shield cools down for 100 ticks and is lowered. */
    public void func_190777_m(boolean becauseOfAxe) {
        cooldownTracker.func_185145_a(func_184607_cu().func_77973_b(), 100);
        func_184602_cy();
    }

    /** interactOn: the player right-clicks the entity with that hand; the entity's processInitialInteract answers. */
    public ActionResultType func_190775_a(Entity entityToInteractOn, Hand hand) {
        return entityToInteractOn.func_184230_a(this, hand);
    }

    /** onDeath: after a death that went through, the inventory is dropped unless keepInventory is on. */
    @Override
    public void func_70645_a(DamageSource cause) {
        super.func_70645_a(cause);
        if (dead && !field_70170_p.func_82736_K().func_223586_b(GameRules.field_223600_c)) {
            field_71071_by.func_70436_m();
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + name + "]";
    }
}
