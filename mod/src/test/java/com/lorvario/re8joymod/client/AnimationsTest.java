/*
 * Runs single frames of GeckoLib animation controllers and checks which animation each
 * controller's predicate picks from the animatable's state. The two frame overloads cover both
 * library versions in use: each looks up a named controller, processes it once with a moving flag
 * and returns what it ended on. gl3 and once build the expected value in each version's form for
 * assertEquals. Tests set attack state, health or a player's hit before a frame, so the predicate
 * sees it.
 */
package com.lorvario.re8joymod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.EntityBrute;
import com.lorvario.re8joymod.entity.EntityLycan;
import com.lorvario.re8joymod.init.EntityInit;
import com.lorvario.re8joymod.init.ItemInit;
import com.lorvario.re8joymod.items.ItemMeteor;
import com.lorvario.re8joymod.items.ItemWand;

import host.Launcher;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;

/** Entity, armour and item animations: what each controller's predicate picks for the animatable's state. */
class AnimationsTest {
    private static final Launcher GAME = TestWorld.GAME;

    /** GeckoLib 3: one frame of the named controller; the animation it is left with. */
    private static AnimationBuilder frame(software.bernie.geckolib3.core.IAnimatable animatable, int id, String name, boolean moving) {
        software.bernie.geckolib3.core.controller.AnimationController<?> controller =
                animatable.getFactory().getOrCreateAnimationData(id).getAnimationControllers().get(name);
        // Zero times and no extra data are passed, so only the moving flag and the animatable's
        // own state feed the predicate.
        controller.process(0.0F, 0.0F, 0.0F, moving, List.of());
        // Returns whatever the controller holds after the frame, which is still the last animation
        // set when the predicate sets nothing.
        return controller.getCurrentAnimation();
    }

    private static AnimationBuilder gl3(String name, boolean loop) {
        return new AnimationBuilder().addAnimation(name, loop);
    }

    /** GeckoLib 4: one frame of the named controller. */
    private static AnimationController<?> frame(software.bernie.geckolib.core.animatable.GeoAnimatable animatable, String name, boolean moving) {
        // The manager is looked up under id 0 for every GeckoLib 4 animatable here, entity and
        // item alike.
        AnimationController<?> controller = animatable.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get(name);
        controller.process(0.0F, 0.0F, 0.0F, moving);
        return controller;
    }

    /**
     * Every GeckoLib 4 expectation in these tests, idle and walk included, is a play-once
     * animation.
     */
    private static RawAnimation once(String name) {
        return RawAnimation.begin().then(name, Animation.LoopType.PLAY_ONCE);
    }

    @Test
    void lycanControllersFollowMotionStateAndDeath() {
        EntityLycan lycan = EntityInit.LYCAN.get().m_20615_(TestWorld.level());
        // GeckoLib 3 keeps animation data per id, so every frame of this Lycan uses its own id.
        int id = lycan.m_19879_();
        assertEquals(gl3("animation.lycan.idle", true), frame(lycan, id, "controller", false));
        assertEquals(gl3("animation.lycan.walk", true), frame(lycan, id, "controller", true));
        lycan.setAttackingState(1);
        assertEquals(gl3("animation.lycan.attack", false), frame(lycan, id, "controller1", false));
        lycan.setAttackingState(2);
        assertEquals(gl3("animation.lycan.attack2", false), frame(lycan, id, "controller1", false));
        // STATE 0 sets nothing: the last attack stays.
        lycan.setAttackingState(0);
        assertEquals(gl3("animation.lycan.attack2", false), frame(lycan, id, "controller1", false));

        lycan.setAttackingState(1);
        // At health 0 the main controller plays death even while moving, and controller1 stays on
        // attack2 although the state was set back to 1.
        lycan.m_21153_(0.0F);
        assertEquals(gl3("animation.lycan.death", true), frame(lycan, id, "controller", true));
        assertEquals(gl3("animation.lycan.attack2", false), frame(lycan, id, "controller1", false));
    }

    @Test
    void bruteControllersFollowMotionStateAndDeath() {
        EntityBrute brute = EntityInit.BRUTE.get().m_20615_(TestWorld.level());
        assertEquals(once("animation.brute.idle"), frame(brute, "controller", false).getCurrentRawAnimation());
        assertEquals(once("animation.brute.walk"), frame(brute, "controller", true).getCurrentRawAnimation());
        brute.setAttackingState(2);
        assertEquals(once("animation.brute.attack2"), frame(brute, "controller1", false).getCurrentRawAnimation());
        brute.setAttackingState(1);
        assertEquals(once("animation.brute.attack1"), frame(brute, "controller1", false).getCurrentRawAnimation());
        brute.setAttackingState(0);
        // Attack state 0 makes controller1 stop, where the Lycan kept its last attack.
        assertEquals(PlayState.STOP, frame(brute, "controller1", false).getLastPlayState());

        brute.setAttackingState(1);
        brute.m_21153_(0.0F);
        assertEquals(once("animation.brute.death"), frame(brute, "controller", true).getCurrentRawAnimation());
        // After death controller1 stops even though the attack state is 1.
        assertEquals(PlayState.STOP, frame(brute, "controller1", false).getLastPlayState());
    }

    @Test
    void aHitPlaysTheMeteorAttackAndTheWandOneShotForEightFrames() {
        ItemMeteor meteor = (ItemMeteor) ItemInit.METEOR.get();
        ItemWand wand = (ItemWand) ItemInit.SADDLERWAND.get();
        assertEquals(once("animation.meteor.idle"), frame(meteor, "controller", false).getCurrentRawAnimation());
        // The wand uses GeckoLib 3 and keeps its data under id 1, passed on each of its frames.
        assertEquals(gl3("animation.wand.idle", true), frame(wand, 1, "controller", false));
        ServerLevel level = TestWorld.level();
        ServerPlayer player = TestWorld.player(level);
        for (Item held : List.of(meteor, wand)) {
            // Each item in turn is held in the main hand while the player hits a freshly spawned
            // Lycana, which starts that item's attack.
            player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(held));
            player.m_5706_(TestWorld.spawn(EntityInit.LYCANA.get(), level, 1, 0, 0));
        }
        // Both attacks hold for exactly 8 frames; the ninth frame of each controller is back to
        // idle.
        for (int i = 0; i < 8; i++) {
            assertEquals(once("animation.meteor.attack"), frame(meteor, "controller", false).getCurrentRawAnimation());
            assertEquals(ILoopType.EDefaultLoopTypes.PLAY_ONCE, frame(wand, 1, "controller", false).getRawAnimationList().get(0).loopType());
        }
        assertEquals(once("animation.meteor.idle"), frame(meteor, "controller", false).getCurrentRawAnimation());
        assertEquals(gl3("animation.wand.idle", true), frame(wand, 1, "controller", false));
    }
}
