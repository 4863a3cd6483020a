/*
 * Provides the wall-mounted form of the cult banner, with the same black base colour and the same
 * seeding of new block entities from the cult banner item's default stack. Picking it also yields
 * a cult banner item stack, so both placed forms share one item.
 */
package fr.bradetro.abyssalplanet.block;

import fr.bradetro.abyssalplanet.item.AbyssalCultBannerItem;
import fr.bradetro.abyssalplanet.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public final class AbyssalCultWallBannerBlock extends WallBannerBlock {
    public AbyssalCultWallBannerBlock(BlockBehaviour.Properties properties) {
        // Black here must match the colour given to the block entity and to fromItem in
        // newBlockEntity.
        super(DyeColor.BLACK, properties);
    }

    public BlockEntity newBlockEntity(BlockPos position, BlockState state) {
        BannerBlockEntity banner = new BannerBlockEntity(position, state, DyeColor.BLACK);
        // Seed the block entity with the cult banner item's default patterns.
        banner.fromItem(ModItems.ABYSSAL_CULT_BANNER.get().getDefaultInstance(), DyeColor.BLACK);
        return banner;
    }

    public ItemStack getCloneItemStack(LevelReader level, BlockPos position, BlockState state) {
        BlockEntity blockEntity = level.getBlockEntity(position);
        // A placed banner entity is turned into the picked stack together with a fresh default
        // cult banner stack.
        if (blockEntity instanceof BannerBlockEntity banner) {
            return AbyssalCultBannerItem.copyFrom(banner, ModItems.ABYSSAL_CULT_BANNER.get().getDefaultInstance());
        }
        // Fallback for a missing or non-banner block entity: the plain default cult banner stack.
        return ModItems.ABYSSAL_CULT_BANNER.get().getDefaultInstance();
    }
}
