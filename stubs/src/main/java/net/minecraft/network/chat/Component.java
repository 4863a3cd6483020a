// Stand-in for Minecraft.
package net.minecraft.network.chat;
public interface Component {
	String getString();
	static MutableComponent translatable(String key) { return new MutableComponent(key, new Object[0]); }
	static MutableComponent translatable(String key, Object... args) { return new MutableComponent(key, args); }
}
