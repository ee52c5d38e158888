/*
 * Public entry to a player's assassin level: getInstance wraps the player in an
 * AssassinLevelHelper, and experience grows per ExpType category.
 */
package acbl.api;

import acbl.AssassinLevelHelper;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;

public interface IAssassinLevel {

    enum ExpType{
        MELEE,
        HEALTH,
        RANGED,
        STEALTH
    }

    /**
     * A new helper is built on every call, and nothing is cached.
     */
    static IAssassinLevel getInstance(@Nonnull PlayerEntity player){
        return new AssassinLevelHelper(player);
    }

    long getLevel();

    double getExp();

    ITextComponent getType();

    void increaseExp(ExpType expType, double value, int maxExp);

}
