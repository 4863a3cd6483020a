// Stand-in for DataFixerUpper.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.function.*;
public abstract class MapCodec<A> {
	public abstract A read(JsonObject json);
	/**
	 * The from function is ignored, since this stub only reads; DataFixerUpper uses it to encode.
	 */
	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		MapCodec<A> source = this;
		return new MapCodec<>() {
			public S read(JsonObject json) { return to.apply(source.read(json)); }
		};
	}
}
