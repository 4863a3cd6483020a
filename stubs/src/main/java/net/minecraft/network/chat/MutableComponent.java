// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.locale.*;
public class MutableComponent implements Component {
	private final String key;
	private final Object[] args;
	MutableComponent(String key, Object[] args) { this.key = key; this.args = args; }
	public String getKey() { return key; }
	@Override
	public String getString() {
		Object[] resolved = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
		String pattern = Language.getInstance().getOrDefault(key);
		try {
			return String.format(Locale.ROOT, pattern, resolved);
		} catch (IllegalFormatException e) {
			return pattern;
		}
	}
	@Override public String toString() { return getString(); }
}
