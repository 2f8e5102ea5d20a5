// Stand-in for NeoForge's FMLEnvironment (not the real loader): the side this game runs, which the host sets.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
