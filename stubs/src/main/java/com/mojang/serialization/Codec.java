// Stand-in for DataFixerUpper.
package com.mojang.serialization;
import com.google.gson.*;
/**
 * Reads straight from Gson JSON, unlike DataFixerUpper's codecs, which decode through DynamicOps.
 */
public interface Codec<A> {
	A read(JsonElement json);
	default MapCodec<A> fieldOf(String name) {
		return new MapCodec<>() {
			public A read(JsonObject json) { return Codec.this.read(json.get(name)); }
		};
	}
}
