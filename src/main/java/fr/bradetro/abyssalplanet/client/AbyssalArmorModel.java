/*
 * Builds the geometry for a four-piece humanoid armor set, one layer per piece, all mapped onto
 * one 128 by 128 texture sheet. Each create*Layer method starts from the standard humanoid mesh
 * inflated by its own amount, then attaches extra cubes as children of the head, body, arm or leg
 * parts, so the extras move with those parts when the model is posed. Private helpers add repeated
 * pieces (fin panels, back spines, thigh and boot pieces) from a few parameters. The constructor
 * wraps a baked root made from any one of these layers.
 */
package fr.bradetro.abyssalplanet.client;

import fr.bradetro.abyssalplanet.AbyssalPlanet;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

public final class AbyssalArmorModel extends HumanoidModel<LivingEntity> {
    /**
     * Four separate layer ids, one per armor piece, each with the layer name main; they differ
     * only by path, and the matching create*Layer method supplies each one's geometry.
     */
    public static final ModelLayerLocation HELMET_LAYER = new ModelLayerLocation(
            AbyssalPlanet.id("abyssal_armor_helmet"),
            "main"
    );
    public static final ModelLayerLocation CHESTPLATE_LAYER = new ModelLayerLocation(
            AbyssalPlanet.id("abyssal_armor_chestplate"),
            "main"
    );
    public static final ModelLayerLocation LEGGINGS_LAYER = new ModelLayerLocation(
            AbyssalPlanet.id("abyssal_armor_leggings"),
            "main"
    );
    public static final ModelLayerLocation BOOTS_LAYER = new ModelLayerLocation(
            AbyssalPlanet.id("abyssal_armor_boots"),
            "main"
    );

    /**
     * Width and height of the texture sheet for every layer; each texOffs pair below is a pixel
     * corner on this sheet.
     */
    private static final int TEXTURE_SIZE = 128;

    public AbyssalArmorModel(ModelPart root) {
        // HumanoidModel looks up the standard head, hat, body, arm and leg children of the baked
        // root, which every layer here keeps because it starts from createMesh.
        super(root);
    }

    public static LayerDefinition createHelmetLayer() {
        // Inflating by 0.72 grows each vanilla humanoid cube by 0.72 on every side, so the 8-unit
        // body becomes 9.44 wide.
        MeshDefinition mesh = HumanoidModel.createMesh(new CubeDeformation(0.72F), 0.0F);
        PartDefinition root = mesh.getRoot();
        // Replacing head and hat with empty cube lists drops their inflated vanilla boxes, so only
        // the shell, brow, nose, cheek and fin cubes added below draw on the head.
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.ZERO);
        root.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);

        head.addOrReplaceChild(
                "upper_shell",
                CubeListBuilder.create()
                        .texOffs(0, 0)
                        .addBox(-4.55F, -8.7F, -4.55F, 9.1F, 2.55F, 9.1F, new CubeDeformation(0.04F)),
                PartPose.ZERO
        );
        head.addOrReplaceChild(
                "rear_shell",
                CubeListBuilder.create()
                        .texOffs(0, 20)
                        .addBox(-3.25F, -6.45F, 2.95F, 6.5F, 4.45F, 1.65F, new CubeDeformation(0.04F)),
                PartPose.ZERO
        );
        head.addOrReplaceChild(
                "right_temple_shell",
                CubeListBuilder.create()
                        .texOffs(24, 20)
                        .addBox(-4.65F, -6.55F, -4.25F, 1.7F, 3.75F, 7.7F, new CubeDeformation(0.04F)),
                PartPose.ZERO
        );
        // Mirrors right_temple_shell: the right box spans x -4.65 to -2.95 and this one 2.95 to
        // 4.65, and mirror() flips the texture so both sides share offset 24,20.
        head.addOrReplaceChild(
                "left_temple_shell",
                CubeListBuilder.create()
                        .texOffs(24, 20)
                        .mirror()
                        .addBox(2.95F, -6.55F, -4.25F, 1.7F, 3.75F, 7.7F, new CubeDeformation(0.04F)),
                PartPose.ZERO
        );

        // The brows span x -4.25 to -1.1 and 1.1 to 4.25 just in front of the face, and their
        // opposite rolls of -0.08 and 0.08 radians tilt them symmetrically.
        head.addOrReplaceChild(
                "right_brow",
                CubeListBuilder.create()
                        .texOffs(64, 0)
                        .addBox(-4.25F, -6.2F, -5.05F, 3.15F, 1.05F, 0.82F, new CubeDeformation(0.03F)),
                PartPose.rotation(0.0F, 0.0F, -0.08F)
        );
        head.addOrReplaceChild(
                "left_brow",
                CubeListBuilder.create()
                        .texOffs(64, 0)
                        .mirror()
                        .addBox(1.1F, -6.2F, -5.05F, 3.15F, 1.05F, 0.82F, new CubeDeformation(0.03F)),
                PartPose.rotation(0.0F, 0.0F, 0.08F)
        );
        head.addOrReplaceChild(
                "nose_bridge",
                CubeListBuilder.create()
                        .texOffs(96, 0)
                        .addBox(-1.35F, -6.25F, -5.12F, 2.7F, 1.55F, 0.92F, new CubeDeformation(0.03F)),
                PartPose.ZERO
        );
        // The nose pieces step forward as they go down, from z -5.12 to -5.22, so each lower piece
        // sits slightly ahead of the one above.
        head.addOrReplaceChild(
                "nose_guard_middle",
                CubeListBuilder.create()
                        .texOffs(96, 6)
                        .addBox(-0.95F, -4.85F, -5.18F, 1.9F, 1.5F, 0.96F, new CubeDeformation(0.02F)),
                PartPose.ZERO
        );
        head.addOrReplaceChild(
                "nose_guard_tip",
                CubeListBuilder.create()
                        .texOffs(96, 11)
                        .addBox(-0.52F, -3.45F, -5.22F, 1.04F, 1.45F, 1.0F, new CubeDeformation(0.01F)),
                PartPose.rotation(-0.05F, 0.0F, 0.0F)
        );
        // A negative deformation of -0.02 shrinks this thin strip a little, while its front face
        // at z -5.42 still sits ahead of the other nose pieces.
        head.addOrReplaceChild(
                "golden_nose_ridge",
                CubeListBuilder.create()
                        .texOffs(64, 7)
                        .addBox(-0.22F, -5.95F, -5.42F, 0.44F, 3.72F, 0.42F, new CubeDeformation(-0.02F)),
                PartPose.ZERO
        );

        // The box is centred on its pivot, so the offset places the point at (-3.55, -4.1, -4.72)
        // and the rotation turns it about its own centre rather than the head origin.
        head.addOrReplaceChild(
                "right_cheek_point",
                CubeListBuilder.create()
                        .texOffs(104, 0)
                        .addBox(-0.5F, -1.4F, -0.42F, 1.0F, 2.8F, 0.84F, new CubeDeformation(-0.03F)),
                PartPose.offsetAndRotation(-3.55F, -4.1F, -4.72F, -0.08F, 0.0F, 0.2F)
        );
        // Same cube as the right cheek point with x offset and roll negated, giving a mirror
        // image.
        head.addOrReplaceChild(
                "left_cheek_point",
                CubeListBuilder.create()
                        .texOffs(104, 0)
                        .mirror()
                        .addBox(-0.5F, -1.4F, -0.42F, 1.0F, 2.8F, 0.84F, new CubeDeformation(-0.03F)),
                PartPose.offsetAndRotation(3.55F, -4.1F, -4.72F, -0.08F, 0.0F, -0.2F)
        );

        // Ridge along the top of the head from z -4.15 to 4.4, spanning y -9.55 to -8.25; the fin
        // panels below pivot at y -8.55, inside this ridge.
        head.addOrReplaceChild(
                "dorsal_fin_base",
                CubeListBuilder.create()
                        .texOffs(64, 14)
                        .addBox(-0.82F, -9.55F, -4.15F, 1.64F, 1.3F, 8.55F, new CubeDeformation(0.02F)),
                PartPose.ZERO
        );

        // Panels run front to back with z from -3.5 to 4.0; height peaks at fin_center (4.55) and
        // pitch goes from 0.12 to -0.16 radians.
        addDorsalFinPanel(head, "fin_front", -3.5F, 2.15F, 1.25F, 0.12F);
        addDorsalFinPanel(head, "fin_front_middle", -2.25F, 3.2F, 1.3F, 0.08F);
        addDorsalFinPanel(head, "fin_crown", -0.95F, 4.25F, 1.35F, 0.03F);
        addDorsalFinPanel(head, "fin_center", 0.38F, 4.55F, 1.35F, -0.02F);
        addDorsalFinPanel(head, "fin_rear_middle", 1.7F, 3.85F, 1.3F, -0.07F);
        addDorsalFinPanel(head, "fin_rear", 2.95F, 2.9F, 1.25F, -0.12F);
        addDorsalFinPanel(head, "fin_tail", 4.0F, 1.75F, 0.9F, -0.16F);

        // Only the helmet geometry is shown; body, arms and legs keep their inflated vanilla boxes
        // in this mesh too.
        return LayerDefinition.create(mesh, TEXTURE_SIZE, TEXTURE_SIZE);
    }

    /**
     * Adds one fin panel and its gold edge, named name and name + "_golden_ray"; reusing a name
     * replaces the earlier pair, because addOrReplaceChild replaces a child of the same name.
     */
    private static void addDorsalFinPanel(PartDefinition head, String name, float z, float height, float depth, float pitch) {
        // Both cubes share this pose, so they tilt together about a pivot at (0, -8.55, z).
        PartPose pose = PartPose.offsetAndRotation(0.0F, -8.55F, z, pitch, 0.0F, 0.0F);
        head.addOrReplaceChild(
                name,
                CubeListBuilder.create()
                        .texOffs(96, 18)
                        .addBox(-0.46F, -height, -depth * 0.5F, 0.92F, height, depth, new CubeDeformation(-0.025F)),
                pose
        );
        head.addOrReplaceChild(
                name + "_golden_ray",
                CubeListBuilder.create()
                        .texOffs(64, 22)
                        .addBox(-0.57F, -height - 0.12F, -depth * 0.5F - 0.08F, 1.14F, height + 0.12F, 0.3F, new CubeDeformation(-0.035F)),
                pose
        );
    }

    public static LayerDefinition createChestplateLayer() {
        MeshDefinition mesh = HumanoidModel.createMesh(new CubeDeformation(0.72F), 0.0F);
        PartDefinition root = mesh.getRoot();
        // body and both arms exist because createMesh built them; here head and hat keep their
        // inflated vanilla boxes, unlike the helmet layer.
        PartDefinition body = root.getChild("body");
        PartDefinition rightArm = root.getChild("right_arm");
        PartDefinition leftArm = root.getChild("left_arm");

        body.addOrReplaceChild(
                "collar_guard",
                CubeListBuilder.create()
                        .texOffs(64, 28)
                        .addBox(-4.7F, -0.7F, -2.85F, 9.4F, 2.8F, 5.7F, new CubeDeformation(0.05F)),
                PartPose.ZERO
        );
        // The two breast scales span x -3.8 to -0.2 and 0.2 to 3.8; sternum_scale covers the 0.4
        // gap between them lower down, from y 4.6, and sits further forward at z -3.15.
        body.addOrReplaceChild(
                "left_breast_scale",
                CubeListBuilder.create()
                        .texOffs(96, 28)
                        .addBox(-3.8F, 2.0F, -2.95F, 3.6F, 3.8F, 0.8F, new CubeDeformation(0.03F)),
                PartPose.rotation(0.0F, 0.0F, -0.08F)
        );
        body.addOrReplaceChild(
                "right_breast_scale",
                CubeListBuilder.create()
                        .texOffs(96, 28)
                        .mirror()
                        .addBox(0.2F, 2.0F, -2.95F, 3.6F, 3.8F, 0.8F, new CubeDeformation(0.03F)),
                PartPose.rotation(0.0F, 0.0F, 0.08F)
        );
        body.addOrReplaceChild(
                "sternum_scale",
                CubeListBuilder.create()
                        .texOffs(112, 28)
                        .addBox(-1.5F, 4.6F, -3.15F, 3.0F, 4.5F, 0.9F, new CubeDeformation(0.03F)),
                PartPose.rotation(0.0F, 0.0F, 0.0F)
        );

        body.addOrReplaceChild(
                "waist_guard",
                CubeListBuilder.create()
                        .texOffs(64, 42)
                        .addBox(-4.45F, 8.7F, -2.65F, 8.9F, 3.5F, 5.3F, new CubeDeformation(0.03F)),
                PartPose.ZERO
        );

        // Each spine uses its own texture column (96, 104, 112 on row 42); lower spines are
        // shorter and less tilted, from length 3.0 at angle 0.88 to 2.3 at 0.74.
        addBackSpine(body, "upper_back_spike", 2.2F, 3.0F, 0.88F, 96, 42);
        addBackSpine(body, "middle_back_spike", 5.5F, 2.7F, 0.82F, 104, 42);
        addBackSpine(body, "lower_back_spike", 8.7F, 2.3F, 0.74F, 112, 42);

        // Coordinates are in arm space; the right guard spans x -3.9 to 1.7 and the left one 1.7
        // to 3.9 mirrored, with rolls of 0.04 and -0.04 radians.
        rightArm.addOrReplaceChild(
                "right_shoulder_guard",
                CubeListBuilder.create()
                        .texOffs(64, 55)
                        .addBox(-3.9F, -2.7F, -2.65F, 5.6F, 4.2F, 5.3F, new CubeDeformation(0.05F)),
                PartPose.rotation(0.0F, 0.0F, 0.04F)
        );
        leftArm.addOrReplaceChild(
                "left_shoulder_guard",
                CubeListBuilder.create()
                        .texOffs(64, 55)
                        .mirror()
                        .addBox(-1.7F, -2.7F, -2.65F, 5.6F, 4.2F, 5.3F, new CubeDeformation(0.05F)),
                PartPose.rotation(0.0F, 0.0F, -0.04F)
        );

        // The spike box runs from -3.8 to 0.2 about a pivot at x -3.0, so nearly all of it points
        // outward, and the -0.22 roll angles it; the left spike negates both.
        rightArm.addOrReplaceChild(
                "right_shoulder_spike",
                CubeListBuilder.create()
                        .texOffs(96, 55)
                        .addBox(-3.8F, -0.65F, -0.65F, 4.0F, 1.3F, 1.3F, new CubeDeformation(-0.05F)),
                PartPose.offsetAndRotation(-3.0F, -0.8F, 0.0F, 0.0F, 0.0F, -0.22F)
        );
        leftArm.addOrReplaceChild(
                "left_shoulder_spike",
                CubeListBuilder.create()
                        .texOffs(96, 55)
                        .mirror()
                        .addBox(-0.2F, -0.65F, -0.65F, 4.0F, 1.3F, 1.3F, new CubeDeformation(-0.05F)),
                PartPose.offsetAndRotation(3.0F, -0.8F, 0.0F, 0.0F, 0.0F, 0.22F)
        );

        // A centred box on a pivot near the lower arm (y 7.2), rolled outward by -0.24 or 0.24
        // radians per side.
        rightArm.addOrReplaceChild(
                "right_forearm_fin",
                CubeListBuilder.create()
                        .texOffs(112, 55)
                        .addBox(-0.6F, -2.4F, -0.55F, 1.2F, 4.8F, 1.1F, new CubeDeformation(-0.04F)),
                PartPose.offsetAndRotation(-3.05F, 7.2F, 0.6F, 0.0F, 0.0F, -0.24F)
        );
        leftArm.addOrReplaceChild(
                "left_forearm_fin",
                CubeListBuilder.create()
                        .texOffs(112, 55)
                        .mirror()
                        .addBox(-0.6F, -2.4F, -0.55F, 1.2F, 4.8F, 1.1F, new CubeDeformation(-0.04F)),
                PartPose.offsetAndRotation(3.05F, 7.2F, 0.6F, 0.0F, 0.0F, 0.24F)
        );

        return LayerDefinition.create(mesh, TEXTURE_SIZE, TEXTURE_SIZE);
    }

    /**
     * Places one spine on the back: the pivot sits at z 2.9, just behind the body's back face at
     * 2.72 after 0.72 inflation. The box hangs down from about the pivot by length, and angle
     * pitches it about x.
     */
    private static void addBackSpine(PartDefinition body, String name, float y, float length, float angle, int textureX, int textureY) {
        body.addOrReplaceChild(
                name,
                CubeListBuilder.create()
                        .texOffs(textureX, textureY)
                        .addBox(-0.65F, -0.6F, -0.55F, 1.3F, length, 1.1F, new CubeDeformation(-0.05F)),
                PartPose.offsetAndRotation(0.0F, y, 2.9F, angle, 0.0F, 0.0F)
        );
    }

    public static LayerDefinition createLeggingsLayer() {
        // Inflation 0.42 is the smallest of the four layers (boots 0.68, helmet and chestplate
        // 0.72), so the leggings' vanilla boxes sit inside the others.
        MeshDefinition mesh = HumanoidModel.createMesh(new CubeDeformation(0.42F), 0.0F);
        PartDefinition root = mesh.getRoot();
        PartDefinition body = root.getChild("body");
        PartDefinition rightLeg = root.getChild("right_leg");
        PartDefinition leftLeg = root.getChild("left_leg");

        // The belt spans y 8 to 10 in body space, and the front scale hangs from 8.6 to 11.8 in
        // front of it.
        body.addOrReplaceChild(
                "golden_belt",
                CubeListBuilder.create()
                        .texOffs(64, 72)
                        .addBox(-4.55F, 8.0F, -2.5F, 9.1F, 2.0F, 5.0F, new CubeDeformation(0.04F)),
                PartPose.ZERO
        );
        body.addOrReplaceChild(
                "front_belt_scale",
                CubeListBuilder.create()
                        .texOffs(96, 72)
                        .addBox(-1.7F, 8.6F, -2.95F, 3.4F, 3.2F, 0.8F, new CubeDeformation(0.02F)),
                PartPose.ZERO
        );

        // true builds the right-leg version and false the mirrored left one.
        addThighArmor(rightLeg, true);
        addThighArmor(leftLeg, false);
        return LayerDefinition.create(mesh, TEXTURE_SIZE, TEXTURE_SIZE);
    }

    /**
     * The right flag sets the name prefix, the outward x of the hip spike and the sign of its
     * roll, so the two legs get mirror-image placement. The cubes are not mirror()'d, so both legs
     * sample the texture the same way.
     */
    private static void addThighArmor(PartDefinition leg, boolean right) {
        String side = right ? "right" : "left";
        float outerX = right ? -2.65F : 2.65F;
        float spikeAngle = right ? -0.24F : 0.24F;

        leg.addOrReplaceChild(
                side + "_thigh_guard",
                CubeListBuilder.create()
                        .texOffs(64, 84)
                        .addBox(-2.25F, -0.4F, -2.35F, 4.5F, 7.0F, 4.7F, new CubeDeformation(0.03F)),
                PartPose.ZERO
        );
        // The knee scale (y 5.6 to 8.6) overlaps the bottom of the thigh guard (y -0.4 to 6.6) and
        // is pitched -0.08 radians.
        leg.addOrReplaceChild(
                side + "_knee_scale",
                CubeListBuilder.create()
                        .texOffs(88, 84)
                        .addBox(-1.65F, 5.6F, -2.9F, 3.3F, 3.0F, 1.0F, new CubeDeformation(0.02F)),
                PartPose.rotation(-0.08F, 0.0F, 0.0F)
        );
        // Centred box at x 2.65 on the leg's outer side, for example -2.65 on the right leg,
        // rolled outward by the side's spikeAngle.
        leg.addOrReplaceChild(
                side + "_hip_spike",
                CubeListBuilder.create()
                        .texOffs(104, 84)
                        .addBox(-0.6F, -2.2F, -0.55F, 1.2F, 4.4F, 1.1F, new CubeDeformation(-0.04F)),
                PartPose.offsetAndRotation(outerX, 1.0F, 0.4F, 0.0F, 0.0F, spikeAngle)
        );
    }

    public static LayerDefinition createBootsLayer() {
        // Inflation 0.68 sits between the leggings' 0.42 and the 0.72 of the helmet and
        // chestplate; only the two legs get extra cubes here.
        MeshDefinition mesh = HumanoidModel.createMesh(new CubeDeformation(0.68F), 0.0F);
        PartDefinition root = mesh.getRoot();
        addBootArmor(root.getChild("right_leg"), true);
        addBootArmor(root.getChild("left_leg"), false);
        return LayerDefinition.create(mesh, TEXTURE_SIZE, TEXTURE_SIZE);
    }

    /**
     * Uses the same right/left scheme as addThighArmor: the flag picks the name prefix, the outer
     * x and the sign of the ankle fin's roll.
     */
    private static void addBootArmor(PartDefinition leg, boolean right) {
        String side = right ? "right" : "left";
        float outerX = right ? -2.65F : 2.65F;
        float finAngle = right ? -0.28F : 0.28F;

        leg.addOrReplaceChild(
                side + "_shin_guard",
                CubeListBuilder.create()
                        .texOffs(64, 101)
                        .addBox(-2.35F, 5.0F, -2.45F, 4.7F, 7.3F, 4.9F, new CubeDeformation(0.04F)),
                PartPose.ZERO
        );
        // The toe cap spans y 9.1 to 12.3, ending at the same bottom (12.3) as the shin guard, and
        // reaches forward to z -3.45, ahead of the shin's front at -2.45.
        leg.addOrReplaceChild(
                side + "_toe_cap",
                CubeListBuilder.create()
                        .texOffs(88, 101)
                        .addBox(-2.25F, 9.1F, -3.45F, 4.5F, 3.2F, 2.0F, new CubeDeformation(0.03F)),
                PartPose.rotation(-0.05F, 0.0F, 0.0F)
        );
        leg.addOrReplaceChild(
                side + "_ankle_fin",
                CubeListBuilder.create()
                        .texOffs(108, 101)
                        .addBox(-0.55F, -2.2F, -0.5F, 1.1F, 4.4F, 1.0F, new CubeDeformation(-0.04F)),
                PartPose.offsetAndRotation(outerX, 8.0F, 0.5F, 0.0F, 0.0F, finAngle)
        );
        // Pivot at the back of the foot (z 2.55); the box runs from -0.5 to 2.7 in z, so the spike
        // points backward and is pitched -0.18 radians.
        leg.addOrReplaceChild(
                side + "_heel_spike",
                CubeListBuilder.create()
                        .texOffs(116, 101)
                        .addBox(-0.55F, -0.5F, -0.5F, 1.1F, 1.0F, 3.2F, new CubeDeformation(-0.04F)),
                PartPose.offsetAndRotation(0.0F, 10.7F, 2.55F, -0.18F, 0.0F, 0.0F)
        );
    }
}
