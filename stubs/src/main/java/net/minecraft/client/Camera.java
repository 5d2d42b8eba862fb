// Stand-in for Minecraft's Camera: the entity the view follows and the view's rotation.
package net.minecraft.client;

import org.joml.Quaternionf;

import net.minecraft.world.entity.Entity;

public class Camera {
    private Entity entity;
    private final Quaternionf rotation = new Quaternionf();

    /** Points the camera from the given entity's eyes, as setup does each frame. */
    public void setEntity(Entity entity) {
        // Only stores the entity; the game's setup also moves the camera to its eyes.
        this.entity = entity;
    }

    /** getEntity */
    public Entity m_90592_() {
        return entity;
    }

    /** Sets the view rotation from yaw and pitch in degrees. */
    public void setRotation(float yRot, float xRot) {
        rotation.rotationYXZ((float) Math.toRadians(-yRot), (float) Math.toRadians(xRot), 0.0F);
    }

    /** rotation */
    public Quaternionf m_253121_() {
        return rotation;
    }
}
