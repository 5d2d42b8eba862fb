// Stand-in for GeckoLib 4's GeoRenderer: a renderer driven by a GeoModel.
package software.bernie.geckolib.renderer;

import software.bernie.geckolib.model.GeoModel;

public interface GeoRenderer<T> {
    GeoModel<T> getGeoModel();
}
