package fr.bradetro.abyssalplanet.item;

import fr.bradetro.abyssalplanet.registry.ModBannerPatterns;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

/**
 * Bannière du culte : le {@link ModBannerPatterns#ABYSSAL_CULT} est toujours ajouté en tête
 * des patterns s'il est absent.
 *
 * <b>Forcer la composante à l'affichage</b> : la classe overrise {@link #getDefaultInstance()}
 * pour que le pattern culte soit TOUJOURS présent sur l'instance par défaut.
 */
public final class AbyssalCultBannerItem extends BannerItem {

    public AbyssalCultBannerItem(Block standingBlock, Block wallBlock, Item.Properties properties) {
        super(standingBlock, wallBlock, properties);
    }

    /**
     * Force la composante culte sur l'instance par défaut.
     */
    @Override
    public ItemStack getDefaultInstance() {
        return ensureCultPattern(new ItemStack(this));
    }

    /**
     * Patch les stacks au tick d'inventaire.
     */
    @Override
    public void inventoryTick(ItemStack stack, Level level,
            Entity entity, int slotId, boolean isSelected) {
        // Runs every inventory tick, covering stacks that were made without getDefaultInstance;
        // once patched it returns early.
        ensureCultPattern(stack);
        super.inventoryTick(stack, level, entity, slotId, isSelected);
    }

    /** Force le calque culte sur l'item en main avant l'utilisation. */
    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        // Patched before super.useOn so that placement already works with the cult layer present.
        ensureCultPattern(ctx.getItemInHand());
        return super.useOn(ctx);
    }

    /** Vérifie la présence du pattern culte dans le stack, et l'ajoute en tête si absent. */
    public static ItemStack ensureCultPattern(ItemStack stack) {
        BannerPatternLayers patterns =
            stack.getOrDefault(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY);
        // Matching is on the pattern alone, so a cult layer of any colour at any position counts
        // and the stack is left untouched; repeated calls change nothing.
        if (patterns.layers().stream().anyMatch(layer -> layer.pattern().equals(ModBannerPatterns.ABYSSAL_CULT))) return stack;
        // Construit un nouveau set de calques : pattern culte d'abord (layer 0), autres ensuite.
        BannerPatternLayers.Builder builder = new BannerPatternLayers.Builder()
            .add(ModBannerPatterns.ABYSSAL_CULT, DyeColor.RED);
        // Only the first five existing layers are kept behind the cult layer, so a stack with 7
        // layers ends up with the cult layer plus 5, losing 2.
        patterns.layers().stream().limit(5).forEach(builder::add);
        // Mutates the stack passed in; the returned stack is that same instance.
        stack.set(DataComponents.BANNER_PATTERNS, builder.build());
        return stack;
    }

    /** Aide : copie les composantes du tile vers l'item tout en forçant le culte. */
    public static ItemStack copyFrom(BannerBlockEntity blockEntity, ItemStack stack) {
        // The tile's components overwrite the stack's, so the cult layer is re-added afterwards if
        // the tile lacked it.
        stack.applyComponents(blockEntity.getItem().getComponents());
        return ensureCultPattern(stack);
    }
}
