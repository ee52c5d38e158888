/*
 * Point-of-interest type "black_smith" built from BlockLoader.forgingBlock via func_221042_a;
 * forgingBlock must resolve before construction.
 */
package acbl.entity.village;

import acbl.block.BlockLoader;

import net.minecraft.village.PointOfInterestType;

public class PointOfInterestBlackSmithType extends PointOfInterestType {
    public PointOfInterestBlackSmithType() {
        super("black_smith", PointOfInterestType.func_221042_a(BlockLoader.forgingBlock.get()), 1, 1);
    }
}
