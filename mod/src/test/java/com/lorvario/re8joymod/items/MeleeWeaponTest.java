/*
 * Tests what the melee and special weapons do on a hit and on use. Each test holds an item, ticks
 * the level once so its modifiers take effect, then spawns 35-health Lycanas along the x axis and
 * attacks or uses the item. It checks health, motion, durability, cooldowns and the sounds the
 * level recorded. Chance effects are reached by hitting fresh targets, up to 500 times, until the
 * effect appears.
 */
package com.lorvario.re8joymod.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.EntityLycana;
import com.lorvario.re8joymod.init.EffectInit;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.init.SoundInit;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.util.GeckoLibUtil;

/** What the melee and special weapons do when they hit or are used. */
class MeleeWeaponTest {
    /**
     * A new instance per test gives each test its own level and player, with no cooldowns or
     * sounds left over.
     */
    private final ServerLevel level = TestWorld.level();
    private final ServerPlayer player = TestWorld.player(level);

    /** Takes the item in hand; on the level's next tick, as in the game, its modifiers reach the player. */
    private ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        level.tick();
        return stack;
    }

    /** A 35-health Lycana, a plain mob with no armour and no damage rule of its own. */
    private EntityLycana lycana(double x) {
        // Only x varies; y and z stay 0, so a target's distance from the player is its x.
        return TestWorld.spawn(EntityInit.LYCANA.get(), level, x, 0, 0);
    }

    private long sounds(SoundEvent sound, float volume) {
        // Sounds are matched on both the event and the exact volume, so a weapon's own sound is
        // counted apart from others of the same event.
        return level.sounds.stream().filter(s -> s.sound() == sound && s.volume() == volume).count();
    }

    @Test
    void anUriasHammerHitStrikesEveryNonPlayerWithinEightBlocksForTheXuanfengBonus() {
        ItemStack hammer = hold(ItemInit.URIASHAMMER.get());
        EntityLycana target = lycana(2);
        EntityLycana near = lycana(8);
        EntityLycana far = lycana(9);
        ServerPlayer other = TestWorld.player(level);
        other.m_7678_(3, 0, 0, 0, 0);

        player.m_5706_(target);
        // The player's own hit (1, the axe's 5 and the tier's 6) outdoes the bonus on the target.
        assertEquals(35 - 12, target.m_21223_());
        // The Lycana 8 blocks away takes the bonus of 6, while the one at 9 takes nothing, which
        // puts the edge of the range at 8.
        assertEquals(35 - 6, near.m_21223_());
        assertEquals(35, far.m_21223_());
        // A second player 3 blocks away keeps 20 health, since players are left out.
        assertEquals(20, other.m_21223_());
        // There is one sound for each Lycana struck by the bonus: the target and the one at 8.
        assertEquals(2, sounds(SoundEvents.f_12064_, 3.0F));
        assertEquals(0, hammer.m_41773_());
    }

    @Test
    void theTentaclePullsAndHurtsNonPlayersWithinSixBlocksThenCoolsDown() {
        ItemStack tenta = hold(ItemInit.TENTA.get());
        EntityLycana target = lycana(4);
        // Its eyes level with the point 1.6 above the player's feet, so it is pulled straight back.
        target.m_6034_(4, (double) 1.6F - target.m_20192_(), 0);
        EntityLycana far = lycana(7.5);
        IronGolem golem = TestWorld.spawn(EntityType.f_20460_, level, -4, 0, 0);

        tenta.m_41682_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(35 - 5, target.m_21223_());
        Vec3 pull = target.m_20184_();
        // At x = 4 the pull comes out to -1.5 along x, straight toward the player, with no y or z
        // part.
        assertEquals(-1.5, pull.f_82479_, 1.0E-6);
        assertEquals(0.0, pull.f_82480_, 1.0E-6);
        assertEquals(0.0, pull.f_82481_, 1.0E-6);
        assertEquals(35, far.m_21223_());
        // An iron golem loses a quarter of its health instead, and its knockback resistance holds it.
        assertEquals(75.0F, golem.m_21223_());
        assertEquals(Vec3.f_82478_, golem.m_20184_());
        assertTrue(player.m_36335_().m_41519_(ItemInit.TENTA.get()));

        // While it cools down for 100 ticks a use does nothing.
        target.f_19802_ = 0;
        tenta.m_41682_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(35 - 5, target.m_21223_());
        // After 99 cooldown ticks the tentacle is still cooling down; the 100th ends it.
        for (int tick = 0; tick < 99; tick++) {
            player.m_36335_().m_41518_();
        }
        assertTrue(player.m_36335_().m_41519_(ItemInit.TENTA.get()));
        player.m_36335_().m_41518_();
        assertFalse(player.m_36335_().m_41519_(ItemInit.TENTA.get()));
    }

    @Test
    void aTentacleHitOnlySometimesInfectsAndNeverSweeps() {
        ItemStack tenta = hold(ItemInit.TENTA.get());
        EntityLycana near = lycana(4);
        EntityLycana target;
        int hits = 0;
        do {
            target = lycana(2);
            player.m_5706_(target);
            hits++;
        } while (!target.m_21023_(EffectInit.PLAGAS.get()) && hits < 500);
        MobEffectInstance plagas = target.m_21124_(EffectInit.PLAGAS.get());
        assertEquals(300, plagas.m_19557_());
        assertEquals(0, plagas.m_19564_());
        assertEquals(35 - 9, target.m_21223_()); // only the player's hit: 1, the axe's 6 and the tier's 2
        // The Lycana 4 blocks away is never hurt, which shows the hit does not sweep.
        assertEquals(35, near.m_21223_());
    }

    @Test
    void theSawTakesAQuarterOfMaxHealthAndPushesByFourOverTheDistance() {
        ItemStack saw = hold(ItemInit.SAW.get());
        EntityLycana target = lycana(2);
        EntityLycana far = lycana(4);

        saw.m_41682_(level, player, InteractionHand.MAIN_HAND);
        // A quarter of 35 is 8.75, leaving 26.25.
        assertEquals(35 - 35 * 0.25F, target.m_21223_());
        // The push is 4 divided by the distance: 4 / 2 = 2 along x, plus a fixed 0.2 upward.
        assertEquals(new Vec3(2, 0.2, 0), target.m_20184_());
        assertEquals(35, far.m_21223_());
        assertEquals(1, sounds(SoundInit.CHAINSAW.get(), 4.5F));
        // The use wears the saw by 1 and starts its cooldown.
        assertEquals(1, saw.m_41773_());
        assertTrue(player.m_36335_().m_41519_(ItemInit.SAW.get()));

        target.f_19802_ = 0;
        saw.m_41682_(level, player, InteractionHand.MAIN_HAND);
        // A second use during the cooldown neither wears the saw nor hurts the target.
        assertEquals(1, saw.m_41773_());
        assertEquals(35 - 35 * 0.25F, target.m_21223_());
    }

    @Test
    void onlyTheHagWandSweepsForTheZhihuBonusOtherKswordsHitAsSwords() {
        ItemStack ksword = hold(ItemInit.KSWORD.get());
        EntityLycana near = lycana(6.5);
        player.m_5706_(lycana(2));
        // The plain ksword reaches nothing at 6.5, and its hit wears it by 1.
        assertEquals(35, near.m_21223_());
        assertEquals(1, ksword.m_41773_());

        ItemStack hagwand = hold(ItemInit.HAGWAND.get());
        near = lycana(6.5); // an unhurt Lycana over air leaves on its tick, so a new one stands there
        EntityLycana target = lycana(2);
        player.m_5706_(target);
        assertEquals(35 - 9, target.m_21223_()); // the player's hit (1, the sword's 3, the tier's 5) outdoes the sweep's 5
        assertEquals(35 - 5, near.m_21223_());
        // The hag wand's hit, unlike the ksword's, does not wear it.
        assertEquals(0, hagwand.m_41773_());
    }

    @Test
    void theWandMimicsOnlyTheMobsTargetingItsUser() {
        ItemStack wand = hold(ItemInit.SADDLERWAND.get());
        EntityLycana hunter = lycana(9);
        hunter.m_6710_(player);
        EntityLycana idle = lycana(3);
        EntityLycana far = lycana(12);
        far.m_6710_(player);

        // Only a mob both targeting the player and in range gets mimic: the hunter at 9 does, the
        // idle one at 3 and the targeting one at 12 do not.
        wand.m_41682_(level, player, InteractionHand.MAIN_HAND);
        MobEffectInstance mimic = hunter.m_21124_(EffectInit.MIMIC.get());
        assertEquals(200, mimic.m_19557_());
        assertEquals(0, mimic.m_19564_());
        assertFalse(idle.m_21023_(EffectInit.MIMIC.get()));
        assertFalse(far.m_21023_(EffectInit.MIMIC.get()));
        // The use wears the wand by 1 and starts its cooldown.
        assertEquals(1, wand.m_41773_());
        assertTrue(player.m_36335_().m_41519_(ItemInit.SADDLERWAND.get()));
    }

    /** Used from the off hand, the tentacle hands back its own stack and the wand wears itself, not what the main hand holds. */
    @Test
    void fromTheOffHandTheTentacleAndTheWandUseTheirOwnStack() {
        ItemStack sword = hold(ItemInit.EBONY_WOODEN_SWORD.get());
        ItemStack tenta = new ItemStack(ItemInit.TENTA.get());
        player.m_21008_(InteractionHand.OFF_HAND, tenta);
        assertSame(tenta, tenta.m_41682_(level, player, InteractionHand.OFF_HAND).m_19095_());
        ItemStack wand = new ItemStack(ItemInit.SADDLERWAND.get());
        player.m_21008_(InteractionHand.OFF_HAND, wand);
        wand.m_41682_(level, player, InteractionHand.OFF_HAND);
        assertEquals(1, wand.m_41773_());
        // The sword held in the main hand is untouched by the off-hand uses.
        assertEquals(0, sword.m_41773_());
    }

    @Test
    void anElectricRodHitSometimesStunsAndWearsTheRodEachTime() {
        ItemStack rod = hold(ItemInit.EROD.get());
        EntityLycana target;
        int hits = 0;
        do {
            target = lycana(2);
            player.m_5706_(target);
            hits++;
        } while (!target.m_21023_(EffectInit.STUN.get()) && hits < 500);
        MobEffectInstance stun = target.m_21124_(EffectInit.STUN.get());
        assertEquals(100, stun.m_19557_());
        assertEquals(1, stun.m_19564_());
        // The rod's damage equals the number of hits, so every hit wears it by exactly 1, stun or
        // not.
        assertEquals(hits, rod.m_41773_());
    }

    @Test
    void theSilverBladeStrengthensItsWielderOnlyAgainstTheListedFoes() {
        ItemStack blade = hold(ItemInit.SLIVERREN.get());
        player.m_5706_(lycana(2));
        // A plain Lycana is not on the list, so no strength is given.
        assertFalse(player.m_21023_(MobEffects.f_19600_));

        double damage = player.m_21133_(Attributes.f_22281_);
        player.m_5706_(TestWorld.spawn(EntityInit.BELA.get(), level, 2, 0, 0));
        MobEffectInstance strength = player.m_21124_(MobEffects.f_19600_);
        assertEquals(30, strength.m_19557_());
        assertEquals(10, strength.m_19564_());
        assertEquals(damage + 3 * 11, player.m_21133_(Attributes.f_22281_)); // strength adds 3 a level
        assertEquals(0, blade.m_41773_());
    }

    @Test
    void thePreciseAttackSwordInHandAddsAboutABillionAttackDamageUpToTheCapAndTakesItBackWhenPutAway() {
        EntityLycana target = lycana(2);
        player.m_5706_(target);
        assertEquals(35 - 1, target.m_21223_()); // a bare hand hits for 1

        hold(ItemInit.PREATTACK.get());
        assertEquals(2048.0, player.m_21133_(Attributes.f_22281_)); // 1 and 1000000001, held to the attribute's cap
        // Attack speed comes out to 2, the base 4 less 2.
        assertEquals(4.0 - 2.0, player.m_21133_(Attributes.f_22283_));
        EntityLycana second = lycana(2);
        player.m_5706_(second);
        // With damage at the cap, a single hit kills a 35-health Lycana.
        assertTrue(second.m_21224_());

        player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        // The tick after the hand is emptied removes the modifier, bringing damage back to the
        // bare 1.
        level.tick();
        assertEquals(1.0, player.m_21133_(Attributes.f_22281_));
    }

    @Test
    void hitsStartTheHitAnimationsOfTheMeteorTheWandAndTheHammer() {
        ItemMeteor meteor = (ItemMeteor) ItemInit.METEOR.get();
        AnimationController<?> meteorController = meteor.factory.getManagerForId(1).getAnimationControllers().get("controller");
        hold(meteor);
        player.m_5706_(lycana(2));
        // The meteor controller plays its attack for eight process calls after the hit and returns
        // to idle on the ninth.
        for (int call = 0; call < 8; call++) {
            meteorController.process(0, 0, 0, false);
            assertEquals(List.of("animation.meteor.attack"), meteorController.getCurrentRawAnimation().getAnimationNames());
        }
        meteorController.process(0, 0, 0, false);
        assertEquals(List.of("animation.meteor.idle"), meteorController.getCurrentRawAnimation().getAnimationNames());

        ItemWand wand = (ItemWand) ItemInit.SADDLERWAND.get();
        var wandController = wand.factory.getOrCreateAnimationData(1).getAnimationControllers().get("controller");
        hold(wand);
        player.m_5706_(lycana(2));
        // The wand runs its idle animation once, not looping, for eight calls after a hit, then
        // goes back to looping it.
        for (int call = 0; call < 8; call++) {
            wandController.process(0, 0, 0, false, List.of());
            assertEquals(new AnimationBuilder().addAnimation("animation.wand.idle", false), wandController.getCurrentAnimation());
        }
        wandController.process(0, 0, 0, false, List.of());
        assertEquals(new AnimationBuilder().addAnimation("animation.wand.idle", true), wandController.getCurrentAnimation());

        // The hammer's hit is synced by the stack's id to that stack's controller.
        ItemStack hammer = hold(ItemInit.DIMIHANBLADE.get());
        player.m_5706_(lycana(2));
        // The stack's id picks out the controller belonging to that hammer stack, which is where
        // the hit animation was sent.
        int id = GeckoLibUtil.guaranteeIDForStack(hammer, level);
        var hammerController = GeckoLibUtil.getControllerForID(((ItemHammer) hammer.m_41720_()).factory, id, "controller");
        assertEquals(new AnimationBuilder().addAnimation("animation.hammer.hit", false), hammerController.getCurrentAnimation());
        assertEquals(1, ItemHammer.attr);
        assertEquals(0, hammer.m_41773_());
    }
}
