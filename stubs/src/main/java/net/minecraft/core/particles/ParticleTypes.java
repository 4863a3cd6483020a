// Stand-in for Minecraft.
package net.minecraft.core.particles;
public final class ParticleTypes {
	public static final SimpleParticleType COMPOSTER = new SimpleParticleType(), BUBBLE_POP = new SimpleParticleType(), ENCHANT = new SimpleParticleType(), WAX_ON = new SimpleParticleType(), HEART = new SimpleParticleType(), BUBBLE = new SimpleParticleType(), ELECTRIC_SPARK = new SimpleParticleType();
	public static final SimpleParticleType SQUID_INK = new SimpleParticleType(), REVERSE_PORTAL = new SimpleParticleType(), SNOWFLAKE = new SimpleParticleType(), DAMAGE_INDICATOR = new SimpleParticleType(), PORTAL = new SimpleParticleType();
}
