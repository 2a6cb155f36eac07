/*
 * Per-world store of named teleport points, kept in a map whose keys are lowercased on every entry
 * so that set, get and remove match names regardless of case. get fetches or creates the instance
 * from the given world's saved-data storage under one fixed name. The two overrides convert the
 * map to and from an NBT list of compounds holding name, x, y, z and dimension. Callers change the
 * map through the public methods and must mark the instance as changed themselves.
 */
package com.obvolia.tpoint.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

/**
 * Класс хранит точки телепортации.
 */
public class PointSavedData extends WorldSavedData {
    /**
     * The key under which get looks up and creates the instance; the constructor passes the same
     * value to the superclass so the two match.
     */
    private static final String DATA_NAME = "tpoint_points";

    // Ключ: имя точки (lowercase), Значение: PointInfo
    private final Map<String, PointInfo> points = new HashMap<>();

    /**
     * get supplies this no-argument constructor as the factory when no stored instance exists yet.
     */
    public PointSavedData() {
        super(DATA_NAME);
    }

    public static PointSavedData get(ServerWorld world) {
        // Данные хранятся в хранилище переданного мира
        return world.func_217481_x().func_215752_a(PointSavedData::new, DATA_NAME);
    }

    public void setPoint(String name, BlockPos pos, String dimension) {
        points.put(name.toLowerCase(), new PointInfo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), dimension));
    }

    public PointInfo getPoint(String name) {
        return points.get(name.toLowerCase());
    }

    public boolean removePoint(String name) {
        return points.remove(name.toLowerCase()) != null;
    }

    /**
     * Returns the live key set, so the names are lowercase, come in no particular order, and
     * change as points are added or removed.
     */
    public Set<String> getPointNames() {
        return points.keySet();
    }

    @Override
    public void func_76184_a(CompoundNBT nbt) {
        // Clearing first makes a load replace the whole map rather than merge into it. Names are
        // lowercased again so the key rule holds for any stored data, and a later duplicate name
        // overwrites an earlier one.
        points.clear();
        // Type 10 is the NBT compound tag, which matches the compounds that the write method adds
        // to this list.
        ListNBT list = nbt.func_150295_c("points", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT pointNBT = list.func_150305_b(i);
            String name = pointNBT.func_74779_i("name");
            int x = pointNBT.func_74762_e("x");
            int y = pointNBT.func_74762_e("y");
            int z = pointNBT.func_74762_e("z");
            String dimension = pointNBT.func_74779_i("dimension");
            points.put(name.toLowerCase(), new PointInfo(x, y, z, dimension));
        }
    }

    @Override
    public CompoundNBT func_189551_b(CompoundNBT nbt) {
        ListNBT list = new ListNBT();
        for (Map.Entry<String, PointInfo> entry : points.entrySet()) {
            PointInfo point = entry.getValue();
            CompoundNBT pointNBT = new CompoundNBT();
            pointNBT.func_74778_a("name", entry.getKey());
            pointNBT.func_74768_a("x", point.x);
            pointNBT.func_74768_a("y", point.y);
            pointNBT.func_74768_a("z", point.z);
            pointNBT.func_74778_a("dimension", point.dimension);
            list.add(pointNBT);
        }
        nbt.func_218657_a("points", list);
        return nbt;
    }

    /**
     * Внутренний класс для хранения координат и измерения.
     */
    public static class PointInfo {
        public final int x, y, z;
        public final String dimension;

        public PointInfo(int x, int y, int z, String dimension) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.dimension = dimension;
        }
    }
}
