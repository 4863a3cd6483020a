// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
public class Minecraft {
	/**
	 * Built eagerly here; Minecraft sets its instance only when the game client is constructed.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel level;
	public LocalPlayer player;
	public final LevelRenderer levelRenderer = new LevelRenderer();
	private final EntityModelSet entityModels = new EntityModelSet();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	public static Minecraft getInstance() { return INSTANCE; }
	public EntityModelSet getEntityModels() { return entityModels; }
	public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
}
