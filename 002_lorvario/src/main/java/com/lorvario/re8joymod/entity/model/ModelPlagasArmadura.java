/*
 * Gives GeckoLib fixed asset locations for EntityPlagasArmadura; none of the three methods look at
 * the entity passed in.
 */
package com.lorvario.re8joymod.entity.model;

import com.lorvario.re8joymod.entity.EntityPlagasArmadura;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelPlagasArmadura extends GeoModel<EntityPlagasArmadura> 
{
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation( "re8joymod", "plagasarmadura"), "main");

    @Override
    public ResourceLocation getModelResource(EntityPlagasArmadura object) 
    {
        return new ResourceLocation("re8joymod", "geo/plagasarmadura.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(EntityPlagasArmadura object)
    {
        // The texture and animation names, armadura1.png and arma.animation.json, differ from the
        // plagasarmadura base used for the geometry and the layer id, so renaming either file
        // means updating these strings.
        return new ResourceLocation("re8joymod", "textures/entity/armadura1.png");
    }

    @Override
    public ResourceLocation getAnimationResource(EntityPlagasArmadura animatable) 
    {
        return new ResourceLocation("re8joymod", "animations/arma.animation.json");
    }
}
