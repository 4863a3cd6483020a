/*
 * Builds and wraps the mesh for the wanderer mask worn on the head. createBodyLayer starts from
 * the stock humanoid mesh, replaces the head with two boxes and empties the hat part, and the
 * constructor receives the baked root of that layer.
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

/**
 * Helmet model of the wanderer mask: a face plate and a strap on the head; the hat layer is emptied.
 */
public final class AbyssalWandererMaskModel extends HumanoidModel<LivingEntity> {
    /**
     * Registered by AbyssalPlanetClient with createBodyLayer as its factory.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            AbyssalPlanet.id("abyssal_wanderer_mask"), "main");

    public AbyssalWandererMaskModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        // The stock mesh supplies every humanoid part, so parts not replaced below keep their
        // default shapes.
        MeshDefinition mesh = HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F);
        PartDefinition root = mesh.getRoot();
        // A face plate 9 by 9 by 1 at z -5, in front of the head, then a strap 9 by 1 by 8.5 at y
        // -6 that runs back from z -4 to z 4.5.
        root.addOrReplaceChild("head", CubeListBuilder.create()
                .texOffs(0, 0)
                .addBox(-4.5F, -8.5F, -5.0F, 9.0F, 9.0F, 1.0F, CubeDeformation.NONE)
                .texOffs(0, 10)
                .addBox(-4.5F, -6.0F, -4.0F, 9.0F, 1.0F, 8.5F, CubeDeformation.NONE),
                PartPose.ZERO);
        // An empty cube list keeps a part named hat in the tree but draws nothing there.
        root.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
        // The texture sheet is 64 by 32; the plate's UVs start at 0,0 and the strap's start at
        // 0,10.
        return LayerDefinition.create(mesh, 64, 32);
    }
}
