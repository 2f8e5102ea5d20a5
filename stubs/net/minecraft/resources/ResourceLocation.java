// Stand-in for Minecraft's ResourceLocation (not the real game): a namespaced name such as minecraft:widget/checkbox.
package net.minecraft.resources;

/**
 * No character check here, unlike Minecraft, which rejects invalid names.
 */
public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
