/*
 * A phantom-based flying mob that hunts players, villagers, iron golems and EntityEthan. While
 * nearly dead it sets off a non-destructive explosion at its own position on every server AI step.
 * It also replaces the phantom's daylight handling. registerGoals chains into addBehaviourGoals,
 * and EntityDoll2 inherits both.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.init.SoundInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.PhantomEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class EntityDoll1 extends PhantomEntity {

    public EntityDoll1(EntityType <? extends PhantomEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 18;
    }

    public static AttributeModifierMap.MutableAttribute setAttributes() {
        // Attributes: 25 health, 0.43 speed, 50 follow range, 2 armor and 4 attack damage.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 25.0D).func_233815_a_(Attributes.field_233821_d_, 0.43D).func_233815_a_(Attributes.field_233819_b_, 50.0D).func_233815_a_(Attributes.field_233826_i_, 2.0D).func_233815_a_(Attributes.field_233823_f_, 4.0D);
    }
    /**
     * Instance field read by this class's AI step; a subclass field with the same name hides it
     * and does not change the value this class reads.
     */
    public int explosionPower = 1;
    protected void func_184651_r() {
        // The parent's goals are kept; a lower number means a higher priority.
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        // Adds the targeting goals for players, villagers, golems and EntityEthan; villagers are
        // targeted without needing line of sight (false).
        this.addBehaviourGoals();
    }

    protected void addBehaviourGoals() {
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, EntityEthan.class, true));
    }

    protected void func_70619_bc(){
        // From 0.1 to 7 health, every AI step explodes with power explosionPower and fire enabled;
        // Explosion.Mode.NONE leaves blocks intact, and the null first argument credits no entity.
        if (this.func_110143_aJ() >= 0.1F && this.func_110143_aJ() <= 7.0F) {
            this.field_70170_p.func_217398_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), explosionPower, true, Explosion.Mode.NONE);
        }
        super.func_70619_bc();
    }

    /**
     * Returning false here and from func_204609_dp means the block in func_70636_d runs only in a
     * subclass that overrides both to return true.
     */
    protected boolean isSunSensitive() {
        return false;
    }

    protected boolean func_204609_dp() {
        return false;
    }

    public void func_70636_d() {
        if (this.func_70089_S() && this.func_204609_dp()) {
            boolean flag = this.isSunSensitive() && this.func_204609_dp();
            if (flag) {
                // A non-empty head item shields the mob. A damageable helmet has its damage set to
                // 0 and is removed if that still meets its max damage, and burning is skipped
                // either way.
                ItemStack itemstack = this.func_184582_a(EquipmentSlotType.HEAD);
                if (!itemstack.func_190926_b()) {
                    if (itemstack.func_77984_f()) {
                        itemstack.func_196085_b(0);
                        if (itemstack.func_77952_i() >= itemstack.func_77958_k()) {
                            this.func_213361_c(EquipmentSlotType.HEAD);
                            this.func_184201_a(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
                        }
                    }
                    flag = false;
                }
                if (flag) {
                    this.func_70015_d(0);
                }
            }
        }

        // The phantom's own tick runs afterwards, whichever branch was taken.
        super.func_70636_d();
    }

    protected SoundEvent func_184639_G() {
        return SoundInit.ENTITY_DOLL_AMBIENT.get();
    }
    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return SoundInit.ENTITY_DOLL_HURT.get();
    }

    /**
     * Death reuses the hurt clip.
     */
    protected SoundEvent func_184615_bR() {
        return SoundInit.ENTITY_DOLL_HURT.get();
    }
}
