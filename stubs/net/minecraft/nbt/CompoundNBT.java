// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Ignores the list type, and a value of the wrong kind throws instead of giving the default.
 */
public class CompoundNBT extends HashMap<String, Object> {
    public ListNBT func_150295_c(String key, int type) {
        return (ListNBT) getOrDefault(key, new ListNBT());
    }

    public String func_74779_i(String key) {
        return (String) getOrDefault(key, "");
    }

    public int func_74762_e(String key) {
        return (Integer) getOrDefault(key, 0);
    }

    public void func_74778_a(String key, String value) {
        put(key, value);
    }

    public void func_74768_a(String key, int value) {
        put(key, value);
    }

    public void func_218657_a(String key, ListNBT value) {
        put(key, value);
    }
}
