// Stand-in for GeckoLib 4's GeoArmorRenderer: the humanoid armour model an item hands the game; it keeps its model and draws nothing.
package software.bernie.geckolib.renderer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item> extends HumanoidModel implements GeoRenderer<T> {
    private final GeoModel<T> model;

    /** Its humanoid parts are those of the player's armour layer. */
    public GeoArmorRenderer(GeoModel<T> model) {
        super(LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 32).m_171564_());
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    /** Readies the renderer for this frame's wearer, stack and slot; nothing is drawn here. */
    public void prepForRender(Entity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> baseModel) {
    }
}
