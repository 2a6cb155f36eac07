// Stand-in for Minecraft.
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.PrintWriter;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Prints plain lines to one writer, prefixes errors with ERROR: and ignores allowLogging.
 */
public class CommandSource {
    private final ServerPlayerEntity player;
    private final PrintWriter out;

    public CommandSource(ServerPlayerEntity player, PrintWriter out) {
        this.player = player;
        this.out = out;
    }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (player == null) {
            throw new CommandSyntaxException("A player is required");
        }
        return player;
    }

    public void func_197030_a(StringTextComponent text, boolean allowLogging) {
        out.println(text.getString());
    }

    public void func_197021_a(StringTextComponent text) {
        out.println("ERROR: " + text.getString());
    }
}
