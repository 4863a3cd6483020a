// Stand-in for Minecraft.
package net.minecraft.client.model;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelPart head, hat, body, rightArm, leftArm, rightLeg, leftLeg;
	public ArmPose leftArmPose = ArmPose.EMPTY, rightArmPose = ArmPose.EMPTY;
	public HumanoidModel(ModelPart root) { head = root.getChild("head"); hat = root.getChild("hat"); body = root.getChild("body"); rightArm = root.getChild("right_arm"); leftArm = root.getChild("left_arm"); rightLeg = root.getChild("right_leg"); leftLeg = root.getChild("left_leg"); }
	static void part(PartDefinition root, CubeDeformation deformation, String name, float... v) { root.addOrReplaceChild(name, CubeListBuilder.create().addBox(v[0], v[1], v[2], v[3], v[4], v[5], deformation), PartPose.offset(v[6], v[7], v[8])); }
	public static MeshDefinition createMesh(CubeDeformation deformation, float y) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.getRoot();
		part(root, deformation, "head", -4, -8, -4, 8, 8, 8, 0, y, 0);
		part(root, deformation.extend(0.5F), "hat", -4, -8, -4, 8, 8, 8, 0, y, 0);
		part(root, deformation, "body", -4, 0, -2, 8, 12, 4, 0, y, 0);
		part(root, deformation, "right_arm", -3, -2, -2, 4, 12, 4, -5, 2 + y, 0);
		part(root, deformation, "left_arm", -1, -2, -2, 4, 12, 4, 5, 2 + y, 0);
		part(root, deformation, "right_leg", -2, 0, -2, 4, 12, 4, -1.9F, 12 + y, 0);
		part(root, deformation, "left_leg", -2, 0, -2, 4, 12, 4, 1.9F, 12 + y, 0);
		return mesh;
	}
	/**
	 * Legs keep their pose and there is no crouch or attack swing, unlike Minecraft's setupAnim,
	 * which swings the legs with limbSwing.
	 */
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.yRot = netHeadYaw * Mth.DEG_TO_RAD;
		head.xRot = headPitch * Mth.DEG_TO_RAD;
		body.xRot = body.yRot = body.y = 0.0F;
		float swing = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
		rightArm.xRot = rightArmPose == ArmPose.ITEM ? -swing * 0.5F - 0.31415927F : -swing;
		leftArm.xRot = leftArmPose == ArmPose.ITEM ? swing * 0.5F - 0.31415927F : swing;
		hat.copyFrom(head);
	}
	public void copyPropertiesTo(HumanoidModel<T> model) {
		model.attackTime = attackTime;
		model.leftArmPose = leftArmPose;
		model.rightArmPose = rightArmPose;
		ModelPart[] from = {head, hat, body, rightArm, leftArm, rightLeg, leftLeg}, to = {model.head, model.hat, model.body, model.rightArm, model.leftArm, model.rightLeg, model.leftLeg};
		for (int i = 0; i < from.length; i++) to[i].copyFrom(from[i]);
	}
	/**
	 * Only two poses exist here; Minecraft's ArmPose has more, such as BLOCK and BOW_AND_ARROW.
	 */
	public enum ArmPose { EMPTY, ITEM }
}
