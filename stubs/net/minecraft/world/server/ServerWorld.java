// Stand-in for Minecraft.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.storage.DimensionSavedDataManager;

/**
 * Just a dimension name and a saved-data manager that is passed in.
 */
public class ServerWorld {
    private final RegistryKey dimension;
    private final DimensionSavedDataManager savedData;

    public ServerWorld(String dimension, DimensionSavedDataManager savedData) {
        this.dimension = new RegistryKey(dimension);
        this.savedData = savedData;
    }

    public RegistryKey func_234923_W_() {
        return dimension;
    }

    public DimensionSavedDataManager func_217481_x() {
        return savedData;
    }
}
