/*
 * Sends chat lines (with a slash, as the player) and console lines through Main and checks the
 * printed replies; each test starts a new game on a fresh temporary folder.
 */
package com.obvolia.tpoint.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import net.minecraft.client.main.Main;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PointCommandTest {
    @TempDir
    File folder;
    private final StringWriter output = new StringWriter();
    private Main game;

    @BeforeEach
    void start() {
        game = new Main(folder, new PrintWriter(output, true));
    }

    private String type(String line) {
        // Clears old output so that only this line's replies come back.
        output.getBuffer().setLength(0);
        game.type(line);
        return output.toString().trim();
    }

    private String position() {
        return game.player.x + " " + game.player.y + " " + game.player.z + " " + game.player.field_70177_z;
    }

    @Test
    void pointShowsHint() {
        assertEquals("Используйте /point set <имя> или /point tp <имя>", type("/point"));
    }

    @Test
    void tpLeadsToCentreOfSavedBlockKeepingRotation() {
        assertEquals("Точка A удачно создана! Чтобы телепортироваться к ней напишите /point tp A", type("/point set A"));
        type("/tp 9 70 9");
        // The player turns after moving away, so the check below shows that tp keeps the current
        // yaw.
        game.player.field_70177_z = 90;
        assertEquals("Вы успешно телепортировались к точке a", type("/point tp a"));
        // A was set at the start position 0,64,0, which gives the block centre 0.5,64.0,0.5, and
        // the yaw of 90 is kept from before the tp.
        assertEquals("0.5 64.0 0.5 90.0", position());
    }

    @Test
    void removedPointIsGoneWhateverTheCase() {
        type("/point set A");
        assertEquals("Точка a успешно удалена.", type("/point remove a"));
        // The removal matched regardless of case, and the replies echo the name as it was typed.
        assertEquals("ERROR: Точка A не найдена.", type("/point remove A"));
        assertEquals("ERROR: Точка a не найдена.", type("/point tp a"));
    }

    @Test
    void playerGetsSavedNamesAsCompletionsAndConsoleNone() {
        type("/point set A");
        // A trailing tab completes the line instead of running it: the player gets the saved name
        // in lower case, and the console gets none.
        assertEquals("a", type("/point tp \t"));
        assertEquals("", type("point tp \t"));
    }

    @Test
    void pointsComeBackAfterSaveAndNewStart() throws IOException {
        type("/tp 3 65 4");
        type("/point set A");
        // Saves to the temporary folder, then start() builds a new game on that folder; block
        // 3,65,4 gives 3.5 65.0 4.5.
        game.world.func_217481_x().save();
        start();
        assertEquals("Вы успешно телепортировались к точке a", type("/point tp a"));
        assertEquals("3.5 65.0 4.5 0.0", position());
    }

    @Test
    void consoleIsRefused() {
        for (String command : new String[] {"point set b", "point tp a", "point remove a"}) {
            assertEquals("ERROR: Команду может выполнять только игрок на сервере.", type(command));
        }
    }

    @Test
    void pointInAnotherWorldIsRefused() {
        type("/point set A");
        // The nether shares the same saved-data manager, so A is found but lies in another world.
        game.player.func_200619_a(new ServerWorld("minecraft:the_nether", game.world.func_217481_x()), 0, 0, 0, 0, 0);
        assertEquals("ERROR: Точка A находится в другом мире.", type("/point tp A"));
    }
}
