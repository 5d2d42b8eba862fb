/*
 * An axe with three extra behaviours driven by right-click. Holding use and releasing after at
 * least 10 ticks either throws an EntityMoreauProjectile or, when EnchantmentHelper.func_203190_g
 * gives a positive level, launches the player along their look direction. Using it on a block
 * either sets fire beside the block, then draws particle rings and sets off an explosion, or
 * lights a campfire. Right-click in the air only starts the hold, and it refuses when the tool is
 * one point from breaking or the enchantment rule blocks the release.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntityMoreauProjectile;
import com.lorvario.re8joymod.helper.CommonFunctions;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.CampfireBlock;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.UseAction;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ItemCrystalHammer extends AxeItem {
    public ItemCrystalHammer(IItemTier toolMaterial, float attackDamage, float attackSpeed, Item.Properties itemProperties) {
        super(toolMaterial, attackDamage, attackSpeed, itemProperties);
    }

    /**
     * Returns the negation of player.func_184812_l_(), so block breaking proceeds only when that
     * check is false.
     */
    @Override
    public boolean func_195938_a(BlockState state, World world, BlockPos pos, PlayerEntity player) {
        return !player.func_184812_l_();
    }

    public UseAction getUseActionation(ItemStack stack) {
        return UseAction.SPEAR;
    }
    /**
     * A very long use duration, so the hold is ended by the player releasing rather than by a
     * timeout; the release handler subtracts the remaining ticks from this value.
     */
    public int func_77626_a(ItemStack stack) {
        return 72000;
    }
    /**
     * i is the number of ticks the use was held; for example, a release with timeCharged 71985
     * gives 72000 - 71985 = 15, which passes the 10-tick minimum. j is the enchantment level. The
     * throw branch needs j == 0, and the launch branch needs j > 0 together with the player
     * passing func_70026_G(). The use stat is counted for both.
     */
    public void func_77615_a(ItemStack stack, World level, LivingEntity entity, int timeCharged) {
        if (entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) entity;
            int i = this.func_77626_a(stack) - timeCharged;
            if (i >= 10) {
                int j = EnchantmentHelper.func_203190_g(stack);
                if (j <= 0 || player.func_70026_G()) {
                    if (!level.field_72995_K) {
                        // Each throw costs 10 durability. The callback runs the break effect for
                        // the hand the player is using.
                        stack.func_222118_a(10, player, (p_220047_1_) -> {
                            p_220047_1_.func_213334_d(entity.func_184600_cs());
                        });
                        if (j == 0) {
                            EntityMoreauProjectile moreauProjectile = new EntityMoreauProjectile(level, player);
                            // Since j is 0 here, the speed works out to 2.5 + 0 * 0.5 = 2.5, and
                            // the inaccuracy is 1.0.
                            moreauProjectile.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 2.5F + (float) j * 0.5F, 1.0F);
                            level.func_217376_c(moreauProjectile);
                            level.func_217384_a((PlayerEntity) null, moreauProjectile, SoundEvents.field_203274_ip, SoundCategory.PLAYERS, 1.0F, 1.0F);
                        }
                    }
                    player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                    if (j > 0) {
                        float f = player.field_70177_z;
                        float f1 = player.field_70125_A;
                        // f2, f3 and f4 form the look direction from yaw f and pitch f1, converted
                        // from degrees to radians.
                        float f2 = -MathHelper.func_76126_a(f * ((float)Math.PI / 180F)) * MathHelper.func_76134_b(f1 * ((float)Math.PI / 180F));
                        float f3 = -MathHelper.func_76126_a(f1 * ((float)Math.PI / 180F));
                        float f4 = MathHelper.func_76134_b(f * ((float)Math.PI / 180F)) * MathHelper.func_76134_b(f1 * ((float)Math.PI / 180F));
                        // f5 is that vector's length. Dividing by it and multiplying by f6
                        // rescales the push to f6, where f6 = 3 * (1 + j) / 4; so j = 1 gives 1.5
                        // and j = 3 gives 3.0.
                        float f5 = MathHelper.func_76129_c(f2 * f2 + f3 * f3 + f4 * f4);
                        float f6 = 3.0F * ((1.0F + (float) j) / 4.0F);
                        f2 = f2 * (f6 / f5);
                        f3 = f3 * (f6 / f5);
                        f4 = f4 * (f6 / f5);
                        player.func_70024_g(f2, f3, f4);
                        player.func_204803_n(20);
                        // When player.func_233570_aj_() holds, the player is also moved straight
                        // up by about 1.2 blocks with MoverType.SELF, on top of the push.
                        if (player.func_233570_aj_()) {
                            float f7 = 1.1999999F;
                            player.func_213315_a(MoverType.SELF, new Vector3d(0.0D, f7, 0.0D));
                        }
                        SoundEvent soundevent;
                        // The sound depends on the level: three or more gets one sound, 2 gets
                        // another, and 1 falls through to the last.
                        if (j >= 3) {
                            soundevent = SoundEvents.field_203273_io;
                        } else if (j == 2) {
                            soundevent = SoundEvents.field_203272_in;
                        } else {
                            soundevent = SoundEvents.field_203271_im;
                        }
                        level.func_217384_a((PlayerEntity) null, player, soundevent, SoundCategory.PLAYERS, 1.0F, 1.0F);
                    }
                }
            }
        }
    }
    /**
     * Handles use on a block. When CampfireBlock.func_241470_h_ rejects the clicked block, the
     * code works on the neighbouring position on the clicked face. Otherwise it lights the clicked
     * campfire in place.
     */
    public ActionResultType func_195939_a(ItemUseContext context) {
        PlayerEntity player = context.func_195999_j();
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        BlockState blockstate = world.func_180495_p(pos);

        if (!CampfireBlock.func_241470_h_(blockstate)) {
            BlockPos posfireup = pos.func_177972_a(context.func_196000_l());
            // Fails without any effect when AbstractFireBlock.func_241465_a_ rejects the
            // neighbouring position.
            if (AbstractFireBlock.func_241465_a_(world, posfireup, context.func_195992_f())) {
                world.func_184133_a(player, posfireup, SoundEvents.field_219691_kR, SoundCategory.BLOCKS, 1.0F, world.func_201674_k().nextFloat() * 0.4F + 0.8F);
                // Radii 1.0, 1.5, 2.0, 2.5 and 3.0 give five hexagon particle rings centred on the
                // clicked block.
                float radius = 1.0f;
                while (radius <= 3.0f) {
                    CommonFunctions.spawnHexAround(ParticleTypes.field_239814_an_, world, pos, radius);
                    radius += 0.5f;
                }
                // The explosion of strength 1.0 is placed at the block's integer corner
                // coordinates, not its centre, and uses Explosion.Mode.DESTROY.
                world.func_217398_a((Entity) null, (double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(), 1.0f, true, Explosion.Mode.DESTROY);
                ItemStack itemstack = context.func_195996_i();
                // The criterion trigger and the 2-point durability cost apply only to server
                // players. The client pass skips them.
                if (player instanceof ServerPlayerEntity) {
                    CriteriaTriggers.field_193137_x.func_193173_a((ServerPlayerEntity) player, posfireup, itemstack);
                    itemstack.func_222118_a(2, player, (np) -> {
                        np.func_213334_d(context.func_221531_n());
                    });
                }
                // The result type comes from world.func_201670_d(), so the client and server
                // passes can report different results.
                return ActionResultType.func_233537_a_(world.func_201670_d());
            } else {
                return ActionResultType.FAIL;
            }
        } else {
            // A campfire is lit, with the sound. The damage call passes an amount of 0.
            world.func_184133_a(player, pos, SoundEvents.field_219691_kR, SoundCategory.BLOCKS, 1.0F, world.func_201674_k().nextFloat() * 0.4F + 0.8F);
            // Sets the campfire's lit property to true on the existing state.
            world.func_180501_a(pos, blockstate.func_206870_a(BlockStateProperties.field_208190_q, Boolean.valueOf(true)), 11);
            if (player != null) {
                context.func_195996_i().func_222118_a(0, player, (np) -> {
                    np.func_213334_d(context.func_221531_n());
                });
            }return ActionResultType.func_233537_a_(world.func_201670_d());
        }
    }
    /**
     * Refuses when damage is at least max durability - 1; for example, with a maximum of 250 the
     * tool refuses at damage 249. It also refuses with a positive enchantment level unless
     * func_70026_G() passes. Otherwise it starts the hold that the release handler ends.
     */
    public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_77952_i() >= stack.func_77958_k() - 1) {
            return ActionResult.func_226251_d_(stack);
        }else {
            if (EnchantmentHelper.func_203190_g(stack) > 0 && !player.func_70026_G()) {
                return ActionResult.func_226251_d_(stack);
            }else {
                player.func_184598_c(hand);
                return ActionResult.func_226249_b_(stack);
            }
        }
    }
    /**
     * Each hit costs 1 durability. The break effect is shown for the main hand.
     */
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity attacked, LivingEntity attacker) {
        stack.func_222118_a(1, attacker, (p_220046_0_) -> {
            p_220046_0_.func_213361_c(EquipmentSlotType.MAINHAND);
        });
        return true;
    }
    /**
     * Costs 2 durability only when the block's func_185887_b value is nonzero, so blocks that
     * report 0 cost nothing.
     */
    public boolean func_179218_a(ItemStack stack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
        if (state.func_185887_b(world, pos) != 0.0D) {
            stack.func_222118_a(2, entity, (p_220044_0_) -> {
                p_220044_0_.func_213361_c(EquipmentSlotType.MAINHAND);
            });
        }
        return true;
    }

}
