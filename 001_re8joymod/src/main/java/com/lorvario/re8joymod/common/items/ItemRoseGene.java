/*
 * A stackable item that, when used, summons one of eight mod mobs chosen at random where the
 * player is. Spawning runs only when world.field_72995_K is false. The usage stat and the stack
 * decrement run regardless of that flag. The stack is not shrunk when
 * player.field_71075_bZ.field_75098_d is true, and the same stack is returned in the result.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.entity.EntityAsh;
import com.lorvario.re8joymod.entity.EntityEthan;
import com.lorvario.re8joymod.entity.EntityHank;
import com.lorvario.re8joymod.entity.EntityLeon;
import com.lorvario.re8joymod.entity.EntityLuis;
import com.lorvario.re8joymod.entity.EntityMia;
import com.lorvario.re8joymod.entity.EntityMycete;
import com.lorvario.re8joymod.entity.EntityRosemary;
import com.lorvario.re8joymod.events.RegistryEvents;
import com.lorvario.re8joymod.init.EntityInit;

import java.util.Random;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ItemRoseGene extends Item {
    public ItemRoseGene() {
        // The value 8 passed to func_200917_a is fixed here for every instance.
        super(new Item.Properties()
                .func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(8));
    }

    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        // The stack comes from the hand that triggered the use, so either hand works.
        ItemStack itemstack = player.func_184586_b(hand);
        if (!world.field_72995_K) {
            Random ran = new Random();
            // nextInt(9) returns 0 to 8. Values 0 through 6 each pick one mob, a 1/9 chance each,
            // while 7 and 8 both fall to the final else. That gives EntityMycete 2/9.
            int co = ran.nextInt(9);
            if (co == 0) {

                EntityRosemary snowballentity = new EntityRosemary(EntityInit.ROSEMARY.get(), world);
                // func_82149_j(player) is called before the mob is added, so it enters the world
                // already placed from the player.
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);

            } else if (co == 1) {

                EntityMia snowballentity = new EntityMia(EntityInit.MIA.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);

            } else if (co == 2) {

                EntityEthan snowballentity = new EntityEthan(EntityInit.ETHAN.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);

            } else if (co == 3) {

                EntityLeon snowballentity = new EntityLeon(EntityInit.LEON.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);

            } else if (co == 4) {

                EntityHank snowballentity = new EntityHank(EntityInit.HANK.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);

            } else if (co == 5) {

                EntityLuis snowballentity = new EntityLuis(EntityInit.LUIS.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);
            } else if (co == 6) {

                EntityAsh snowballentity = new EntityAsh(EntityInit.ASH.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);

            } else {
                EntityMycete snowballentity = new EntityMycete(EntityInit.MYCETE.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);
            }
        }
        // Recorded on every use, whichever mob was chosen and on either side.
        player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        if (!player.field_71075_bZ.field_75098_d) {
            // Shrinking by 1 lets a full stack of 8 give eight summons before it runs out.
            itemstack.func_190918_g(1);
        }

        // The shrunk stack is returned as the held stack, along with the value of
        // world.func_201670_d().
        return ActionResult.func_233538_a_(itemstack, world.func_201670_d());
    }
}
