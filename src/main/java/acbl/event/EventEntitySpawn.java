package acbl.event;

import acbl.entity.templar.EntityTemplarOrderBase;
import acbl.entity.templar.EntityTemplarOrderCaptain;
import acbl.entity.templar.EntityTemplarOrderRough;
import acbl.entity.templar.EntityTemplarOrderSearcher;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import scala.util.Random;

/**
 * Limit templars spawning outside the camp and let a captain spawn with its escort
 * */

public class EventEntitySpawn {
    /**
     * Camp spawns, templars loaded again from a save and the client's copies pass untouched. Any
     * other templar may be cancelled.
     */
    @SubscribeEvent
    public void onTemplarSpawn(net.minecraftforge.event.entity.EntityJoinWorldEvent event){
        Entity entity = event.getEntity();
        if(!(entity instanceof EntityTemplarOrderBase)){
            return;
        }
        EntityTemplarOrderBase templar = ((EntityTemplarOrderBase)entity);
        // A saved templar joins again each time it is loaded; it was judged when it first joined.
        if (templar.getPersistentData().func_74767_n("acblJoined")){
            return;
        }
        templar.getPersistentData().func_74757_a("acblJoined", true);
        // The server decides; the client's copy shows what the server kept.
        if (templar.isSpawnAtCamp || event.getWorld().field_72995_K){
            return;
        }else{
            Random rand = new Random();
            World worldIn = event.getWorld();
            //prevent spawning
            try {
                // Non-camp templars are blocked until world time reaches 240000 divided by
                // func_151525_a(). For example, 1 gives 240000, 2 gives 120000 and 3 gives 80000.
                // Float division by 0 gives Infinity, so every such spawn is then cancelled.
                if (event.getWorld().func_82737_E() < (240000.0F/(worldIn.func_175659_aa().func_151525_a()))){
                    event.setCanceled(true);
                    return;
                }else{
                    float roll = rand.nextFloat();
                    // A templar is kept with chance 1/(1.25 + d/10). For example, d=0 gives 0.80,
                    // d=1 about 0.74 and d=3 about 0.65.
                    if (roll >= 1/(1.25+ worldIn.func_175659_aa().func_151525_a() /10.0F)){
                        event.setCanceled(true);
                        System.out.println(roll);
                        System.out.println(1/(1.25+ worldIn.func_175659_aa().func_151525_a() /10.0F));
                        return;
                    }
                }
            } catch (ArithmeticException ignored) { }

            // The escort spawns only when field_72995_K is false. Each escort joins the world
            // through this handler again and may be cancelled by the same checks.
            if (templar instanceof EntityTemplarOrderCaptain && !(worldIn.field_72995_K)){

                //spawn EntityTemplarOrder
                for (int i = 0; i < rand.nextInt(3)+3; ++i){
                    // The bound is drawn again on each pass, so 3 to 5 spawn, not a single fixed
                    // draw.
                    EntityTemplarOrderBase common = new EntityTemplarOrderBase(worldIn);
                    common.func_70012_b(templar.field_70165_t, templar.field_70163_u, templar.field_70161_v,0F, 0F);
                    worldIn.func_72838_d(common);
                }
                for (int i = 0; i < rand.nextInt(3); ++i){
                    // The bound is redrawn each pass here too, so 0 to 2 searchers spawn; the
                    // rough loop below works the same way.
                    EntityTemplarOrderSearcher searcher = new EntityTemplarOrderSearcher(worldIn);
                    searcher.func_70012_b(templar.field_70165_t, templar.field_70163_u, templar.field_70161_v,0F, 0F);
                    worldIn.func_72838_d(searcher);
                }
                for (int i = 0; i < rand.nextInt(3); ++i){
                    EntityTemplarOrderRough rough = new EntityTemplarOrderRough(worldIn);
                    rough.func_70012_b(templar.field_70165_t, templar.field_70163_u, templar.field_70161_v,0F, 0F);
                    worldIn.func_72838_d(rough);
                }
            }
        }
    }
}
