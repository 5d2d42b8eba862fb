package com.lorvario.re8joymod.common.world;

import com.lorvario.re8joymod.common.world.gen.ModFlowerGeneration;
import com.lorvario.re8joymod.common.world.gen.ModOreGeneration;
import com.lorvario.re8joymod.common.world.gen.ModStructureGeneration;
import com.lorvario.re8joymod.common.world.gen.ModTreeGeneration;
import com.lorvario.re8joymod.common.world.structure.ModStructures;
import com.mojang.serialization.Codec;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

import org.apache.logging.log4j.LogManager;

@Mod.EventBusSubscriber(modid = "re8joymod")
public class ModWorldEvents {

    @SubscribeEvent
    public static void biomeLoadingEvent(final BiomeLoadingEvent event) {
        ModStructureGeneration.generateStructures(event);
        ModOreGeneration.generateOres(event);
        ModFlowerGeneration.generateFlowers(event);
        ModTreeGeneration.generateTrees(event);
    }

    @SubscribeEvent
    public static void addDimensionalSpacing(final WorldEvent.Load event) {
        // Structure spacing is only changed for server worlds, since only they run chunk
        // generation.
        if(event.getWorld() instanceof ServerWorld){
            ServerWorld serverWorld = (ServerWorld)event.getWorld();

            /*
             * Skip Terraforged's chunk generator.
             * 
             * Also skip superflat in the overworld.
             */
            try
            {
               // The chunk generator's codec is read by reflection because its getter is not
               // public; the codec's registry name shows which mod supplied the generator.
               final Method GETCODEC_METHOD = ObfuscationReflectionHelper.findMethod(ChunkGenerator.class, "func_230347_a_");
               ResourceLocation cgRL = Registry.field_239690_aB_.func_177774_c((Codec<? extends ChunkGenerator>)GETCODEC_METHOD.invoke(serverWorld.func_72863_F().field_186029_c));
               // For a generator registered under the "terraforged" namespace, the method returns
               // before any spacing is added.
               if(cgRL != null && cgRL.func_110624_b().equals("terraforged")) return;
            }
            catch(Exception e){LogManager.getLogger().error("Was unable to check if " + serverWorld.func_201672_e() + " is using Terraforged's ChunkGenerator.");}

            // A flat generator in the overworld gets no mod structures.
            if(serverWorld.func_72863_F().field_186029_c instanceof FlatChunkGenerator && serverWorld.func_234923_W_().equals(World.field_234918_g_)) return;


            /*
             * Getting dimension's StructureSpacingConfig. The map is immutable so a custom map will have to be made.
             */
            Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(serverWorld.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_());
            // putIfAbsent keeps any spacing the dimension already sets and only fills in the
            // default spacing for structures that have none.
            tempMap.putIfAbsent(ModStructures.TANK1.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.TANK1.get()));
            tempMap.putIfAbsent(ModStructures.CASTLE.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.CASTLE.get()));
            tempMap.putIfAbsent(ModStructures.FACT.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.FACT.get()));
            tempMap.putIfAbsent(ModStructures.CHURCH.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.CHURCH.get()));
            tempMap.putIfAbsent(ModStructures.GRAVEY.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.GRAVEY.get()));
            tempMap.putIfAbsent(ModStructures.EHOUSE.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.EHOUSE.get()));
            tempMap.putIfAbsent(ModStructures.BENEHOUSE.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.BENEHOUSE.get()));
            tempMap.putIfAbsent(ModStructures.VI.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.VI.get()));
            tempMap.putIfAbsent(ModStructures.LAB.get(), DimensionStructuresSettings.field_236191_b_.get(ModStructures.LAB.get()));
            // The copied map replaces the field directly, because the original map cannot be
            // changed.
            serverWorld.func_72863_F().field_186029_c.func_235957_b_().field_236193_d_ = tempMap;
        }
    }

}
