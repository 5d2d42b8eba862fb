/*
 * Posts Forge client events on the main bus and checks what the mod's handlers draw or change: a
 * blade pose while the static countdown Main.renderExecute runs, ten thirst icons on the overlay,
 * and camera angles during a screen shake. The handlers read the player from the shared Minecraft
 * instance, so each test first gets a fresh client player set there, and the player and countdown
 * are cleared after it. Draws land in the item renderer's heldDraws list and blits in
 * GuiComponent.BLITS, which the tests clear and then read back.
 */
package com.lorvario.re8joymod.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.TestWorld;
import com.lorvario.re8joymod.entity.EntityCameraShake;
import com.lorvario.re8joymod.init.ItemInit;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.renderer.entity.ItemRenderer.HeldDraw;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.ForgeIngameGui;
import net.minecraftforge.client.gui.IIngameOverlay;
import net.minecraftforge.common.MinecraftForge;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Execute swing, thirst overlay and the bosses' camera shake: the FORGE-bus handlers of event/ClientEvents. */
class ClientEventsTest {
    private static final Launcher GAME = TestWorld.GAME;
    private final Minecraft mc = Minecraft.m_91087_();
    /**
     * The renderer's own list, so draws are recorded here and clearing it before each test empties
     * the record.
     */
    private final List<HeldDraw> draws = mc.m_91291_().heldDraws;
    private Player player;

    @BeforeEach
    void clientPlayer() {
        // Player is abstract, hence the empty anonymous subclass; the handlers reach this player
        // through mc.
        player = new Player(mc.f_91073_, "Client") {
        };
        mc.f_91074_ = player;
        draws.clear();
    }

    @AfterEach
    void leave() {
        mc.f_91074_ = null;
        // renderExecute is static on Main, so it is reset to keep one test's countdown out of the
        // next.
        Main.renderExecute = 0;
    }

    private RenderHandEvent renderHand(InteractionHand hand) {
        // The event carries the very stack the player holds in that hand, the object assertSame
        // later finds in the draw.
        RenderHandEvent event = new RenderHandEvent(hand, new PoseStack(), null, 15728880, 0.0F, 0.0F, 0.0F, 0.0F, player.m_21120_(hand));
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    @Test
    void executeSwingPosesTheBladeWhileTheCountdownRuns() {
        ItemStack blade = new ItemStack(ItemInit.METEOR.get());
        player.m_21008_(InteractionHand.MAIN_HAND, blade);
        Main.renderExecute = 20;

        RenderHandEvent event = renderHand(InteractionHand.MAIN_HAND);
        // Each main-hand render with a blade lowers the countdown by one, here from 20 to 19.
        assertEquals(19, Main.renderExecute);
        assertTrue(event.getPoseStack().m_85851_());
        assertTrue(event.isCanceled()); // the blade is drawn only here, not by the normal hand rendering too
        HeldDraw draw = draws.get(0);
        assertSame(blade, draw.stack());
        assertEquals(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, draw.context());
        // Step 1 of 20 gives progress 0.25, so y = -0.6 * 0.25 - 0.3 + 0.4 = -0.05.
        Matrix4f m = draw.pose();
        assertEquals(0.4F, m.m30(), 1.0E-5F);
        assertEquals(-0.05F, m.m31(), 1.0E-5F);
        assertEquals(-1.0F, m.m32(), 1.0E-5F);
        // Z -90 then X -90, scaled by 1.5: the item's x axis points down, its y axis away.
        assertVector(0.0F, -1.5F, 0.0F, m.transformDirection(new Vector3f(1.0F, 0.0F, 0.0F)));
        assertVector(0.0F, 0.0F, -1.5F, m.transformDirection(new Vector3f(0.0F, 1.0F, 0.0F)));

        // 30 more renders make 31 in all, yet the countdown stops at 0 and only the 20 renders
        // that found it above 0 drew the blade.
        for (int i = 0; i < 30; i++) {
            renderHand(InteractionHand.MAIN_HAND);
        }
        assertEquals(0, Main.renderExecute);
        assertEquals(20, draws.size());
        // Step 4 reaches progress 1.0: y = -0.6 - 0.3 + 0.4 = -0.5.
        assertEquals(-0.5F, draws.get(3).pose().m31(), 1.0E-5F);
    }

    /**
     * With the storybook in the main hand, nothing is drawn, the event stays uncancelled and the
     * countdown keeps 5. The combat knife in the off hand is drawn and counts down, at x -0.4 (the
     * main hand's 0.4 mirrored) in the left-hand context.
     */
    @Test
    void onlyABladeIsDrawnAndTheOffHandMirrorsX() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.STORYBOOK.get()));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ItemInit.COMBATKNIFE.get()));
        Main.renderExecute = 5;

        assertFalse(renderHand(InteractionHand.MAIN_HAND).isCanceled());
        assertEquals(5, Main.renderExecute);
        assertTrue(draws.isEmpty());
        renderHand(InteractionHand.OFF_HAND);
        assertEquals(4, Main.renderExecute);
        assertEquals(-0.4F, draws.get(0).pose().m30(), 1.0E-5F);
        assertEquals(ItemDisplayContext.FIRST_PERSON_LEFT_HAND, draws.get(0).context());
    }

    private static void assertVector(float x, float y, float z, Vector3f v) {
        assertEquals(x, v.x, 1.0E-5F);
        assertEquals(y, v.y, 1.0E-5F);
        assertEquals(z, v.z, 1.0E-5F);
    }

    @Test
    void theOverlayEventsDrawTenThirstIconsAtTheBottomCentre() {
        GuiComponent.BLITS.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), 0.0F, mc.m_91268_(), RenderGameOverlayEvent.ElementType.ALL));
        // The 854x480 window at GUI scale 2 is 427x240: x = 213 - 94 = 119, y = 240 - 54 = 186.
        assertEquals(10, GuiComponent.BLITS.size());
        for (int i = 0; i < 10; i++) {
            // The icons are 13 by 13 and step 9 apart along x at one y, so neighbours overlap by
            // 4.
            assertArrayEquals(new int[] {119 + 9 * i, 186, 13, 13}, GuiComponent.BLITS.get(i));
        }
        assertEquals(new ResourceLocation("re8joymod", "textures/gui/full_thirst.png"), RenderSystem.getShaderTextureLocation(0));

        // The hotbar layer draws the ten icons a second time, while another layer and the Post
        // event add nothing.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.PreLayer(new PoseStack(), 0.0F, mc.m_91268_(), ForgeIngameGui.HOTBAR_ELEMENT));
        assertEquals(20, GuiComponent.BLITS.size());
        // Only the hotbar's layer draws them again, not every layer of the frame.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.PreLayer(new PoseStack(), 0.0F, mc.m_91268_(), new IIngameOverlay() {
        }));
        assertEquals(20, GuiComponent.BLITS.size());
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new PoseStack(), 0.0F, mc.m_91268_(), RenderGameOverlayEvent.ElementType.ALL));
        assertEquals(20, GuiComponent.BLITS.size());
    }

    /** The camera angles a frame ends up with, all three starting at 10 degrees. */
    private static ViewportEvent.ComputeCameraAngles cameraAngles() {
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(0.0F, 10.0F, 10.0F, 10.0F);
        MinecraftForge.EVENT_BUS.post(angles);
        return angles;
    }

    @Test
    void aCameraShakeSwingsTheViewOfAPlayerInItsRadiusUntilItHasFaded() {
        ServerLevel level = TestWorld.level();
        // The client's player, in the one level this process keeps.
        mc.f_91074_ = TestWorld.player(level);
        // The shake's centre (0, 0, 10) is 10 blocks from the player at the origin, inside the 30
        // passed with it, so the first frame moves all three angles by more than half a degree.
        EntityCameraShake.ScreenShake(level, new Vec3(0.0, 0.0, 10.0), 30.0F, 0.15F, 0, 50);
        ViewportEvent.ComputeCameraAngles angles = cameraAngles();
        assertTrue(Math.abs(angles.getPitch() - 10.0F) > 0.5F && Math.abs(angles.getYaw() - 10.0F) > 0.5F
                && Math.abs(angles.getRoll() - 10.0F) > 0.5F);

        // At z 45 the player is 35 blocks from the centre, past 30, and pitch stays at 10.
        mc.f_91074_.m_6034_(0.0, 0.0, 45.0);
        angles = cameraAngles();
        assertEquals(10.0F, angles.getPitch());
        mc.f_91074_.m_6034_(0.0, 0.0, 0.0);
        // Duration 0 and fade 50: gone on its 51st tick.
        for (int i = 0; i < 51; i++) {
            level.tick();
        }
        // Each getter reads a fresh frame, and once the shake has faded all three angles are back
        // at 10.
        assertEquals(List.of(10.0F, 10.0F, 10.0F), List.of(cameraAngles().getPitch(), cameraAngles().getYaw(), cameraAngles().getRoll()));
    }
}
