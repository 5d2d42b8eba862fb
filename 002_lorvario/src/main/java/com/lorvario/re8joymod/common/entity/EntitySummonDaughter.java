/*
 * Defines a summoned companion entity built on EntitySummonSturm. It keeps a synced integer
 * variant, picked at random among 0, 1 and 2 when its data is registered, and saves and loads it
 * under "Variant". It plays random ambient, hurt and death sounds from SoundInit and has a melee
 * attack that skips players. Its interaction handler covers food healing, dye colouring and a
 * toggle of func_233687_w_. Because func_70909_n always returns true, every branch that tests it
 * takes the true path.
 */
package com.lorvario.re8joymod.common.entity;

import com.lorvario.re8joymod.common.entity.variant.DaughterVariant;
import com.lorvario.re8joymod.common.init.SoundInit;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.DyeColor;
import net.minecraft.item.DyeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntitySummonDaughter extends EntitySummonSturm {
    /**
     * Synced integer key registered against this class; its value is the raw variant id that
     * getVariant, the save method and the load method all go through.
     */
    private static final DataParameter<Integer> DATA_ID_TYPE_VARIANT =  EntityDataManager.func_187226_a(EntitySummonDaughter.class, DataSerializers.field_187192_b);

        public EntitySummonDaughter(EntityType<? extends WolfEntity> type, World world) {
            super(type, world);
            // The override of func_70903_f below runs here, so the constructor sets the base
            // values of field_233818_a_ to 35 and field_233823_f_ to 8, then calls
            // func_70606_j(60.0F).
            this.func_70903_f(true);
            this.field_70728_aV = 10;
        }

        public static AttributeModifierMap.MutableAttribute setAttributes() {
            // Each func_233815_a_ call adds one attribute to the builder. The 45 given to
            // field_233818_a_ here is later replaced by the 35 that func_70903_f sets, while
            // field_233823_f_ stays at 8 in both places.
            return MonsterEntity.func_234295_eP_().func_233815_a_(Attributes.field_233821_d_, (double)0.32F).func_233815_a_(Attributes.field_233818_a_, 45.0D).func_233815_a_(Attributes.field_233823_f_, 8.0D);
        }

        @Override
        protected void func_70088_a() {
            super.func_70088_a();
            // Uses the entity's own random, so nextInt(3) gives 0, 1 or 2. When the entity is
            // loaded from a tag, func_70037_a overwrites this pick.
            this.field_70180_af.func_187214_a(DATA_ID_TYPE_VARIANT, Integer.valueOf(this.field_70146_Z.nextInt(3)));

        }

        @Nullable
        protected SoundEvent func_184639_G() {
            // A fresh Random on each call picks one of three sounds with equal chance; only 0 and
            // 1 are tested, so 2 falls to the last branch.
            Random ran = new Random();
            int co = ran.nextInt(3);
            if (co == 0) {
                return SoundInit.ENTITY_CASSANDRA_AMBIENT.get();
            } else if (co == 1) {
                return SoundInit.ENTITY_DANIELA_AMBIENT1.get();
            } else {
                return SoundInit.ENTITY_BELA_AMBIENT.get();
            }
        }
        protected SoundEvent func_184601_bQ(DamageSource source) {
            Random ran = new Random();
            // The damage source is ignored: the two hurt sounds are picked with equal chance.
            int co = ran.nextInt(2);
            if (co == 0) {
                return SoundInit.ENTITY_DANIELA_HURT.get();
            } else {
                return SoundInit.ENTITY_BELA_HURT.get();
            }
        }

        public boolean func_70652_k(Entity entity) {
            // The short-circuit means a player target never reaches func_70097_a and is never hit.
            // The amount is the field_233823_f_ attribute cut to an int, so 8.0 deals 8.
            // func_174815_a runs only when func_70097_a returns true.
            boolean flag = !(entity instanceof PlayerEntity) && entity.func_70097_a(DamageSource.func_76358_a(this), (int)this.func_233637_b_(Attributes.field_233823_f_));
            if (flag) {
                this.func_174815_a(this, entity);
            }

            return flag;
        }

        public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
            ItemStack itemstack = player.func_184586_b(hand);
            if (this.field_70170_p.field_72995_K) {
                // With func_70909_n fixed to true, flag is always true here, so this branch always
                // returns CONSUME.
                boolean flag = this.func_152114_e(player) || this.func_70909_n() || itemstack.func_77973_b() == Items.field_151103_aS && !this.func_70909_n() && !this.func_233678_J__();
                return flag ? ActionResultType.CONSUME : ActionResultType.PASS;
            } else {
                if (this.func_70909_n()) {
                    Item item = itemstack.func_77973_b();
                    // Heals only for items that pass func_70877_b while health is below its
                    // maximum. The amount is the item's food value, and players with field_75098_d
                    // set keep the item.
                    if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
                        if (!player.field_71075_bZ.field_75098_d) {
                            itemstack.func_190918_g(1);
                        }

                        this.func_70691_i((float)item.func_219967_s().func_221466_a());
                        return ActionResultType.SUCCESS;
                    }

                    if (!(item instanceof DyeItem)) {
                        ActionResultType interactionresult = super.func_230254_b_(player, hand);
                        // Toggles only when the parent call didn't report success, or
                        // func_70631_g_ holds, and func_152114_e(player) passes. It then clears
                        // field_70703_bu, the navigation path and the target so the new state
                        // takes effect at once.
                        if ((!interactionresult.func_226246_a_() || this.func_70631_g_()) && this.func_152114_e(player)) {
                            this.func_233687_w_(!this.func_233685_eM_());
                            this.field_70703_bu = false;
                            this.field_70699_by.func_75499_g();
                            this.func_70624_b((LivingEntity)null);
                            return ActionResultType.SUCCESS;
                        }

                        return interactionresult;
                    }

                    DyeColor dyecolor = ((DyeItem)item).func_195962_g();
                    // A dye of the colour the entity already has skips this block and falls
                    // through to the parent handler at the end.
                    if (dyecolor != this.func_175546_cu()) {
                        this.func_175547_a(dyecolor);
                        if (!player.field_71075_bZ.field_75098_d) {
                            itemstack.func_190918_g(1);
                        }

                        return ActionResultType.SUCCESS;
                    }
                }

                return super.func_230254_b_(player, hand);
            }
        }
        @Override
        public boolean func_70909_n() {
            return true;
        }

        public boolean func_70877_b(ItemStack stack) {
            Item item = stack.func_77973_b();
            // An item must pass both checks; an item without the first check never reaches
            // func_219967_s.
            return item.func_219971_r() && item.func_219967_s().func_221467_c();
        }

        protected SoundEvent func_184615_bR() {
            Random ran = new Random();
            int co = ran.nextInt(2);
            if (co == 0) {
                return SoundInit.ENTITY_CASSANDRA_DEATH1.get();
            } else {
                return SoundInit.ENTITY_DANIELA_DEATH.get();
            }

        }
         @Override
         public void func_70903_f(boolean tamed) {
                super.func_70903_f(tamed);
             if (tamed) {
                 // Both branches set the same 35, so the argument only decides whether
                 // func_70606_j(60.0F) runs.
                 this.func_110148_a(Attributes.field_233818_a_).func_111128_a(35.0D);
                 this.func_70606_j(60.0F);
             } else {
                 this.func_110148_a(Attributes.field_233818_a_).func_111128_a(35.0D);
             }

             this.func_110148_a(Attributes.field_233823_f_).func_111128_a(8.0D);
         }

         public DaughterVariant getVariant() {
             // The mask keeps the low eight bits, so a stored 258 maps to id 2.
             return DaughterVariant.byId(this.getTypeVariant() & 255);
         }

        public void func_70037_a(CompoundNBT tag) {
            super.func_70037_a(tag);
            // CompoundNBT returns 0 for a missing int key, so a tag without "Variant" replaces the
            // random pick with 0.
            this.field_70180_af.func_187227_b(DATA_ID_TYPE_VARIANT, tag.func_74762_e("Variant"));

        }
       public void func_213281_b(CompoundNBT tag) {
            super.func_213281_b(tag);
            // Writes the stored value unmasked; masking happens only when getVariant reads it.
            tag.func_74768_a("Variant", this.getTypeVariant());
       }
    private int getTypeVariant() {
        return this.field_70180_af.func_187225_a(DATA_ID_TYPE_VARIANT);
    }

        private void setVariant(DaughterVariant variant) {
             // Masks the id to 0–255 before storing it, the same range that getVariant reads back.
             this.field_70180_af.func_187227_b(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
        }
}
