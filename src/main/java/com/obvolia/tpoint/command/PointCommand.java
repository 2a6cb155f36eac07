/*
 * Builds the /point command tree with Brigadier and routes its set, tp and remove branches to
 * three helpers that follow one pattern. Each helper resolves the calling player, loads
 * PointSavedData from that player's current world, acts on it, and reports success or failure back
 * to the source. Point names are single words and are matched case-insensitively because the data
 * class lowercases every key. One suggestion provider feeds both tp and remove with the stored
 * names.
 */
package com.obvolia.tpoint.command;

import com.obvolia.tpoint.TPoint;
import com.obvolia.tpoint.data.PointSavedData;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Обработчик команды /point.
 */
@Mod.EventBusSubscriber(modid = TPoint.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PointCommand {

    /**
     * Подсказки имён сохранённых точек для /point tp и /point remove.
     * Точки читаются из мира, в котором находится игрок.
     */
    private static final SuggestionProvider<CommandSource> SUGGEST_POINTS = (context, builder) -> {
        // Any exception, including a source with no player behind it, yields an empty suggestion
        // list instead of an error. The suggested names are the stored lowercase keys, not the
        // spelling the user typed.
        try {
            // Пытаемся получить игрока
            ServerPlayerEntity player = context.getSource().func_197035_h();
            ServerWorld world = player.func_71121_q();

            // Читаем сохранённые точки
            PointSavedData data = PointSavedData.get(world);
            for (String name : data.getPointNames()) {
                builder.suggest(name);
            }
            return builder.buildFuture();
        } catch (Exception e) {
            // Если это не игрок, возвращаем пустой список
            return Suggestions.empty();
        }
    };

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSource> dispatcher = event.getDispatcher();

        // Построение команды:
        dispatcher.register(
            Commands.func_197057_a("point")
                // /point (без аргументов) - показывает подсказку
                .executes((context) -> {
                    context.getSource().func_197030_a(
                        new StringTextComponent("Используйте /point set <имя> или /point tp <имя>")
                            .func_240699_a_(TextFormatting.AQUA), false
                    );
                    // A non-zero return tells Brigadier the command was handled; the helpers below
                    // return 1 on success and 0 on every failure path.
                    return 1;
                })
                // /point set <имя>
                .then(
                    Commands.func_197057_a("set")
                        .then(
                            Commands.func_197056_a("name", StringArgumentType.word())
                                .executes((context -> {
                                    // word() accepts a single unquoted token, so names containing
                                    // spaces cannot be created, and "Home" and "home" end up as
                                    // the same point.
                                    String name = StringArgumentType.getString(context, "name");
                                    return setPoint(context.getSource(), name);
                                }))
                        )
                )
                // /point tp <имя>
                .then(
                    Commands.func_197057_a("tp")
                        .then(
                            Commands.func_197056_a("name", StringArgumentType.word())
                                .suggests(SUGGEST_POINTS)
                                .executes((context -> {
                                    String name = StringArgumentType.getString(context, "name");
                                    return teleportPoint(context.getSource(), name);
                                }))
                        )
                )
                // /point remove <имя>
                .then(
                    Commands.func_197057_a("remove")
                        .then(
                            Commands.func_197056_a("name", StringArgumentType.word())
                                .suggests(SUGGEST_POINTS)
                                .executes((context -> {
                                    String name = StringArgumentType.getString(context, "name");
                                    return removePoint(context.getSource(), name);
                                }))
                        )
                )
        );
    }

    /**
     * Логика создания/перезаписи точки.
     */
    private static int setPoint(CommandSource source, String name) {
        // Creates or replaces a point: an existing name, in any letter case, is overwritten with
        // the player's current block position and world key.
        ServerPlayerEntity player;
        try {
            // Obtaining the player throws when the source is not a player; the catch reports this
            // and returns 0 without loading or touching any data.
            player = source.func_197035_h();
        } catch (Exception e) {
            source.func_197021_a(
                new StringTextComponent("Команду может выполнять только игрок на сервере.")
                    .func_240699_a_(TextFormatting.AQUA)
            );
            return 0;
        }

        ServerWorld world = player.func_71121_q();
        PointSavedData data = PointSavedData.get(world);
        // Stores the world's key as a string, and teleportPoint compares the current world against
        // it with the same expression, so the two must stay in sync.
        data.setPoint(name, player.func_233580_cy_(), world.func_234923_W_().func_240901_a_().toString());
        // Marks the data as changed so the new state is written on the next save. Without this
        // call the point could be lost when the world is reloaded.
        data.func_76185_a();

        source.func_197030_a(
            new StringTextComponent("Точка " + name + " удачно создана! Чтобы телепортироваться к ней напишите /point tp " + name)
                .func_240699_a_(TextFormatting.AQUA), true
        );
        return 1;
    }

    /**
     * Логика удаления точки.
     */
    private static int removePoint(CommandSource source, String name) {
        ServerPlayerEntity player;
        try {
            player = source.func_197035_h();
        } catch (Exception e) {
            source.func_197021_a(
                new StringTextComponent("Команду может выполнять только игрок на сервере.")
                    .func_240699_a_(TextFormatting.AQUA)
            );
            return 0;
        }

        ServerWorld world = player.func_71121_q();
        PointSavedData data = PointSavedData.get(world);

        // removePoint reports whether a key was present, so an unknown name fails with 0 and the
        // data is left unmarked.
        if (!data.removePoint(name)) {
            source.func_197021_a(
                new StringTextComponent("Точка " + name + " не найдена.")
                    .func_240699_a_(TextFormatting.AQUA)
            );
            return 0;
        }
        data.func_76185_a();

        source.func_197030_a(
            new StringTextComponent("Точка " + name + " успешно удалена.")
                .func_240699_a_(TextFormatting.AQUA), true
        );
        return 1;
    }

    /**
     * Логика телепортации к точке.
     */
    private static int teleportPoint(CommandSource source, String name) {
        ServerPlayerEntity player;
        try {
            player = source.func_197035_h();
        } catch (Exception e) {
            source.func_197021_a(
                new StringTextComponent("Команду может выполнять только игрок на сервере.")
                    .func_240699_a_(TextFormatting.AQUA)
            );
            return 0;
        }

        ServerWorld world = player.func_71121_q();
        PointSavedData data = PointSavedData.get(world);
        // The lookup lowercases the name, so /point tp HOME finds a point saved as home.
        PointSavedData.PointInfo point = data.getPoint(name);

        if (point == null) {
            source.func_197021_a(
                new StringTextComponent("Точка " + name + " не найдена.")
                    .func_240699_a_(TextFormatting.AQUA)
            );
            return 0;
        }

        // Проверяем, что точка в том же мире
        if (!world.func_234923_W_().func_240901_a_().toString().equals(point.dimension)) {
            source.func_197021_a(
                new StringTextComponent("Точка " + name + " находится в другом мире.")
                    .func_240699_a_(TextFormatting.AQUA)
            );
            return 0;
        }

        // Телепортируем
        player.func_200619_a(world, point.x + 0.5, point.y, point.z + 0.5, player.field_70177_z, player.field_70125_A);
        source.func_197030_a(
            new StringTextComponent("Вы успешно телепортировались к точке " + name)
                .func_240699_a_(TextFormatting.AQUA), true
        );
        return 1;
    }
}
