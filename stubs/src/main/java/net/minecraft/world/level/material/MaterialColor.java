// Stand-in for Minecraft's MaterialColor: the colour a block shows on maps, by index and RGB value.
package net.minecraft.world.level.material;

public class MaterialColor {
    public static final MaterialColor f_76398_ = new MaterialColor(0, 0);         // none
    public static final MaterialColor f_76399_ = new MaterialColor(1, 0x7FB238);  // grass
    public static final MaterialColor f_76401_ = new MaterialColor(3, 0xC7C7C7);  // wool
    public static final MaterialColor f_76402_ = new MaterialColor(4, 0xFF0000);  // fire
    public static final MaterialColor f_76403_ = new MaterialColor(5, 0xA0A0FF);  // ice
    public static final MaterialColor f_76404_ = new MaterialColor(6, 0xA7A7A7);  // metal
    public static final MaterialColor f_76405_ = new MaterialColor(7, 0x007C00);  // plant
    public static final MaterialColor f_76406_ = new MaterialColor(8, 0xFFFFFF);  // snow
    public static final MaterialColor f_76409_ = new MaterialColor(11, 0x707070); // stone
    public static final MaterialColor f_76410_ = new MaterialColor(12, 0x4040FF); // water
    public static final MaterialColor f_76411_ = new MaterialColor(13, 0x8F7748); // wood
    public static final MaterialColor f_76386_ = new MaterialColor(50, 0x8E3C2E); // red terracotta
    /**
     * These fields are private with no getter here, while in Minecraft id and col are public
     * fields.
     */
    private final int id;
    private final int col;

    private MaterialColor(int id, int col) {
        this.id = id;
        this.col = col;
    }
}
