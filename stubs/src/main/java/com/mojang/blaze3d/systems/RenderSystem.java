// Stand-in for Mojang's RenderSystem: keeps the shader state that GUI code sets (shader, colour, textures); draws nothing.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public final class RenderSystem {
    private static Supplier<ShaderInstance> shader;
    private static final float[] SHADER_COLOR = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final ResourceLocation[] SHADER_TEXTURES = new ResourceLocation[12];

    private RenderSystem() {
    }

    /** setShader */
    public static void m_157427_(Supplier<ShaderInstance> supplier) {
        shader = supplier;
    }

    /** setShaderColor */
    public static void m_157429_(float red, float green, float blue, float alpha) {
        SHADER_COLOR[0] = red;
        SHADER_COLOR[1] = green;
        SHADER_COLOR[2] = blue;
        SHADER_COLOR[3] = alpha;
    }

    /** setShaderTexture */
    public static void m_157456_(int slot, ResourceLocation texture) {
        if (slot >= 0 && slot < SHADER_TEXTURES.length) {
            SHADER_TEXTURES[slot] = texture;
        }
    }

    /** getShader: the shader of the last setShader call, or null. */
    public static ShaderInstance m_157196_() {
        // Runs the supplier on every call. The real RenderSystem runs it once, in setShader.
        return shader == null ? null : shader.get();
    }

    /** getShaderColor: red, green, blue, alpha of the last setShaderColor call (a copy). */
    public static float[] m_157197_() {
        return SHADER_COLOR.clone();
    }

    /** The texture last bound to the given slot, or null. */
    public static ResourceLocation getShaderTextureLocation(int slot) {
        return slot >= 0 && slot < SHADER_TEXTURES.length ? SHADER_TEXTURES[slot] : null;
    }
}
