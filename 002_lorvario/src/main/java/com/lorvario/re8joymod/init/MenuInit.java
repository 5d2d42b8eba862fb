/*
 * Declares four Forge deferred registers in the re8joymod namespace and queues the virus
 * generator's block entity type, menu type, recipe serializer and recipe type on them. Each entry
 * is only a supplier; it runs after register hands the registers to the mod event bus and the
 * registry events fire, and only then can its RegistryObject be resolved with get. The block
 * entity supplier calls get on the block's registry object, so it depends on blocks being
 * registered before block entity types.
 */
package com.lorvario.re8joymod.init;

import com.lorvario.re8joymod.blocks.virusgenerator.VirusGeneratorBlockEntity;
import com.lorvario.re8joymod.blocks.virusgenerator.VirusGeneratorRecipe;
import com.lorvario.re8joymod.screen.VirusGeneratorMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MenuInit {
    /**
     * The virus generator machine's registrations, under the "re8joymod" namespace: its block
     * entity type, its menu type, and its recipe type and serializer (recipe files of type
     * "re8joymod:virus_generator").
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "re8joymod");
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "re8joymod");
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "re8joymod");
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "re8joymod");

    /**
     * The builder is tied to the virus generator block alone, so only that block can host this
     * block entity; the null passed to build is the data-fixer type.
     */
    public static final RegistryObject<BlockEntityType<VirusGeneratorBlockEntity>> VIRUS_GENERATOR_TILE = BLOCK_ENTITIES.register("virus_generator",
            () -> BlockEntityType.Builder.m_155273_(VirusGeneratorBlockEntity::new, BlockInit.VIRUS_GENERATOR_BLOCK.get()).m_58966_(null));

    /**
     * IForgeMenuType.create takes a factory that also receives the extra data buffer sent when the
     * menu is opened, so the client can build VirusGeneratorMenu from what the server wrote.
     */
    public static final RegistryObject<MenuType<VirusGeneratorMenu>> VIRUS_GENERATOR_MENU = MENUS.register("virus_generator_menu",
            () -> IForgeMenuType.create(VirusGeneratorMenu::new));

    /**
     * Both the id and the object come from VirusGeneratorRecipe; the supplier hands back the
     * existing singleton rather than making a new serializer.
     */
    public static final RegistryObject<RecipeSerializer<VirusGeneratorRecipe>> VIRUS_GENERATOR_SERIALIZER = SERIALIZERS.register(VirusGeneratorRecipe.Serializer.ID,
            () -> VirusGeneratorRecipe.Serializer.INSTANCE);

    /**
     * Same pattern as the serializer: the registered recipe type is the Type.INSTANCE singleton
     * under Type.ID.
     */
    public static final RegistryObject<RecipeType<VirusGeneratorRecipe>> VIRUS_GENERATOR_TYPE = RECIPE_TYPES.register(VirusGeneratorRecipe.Type.ID,
            () -> VirusGeneratorRecipe.Type.INSTANCE);

    /**
     * Must be given the mod event bus during construction, or none of the four registers is
     * ever populated.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
        MENUS.register(eventBus);
        SERIALIZERS.register(eventBus);
        RECIPE_TYPES.register(eventBus);
    }
}
