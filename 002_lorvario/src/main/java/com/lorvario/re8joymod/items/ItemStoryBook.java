/*
 * Defines a story book item that opens a story book GUI through Main.PROXY when used and draws
 * itself with a BookItemRenderer. The constructor configures the item's properties.
 * initializeClient hands the renderer to the caller through an IClientItemExtensions. The use
 * method decides from the world's f_46443_ flag whether to open the GUI.
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.items.itemBook.BookItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemStoryBook extends Item {

    public ItemStoryBook() {
        // The properties are set up with Main.TUTORIAL_TAB and then the value 1 through chained
        // calls before being passed to Item.
        super(new Properties().m_41491_(Main.TUTORIAL_TAB).m_41487_(1));
    }

    private boolean isUsing = false;

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The renderer is built when the anonymous extension is created, from two objects taken
        // from Minecraft.m_91087_().
        consumer.accept(new IClientItemExtensions() {
            // One BookItemRenderer per accept call, returned on every getCustomRenderer call.
            private final BlockEntityWithoutLevelRenderer renderer = new BookItemRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        });
    }

    public UseAnim m_6164_(ItemStack stack) {
        // Returns BOW for every stack, since the stack argument is not read.
        return UseAnim.BOW;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Returns the fixed value 300 for every stack.
        return 300;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        // The stack comes from the hand the player used, so either hand works.
        ItemStack stack = player.m_21120_(hand);
        // The GUI opens only when world.f_46443_ is true. Otherwise nothing else runs before the
        // return.
        if (world.f_46443_) {
            Main.PROXY.openRe8StoryBookGui(stack);
        }
        // The held stack is returned in both cases, and the same f_46443_ flag is passed as the
        // second argument.
        return InteractionResultHolder.m_19092_(stack, world.f_46443_);
    }

    // Checks the entity's state but performs no action.
    public void entityInside(BlockState state, Level world, BlockPos pos, Entity entity) {
        {
            {
                if ((Object) world instanceof ServerLevel && !entity.m_20159_() && !entity.m_20160_() && entity.m_6072_()) {
                    {}

                }
            }
        }

    }

}
