// Stand-in for Minecraft 1.16.5's net.minecraft.entity.LivingEntity (an entity with health, attributes, effects and equipment).
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.PotionEvent;

public abstract class LivingEntity extends Entity {
    private AttributeModifierManager attributes;
    private final Map<Effect, EffectInstance> activePotions = new LinkedHashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new HashMap<>();
    /** The item in each slot when its modifiers were last put on the attributes. */
    private final Map<EquipmentSlotType, Item> equippedItems = new EnumMap<>(EquipmentSlotType.class);
    private final CombatTracker combatTracker;
    private float health;
    /** True once death has gone through (LivingDeathEvent not cancelled). */
    protected boolean dead;
    /** hurtResistantTime: the stand-in refuses no blow in an invulnerability time. */
    public int field_70172_ad;
    /** deathTime */
    public int field_70725_aQ;
    /** rotationYawHead, in degrees. */
    public float field_70759_as;
    private Hand activeHand;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    private int activeItemUseCount;

    /** Package-private: every living entity goes through EntityLivingBase, so it has both names. */
    LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        func_110140_aT();
        this.combatTracker = new CombatTracker();
        this.field_70138_W = 0.6F;
        this.health = func_110138_aP();
    }

    /** The attributes of an entity whose type was given none (called from the constructor). */
    protected AttributeModifierMap.MutableAttribute defaultAttributes() {
        return func_233639_cI_();
    }

    /** registerAttributes: what every living entity has, at default values. */
    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        AttributeModifierMap.MutableAttribute builder = new AttributeModifierMap.MutableAttribute()
                .func_233814_a_(Attributes.field_233818_a_)
                .func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_)
                .func_233814_a_(Attributes.field_233826_i_);
        if (ForgeMod.SWIM_SPEED.isPresent()) {
            builder.func_233814_a_(ForgeMod.SWIM_SPEED.get());
        }
        return builder;
    }

    // ---- attributes ----

    /** getAttributeManager */
    public AttributeModifierManager func_233645_dx_() {
        return attributes;
    }

    /**
     * getAttributeMap (1.12): the same manager. A handler attaching capabilities to the new entity may
     * ask for it before the constructor has made it; it is then made at once.
     */
    public AttributeModifierManager func_110140_aT() {
        if (attributes == null) {
            AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(func_200600_R());
            this.attributes = new AttributeModifierManager(map != null ? map : defaultAttributes().func_233813_a_());
        }
        return attributes;
    }

    /** getAttribute: this entity's instance, or null when it has no such attribute. */
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return attributes.func_233779_a_(attribute);
    }

    /** getEntityAttribute (1.12): the same instance for the 1.12 name of the attribute. */
    public ModifiableAttributeInstance func_110148_a(IAttribute attribute) {
        return func_110148_a((Attribute) attribute);
    }

    /**
     * Puts the attribute modifiers of what is held and worn on the attributes (each tick, as the game
     * does): the item that left a slot takes its modifiers for that slot off, the one now there puts
     * its own on.
     */
    public void updateEquipmentModifiers() {
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            Item before = equippedItems.get(slot);
            ItemStack now = func_184582_a(slot);
            if (before == now.func_77973_b()) {
                continue;
            }
            if (before != null) {
                attributes.func_233785_a_(new ItemStack(before).func_111283_C(slot));
            }
            attributes.func_233793_b_(now.func_111283_C(slot));
            equippedItems.put(slot, now.func_77973_b());
        }
    }

    // ---- health ----

    /** getHealth */
    public float func_110143_aJ() {
        return health;
    }

    /** setHealth: kept between 0 and the maximum. */
    public void func_70606_j(float value) {
        this.health = Math.max(0.0F, Math.min(value, func_110138_aP()));
    }

    /** getMaxHealth: the MAX_HEALTH attribute's value. */
    public float func_110138_aP() {
        return (float) func_110148_a(Attributes.field_233818_a_).func_111126_e();
    }

    /** heal: raises health by amount while alive. */
    public void func_70691_i(float amount) {
        if (health > 0.0F) {
            func_70606_j(health + amount);
        }
    }

    @Override
    public boolean func_70089_S() {
        return !field_70128_L && health > 0.0F;
    }

    /** getCombatTracker */
    public CombatTracker func_110142_aN() {
        return combatTracker;
    }

    /** getCreatureAttribute */
    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    /** attackable: a living entity can be hit. */
    public boolean func_190631_cK() {
        return true;
    }

    // ---- damage and death ----

    /**
     * attackEntityFrom: refused when immune or dead; posts LivingAttackEvent (cancel: no damage) and
     * LivingHurtEvent (cancel: no damage; its amount is what is taken), lowers health, and dies at 0.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || dead || field_70128_L || health <= 0.0F) {
            return false;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this))) {
            return false;
        }
        if (amount > 0.0F && canBlockDamageSource(source)) {
            func_184590_k(amount);
            if (!source.func_76352_a() && source.func_76364_f() instanceof LivingEntity) {
                func_190629_c((LivingEntity) source.func_76364_f());
            }
            return false;
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            return false;
        }
        float taken = hurt.getAmount();
        if (taken <= 0.0F) {
            return false;
        }
        float before = health;
        combatTracker.func_94547_a(source, before, taken);
        func_70606_j(before - taken);
        if (health <= 0.0F) {
            func_70645_a(source);
        }
        return true;
    }

    /**
     * canBlockDamageSource: a raised shield (see func_184585_cz) stops blockable damage whose dealer
     * stands in front of this entity.
     */
    private boolean canBlockDamageSource(DamageSource source) {
        Entity dealer = source.func_76364_f();
        if (source.func_76363_c() || !func_184585_cz() || dealer == null) {
            return false;
        }
        Vector3d toDealer = dealer.func_213303_ch().func_178788_d(func_213303_ch());
        Vector3d look = func_70040_Z();
        return toDealer.field_72450_a * look.field_72450_a + toDealer.field_72449_c * look.field_72449_c > 0.0D;
    }

    /** damageShield: what a blocked blow does to the shield; a plain entity's shield takes nothing. */
    protected void func_184590_k(float damage) {
    }

    /** blockUsingShield: this entity blocked a blow of the attacker (knockback only, which is not modelled). */
    protected void func_190629_c(LivingEntity attacker) {
    }

    /**
     * onLivingFall: after a fall of distance blocks, takes fall damage of (distance - 3, less the jump
     * boost level) times the multiplier, rounded up. True when damage was taken.
     */
    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        EffectInstance jump = func_70660_b(Effects.field_76430_j);
        float boost = jump == null ? 0.0F : jump.getAmplifier() + 1;
        int damage = (int) Math.ceil((distance - 3.0F - boost) * damageMultiplier);
        return damage > 0 && func_70097_a(DamageSource.field_76379_h, damage);
    }

    /**
     * onDeath: posts LivingDeathEvent; unless a handler cancels it the entity is dead and removed
     * from the world. Runs once.
     */
    public void func_70645_a(DamageSource cause) {
        if (dead || field_70128_L) {
            return;
        }
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) {
            return;
        }
        dead = true;
        field_70128_L = true;
    }

    // ---- ticking ----

    /**
     * tick: posts LivingUpdateEvent (cancel skips the tick), then ages, runs the effects' time down
     * (expired ones end), and counts down an item in use.
     */
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) {
            return;
        }
        super.func_70071_h_();
        updateEquipmentModifiers();
        for (EffectInstance effect : new ArrayList<>(activePotions.values())) {
            if (effect.getPotion().func_76397_a(effect.getDuration(), effect.getAmplifier())) {
                effect.getPotion().func_76394_a(this, effect.getAmplifier());
            }
            if (!effect.tickDown()) {
                activePotions.remove(effect.getPotion(), effect);
            }
        }
        if (!activeItemStack.func_190926_b() && activeItemUseCount > 0 && --activeItemUseCount == 0) {
            func_71036_o();
        }
    }

    /** onItemUseFinish: the item in use has been used for its whole duration; the hand holds what the item gives back. */
    protected void func_71036_o() {
        Hand hand = func_184600_cs();
        ItemStack result = activeItemStack.func_77950_b(field_70170_p, this);
        func_184602_cy();
        func_184611_a(hand, result);
    }

    // ---- effects ----

    /**
     * addPotionEffect: adds the effect, or, when it is already active, takes the new one if its
     * amplifier is higher, or equal with a longer duration. True when something changed.
     */
    public boolean func_195064_c(EffectInstance effect) {
        EffectInstance old = activePotions.get(effect.getPotion());
        if (old == null
                || effect.getAmplifier() > old.getAmplifier()
                || (effect.getAmplifier() == old.getAmplifier() && effect.getDuration() > old.getDuration())) {
            activePotions.put(effect.getPotion(), effect);
            return true;
        }
        return false;
    }

    /** addPotionEffect (1.12): the same as func_195064_c. */
    public void func_70690_d(EffectInstance effect) {
        func_195064_c(effect);
    }

    /**
     * curePotionEffects (Forge): the item (milk) ends each active effect it cures, unless a handler
     * cancels that effect's PotionRemoveEvent; every effect is cured by milk.
     */
    public boolean curePotionEffects(ItemStack curativeItem) {
        boolean cured = false;
        Iterator<EffectInstance> it = activePotions.values().iterator();
        while (it.hasNext()) {
            EffectInstance effect = it.next();
            if (curativeItem.func_77973_b() == Items.field_151117_aB
                    && !MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionRemoveEvent(this, effect.getPotion()))) {
                it.remove();
                cured = true;
            }
        }
        return cured;
    }

    /** isPotionActive */
    public boolean func_70644_a(Effect effect) {
        return activePotions.containsKey(effect);
    }

    /** getActivePotionEffect, or null. */
    public EffectInstance func_70660_b(Effect effect) {
        return activePotions.get(effect);
    }

    /** getActivePotionEffects: the live collection of active effects. */
    public Collection<EffectInstance> func_70651_bq() {
        return activePotions.values();
    }

    /** removePotionEffect: posts PotionRemoveEvent (cancel keeps the effect); true when one was removed. */
    public boolean func_195063_d(Effect effect) {
        if (MinecraftForge.EVENT_BUS.post(new PotionEvent.PotionRemoveEvent(this, effect))) {
            return false;
        }
        return activePotions.remove(effect) != null;
    }

    // ---- equipment and hands ----

    /** getItemStackFromSlot: the stack in a hand or armour slot (empty when none). */
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return equipment.getOrDefault(slot, ItemStack.field_190927_a);
    }

    /** setItemStackToSlot */
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getHeldItem */
    public ItemStack func_184586_b(Hand hand) {
        return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
    }

    /** setHeldItem */
    public void func_184611_a(Hand hand, ItemStack stack) {
        func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
    }

    /** getHeldItemMainhand */
    public ItemStack func_184614_ca() {
        return func_184586_b(Hand.MAIN_HAND);
    }

    /** getHeldItemOffhand */
    public ItemStack func_184592_cb() {
        return func_184586_b(Hand.OFF_HAND);
    }

    /** setActiveHand: starts using the item in that hand for the item's use duration. */
    public void func_184598_c(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (!stack.func_190926_b() && !func_184587_cr()) {
            this.activeHand = hand;
            this.activeItemStack = stack;
            this.activeItemUseCount = stack.func_77973_b().func_77626_a(stack);
        }
    }

    /** isActiveItemStackBlocking: a shield (an item used to BLOCK) has been raised for 5 ticks or more. */
    public boolean func_184585_cz() {
        return func_184587_cr() && activeItemStack.func_77973_b().func_77661_b(activeItemStack) == UseAction.BLOCK
                && activeItemStack.func_77973_b().func_77626_a(activeItemStack) - activeItemUseCount >= 5;
    }

    /** stopActiveHand: lets go of the item in use (onPlayerStoppedUsing with the use ticks left), then stops using it. */
    public void func_184597_cx() {
        if (func_184587_cr()) {
            activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemUseCount);
        }
        func_184602_cy();
    }

    /** resetActiveHand: stops using the item without releasing it. */
    public void func_184602_cy() {
        activeHand = null;
        activeItemStack = ItemStack.field_190927_a;
        activeItemUseCount = 0;
    }

    /** getActiveItemStack: the stack being used, or empty. */
    public ItemStack func_184607_cu() {
        return activeItemStack;
    }

    /** isHandActive: an item is being used. */
    public boolean func_184587_cr() {
        return !activeItemStack.func_190926_b();
    }

    /** getActiveHand */
    public Hand func_184600_cs() {
        return activeHand != null ? activeHand : Hand.MAIN_HAND;
    }

    /** swingArm: an animation only. */
    public void func_184609_a(Hand hand) {
    }

    /** sendBreakAnimation for a hand: an animation only. */
    public void func_213334_d(Hand hand) {
    }

    /** sendBreakAnimation for a slot: an animation only. */
    public void func_213361_c(EquipmentSlotType slot) {
    }

    // ---- movement ----

    /** isOnLadder: the stand-in has no climbable block, so never. */
    public boolean func_70617_f_() {
        return false;
    }

    /** jump: upward motion 0.42, and 0.1 more for each level of jump boost. */
    public void func_70664_aZ() {
        EffectInstance boost = func_70660_b(Effects.field_76430_j);
        double up = 0.42D + (boost == null ? 0.0D : (boost.getAmplifier() + 1) * 0.1D);
        func_213317_d(new Vector3d(func_213322_ci().field_72450_a, up, func_213322_ci().field_72449_c));
    }

    /** canEntityBeSeen: no block other than air lies on the line from these eyes to the other's eyes. */
    public boolean func_70685_l(Entity other) {
        Vector3d from = new Vector3d(func_226277_ct_(), func_226280_cw_(), func_226281_cx_());
        Vector3d to = new Vector3d(other.func_226277_ct_(), other.func_226280_cw_(), other.func_226281_cx_());
        int steps = (int) Math.ceil(to.func_178788_d(from).func_72433_c() * 10.0D);
        for (int i = 1; i < steps; i++) {
            Vector3d at = from.func_178787_e(to.func_178788_d(from).func_186678_a((double) i / steps));
            if (field_70170_p.func_180495_p(new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c)).func_177230_c() != Blocks.field_150350_a) {
                return false;
            }
        }
        return true;
    }

    /**
     * attemptTeleport: drops from (x, y, z) down to the first block with a solid block under it and
     * stays there only when its box there holds nothing but air (no solid block, no liquid); otherwise,
     * or when there is no such block above the world's bottom, it goes back and returns false.
     */
    public boolean func_213373_a(double x, double y, double z, boolean particles) {
        double fromX = field_70165_t, fromY = field_70163_u, fromZ = field_70161_v;
        int by = (int) Math.floor(y);
        while (by > 0 && field_70170_p.func_180495_p(new BlockPos(x, by - 1, z)).func_177230_c() == Blocks.field_150350_a) {
            by--;
        }
        if (by > 0) {
            func_225653_b_(x, by, z);
            AxisAlignedBB box = func_174813_aQ();
            boolean free = true;
            for (int bx = (int) Math.floor(box.field_72340_a); bx < Math.ceil(box.field_72336_d); bx++) {
                for (int cy = (int) Math.floor(box.field_72338_b); cy < Math.ceil(box.field_72337_e); cy++) {
                    for (int bz = (int) Math.floor(box.field_72339_c); bz < Math.ceil(box.field_72334_f); bz++) {
                        free &= field_70170_p.func_180495_p(new BlockPos(bx, cy, bz)).func_177230_c() == Blocks.field_150350_a;
                    }
                }
            }
            if (free) {
                return true;
            }
        }
        func_225653_b_(fromX, fromY, fromZ);
        return false;
    }
}
