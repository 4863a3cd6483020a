// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
public class CubeDeformation {
	public static final CubeDeformation NONE = new CubeDeformation(0.0F);
	final float grow;
	public CubeDeformation(float grow) { this.grow = grow; }
	public CubeDeformation extend(float amount) { return new CubeDeformation(grow + amount); }
}
