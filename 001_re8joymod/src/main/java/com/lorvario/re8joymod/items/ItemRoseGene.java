/*
 * The m_7203_ override picks one of eight entity types at random when level.f_46443_ is false. It
 * creates one at the player through m_20359_ and adds it with m_7967_. The use stat is recorded,
 * and the held stack shrinks by one on both sides unless the player's f_35937_ flag is set. The
 * result wraps that same stack via m_19092_, with its flag taken from level.m_5776_().
 */
package com.lorvario.re8joymod.items;

import com.lorvario.re8joymod.Main;
import com.lorvario.re8joymod.entity.EntityAsh;
import com.lorvario.re8joymod.entity.EntityEthan;
import com.lorvario.re8joymod.entity.EntityHank;
import com.lorvario.re8joymod.entity.EntityLeon;
import com.lorvario.re8joymod.entity.EntityLuis;
import com.lorvario.re8joymod.entity.EntityMia;
import com.lorvario.re8joymod.entity.EntityMycete;
import com.lorvario.re8joymod.entity.EntityRosemary;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.Random;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRoseGene extends Item {
    public ItemRoseGene() {
        // Places the item in Main.TUTORIAL_TAB and passes 8 to m_41487_.
        super(new Properties()
                .m_41491_(Main.TUTORIAL_TAB).m_41487_(8));
    }

    // Spawns a random character at the player's position on the server side
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Taken from the hand that triggered the call, so the shrink below applies to that hand's
        // stack.
        ItemStack itemstack = player.m_21120_(hand);
        // Only entity creation is guarded; the stat and shrink below run on both values of
        // f_46443_.
        if (!level.f_46443_) {
            Random ran = new Random();
            // nextInt(9) gives 0 to 8: values 0 to 6 each pick one type with chance 1/9, while 7
            // and 8 both reach the final else, so EntityMycete comes up 2/9 of the time.
            int co = ran.nextInt(9);
            if(co==0){
                EntityRosemary snowballentity = new EntityRosemary(EntityInit.ROSEMARY.get(),level);
                // Every branch repeats this pattern: construct with the level, copy placement from
                // the player via m_20359_, then add with m_7967_.
                snowballentity.m_20359_(player);
                level.m_7967_(snowballentity);
            } else if(co==1){
                EntityMia snowballentity = new EntityMia(EntityInit.MIA.get(),level);
                snowballentity.m_20359_(player);
                level.m_7967_(snowballentity);
            } else if(co==2){
                EntityEthan snowballentity = new EntityEthan(EntityInit.ETHAN.get(),level);
                snowballentity.m_20359_(player);
                level.m_7967_(snowballentity);
            } else if(co==3){
                EntityLeon snowballentity = new EntityLeon(EntityInit.LEON.get(),level);
                snowballentity.m_20359_(player);
                level.m_7967_(snowballentity);
            } else if(co==4){
                EntityHank snowballentity = new EntityHank(EntityInit.HANK.get(),level);
                snowballentity.m_20359_(player);
                level.m_7967_(snowballentity);
            } else if(co==5){
                EntityLuis snowballentity = new EntityLuis(EntityInit.LUIS.get(),level);
                snowballentity.m_20359_(player);
                level.m_7967_(snowballentity);
            } else if(co==6){
                EntityAsh snowballentity = new EntityAsh(EntityInit.ASH.get(),level);
                snowballentity.m_20359_(player);
                level.m_7967_(snowballentity);
            } else {
                EntityMycete snowballentity = new EntityMycete(EntityInit.MYCETE.get(),level);
                snowballentity.m_20359_(player);
                level.m_7967_(snowballentity);
            }

        }
        // The stat is incremented even on the side where no entity is made.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        // When f_35937_ is set, the stack is left untouched, so the item is never used up.
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }

        // Returns the possibly shrunk stack, with the boolean taken from m_5776_ on the level.
        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
