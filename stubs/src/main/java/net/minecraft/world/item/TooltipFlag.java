// Stand-in for Minecraft's TooltipFlag: whether a tooltip shows the advanced (debug) lines.
package net.minecraft.world.item;

public interface TooltipFlag {
    boolean m_7050_();
}
