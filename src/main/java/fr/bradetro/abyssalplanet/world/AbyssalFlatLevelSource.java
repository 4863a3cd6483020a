package fr.bradetro.abyssalplanet.world;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.flat.FlatLevelGeneratorSettings;

/** Vanilla flat terrain under the mod's own generator type: the same "settings" as a vanilla flat dimension. */
public final class AbyssalFlatLevelSource extends FlatLevelSource {
    public static final MapCodec<AbyssalFlatLevelSource> CODEC =
        FlatLevelGeneratorSettings.CODEC.fieldOf("settings").xmap(AbyssalFlatLevelSource::new, AbyssalFlatLevelSource::settings);

    public AbyssalFlatLevelSource(FlatLevelGeneratorSettings settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends ChunkGenerator> codec() {
        return CODEC;
    }
}
