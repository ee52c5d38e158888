package acbl;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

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
}
