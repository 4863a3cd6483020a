// Stand-in for Minecraft: en_us only, read from assets/<ns>/lang/en_us.json, where <ns> is the key's second part.
package net.minecraft.locale;
import com.google.gson.*;
import java.io.*;
import java.util.*;
public final class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, JsonObject> byNamespace = new HashMap<>();
	public static Language getInstance() { return INSTANCE; }
	public String getOrDefault(String key) {
		// Only the key's namespace file is searched, while Minecraft merges every loaded file.
		JsonObject lang = byNamespace.computeIfAbsent(key.replaceAll("^[^.]*\\.|\\..*$", ""), namespace -> {
			InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
			return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
		});
		return lang.has(key) ? lang.get(key).getAsString() : key;
	}
}
