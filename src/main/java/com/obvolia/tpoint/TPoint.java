/*
 * Mod entry point: the constructor hands the item registry from ModItems to the mod event bus and
 * hooks a common-setup listener and a client-setup listener that each only write a log line. It
 * also registers the instance on the Forge event bus. The /point command is wired separately,
 * through PointCommand's own subscriber annotation.
 */
package com.obvolia.tpoint;

import com.obvolia.tpoint.init.ModItems;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("tpoint")
public class TPoint {
    public static final String MOD_ID = "tpoint";
    private static final Logger LOGGER = LogManager.getLogger();

    public TPoint() {
        // Регистрация предметов
        ModItems.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());

        // Подписываемся на события
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void setup(final FMLCommonSetupEvent event) {
        // Общая инициализация
        LOGGER.info("TPoint: общая инициализация завершена");
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
        // Клиентская инициализация, если потребуется
        LOGGER.info("TPoint: клиентская инициализация завершена");
    }
}
