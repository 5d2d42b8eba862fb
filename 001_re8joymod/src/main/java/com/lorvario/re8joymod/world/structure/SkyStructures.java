/*
 * Declares the sky structures as a jigsaw structure; its start settings come from
 * ModStructures.startPool under the name sky_structures.
 */
package com.lorvario.re8joymod.world.structure;

import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;

/**
 * A jigsaw structure, registered as "re8joymod:sky_structures" by ModStructures.
 */
public class SkyStructures extends StructureFeature<JigsawConfiguration> {
	public SkyStructures() {
		super(JigsawConfiguration.f_67756_, ModStructures.startPool("sky_structures"));
	}
}
