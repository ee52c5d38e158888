// Stand-in for Minecraft 1.16.5's net.minecraft.server.MinecraftServer (the server: its world, players and commands), plus the host's calls that play its part.
package net.minecraft.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.annotation.Nullable;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One server per process, started by {@link #startServer()}. It has one world, the overworld, and
 * the players logged in through {@link #logIn(String)}; a logged-in player owns the server, as in
 * single-player, so it gets permission level 4.
 */
public class MinecraftServer implements ICommandSender {
    /** How far a player's melee attack reaches (survival). */
    private static final double ATTACK_REACH = 3.0D;
    /** A box holding the whole world. */
    private static final AxisAlignedBB EVERYWHERE = new AxisAlignedBB(-3.0E7D, -3.0E7D, -3.0E7D, 3.0E7D, 3.0E7D, 3.0E7D);
    private static MinecraftServer running;

    private final ServerWorld overworld;
    private final Commands commands = new Commands();
    private final List<ServerPlayerEntity> players = new ArrayList<>();
    private final Map<String, ServerPlayerEntity> playersByName = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** The server's thread: the one that started it. */
    private final Thread thread = Thread.currentThread();
    /** Tasks handed in from other threads, run before the next tick. */
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    protected MinecraftServer() {
        this.overworld = new ServerWorld(this, World.field_234918_g_);
    }

    /**
     * Starts the server, once: loads the mods (if not loaded yet), makes the overworld and the command
     * dispatcher, then posts RegisterCommandsEvent and FMLServerStartingEvent on the Forge bus.
     * Later calls return the running server.
     */
    public static synchronized MinecraftServer startServer() {
        if (running != null) {
            return running;
        }
        ModLoader.loadMods();
        running = new MinecraftServer();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(running.commands.func_197054_a()));
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(running));
        return running;
    }

    /** The world of the given dimension; only the overworld exists, other keys give null. */
    @Nullable
    public ServerWorld func_71218_a(RegistryKey<World> dimension) {
        return dimension == overworld.func_234923_W_() ? overworld : null;
    }

    /** getEntityFromUuid (1.12): the entity of that id in the world, or null. */
    @Nullable
    public Entity func_175576_a(UUID uuid) {
        for (Entity e : overworld.func_72839_b(null, EVERYWHERE)) {
            if (e.func_110124_au().equals(uuid)) {
                return e;
            }
        }
        return null;
    }

    /** Runs the task on the server's thread: at once when called there, else before the next tick. */
    public void execute(Runnable task) {
        if (Thread.currentThread() == thread) {
            task.run();
        } else {
            tasks.add(task);
        }
    }

    /** callFromMainThread (1.12): calls the task on the server's thread (see execute); its failure is thrown there. */
    public <V> ListenableFuture<V> func_175586_a(Callable<V> task) {
        ListenableFutureTask<V> future = ListenableFutureTask.create(task);
        execute(() -> {
            future.run();
            Futures.getUnchecked(future);
        });
        return future;
    }

    /** The players logged in, in login order. */
    public List<ServerPlayerEntity> getPlayers() {
        return Collections.unmodifiableList(new ArrayList<>(players));
    }

    /** The logged-in player of that name (any case), or null. */
    @Nullable
    public ServerPlayerEntity getPlayerByName(String name) {
        return playersByName.get(name);
    }

    /**
     * Logs a player in: a new ServerPlayerEntity (its capabilities attached as for any entity) stands at
     * the centre of the world's spawn block, joins the world and the player list with permission level 4,
     * and the login events of both generations (Forge's and 1.12 FML's PlayerLoggedInEvent) are posted.
     */
    public ServerPlayerEntity logIn(String name) {
        if (playersByName.containsKey(name)) {
            throw new IllegalStateException("A player named " + name + " is already logged in");
        }
        ServerPlayerEntity player = new ServerPlayerEntity(overworld, name);
        player.permissionLevel = 4;
        join(player, overworld.func_241135_u_(), null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * Runs a typed command line as the player (a leading '/' is optional). A line that does not parse
     * sends its error to the player and gives 0.
     *
     * @return the command's result
     */
    public int runCommand(ServerPlayerEntity player, String line) {
        return commands.func_197059_a(new CommandSource(this, player, player.permissionLevel), line);
    }

    /**
     * Brings a player back (after death, or on leaving the End when conqueredEnd): a new player object of
     * the same name and id, its capabilities attached, then PlayerEvent.Clone(new, old, wasDeath =
     * !conqueredEnd) is posted, the new player takes the old one's place in the world and the player list
     * (at its respawn point if it has one, else at the world spawn), and PlayerEvent.PlayerRespawnEvent
     * is posted.
     */
    public ServerPlayerEntity respawn(ServerPlayerEntity dead, boolean conqueredEnd) {
        String name = dead.getPlayerName();
        ServerPlayerEntity player = new ServerPlayerEntity(overworld, name, dead.func_110124_au());
        player.permissionLevel = dead.permissionLevel;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, dead, !conqueredEnd));
        join(player, dead.func_241140_K_() != null ? dead.func_241140_K_() : overworld.func_241135_u_(), dead);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    /**
     * The player stands at the centre of the spawn block, joins the world and the player list (in the
     * place of the player it replaces, who leaves the world) and becomes the client's player.
     */
    private void join(ServerPlayerEntity player, BlockPos spawn, @Nullable ServerPlayerEntity replaced) {
        player.func_70107_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o(), spawn.func_177952_p() + 0.5D);
        if (replaced != null) {
            overworld.removeEntity(replaced);
        }
        overworld.func_217376_c(player);
        int index = players.indexOf(replaced);
        if (index >= 0) {
            players.set(index, player);
        } else {
            players.add(player);
        }
        playersByName.put(player.getPlayerName(), player);
        Minecraft.setPlayer(player);
    }

    // ---- the player's actions (host use: the example's verbs and the tests call these) ----

    /**
     * Puts count of the item (by id, "acbl:bomb"; no namespace means minecraft) into the player's off
     * hand, or into the selected slot when it is empty, else into the first free slot.
     *
     * @return the stack now held in the inventory
     */
    public ItemStack give(PlayerEntity player, String itemId, int count, boolean offhand) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(itemId));
        if (item == null || item == Items.field_190931_a) {
            throw new IllegalArgumentException("Unknown item: " + itemId);
        }
        ItemStack stack = new ItemStack(item, count);
        if (offhand) {
            player.func_184611_a(Hand.OFF_HAND, stack);
        } else {
            List<ItemStack> main = player.field_71071_by.mainInventory;
            int slot = player.field_71071_by.currentItem;
            for (int i = 0; i < main.size() && !main.get(slot).func_190926_b(); i++) {
                slot = i;
            }
            if (!main.get(slot).func_190926_b()) {
                throw new IllegalArgumentException("The inventory is full");
            }
            main.set(slot, stack);
        }
        return stack;
    }

    /**
     * A right-click in the air with that hand, as the game handles it: nothing for an empty hand or an
     * item still cooling down; else the item's onItemRightClick runs, and the hand holds the stack it
     * gives back when that is another stack or an emptied one (a stack the item swapped into the hand
     * itself stays).
     *
     * @return the outcome of the use
     */
    public ActionResultType use(PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            return ActionResultType.PASS;
        }
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(player.field_70170_p, player, hand);
        ItemStack after = result.func_188398_b();
        if (after.func_190926_b()) {
            player.func_184611_a(hand, ItemStack.field_190927_a);
        } else if (after != stack) {
            player.func_184611_a(hand, after);
        }
        return result.func_188397_a();
    }

    /**
     * Makes an entity of the type (by id, "minecraft:creeper") distance blocks in front of the player,
     * on the player's level, and adds it to the world. It faces the way the player faces (its back
     * to the player) unless facingPlayer.
     *
     * @return the entity, or null when a handler of EntityJoinWorldEvent kept it out of the world
     */
    @Nullable
    public Entity spawn(PlayerEntity player, String entityId, double distance, boolean facingPlayer) {
        EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(entityId));
        Entity entity = type == null ? null : type.func_200721_a(player.field_70170_p);
        if (entity == null) {
            throw new IllegalArgumentException("Unknown entity: " + entityId);
        }
        double yaw = Math.toRadians(player.field_70177_z);
        entity.func_70107_b(player.func_226277_ct_() - Math.sin(yaw) * distance, player.func_226278_cu_(),
                player.func_226281_cx_() + Math.cos(yaw) * distance);
        entity.field_70177_z = facingPlayer ? player.field_70177_z + 180.0F : player.field_70177_z;
        return player.field_70170_p.func_217376_c(entity) ? entity : null;
    }

    /**
     * The player attacks, through its melee attack, the living entity its look meets within reach
     * (the attack reach, 3 blocks), or else the nearest living entity in the world.
     *
     * @return the entity attacked, or null when there is none
     */
    @Nullable
    public Entity hit(PlayerEntity player) {
        Entity target = lookedAt(player);
        if (target != null) {
            player.func_71059_n(target);
        }
        return target;
    }

    /** The living entity the player's look meets within the attack reach, or else the nearest living entity. */
    @Nullable
    private static Entity lookedAt(PlayerEntity player) {
        EntityRayTraceResult looked = ProjectileHelper.lookedAt(player, ATTACK_REACH);
        Entity target = looked != null ? looked.func_216348_a() : null;
        if (target == null) {
            double best = Double.MAX_VALUE;
            for (Entity e : player.field_70170_p.func_72839_b(player, EVERYWHERE)) {
                double distance = e.func_213303_ch().func_178788_d(player.func_213303_ch()).func_72433_c();
                if (e instanceof LivingEntity && e.func_70089_S() && distance < best) {
                    best = distance;
                    target = e;
                }
            }
        }
        return target;
    }

    /**
     * The player right-clicks, with the main hand, the living entity it looks at (as for hit).
     *
     * @return the entity, or null when there is none
     */
    @Nullable
    public Entity interact(PlayerEntity player) {
        Entity target = lookedAt(player);
        if (target != null) {
            player.func_190775_a(target, Hand.MAIN_HAND);
        }
        return target;
    }

    /**
     * The player right-clicks the top of the block at pos with the main hand, as the game handles it:
     * the block acts first (opens its screen); when it does nothing, the held item is used on it (a
     * block item places its block on top).
     *
     * @return the outcome
     */
    public ActionResultType useBlock(PlayerEntity player, BlockPos pos) {
        World world = player.field_70170_p;
        BlockState state = world.func_180495_p(pos);
        BlockRayTraceResult at = new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos);
        ActionResultType result = state.func_177230_c().func_225533_a_(state, world, pos, player, Hand.MAIN_HAND, at);
        ItemStack held = player.func_184614_ca();
        if (result != ActionResultType.PASS || held.func_190926_b()) {
            return result;
        }
        return held.func_77973_b().func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, held, at));
    }

    /**
     * The player presses the button of that id on the open screen.
     *
     * @return false when no screen is open or it has no such button
     */
    public boolean click(int buttonId) throws IOException {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        return screen != null && screen.pressButton(buttonId);
    }

    /**
     * The player clicks the slot of the open container: button 0 left (a whole stack), 1 right (half
     * a stack, or one item put down).
     *
     * @return what the container's slot click gives
     */
    public ItemStack clickSlot(PlayerEntity player, int index, int button) {
        return ((EntityPlayer) player).field_71070_bA.func_184996_a(index, button, ClickType.PICKUP, (EntityPlayer) player);
    }

    /** The player lets go of the use key: the item in use is released (a trident thrown). */
    public void release(PlayerEntity player) {
        player.func_184597_cx();
    }

    /**
     * A click in the inventory screen: the stacks of two inventory slots change places (0-35 main,
     * 36-39 armour feet to head, 40 off hand).
     */
    public void move(PlayerEntity player, int from, int to) {
        ItemStack moved = player.field_71071_by.func_70301_a(from);
        player.field_71071_by.func_70299_a(from, player.field_71071_by.func_70301_a(to));
        player.field_71071_by.func_70299_a(to, moved);
    }

    /**
     * The block (by id, "acbl:haystack") is placed at pos as its block item places it: the state the
     * block gives for that spot.
     *
     * @return the state placed
     */
    public BlockState place(PlayerEntity player, String blockId, BlockPos pos) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockId));
        if (block == null || block == Blocks.field_150350_a) {
            throw new IllegalArgumentException("Unknown block: " + blockId);
        }
        BlockRayTraceResult at = new BlockRayTraceResult(Vector3d.func_237489_a_(pos), Direction.UP, pos);
        BlockState state = block.func_196258_a(new BlockItemUseContext(player.field_70170_p, player, Hand.MAIN_HAND, new ItemStack(block), at));
        player.field_70170_p.func_180501_a(pos, state, 3);
        return state;
    }

    /** The world ticks n times: every entity in it (players too: effects, cooldowns, inventory ticks). */
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            for (Runnable task; (task = tasks.poll()) != null; ) {
                task.run();
            }
            overworld.tick();
        }
    }

    /**
     * Generates a chunk of the overworld (World.generateChunk) and says what its decoration placed: the
     * number of blocks set, each block that holds a tile entity (see block) and each entity that joined.
     */
    public String generate(int chunkX, int chunkZ) {
        Set<BlockPos> blocksBefore = new HashSet<>(overworld.placedPositions());
        List<Entity> entitiesBefore = overworld.func_72839_b(null, EVERYWHERE);
        if (!overworld.generateChunk(chunkX, chunkZ)) {
            return "chunk " + chunkX + " " + chunkZ + " was generated before";
        }
        StringBuilder out = new StringBuilder();
        int blocks = 0;
        for (BlockPos pos : overworld.placedPositions()) {
            if (!blocksBefore.contains(pos)) {
                blocks++;
                if (overworld.func_175625_s(pos) != null) {
                    out.append("\n  ").append(block(pos));
                }
            }
        }
        for (Entity e : overworld.func_72839_b(null, EVERYWHERE)) {
            if (!entitiesBefore.contains(e)) {
                out.append("\n  ").append(e.func_200600_R().getRegistryName()).append(" at ").append(where(e));
            }
        }
        return "chunk " + chunkX + " " + chunkZ + " generated, " + blocks + " blocks placed" + out;
    }

    /** What is at pos in the overworld: the block, and the items a container there holds, by slot. */
    public String block(BlockPos pos) {
        StringBuilder out = new StringBuilder().append(pos).append(' ')
                .append(overworld.func_180495_p(pos).func_177230_c().getRegistryName());
        TileEntity tile = overworld.func_175625_s(pos);
        if (tile instanceof IInventory) {
            IInventory inventory = (IInventory) tile;
            for (int i = 0; i < inventory.func_70302_i_(); i++) {
                if (!inventory.func_70301_a(i).func_190926_b()) {
                    out.append(" [").append(i).append("] ").append(describe(inventory.func_70301_a(i)));
                }
            }
        }
        return out.toString();
    }

    /**
     * What the player sees: its hands, inventory, health, effects and cooldowns, the open screen (the
     * texts it draws, the window properties it got, the container's filled slots and the cursor), then
     * each other entity within 64 blocks with its type, position, health and effects.
     */
    public String status(PlayerEntity player) {
        StringBuilder out = new StringBuilder();
        out.append(player.getPlayerName()).append(" at ").append(where(player)).append(", health ")
                .append(player.func_110143_aJ()).append('/').append(player.func_110138_aP()).append('\n');
        out.append("  main hand: ").append(describe(player.func_184614_ca())).append(", off hand: ")
                .append(describe(player.func_184592_cb())).append('\n');
        out.append("  inventory:");
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (!stack.func_190926_b()) {
                out.append(" [").append(i).append("] ").append(describe(stack));
            }
        }
        out.append("\n  step height ").append(player.field_70138_W).append(", attack damage ")
                .append(player.func_110148_a(Attributes.field_233823_f_).func_111126_e()).append(", attack speed ")
                .append(player.func_110148_a(Attributes.field_233825_h_).func_111126_e()).append(", knockback resistance ")
                .append(player.func_110148_a(Attributes.field_233820_c_).func_111126_e()).append(", drawn ")
                .append(Minecraft.func_71410_x().drawPlayer(player) ? "yes" : "no");
        out.append("\n  effects: ").append(player.func_70651_bq()).append("\n  cooldowns:");
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            int left = player.func_184811_cZ().ticksLeft(item);
            if (left > 0) {
                out.append(' ').append(item).append(' ').append(left);
            }
        }
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (screen != null) {
            List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
            drawn.clear();
            screen.func_73863_a(0, 0, 0.0F);
            out.append("\n  screen ").append(screen.getClass().getName()).append(": ").append(drawn);
            if (screen instanceof GuiContainer) {
                out.append(", window properties ").append(((GuiContainer) screen).windowProperties);
            }
            List<Slot> slots = ((EntityPlayer) player).field_71070_bA.field_75151_b;
            out.append("\n  slots:");
            for (Slot slot : slots) {
                if (slot.func_75216_d()) {
                    out.append(" [").append(slot.field_75222_d).append("] ").append(describe(slot.func_75211_c()));
                }
            }
            out.append(", cursor ").append(describe(player.field_71071_by.func_70445_o()));
        }
        AxisAlignedBB near = player.func_174813_aQ().func_186662_g(64.0D);
        for (Entity e : player.field_70170_p.func_72839_b(player, near)) {
            out.append("\n  ").append(e.func_200600_R().getRegistryName()).append(" at ").append(where(e));
            if (e instanceof LivingEntity) {
                LivingEntity living = (LivingEntity) e;
                out.append(", health ").append(living.func_110143_aJ()).append('/').append(living.func_110138_aP())
                        .append(", effects ").append(living.func_70651_bq());
            }
            if (e instanceof VillagerEntity) {
                VillagerProfession profession = ((VillagerEntity) e).getProfession();
                out.append(", profession ").append(profession != null ? profession.getRegistryName() : "none");
            } else if (e instanceof ItemEntity) {
                out.append(", ").append(describe(((ItemEntity) e).getItem()));
            } else if (e instanceof ExperienceOrbEntity) {
                out.append(", xp ").append(((ExperienceOrbEntity) e).xpValue);
            }
        }
        return out.toString();
    }

    private static String where(Entity e) {
        return String.format(Locale.ROOT, "(%.2f, %.2f, %.2f)", e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_());
    }

    private static String describe(ItemStack stack) {
        if (stack.func_190926_b()) {
            return "empty";
        }
        return stack + (stack.func_77942_o() ? " " + stack.func_77978_p() : "");
    }

    /** getServer (1.12, as a command sender): the server itself. */
    public MinecraftServer func_184102_h() {
        return this;
    }

    /** getOnlinePlayerNames (1.12) */
    public String[] func_71213_z() {
        return playersByName.keySet().toArray(new String[0]);
    }
}
