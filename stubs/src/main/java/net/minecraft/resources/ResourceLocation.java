// Stand-in for Minecraft's ResourceLocation: a namespaced id, "namespace:path".
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String f_135804_;
    protected final String f_135805_;

    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.contains(":") ? id.substring(id.indexOf(':') + 1) : id);
    }

    public ResourceLocation(String namespace, String path) {
        this.f_135804_ = namespace.isEmpty() ? "minecraft" : namespace;
        this.f_135805_ = path;
        if (!this.f_135804_.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+")) {
            // Throws IllegalArgumentException, while Minecraft throws ResourceLocationException.
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in resource location: " + this.f_135804_ + ":" + path);
        }
    }

    public String m_135827_() {
        return f_135804_;
    }

    public String m_135815_() {
        return f_135805_;
    }

    @Override
    public String toString() {
        return f_135804_ + ":" + f_135805_;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation location && f_135804_.equals(location.f_135804_) && f_135805_.equals(location.f_135805_);
    }

    @Override
    public int hashCode() {
        return 31 * f_135804_.hashCode() + f_135805_.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other) {
        int byPath = f_135805_.compareTo(other.f_135805_);
        return byPath != 0 ? byPath : f_135804_.compareTo(other.f_135804_);
    }
}
