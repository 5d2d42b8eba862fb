package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityBOWShoot;
import com.lorvario.re8joymod.init.ItemInit;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.enchantment.IVanishable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Ammo is any stack whose item is an ItemBOWShoot. How long the use is held sets both arrow speed
 * and sound pitch.
 */
public class ItemCrossbow1 extends ShootableItem implements IVanishable {

    public ItemCrossbow1() {
        super(new Item.Properties().func_200916_a(Main.TUTORIAL_TAB).func_200917_a(1));
    }
    public ItemCrossbow1(Item.Properties builder) {
        super(builder);
    }
    /**
     * The charge is 600 (func_77626_a) minus timeLeft. For example, timeLeft 580 gives use 20,
     * which is full power.
     */
    public void func_77615_a(ItemStack stack, World level, LivingEntity entity, int timeLeft) {
        if(entity instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity)entity;
            // When flag is true a shot can go off with no ammo: either the player ability field is
            // set or the enchantment level is above 0.
            boolean flag = player.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0;
            ItemStack ammo = this.findAmmo(player);
            int use = this.func_77626_a(stack) - timeLeft;
            // The Forge event may change the charge. A negative result cancels the shot, and
            // nothing is spent or damaged.
            use = ForgeEventFactory.onArrowLoose(stack, level, player, use, !ammo.func_190926_b() || flag);
            if (use < 0) return;
            if (!ammo.func_190926_b() || flag) {
                // With no ammo found, a new BOWSHOOT stack is built so createArrow has a stack to
                // read. That stack belongs to no inventory.
                if (ammo.func_190926_b()) {
                    ammo = new ItemStack(ItemInit.BOWSHOOT.get());
                }

                // Power under 0.1 fires nothing. use 2 gives 0.07 and use 3 gives about 0.1075, so
                // at least 3 ticks are needed.
                float f = getPowerForTime(use);
                if (!((double)f < 0.1D)) {
                    // flag1 only decides whether ammo is spent. The arrow fires either way.
                    boolean flag1 = player.field_71075_bZ.field_75098_d || (ammo.func_77973_b() instanceof ItemBOWShoot && ((ItemBOWShoot)ammo.func_77973_b()).isInfinite(ammo, stack, player));
                    if (!level.field_72995_K) {
                        ItemBOWShoot arrowitem = (ItemBOWShoot) (ammo.func_77973_b() instanceof ItemBOWShoot ? ammo.func_77973_b() : ItemInit.BOWSHOOT.get());
                        EntityBOWShoot arrowentity = arrowitem.createArrow(level, ammo, player);
                        arrowentity = this.customArrow(arrowentity);
                        // Speed is f * 30, so it reaches 30 at full charge. 0.75 is the
                        // inaccuracy.
                        arrowentity.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.2F, f * 30.0F, 0.75F);
                        arrowentity.func_184185_a(SoundEvents.field_187737_v, 2.5F, 2.5F);

                        if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
                            arrowentity.func_70015_d(100);
                        }

                        // Each shot costs 1 durability. The callback gets the player's active
                        // hand.
                        stack.func_222118_a(1, player, (entitylivingbase) -> {
                            entitylivingbase.func_213334_d(player.func_184600_cs());
                        });
                        // The particle motion is the x and z of func_213303_ch scaled by -0.2,
                        // with 0.08 upward.
                        arrowentity.field_70170_p.func_195594_a(ParticleTypes.field_203217_T, arrowentity.func_226277_ct_(), arrowentity.func_226278_cu_(), arrowentity.func_226281_cx_(), arrowentity.func_213303_ch().field_72450_a * -0.2D, 0.08D, arrowentity.func_213303_ch().field_72449_c * -0.2D);
                        level.func_217376_c(arrowentity);
                    }

                    // This runs outside the side check, so both sides play it. Pitch = 1.4 /
                    // (rand*0.2 + 1.2) + f*0.5; with rand 0 and f 1 that is about 1.67.
                    level.func_184148_a((PlayerEntity)null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), SoundEvents.field_187737_v, SoundCategory.PLAYERS, 1.4F, 1.4F / (player.func_70681_au().nextFloat() * 0.2F + 1.2F) + f * 0.5F);

                    // Ammo is reduced only when neither flag1 nor the player ability field is set.
                    if (!flag1 && !player.field_71075_bZ.field_75098_d) {
                        ammo.func_190918_g(1);
                        // An emptied stack is also removed from the inventory.
                        if (ammo.func_190926_b()) {
                            player.field_71071_by.func_184437_d(ammo);
                        }
                    }

                    player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
                }
            }
        }
    }
    public ActionResult<ItemStack> func_77659_a(World level, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        boolean flag = !this.findAmmo(player).func_190926_b();

        // A non-null Forge result overrides the ammo check below.
        ActionResult<ItemStack> ret = ForgeEventFactory.onArrowNock(stack, level, player, hand, flag);
        if (ret != null) return ret;

        // Without ammo and without the player ability field, use never starts.
        if (!player.field_71075_bZ.field_75098_d && !flag) {
            return ActionResult.func_226251_d_(stack);
        } else {
            player.func_184598_c(hand);
            return ActionResult.func_226249_b_(stack);
        }
    }

    /**
     * t = ticks / 20, and power = (t² + 2t) / 3, capped at 1. For example, 10 ticks gives 0.417
     * and 20 ticks gives 1.0.
     */
    public static float getPowerForTime(int p_185059_0_) {
        float f = (float)p_185059_0_ / 20.0F;
        f = (f * f + f * 2.0F) / 3.0F;
        if (f > 1.0F) {
            f = 1.0F;
        }

        return f;
    }
    public int func_77626_a(ItemStack stack) {
        return 600;
    }
    public Predicate<ItemStack> func_220004_b() {
        return field_220008_b;
    }
    public EntityBOWShoot customArrow(EntityBOWShoot arrow) {
        return arrow;
    }
    public int func_230305_d_() {
        return 11;
    }
    /**
     * Search order is offhand, then main hand, then inventory slots in index order. The empty
     * stack is returned when nothing matches.
     */
    protected ItemStack findAmmo(PlayerEntity player) {
        if (this.isBOWShoot(player.func_184586_b(Hand.OFF_HAND))) {
            return player.func_184586_b(Hand.OFF_HAND);
        }else{
            if (this.isBOWShoot(player.func_184586_b(Hand.MAIN_HAND))) {
                return player.func_184586_b(Hand.MAIN_HAND);
            }else{
                for(int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
                    ItemStack itemstack = player.field_71071_by.func_70301_a(i);
                    if (this.isBOWShoot(itemstack)) {
                        return itemstack;
                    }
                }

                return ItemStack.field_190927_a;
            }
        }
    }
    protected boolean isBOWShoot(ItemStack stack) {
        return stack.func_77973_b() instanceof ItemBOWShoot;
    }
    @Override
    public void func_77624_a(ItemStack p_77624_1_, @Nullable World p_77624_2_, List<ITextComponent> list, ITooltipFlag p_77624_4_) {
        list.add(ITextComponent.func_244388_a(TextFormatting.GOLD + "Press 'F' to offhand for scoping."));
        list.add(ITextComponent.func_244388_a(TextFormatting.GOLD + "Ammo Type:BOW Shoot"));
    }

}
