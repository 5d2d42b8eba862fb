// Stand-in for Minecraft's PotionUtils: reads and sets the potion a potion item stack carries (its registry id, under "Potion" in the stack's tag).
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    private PotionUtils() {
    }

    /** Gives the stack the potion (an unregistered potion counts as the empty one) and returns the same stack. */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        ResourceLocation id = Registry.of(Registries.POTION).m_7981_(potion);
        if (id == null || potion == Potions.f_43598_) {
            if (stack.m_41783_() != null) {
                stack.m_41783_().m_128473_("Potion");
            }
        } else {
            stack.m_41784_().m_128359_("Potion", id.toString());
        }
        return stack;
    }

    /** The potion the stack carries, or the empty potion. */
    public static Potion m_43579_(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_("Potion")) {
            return Potions.f_43598_;
        }
        Potion potion = Registry.of(Registries.POTION).m_7745_(new ResourceLocation(tag.m_128461_("Potion")));
        return potion == null ? Potions.f_43598_ : potion;
    }

    /** The effects the stack's potion gives. */
    public static List<MobEffectInstance> m_43547_(ItemStack stack) {
        // Unlike Minecraft, the stack's CustomPotionEffects are left out.
        return m_43579_(stack).m_43488_();
    }
}
