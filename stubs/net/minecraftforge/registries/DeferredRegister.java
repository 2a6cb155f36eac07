// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.IEventBus;

/**
 * register(bus) does nothing here.
 */
public class DeferredRegister<T> {
    public static <T> DeferredRegister<T> create(Class<T> registry, String modId) {
        return new DeferredRegister<>();
    }

    public void register(IEventBus bus) {
    }
}
