// Stand-in for Minecraft's Block: a kind of block; its item form is the block item made for it.
package net.minecraft.world.level.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public Item m_5456_() {
        return BY_BLOCK.get(this);
    }
}
