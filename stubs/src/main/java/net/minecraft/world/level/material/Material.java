// Stand-in for Minecraft's Material: the kind of matter a block is made of.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material f_76278_ = new Material(true, true);
    private final boolean solid;
    private final boolean blocksMotion;

    private Material(boolean solid, boolean blocksMotion) {
        this.solid = solid;
        this.blocksMotion = blocksMotion;
    }

    public boolean m_76333_() {
        return solid;
    }

    public boolean m_76334_() {
        return blocksMotion;
    }
}
