// Stand-in for Minecraft 1.16.5's net.minecraft.util.DamageSource (the kind and cause of a piece of damage).
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
    /** Burning: fire damage that armour does not stop. */
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    /** A strike of lightning. */
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    /** Landing after a fall; armour does not stop it. */
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    /** Falling out of the world; armour does not stop it. */
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h();
    /** damageType (1.12 reads it as a field): the same as func_76355_l. */
    public final String field_76373_n;
    private final String damageType;
    private boolean bypassesArmor;
    private boolean allowedInCreative;
    private boolean magic;
    private boolean projectile;
    private boolean fire;
    private boolean explosion;

    public DamageSource(String damageType) {
        this.damageType = damageType;
        this.field_76373_n = damageType;
    }

    /** Damage dealt by a player with a melee hit: type "player", caused by that player. */
    public static DamageSource func_76365_a(PlayerEntity player) {
        return new EntityDamageSource("player", player);
    }

    /** The name of this kind of damage, e.g. "player", "magic", "lightningBolt". */
    public String func_76355_l() {
        return damageType;
    }

    /** The entity that dealt the blow itself (the arrow, or the attacker for melee); null if none. */
    @Nullable
    public Entity func_76364_f() {
        return null;
    }

    /** The entity to credit with the damage (the shooter of an arrow); null if none. */
    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    /** Marks the damage as going through armour; returns this. */
    public DamageSource func_76348_h() {
        bypassesArmor = true;
        return this;
    }

    /** isUnblockable: damage that goes through armour cannot be blocked by a shield either. */
    public boolean func_76363_c() {
        return bypassesArmor;
    }

    /** Marks the damage as fire damage; returns this. */
    protected DamageSource func_76361_j() {
        fire = true;
        return this;
    }

    /** Marks the damage as hurting players in creative mode too; returns this. */
    public DamageSource func_76359_i() {
        allowedInCreative = true;
        return this;
    }

    /** canHarmInCreative */
    public boolean func_76357_e() {
        return allowedInCreative;
    }

    /** Marks the damage as absolute (not lowered by protection or resistance, which nothing here does); returns this. */
    public DamageSource func_151518_m() {
        return this;
    }

    /** Marks the damage as magic; returns this. */
    public DamageSource func_82726_p() {
        magic = true;
        return this;
    }

    /** Marks the damage as dealt by a projectile; returns this. */
    public DamageSource func_76349_b() {
        projectile = true;
        return this;
    }

    /** Marks the damage as an explosion's; returns this. */
    public DamageSource func_94540_d() {
        explosion = true;
        return this;
    }

    /** Whether this is an explosion's damage. */
    public boolean func_94541_c() {
        return explosion;
    }

    /** Whether this is magic damage. */
    public boolean func_82725_o() {
        return magic;
    }

    /** Whether the damage was dealt by a projectile. */
    public boolean func_76352_a() {
        return projectile;
    }

    /** Whether this is fire damage. */
    public boolean func_76347_k() {
        return fire;
    }

    @Override
    public String toString() {
        return "DamageSource[" + damageType + "]";
    }
}
