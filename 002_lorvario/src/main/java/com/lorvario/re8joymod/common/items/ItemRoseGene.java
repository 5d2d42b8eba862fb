/*
 * Consumable item that, when used, spawns one of four mod entities at the user's position and
 * facing, chosen at random on the server. The use stat and the stack decrement run on both sides,
 * so the client's count matches the server's.
 */
package com.lorvario.re8joymod.common.items;

import com.lorvario.re8joymod.common.entity.EntityEthan;
import com.lorvario.re8joymod.common.entity.EntityMia;
import com.lorvario.re8joymod.common.entity.EntityMycete;
import com.lorvario.re8joymod.common.entity.EntityRose;
import com.lorvario.re8joymod.common.init.EntityInit;
import com.lorvario.re8joymod.events.RegistryEvents;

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
        // Stacks up to 8 and is listed in the mod's own item group.
        super(new Item.Properties().func_200916_a(RegistryEvents.RE8GROUP).func_200917_a(8));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);

        // Entities are added only on the server; the client skips the roll and the spawn.
        if (!world.field_72995_K) {
            Random ran = new Random();
            // nextInt(4) gives 0 to 3, each with a one-in-four chance, and 3 falls through to the
            // last branch.
            int co = ran.nextInt(4);
            if(co == 0){
                EntityRose snowballentity = new EntityRose(EntityInit.ROSE.get(), world);
                // Copies the player's position and rotation onto the new entity before it is
                // added.
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);
            } else if(co == 1) {
                EntityMia snowballentity = new EntityMia(EntityInit.MIA.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);
            } else if (co  == 2) {
                EntityEthan snowballentity = new EntityEthan(EntityInit.ETHAN.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);
            } else {
                EntityMycete snowballentity = new EntityMycete(EntityInit.MYCETE.get(), world);
                snowballentity.func_82149_j(player);
                world.func_217376_c(snowballentity);
            }
        }

        player.func_71029_a(Stats.field_75929_E.func_199076_b(this));
        // Outside creative mode one item is used up, whichever entity was chosen.
        if (!player.field_71075_bZ.field_75098_d) {
            itemstack.func_190918_g(1);
        }

        // Returns a success result that holds the shrunk stack, its kind chosen by whether this
        // world is client-side.
        return ActionResult.func_233538_a_(itemstack, world.func_201670_d());
    }
}
