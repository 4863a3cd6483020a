// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.*;
public class PartDefinition {
	private final List<ModelPart.Cube> cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();
	PartDefinition(List<ModelPart.Cube> cubes, PartPose pose) { this.cubes = cubes; this.pose = pose; }
	public PartDefinition addOrReplaceChild(String name, CubeListBuilder builder, PartPose pose) { PartDefinition child = new PartDefinition(builder.cubes, pose); children.put(name, child); return child; }
	public PartDefinition getChild(String name) { return children.get(name); }
	ModelPart bake() {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((name, child) -> baked.put(name, child.bake()));
		ModelPart part = new ModelPart(cubes, baked);
		part.x = pose.x(); part.y = pose.y(); part.z = pose.z(); part.xRot = pose.xRot(); part.yRot = pose.yRot(); part.zRot = pose.zRot();
		return part;
	}
}
