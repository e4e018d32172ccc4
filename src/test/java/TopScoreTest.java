/*
 * Checks the local Top Score table. A winning total entered with a name is kept in highest-first
 * order and read back from the record store after the MIDlet restarts. A total that is not above
 * the fifth shown score, an empty name, or Cancel leaves the stored table unchanged.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class TopScoreTest {
    @Test
    public void aNameEnteredWithTheTotalIsSavedInScoreOrderAndReadBackAfterARestart() throws Exception {
        Bushwhacking_N60 m = Phone.winGame();
        assertEquals("two won rounds of 100 with the win bonus", 400, m.ts);
        Phone.key(Phone.SOFT_RIGHT);
        Phone.shows(m.nameEntry);
        // @ is one of the saved table's separators.
        Phone.onPhone(() -> m.name.setString("Ann@"));
        Phone.command("OK");
        assertEquals(2, Bushwhacking_N60.state);
        // The @ in the entered name comes back as a space, so the table is searched for "Ann ".
        int at = Arrays.asList(m.names).indexOf("Ann ");
        assertTrue("Ann is in the table", at >= 0 && at < 5);
        assertEquals(400, m.scores[at]);
        // The comparison goes up to scores[5], so the table holds at least six scores.
        for (int i = 0; i < 5; i++) {
            assertTrue("highest first", m.scores[i] >= m.scores[i + 1]);
        }
        Phone.menuItem("Top Score");
        assertEquals(6, Bushwhacking_N60.state);
        Phone.fire();

        String[] names = m.names.clone();
        int[] scores = m.scores.clone();
        // Exit and then menu() start a new MIDlet, whose names and scores can only come from the
        // record store.
        Phone.menuItem("Exit");
        Bushwhacking_N60 again = Phone.menu();
        assertArrayEquals(names, again.names);
        assertArrayEquals(scores, again.scores);
    }

    @Test
    public void onlyATotalAboveAShownScoreOffersNameEntryAndAnEmptyNameOrCancelSavesNothing() throws Exception {
        Bushwhacking_N60 tie = Phone.loseGame();
        String saved = SaveGame.getGameData();
        // A total equal to the fifth score offers no name entry, while one point more does.
        Phone.onPhone(() -> tie.ts = tie.scores[4]);
        Phone.key(Phone.SOFT_RIGHT);
        assertEquals("a tie with the fifth score returns to the menu", 2, Bushwhacking_N60.state);
        Phone.shows(tie.intro);

        Bushwhacking_N60 m = Phone.loseGame();
        Phone.onPhone(() -> m.ts = m.scores[4] + 1);
        Phone.key(Phone.SOFT_RIGHT);
        Phone.shows(m.nameEntry);
        // An empty name keeps the prompt's state and the entry screen, and Cancel then returns to
        // the menu. The stored data must still match what was read before.
        Phone.onPhone(() -> m.name.setString(""));
        Phone.command("OK");
        assertEquals("an empty name does nothing", 13, Bushwhacking_N60.state);
        assertSame(m.nameEntry, m.display.getCurrent());
        Phone.command("Cancel");
        assertEquals(2, Bushwhacking_N60.state);
        Phone.shows(m.intro);
        assertEquals(saved, SaveGame.getGameData());
    }
}
