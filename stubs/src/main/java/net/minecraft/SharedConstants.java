// Stand-in for Minecraft's SharedConstants: the game's debug switches, all off.
package net.minecraft;

public class SharedConstants {
    public static boolean f_183698_;
}
