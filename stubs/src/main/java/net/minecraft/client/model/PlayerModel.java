// Stand-in for Minecraft.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.world.entity.LivingEntity;
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
	public final ModelPart leftSleeve, rightSleeve, leftPants, rightPants, jacket;
	public PlayerModel(ModelPart root, boolean slim) { super(root); leftSleeve = root.getChild("left_sleeve"); rightSleeve = root.getChild("right_sleeve"); leftPants = root.getChild("left_pants"); rightPants = root.getChild("right_pants"); jacket = root.getChild("jacket"); }
	public static MeshDefinition createMesh(CubeDeformation deformation, boolean slim) {
		MeshDefinition mesh = HumanoidModel.createMesh(deformation, 0.0F);
		CubeDeformation outer = deformation.extend(0.25F);
		// Slim only narrows the sleeves here; Minecraft also rebuilds both arms three wide and
		// adds ear and cloak parts.
		float arm = slim ? 3 : 4;
		part(mesh.getRoot(), outer, "left_sleeve", -1, -2, -2, arm, 12, 4, 5, 2, 0);
		part(mesh.getRoot(), outer, "right_sleeve", 1 - arm, -2, -2, arm, 12, 4, -5, 2, 0);
		part(mesh.getRoot(), outer, "left_pants", -2, 0, -2, 4, 12, 4, 1.9F, 12, 0);
		part(mesh.getRoot(), outer, "right_pants", -2, 0, -2, 4, 12, 4, -1.9F, 12, 0);
		part(mesh.getRoot(), outer, "jacket", -4, 0, -2, 8, 12, 4, 0, 0, 0);
		return mesh;
	}
}
