/*
 * Defines the painter's model and its pose for each frame, on top of the vanilla player model.
 * createBodyLayer adds the mantle and the coat tails as children of the body mesh, and the
 * constructor fetches them by the same names, so both places must be renamed together. setupAnim
 * first lets the player model pose everything, then layers idle breathing, a slow head scan, tail
 * sway and a casting or aggressive arm pose on top. Finally it copies the limb poses to the outer
 * layers.
 */
package fr.bradetro.abyssalplanet.client;

import fr.bradetro.abyssalplanet.AbyssalPlanet;
import fr.bradetro.abyssalplanet.entity.FacelessPainterEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Painter model built on the vanilla player geometry, with a shoulder mantle
 * and two coat tails added to the body as fixed cubes.
 */
public final class FacelessPainterModel extends PlayerModel<FacelessPainterEntity> {
    /**
     * Layer key the renderer passes to bakeLayer to get the root part that the constructor
     * receives.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            AbyssalPlanet.id("faceless_painter"), "main");

    private final ModelPart leftCoatTail;
    private final ModelPart rightCoatTail;
    private final ModelPart shoulderMantle;

    public FacelessPainterModel(ModelPart root) {
        // false selects the wide-arm player geometry, which matches the createMesh call in
        // createBodyLayer.
        super(root, false);
        this.leftCoatTail = body.getChild("left_coat_tail");
        this.rightCoatTail = body.getChild("right_coat_tail");
        this.shoulderMantle = body.getChild("shoulder_mantle");
    }

    public static LayerDefinition createBodyLayer() {
        // The mesh uses the 64x64 player texture layout; the added cubes take texture regions
        // starting at (16,32), (16,48) and (28,48) of that sheet.
        MeshDefinition mesh = PlayerModel.createMesh(CubeDeformation.NONE, false);
        PartDefinition body = mesh.getRoot().getChild("body");
        body.addOrReplaceChild("shoulder_mantle", CubeListBuilder.create()
                .texOffs(16, 32)
                .addBox(-5.0F, -0.65F, -2.45F, 10.0F, 2.0F, 5.0F,
                        new CubeDeformation(0.12F)),
                PartPose.ZERO);
        body.addOrReplaceChild("left_coat_tail", CubeListBuilder.create()
                .texOffs(16, 48)
                .addBox(0.0F, 10.5F, 1.15F, 4.0F, 8.0F, 1.0F,
                        new CubeDeformation(0.08F)),
                PartPose.ZERO);
        body.addOrReplaceChild("right_coat_tail", CubeListBuilder.create()
                .texOffs(28, 48)
                .addBox(-4.0F, 10.5F, 1.15F, 4.0F, 8.0F, 1.0F,
                        new CubeDeformation(0.08F)),
                PartPose.ZERO);
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(FacelessPainterEntity entity, float limbSwing,
                          float limbSwingAmount, float ageInTicks,
                          float netHeadYaw, float headPitch) {
        // The arm poses are set before super.setupAnim because the humanoid model reads them while
        // it poses the arms.
        this.rightArmPose = HumanoidModel.ArmPose.EMPTY;
        this.leftArmPose = HumanoidModel.ArmPose.ITEM;
        super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        float movingFactor = Mth.clamp(limbSwingAmount, 0.0F, 1.0F);
        // The entity id shifts the phase, so several painters do not breathe in step; ids 1 and 2
        // differ by 0.27 radians.
        float idlePhase = ageInTicks * 0.055F + entity.getId() * 0.27F;
        float breath = Mth.sin(idlePhase);
        float slowObserve = Mth.sin(ageInTicks * 0.013F + entity.getId() * 0.17F);

        // The torso leans slightly forward even when idle and rises with the breath;
        // the head slowly scans from side to side.
        this.body.xRot += 0.075F + movingFactor * 0.025F;
        this.body.y += breath * 0.07F;
        // Assigning the head angles instead of adding to them discards netHeadYaw and headPitch,
        // so the head follows only this slow sway.
        this.head.xRot = 0.07F + Mth.sin(ageInTicks * 0.017F) * 0.05F;
        this.head.yRot = slowObserve * 0.34F;
        this.head.zRot = Mth.cos(ageInTicks * 0.011F) * 0.045F;
        // The hat must copy the head after every head change, or it is drawn at the old angle.
        this.hat.copyFrom(this.head);

        // This is zero when standing still, because movingFactor is then 0. At full stride the
        // tails swing by up to 0.18 radians in opposite directions.
        float tailWind = Mth.sin(limbSwing * 0.55F) * movingFactor * 0.18F;
        this.leftCoatTail.xRot = 0.08F + tailWind + breath * 0.015F;
        this.rightCoatTail.xRot = 0.08F - tailWind - breath * 0.015F;
        this.leftCoatTail.zRot = -0.025F;
        this.rightCoatTail.zRot = 0.025F;
        this.shoulderMantle.y = breath * 0.035F;

        // The left arm is held forward across the body; the right arm is raised
        // while casting a curse or held forward while aggressive and not swinging.
        this.leftArm.xRot = -1.12F + breath * 0.025F;
        this.leftArm.yRot = 0.38F;
        this.leftArm.zRot = -0.14F;
        // The casting branch overrides the idle head and left-arm values set above and also twists
        // the body.
        if (entity.isCastingCurse()) {
            float cast = Mth.sin(ageInTicks * 0.34F);
            this.body.yRot = Mth.sin(ageInTicks * 0.09F) * 0.13F;
            this.rightArm.xRot = -2.42F + cast * 0.16F;
            this.rightArm.yRot = -0.34F + cast * 0.08F;
            this.rightArm.zRot = 0.18F + cast * 0.18F;
            this.leftArm.xRot = -1.34F;
            this.leftArm.yRot = 0.48F;
            this.head.xRot = -0.16F;
            // Turning the head 1.8 times the body twist in the opposite direction keeps the face
            // turned against the sway.
            this.head.yRot = -this.body.yRot * 1.8F;
            this.hat.copyFrom(this.head);
        } else if (entity.isAggressive() && this.attackTime < 0.04F) {
            this.rightArm.xRot = -0.72F + breath * 0.045F;
            this.rightArm.yRot = -0.18F;
            this.rightArm.zRot = 0.1F;
        }

        // Runs last, so the sleeves, pants and jacket match the final limb and body angles,
        // including the casting overrides.
        copyOuterLayers();
    }

    private void copyOuterLayers() {
        this.leftPants.copyFrom(this.leftLeg);
        this.rightPants.copyFrom(this.rightLeg);
        this.leftSleeve.copyFrom(this.leftArm);
        this.rightSleeve.copyFrom(this.rightArm);
        this.jacket.copyFrom(this.body);
    }
}
