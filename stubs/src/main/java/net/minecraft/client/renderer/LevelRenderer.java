// Stand-in for Minecraft.
package net.minecraft.client.renderer;
public class LevelRenderer {
	private int rebuilds;
	/**
	 * Only counts calls; Minecraft rebuilds chunks.
	 */
	public void allChanged() { rebuilds++; }
	public int getRebuilds() { return rebuilds; }
}
