// Stand-in for Forge 1.12's net.minecraftforge.event.terraingen.OreGenEvent (ore generation of a chunk, posted on MinecraftForge.ORE_GEN_BUS).
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

public class OreGenEvent extends Event {
    private final World world;
    private final Random rand;
    private final BlockPos pos;

    public OreGenEvent(World world, Random rand, BlockPos pos) {
        this.world = world;
        this.rand = rand;
        this.pos = pos;
    }

    public World getWorld() {
        return world;
    }

    /** The random the chunk is decorated with. */
    public Random getRand() {
        return rand;
    }

    /** The corner of the chunk being decorated (chunkX * 16, 0, chunkZ * 16). */
    public BlockPos getPos() {
        return pos;
    }

    /** Posted once the chunk's ores are placed. */
    public static class Post extends OreGenEvent {
        public Post(World world, Random rand, BlockPos pos) {
            super(world, rand, pos);
        }
    }
}
