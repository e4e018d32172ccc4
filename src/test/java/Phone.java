import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * The phone for the tests: runs Bushwhacking_N60 in MicroEmulator's headless mode and works its
 * keys and commands on the phone's event thread, between the frames the MIDlet paints.
 */
final class Phone {
    static final int SOFT_LEFT = -6;
    static final int SOFT_RIGHT = -7;
    /** The Score-Server port the MIDlet is given; the tests start the stand-in on it. */
    static final int PORT = freePort();

    static Bushwhacking_N60 midlet;

    private Phone() {
    }

    /** The running MIDlet, started (again) when none is running. */
    static Bushwhacking_N60 midlet() throws Exception {
        if (midlet == null || MIDletBridge.getCurrentMIDlet() != midlet) {
            start();
        }
        return midlet;
    }

    private static void start() throws Exception {
        if (midlet == null) {
            // The record store lives in the test JVM's user.home (see pom.xml); start it empty.
            deleteAll(new File(System.getProperty("user.home"), ".microemulator"));
        }
        File jad = new File("target/test-phone.jad");
        String attributes = new String(Files.readAllBytes(new File("stubs/Bushwhacking_N60.jad").toPath()), "UTF-8");
        Files.write(jad.toPath(), attributes.replaceAll("Score-Server: .*", "Score-Server: 127.0.0.1:" + PORT).getBytes("UTF-8"));
        Object old = MIDletBridge.getCurrentMIDlet();
        Thread phone = new Thread(() -> Headless.main(new String[] {"--rms", "file", "--appclassloader", "system",
                "--propertiesjad", jad.getPath(), "Bushwhacking_N60"}));
        phone.setDaemon(true);
        phone.start();
        waitFor("the MIDlet to start", () -> MIDletBridge.getCurrentMIDlet() instanceof Bushwhacking_N60
                && MIDletBridge.getCurrentMIDlet() != old);
        midlet = (Bushwhacking_N60) MIDletBridge.getCurrentMIDlet();
        waitFor("startApp to show the splash", () -> midlet.display.getCurrent() == midlet.intro);
    }

    /** From the title, the fight, the pause menu or the submit prompt, goes to the main menu. */
    static Bushwhacking_N60 menu() throws Exception {
        Bushwhacking_N60 m = midlet();
        waitFor("the title", () -> Bushwhacking_N60.state != 0);
        if (Bushwhacking_N60.state == 1) {
            fire();
        } else if (Bushwhacking_N60.state == 20) {
            key(SOFT_LEFT);
            pauseItem("Main Menu");
        } else if (Bushwhacking_N60.state == 15) {
            pauseItem("Main Menu");
        } else if (Bushwhacking_N60.state == 13) {
            submitPrompt();
            key(SOFT_RIGHT);
            if (Bushwhacking_N60.state == 13) {
                shows(m.nameEntry);
                command("Cancel");
            }
        }
        waitFor("the main menu", () -> Bushwhacking_N60.state == 2 && m.display.getCurrent() == m.intro);
        return m;
    }

    /** Waits for the screen to be shown; Display.setCurrent takes effect on the event thread. */
    static void shows(Displayable screen) throws Exception {
        waitFor("the screen " + screen, () -> midlet().display.getCurrent() == screen);
    }

    /** Walks the main menu with RIGHT to the item and presses FIRE on it. */
    static void menuItem(String item) throws Exception {
        pick(item, midlet().menu, () -> Bushwhacking_N60.menuItem);
    }

    /** Walks the pause menu with RIGHT to the item and presses FIRE on it. */
    static void pauseItem(String item) throws Exception {
        waitFor("the pause menu", () -> Bushwhacking_N60.state == 15);
        pick(item, midlet().pauseMenu, () -> Bushwhacking_N60.pauseItem);
    }

    /** Steps RIGHT through the items until the one shown is the item, then presses FIRE. */
    private static void pick(String item, String[] items, IntSupplier shown) throws Exception {
        for (int i = 0; i <= items.length && !item.equals(items[shown.getAsInt()]); i++) {
            step(Canvas.RIGHT);
        }
        if (!item.equals(items[shown.getAsInt()])) {
            fail("no menu item " + item);
        }
        Bushwhacking_N60 m = midlet();
        waitFor("the menu to settle", () -> m.next1 == 2);
        fire();
    }

    /** One LEFT or RIGHT in a menu, once the menu takes moves again. */
    static void step(int action) throws Exception {
        Bushwhacking_N60 m = midlet();
        waitFor("the menu to settle", () -> m.next1 == 2);
        press(action);
    }

    /** A fresh game from the main menu, on the choose-player screen: the pause menu's New Game. */
    static Bushwhacking_N60 newGame() throws Exception {
        Bushwhacking_N60 m = menu();
        menuItem(m.menu[0]);
        waitFor("the fight screen", () -> Bushwhacking_N60.state == 20);
        key(SOFT_LEFT);
        pauseItem("New Game");
        waitFor("choose player", () -> m.in == 1 && Bushwhacking_N60.state == 20);
        return m;
    }

    /** A fresh game with the player's side chosen (LEFT Bash, RIGHT Scary), at the fight's start. */
    static Bushwhacking_N60 fight(int side) throws Exception {
        return fight(side, new Random());
    }

    /** As fight(side), with the computer side's choices drawn from the given Random. */
    static Bushwhacking_N60 fight(int side, Random random) throws Exception {
        Bushwhacking_N60 m = newGame();
        onPhone(() -> m.ran = random);
        press(side);
        fire();
        fire();
        waitFor("the fight", () -> m.in == 0 && m.ins == 1 && m.inb == 1);
        return m;
    }

    /** Lets time run out on each round until two are lost, then FIRE on the lost screen: the submit prompt. */
    static Bushwhacking_N60 loseGame() throws Exception {
        Bushwhacking_N60 m = fight(Canvas.RIGHT);
        for (int lost = 1; lost <= 2; lost++) {
            waitFor("the round banner to end", () -> m.showwhere == 0);
            int losses = lost;
            // Time out at once: no side has scored, so the tie goes to the computer side.
            onPhone(() -> m.time = 1);
            waitFor("the round lost", () -> m.next == 1 && m.scorecount == losses);
            fire();
        }
        waitFor("the lost screen", () -> m.scorecount == 3);
        fire();
        submitPrompt();
        return m;
    }

    /** Wins the round by talking the player's (Scary's) bar full from 23 units. */
    static void winRound(Bushwhacking_N60 m) throws Exception {
        waitFor("the round banner to end", () -> m.showwhere == 0);
        onPhone(() -> m.sfrcounter1 = 23);
        while (!read(() -> m.next == 1)) {
            pressWhen(() -> m.ins == 1 || m.next == 1, Canvas.UP);
        }
    }

    /** Plays Florida and wins both rounds: the submit prompt with the total of two wins. */
    static Bushwhacking_N60 winGame() throws Exception {
        Bushwhacking_N60 m = fight(Canvas.RIGHT);
        // Straight to the last state; its rounds are played.
        onPhone(() -> m.round = 7);
        winRound(m);
        fire();
        winRound(m);
        waitFor("the election won", () -> m.round == 9);
        fire();
        submitPrompt();
        return m;
    }

    /** Waits for the submit prompt to be painted: its frame marks the game as ended. */
    static void submitPrompt() throws Exception {
        waitFor("the submit prompt", () -> Bushwhacking_N60.state == 13 && Bushwhacking_N60.gameend == 1);
    }

    static void fire() throws Exception {
        press(Canvas.FIRE);
    }

    static void press(int gameAction) throws Exception {
        key(midlet().intro.getKeyCode(gameAction));
    }

    /** The key, pressed on the current canvas from the phone's event thread. */
    static void key(int code) throws Exception {
        onPhone(() -> keyNow(code));
    }

    /** Presses the key on the first frame where the condition holds, checked on the event thread. */
    static void pressWhen(BooleanSupplier condition, int gameAction) throws Exception {
        pressWhen(condition, gameAction, () -> null);
    }

    /** Presses as pressWhen does, and reads right after the press, before the next frame. */
    static <T> T pressWhen(BooleanSupplier condition, int gameAction, Callable<T> reading) throws Exception {
        int code = midlet().intro.getKeyCode(gameAction);
        AtomicReference<T> result = new AtomicReference<>();
        waitFor("the moment to press", () -> read(() -> {
            if (condition.getAsBoolean()) {
                keyNow(code);
                result.set(reading.call());
                return true;
            }
            return false;
        }));
        return result.get();
    }

    private static void keyNow(int code) {
        Displayable current = midlet.display.getCurrent();
        if (current instanceof Bushwhacking_N60.GameCanvas) {
            ((Bushwhacking_N60.GameCanvas) current).keyPressed(code);
        } else {
            ((Bushwhacking_N60.Intro) current).keyPressed(code);
        }
    }

    /** Picks the command with this label on the current screen, as its soft key does. */
    static void command(String label) throws Exception {
        DisplayAccess access = MIDletBridge.getMIDletAccess(midlet()).getDisplayAccess();
        Displayable current = access.getCurrent();
        Command found = null;
        for (Object ui : access.getCurrentUI().getCommandsUI()) {
            Command c = ((CommandUI) ui).getCommand();
            if (c.getLabel().equals(label)) {
                found = c;
            }
        }
        assertNotNull("command " + label + " on " + current.getTitle(), found);
        Command chosen = found;
        onPhone(() -> access.commandAction(chosen, current));
    }

    /** Runs the action on the phone's event thread, between frames, and waits for it. */
    static void onPhone(Runnable action) throws Exception {
        read(() -> {
            action.run();
            return null;
        });
    }

    /** Reads values on the phone's event thread, so they come from one frame. */
    static <T> T read(Callable<T> reading) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        midlet.display.callSerially(() -> {
            try {
                result.set(reading.call());
            } catch (Throwable e) {
                result.set(e);
            }
            done.countDown();
        });
        if (!done.await(20, TimeUnit.SECONDS)) {
            fail("the phone's event thread did not answer");
        }
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked")
        T value = (T) result.get();
        return value;
    }

    interface Check {
        boolean holds() throws Exception;
    }

    /** Polls the check every 5 ms for up to 30 s. */
    static void waitFor(String what, Check check) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!check.holds()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(5);
        }
    }

    /** Starts the score server stand-in on PORT; destroy the process to stop it. */
    static Process scoreServer() throws Exception {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ScoreServer.java",
                String.valueOf(PORT)).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line = out.readLine();
        if (line == null || !line.startsWith("Score server listening")) {
            server.destroy();
            fail("score server did not start: " + line);
        }
        return server;
    }

    static void stop(Process server) throws Exception {
        server.destroy();
        server.waitFor();
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
