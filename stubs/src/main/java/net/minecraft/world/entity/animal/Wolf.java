// Stand-in for Minecraft's Wolf: a tamable animal with a dyeable collar that eats meat and sits when its owner says so.
package net.minecraft.world.entity.animal;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal implements NeutralMob {
    private int remainingPersistentAngerTime;
    private UUID persistentAngerTarget;
    private DyeColor collarColor = DyeColor.RED;

    public Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    /**
     * Only these goals are added, while Minecraft's wolf also sits when ordered, follows and
     * defends its owner, begs, breeds, and hunts prey and skeletons.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new LeapAtTargetGoal(this, 0.4F));
        this.f_21345_.m_25352_(5, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(8, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
    }

    /** getCollarColor */
    public DyeColor m_30428_() {
        return this.collarColor;
    }

    /** setCollarColor */
    public void m_30397_(DyeColor color) {
        this.collarColor = color;
    }

    /** setTame: a tamed wolf has 20 health, a wild one 8. */
    @Override
    public void m_7105_(boolean tame) {
        super.m_7105_(tame);
        // Minecraft also resets attack damage to 4 here, and this stub does not.
        AttributeInstance maxHealth = this.m_21051_(Attributes.f_22276_);
        if (maxHealth != null) {
            maxHealth.m_22100_(tame ? 20.0D : 8.0D);
        }
        if (tame) {
            this.m_21153_(20.0F);
        }
    }

    /** isFood: a wolf eats meat. */
    @Override
    public boolean m_6898_(ItemStack stack) {
        return stack.m_41720_().m_41472_() && stack.getFoodProperties(this).m_38746_();
    }

    /**
     * mobInteract: a wild wolf fed a bone is tamed by the player one time in three and sits down;
     * the owner's empty-of-food hand makes a tame wolf sit down or stand up.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!this.m_21824_() && stack.m_150930_(Items.f_42500_)) {
            if (!player.m_150110_().f_35937_) {
                stack.m_41774_(1);
            }
            // Minecraft also refuses a bone from an angry wolf and clears the wolf's path and
            // target on taming, and this stub does neither.
            if (!this.f_19853_.f_46443_ && this.f_19796_.m_188503_(3) == 0) {
                this.m_21828_(player);
                this.m_21839_(true);
            }
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        // Unlike Minecraft's wolf, food does not heal a tame wolf, dye does not recolour its
        // collar, and sitting does not stop its path or target.
        if (this.m_21824_() && this.m_21830_(player) && !this.m_6898_(stack)) {
            this.m_21839_(!this.m_21827_());
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128344_("CollarColor", (byte) this.collarColor.ordinal());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("CollarColor")) {
            this.collarColor = DyeColor.values()[Math.floorMod(tag.m_128445_("CollarColor"), DyeColor.values().length)];
        }
    }

    /** getRemainingPersistentAngerTime */
    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    /** setRemainingPersistentAngerTime */
    @Override
    public void m_7870_(int time) {
        this.remainingPersistentAngerTime = time;
    }

    /** getPersistentAngerTarget */
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    /** setPersistentAngerTarget */
    @Override
    public void m_6925_(UUID target) {
        this.persistentAngerTarget = target;
    }

    /** startPersistentAngerTimer: angry for 20 to 39 seconds. */
    @Override
    public void m_6825_() {
        this.m_7870_(400 + this.f_19796_.m_188503_(380));
    }

    /** aiStep: the anger wears off a tick at a time. */
    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.remainingPersistentAngerTime > 0) {
            this.remainingPersistentAngerTime--;
        }
    }
}
