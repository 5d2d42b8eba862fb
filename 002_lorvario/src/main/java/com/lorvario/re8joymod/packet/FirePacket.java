/*
 * Carries no payload; its queued work acts for the sending player through a fixed order of checks.
 * An EntityHeli or EntityHeisencar from m_20202_ shoots first; otherwise the item from m_21205_
 * decides: ItemUrias hurts nearby living non-players and rings the player with falling blocks,
 * ItemWand hurts and pushes them outward, ItemCrossbow2 fires one EntityBOWShoot, and a sword,
 * ItemCombatKnife or ItemSaw finishes a weakened target in reach. Item actions are gated by
 * m_41519_ and pass the item to m_41524_ when they complete, with F_AREA and getPlayerPOVHitResult
 * serving these branches.
 */
package com.lorvario.re8joymod.packet;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.config.ModCommonConfig;
import com.lorvario.re8joymod.entity.EntityBOWShoot;
import com.lorvario.re8joymod.entity.EntityFallingBlock;
import com.lorvario.re8joymod.entity.EntityHeisencar;
import com.lorvario.re8joymod.entity.EntityHeli;
import com.lorvario.re8joymod.init.BlockInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.ParticleInit;
import com.lorvario.re8joymod.init.SoundInit;
import com.lorvario.re8joymod.items.ItemBOWShoot;
import com.lorvario.re8joymod.items.ItemCombatKnife;
import com.lorvario.re8joymod.items.ItemCrossbow2;
import com.lorvario.re8joymod.items.ItemSaw;
import com.lorvario.re8joymod.items.ItemUrias;
import com.lorvario.re8joymod.items.ItemWand;
import com.lorvario.re8joymod.util.CommonFunctions;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

public class FirePacket {
  /**
   * With no fields, both constructors and toBytes stay empty; a new field must be written in
   * toBytes and read back in the buffer constructor in the same order.
   */
  public FirePacket() {
  }

  public FirePacket(FriendlyByteBuf buffer) {
  }

  public void toBytes(FriendlyByteBuf buffer) {
  }
  private static final String MESSAGE_DRINK_WATER = "message.tutorialmod.drink_water";
  private static final String MESSAGE_NO_WATER = "message.tutorialmod.no_water";

  /**
   * Returns true once the task is queued, before any of it runs.
   */
  public boolean handle(Supplier<NetworkEvent.Context> ctx) {
    NetworkEvent.Context context = ctx.get();
    context.enqueueWork(() -> {
      // The sender is used without a null check and its level is cast to ServerLevel, so this
      // handler expects a message sent from a player to the server.
      ServerPlayer player = context.getSender();
      final ServerLevel world = (ServerLevel) player.m_9236_();
  	// Vehicle checks win: while m_20202_ yields either vehicle, the item in hand is ignored.
  	if (player.m_20202_() instanceof EntityHeli)
	    {
	      EntityHeli entityarrow = (EntityHeli)player.m_20202_();
	      entityarrow.shoot(player, entityarrow, world);
	    } else if (player.m_20202_() instanceof EntityHeisencar)
	    {
	      EntityHeisencar entityarrow = (EntityHeisencar)player.m_20202_();
	      entityarrow.shoot(player, entityarrow, world);
	    }
    else if (player.m_21205_().m_41720_() instanceof ItemUrias && !(player.m_21205_().m_41720_() == ItemInit.SAW.get())) {
      // The branch skips the SAW item even when it is an ItemUrias, leaving it to the later
      // checks; this cooldown test is nested, so an ItemUrias on cooldown does nothing rather than
      // falling through.
      if (!player.m_36335_().m_41519_(player.m_21205_().m_41720_())) {

        // Each living non-player found by m_6443_ around the player with m_82400_(8) takes 0.1 of
        // its m_21233_, e.g. 2.0 at 20; the sound plays once per target, so not at all when none
        // is found.
        for (LivingEntity livingentity : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_()
                .m_82400_(8), F_AREA)) {
        player.m_5496_(net.minecraft.sounds.SoundEvents.f_12064_, 3, 1);
        livingentity.m_6469_(player.m_269291_().m_269333_(player), livingentity.m_21233_() * 0.1f);}
        // Five blocks at radius 2: angles k times 2.8π reduce modulo 2π to 0, 0.8π, 1.6π, 0.4π and
        // 1.2π, a pentagon with points 72 degrees apart.
        for (int index0 = 0; index0 < 5; index0++) {
          float index = (float) index0 * (float) Math.PI * 2.8F;
          {
            EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(player.m_9236_(),
                    player.m_20185_() + (double) Mth.m_14089_(index) * 2,
                    player.m_20186_() + (player.m_217043_().m_188500_() * 1),
                    player.m_20189_() + (double) Mth.m_14031_(index) * 2,
                    BlockInit.EXAMPLE_BLOCK.get().m_49966_(), 10);
            player.m_9236_().m_7967_(fallingBlockEntity);
          }
        }
        // Eight more at radius 3, from 1.2566371 (0.4π) in steps of 0.225π up to 1.975π, an arc
        // short of a full ring.
        for (int index1 = 0; index1 < 8; index1++) {
          float index2 = (float) index1 * (float) Math.PI * 1.8F / 8.0F + 1.2566371F;
          {
            EntityFallingBlock fallingBlockEntity = new EntityFallingBlock(player.m_9236_(),
                    player.m_20185_() + (double) Mth.m_14089_(index2) * 3,
                    player.m_20186_() + (player.m_217043_().m_188500_() * 1),
                    player.m_20189_() + (double) Mth.m_14031_(index2) * 3,
                    BlockInit.EXAMPLE_BLOCK.get().m_49966_(), 10);
            player.m_9236_().m_7967_(fallingBlockEntity);
          }
        }
        player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11887_, SoundSource.BLOCKS, 1, 1);
        // Cooldown argument is 4 * 50 = 200.
        player.m_36335_().m_41524_(player.m_21205_().m_41720_(),  4 * 50);
      }
    } else if (player.m_21205_().m_41720_() instanceof ItemWand
            && !player.m_36335_().m_41519_(player.m_21205_().m_41720_())) {
        ItemStack itemstack = player.m_21205_();
        if (!world.f_46443_) {
          {
            // Living non-players found with m_82400_(3) each take 0.2 of their m_21233_.
            for (LivingEntity livingentity : player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_()
                    .m_82400_(3), F_AREA)) {
              double deltaX = livingentity.m_20185_() - player.m_20185_();
              double deltaZ = livingentity.m_20189_() - player.m_20189_();
              // Dividing offsets by the squared distance gives a horizontal push of 6 over the
              // distance: 6 at one block, 3 at two, with vertical fixed at 0.2. The 0.001 floor
              // stops division by zero; an entity at the player's x and z then gets 0.
              double distanceSq = Math.max(deltaX * deltaX + deltaZ * deltaZ, 0.001); // Avoid division by zero
              double pushStrength = 6.0f; // Fixed push force
              livingentity.m_6469_(player.m_269291_().m_269341_(), livingentity.m_21233_() * 0.2f);
              livingentity.m_5997_(
                      (deltaX / distanceSq) * pushStrength,
                      0.2,
                      (deltaZ / distanceSq) * pushStrength
              );
            }
          }
        }
        player.m_5661_(Component.m_237113_(
                        "Push!")
                .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD), false);
        // Cooldown argument is 2.0 * 60 = 120, set even when nothing was in range.
        player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (2.0D * 60));
    } else if (player.m_21205_().m_41720_() instanceof ItemCrossbow2
            && !player.m_36335_().m_41519_(player.m_21205_().m_41720_())) {
        ItemStack itemstack = player.m_21205_();
        ((ItemCrossbow2) itemstack.m_41720_()).time = ((int) (0.0D));
            // time was just set to 0, so 0 % 4 == 0 and the shot fires whenever the level check
            // passes.
            if (!world.f_46443_ && (int)(double)(((ItemCrossbow2) itemstack.m_41720_()).time) % (int)(double) 4 == 0) {
              // An ItemCrossbow2 that is also an ItemBOWShoot makes its own arrow; otherwise the
              // BOWSHOOT item does.
              ItemBOWShoot arrowitem = (ItemBOWShoot) (itemstack.m_41720_() instanceof ItemBOWShoot ? (ItemBOWShoot) itemstack.m_41720_()
                      : (ItemBOWShoot) ItemInit.BOWSHOOT.get());
              EntityBOWShoot abstractarrowentity = arrowitem.createArrow(world, itemstack, player);
              abstractarrowentity.m_37251_(player, player.m_146909_(), player.m_146908_(), (float) 0.2, (float) 10,
                      (float) 0.75);
              // Both sound arguments evaluate to 2.5.
              abstractarrowentity.m_5496_((SoundEvent)SoundInit.REFILEFIRE.get(), (float)2 + 0.5f, (float)2 + 0.5f);
              world.m_7967_(abstractarrowentity);
            }
        player.m_5661_(Component.m_237113_("Fire!")
                .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD), false);
        player.m_36335_().m_41524_(player.m_21205_().m_41720_(),
                20);
    } else if ((player.m_21205_().m_41720_() instanceof SwordItem || player.m_21205_().m_41720_() instanceof ItemCombatKnife || player.m_21205_().m_41720_() instanceof ItemSaw)
            && !player.m_36335_().m_41519_(player.m_21205_().m_41720_())) {
        // Searches from m_20299_(1.0f) along m_20154_ scaled by 2 for a living entity, inside the
        // player's box stretched by the same offset.
        float range = 2.0f;
        Vec3 eyePos = player.m_20299_(1.0f);
        Vec3 lookVec = player.m_20154_();
        Vec3 endVec = eyePos.m_82549_(new Vec3(
                lookVec.f_82479_ * range,
                lookVec.f_82480_ * range,
                lookVec.f_82481_ * range
        ));
        AABB searchBox = player.m_20191_().m_82363_(
                lookVec.f_82479_ * range,
                lookVec.f_82480_ * range,
                lookVec.f_82481_ * range
        ).m_82363_(1, 1, 1); // Extend box by 1 block towards positive x, y and z
        EntityHitResult intercept = ProjectileUtil.m_37304_(
                world,
                player,
                eyePos,
                endVec,
                searchBox,
                (e) -> e instanceof LivingEntity
        );
        // A miss does nothing and sets no cooldown, so the next message may try again at once.
        if (intercept != null)
        {
          LivingEntity livingentity = (LivingEntity) intercept.m_82443_();
          // The bonus adds 5 percent of m_21233_ for ItemCombatKnife and 10 percent for ItemSaw.
          // Below 80 m_21233_, a target qualifies when m_21223_ is under m_21233_ times
          // CAN_EXECUTE plus the bonus, e.g. 20, 0.3 and a knife give 6 + 1 = 7; from 80 up only
          // m_21223_ under 5 counts, with no bonus.
          float executeBonus = 0.0f;
          // Add bonus for combat knife
          if (player.m_21205_().m_41720_() instanceof ItemCombatKnife)
          {
            executeBonus += livingentity.m_21233_() * 0.05f;
          }
          if (player.m_21205_().m_41720_() instanceof ItemSaw)
          {
            executeBonus += livingentity.m_21233_() * 0.1f;
          }
          // Execute conditions
          if ((livingentity.m_21223_() < livingentity.m_21233_() * (float) (double) ModCommonConfig.CAN_EXECUTE.get() +
                  executeBonus && livingentity.m_21233_() < 80) ||
                  (livingentity.m_21223_() < 5 && livingentity.m_21233_() >= 80)) {
            double distance = eyePos.m_82557_(livingentity.m_20299_(1.0f));
            player.m_6674_(InteractionHand.MAIN_HAND);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2 , 20, false, false));
            player.m_5661_(Component.m_237113_(
                            "Execute!")
                    .m_130944_(ChatFormatting.DARK_RED, ChatFormatting.BOLD), false);
            // The player takes the target's two rotation values, then is passed the target's
            // coordinates through m_6021_.
            player.m_146926_(livingentity.m_146909_());
            player.m_146922_(livingentity.m_146908_());
            player.m_6021_(livingentity.m_20185_(), livingentity.m_20186_(), livingentity.m_20189_());
            player.m_5496_(SoundEvents.f_12317_, 3, 1);
            // Damage is m_21233_ plus m_21230_, above m_21233_ alone whenever m_21230_ is
            // positive.
            livingentity.m_6469_(player.m_269291_().m_269341_(),
                    livingentity.m_21233_() + livingentity.m_21230_());
            player.m_6756_(player.m_217043_().m_188503_(6));
            CommonFunctions.spawnFireFlame(player, ParticleInit.FLAME_PARTICLE.get());
            // Static field on Main, written from the thread running this queued task.
            Main.renderExecute = 20;
            BlockHitResult blockHitResult = getPlayerPOVHitResult(world, player, ClipContext.Fluid.NONE);
            double d = blockHitResult.m_82425_().m_203193_(eyePos);
            if (blockHitResult.m_6662_() == HitResult.Type.BLOCK && distance > d) {
            }
            // Cooldown argument is 140 + min(100, 3 * 20) = 200, applied only after an execution.
            player.m_36335_().m_41524_(player.m_21205_().m_41720_(),
                    140 + Math.min(100, 3 * 20));
          }
        }
    }
    });

    return true;
  }

  /**
   * Keeps entities passing m_6084_ that are not players, so every player, the sender included,
   * escapes both area effects; as a static field it is ready before any queued task reads it.
   */
  private static final Predicate<Entity> F_AREA = (entity) -> entity.m_6084_()
    && !(entity instanceof Player);
    /**
     * Turns the two rotation values into a direction via radians, scales it by getBlockReach from
     * the m_146892_ point and clips blocks by outline with the given fluid mode; with both values
     * 0, f2 = -1, f3 = 0, f4 = -1 and f5 = 0, giving direction (0, 0, 1).
     */
    protected static BlockHitResult getPlayerPOVHitResult(Level pLevel, Player pPlayer, ClipContext.Fluid pFluidMode) {
      float f = pPlayer.m_146909_();
      float f1 = pPlayer.m_146908_();
      Vec3 vec3 = pPlayer.m_146892_();
      float f2 = Mth.m_14089_(-f1 * ((float)Math.PI / 180F) - (float)Math.PI);
      float f3 = Mth.m_14031_(-f1 * ((float)Math.PI / 180F) - (float)Math.PI);
      float f4 = -Mth.m_14089_(-f * ((float)Math.PI / 180F));
      float f5 = Mth.m_14031_(-f * ((float)Math.PI / 180F));
      float f6 = f3 * f4;
      float f7 = f2 * f4;
      double d0 = pPlayer.getBlockReach();
      Vec3 vec31 = vec3.m_82520_((double)f6 * d0, (double)f5 * d0, (double)f7 * d0);
      return pLevel.m_45547_(new ClipContext(vec3, vec31, ClipContext.Block.OUTLINE, pFluidMode, pPlayer));
    }

}
