package com.lorvario.re8joymod.items.itemBook;

import net.minecraft.client.renderer.block.model.ItemTransforms;

/**
 * The book's item model: the view it is being drawn for, left for BookItemRenderer to read, or
 * null.
 */
public class SpecialBakedModel {
    /**
     * One static value shared by every book drawn, not kept per stack.
     */
    public static ItemTransforms.TransformType cameraTransformType;
}
