// Stand-in for Minecraft 1.16.5's net.minecraft.entity.Entity (anything placed in a world: position, motion, rotation, capabilities).
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> implements ICommandSender {
    private final EntityType<?> type;
    /** world */
    public World field_70170_p;
    /** ticksExisted: counted up by each tick. */
    public int field_70173_aa;
    /** removed: set by remove (func_70106_y) and by death. */
    public boolean field_70128_L;
    /** rotationYaw, in degrees. */
    public float field_70177_z;
    /** rotationPitch, in degrees. */
    public float field_70125_A;
    /** stepHeight */
    public float field_70138_W;
    /** fallDistance: how far the entity has fallen since it last stood on something. */
    public float field_70143_R;
    /** collidedHorizontally: the last move was stopped by a block at the side (the stand-in moves nothing on its own). */
    public boolean field_70123_F;
    private boolean sprinting;
    /** posX (1.12 reads the position as fields). */
    public double field_70165_t;
    /** posY */
    public double field_70163_u;
    /** posZ */
    public double field_70161_v;
    /** motionX, motionY, motionZ (1.12 reads the motion as fields). */
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    /** noClip: whether the entity passes through blocks. */
    public boolean field_70145_X;
    private boolean noGravity;
    /** Ticks left burning. */
    private int fire;
    /** Random unless a subclass (a respawned player) keeps an earlier one. */
    protected UUID uniqueID = UUID.randomUUID();
    /** Forge's data kept for mods, saved with the entity (made when first asked for). */
    private CompoundNBT persistentData;

    public Entity(EntityType<?> type, World world) {
        super(Entity.class);
        this.type = type;
        this.field_70170_p = world;
        gatherCapabilities();
    }

    /** getEntityWorld */
    public World func_130014_f_() {
        return field_70170_p;
    }

    // ---- ticking and removal ----

    /** tick: one game tick: the entity ages, and burns (1 "onFire" damage a second) until the fire ends or water puts it out. */
    public void func_70071_h_() {
        field_70173_aa++;
        if (fire > 0) {
            if (func_70026_G()) {
                fire = 0;
            } else {
                if (fire % 20 == 0) {
                    func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                fire--;
            }
        }
    }

    /** setFire: sets the entity burning for at least the given seconds. */
    public void func_70015_d(int seconds) {
        fire = Math.max(fire, seconds * 20);
    }

    /** isBurning */
    public boolean func_70027_ad() {
        return fire > 0;
    }

    /** causeLightningStrike: struck by the bolt, the entity catches fire for 8 seconds and takes 5 lightning damage. */
    public void func_241841_a(ServerWorld world, LightningBoltEntity bolt) {
        func_70015_d(8);
        func_70097_a(DamageSource.field_180137_b, 5.0F);
    }

    /** onLivingFall: a plain entity takes no fall damage. */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * updateFallState on landing: the block the entity lands on (the one just under its feet) is told
     * how far it fell, and the fall ends. Host use: the entity comes down after falling distance blocks.
     */
    public void land(float distance) {
        field_70143_R = distance;
        BlockPos on = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
        field_70170_p.func_180495_p(on).func_177230_c().func_180658_a(field_70170_p, on, this, field_70143_R);
        field_70143_R = 0.0F;
    }

    /** remove */
    public void func_70106_y() {
        field_70128_L = true;
    }

    /** isAlive */
    public boolean func_70089_S() {
        return !field_70128_L;
    }

    // ---- damage ----

    /** attackEntityFrom: a plain entity has no health and takes no damage. */
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /** isInvulnerableTo: nothing makes a plain entity immune. */
    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    // ---- position, rotation, motion ----

    /** getPosX */
    public double func_226277_ct_() {
        return field_70165_t;
    }

    /** getPosY */
    public double func_226278_cu_() {
        return field_70163_u;
    }

    /** getPosZ */
    public double func_226281_cx_() {
        return field_70161_v;
    }

    /** setPosition */
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    /** setPositionAndUpdate: puts the entity at x, y, z. */
    public void func_225653_b_(double x, double y, double z) {
        func_70107_b(x, y, z);
    }

    /** setPositionAndUpdate (1.12): the same as func_225653_b_. */
    public void func_70634_a(double x, double y, double z) {
        func_225653_b_(x, y, z);
    }

    /** getDistanceSq (1.12): the squared distance between the two feet positions. */
    public double func_70068_e(Entity other) {
        double dx = field_70165_t - other.field_70165_t;
        double dy = field_70163_u - other.field_70163_u;
        double dz = field_70161_v - other.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    /** moveForced: puts the entity at pos. */
    public void func_233576_c_(Vector3d pos) {
        func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
    }

    /** move: shifts the position by the given offset (no collision in this stand-in). */
    public void func_213315_a(MoverType type, Vector3d offset) {
        func_70107_b(field_70165_t + offset.field_72450_a, field_70163_u + offset.field_72448_b, field_70161_v + offset.field_72449_c);
    }

    /** getEyeHeight (1.12): the eyes' height above the feet. */
    public float func_70047_e() {
        return func_213348_b(Pose.STANDING, getSize());
    }

    /** getPosYEye: the height of the eyes. */
    public double func_226280_cw_() {
        return field_70163_u + func_213348_b(Pose.STANDING, getSize());
    }

    /** setLocationAndAngles: puts the entity at x, y, z facing yaw and pitch. */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
    }

    /** getPositionVector (1.12): the position under the 1.12 vector name. */
    public Vec3d func_174791_d() {
        return new Vec3d(field_70165_t, field_70163_u, field_70161_v);
    }

    /** getPosition (1.12): the block position the entity stands in. */
    public BlockPos func_180425_c() {
        return func_233580_cy_();
    }

    /** getPositionVec */
    public Vector3d func_213303_ch() {
        return new Vector3d(field_70165_t, field_70163_u, field_70161_v);
    }

    /** getPosition: the block position the entity stands in. */
    public BlockPos func_233580_cy_() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    /** getMotion */
    public Vector3d func_213322_ci() {
        return new Vector3d(field_70159_w, field_70181_x, field_70179_y);
    }

    /** setMotion */
    public void func_213317_d(Vector3d motion) {
        this.field_70159_w = motion.field_72450_a;
        this.field_70181_x = motion.field_72448_b;
        this.field_70179_y = motion.field_72449_c;
    }

    /** addVelocity */
    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
    }

    /** setNoGravity */
    public void func_189654_d(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** hasNoGravity */
    public boolean func_189652_ae() {
        return noGravity;
    }

    /** getPitchYaw: (pitch, yaw) in degrees. */
    public Vector2f func_189653_aC() {
        return new Vector2f(field_70125_A, field_70177_z);
    }

    /** getLookVec (as used on living entities); the same as func_189651_aD. */
    public Vec3d func_70040_Z() {
        return Vec3d.of(func_189651_aD());
    }

    /** getLookVec: the unit vector the entity faces, from its yaw and pitch. */
    public Vector3d func_189651_aD() {
        return directionFrom(field_70125_A, field_70177_z);
    }

    /** Unit vector for a pitch and yaw in degrees (yaw 0 faces +z, pitch 90 faces down). */
    static Vector3d directionFrom(float pitch, float yaw) {
        double pitchRadians = Math.toRadians(pitch);
        double yawRadians = Math.toRadians(yaw);
        return new Vector3d(-Math.sin(yawRadians) * Math.cos(pitchRadians), -Math.sin(pitchRadians), Math.cos(yawRadians) * Math.cos(pitchRadians));
    }

    /** setSize (1.12): the size here is the one the entity's type was registered with. */
    protected void func_70105_a(float width, float height) {
    }

    /** handleStatusUpdate: what a client does with a status byte from func_72960_a; no client gets one here. */
    public void func_70103_a(byte id) {
    }

    /** The entity's size, from its type. */
    EntitySize getSize() {
        return type.getSize();
    }

    /** getBoundingBox: the box of the entity's size around its feet position. */
    public AxisAlignedBB func_174813_aQ() {
        EntitySize size = getSize();
        double half = size.width / 2.0D;
        return new AxisAlignedBB(field_70165_t - half, field_70163_u, field_70161_v - half, field_70165_t + half, field_70163_u + size.height, field_70161_v + half);
    }

    /** getStandingEyeHeight for a pose and size. */
    protected float func_213348_b(Pose pose, EntitySize size) {
        return size.height * 0.85F;
    }

    /** isOnGround: true when the block just below the feet is not air. */
    public boolean func_233570_aj_() {
        BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.01D, field_70161_v);
        return field_70170_p.func_180495_p(below).func_177230_c() != Blocks.field_150350_a;
    }

    /** isInWater: the fluid at the entity's block is water. */
    public boolean func_70090_H() {
        return field_70170_p.func_204610_c(func_233580_cy_()).func_206886_c() == Fluids.field_204546_a;
    }

    /** isWet: in water (the stand-in has no rain). */
    public boolean func_70026_G() {
        return func_70090_H();
    }

    /** isInWater check used for swimming; the same test as isInWater. */
    public boolean func_204231_K() {
        return func_70090_H();
    }

    /** isInsideOfMaterial (1.12): whether the eyes are in that material; the stand-in knows water only. */
    public boolean func_70055_a(Material material) {
        BlockPos eyes = new BlockPos(field_70165_t, func_226280_cw_(), field_70161_v);
        return material == Material.field_151586_h && field_70170_p.func_204610_c(eyes).func_206886_c() == Fluids.field_204546_a;
    }

    /** isSprinting */
    public boolean func_70051_ag() {
        return sprinting;
    }

    /** setSprinting */
    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** isNonBoss: true except for bosses. */
    public boolean func_184222_aU() {
        return true;
    }

    /** setAir */
    public void func_70050_g(int air) {
    }

    // ---- identity ----

    /** getType */
    public EntityType<?> func_200600_R() {
        return type;
    }

    /** getUniqueID */
    public UUID func_110124_au() {
        return uniqueID;
    }

    /** getCachedUniqueIdString */
    public String func_189512_bd() {
        return uniqueID.toString();
    }

    // ---- world interaction ----

    /** entityDropItem: drops the stack as an item entity at the entity's feet; nothing for an empty stack. */
    public ItemEntity func_199701_a_(ItemStack stack) {
        if (stack.func_190926_b()) {
            return null;
        }
        ItemEntity drop = new ItemEntity(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
        field_70170_p.func_217376_c(drop);
        return drop;
    }

    /** processInitialInteract: a player right-clicked the entity; a plain entity does nothing with it. */
    public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    /** onCollideWithPlayer: nothing for a plain entity. */
    public void func_70100_b_(PlayerEntity player) {
    }

    /** changeDimension: moves the entity into the given world. */
    public Entity func_241206_a_(ServerWorld destination) {
        if (destination != field_70170_p) {
            field_70170_p.removeEntity(this);
            this.field_70170_p = destination;
            destination.func_217376_c(this);
        }
        return this;
    }

    /** createSpawnPacket: the stand-in sends no packets, so there is none. */
    public IPacket<?> func_213297_N() {
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + "]";
    }

    /** getServer (1.12, as a command sender): the server of the entity's world. */
    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    /** writeWithoutTypeId: saves the entity into the tag (here its capabilities, under "ForgeCaps", and mods' data, under "ForgeData"). */
    public CompoundNBT func_189511_e(CompoundNBT compound) {
        compound.func_218657_a("ForgeCaps", serializeCaps());
        if (persistentData != null) {
            compound.func_218657_a("ForgeData", persistentData.func_74737_b());
        }
        return compound;
    }

    /** read: loads what func_189511_e saved. */
    public void func_70020_e(CompoundNBT compound) {
        deserializeCaps(compound.func_74775_l("ForgeCaps"));
        if (compound.func_74764_b("ForgeData")) {
            persistentData = compound.func_74775_l("ForgeData");
        }
    }

    /** getPersistentData (Forge): data mods keep on the entity; saved and loaded with it. */
    public CompoundNBT getPersistentData() {
        if (persistentData == null) {
            persistentData = new CompoundNBT();
        }
        return persistentData;
    }
}
