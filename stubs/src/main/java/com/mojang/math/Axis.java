// Stand-in for Mojang's Axis: a unit axis that turns an angle into a JOML rotation about itself.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252495_ = angle -> new Quaternionf().rotationX(-angle);
    Axis f_252529_ = angle -> new Quaternionf().rotationX(angle);
    Axis f_252392_ = angle -> new Quaternionf().rotationY(-angle);
    Axis f_252436_ = angle -> new Quaternionf().rotationY(angle);
    Axis f_252393_ = angle -> new Quaternionf().rotationZ(-angle);
    Axis f_252403_ = angle -> new Quaternionf().rotationZ(angle);
    /** The same axes under their mapped names (XN, XP, YN, YP, ZN, ZP). */
    Axis XN = f_252495_;
    Axis XP = f_252529_;
    Axis YN = f_252392_;
    Axis YP = f_252436_;
    Axis ZN = f_252393_;
    Axis ZP = f_252403_;

    /** Rotation by the given angle in radians. */
    Quaternionf m_252961_(float radians);

    /** rotation under its mapped name. */
    default Quaternionf rotation(float radians) {
        return m_252961_(radians);
    }

    /** Rotation by the given angle in degrees. */
    default Quaternionf m_252977_(float degrees) {
        return m_252961_((float) Math.toRadians(degrees));
    }
}
