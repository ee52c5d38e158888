/*
 * Tracks a player's experience in four categories held in the ASSASSIN_LEVEL capability. The
 * constructor copies the four stored values into fields once. getExp sums them, getLevel turns
 * that sum into a level by walking a three-part cost curve, and getGrade and getType turn the
 * level and the balance between categories into translation components. increaseExp writes new
 * totals back through the capability setters but does not update the fields, so the same helper
 * keeps reporting the totals it read at construction.
 */
package acbl;

import acbl.api.IAssassinLevel;
import acbl.capability.CapabilityLoader;
import acbl.capability.IExp;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.util.LazyOptional;

public class AssassinLevelHelper implements IAssassinLevel {

  public double melee;
  public double health;
  public double ranged;
  public double stealth;
  /**
   * Kept so increaseExp can fetch the capability again on each call.
   */
  PlayerEntity player;

  /**
   * @param player which has the capability.
   */
  public AssassinLevelHelper(PlayerEntity player) {
    this.player = player;

    LazyOptional<IExp> exp = player.getCapability(CapabilityLoader.ASSASSIN_LEVEL, null);
    // When the player lacks the capability, nothing runs and all four fields stay 0, which gives
    // level 0.
    exp.ifPresent(cap -> {
      CompoundNBT nbt = cap.geter();
      melee = nbt.func_74769_h("melee");
      health = nbt.func_74769_h("health");
      ranged = nbt.func_74769_h("ranged");
      stealth = nbt.func_74769_h("stealth");
    });
  }

  /**
   * calculate current player level.
   */
  @Override
  public long getLevel() {
    //up to level 15, each level costs 2 * level + 7 xp.
    long count = 0;
    double xp = this.getExp();
    // Costs start at 7 for the first level and grow by 2 each step; because the test is count <=
    // 15, this loop can reach level 16 at most. Example: 20 xp pays 7 then 9, leaving 4, which
    // cannot pay 11, so the level is 2.
    while (xp >= 2 * count + 7 && count <= 15) {
      xp = xp - (2 * count + 7);
      count++;
    }
    //levels 16 to 30 cost 5 * level - 38 xp each
    while (xp >= 5 * count - 38 && count <= 30 && count > 15) {
      xp = xp - (5 * count - 38);
      count++;
    }
    //levels above 30 cost 9 * level - 158 xp each
    while (xp >= 9 * count - 158 && count > 30) {
      xp = xp - (9 * count - 158);
      count++;
    }
    return count;
  }

  /**
   * get the entire xp of the player, including all xp types.
   */
  @Override
  public double getExp() {
    return melee + health + ranged + stealth;
  }

  /**
   * @return the type of the players main way of playing, compared to the xp he gained in the
   * different types.
   */
  @Override
  public ITextComponent getType() {
    ITextComponent type;
    // Every test is strictly greater, so any tie for the highest value, including all four at 0,
    // falls through to balance. Example: melee 5, ranged 5, health 1 and stealth 1 gives balance.
    if (melee > health && melee > ranged && melee > stealth) {
      type = new TranslationTextComponent("melee");
    } else if (health > melee && health > ranged && health > stealth) {
      type = new TranslationTextComponent("health");
    } else if (ranged > health && ranged > melee && ranged > stealth) {
      type = new TranslationTextComponent("ranged");
    } else if (stealth > health && stealth > ranged && stealth > melee) {
      type = new TranslationTextComponent("stealth");
    } else {
      type = new TranslationTextComponent("balance");
    }
    return type;
  }

  /**
   * increases the exp for a specified type, relevant level and a basevalue that gets recalculated
   * for the result.
   *
   * @param level     relevant level
   * @implNote while the player's level is at most the relevant level, the basevalue is added
   * unchanged; above it, the basevalue is scaled down by relevant level / player level.
   */
  @Override
  public void increaseExp(ExpType type, double basevalue, int level) {
    LazyOptional<IExp> exp = player.getCapability(CapabilityLoader.ASSASSIN_LEVEL, null);
    // If the capability is missing, the call does nothing.
    exp.ifPresent(cap -> {
      switch (type) {
        case MELEE:
          // The new total is the field read at construction plus the award. With player level 10,
          // relevant level 5 and basevalue 4, the award is 4 * 5 / 10 = 2, while at player level 5
          // or below it is the full 4.
          cap.setMelee(
              melee + (this.getLevel() <= level ? basevalue : basevalue * ((double) level / getLevel())));
          break;
        case HEALTH:
          cap.setHealth(
              health + (this.getLevel() <= level ? basevalue : basevalue * ((double) level / getLevel())));
          break;
        case RANGED:
          cap.setRanged(
              ranged + (this.getLevel() <= level ? basevalue : basevalue * ((double) level / getLevel())));
          break;
        case STEALTH:
          cap.setStealth(
              stealth + (this.getLevel() <= level ? basevalue : basevalue * ((double) level / getLevel())));
          break;
      }
    });
  }

  public ITextComponent getGrade() {
    // Each block of ten levels is split as x0-x3, x4-x6 and x7-x9, one tier each, giving 30 tiers
    // for levels 0 to 99; for example, level 12 gives trainee1.
    long x = getLevel();
    ITextComponent grade = null;
    if (x <= 3) {
      grade = new TranslationTextComponent("recruit1");
    } else if (x <= 6) {
      grade = new TranslationTextComponent("recruit2");
    } else if (x <= 9) {
      grade = new TranslationTextComponent("recruit3");
    } else if (x <= 13) {
      grade = new TranslationTextComponent("trainee1");
    } else if (x <= 16) {
      grade = new TranslationTextComponent("trainee2");
    } else if (x <= 19) {
      grade = new TranslationTextComponent("trainee3");
    } else if (x <= 23) {
      grade = new TranslationTextComponent("apprentice1");
    } else if (x <= 26) {
      grade = new TranslationTextComponent("apprentice2");
    } else if (x <= 29) {
      grade = new TranslationTextComponent("apprentice3");
    } else if (x <= 33) {
      grade = new TranslationTextComponent("soldier1");
    } else if (x <= 36) {
      grade = new TranslationTextComponent("soldier2");
    } else if (x <= 39) {
      grade = new TranslationTextComponent("soldier3");
    } else if (x <= 43) {
      grade = new TranslationTextComponent("enforcer1");
    } else if (x <= 46) {
      grade = new TranslationTextComponent("enforcer2");
    } else if (x <= 49) {
      grade = new TranslationTextComponent("enforcer3");
    } else if (x <= 53) {
      grade = new TranslationTextComponent("veteran1");
    } else if (x <= 56) {
      grade = new TranslationTextComponent("veteran2");
    } else if (x <= 59) {
      grade = new TranslationTextComponent("veteran3");
    } else if (x <= 63) {
      grade = new TranslationTextComponent("officer1");
    } else if (x <= 66) {
      grade = new TranslationTextComponent("officer2");
    } else if (x <= 69) {
      grade = new TranslationTextComponent("officer3");
    } else if (x <= 73) {
      grade = new TranslationTextComponent("champion1");
    } else if (x <= 76) {
      grade = new TranslationTextComponent("champion2");
    } else if (x <= 79) {
      grade = new TranslationTextComponent("champion3");
    } else if (x <= 83) {
      grade = new TranslationTextComponent("assassin1");
    } else if (x <= 86) {
      grade = new TranslationTextComponent("assassin2");
    } else if (x <= 89) {
      grade = new TranslationTextComponent("assassin3");
    } else if (x <= 93) {
      grade = new TranslationTextComponent("master1");
    } else if (x <= 96) {
      grade = new TranslationTextComponent("master2");
    } else if (x <= 99) {
      grade = new TranslationTextComponent("master3");
    } else if (x >= 100) {
      grade = new TranslationTextComponent("legend");
    }
    return grade;
  }
}
