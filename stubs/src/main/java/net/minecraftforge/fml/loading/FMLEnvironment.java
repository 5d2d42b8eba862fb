// Stand-in for Forge's FMLEnvironment: the side this game runs on.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * This is fixed to CLIENT and can be changed, while in Forge the launch sets it.
     */
    public static Dist dist = Dist.CLIENT;
}
