package fr.bradetro.abyssalplanet.item;

import fr.bradetro.abyssalplanet.entity.AbyssalTableauEntity;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Hangs an Abyssal Tableau on the clicked wall face, as the vanilla painting item hangs a painting.
 */
public final class AbyssalTableauItem extends Item {

    public AbyssalTableauItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Direction face = context.getClickedFace();
        // Only the four wall faces take a tableau.
        if (face.getAxis().isVertical()) {
            return InteractionResult.FAIL;
        }
        Level level = context.getLevel();
        AbyssalTableauEntity tableau = new AbyssalTableauEntity(level, context.getClickedPos().relative(face), face);
        if (!tableau.survives()) {
            return InteractionResult.CONSUME;
        }
        if (!level.isClientSide) {
            tableau.playPlacementSound();
            level.addFreshEntity(tableau);
        }
        context.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
