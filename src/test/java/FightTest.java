/*
 * Drives the fight screen through Phone's helpers, which press keys, set fields and read values on
 * the phone's event thread between the frames the MIDlet paints. Most tests start a fresh game
 * with the player's side chosen, then wait on the MIDlet's own frames to move its state. A fixed
 * seed for the computer side's Random is used where a test needs that side's swings to come at
 * known times. The tests cover choosing a fighter, talking, swings and ducks, time-outs and the
 * tie rule, the path through rounds and states to the submit prompt, losing, pausing and the range
 * of ranno.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import javax.microedition.lcdui.Canvas;
import org.junit.Test;

public class FightTest {
    /** With seed 6 the computer side's first swing comes at frame 83, after the first talk at frame 15. */
    private static final long LATE_SWING = 6;

    /**
     * newGame leaves the choose-player screen. RIGHT then LEFT moves the highlight from 2 back to
     * 1, so select follows the last move. The first FIRE shows that fighter's intro card (in ==
     * 2), and the second starts the fight with both sides idle (ins and inb both 1).
     */
    @Test
    public void choosingAFighterShowsTheIntroCardThenBothSidesIdle() throws Exception {
        Bushwhacking_N60 m = Phone.newGame();
        Phone.press(Canvas.RIGHT);
        assertEquals("Scary highlighted", 2, m.select);
        Phone.press(Canvas.LEFT);
        assertEquals("Bash highlighted", 1, m.select);
        Phone.fire();
        assertEquals("Bash's intro card", 2, m.in);
        Phone.fire();
        assertEquals(1, m.bselect);
        assertEquals(0, m.sselect);
        assertEquals(0, m.in);
        assertEquals(1, m.ins);
        assertEquals(1, m.inb);
    }

    @Test
    public void talkingFillsThePlayersBarAtFourPointsAUnit() throws Exception {
        // Bash is the player here. The seeded Random delays the computer side's first swing, so
        // the loop can talk without being interrupted early.
        Bushwhacking_N60 m = Phone.fight(Canvas.LEFT, new Random(LATE_SWING));
        // The loop condition is read through Phone.read, so it sees one frame's value. Each pass
        // presses UP only when Bash is idle and not already talking. Three units at four points
        // each give the expected 12.
        while (Phone.read(() -> m.bfrcounter1 < 3)) {
            Phone.pressWhen(() -> m.inb == 1 && m.btalk == 0, Canvas.UP);
        }
        assertEquals(3, (int) Phone.read(() -> m.bfrcounter1));
        assertEquals(12, (int) Phone.read(() -> m.bscore));
    }

    @Test
    public void aSwingAtAnIdleOpponentCostsTheSwingerAndOneInTheOpponentsFirstTalkFramesCostsTheOpponent()
            throws Exception {
        // Scary is the player. The loop talks Scary up to two units first, so that a one-unit
        // penalty can show.
        Bushwhacking_N60 m = Phone.fight(Canvas.RIGHT, new Random(LATE_SWING));
        while (Phone.read(() -> m.sfrcounter1 < 2)) {
            Phone.pressWhen(() -> m.ins == 1, Canvas.UP);
        }
        // A side's units change only by talking (a unit per 11 talk frames) and by penalties.
        int before = Phone.pressWhen(() -> m.ins == 1 && m.inb == 1 && m.btalk == 0, Canvas.FIRE,
                () -> m.sfrcounter1);
        // FIRE makes Scary swing at Bash while Bash is idle and not talking, and before is read in
        // the frame of the press. Waiting for shit1 to fall and ins to return to 1 covers the
        // whole swing, during which Scary is not talking. The only change to sfrcounter1 is then
        // the swing's cost.
        Phone.waitFor("the swing to end", () -> Phone.read(() -> m.shit1 == 0 && m.ins == 1));
        assertEquals("Scary swung at an idle Bash", before - 1, (int) Phone.read(() -> m.sfrcounter1));

        // UP just before Bash's swing starts: the swing falls in Scary's first talk frame.
        int[] talking = Phone.pressWhen(() -> m.ins == 1 && m.sfrcounter1 >= 1 && m.obhcounter == m.ran2 - 1,
                Canvas.UP, () -> new int[] {m.sfrcounter1, m.sfrcounter, m.bfrcounter1, m.bfrcounter});
        // talking holds both sides' units and talk frames right after the press. Waiting for bhit1
        // to rise and then fall brackets Bash's whole swing.
        Phone.waitFor("Bash's swing", () -> Phone.read(() -> m.bhit1 == 1));
        Phone.waitFor("Bash's swing to end", () -> Phone.read(() -> m.bhit1 == 0));
        int[] after = Phone.read(() -> new int[] {m.sfrcounter1, m.sfrcounter, m.bfrcounter1, m.bfrcounter});
        // Units won by talking in between are after[1] / 11 - talking[1] / 11. For example,
        // talking {2, 5, ...} and an after sfrcounter of 27 give 2 + 2 - 0 - 1 = 3. The swinger's
        // check uses the same sum without the penalty.
        assertEquals("Scary loses a unit", talking[0] + after[1] / 11 - talking[1] / 11 - 1, after[0]);
        assertEquals("the swinger loses nothing", talking[2] + after[3] / 11 - talking[3] / 11, after[2]);
    }

    @Test
    public void aSwingLandsUnlessTheTargetDucks() throws Exception {
        // No seed is given, so the test first waits for a swing that lands (swhack1 1) and for
        // both sides to recover before trying a duck.
        Bushwhacking_N60 m = Phone.fight(Canvas.RIGHT);
        Phone.waitFor("Bash's swing to land", () -> Phone.read(() -> m.swhack1 == 1));
        Phone.waitFor("Scary to recover", () -> Phone.read(() -> m.swhack1 == 0 && m.bhit1 == 0));

        // DOWN goes in the very frame where Bash's swing counter is between 2 and 4 and Scary is
        // idle or talking, so sduck is already set when it is read next.
        Phone.pressWhen(() -> m.bhit1 == 1 && m.bhcounter1 >= 2 && m.bhcounter1 <= 4 && (m.ins == 1 || m.stalk == 1),
                Canvas.DOWN);
        assertEquals(1, m.sduck);
        // Each pass reads one frame, so swhack1 is checked on every frame until the swing ends.
        while (Phone.read(() -> m.bhit1 == 1)) {
            assertEquals("a ducking Scary is not hit", 0, (int) Phone.read(() -> m.swhack1));
        }
        assertEquals(0, (int) Phone.read(() -> m.swhack1));
    }

    @Test
    public void timeOutEndsTheRoundAndATieGoesToTheComputerSide() throws Exception {
        Bushwhacking_N60 m = Phone.fight(Canvas.RIGHT);
        // With time set to 1, the clock runs out before either side has scored.
        Phone.onPhone(() -> m.time = 1);
        // Bash ends with the tie rule's 5 points, and neither ts nor wincounter moves.
        Phone.waitFor("the round lost", () -> m.scorecount == 1);
        assertEquals(1, m.next);
        assertEquals(0, m.sscore);
        assertEquals("the tie rule's +5", 5, m.bscore);
        assertEquals("no bonus for a tie", 0, m.ts);
        assertEquals(0, m.wincounter);
    }

    @Test
    public void aRoundWonWhenTheRunningTotalsTieCountsOnlyAsAWin() throws Exception {
        Bushwhacking_N60 m = Phone.fight(Canvas.RIGHT);
        // Round 1 is set to be lost 36 to 40, with the clock already at 0.
        Phone.waitFor("the round banner to end", () -> m.showwhere == 0);
        Phone.onPhone(() -> {
            m.sscore = 36;
            m.bscore = 40;
            m.time = 0;
        });
        Phone.waitFor("round 1 lost", () -> m.next == 1 && m.scorecount == 1);
        Phone.fire();
        Phone.waitFor("the round banner to end", () -> m.showwhere == 0);
        // 36 + 44 is 40 + 40: the totals tie, but Scary takes the round 44 to 40.
        Phone.onPhone(() -> {
            m.sscore = 44;
            m.bscore = 40;
            m.time = 0;
        });
        // The expected 36 + 144 is the lost round's 36 plus the won round's 44 and the 100 win
        // bonus. The win is counted once, with no second loss.
        Phone.waitFor("round 2 won", () -> m.next == 1 && m.wincounter == 1);
        // flash advances while the result shows. Waiting past flash + 5 lets several frames
        // repaint, so a score added on each frame instead of once would show in the asserts.
        int flash = m.flash;
        Phone.waitFor("the result to show for a while", () -> m.flash > flash + 5);
        assertEquals("still one loss", 1, m.scorecount);
        assertEquals(1, m.wincounter);
        assertEquals(36 + 144, m.ts);
    }

    @Test
    public void roundWinsAddScoreAndBonusOnceAndTwoTakeEachStateUpToTheSubmitPrompt() throws Exception {
        Bushwhacking_N60 m = Phone.fight(Canvas.RIGHT);
        // winRound sets Scary's bar to 23 units and talks it full. A won round scores 100, and
        // adding the 100 bonus gives 200.
        Phone.winRound(m);
        assertEquals("round score 100 and win bonus 100", 200, m.ts);
        int flash = m.flash;
        Phone.waitFor("the result to show for a while", () -> m.flash > flash + 5);
        assertEquals("added once", 200, m.ts);
        assertEquals(1, m.wincounter);

        // FIRE on the result starts round 2 with its banner, a full 60 clock and an empty bar.
        Phone.fire();
        assertEquals(2, m.round);
        assertEquals("the round banner", 1, m.showwhere);
        assertEquals(60, m.time);
        assertEquals(0, m.sfrcounter1);
        Phone.winRound(m);
        assertEquals(2, m.wincounter);
        Phone.waitFor("Texas won", () -> m.round == 3);

        String[] states = {"DC", "Florida"};
        // Two wins end a state. Texas ends at round 3; DC starts at 4 and Florida at 4 + 3 = 7.
        // The level is 2 + first / 7, which gives 2 and 3. Six wins at 200 each give the 1200
        // checked after the loop.
        for (int state = 0; state < 2; state++) {
            Phone.fire();
            int first = 4 + 3 * state;
            assertEquals(states[state] + " round 1", first, m.round);
            assertEquals(0, m.wincounter);
            Phone.waitFor(states[state], () -> m.level == 2 + (first / 7));
            Phone.winRound(m);
            Phone.fire();
            Phone.winRound(m);
            Phone.waitFor(states[state] + " won", () -> m.round == first + 2);
        }
        assertEquals(1200, m.ts);
        Phone.fire();
        Phone.submitPrompt();
    }

    @Test
    public void twoLostRoundsLoseTheElectionAndPlayAgainStartsAfresh() throws Exception {
        // loseGame times out two rounds and ends on the submit prompt with ts 0.
        Bushwhacking_N60 m = Phone.loseGame();
        assertEquals(0, m.ts);
        // SOFT_RIGHT there goes straight to the menu, since 0 is above no shown score. Play Again
        // then resets to choose player, round 1, no losses and a 60 clock.
        Phone.key(Phone.SOFT_RIGHT);
        assertEquals("no total above a shown score", 2, Bushwhacking_N60.state);
        Phone.waitFor("the menu's first item", () -> "Play Again".equals(m.menu[0]));
        Phone.fire();
        Phone.shows(m.gameCanvas);
        assertEquals(20, Bushwhacking_N60.state);
        assertEquals("choose player", 1, m.in);
        assertEquals(1, m.round);
        assertEquals(0, m.scorecount);
        assertEquals(60, m.time);
    }

    @Test
    public void pauseFreezesTheFightAndThePauseMenuResumesRestartsOrKeepsTheGame() throws Exception {
        Bushwhacking_N60 m = Phone.fight(Canvas.RIGHT);
        // SOFT_RIGHT toggles checkPause.
        Phone.key(Phone.SOFT_RIGHT);
        assertTrue(m.checkPause);
        int time = m.time;
        int gt = m.gt;
        // (gt - gt0 + 100) % 100 counts ticks across gt's wrap at 100; for example, from 95 to 10
        // gives 15. While paused, the clock holds and UP starts no talk.
        Phone.waitFor("13 ticks", () -> (m.gt - gt + 100) % 100 > 13);
        assertEquals("the clock holds", time, m.time);
        Phone.press(Canvas.UP);
        assertEquals("keys are ignored", 0, m.stalk);
        Phone.key(Phone.SOFT_RIGHT);
        assertFalse(m.checkPause);
        Phone.waitFor("the clock", () -> m.time < time);

        // SOFT_LEFT opens the pause menu, whose Continue2play returns to the fight.
        Phone.key(Phone.SOFT_LEFT);
        Phone.pauseItem("Continue2play");
        assertEquals(20, Bushwhacking_N60.state);
        Phone.shows(m.gameCanvas);

        Phone.key(Phone.SOFT_LEFT);
        // Main Menu keeps the game: the menu then offers Continue2play first, and picking it
        // returns with the same round and side. New Game resets the side, the clock and choose
        // player.
        Phone.pauseItem("Main Menu");
        assertEquals(2, Bushwhacking_N60.state);
        Phone.waitFor("the menu's first item", () -> "Continue2play".equals(m.menu[0]));
        int round = m.round;
        int sselect = m.sselect;
        Phone.menuItem("Continue2play");
        Phone.shows(m.gameCanvas);
        assertEquals("the game is kept", round, m.round);
        assertEquals(sselect, m.sselect);
        assertEquals(0, m.in);

        Phone.key(Phone.SOFT_LEFT);
        Phone.pauseItem("New Game");
        assertEquals(20, Bushwhacking_N60.state);
        assertEquals("choose player", 1, m.in);
        assertEquals(0, m.sselect);
        assertEquals(60, m.time);
    }

    @Test
    public void rannoStaysWithinMinAndMax() throws Exception {
        Bushwhacking_N60 m = Phone.menu();
        // ranno must return values from min to max inclusive. With a seeded Random, 100000 draws
        // for each pair reach both ends, including the narrow pairs 1–2, 1–3 and 5–7.
        m.ran = new Random(1);
        int[][] ranges = {{15, 90}, {15, 50}, {15, 20}, {1, 20}, {1, 5}, {5, 7}, {1, 2}, {1, 3}};
        for (int[] range : ranges) {
            for (int i = 0; i < 100000; i++) {
                int drawn = m.ranno(range[0], range[1]);
                assertTrue("ranno(" + range[0] + ", " + range[1] + ") gave " + drawn,
                        drawn >= range[0] && drawn <= range[1]);
            }
        }
    }
}
