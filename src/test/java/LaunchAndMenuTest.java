/*
 * Checks start-up and the main menu through Phone: the splash and then the title, the tick rate
 * after a pause and resume, walking and wrapping the eight menu items, an info page, the sound
 * toggle, and Exit from both the main and the pause menu. Phone.midlet starts a new MIDlet
 * whenever the current one is not the saved instance, so a test that exits leaves the next call to
 * start afresh.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class LaunchAndMenuTest {
    @Test
    public void launchShowsTheSplashThenTheTitleAndFireOpensTheMenu() throws Exception {
        Phone.midlet();
        // A MIDlet left running by another test is past its splash. Exiting it makes the next
        // midlet() launch a new one, so state 0 can be seen from the start.
        if (Bushwhacking_N60.state != 0) {
            Phone.menu();
            Phone.menuItem("Exit");
        }
        Bushwhacking_N60 m = Phone.midlet();
        Phone.waitFor("the splash", () -> m.display.getCurrent() == m.intro);
        assertEquals("the splash shows first", 0, Bushwhacking_N60.state);
        Phone.waitFor("the title", () -> Bushwhacking_N60.state == 1);
        Phone.fire();
        assertEquals(2, Bushwhacking_N60.state);
    }

    @Test
    public void aResumedMidletStillTicksOnceEvery70Ms() throws Exception {
        Bushwhacking_N60 m = Phone.midlet();
        MIDletAccess phone = MIDletBridge.getMIDletAccess(m);
        // pauseApp then startApp must not speed up the frame loop.
        phone.pauseApp();
        phone.startApp();
        Phone.fight(Canvas.RIGHT);
        long start = System.currentTimeMillis();
        int first = Phone.read(() -> m.gt);
        Thread.sleep(1000);
        int last = Phone.read(() -> m.gt);
        long took = System.currentTimeMillis() - start;
        // gt wraps at 100, so the difference is taken modulo 100. A rate of one tick per 70 ms
        // allows at most took / 70 + 2 ticks, for example 16 in 1000 ms.
        int ticks = (last - first + 100) % 100;
        assertTrue(ticks + " ticks in " + took + " ms", ticks <= took / 70 + 2);
    }

    @Test
    public void leftAndRightWalkTheEightItemsAndWrap() throws Exception {
        Bushwhacking_N60 m = Phone.menu();
        // Starting from item 0, eight RIGHT steps visit items 1 to 7 and wrap back to 0. One LEFT
        // from 0 wraps to the last item, Exit. menu[3] and menu[0] are compared as read, since
        // their labels change with the sound setting and the game's state.
        while (Bushwhacking_N60.menuItem != 0) {
            Phone.step(Canvas.RIGHT);
        }
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            Phone.step(Canvas.RIGHT);
            seen.add(m.menu[Bushwhacking_N60.menuItem]);
        }
        assertEquals(Arrays.asList("Game2play", "How2play", m.menu[3], "Top Score", "Hall of Fame", "About", "Exit",
                m.menu[0]), seen);
        assertEquals(0, Bushwhacking_N60.menuItem);
        Phone.step(Canvas.LEFT);
        assertEquals("Exit", m.menu[Bushwhacking_N60.menuItem]);
        Phone.step(Canvas.RIGHT);
    }

    @Test
    public void anInfoPageOpensAndFireReturns() throws Exception {
        Phone.menu();
        Phone.menuItem("About");
        assertEquals(8, Bushwhacking_N60.state);
        Phone.fire();
        assertEquals(2, Bushwhacking_N60.state);
    }

    @Test
    public void soundTogglesTheLabelAndTheTalkSound() throws Exception {
        Bushwhacking_N60 m = Phone.menu();
        boolean before = m.sound;
        Phone.menuItem(before ? "Sound(on)" : "Sound(off)");
        assertEquals(!before, m.sound);
        assertEquals(before ? "Sound(off)" : "Sound(on)", m.menu[3]);
        // Sound is made off whatever it was at the start. goft stays true after an UP press with
        // Sound(off), and falls with Sound(on).
        if (m.sound) {
            Phone.menu();
            Phone.menuItem("Sound(on)");
        }
        // goft falls only when the talk sound starts.
        Phone.fight(Canvas.RIGHT);
        assertTrue("no talk sound with Sound(off)", Phone.pressWhen(() -> m.ins == 1, Canvas.UP, () -> m.goft));
        Phone.menu();
        Phone.menuItem("Sound(off)");
        assertEquals("Sound(on)", m.menu[3]);
        Phone.fight(Canvas.RIGHT);
        assertFalse("the talk sound with Sound(on)", Phone.pressWhen(() -> m.ins == 1, Canvas.UP, () -> m.goft));
        Phone.menu();
    }

    @Test
    public void exitFromTheMainMenuAndThePauseMenuClosesTheMidlet() throws Exception {
        Bushwhacking_N60 m = Phone.menu();
        Phone.menuItem("Exit");
        // Exit must end the MIDlet, so MIDletBridge then holds a different current MIDlet. newGame
        // starts a fresh one for the pause menu's Exit.
        assertNotSame(m, MIDletBridge.getCurrentMIDlet());
        Bushwhacking_N60 again = Phone.newGame();
        Phone.key(Phone.SOFT_LEFT);
        Phone.pauseItem("Exit");
        assertNotSame(again, MIDletBridge.getCurrentMIDlet());
    }
}
