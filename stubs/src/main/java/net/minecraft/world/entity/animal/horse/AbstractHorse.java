// Stand-in for Minecraft's AbstractHorse: a rideable animal with a saddle and armour inventory, a charged jump and a gallop.
package net.minecraft.world.entity.animal.horse;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractHorse extends Animal {
    /** isJumping */
    protected boolean f_30519_;
    /** inventory: slot 0 holds the saddle, slot 1 the armour. */
    protected Container f_30520_ = new HorseInventory(2);
    /** playerJumpPendingScale: the charge of the next jump, 0 to 1. */
    protected float f_30522_;
    /** canGallop */
    protected boolean f_30523_ = true;
    /** gallopSoundCounter: steps taken while ridden. */
    protected int f_30524_;
    private boolean standing;
    private boolean tamed;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.2D));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.7D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        this.m_7509_();
    }

    /** addBehaviourGoals */
    protected void m_7509_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
    }

    /** isTamed */
    public boolean m_30614_() {
        return this.tamed;
    }

    /** setTamed */
    public void m_30651_(boolean tamed) {
        this.tamed = tamed;
    }

    /** isSaddled: something lies in the saddle slot. */
    public boolean m_6254_() {
        return !this.f_30520_.m_8020_(0).m_41619_();
    }

    /** isJumping */
    public boolean m_30616_() {
        return this.f_30519_;
    }

    /** setIsJumping */
    public void m_30655_(boolean jumping) {
        this.f_30519_ = jumping;
    }

    /** isStanding: reared up on the hind legs. */
    public boolean m_30622_() {
        return this.standing;
    }

    /** setStanding */
    public void m_30661_(boolean standing) {
        this.standing = standing;
    }

    /** getCustomJump: the jump strength attribute. */
    public double m_30626_() {
        return this.m_21133_(Attributes.f_22288_);
    }

    /** canWearArmor */
    public boolean m_7132_() {
        return false;
    }

    /** isArmor: whether the stack can go in the armour slot. */
    public boolean m_6010_(ItemStack stack) {
        return false;
    }

    /** getControllingPassenger: the first passenger. */
    @Override
    public Entity m_6688_() {
        return this.m_146895_();
    }

    /** canBeControlledByRider: the rider steers when it is a living entity. */
    public boolean m_5807_() {
        return this.m_6688_() instanceof LivingEntity;
    }

    /** doPlayerRide: the player takes the horse's facing and mounts it. */
    protected void m_6835_(Player player) {
        if (!this.f_19853_.f_46443_) {
            player.m_146922_(this.m_146908_());
            player.m_146926_(this.m_146909_());
            player.m_20329_(this);
        }
    }

    /** onPlayerJump: the charge grows from 0.4 at power 0 to 0.8 at 89; 90 and over is a full jump. */
    public void m_7888_(int power) {
        // Negative power gives no charge here; Minecraft's horse acts only when saddled, takes a
        // negative power as 0 (a 0.4 charge) and rears up on any other.
        if (power < 0) {
            this.f_30522_ = 0.0F;
        } else {
            this.f_30522_ = power >= 90 ? 1.0F : 0.4F + 0.4F * power / 90.0F;
        }
    }

    /** playStepSound: counts the steps made under a rider and gallops on every third after the fifth. */
    protected void m_7355_(BlockPos pos, BlockState state) {
        if (this.m_20160_() && this.f_30523_) {
            this.f_30524_++;
            if (this.f_30524_ > 5 && this.f_30524_ % 3 == 0) {
                this.m_5877_(state.getSoundType(this.f_19853_, pos, this));
            }
        }
    }

    /** playGallopSound: the stand-in plays no sound. */
    protected void m_5877_(SoundType soundType) {
    }

    /** playJumpSound: the stand-in plays no sound. */
    protected void m_7486_() {
    }

    /** getAngrySound: none by default. */
    protected SoundEvent m_7871_() {
        return null;
    }

    /** getEatingSound: none by default. */
    protected SoundEvent m_7872_() {
        return null;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only Tame is saved here; Minecraft's horse also saves the saddle, temper and owner.
        tag.m_128379_("Tame", this.tamed);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.tamed = tag.m_128471_("Tame");
    }

    /** A fixed row of item slots. */
    private static class HorseInventory implements Container {
        private final ItemStack[] items;

        HorseInventory(int size) {
            this.items = new ItemStack[size];
            Arrays.fill(this.items, ItemStack.f_41583_);
        }

        @Override
        public int m_6643_() {
            return this.items.length;
        }

        @Override
        public ItemStack m_8020_(int slot) {
            return slot >= 0 && slot < this.items.length ? this.items[slot] : ItemStack.f_41583_;
        }

        @Override
        public void m_6836_(int slot, ItemStack stack) {
            // A slot out of range is ignored here; Minecraft's SimpleContainer throws.
            if (slot >= 0 && slot < this.items.length) {
                this.items[slot] = stack;
            }
        }
    }
}
