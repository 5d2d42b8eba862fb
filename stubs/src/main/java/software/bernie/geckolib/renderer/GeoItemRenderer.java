// Stand-in for GeckoLib 4's GeoItemRenderer: an item renderer that keeps its model and draws nothing.
package software.bernie.geckolib.renderer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.Item;

import software.bernie.geckolib.model.GeoModel;

public class GeoItemRenderer<T extends Item> extends BlockEntityWithoutLevelRenderer implements GeoRenderer<T> {
    private final GeoModel<T> model;

    /** No block-entity dispatcher or model set is needed, since nothing is drawn. */
    public GeoItemRenderer(GeoModel<T> model) {
        // GeckoLib passes the client's dispatcher and entity models; this stub passes null for
        // both.
        super((BlockEntityRenderDispatcher) null, (EntityModelSet) null);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }
}
