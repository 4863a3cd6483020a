// Stand-in for Minecraft's LevelRenderer.
package net.minecraft.client.renderer;
public class LevelRenderer {
	private int rebuilds;
	public void allChanged() { rebuilds++; }
	public int getRebuilds() { return rebuilds; }
}
