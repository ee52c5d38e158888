// Stand-in for Minecraft 1.16.5's net.minecraft.util.ResourceLocation (a "namespace:path" name; namespace defaults to minecraft).
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    /** Parses "namespace:path"; without a colon the namespace is "minecraft". */
    public ResourceLocation(String name) {
        // Minecraft throws ResourceLocationException for characters outside its allowed set, but
        // this stub accepts any.
        int colon = name.indexOf(':');
        if (colon >= 0) {
            this.namespace = colon == 0 ? "minecraft" : name.substring(0, colon);
            this.path = name.substring(colon + 1);
        } else {
            this.namespace = "minecraft";
            this.path = name;
        }
    }

    public ResourceLocation(String namespace, String path) {
        // These parts are also unchecked here, while Minecraft also turns an empty namespace into
        // minecraft.
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && ((ResourceLocation) o).namespace.equals(namespace)
                && ((ResourceLocation) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
