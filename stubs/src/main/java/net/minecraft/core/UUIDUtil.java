// Stand-in for Minecraft.
package net.minecraft.core;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.codec.*;
public final class UUIDUtil {
	public static final StreamCodec<ByteBuf, UUID> STREAM_CODEC = new StreamCodec<>() {
		public UUID decode(ByteBuf buffer) { return new UUID(buffer.readLong(), buffer.readLong()); }
		public void encode(ByteBuf buffer, UUID value) { buffer.writeLong(value.getMostSignificantBits()); buffer.writeLong(value.getLeastSignificantBits()); }
	};
}
