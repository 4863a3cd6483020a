// Stand-in for Minecraft (no pathfinding).
package net.minecraft.world.entity.ai.navigation;
public class PathNavigation {
	public void stop() {}
}
