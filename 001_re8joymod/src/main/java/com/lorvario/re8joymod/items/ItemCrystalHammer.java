/*
 * An AxeItem with a charged use and a block use. m_7203_ starts charging under the same conditions
 * that m_5551_ checks on release, and the release costs 10 durability. m_6225_ lights a campfire
 * or, on other blocks, sets off a small explosion. Hitting an entity wears the tool by 1, and
 * breaking a block with a non-zero m_60800_ wears it by 2.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.entity.EntityMoreauProjectile;
import com.lorvario.re8joymod.util.CommonFunctions;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Releasing after at least 10 ticks does one of two things. With no m_44932_ level it throws
 * an EntityMoreauProjectile; with a level above 0 it launches the player.
 */
public class ItemCrystalHammer extends AxeItem {
    public ItemCrystalHammer(Tier toolMaterial, float attackDamage, float attackSpeed, Item.Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }

    @Override
    public boolean m_6777_(BlockState state, Level world, BlockPos pos, Player player) {
        // Returns false exactly when m_7500_() is true.
        return !player.m_7500_();
    }

    public UseAnim getUseActionation(ItemStack stack) {
        return UseAnim.SPEAR;
    }
    public int m_8105_(ItemStack stack) {
        // The charge length is measured against this value: m_5551_ subtracts the remaining ticks
        // from 72000.
        return 72000;
    }
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeCharged) {
        if (entity instanceof Player) {
            Player player = (Player) entity;
            // For example, a release with 71985 ticks remaining gives i = 15, which passes the
            // 10-tick minimum; 71995 remaining gives 5, and nothing happens.
            int i = this.m_8105_(stack) - timeCharged;
            if (i >= 10) {
                int j = EnchantmentHelper.m_44932_(stack);
                // At a level above 0, the release only acts while m_20070_ is true.
                if (j <= 0 || player.m_20070_()) {
                    if (!level.f_46443_) {
                        // The 10 durability is charged on the server only, for both kinds of
                        // release.
                        stack.m_41622_(10, player, (p_220047_1_) -> {
                            p_220047_1_.m_21190_(entity.m_7655_());
                        });
                        if (j == 0) {
                            EntityMoreauProjectile moreauProjectile = new EntityMoreauProjectile(level, player);
                            // j is always 0 in this branch, so the j-based term adds nothing and
                            // the speed argument is 2.5.
                            moreauProjectile.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F + (float) j * 0.5F, 1.0F);
                            level.m_7967_(moreauProjectile);
                            level.m_6269_((Player) null, moreauProjectile, SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
                        }
                    }
                    // The use stat is counted on both sides, whether the release throws or
                    // launches.
                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    if (j > 0) {
                        float f = player.m_146908_();
                        float f1 = player.m_146909_();
                        // f2, f3 and f4 form the direction from yaw f and pitch f1, and f5 is its
                        // length. The vector is rescaled to length f6 = 3 × (1 + j) / 4, which is
                        // 1.5 at j=1, 2.25 at j=2 and 3.0 at j=3. For example, yaw 0 and pitch 0
                        // give (0, 0, 1), which j=1 scales to (0, 0, 1.5).
                        float f2 = -Mth.m_14031_(f * ((float)Math.PI / 180F)) * Mth.m_14089_(f1 * ((float)Math.PI / 180F));
                        float f3 = -Mth.m_14031_(f1 * ((float)Math.PI / 180F));
                        float f4 = Mth.m_14089_(f * ((float)Math.PI / 180F)) * Mth.m_14089_(f1 * ((float)Math.PI / 180F));
                        float f5 = Mth.m_14116_(f2 * f2 + f3 * f3 + f4 * f4);
                        float f6 = 3.0F * ((1.0F + (float) j) / 4.0F);
                        f2 = f2 * (f6 / f5);
                        f3 = f3 * (f6 / f5);
                        f4 = f4 * (f6 / f5);
                        player.m_5997_(f2, f3, f4);
                        player.m_204079_(20);
                        // When m_20096_ is true the player is first moved up by 1.2.
                        if (player.m_20096_()) {
                            float f7 = 1.1999999F;
                            player.m_6478_(MoverType.SELF, new Vec3(0.0D, f7, 0.0D));
                        }
                        SoundEvent soundevent;
                        // Any level of 3 or more gets the same sound as level 3.
                        if (j >= 3) {
                            soundevent = SoundEvents.f_12519_;
                        } else if (j == 2) {
                            soundevent = SoundEvents.f_12518_;
                        } else {
                            soundevent = SoundEvents.f_12517_;
                        }
                        level.m_6269_((Player) null, player, soundevent, SoundSource.PLAYERS, 1.0F, 1.0F);
                    }
                }
            }
        }
    }
    public InteractionResult m_6225_(UseOnContext context) {
        Player player = context.m_43723_();
        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState blockstate = world.m_8055_(pos);

        // For blocks not matched by CampfireBlock.m_51321_, the face-adjacent position is
        // tested. If the test fails the result is FAIL, with no sound and no explosion.
        if (!CampfireBlock.m_51321_(blockstate)) {
            BlockPos posfireup = pos.m_121945_(context.m_43719_());
            // This branch never places a fire block. The m_49255_ test at the adjacent position
            // only decides whether the sound, the particle rings and the explosion happen.
            if (BaseFireBlock.m_49255_(world, posfireup, context.m_8125_())) {
                world.m_5594_(player, posfireup, SoundEvents.f_11874_, SoundSource.BLOCKS, 1.0F, world.m_213780_().m_188501_() * 0.4F + 0.8F);
                // The loop draws five rings, at radii 1.0, 1.5, 2.0, 2.5 and 3.0.
                float radius = 1.0f;
                while (radius <= 3.0f) {
                    CommonFunctions.spawnHexAround(ParticleTypes.f_123784_, world, pos, radius);
                    radius += 0.5f;
                }
                // The explosion is centred on the block's integer coordinates (its corner) with
                // power 1.0 and DESTROY, and it has no source entity.
                world.m_46518_((Entity) null, (double) pos.m_123341_(), (double) pos.m_123342_(), (double) pos.m_123343_(), 1.0f, true, Explosion.BlockInteraction.DESTROY);
                ItemStack itemstack = context.m_43722_();
                // The criterion and the 2 durability only apply to a ServerPlayer, so the client
                // side and uses without a player cost nothing.
                if (player instanceof ServerPlayer) {
                    CriteriaTriggers.f_10591_.m_59504_((ServerPlayer) player, posfireup, itemstack);
                    itemstack.m_41622_(2, player, (np) -> {
                        np.m_21190_(context.m_43724_());
                    });
                }
                return InteractionResult.m_19078_(world.m_5776_());
            } else {
                return InteractionResult.FAIL;
            }
        } else {
            // A campfire is lit, with the sound. The damage call passes an amount of 0.
            world.m_5594_(player, pos, SoundEvents.f_11874_, SoundSource.BLOCKS, 1.0F, world.m_213780_().m_188501_() * 0.4F + 0.8F);
            world.m_7731_(pos, blockstate.m_61124_(BlockStateProperties.f_61443_, Boolean.valueOf(true)), 11);
            // The block is lit even when there is no player; only the zero-amount damage call
            // needs one.
            if (player != null) {
                context.m_43722_().m_41622_(0, player, (np) -> {
                    np.m_21190_(context.m_43724_());
                });
            }return InteractionResult.m_19078_(world.m_5776_());
        }
    }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // Charging is refused once a single point of durability is left. For example, with a
        // maximum of 100, a damage value of 99 refuses.
        if (stack.m_41773_() >= stack.m_41776_() - 1) {
            return InteractionResultHolder.m_19100_(stack);
        }else {
            // This is the same rule as on release: an enchanted hammer can only start charging
            // while m_20070_ is true.
            if (EnchantmentHelper.m_44932_(stack) > 0 && !player.m_20070_()) {
                return InteractionResultHolder.m_19100_(stack);
            }else {
                // Starting use here is what lets m_5551_ receive the remaining-ticks count when
                // the player releases.
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
        }
    }
    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity attacked, LivingEntity attacker) {
        // Each hit costs 1 durability, and the method always returns true.
        stack.m_41622_(1, attacker, (p_220046_0_) -> {
            p_220046_0_.m_21166_(EquipmentSlot.MAINHAND);
        });
        return true;
    }
    public boolean m_6813_(ItemStack stack, Level world, BlockState state, BlockPos pos, LivingEntity entity) {
        // Blocks whose m_60800_ value is 0 cost no durability; all other blocks cost 2.
        if (state.m_60800_(world, pos) != 0.0D) {
            stack.m_41622_(2, entity, (p_220044_0_) -> {
                p_220044_0_.m_21166_(EquipmentSlot.MAINHAND);
            });
        }
        return true;
    }

}
