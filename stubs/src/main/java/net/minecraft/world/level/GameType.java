// Stand-in for Minecraft.
package net.minecraft.world.level;
import net.minecraft.world.entity.player.Abilities;
public enum GameType {
	SURVIVAL, CREATIVE, SPECTATOR;
	/**
	 * Sets only these two flags; Minecraft also sets the flying and building abilities.
	 */
	public void updatePlayerAbilities(Abilities abilities) { abilities.instabuild = this == CREATIVE; abilities.invulnerable = this != SURVIVAL; }
}
