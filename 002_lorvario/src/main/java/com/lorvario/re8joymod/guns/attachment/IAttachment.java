package com.lorvario.re8joymod.guns.attachment;

/**
 * Something that can be attached to a gun, carrying its data object of type T.
 */
public interface IAttachment<T> {
    /**
     * What kind of attachment this is.
     */
    Type getType();

    /**
     * SCOPE is the only kind, and Scope holds its data.
     */
    enum Type {
        SCOPE
    }
}
