package acbl;

import net.minecraft.block.Blocks;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Utils {
  /**
   * Checks for an empty (null, AIR or zero-count) item.
   * @param is item
   * @return true when the stack is empty
   */
  public static boolean isEmpty(final ItemStack is) {
    // The null checks come first, so the later calls never run on a null stack or item.
    return is == null || is.func_77973_b() == null || is.func_77973_b() == Items.field_190931_a
        || is.func_190916_E() <= 0;
  }

  /**
   * Moves a player that presses against a wall up by speed, as a ladder would, unless a block is
   * in the way above its head; it then falls no more.
   * @return true when the player climbed
   */
  public static boolean tryMakeEntityClimb(final World world, final PlayerEntity player, final double speed) {
    final BlockPos above = new BlockPos(player.func_226277_ct_(), player.func_174813_aQ().field_72337_e + speed, player.func_226281_cx_());
    if (world.func_180495_p(above).func_177230_c() != Blocks.field_150350_a) {
      return false;
    }
    player.func_213315_a(MoverType.SELF, new Vector3d(0.0D, speed, 0.0D));
    player.func_213317_d(new Vector3d(player.func_213322_ci().field_72450_a, 0.0D, player.func_213322_ci().field_72449_c));
    player.field_70143_R = 0.0F;
    return true;
  }
}
