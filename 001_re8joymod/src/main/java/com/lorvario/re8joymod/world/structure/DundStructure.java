/*
 * Declares the dund structure as a jigsaw structure; its start settings come from
 * ModStructures.startPool under the name dund_structure.
 */
package com.lorvario.re8joymod.world.structure;

import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;

/**
 * A jigsaw structure, registered as "re8joymod:dund_structure" by ModStructures.
 */
public class DundStructure extends StructureFeature<JigsawConfiguration> {
	public DundStructure() {
		super(JigsawConfiguration.f_67756_, ModStructures.startPool("dund_structure"));
	}
}
