/*
 * Turns a Horse into a rideable car that damages nearby creatures, drives from a Player rider's
 * input, and can set off explosions when it jumps. m_8107_ runs the superclass step and then hands
 * every entity the level finds in a box grown by 1 around this one to hurt, which only hits living
 * non-players. m_7023_ drives the car from the rider whenever m_20160_ and m_5807_ both hold. It
 * reads f_30522_, which m_7888_ fills, and clears it after each jump. Sounds come from SoundInit's
 * rolling and firing events, and shoot launches a SmallFireball on behalf of a ServerPlayer.
 */
package com.lorvario.re8joymod.entity;

import com.lorvario.re8joymod.init.SoundInit;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeHooks;

public class EntityHeisencar extends Horse {
    public EntityHeisencar(EntityType<? extends EntityHeisencar> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The selector f_20406_ and the box go to m_6249_, but the check for living non-player
        // entities is done later, in hurt.
        List<Entity> entity = this.f_19853_.m_6249_(this, this.m_142469_().m_82400_(1), EntitySelector.f_20406_);
        this.hurt(entity);
    }

    @Override
    protected void m_8099_() {
        // Only m_7509_ runs here; the superclass's m_8099_ is not called.
        this.m_7509_();
    }

    public static AttributeSupplier.Builder prepareAttributes()
    {
        // Builds on Monster.m_33035_ rather than a horse builder. The 0.25 for f_22279_ is also
        // read back by m_7023_ and getSteeringSpeed.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 100.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22288_, 0.2D);
    }

    @Override
    public boolean m_5807_()
    {
        // A null result from m_6688_ fails the instanceof test, so an empty seat gives false.
        Entity entity = this.m_6688_();
        if (!(entity instanceof Player))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // Any hand and any held item give the same result, since neither pHand nor the stack is
        // checked.
        this.m_6835_(pPlayer);
        return InteractionResult.m_19078_(this.f_19853_.f_46443_);
    }

    @Override
    public void m_7023_(Vec3 p_30633_) {
        if (this.m_6084_()) {
            // m_5807_ has already checked that m_6688_ is a Player, so the LivingEntity cast below
            // cannot fail. Without a Player rider, the else branch sets f_20887_ to 0.02 and
            // passes the input through unchanged.
            if (this.m_20160_() && this.m_5807_()) {
                LivingEntity livingentity = (LivingEntity)this.m_6688_();
                // Copies the rider's m_146908_, and half its m_146909_, onto the car. The copy
                // into f_19859_, f_20883_ and f_20885_ keeps those fields equal to the new value.
                this.m_146922_(livingentity.m_146908_());
                this.f_19859_ = this.m_146908_();
                this.m_146926_(livingentity.m_146909_() * 0.5F);
                this.m_19915_(this.m_146908_(), this.m_146909_());
                this.f_20883_ = this.m_146908_();
                this.f_20885_ = this.f_20883_;
                // f is half of the rider's f_20900_. A zero or negative f1 is cut to a quarter, so
                // -1.0 becomes -0.25, and f_30524_ is reset to 0, which restarts the step count
                // used in m_7355_.
                float f = livingentity.f_20900_ * 0.5F;
                float f1 = livingentity.f_20902_;
                if (f1 <= 0.0F) {
                    f1 *= 0.25F;
                    this.f_30524_ = 0;
                }

                if (this.f_19861_ && this.f_30522_ == 0.0F && this.m_30622_()) {
                    f = 0.0F;
                    f1 = 0.0F;
                }

                if (this.f_30522_ > 0.0F && !this.m_30616_() && this.f_19861_) {
                    // Example: with f_30522_ at 0.8 from m_7888_(90), and m_30626_ and m_20098_
                    // both 1.0, d0 is 0.8.
                    double d0 = this.m_30626_() * (double)this.f_30522_ * (double)this.m_20098_();
                    double d1;
                    if (this.m_21023_(MobEffects.f_19603_)) {
                        // Adds (m_19564_ + 1) × 0.1, so a value of 1 raises d1 by 0.2.
                        d1 = d0 + (double)((float)(this.m_21124_(MobEffects.f_19603_).m_19564_() + 1) * 0.1F);
                    } else {
                        d1 = d0;
                    }
                    Vec3 vec3 = this.m_20184_();
                    // Only the y part of the motion is replaced; x and z are kept.
                    this.m_20334_(vec3.f_82479_, d1, vec3.f_82481_);
                    this.m_30655_(true);
                    if (this.f_30519_) {
                        // Each effect lasts 20 ticks. nextInt(2) is 0 or 1, so each of the four
                        // explosions lands 4 or 5 blocks off in both x and z, one per diagonal,
                        // and 1 block up. Each uses power 1.0 and DESTROY.
                        this.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 20,1, true,true));
                        this.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20,1, true,true));
                        this.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20,3));
                        this.f_19853_.m_46518_(null, this.m_20185_() + 5 - this.f_19796_.nextInt(2),this.m_20186_() + 1.0D, this.m_20189_() + 5 - this.f_19796_.nextInt(2), 1.0F,true, Explosion.BlockInteraction.DESTROY);
                        this.f_19853_.m_46518_(null, this.m_20185_() - 5 + this.f_19796_.nextInt(2),this.m_20186_() + 1.0D, this.m_20189_() - 5 + this.f_19796_.nextInt(2), 1.0F,true, Explosion.BlockInteraction.DESTROY);
                        this.f_19853_.m_46518_(null, this.m_20185_() + 5 - this.f_19796_.nextInt(2),this.m_20186_() + 1.0D, this.m_20189_() - 5 + this.f_19796_.nextInt(2), 1.0F,true, Explosion.BlockInteraction.DESTROY);
                        this.f_19853_.m_46518_(null, this.m_20185_() - 5 + this.f_19796_.nextInt(2),this.m_20186_() + 1.0D, this.m_20189_() + 5 - this.f_19796_.nextInt(2), 1.0F,true, Explosion.BlockInteraction.DESTROY);
                    }

                    this.f_19812_ = true;
                    ForgeHooks.onLivingJump(this);
                    // Clearing f_30522_ makes the jump fire only once for each value set by
                    // m_7888_.
                    this.f_30522_ = 0.0F;
                }

                this.f_20887_ = this.m_6113_() * 0.1F;
                if (this.m_6109_()) {
                    // Super receives f and f1 as its x and z, and keeps the y of p_30633_.
                    this.m_7910_((float)this.m_21133_(Attributes.f_22279_));
                    super.m_7023_(new Vec3((double)f, p_30633_.f_82480_, (double)f1));
                } else if (livingentity instanceof Player) {
                    this.m_20256_(Vec3.f_82478_);
                }

                if (this.f_19861_) {
                    // Undoes the m_30655_(true) set during the jump, once f_19861_ holds again.
                    this.f_30522_ = 0.0F;
                    this.m_30655_(false);
                }

                this.m_21043_(this, false);
            } else {
                this.f_20887_ = 0.02F;
                super.m_7023_(p_30633_);
            }
        }
    }

    @Override
    protected void m_5877_(SoundType pSoundType) {
        super.m_5877_(pSoundType);
        // Runs after super, at 0.6 × m_56773_ of pSoundType. The item in slot 1 of f_30520_ gets
        // onHorseArmorTick only if m_6010_ accepts it.
        this.m_5496_(SoundInit.ENTITY_HEISENCAR_ROLLING.get(),pSoundType.m_56773_() * 0.6F, pSoundType.m_56774_());
        ItemStack itemstack = this.f_30520_.m_8020_(1);
        if (this.m_6010_(itemstack)) {
            itemstack.onHorseArmorTick(this.f_19853_, this);
        }
    }

    /**
     * m_7515_, m_7871_, m_7872_ and m_7975_ all answer with the rolling event and m_5592_ with the
     * firing event, whatever super returned.
     */
    @Override
    protected SoundEvent m_7515_() {
        super.m_7515_();
        return SoundInit.ENTITY_HEISENCAR_ROLLING.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        super.m_5592_();
        return SoundInit.ENTITY_HEISENCAR_FIRING.get();
    }

    @Override
    protected SoundEvent m_7871_() {
        super.m_7871_();
        return SoundInit.ENTITY_HEISENCAR_ROLLING.get();
    }

    @Override
    protected @Nullable SoundEvent m_7872_() {
        return SoundInit.ENTITY_HEISENCAR_ROLLING.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        super.m_7975_(pDamageSource);
        return SoundInit.ENTITY_HEISENCAR_ROLLING.get();
    }

    @Override
    protected void m_7355_(BlockPos pPos, BlockState pState) {
        // Nothing plays when m_76332_ holds for pState's m_60767_(). A Blocks.f_50125_ block above
        // pPos supplies the sound type instead of pState.
        if (!pState.m_60767_().m_76332_()) {
            BlockState blockstate = this.f_19853_.m_8055_(pPos.m_7494_());
            SoundType soundtype = pState.getSoundType(this.f_19853_, pPos, this);
            if (blockstate.m_60713_(Blocks.f_50125_)) {
                soundtype = blockstate.getSoundType(this.f_19853_, pPos, this);
            }

            if (this.m_20160_() && this.f_30523_) {
                // While ridden with f_30523_ set, steps 1 to 5 play a quiet roll at 0.15. After
                // that, only every third count (6, 9, 12) goes to m_5877_, so counts 7 and 8 play
                // nothing.
                ++this.f_30524_;
                if (this.f_30524_ > 5 && this.f_30524_ % 3 == 0) {
                    this.m_5877_(soundtype);
                } else if (this.f_30524_ <= 5) {
                    this.m_5496_(SoundInit.ENTITY_HEISENCAR_ROLLING.get(), soundtype.m_56773_() * 0.15F, soundtype.m_56774_());
                }
            } else if (soundtype == SoundType.f_56736_) {
                this.m_5496_(SoundInit.ENTITY_HEISENCAR_ROLLING.get(), soundtype.m_56773_() * 0.15F, soundtype.m_56774_());
            }else {
                this.m_5496_(SoundInit.ENTITY_HEISENCAR_ROLLING.get(), soundtype.m_56773_() * 0.15F, soundtype.m_56774_());
            }
        }
    }

    public boolean causeFallDamage(float distance, float damageMultiplier) {
        // The sound needs a distance above 1.0, but damage depends only on i from m_5639_.
        if (distance > 1.0F) {
            this.m_5496_(SoundInit.ENTITY_HEISENCAR_ROLLING.get(), 0.4F, 1.0F);
        }

        int i = this.m_5639_(distance, damageMultiplier);
        // At zero or less, no one is hurt and false is returned.
        if (i <= 0) {
            return false;
        } else {
            // The car and every passenger from m_146897_ take the same i as f_19315_ damage before
            // m_21229_ runs.
            this.m_6469_(DamageSource.f_19315_, (float)i);
            if (this.m_20160_()) {
                for(Entity entity : this.m_146897_()) {
                    entity.m_6469_(DamageSource.f_19315_, (float)i);
                }
            }

            this.m_21229_();
            return true;
        }
    }

    @Override
    protected void m_7486_() {
        // Plays the firing event at 0.4 without calling super.
        this.m_5496_(SoundInit.ENTITY_HEISENCAR_FIRING.get(), 0.4F, 1.0F);
    }

    public float getSteeringSpeed() {
        // With the base 0.25 from prepareAttributes, this is 0.25 × 1.15 = 0.2875.
        return (float)this.m_21133_(Attributes.f_22279_) * 1.15F;
    }

    @Override
    public boolean m_7132_() {
        return true;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7888_(int p_30569_) {
        // Maps p_30569_ linearly, so 0 gives 0.4, 45 gives 0.6 and 90 gives 0.8. m_7023_ reads the
        // value at the next jump.
        this.f_30522_ = 0.4F + 0.4F * (float)p_30569_ / 90.0F;
    }

    private void hurt( List<Entity> list) {
        for (Entity entity : list) {
            if (entity instanceof LivingEntity) {
                if (!(entity instanceof Player)) {
                    // Each living non-player takes 8 damage from m_19370_(this), then m_19970_
                    // runs for it.
                    entity.m_6469_(DamageSource.m_19370_(this), 8.0F);

                    this.m_19970_(this, entity);
                    // nextInt(10) exceeds 8 only on 9, a 1-in-10 chance per hit entity. The amount
                    // passed to m_5634_ is then in [0, 2).
                    if (f_19796_.nextInt(10) > 8){
                        this.m_5634_(f_19796_.nextFloat() * 2);
                    }
                }
            }
        }
    }

    /**
     * The car's gun: a small fireball from the rider along the rider's look, ten times its
     * length, with the firing sound.
     */
    public void shoot(ServerPlayer player, EntityHeisencar car, ServerLevel world) {
        // The player is passed as the fireball's shooter. car is used only as the place the firing
        // sound plays from, at 0.6.
        Vec3 vec3 = player.m_20154_().m_82490_(10);
        SmallFireball fireball = new SmallFireball(world, player, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
        world.m_7967_(fireball);
        car.m_5496_(SoundInit.ENTITY_HEISENCAR_FIRING.get(), 0.6F, 1.0F);
    }
}
