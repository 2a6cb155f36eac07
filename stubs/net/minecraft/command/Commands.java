// Stand-in for Minecraft.
package net.minecraft.command;

import static com.mojang.brigadier.arguments.StringArgumentType.getString;
import static com.mojang.brigadier.arguments.StringArgumentType.word;

import com.mojang.brigadier.ArgumentBuilder;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

/**
 * Registers only a bare tp taking three plain numbers and keeping rotation, then posts the
 * register event; argument types are ignored.
 */
public class Commands {
    private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

    public Commands() {
        dispatcher.register(func_197057_a("tp").then(func_197056_a("x", word()).then(func_197056_a("y", word())
            .then(func_197056_a("z", word()).executes(context -> {
                ServerPlayerEntity player = context.getSource().func_197035_h();
                player.func_200619_a(player.func_71121_q(), Double.parseDouble(getString(context, "x")),
                    Double.parseDouble(getString(context, "y")), Double.parseDouble(getString(context, "z")),
                    player.field_70177_z, player.field_70125_A);
                return 1;
            })))));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public CommandDispatcher<CommandSource> getDispatcher() {
        return dispatcher;
    }

    public static ArgumentBuilder<CommandSource> func_197057_a(String name) {
        return new ArgumentBuilder<>(name, false);
    }

    public static ArgumentBuilder<CommandSource> func_197056_a(String name, StringArgumentType type) {
        return new ArgumentBuilder<>(name, true);
    }
}
