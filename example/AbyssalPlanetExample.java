import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.PacketDistributor;

/** Loads the mod through the stand-in's loader, as the game does at start, and prints what it registered. */
public final class AbyssalPlanetExample {
    public static void main(String[] args) {
        ModContainer mod = ModLoader.load(Dist.CLIENT);
        System.out.println("Loaded mod " + mod.getModId());
        print("Blocks", BuiltInRegistries.BLOCK, mod.getModId());
        print("Items", BuiltInRegistries.ITEM, mod.getModId());
        print("Entity types", BuiltInRegistries.ENTITY_TYPE, mod.getModId());
        print("Chunk generators", BuiltInRegistries.CHUNK_GENERATOR, mod.getModId());
        System.out.println("Payloads: " + PacketDistributor.PAYLOADS.keySet());
        ModLoader.getSubscribers().forEach(line("Subscriber"));
        Minecraft.getInstance().getEntityRenderDispatcher().getRenderers().forEach((type, renderer) -> System.out.println("Renderer: " + type + " -> " + renderer.getClass().getSimpleName()));
        Minecraft.getInstance().getEntityModels().getRoots().keySet().forEach(line("Model layer"));
    }

    private static void print(String title, Registry<?> registry, String namespace) {
        registry.keySet().stream().filter(id -> id.getNamespace().equals(namespace)).map(ResourceLocation::toString).forEach(line(title));
    }

    private static <T> Consumer<T> line(String title) {
        return value -> System.out.println(title + ": " + (value instanceof Class<?> type ? type.getName() : value));
    }
}
