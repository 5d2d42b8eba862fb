// Stand-in for Minecraft's Material: the kind of matter a block is made of (liquid, solid, blocking motion, blocking sight, map colour).
package net.minecraft.world.level.material;

/**
 * Unlike Minecraft's Material, this stub keeps no flammable or replaceable flag and no push
 * reaction, and it defines only these fourteen materials; their map colours and four flags match
 * Minecraft's.
 */
public final class Material {
    public static final Material f_76296_ = new Material(MaterialColor.f_76398_, false, false, false, false); // air
    public static final Material f_76305_ = new Material(MaterialColor.f_76410_, true, false, false, false);  // water
    public static final Material f_76307_ = new Material(MaterialColor.f_76402_, true, false, false, false);  // lava
    public static final Material f_76308_ = new Material(MaterialColor.f_76406_, false, false, false, false); // snow layer
    public static final Material f_76309_ = new Material(MaterialColor.f_76398_, false, false, false, false); // fire
    public static final Material f_76311_ = new Material(MaterialColor.f_76401_, false, true, false, false);  // cobweb
    public static final Material f_76315_ = new Material(MaterialColor.f_76399_, false, true, true, true);    // grass
    public static final Material f_76316_ = new Material(MaterialColor.f_76403_, false, true, true, true);    // solid ice
    public static final Material f_76320_ = new Material(MaterialColor.f_76411_, false, true, true, true);    // wood
    public static final Material f_76274_ = new Material(MaterialColor.f_76405_, false, true, true, false);   // leaves
    public static final Material f_76278_ = new Material(MaterialColor.f_76409_, false, true, true, true);    // stone
    public static final Material f_76279_ = new Material(MaterialColor.f_76404_, false, true, true, true);    // metal
    public static final Material f_76275_ = new Material(MaterialColor.f_76398_, false, true, true, false);   // glass
    public static final Material f_76300_ = new Material(MaterialColor.f_76405_, false, false, false, false); // plant
    private final MaterialColor color;
    private final boolean liquid;
    private final boolean solid;
    private final boolean blocksMotion;
    private final boolean solidBlocking;

    private Material(MaterialColor color, boolean liquid, boolean solid, boolean blocksMotion, boolean solidBlocking) {
        this.color = color;
        this.liquid = liquid;
        this.solid = solid;
        this.blocksMotion = blocksMotion;
        this.solidBlocking = solidBlocking;
    }

    public boolean m_76332_() {
        return liquid;
    }

    public boolean m_76333_() {
        return solid;
    }

    public boolean m_76334_() {
        return blocksMotion;
    }

    public boolean m_76337_() {
        return solidBlocking;
    }

    public MaterialColor m_76339_() {
        return color;
    }
}
