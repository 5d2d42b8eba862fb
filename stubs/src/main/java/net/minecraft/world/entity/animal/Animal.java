// Stand-in for Minecraft's Animal: an ageable mob that can be fed its food to fall in love.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** getBreedOffspring: a new animal of the parent's own type. */
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Minecraft's Animal leaves this abstract; here any animal breeds a copy of its own type.
        Entity child = this.m_6095_().m_20615_(level);
        return child instanceof AgeableMob ageable ? ageable : null;
    }

    /** isFood: an animal eats what is edible. */
    public boolean m_6898_(ItemStack stack) {
        // Any edible item counts here; Minecraft's Animal accepts only wheat by default.
        return stack.m_41720_().m_41472_();
    }

    /** isInLove */
    public boolean m_27593_() {
        return this.inLove > 0;
    }

    /** setInLove: ready to breed for the next 600 ticks. */
    public void m_27595_(Player player) {
        this.inLove = 600;
    }

    /** mobInteract: an adult that is not in love yet eats the food in the player's hand and falls in love. */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (this.m_6898_(stack) && !this.m_6162_() && !this.m_27593_()) {
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            this.m_27595_(player);
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.inLove > 0) {
            this.inLove--;
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("InLove", this.inLove);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.inLove = tag.m_128451_("InLove");
    }
}
