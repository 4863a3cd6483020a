/*
 * Runs the mod's client-side loading outside the game and prints what that loading put into the
 * shared tables: registry entries, network payloads, event subscribers, entity renderers and model
 * layers. ModLoader.load is called first because every later line reads a table that loading
 * fills. The print helper reduces each registry to the mod's own namespace.
 */
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.PacketDistributor;

/** Loads the mod through the stand-in's loader, as the game does at start, and prints what it registered. */
public final class AbyssalPlanetExample {
    public static void main(String[] args) {
        // The returned container gives the mod id printed in the first line.
        System.out.println("Loaded mod " + ModLoader.load(Dist.CLIENT).getModId());
        print("Blocks", BuiltInRegistries.BLOCK);
        print("Items", BuiltInRegistries.ITEM);
        print("Entity types", BuiltInRegistries.ENTITY_TYPE);
        print("Chunk generators", BuiltInRegistries.CHUNK_GENERATOR);
        System.out.println("Payloads: " + PacketDistributor.PAYLOADS.keySet());
        ModLoader.getSubscribers().forEach(type -> System.out.println("Subscriber: " + type.getName()));
        Minecraft.getInstance().getEntityRenderDispatcher().getRenderers().forEach((type, renderer) -> System.out.println("Renderer: " + type + " -> " + renderer.getClass().getSimpleName()));
        Minecraft.getInstance().getEntityModels().getRoots().keySet().forEach(layer -> System.out.println("Model layer: " + layer));
    }

    private static void print(String title, Registry<?> registry) {
        // Only ids whose namespace is exactly abyssalplanet pass, so vanilla entries in the same
        // registry are skipped and a registry with no mod entries prints nothing for that title.
        registry.keySet().stream().filter(id -> id.getNamespace().equals("abyssalplanet")).forEach(id -> System.out.println(title + ": " + id));
    }
}
