/*
 * A bow-style weapon that fires EntityBOWShoot projectiles. Right-click asks Forge's nock event
 * first, then starts drawing if ammo exists or the player has creative abilities. On release, the
 * draw time passes through Forge's loose event and becomes a power from 0 to 1 via
 * getPowerForTime. Shots under 0.1 power are dropped. findAmmo searches the offhand, then the main
 * hand, then the inventory slots in index order, and the stack it returns is the one shrunk after
 * a shot.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityBOWShoot;
import com.lorvario.re8joymod.init.ItemInit;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class ItemCrossbow1 extends ProjectileWeaponItem implements Vanishable {

    public ItemCrossbow1() {
        // The default item goes in the mod's tab and stacks to 1.
        super(new Item.Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
    }
    public ItemCrossbow1(Item.Properties builder) {
        super(builder);
    }
    /**
     * Handles release of a draw and fires when power and ammo allow.
     */
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if(entity instanceof Player) {
            Player player = (Player)entity;
            // flag allows firing with no ammo, either in creative or when the stack has a positive
            // level of the Enchantments.f_44952_ enchantment.
            boolean flag = player.m_150110_().f_35937_ || EnchantmentHelper.m_44843_(Enchantments.f_44952_, stack) > 0;
            ItemStack ammo = this.findAmmo(player);
            // use is the number of ticks drawn; for example, with a 600-tick duration and 580
            // left, use is 20.
            int use = this.m_8105_(stack) - timeLeft;
            // Forge may change the draw time. A negative result cancels the shot.
            use = ForgeEventFactory.onArrowLoose(stack, level, player, use, !ammo.m_41619_() || flag);
            if (use < 0) return;
            if (!ammo.m_41619_() || flag) {
                // With no ammo but flag set, a fresh BOWSHOOT stack stands in, so the rest of the
                // code always has an ItemBOWShoot to work with.
                if (ammo.m_41619_()) {
                    ammo = new ItemStack(ItemInit.BOWSHOOT.get());
                }

                float f = getPowerForTime(use);
                // Short draws are dropped. use = 2 gives f = 0.1 and power (0.01 + 0.2) / 3 =
                // 0.07, which does not fire, while use = 3 gives about 0.1075, which does.
                if (!((double)f < 0.1D)) {
                    // flag1 marks the shot as free: in creative, or when the ammo item reports
                    // itself infinite for this bow and player.
                    boolean flag1 = player.m_150110_().f_35937_ || (ammo.m_41720_() instanceof ItemBOWShoot && ((ItemBOWShoot)ammo.m_41720_()).isInfinite(ammo, stack, player));
                    if (!level.f_46443_) {
                        ItemBOWShoot arrowitem = (ItemBOWShoot) (ammo.m_41720_() instanceof ItemBOWShoot ? ammo.m_41720_() : ItemInit.BOWSHOOT.get());
                        EntityBOWShoot arrowentity = arrowitem.createArrow(level, ammo, player);
                        arrowentity = this.customArrow(arrowentity);
                        // The speed is the power times 30, so a full draw launches at 30, with
                        // inaccuracy 0.75.
                        arrowentity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.2F, f * 30.0F, 0.75F);
                        arrowentity.m_5496_(SoundEvents.f_11687_, 2.5F, 2.5F);

                        if (EnchantmentHelper.m_44843_(Enchantments.f_44990_, stack) > 0) {
                            arrowentity.m_20254_(100);
                        }

                        // Each shot costs 1 durability. The break effect is tied to the hand the
                        // player is using.
                        stack.m_41622_(1, player, (entitylivingbase) -> {
                            entitylivingbase.m_21190_(player.m_7655_());
                        });
                        // The particle starts at the projectile and drifts against its horizontal
                        // motion (-0.2 times its x and z speed) with a small upward push of 0.08.
                        arrowentity.f_19853_.m_7106_(ParticleTypes.f_123772_, arrowentity.m_20185_(), arrowentity.m_20186_(), arrowentity.m_20189_(), arrowentity.m_20182_().f_82479_ * -0.2D, 0.08D, arrowentity.m_20182_().f_82481_ * -0.2D);
                        level.m_7967_(arrowentity);
                    }

                    // This sound plays on both sides, and its pitch rises with power.
                    level.m_6263_((Player)null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.4F, 1.4F / (player.m_21187_().nextFloat() * 0.2F + 1.2F) + f * 0.5F);

                    // Consumes one item from the real ammo stack found in the inventory. A stack
                    // that becomes empty is then removed from the player's inventory.
                    if (!flag1 && !player.m_150110_().f_35937_) {
                        ammo.m_41774_(1);
                        if (ammo.m_41619_()) {
                            player.m_150109_().m_36057_(ammo);
                        }
                    }

                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                }
            }
        }
    }
    /**
     * Forge's nock event can answer first; any non-null result is returned unchanged. Without
     * ammo, and outside creative, the draw fails. Otherwise drawing begins.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        boolean flag = !this.findAmmo(player).m_41619_();

        InteractionResultHolder<ItemStack> ret = ForgeEventFactory.onArrowNock(stack, level, player, hand, flag);
        if (ret != null) return ret;

        if (!player.m_150110_().f_35937_ && !flag) {
            return InteractionResultHolder.m_19100_(stack);
        } else {
            player.m_6672_(hand);
            return InteractionResultHolder.m_19096_(stack);
        }
    }

    /**
     * Converts ticks drawn into power capped at 1. With t = ticks / 20, power = (t * t + 2 * t) /
     * 3; so 10 ticks give (0.25 + 1) / 3 ≈ 0.42, and 20 ticks or more give 1.
     */
    public static float getPowerForTime(int p_185059_0_) {
        float f = (float)p_185059_0_ / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }

        return f;
    }
    /**
     * The draw lasts at most 600 ticks. The release handler subtracts the remaining ticks from
     * this value.
     */
    public int m_8105_(ItemStack stack) {
        return 600;
    }
    public Predicate<ItemStack> m_6437_() {
        return f_43006_;
    }
    public EntityBOWShoot customArrow(EntityBOWShoot arrow) {
        return arrow;
    }
    public int m_6615_() {
        return 11;
    }
    /**
     * Returns the first stack holding an ItemBOWShoot, or ItemStack.f_41583_ when none is found.
     */
    protected ItemStack findAmmo(Player player) {
        if (this.isBOWShoot(player.m_21120_(InteractionHand.OFF_HAND))) {
            return player.m_21120_(InteractionHand.OFF_HAND);
        }else{
            if (this.isBOWShoot(player.m_21120_(InteractionHand.MAIN_HAND))) {
                return player.m_21120_(InteractionHand.MAIN_HAND);
            }else{
                for(int i = 0; i < player.m_150109_().m_6643_(); ++i) {
                    ItemStack itemstack = player.m_150109_().m_8020_(i);
                    if (this.isBOWShoot(itemstack)) {
                        return itemstack;
                    }
                }

                return ItemStack.f_41583_;
            }
        }
    }
    protected boolean isBOWShoot(ItemStack stack) {
        return stack.m_41720_() instanceof ItemBOWShoot;
    }
    /**
     * Does not call super, so only these two gold lines appear in the tooltip.
     */
    @Override
    public void m_7373_(ItemStack p_77624_1_, @Nullable Level p_77624_2_, List<Component> list, TooltipFlag p_77624_4_) {
        list.add(Component.m_130674_(ChatFormatting.GOLD + "Press 'F' to offhand for scoping."));
        list.add(Component.m_130674_(ChatFormatting.GOLD + "Ammo Type:BOW Shoot"));
    }

}
