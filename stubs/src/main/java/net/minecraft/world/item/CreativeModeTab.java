// Stand-in for Minecraft's CreativeModeTab: a creative inventory tab with its icon, title and listed items.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Supplier<ItemStack> iconGenerator;
    private final Component displayName;
    private final DisplayItemsGenerator displayItemsGenerator;

    private CreativeModeTab(Builder builder) {
        this.iconGenerator = builder.iconGenerator;
        this.displayName = builder.displayName;
        this.displayItemsGenerator = builder.displayItemsGenerator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ItemStack getIconItem() {
        return iconGenerator.get();
    }

    public Component getDisplayName() {
        return displayName;
    }

    /**
     * Rebuilds the tab's contents as the creative screen does when it opens: the stacks its
     * generator accepts, in that order, then the items that named this tab in their properties.
     * As in Forge, a stack of the same item and tag as one already accepted keeps the first place.
     */
    public List<ItemStack> getDisplayItems() {
        // Unlike Minecraft, which hands back the contents last built, every call here runs the
        // generator again.
        List<ItemStack> items = new ArrayList<>();
        List<Item> listed = new ArrayList<>();
        displayItemsGenerator.accept(new ItemDisplayParameters(), stack -> {
            if (items.stream().noneMatch(held -> ItemStack.m_150942_(held, stack))) {
                items.add(stack);
            }
            listed.add(stack.m_41720_());
        });
        for (Item item : Registry.of(Registries.ITEM)) {
            if (item.m_41471_() == this && !listed.contains(item)) {
                items.add(new ItemStack(item));
            }
        }
        return Collections.unmodifiableList(items);
    }

    public static class Builder {
        private Supplier<ItemStack> iconGenerator = () -> ItemStack.f_41583_;
        private Component displayName = Component.m_237113_("");
        private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
        };

        public Builder icon(Supplier<ItemStack> icon) {
            this.iconGenerator = icon;
            return this;
        }

        public Builder title(Component title) {
            this.displayName = title;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator generator) {
            this.displayItemsGenerator = generator;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(this);
        }
    }

    public static class ItemDisplayParameters {
    }

    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack);

        default void accept(ItemLike item) {
            accept(new ItemStack(item));
        }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }
}
