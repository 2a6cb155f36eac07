// Stand-in for Minecraft.
package net.minecraft.world.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

/**
 * Uses Java serialization of name.dat instead of NBT files, starts empty on any read failure, and
 * keeps the dirty flag set after saving.
 */
public class DimensionSavedDataManager {
    private final File folder;
    private final Map<String, WorldSavedData> loaded = new HashMap<>();

    public DimensionSavedDataManager(File folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends WorldSavedData> T func_215752_a(Supplier<T> supplier, String name) {
        return (T) loaded.computeIfAbsent(name, key -> {
            T data = supplier.get();
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(folder, name + ".dat")))) {
                data.func_76184_a((CompoundNBT) in.readObject());
            } catch (Exception e) {
                // nothing saved yet, or unreadable: the data starts anew
            }
            return data;
        });
    }

    public void save() throws IOException {
        folder.mkdirs();
        for (Map.Entry<String, WorldSavedData> entry : loaded.entrySet()) {
            if (entry.getValue().dirty) {
                try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, entry.getKey() + ".dat")))) {
                    out.writeObject(entry.getValue().func_189551_b(new CompoundNBT()));
                }
            }
        }
    }
}
