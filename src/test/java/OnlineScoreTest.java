/*
 * Tests the online score path against a score server process that Phone.scoreServer starts on
 * Phone.PORT, the port written into the MIDlet's jad. It covers submitting a total through the
 * Submit Points form, reading the Hall of Fame list, retrying a failed submit, and the error alert
 * when no server runs. The server is stopped in a finally block, so a failed assertion does not
 * leave the port taken.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import org.junit.Test;

public class OnlineScoreTest {
    @Test
    public void aScoreSubmittedThroughSubmitPointsShowsInTheHallOfFame() throws Exception {
        Process server = Phone.scoreServer();
        try {
            // winGame ends on the submit prompt with a total of 400, and FIRE answers yes to it.
            Bushwhacking_N60 m = Phone.winGame();
            Phone.fire();
            enterName(m, "Bo Jo");
            Phone.command("OK");
            Phone.shows(m.intro);
            assertEquals(2, Bushwhacking_N60.state);

            Phone.menuItem("Hall of Fame");
            assertEquals(7, Bushwhacking_N60.state);
            Phone.fire();
            Phone.waitFor("the list", () -> texts(m.shwScr).contains("Top 10 scores\n"));
            // The list shows the entered name with its space as an underscore, beside the
            // submitted total.
            assertEquals("[Top 10 scores\n, 1. Bo_Jo - 400\n]", texts(m.shwScr).toString());
            Phone.command("Back");
            Phone.shows(m.intro);
            assertEquals(2, Bushwhacking_N60.state);
        } finally {
            Phone.stop(server);
        }
    }

    @Test
    public void aFailedSubmitOffersTryAgainWhichSubmitsOnceTheServerIsUp() throws Exception {
        // No server is running, so the submit fails, leaving state 11 with a Connection Failed
        // line.
        Bushwhacking_N60 m = Phone.loseGame();
        Phone.fire();
        enterName(m, "Cy");
        Phone.command("OK");
        assertTrue(texts(m.subPts) + " state " + Bushwhacking_N60.state, texts(m.subPts).contains("Connection Failed\n"));
        assertEquals(11, Bushwhacking_N60.state);
        Process server = Phone.scoreServer();
        try {
            // Try Again, once the server is up, returns to the menu. The raw list then holds a
            // single entry for Cy with the total 0.
            Phone.command("Try Again");
            Phone.shows(m.intro);
            assertEquals(2, Bushwhacking_N60.state);
            URL list = new URL("http://127.0.0.1:" + Phone.PORT + "/wapsite/ShowScore.asp?top=10");
            try (InputStream in = list.openStream()) {
                assertEquals("Cy~~0", new String(in.readAllBytes(), "ISO-8859-1"));
            }
        } finally {
            Phone.stop(server);
        }
    }

    @Test
    public void hallOfFameWithTheServerDownShowsTheErrorThenTheMenu() throws Exception {
        Bushwhacking_N60 m = Phone.menu();
        Phone.menuItem("Hall of Fame");
        Phone.fire();
        // The Hall of Fame fetch fails with no server, so the error alert comes up before the menu
        // returns.
        Phone.waitFor("the error alert", () -> m.display.getCurrent() instanceof Alert);
        long shown = System.currentTimeMillis();
        Alert error = (Alert) m.display.getCurrent();
        assertEquals("Connection Error", error.getTitle());
        assertEquals("Couldn't retrieve data from the server.", error.getString());
        Phone.shows(m.intro);
        // The alert's timeout is 1000 ms; a screen set right after it replaces it at once.
        long stayed = System.currentTimeMillis() - shown;
        // The 500 ms bound checks that the alert was not replaced at once.
        assertTrue("the alert stayed " + stayed + " ms", stayed >= 500);
        assertEquals(2, Bushwhacking_N60.state);
    }

    /** After Yes at the submit prompt: the name, then OK to the Submit Points form. */
    private static void enterName(Bushwhacking_N60 m, String name) throws Exception {
        Phone.shows(m.nameEntry);
        Phone.onPhone(() -> m.name.setString(name));
        Phone.command("OK");
        assertEquals(11, Bushwhacking_N60.state);
        Phone.shows(m.subPts);
    }

    /**
     * Each item is cast to StringItem, so this only works on forms that hold nothing else.
     */
    private static List<String> texts(Form form) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < form.size(); i++) {
            texts.add(((StringItem) form.get(i)).getText());
        }
        return texts;
    }
}
