// Stand-in for Minecraft's Language.
package net.minecraft.locale;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import java.util.*;
public final class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, JsonObject> byNamespace = new HashMap<>();
	public static Language getInstance() { return INSTANCE; }
	public synchronized String getOrDefault(String key) {
		String[] parts = key.split("\\.");
		JsonObject lang = parts.length < 2 ? null : byNamespace.computeIfAbsent(parts[1], Language::read);
		return lang != null && lang.has(key) ? lang.get(key).getAsString() : key;
	}
	private static JsonObject read(String namespace) {
		try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
