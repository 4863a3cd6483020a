// Stand-in for NeoForge: FML's mod loading, and Mixin's weaving of @Inject at RETURN.
package net.neoforged.fml;
import com.google.gson.*;
import java.io.*;
import java.lang.reflect.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
public final class ModLoader {
	private static final List<Class<?>> SUBSCRIBERS = new ArrayList<>();
	private static final List<Injector> INJECTORS = new ArrayList<>();
	private static ModContainer container;
	public static List<Class<?>> getSubscribers() { return SUBSCRIBERS; }
	public static synchronized ModContainer load(Dist dist) {
		if (container != null) return container;
		Blocks.AIR.getClass();
		Items.AIR.getClass();
		try {
			ClassLoader loader = ModLoader.class.getClassLoader();
			java.net.URL toml = loader.getResource("META-INF/neoforge.mods.toml");
			Path root = Path.of(toml.toURI()).getParent().getParent();
			Map<Class<?>, String> classes = new LinkedHashMap<>();
			try (Stream<Path> walk = Files.walk(root)) {
				for (Path file : walk.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
					String bytes = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1), name = root.relativize(file).toString().replace(File.separatorChar, '.');
					// Picks classes by searching their raw bytes for annotation descriptor text,
					// where FML reads annotations from its scan data.
					if (Stream.of("fml/common/Mod;", "fml/common/EventBusSubscriber;", "asm/mixin/Mixin;").anyMatch(bytes::contains)) classes.put(Class.forName(name.substring(0, name.length() - 6), false, loader), bytes);
				}
			}
			// Only the first @Mod class is constructed; FML constructs every mod found.
			Class<?> modClass = classes.keySet().stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
			IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
			container = new ModContainer(modClass.getAnnotation(Mod.class).value());
			Map<Class<?>, Object> args = Map.of(IEventBus.class, modBus, ModContainer.class, container);
			Constructor<?> constructor = modClass.getConstructors()[0];
			// Parameter types without a mapping receive null here; FML refuses a constructor with
			// unsupported parameters.
			constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(args::get).toArray());
			for (Class<?> type : classes.keySet()) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber == null || !subscriber.modid().equals(container.getModId()) || !Arrays.asList(subscriber.value()).contains(dist)) continue;
				(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
				SUBSCRIBERS.add(type);
			}
			for (Registry<?> registry : BuiltInRegistries.REGISTRIES) modBus.post(new RegisterEvent(registry));
			modBus.post(new EntityAttributeCreationEvent());
			modBus.post(new RegisterPayloadHandlersEvent());
			if (dist == Dist.CLIENT) {
				Minecraft minecraft = Minecraft.getInstance();
				modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
				modBus.post(new EntityRenderersEvent.RegisterRenderers()).createRenderers(new EntityRendererProvider.Context(minecraft.getEntityModels()));
				for (Item item : BuiltInRegistries.ITEM) item.initializeClient(extensions -> IClientItemExtensions.EXTENSIONS.put(item, extensions));
			}
			Matcher config = Pattern.compile("config\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
			while (config.find()) {
				JsonObject json = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream(config.group(1)), StandardCharsets.UTF_8)).getAsJsonObject();
				for (String side : List.of("mixins", dist == Dist.CLIENT ? "client" : "server")) {
					for (JsonElement name : json.has(side) ? json.getAsJsonArray(side) : new JsonArray()) {
						Class<?> mixin = Class.forName(json.get("package").getAsString() + "." + name.getAsString());
						Constructor<?> create = mixin.getDeclaredConstructor();
						create.setAccessible(true);
						Object instance = create.newInstance();
						for (Method handler : mixin.getDeclaredMethods()) {
							// The @At value is never read, so each handler runs at return whatever
							// point it names.
							Inject inject = handler.getAnnotation(Inject.class);
							if (inject == null) continue;
							handler.setAccessible(true);
							// Targets match by method name alone, with the descriptor cut off;
							// Mixin also checks a given descriptor.
							for (String target : inject.method()) INJECTORS.add(new Injector(target.replaceAll("\\(.*", ""), classes.getOrDefault(mixin, ""), instance, handler));
						}
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to load the mod", e);
		}
		return container;
	}
	public static <R> R injectReturn(Object target, String method, R value, Object... args) {
		for (Injector injector : INJECTORS) {
			// A handler runs when the target's exact class name appears anywhere in the mixin's
			// bytes, whereas Mixin applies only to the classes named in @Mixin.
			if (!injector.method().equals(method) || !injector.classBytes().contains("L" + target.getClass().getName().replace('.', '/') + ";")) continue;
			CallbackInfoReturnable<R> info = new CallbackInfoReturnable<>(method, true, value);
			Object[] call = Arrays.copyOf(args, args.length + 1);
			call[args.length] = info;
			try {
				injector.handler().invoke(injector.instance(), call);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			if (info.isCancelled()) value = info.getReturnValue();
		}
		return value;
	}
	private record Injector(String method, String classBytes, Object instance, Method handler) {}
}
