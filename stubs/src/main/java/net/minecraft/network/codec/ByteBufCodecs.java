// Stand-in for Minecraft.
package net.minecraft.network.codec;
import io.netty.buffer.*;
public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Boolean> BOOL = new StreamCodec<>() {
		public Boolean decode(ByteBuf buffer) { return buffer.readBoolean(); }
		public void encode(ByteBuf buffer, Boolean value) { buffer.writeBoolean(value); }
	};
	StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
		public Integer decode(ByteBuf buffer) { return (int) readVar(buffer); }
		public void encode(ByteBuf buffer, Integer value) { writeVar(buffer, Integer.toUnsignedLong(value)); }
	};
	StreamCodec<ByteBuf, Long> VAR_LONG = new StreamCodec<>() {
		public Long decode(ByteBuf buffer) { return readVar(buffer); }
		public void encode(ByteBuf buffer, Long value) { writeVar(buffer, value); }
	};
	private static void writeVar(ByteBuf buffer, long value) {
		while ((value & ~0x7FL) != 0L) {
			buffer.writeByte((int) (value & 0x7F) | 0x80);
			value >>>= 7;
		}
		buffer.writeByte((int) value);
	}
	private static long readVar(ByteBuf buffer) {
		long value = 0L;
		byte read;
		int count = 0;
		// No byte-count limit; Minecraft throws past five bytes for VarInt and ten for VarLong.
		do {
			read = buffer.readByte();
			value |= (long) (read & 0x7F) << count++ * 7;
		} while ((read & 0x80) != 0);
		return value;
	}
}
