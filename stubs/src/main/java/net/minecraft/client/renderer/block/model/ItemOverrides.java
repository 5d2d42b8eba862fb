// Stand-in for Minecraft's ItemOverrides: picks a model variant for a stack; with no overrides the model stays as it is.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemOverrides {
    /** EMPTY */
    public static final ItemOverrides f_111734_ = new ItemOverrides();

    private final List<Predicate<ItemStack>> conditions = new ArrayList<>();
    private final List<BakedModel> models = new ArrayList<>();

    /** Adds an override: stacks matching the condition use the given model (first match wins). */
    public ItemOverrides add(Predicate<ItemStack> condition, BakedModel model) {
        if (this == f_111734_) {
            throw new UnsupportedOperationException("EMPTY overrides cannot be changed");
        }
        conditions.add(condition);
        models.add(model);
        return this;
    }

    /** resolve */
    public BakedModel m_173464_(BakedModel model, ItemStack stack, ClientLevel level, LivingEntity entity, int seed) {
        for (int i = 0; i < conditions.size(); i++) {
            if (conditions.get(i).test(stack)) {
                return models.get(i);
            }
        }
        return model;
    }
}
