// Stand-in for Minecraft's ItemEntity: an item stack lying or falling in the world, gone after five minutes.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final int LIFETIME = 6000;
    private ItemStack item = ItemStack.f_41583_;
    private int age;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.f_20461_, level);
        this.m_6034_(x, y, z);
        this.m_20334_(dx, dy, dz);
        this.m_32045_(stack);
    }

    /** getItem */
    public ItemStack m_32055_() {
        return this.item;
    }

    /** setItem */
    public void m_32045_(ItemStack stack) {
        this.item = stack;
    }

    /** tick: falls (0.04 a tick) as far as the blocks let it, slows by 2% (more on the ground) and disappears when empty or too old. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_20068_()) {
            this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        }
        this.m_6478_(MoverType.SELF, this.m_20184_());
        // The ground always has friction 0.6 here; Minecraft uses the friction of the block below,
        // so items slide further on ice.
        double slow = this.m_20096_() ? 0.6D * 0.98D : 0.98D;
        this.m_20256_(this.m_20184_().m_82542_(slow, 0.98D, slow));
        this.age++;
        if (!this.f_19853_.f_46443_ && (this.age >= LIFETIME || this.item.m_41619_())) {
            this.m_146870_();
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", this.age);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.age = tag.m_128451_("Age");
    }
}
