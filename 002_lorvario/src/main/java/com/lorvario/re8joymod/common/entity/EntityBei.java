/*
 * Boss-style mob built on RavagerEntity that keeps a purple progress boss bar. The bar's name
 * follows the display name, its value is refreshed from func_110143_aJ()/func_110138_aP() at the
 * end of every func_70619_bc call, and viewers pass through func_184178_b and func_184203_c. Each
 * func_70619_bc call rolls 0 to 99 and, together with the animTick counter, chooses between
 * summoning a doll-type mob nearby, a short self effect and particles. Hits that the parent
 * accepts may add one of two status effects, and ambient and death sounds are picked at random.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.JumpGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.RavagerEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;

public class EntityBei extends RavagerEntity {
    /**
     * Created during field initialisation with the name available then; func_70037_a and
     * func_200203_b later copy the current display name into it.
     */
    private final ServerBossInfo bossInfo = (ServerBossInfo) new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE,
            BossInfo.Overlay.PROGRESS).func_186741_a(true);
    /**
     * Integer synced-data slot registered for EntityBei; func_70088_a gives it 0 and
     * setInvulnerableTicks overwrites it.
     */
    private static final DataParameter<Integer> DATA_ID_INV = EntityDataManager.func_187226_a(EntityBei.class,
            DataSerializers.field_187192_b);
    /**
     * Counter kept in 0..29 by modulo 30. Summons happen only on a call where it equals 1, and
     * each branch of func_70619_bc advances it by 0, 1 or 2.
     */
    private int animTick;

    public EntityBei(EntityType<? extends RavagerEntity> type, World worldIn) {
        super(type, worldIn);
        this.isNonBoss();
        this.field_70728_aV = 250;
    }

    /**
     * Starts from MobEntity's base attribute map and sets seven attribute values on top of it.
     */
    public static AttributeModifierMap.MutableAttribute setAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 150).func_233815_a_(Attributes.field_233821_d_, 0.43D)
                .func_233815_a_(Attributes.field_233819_b_, 48).func_233815_a_(Attributes.field_233826_i_, 10D)
                .func_233815_a_(Attributes.field_233827_j_, 17).func_233815_a_(Attributes.field_233820_c_, 0.45D)
                .func_233815_a_(Attributes.field_233823_f_, 7);
    }

    public void func_70636_d() {
        Random ran = new Random();
        // A fresh Random on each call; a roll of 1 out of 0..3, about one call in four, emits ten
        // particles before the parent logic runs.
        int co = ran.nextInt(4);
        if (co == 1) {
            for (int i = 0; i < 10; i++) {
                float deltaOmega = 1.0f * i;
                Vector3d party = new Vector3d(this.func_213303_ch().field_72450_a + (0.8 * Math.sin(0.0f+deltaOmega)),
                        this.func_213303_ch().field_72448_b + (0.1f * field_70146_Z.nextFloat()),
                        this.func_213303_ch().field_72449_c + (0.8 * Math.cos(0.0f+deltaOmega)));
                this.field_70170_p.func_195594_a(ParticleTypes.field_239811_B_,
                        this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(),
                        this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b,
                        this.func_213303_ch().field_72449_c);
            }
        }
        super.func_70636_d();
    }

    /**
     * Goals are added after the parent's; in a goal selector a lower number means a higher
     * priority. The JumpGoal subclass overrides func_75250_a to return false every time.
     */
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(4, new JumpGoal() {
            public boolean func_75250_a() {
                return false;
            }
        });
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        // Called last, so its goals join the ones above in the same two selectors.
        this.addBehaviourGoals();
    }

    /**
     * Villager and iron-golem targeting share priority 3, and EntityEthan is the lowest-priority
     * target at 4.
     */
    protected void addBehaviourGoals() {
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { ZombifiedPiglinEntity.class }));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, EntityEthan.class, true));

    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DATA_ID_INV, Integer.valueOf(0));
    }

    public void setInvulnerableTicks(int ticks) {
        this.field_70180_af.func_187227_b(DATA_ID_INV, Integer.valueOf(ticks));
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Copies the int stored under "Invul" into the synced slot, then refreshes the boss-bar
        // name only when func_145818_k_ is true.
        this.setInvulnerableTicks(compound.func_74762_e("Invul"));
        if (this.func_145818_k_()) {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }

    }

    public boolean func_70652_k(Entity entityIn) {
        // Effects are considered only when the parent returns true; after that the method returns
        // true whether or not an effect was rolled.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                Random ran = new Random();
                // Rolls 0..3: 1 gives field_76440_q for 200 ticks at amplifier 0 and 2 gives
                // field_188424_y for 40 ticks at amplifier 1. A 0 or 3 gives nothing, so each
                // effect lands on about a quarter of accepted hits.
                int co = ran.nextInt(4);
                if (co == 1)
                    ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76440_q, 200, 0, true, true));
                if (co == 2)
                    ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_188424_y, 40, 1, true, true));
            }
            return true;
        }
    }

    protected void func_70619_bc() {
        super.func_70619_bc();
        Random ran = new Random();
        // co is 0..99 and picks the branch. Rolls below 20 summon only when animTick is 1; when
        // animTick is not 1, those rolls and a roll of exactly 20 fall through to the last branch.
        int co = ran.nextInt(100);
        if (co < 20 && animTick == 1 ) {
            // Even rolls 0..14 (8 values) spawn EntityDoll1 and odd rolls 1..13 (7 values) spawn
            // EntityDoll2. Of 15..19, 16 spawns EntityAngie and the rest spawn EntityDoll3. Each
            // is placed at func_213303_ch() plus up to 5 on the first and third axes and up to 0.3
            // on the second.
            if (co < 15&& co % 2 == 0) {
                EntityDoll1 e = new EntityDoll1(EntityInit.DOLL1.get(), this.field_70170_p);
                e.func_70107_b(this.func_213303_ch().field_72450_a + 5.0f * ran.nextFloat(),
                        this.func_213303_ch().field_72448_b + 0.3 * ran.nextFloat(),
                        this.func_213303_ch().field_72449_c + 5.0f * ran.nextFloat());
                this.field_70170_p.func_217376_c(e);
            } else if (co < 15 && co % 2 == 1) {
                EntityDoll2 e = new EntityDoll2(EntityInit.DOLL2.get(), this.field_70170_p);
                e.func_70107_b(this.func_213303_ch().field_72450_a + 5.0f * ran.nextFloat(),
                        this.func_213303_ch().field_72448_b + 0.3 * ran.nextFloat(),
                        this.func_213303_ch().field_72449_c + 5.0f * ran.nextFloat());
                this.field_70170_p.func_217376_c(e);
            } else if (co == 16 || animTick == 19){
                EntityAngie e = new EntityAngie(EntityInit.ANGIE.get(), this.field_70170_p);
                e.func_70107_b(this.func_213303_ch().field_72450_a + 5.0f * ran.nextFloat(),
                        this.func_213303_ch().field_72448_b + 0.3 * ran.nextFloat(),
                        this.func_213303_ch().field_72449_c + 5.0f * ran.nextFloat());
                this.field_70170_p.func_217376_c(e);
            } else {
                EntityDoll3 e = new EntityDoll3(EntityInit.DOLL3.get(), this.field_70170_p);
                e.func_70107_b(this.func_213303_ch().field_72450_a + 5.0f * ran.nextFloat(),
                        this.func_213303_ch().field_72448_b + 0.3 * ran.nextFloat(),
                        this.func_213303_ch().field_72449_c + 5.0f * ran.nextFloat());
                this.field_70170_p.func_217376_c(e);
            }

            // After a summon, animTick moves from 1 to 3. It needs 28 more steps to wrap back to
            // 1, so at least 14 calls pass at the largest step of 2.
            this.animTick = (this.animTick + 2) % 30;
        } else if (co > 20 && co < 40) {
            // Rolls 21..39: 25, 30 and 35 give this mob field_76441_p for 20 ticks at amplifier 1
            // and leave animTick unchanged. The other 16 rolls emit one particle and advance it by
            // 2.
            if (co % (5) == 0) {
                this.func_195064_c((new EffectInstance(Effects.field_76441_p, 20,
                        1, true, true)));
            } else {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197624_q,
                        this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D)
                                * (double) this.func_213311_cf(),
                        this.func_226278_cu_() + 0.1D,
                        this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D)
                                * (double) this.func_213311_cf(),
                        this.func_213303_ch().field_72450_a * -0.2D, 0.1D,
                        this.func_213303_ch().field_72449_c * -0.2D);

                this.animTick = (this.animTick + 2) % 30;
            }
        } else if (co > 95
                && ((this.func_110143_aJ() >= 10.0f && this.func_110143_aJ() <= 30.0f) || (this.func_110143_aJ() >= 60.0f && this.func_110143_aJ() <= 75.0f))
                ) {

            // Rolls 96..99 while func_110143_aJ() is within 10..30 or 60..75 only advance animTick
            // by 1, with no particle.
            this.animTick = (this.animTick + 1) % 30;

        } else {
            // Every remaining roll emits one particle offset by up to half of func_213311_cf() on
            // the first and third axes and advances animTick by 1.
            this.field_70170_p.func_195594_a(ParticleTypes.field_239812_C_,
                    this.func_226277_ct_() + (this.field_70146_Z.nextDouble() - 0.5D)
                            * (double) this.func_213311_cf(),
                    this.func_226278_cu_() + 0.1D,
                    this.func_226281_cx_() + (this.field_70146_Z.nextDouble() - 0.5D)
                            * (double) this.func_213311_cf(),
                    this.func_213303_ch().field_72450_a * -0.2D, 0.1D,
                    this.func_213303_ch().field_72449_c * -0.2D);

            this.animTick = (this.animTick + 1) % 30;
        }
        // Progress is the ratio of the two values; for example, 75 over 150 gives 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        super.func_200203_b(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    public boolean isNonBoss() {
        return false;
    }

    /**
     * Players passed here go to bossInfo.func_186760_a, and those passed to func_184203_c go to
     * bossInfo.func_186761_b, each after the parent call.
     */
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }
    protected SoundEvent func_184639_G() {
        // Picks one of two ambient sounds with equal chance using a fresh Random; the hurt sound
        // below is always the same one.
        Random ran = new Random();
        int co = ran.nextInt(2);
        if (co == 0)
            return SoundInit.ENTITY_BEI_AMBIENT1.get();
        return SoundInit.ENTITY_BEI_AMBIENT2.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource source) {
        return SoundInit.ENTITY_BEI_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
            // The death sound is chosen the same way, from two events with equal chance.
            Random ran = new Random();
            int co = ran.nextInt(2);
            if (co == 0)
                return SoundInit.ENTITY_BEI_DEATH1.get();
            return SoundInit.ENTITY_BEI_DEATH2.get();
    }

}
