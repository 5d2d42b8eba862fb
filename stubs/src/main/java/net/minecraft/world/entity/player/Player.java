// Stand-in for Minecraft's Player: the entity a person plays as, with inventory, abilities and item cooldowns.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolActions;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final String name;
    /** containerMenu: the menu the player has open, or null for none. */
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;
    /** The chat and action-bar messages sent to this player. */
    public final java.util.List<Component> messages = new java.util.ArrayList<>();

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    /** totalExperience */
    public int f_36081_;

    /** giveExperiencePoints: adds the points to the total. */
    public void m_6756_(int points) {
        f_36081_ += points;
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22266_(Attributes.f_22283_);
    }

    /** drop: throws the stack out ahead of the player from just below its eyes; null for an empty stack. */
    @javax.annotation.Nullable
    public net.minecraft.world.entity.item.ItemEntity m_36176_(ItemStack stack, boolean traceItem) {
        if (stack.m_41619_()) {
            return null;
        }
        net.minecraft.world.phys.Vec3 look = this.m_20154_().m_82490_(0.3D);
        // Unlike the game, the throw has no random spread, and the item gets no pick-up delay and
        // no thrower.
        net.minecraft.world.entity.item.ItemEntity drop = new net.minecraft.world.entity.item.ItemEntity(f_19853_,
                m_20185_(), m_20188_() - 0.3D, m_20189_(), stack, look.f_82479_, look.f_82480_ + 0.1D, look.f_82481_);
        f_19853_.m_7967_(drop);
        return drop;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    @Override
    public boolean m_5833_() {
        return false;
    }

    /** The main hand is the selected inventory slot, as in the game. */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : super.m_6844_(slot);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        if (slot == EquipmentSlot.MAINHAND) {
            inventory.m_6836_(inventory.f_35977_, stack);
        } else {
            super.m_8061_(slot, stack);
        }
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message);
    }

    public void m_213846_(Component message) {
        messages.add(message);
    }

    /** How many times each statistic was awarded to this player. */
    public final java.util.Map<Object, Integer> stats = new java.util.HashMap<>();

    public void m_36246_(net.minecraft.stats.Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public void m_36220_(net.minecraft.resources.ResourceLocation stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** A player whose abilities make it invulnerable takes only damage that bypasses invulnerability. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (abilities.f_35934_ && !source.m_19378_()) {
            return false;
        }
        return super.m_6469_(source, amount);
    }

    /** A blocked hit of 3 or more wears the raised shield by one more than its whole part; a broken shield leaves the hand. */
    @Override
    protected void m_7909_(float amount) {
        // Unlike the game, blocking awards no shield-use statistic, and a breaking shield plays no
        // break sound.
        if (amount >= 3.0F && this.f_20935_.canPerformAction(ToolActions.SHIELD_BLOCK)) {
            InteractionHand hand = this.m_7655_();
            this.f_20935_.m_41622_(1 + Mth.m_14143_(amount), this, player -> player.m_21190_(hand));
            if (this.f_20935_.m_41619_()) {
                this.m_21008_(hand, ItemStack.f_41583_);
                this.m_5810_();
            }
        }
    }

    /** attack, in its plain form: the target is hurt by the player for its attack damage, then the held item's hurtEnemy runs. */
    public void m_5706_(Entity target) {
        // There is no attack-strength scaling, critical hit, sweep, knockback or enchantment bonus
        // here, unlike the game's attack.
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        if (damage > 0.0F && target.m_6469_(this.m_269291_().m_269075_(this), damage)) {
            this.m_21335_(target);
            ItemStack held = this.m_21205_();
            if (!f_19853_.f_46443_ && !held.m_41619_() && target instanceof LivingEntity living) {
                held.m_41640_(living, this);
                if (held.m_41619_()) {
                    this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
                }
            }
        }
    }

    /** The player walks at its movement speed attribute. */
    @Override
    public float m_6113_() {
        return (float) this.m_21133_(Attributes.f_22279_);
    }

    public double getBlockReach() {
        return m_7500_() ? 5.0D : 4.5D;
    }

    @Override
    public Component m_7755_() {
        return Component.m_237113_(name);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }

    /** aiStep: as Forge's inventory tick does, each worn armour piece gets its onArmorTick first. */
    @Override
    public void m_8107_() {
        for (ItemStack armor : this.m_6168_()) {
            if (!armor.m_41619_()) {
                armor.m_41720_().onArmorTick(armor, f_19853_, this);
            }
        }
        super.m_8107_();
    }
}
