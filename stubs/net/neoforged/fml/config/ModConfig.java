// Stand-in for NeoForge's ModConfig (not the real loader).
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { CLIENT }
}
