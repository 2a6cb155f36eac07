// Stand-in for the game: starts the mod and reads chat and console lines.
package net.minecraft.client.main;

import com.obvolia.tpoint.TPoint;
import com.obvolia.tpoint.command.PointCommand;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Scanner;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Unlike the game's client launcher, this boots the mod, one overworld with a player at 0,64,0 and
 * the command tree, then runs lines: with a slash as that player, otherwise as the console.
 */
public class Main {
    public final ServerWorld world;
    public final ServerPlayerEntity player = new ServerPlayerEntity();
    private final Commands commands;
    private final PrintWriter out;

    public Main(File folder, PrintWriter out) {
        this.out = out;
        new TPoint();
        MinecraftForge.EVENT_BUS.register(PointCommand.class);
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());

        world = new ServerWorld("minecraft:overworld", new DimensionSavedDataManager(new File(folder, "data")));
        player.func_200619_a(world, 0, 64, 0, 0, 0);
        commands = new Commands();
    }

    public void type(String line) {
        boolean chat = line.startsWith("/");
        CommandSource source = new CommandSource(chat ? player : null, out);
        String command = chat ? line.substring(1) : line;
        try {
            if (command.endsWith("\t")) {
                out.println(String.join(" ", commands.getDispatcher().complete(command.replace("\t", ""), source)));
            } else {
                commands.getDispatcher().execute(command, source);
            }
        } catch (Exception e) {
            // Any exception, parse errors included, becomes one ERROR: line with its message.
            out.println("ERROR: " + e.getMessage());
        }
    }

    public static void main(String[] args) throws IOException {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Main game = new Main(new File("world"), new PrintWriter(System.out, true));
        Scanner in = new Scanner(System.in);
        while (true) {
            ServerPlayerEntity player = game.player;
            System.out.print(player.x + " " + player.y + " " + player.z + " " + player.func_71121_q().func_234923_W_().func_240901_a_() + "> ");
            if (!in.hasNextLine()) {
                break;
            }
            game.type(in.nextLine());
        }
        game.world.func_217481_x().save();
    }
}
