/*
 * Point-of-interest type "intellectual" built from BlockLoader.learningBlock via func_221042_a,
 * with both trailing arguments 1; learningBlock must resolve first.
 */
package acbl.entity.village;

import acbl.block.BlockLoader;

import net.minecraft.village.PointOfInterestType;

public class PointOfInterestIntellectualType extends PointOfInterestType {
    public PointOfInterestIntellectualType() {
        super("intellectual", PointOfInterestType.func_221042_a(BlockLoader.learningBlock.get()), 1, 1);
    }
}
