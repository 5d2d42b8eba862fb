// Stand-in for Mojang's VertexConsumer: where a render call would write its vertices (nothing is drawn here).
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.BakedQuad;

/**
 * putBulkData writes nothing here. The real one writes each vertex.
 */
public interface VertexConsumer {
    /** putBulkData: writes a baked quad's vertices, tinted and lit; the buffer given decides what is kept. */
    default void m_85987_(PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, int packedLight,
            int packedOverlay) {
    }
}
