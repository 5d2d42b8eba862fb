// Stand-in for Minecraft's Holder: a reference to a registry value.
package net.minecraft.core;

public interface Holder<T> {
    static <T> Holder<T> m_205709_(T value) {
        return new Direct<>(value);
    }

    T m_203334_();

    default T get() {
        return m_203334_();
    }

    /** A holder of a value that is already known. */
    record Direct<T>(T value) implements Holder<T> {
        @Override
        public T m_203334_() {
            return value;
        }
    }
}
