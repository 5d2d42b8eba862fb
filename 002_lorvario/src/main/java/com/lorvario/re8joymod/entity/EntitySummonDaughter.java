/*
 * Defines a wolf-based companion entity with looping GeckoLib animations, a synced and saved
 * integer variant, and a randomly chosen voice for each sound. The constructor calls
 * m_7105_(true), so the override below fixes the base attribute values and health as soon as the
 * entity is built. Melee hits go through m_7327_, which never damages players, and m_6071_ routes
 * a player's right-click by side and item to healing, a sit toggle, dyeing, or the parent's
 * handling. The animation predicates read the inherited STATE value and several health checks each
 * frame to choose between movement, attack and death clips.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.entity.variant.DaughterVariant;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class EntitySummonDaughter extends EntitySummonSturm implements IAnimatable, NeutralMob {
    /**
     * Handed to GeckoLib, which keeps this entity's animation state in it for the controllers
     * registered below.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Synced integer slot for the variant; it gets a random start value in m_8097_ and is saved
     * under "Variant".
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT =
            SynchedEntityData.m_135353_(EntitySummonDaughter.class, EntityDataSerializers.f_135028_);

    public EntitySummonDaughter(EntityType<? extends Wolf> type, Level worldIn) {
        super(type, worldIn);
        this.m_7105_(true);
        // The constructor sets this inherited field to 10.
        this.f_21364_ = 10;
        // With a malus of -1, the pathfinder treats powder snow and dangerous powder snow cells as
        // blocked, so routes go around them.
        this.m_21441_(BlockPathTypes.POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.DANGER_POWDER_SNOW, -1.0F);
    }

    public static AttributeSupplier.Builder prepareAttributes() {
        // Builds on the Monster base attributes and sets f_22279_ to 0.32, f_22276_ to 35 and
        // f_22281_ to 8; m_7105_ resets the last two to the same values.
        return Monster.m_33035_().m_22268_(Attributes.f_22279_, 0.32F).m_22268_(Attributes.f_22276_, 35.0D).m_22268_(Attributes.f_22281_, 8.0D);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defined after the parent's data so the slot exists before any read; nextInt(3) gives 0,
        // 1 or 2.
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, this.f_19796_.nextInt(3));
    }

    @Override
    @Nullable
    protected SoundEvent m_7515_() {
        // A new Random is made on every call, so each of the three ambient sounds has a
        // one-in-three chance each time.
        Random ran = new Random();
        int co = ran.nextInt(3);
        if (co == 0) {
            return SoundInit.ENTITY_CASSANDRA_AMBIENT.get();
        } else if (co == 1) {
            return SoundInit.ENTITY_DANIELA_AMBIENT1.get();
        }
        return SoundInit.ENTITY_BELA_AMBIENT.get();
      }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        Random ran = new Random();
        // Two equal outcomes: co 0 gives the Daniela hurt sound, and any other value gives the
        // Bela one.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_DANIELA_HURT.get();
        } else {
            return SoundInit.ENTITY_BELA_HURT.get();
        }
    }

    @Override
    public boolean m_7327_(Entity target) {
        // Players are never hit, and the damage call is not even made for them. The attack
        // attribute is cast to int, so 8.0 deals 8 and 8.9 would deal 8.
        boolean flag = !(target instanceof Player) && target.m_6469_(DamageSource.m_19370_(this), (int)this.m_21133_(Attributes.f_22281_));
        if (flag) {
            // Runs only when the damage call returned true, meaning the hit landed.
            this.m_19970_(this, target);
        }

        return flag;
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        ItemStack itemstack = pPlayer.m_21120_(pHand);
        Item item = itemstack.m_41720_();
        if (this.f_19853_.f_46443_) {
            // With this class's m_21824_ returning true, the client side answers CONSUME and
            // leaves the real work to the server branches.
            boolean flag = this.m_21830_(pPlayer) || this.m_21824_() || itemstack.m_150930_(Items.f_42500_) && !this.m_21824_() && !this.m_21660_();
            return flag ? InteractionResult.CONSUME : InteractionResult.PASS;
        } else if (this.m_21824_()) {
            // Healing food is taken only while health is below maximum; the heal amount is the
            // food value, so an item worth 4 restores 4.
            if (this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
                if (!pPlayer.m_150110_().f_35937_) {
                    // One item is used up unless the player's f_35937_ ability is set.
                    itemstack.m_41774_(1);
                }

                this.m_5634_((float)itemstack.getFoodProperties(this).m_38744_());
                this.m_146859_(GameEvent.f_157771_, this.m_146901_());
                return InteractionResult.SUCCESS;
            } else if (!(item instanceof DyeItem)) {
                InteractionResult interactionresult = super.m_6071_(pPlayer, pHand);
                // When the parent did not use up the action, or m_6162_ holds, and m_21830_
                // accepts this player, the click toggles m_21827_. Navigation and the target are
                // then cleared so the entity stops where it stands.
                if ((!interactionresult.m_19077_() || this.m_6162_()) && this.m_21830_(pPlayer)) {
                    this.m_21839_(!this.m_21827_());
                    this.f_20899_ = false;
                    this.f_21344_.m_26573_();
                    this.m_6710_((LivingEntity)null);
                    return InteractionResult.SUCCESS;
                }

                return interactionresult;
            } else {
                DyeColor dyecolor = ((DyeItem)item).m_41089_();
                // A dye of the current colour does nothing here and falls through to the parent's
                // handling at the end of the method.
                if (dyecolor != this.m_30428_()) {
                    this.m_30397_(dyecolor);
                    if (!pPlayer.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                    }

                    return InteractionResult.SUCCESS;
                }
            }
        } else if (itemstack.m_150930_(ItemInit.RUSTPART.get()) && !this.m_21660_()) {
            if (!pPlayer.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
                // Heals ten times the item's food value; this step sits inside the same f_35937_
                // check as the item use.
                this.m_5634_((float)itemstack.getFoodProperties(this).m_38744_() * 10.0F);
            }

            return InteractionResult.SUCCESS;
        }

        return super.m_6071_(pPlayer, pHand);
    }

    @Override
    public boolean m_21824_() {
        // Returns a constant true, which settles every m_21824_ test in m_6071_.
        return true;
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        Item item = stack.m_41720_();
        // Accepts an item only if m_41472_ is true for it and its food properties pass m_38746_.
        return item.m_41472_() && stack.getFoodProperties(this).m_38746_();
    }

    @Override
    protected SoundEvent m_5592_() {
        Random ran = new Random();
        // Each call picks one of two death sounds with equal chance.
        int co = ran.nextInt(2);
        if (co == 0) {
            return SoundInit.ENTITY_CASSANDRA_DEATH1.get();
        } else {
            return SoundInit.ENTITY_DANIELA_DEATH.get();
        }
    }

    @Override
    public void m_7105_(boolean tamed) {
        super.m_7105_(tamed);
        if (tamed) {
            this.m_21051_(Attributes.f_22276_).m_22100_(35.0D);
            // Only the tamed branch also sets health, to 60; both branches set f_22276_ to 35, and
            // f_22281_ is set to 8 after either.
            this.m_21153_(60.0F);
        } else {
            this.m_21051_(Attributes.f_22276_).m_22100_(35.0D);
        }
        this.m_21051_(Attributes.f_22281_).m_22100_(8.0D);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        // The death clip plays if f_20890_ is set, health drops below 0.01, or m_21224_ returns
        // true; otherwise a walk or idle clip is chosen.
        if(!this.f_20890_ && !(this.m_21223_() < .01) && !this.m_21224_()) {
            if (event.isMoving()) {
                event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.walk", true));
                return PlayState.CONTINUE;
            }

            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.idle", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.death", true));
        return PlayState.CONTINUE;
    }

    private <E extends IAnimatable> PlayState predicate1(AnimationEvent<E> event) {
        // STATE value 2 picks attack2 and 1 picks attack, both only while the same death checks
        // fail. Any other value stops this controller, leaving only the base motion playing.
        if (this.f_19804_.m_135370_(STATE) == 2 && !this.f_20890_ && !(this.m_21223_() < .01) && !this.m_21224_()) { event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.attack2", true));
            return PlayState.CONTINUE;
        }

        if (this.f_19804_.m_135370_(STATE) == 1 && !this.f_20890_ && !(this.m_21223_() < .01) && !this.m_21224_()) { event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.bela.attack", true));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // Two controllers run side by side with zero transition ticks, one for movement and death
        // and one for attacks.
        animationData.addAnimationController(new AnimationController(this,
                "controller", 0, this::predicate));

        animationData.addAnimationController(new AnimationController(this,
                "controller1", 0, this::predicate1));
    }

    public DaughterVariant getVariant() {
        // Masks to the low eight bits, so a stored 257 maps to id 1.
        return DaughterVariant.byId(this.getTypeVariant() & 255);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // A tag without "Variant" reads as 0 under the usual CompoundTag behaviour, which replaces
        // the random value from m_8097_.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, pCompound.m_128451_("Variant"));
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Variant", this.getTypeVariant());
    }

    private int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    private void setVariant(DaughterVariant variant) {
        // Uses the same 0–255 mask as getVariant, so ids written here read back unchanged.
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }


}
