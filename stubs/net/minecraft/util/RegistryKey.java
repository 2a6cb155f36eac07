// Stand-in for Minecraft.
package net.minecraft.util;

/**
 * Keeps a bare string location.
 */
public class RegistryKey {
    private final String location;

    public RegistryKey(String location) {
        this.location = location;
    }

    public String func_240901_a_() {
        return location;
    }
}
