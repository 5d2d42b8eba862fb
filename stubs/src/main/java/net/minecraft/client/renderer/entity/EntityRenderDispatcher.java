// Stand-in for Minecraft's EntityRenderDispatcher: holds the camera that entity renderers face and the renderer of each entity type.
package net.minecraft.client.renderer.entity;

import java.util.Collections;
import java.util.Map;

import org.joml.Quaternionf;

import net.minecraft.client.Camera;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    /** camera */
    public Camera f_114358_ = new Camera();
    private final Quaternionf cameraOrientation = new Quaternionf();
    /** renderers: the renderer built for each entity type when the resources load. */
    public Map<EntityType<?>, EntityRenderer<?>> f_114362_ = Collections.emptyMap();

    /** getRenderer: the renderer of the entity's type, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // Players go by type here too; Minecraft picks theirs by skin model.
        return (EntityRenderer<? super T>) f_114362_.get(entity.m_6095_());
    }

    /** cameraOrientation: the camera's rotation, as billboards use it. */
    public Quaternionf m_253208_() {
        return cameraOrientation.set(f_114358_.m_253121_());
    }
}
