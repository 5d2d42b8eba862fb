/*
 * Mutable holder for one limb's rotation angles and rotation point on each of the three axes.
 * Setters take primitive floats and return this, so calls chain, e.g. new
 * LimbPose().setRotationAngleX(0.5f).setRotationPointY(2f) sets two components and leaves the
 * other four unset.
 */
package com.lorvario.re8joymod.render;

public class LimbPose {
    /**
     * Boxed Float fields start as null, so a component that was never set reads back as null
     * rather than 0. Callers must check before unboxing.
     */
    private Float rotationAngleX;
    private Float rotationAngleY;
    private Float rotationAngleZ;
    private Float rotationPointX;
    private Float rotationPointY;
    private Float rotationPointZ;

    public Float getRotationAngleX() {
        return rotationAngleX;
    }

    /**
     * The float is autoboxed on assignment. Because no setter accepts null, a component cannot
     * return to the unset state once given a value.
     */
    public LimbPose setRotationAngleX(float rotationAngleX) {
        this.rotationAngleX = rotationAngleX;
        return this;
    }

    public Float getRotationAngleY() {
        return rotationAngleY;
    }

    public LimbPose setRotationAngleY(float rotationAngleY) {
        this.rotationAngleY = rotationAngleY;
        return this;
    }

    public Float getRotationAngleZ() {
        return rotationAngleZ;
    }

    public LimbPose setRotationAngleZ(float rotationAngleZ) {
        this.rotationAngleZ = rotationAngleZ;
        return this;
    }

    public Float getRotationPointX() {
        return rotationPointX;
    }

    public LimbPose setRotationPointX(float rotationPointX) {
        this.rotationPointX = rotationPointX;
        return this;
    }

    public Float getRotationPointY() {
        return rotationPointY;
    }

    public LimbPose setRotationPointY(float rotationPointY) {
        this.rotationPointY = rotationPointY;
        return this;
    }

    public Float getRotationPointZ() {
        return rotationPointZ;
    }

    public LimbPose setRotationPointZ(float rotationPointZ) {
        this.rotationPointZ = rotationPointZ;
        return this;
    }
}
