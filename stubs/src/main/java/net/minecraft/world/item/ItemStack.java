// Stand-in for Minecraft's ItemStack: a count of one item, with its damage, tag and name; uses go to its item.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ToolAction;

/**
 * Holds an item, a count and a tag, and hands each use to its item; the notes below mark where it
 * acts unlike Minecraft's ItemStack.
 */
public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** of: the stack saved in the tag, or the empty stack if its item is unknown. */
    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(tag.m_128461_("id")));
        if (item == null) {
            return f_41583_;
        }
        ItemStack stack = new ItemStack(item, tag.m_128445_("Count"));
        if (tag.m_128441_("tag")) {
            stack.tag = tag.m_128469_("tag");
        }
        return stack;
    }

    /** save: writes the item's id, the count and the stack's own tag. */
    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this.m_41720_())));
        out.m_128344_("Count", (byte) count);
        if (tag != null) {
            out.m_128365_("tag", tag);
        }
        return out;
    }

    public Item m_41720_() {
        return this.m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public boolean m_150930_(Item other) {
        return this.m_41720_() == other;
    }

    public boolean m_204117_(TagKey<Item> tag) {
        return tag.contains(this.m_41720_());
    }

    public int m_41613_() {
        return this.m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int amount) {
        this.m_41764_(this.count + amount);
    }

    public void m_41774_(int amount) {
        this.m_41769_(-amount);
    }

    public int m_41741_() {
        return this.m_41720_().getMaxStackSize(this);
    }

    public boolean m_41753_() {
        return this.m_41741_() > 1 && (!this.m_41763_() || !this.m_41768_());
    }

    public ItemStack m_41777_() {
        if (this.m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        // The copy shares this stack's tag object, unlike Minecraft, which gives the copy its own
        // copy of the tag.
        copy.tag = tag;
        return copy;
    }

    public static boolean m_150942_(ItemStack first, ItemStack second) {
        return first.m_150930_(second.m_41720_()) && java.util.Objects.equals(first.tag, second.tag);
    }

    public static boolean m_41728_(ItemStack first, ItemStack second) {
        return first.m_150930_(second.m_41720_());
    }

    // Damage

    public boolean m_41763_() {
        // An Unbreakable tag is not checked here, unlike Minecraft, where it makes the stack
        // undamageable.
        return !this.m_41619_() && this.m_41720_().m_41462_() > 0;
    }

    public int m_41776_() {
        return this.m_41720_().getMaxDamage(this);
    }

    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    public void m_41721_(int damage) {
        this.m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    public boolean m_41768_() {
        return this.m_41763_() && this.m_41773_() > 0;
    }

    /** Wears the stack by the amount; when it breaks it shrinks by one and the callback runs. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.f_19853_.f_46443_ || !this.m_41763_() || entity instanceof Player player && player.m_150110_().f_35937_) {
            return;
        }
        // The full amount always applies here, unlike Minecraft, where Unbreaking can skip points
        // and a break counts in the player's statistics.
        int damage = this.m_41773_() + amount;
        this.m_41721_(damage);
        if (damage >= this.m_41776_()) {
            onBroken.accept(entity);
            this.m_41774_(1);
            this.m_41721_(0);
        }
    }

    // Tag and name

    public boolean m_41782_() {
        return tag != null && !tag.m_128431_().isEmpty();
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public Component m_41786_() {
        // The name is plain text in a top-level CustomName entry, unlike Minecraft, which keeps it
        // as JSON text under Name in the display compound.
        if (tag != null && tag.m_128441_("CustomName")) {
            return Component.m_237113_(tag.m_128461_("CustomName"));
        }
        return this.m_41720_().m_7626_(this);
    }

    public ItemStack m_41714_(Component name) {
        this.m_41784_().m_128359_("CustomName", name.getString());
        return this;
    }

    public boolean m_41788_() {
        return tag != null && tag.m_128441_("CustomName");
    }

    // Uses, handed to the item

    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return this.m_41720_().m_7203_(level, player, hand);
    }

    public ItemStack m_41671_(Level level, LivingEntity entity) {
        return this.m_41720_().m_5922_(this, level, entity);
    }

    public void m_41674_(Level level, LivingEntity entity, int timeLeft) {
        this.m_41720_().m_5551_(this, level, entity, timeLeft);
    }

    public int m_41779_() {
        return this.m_41720_().m_8105_(this);
    }

    public UseAnim m_41780_() {
        return this.m_41720_().m_6164_(this);
    }

    public void m_41640_(LivingEntity target, Player attacker) {
        this.m_41720_().m_7579_(this, target, attacker);
    }

    public void m_41686_(Level level, BlockState state, BlockPos pos, Player player) {
        this.m_41720_().m_6813_(this, level, state, pos, player);
    }

    public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
        return this.m_41720_().m_6880_(this, player, target, hand);
    }

    public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
        this.m_41720_().m_6883_(this, level, entity, slot, selected);
    }

    public float m_41691_(BlockState state) {
        return this.m_41720_().m_8102_(this, state);
    }

    public boolean canPerformAction(ToolAction action) {
        return this.m_41720_().canPerformAction(this, action);
    }

    public FoodProperties getFoodProperties(LivingEntity entity) {
        return this.m_41720_().getFoodProperties(this, entity);
    }

    /**
     * Does nothing here, unlike Forge, which passes the tick to the item.
     */
    public void onHorseArmorTick(Level level, Mob horse) {
    }

    @Override
    public String toString() {
        return this.m_41613_() + " " + this.m_41720_();
    }
}
