// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;
import com.google.gson.*;
public interface Codec<A> {
	A read(JsonElement json);
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
			@Override public A read(com.google.gson.JsonObject json) {
				if (!json.has(name)) throw new IllegalStateException("No key " + name + " in " + json);
				return Codec.this.read(json.get(name));
			}
		};
	}
}
