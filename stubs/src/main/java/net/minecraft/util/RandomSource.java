// Stand-in for Minecraft.
package net.minecraft.util;
import java.util.Random;
public interface RandomSource {
	int nextInt(int bound);
	long nextLong();
	double nextDouble();
	float nextFloat();
	static RandomSource create() {
		Random random = new Random();
		return new RandomSource() {
			public int nextInt(int bound) { return random.nextInt(bound); }
			public long nextLong() { return random.nextLong(); }
			public double nextDouble() { return random.nextDouble(); }
			public float nextFloat() { return random.nextFloat(); }
		};
	}
}
