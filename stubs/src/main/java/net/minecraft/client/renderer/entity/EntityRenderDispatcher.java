// Stand-in for Minecraft's EntityRenderDispatcher: holds the camera that entity renderers face.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;

import net.minecraft.client.Camera;

public class EntityRenderDispatcher {
    /** camera */
    public Camera f_114358_ = new Camera();
    private final Quaternionf cameraOrientation = new Quaternionf();

    /** cameraOrientation: the camera's rotation, as billboards use it. */
    public Quaternionf m_253208_() {
        return cameraOrientation.set(f_114358_.m_253121_());
    }
}
