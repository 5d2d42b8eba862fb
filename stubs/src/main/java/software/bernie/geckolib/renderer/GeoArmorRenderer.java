// Stand-in for GeckoLib 4's GeoArmorRenderer: an armor renderer that keeps its model and draws nothing.
package software.bernie.geckolib.renderer;

import net.minecraft.world.item.Item;

import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends Item> implements GeoRenderer<T> {
    private final GeoModel<T> model;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }
}
