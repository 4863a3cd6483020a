// Stand-in for Minecraft.
package net.minecraft.client.model.geom;
import java.util.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> roots = new LinkedHashMap<>();
	/**
	 * An unknown layer fails with a NullPointerException here, not Minecraft's
	 * IllegalArgumentException.
	 */
	public ModelPart bakeLayer(ModelLayerLocation location) { return roots.get(location).bakeRoot(); }
	public Map<ModelLayerLocation, LayerDefinition> getRoots() { return roots; }
}
