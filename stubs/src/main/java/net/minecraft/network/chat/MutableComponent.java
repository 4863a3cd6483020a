// Stand-in for Minecraft: translated through the en_us language file.
package net.minecraft.network.chat;
import java.util.Arrays;
import net.minecraft.locale.Language;
public class MutableComponent implements Component {
	private final String key;
	private final Object[] args;
	MutableComponent(String key, Object[] args) { this.key = key; this.args = args; }
	/**
	 * Uses full String.format; Minecraft substitutes only %s and %n$s.
	 */
	public String getString() { return String.format(Language.getInstance().getOrDefault(key), Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray()); }
}
