/*
 * Declares the church as a jigsaw structure; its start settings come from ModStructures.startPool
 * under the name church_structure.
 */
package com.lorvario.re8joymod.world.structure;

import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;

/**
 * A jigsaw structure, registered as "re8joymod:church_structure" by ModStructures.
 */
public class ChurchStructure extends StructureFeature<JigsawConfiguration> {
	public ChurchStructure() {
		super(JigsawConfiguration.f_67756_, ModStructures.startPool("church_structure"));
	}
}
