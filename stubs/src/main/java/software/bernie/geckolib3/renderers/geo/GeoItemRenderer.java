// Stand-in for GeckoLib 3's GeoItemRenderer: an item renderer that keeps its model and draws nothing.
package software.bernie.geckolib3.renderers.geo;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.Item;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GeoItemRenderer<T extends Item> extends BlockEntityWithoutLevelRenderer {
    private final AnimatedGeoModel<T> modelProvider;

    /** No block-entity dispatcher or model set is needed, since nothing is drawn. */
    public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
        // GeckoLib passes Minecraft's dispatcher and model set here.
        super((BlockEntityRenderDispatcher) null, (EntityModelSet) null);
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }
}
