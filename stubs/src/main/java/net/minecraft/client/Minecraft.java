// Stand-in for Minecraft's Minecraft: the client singleton with its player, level, current screen, options, window and renderers.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static Minecraft instance;

    /** player: the client player, null when no world is loaded. */
    public Player f_91074_;
    /** level: the client level, null when no world is loaded. */
    public ClientLevel f_91073_;
    /** screen: the open screen, null when none is open. */
    public Screen f_91080_;
    /** options: the client's settings, with the game's key mappings. */
    public final Options f_91066_ = new Options();
    /** font */
    public final Font f_91062_ = new Font();

    private final Window window = new Window(854, 480);
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    private final ModelManager modelManager = new ModelManager();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    private final ItemRenderer itemRenderer;

    public Minecraft() {
        this.itemRenderer = new ItemRenderer(blockEntityRenderDispatcher, entityModels);
    }

    /** getInstance: the one client, made on first use. */
    public static synchronized Minecraft m_91087_() {
        // Made lazily here; the game's getInstance only returns the client created at startup.
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    /**
     * setScreen: the old screen is told it is removed, the new one becomes current and is
     * initialised to the GUI-scaled window size. Null closes the open screen.
     */
    public void m_91152_(Screen screen) {
        if (this.f_91080_ != null && this.f_91080_ != screen) {
            this.f_91080_.m_7861_();
        }
        // Null simply closes the screen here; the game opens the title screen when no level is
        // loaded.
        this.f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, window.m_85445_(), window.m_85446_());
        }
    }

    /** getItemRenderer */
    public ItemRenderer m_91291_() {
        return itemRenderer;
    }

    /** getBlockEntityRenderDispatcher */
    public BlockEntityRenderDispatcher m_167982_() {
        return blockEntityRenderDispatcher;
    }

    /** getEntityModels */
    public EntityModelSet m_167973_() {
        return entityModels;
    }

    /** getEntityRenderDispatcher */
    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }

    /** getBlockRenderer */
    public BlockRenderDispatcher m_91289_() {
        return blockRenderer;
    }

    /** getModelManager */
    public ModelManager m_91304_() {
        return modelManager;
    }

    /** getWindow */
    public Window m_91268_() {
        return window;
    }
}
