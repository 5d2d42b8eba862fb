package com.lorvario.re8joymod.guns.attachment;

import com.lorvario.re8joymod.guns.attachment.impl.Scope;

/**
 * Represents a scope data object that can be attached to a gun.
 * Uses {@link Scope} as its attachment data.
 */
public interface IScope extends IAttachment<Scope> {
    @Override
    default Type getType() {
        return Type.SCOPE;
    }
}
