/*
 * Runs a two-fighter debate game as a MIDlet drawn with the Nokia UI canvas classes. A Timer ticks
 * FieldMover every 70 ms, and the static state decides whether each tick advances the fight
 * canvas, one of the two online score forms, or the Intro canvas, which draws the splash, menus,
 * help, local top scores and prompts. GameCanvas.paint both draws and advances a fight: it calls
 * calc() for the computer side's timers and drawRoundOver() once a round is over, while key
 * handlers only set the shared int flags that the next frame reads. A game is three states of
 * three rounds each, and the player's round scores and win bonuses add up in ts. At the end the
 * player can file a name into a six-slot table saved as one delimited string, and can send ts to a
 * score server over HTTP, from which ShowScore also lists the top ten.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.ui.DirectGraphics;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**
 * Keeps the whole game's state in plain fields and statics. The nested screens and FieldMover hold
 * an owner reference and read and write these fields directly, so there is one copy of every flag
 * and counter. A change made by a key handler is therefore seen by the next paint and by calc.
 */
public class Bushwhacking_N60 extends MIDlet {
    Display display;

    Intro intro;
    GameCanvas gameCanvas;
    /**
     * subPts and shwScr stay null until the player reaches them. Entername sets state 11 and
     * builds SubmitPoints in consecutive statements, and Intro builds ShowScore and then sets
     * state 12. FieldMover touches them only in those two states.
     */
    SubmitPoints subPts;
    ShowScore shwScr;

    /**
     * Random source used only through ranno. lastRand keeps ranno's last draw, after any nudge,
     * for the repeat check.
     */
    Random ran = new Random();
    int lastRand;
    int roll;
    FieldMover mover = new FieldMover(this);
    /**
     * Timer.cancel() leaves a Timer unable to accept new tasks. That is why startApp makes a new
     * Timer and a new FieldMover after cancelling this one, instead of rescheduling it.
     */
    Timer timer = new Timer();
    /**
     * checkPause is flipped by key code −7 on the fight canvas and freezes the fight while it is
     * true. yes records the answer at the submit prompt: true sends Entername on to the
     * SubmitPoints form after saving, and false sends it back to the menu.
     */
    public boolean checkPause, yes;
    /**
     * sound gates all five clip methods and is flipped by menu item 3. The gof flags are one-shot
     * guards: each clip method starts its clip only while its flag is true and then clears it.
     * GameCanvas sets gof, goft, gofp and gofs true again on every frame that draws either fighter
     * idle. callover clears gofover the same way.
     */
    public boolean sound = true, gof = true, goft = true, gofover = true, gofp = true, gofs = true;
    /**
     * Frame counter for Intro states 0 and 1. It stays small, up to 21 on the splash and 11 on the
     * title, so a byte holds it.
     */
    public static byte count;
    /**
     * game and gameend are written by the fight canvas (1 and 0 on every unpaused frame) and by
     * the GAME OVER and submit screens (0 and 1). The main menu's first label, and KeyFire's
     * choice between resuming and calling PlayAgain, depend on them.
     */
    public static byte gamePaint, game, gameend, add;
    /**
     * state selects the screen everywhere: 0 splash, 1 title, 2 main menu, 3, 4, 6 and 8 text
     * pages, 7 online scores prompt, 10 GAME OVER, 11 submit form, 12 online scores form, 13
     * submit prompt, 15 pause menu, 20 fight. w and h are the screen size stored by the Intro
     * constructor. menuItem and pauseItem index menu and pauseMenu.
     */
    public static int state, w, h, score, menuItem, pauseItem;

    /**
     * KeyFire acts on the index, not the label: 0 starts or resumes, 3 toggles sound, the last
     * entry exits, and each other entry opens state index + 2. The labels of items 0 and 3 are
     * rewritten at run time, to Continue2play or Play Again and to Sound(off) or Sound(on).
     */
    public String[] menu = { "Start2play", "Game2play", "How2play", "Sound(on)",
            "Top Score", "Hall of Fame", "About", "Exit" };
    /**
     * Handled by KeyFire in state 15. Item 0 resumes the fight, 1 resets it through PlayAgain and
     * starts over, 2 goes to the main menu with the fight kept, and 3 exits.
     */
    public String[] pauseMenu = { "Continue2play", "New Game", "Main Menu", "Exit" };
    /**
     * Drawn by Intro state 3, one entry per line from y 30 at a 13 px pitch, so the twelfth line
     * sits at y 173. Each added entry goes 13 px lower.
     */
    public String[] game2play = { "It's Bash, the trigger happy",
            "cowboy v/s the war hero with ", "a moon face ‘Scary’ in the",
            "battle of the US Presidential", "Election Polls. Debate your  ",
            "way to the White House in 3", "of the most hotly contested",
            "states. Trash talk the ", "citizens into voting for you",
            "and counteract your opponents", "arguments by bopping them on ",
            "their head." };
    /**
     * Drawn by Intro state 4 from y 15 at a 13 px pitch. With fourteen entries the last line is at
     * y 184.
     */
    public String[] how2play = { "Select who u want to contest ",
            "the elections as - Scary or ", "Bash.  ",
            "Press 2 or UP to trash talk ", "your opponent. ",
            "Press 5 or FIRE to bushwhack!", "Press 8 or DOWN to duck.",
            "Out “trash talk” your opponent", "to win by filling up the Trash",
            "Bin!  ", "Bushwhacking your opponent while",
            "he’s quiet results in a penalty. ",
            "Win 2 out of 3 rounds to progress", "to the next constituency." };
    /**
     * Drawn by Intro state 8 from y 40 at a 15 px pitch.
     */
    public String[] about = { "Copyright © Pocketplay Ltd.",
            "For any enquiries, send an", "email to support@pocketplay.example",
            "Visit us at www.pocketplay.example" };

    /**
     * Built and prefetched in startApp from resources. Each clip method stops all five players
     * before starting its own, so a new clip cuts off whatever was playing. A player whose
     * creation failed stays null, and the clip methods swallow the resulting exception.
     */
    Player intros;
    Player punch;
    Player slap;

    Player talk1;
    Player khallas;
    /**
     * store carries the local score table as one delimited string: restartGame parses it at
     * launch, and Entername rebuilds it after each new entry. name1 holds the last name entered,
     * which is also the name sent with a submit.
     */
    String store, temp1, name1;
    /**
     * Parallel arrays kept in step by Sorting, so names[i] belongs to scores[i]. Slots 0 to 4 are
     * the listed top five. Slot 5 holds the candidate entry, set to ts before a name is asked for,
     * and after sorting it holds the lowest of the six.
     */
    String[] names = { "A", "B", "C", "D", "E", "F" }; // arrays for sorting
    int[] scores = { 0, 0, 0, 0, 0, 0 };
    /**
     * temp, temp1 and xch are scratch for Sorting. next1 debounces menu navigation: a move sets it
     * to 0, Intro.paint raises it back to 2 over two frames, and LEFT and RIGHT are ignored until
     * it is 2 again.
     */
    public int temp, xch, next1;

    /**
     * Creating this Entername in a field initialiser also assigns name, since its constructor
     * stores a new TextField in owner.name. name has no initialiser of its own, so that assignment
     * is not overwritten afterwards. Every later Entername replaces name again, so each prompt
     * starts empty.
     */
    public Entername nameEntry = new Entername(this);
    public TextField name;

    /**
     * Drawn by the canvases at fixed pixel positions. All of them are loaded in startApp.
     */
    public Image bashhead;
    public Image bashhit;
    public Image bbody1;
    public Image beyeclose;
    public Image bh1;

    public Image bh2;
    public Image bh3;
    public Image bh4;
    public Image bh5;
    public Image bh6;
    public Image bh7;
    public Image bm1;
    public Image bm2;
    public Image bm3;
    public Image bm4;
    public Image bm5;
    public Image bm6;
    public Image bm7;
    public Image bnose;
    public Image election;
    public Image podium;
    public Image pollflorida;
    public Image polltexas;
    public Image pollwashington;
    public Image red;
    public Image sbody1;
    public Image scaryhead;
    public Image scaryhit;
    public Image seyeclose;
    public Image sh1;
    public Image sh2;
    public Image sh3;
    public Image sh4;
    public Image sh5;
    public Image sh6;
    public Image sh7;
    public Image sm1;
    public Image sm2;
    public Image sm3;
    public Image sm4;
    public Image sm5;
    public Image sm6;
    public Image sm7;
    public Image snose;
    public Image stars1;
    public Image stars2;
    public Image trashcan;
    public Image blink;
    public Image imgintro;
    public Image sh3new1;
    public Image sh5new1;
    public Image sh7new1;
    public Image bh3new1;
    public Image bh5new1;
    public Image bh7new1;
    public Image unit;
    public Image arrow;
    public Image arrowf;

    /**
     * Shared fight state; each int is a 0/1 flag or a frame counter. In the per-fighter groups, s
     * marks the right fighter drawn with the scary images and b the left: talk (stalk, stcounter),
     * three swing variants (shit1-3, shcounter1-3), being struck (swhack1-3, swcounter1-3),
     * ducking (sduck, sdcounter), idle (ins, inb) and bin level 0-25 (sfrcounter1, bfrcounter1).
     * The os and ob counters time the computer side in calc. round runs 1 to 9 across three
     * states, time is the round clock, and ts is the running total.
     */
    public int in, fillcounter, stalk, btalk, stcounter, btcounter, bhit1,
            bhcounter1, bhit2, bhcounter2, bhit3, bhcounter3, shit1, shcounter1,
            shit2, shcounter2, shit3, shcounter3, swhack1, swcounter1, swhack2,
            swcounter2, swhack3, swcounter3, bwhack1, bwcounter1, bwhack3,
            bwcounter3, sduck, sdcounter, bduck, bdcounter, obtcounter, ins,
            inb, ran2, obhcounter, ran3, obdcounter, shit11, bfrcounter,
            bfrcounter1, sfrcounter, sfrcounter1, bfrdown, sfrdown, ostcounter,
            oshcounter, bhit11, osdcounter, ibtcounter, select, istcounter, gt,
            time, next, level, sscore, bscore, round, sselect, bselect, sscore1,
            bscore1, sselect1, bselect1, ran1, ran4, ran5, ran6, ran7, shit22, shit33, bhit22,
            bhit33, btalk1, stalk1, vscount, scorecount, wincounter, wincount,
            flash, showwhere, showwherec, blinkcounter, bfrdown1, sfrdown1, ts,
            tsone;
    /**
     * Base y for the menu arrows in Intro states 2 and 15, which draw them 4 px lower, at 193.
     */
    public int hpos = 189;
    /**
     * Arrow animation counter for those two menus, cycling from 0 to 12.
     */
    public int cnt;

    /**
     * Intro is built first, and its constructor stores the screen size in w and h, which all
     * drawing uses. The GameCanvas constructor then seeds the choose-fighter screen on this
     * object. Nothing is shown until startApp.
     */
    public Bushwhacking_N60() {
        System.out.println(sound);
        intro = new Intro(this);
        gameCanvas = new GameCanvas(this);
        display = Display.getDisplay(this);
    }

    /**
     * Runs on every frame from the moment a round ends until FIRE, so each tally is guarded.
     * vscount lets the round add once to scorecount, the count of lost rounds in this state, and
     * wincount lets it add once to wincounter, the count of won rounds. FIRE clears both guards
     * for the next round. Two wins finish a state here; two losses finish the game on the next
     * FIRE.
     */
    public void drawRoundOver(Graphics g) {
        // The tallies are taken before the tie rule below, so a tied round adds nothing on its
        // first frame. The +5 then makes the next frame count it as a loss. Example: with Scary
        // picked, 40 to 40 gives Bash 45, and scorecount goes up by one.
        if (sselect == 1 && (level == 1 || level == 2 || level == 3)) {
            if (bscore > sscore && vscount == 0) {
                scorecount++;
                vscount = 1;
            } else if (sscore > bscore && wincount == 0) {
                wincounter++;
                wincount = 1;
            }
        } else if (bselect == 1 && (level == 1 || level == 2 || level == 3)) {
            if (sscore > bscore && vscount == 0) {
                scorecount++;
                vscount = 1;
            } else if (bscore > sscore && wincount == 0) {
                wincounter++;
                wincount = 1;
            }
        }
        if (scorecount == 3 || wincounter == 2) {
        } else {
            g.setColor(255, 255, 255);
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL));
        }
        // wincounter is 2 only after a second win in the current state. round is pinned to that
        // state's last round (3, 6 or 9), so this branch keeps matching on later frames and the
        // next FIRE's round++ lands on the next state's first round. Example: wins in rounds 1 and
        // 2 set round to 3; FIRE makes it 4, where both tallies are cleared.
        if (wincounter == 2) {
            if (round == 2 || round == 3) {
                round = 3;
                g.setColor(255, 255, 255);
                g.drawString("YOU WON THE TEXAS", w / 2, h / 2, 17);
                g.drawString("STATE POLLS", w / 2, h / 2 + 15, 17);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                        Font.SIZE_SMALL));
                g.drawString("Proceed to next state....", w / 2, h - 30, 17);
                g.drawString("Press Fire ", w / 2, h - 14, 17);
                // The winc panels flash the winner's score the same way the plain result panels
                // do, with the bonus and total lines set higher.
                if (sselect == 1) {
                    scarywinc(g);
                } else if (bselect == 1) {
                    bashwinc(g);
                }
            } else if (round == 5 || round == 6) {
                round = 6;
                g.setColor(255, 255, 255);
                g.drawString("YOU WON THE DC", w / 2, h / 2, 17);
                g.drawString("STATE POLLS", w / 2, h / 2 + 15, 17);
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                        Font.SIZE_SMALL));
                g.drawString("Proceed to next state....", w / 2, h - 30, 17);
                g.drawString("Press Fire ", w / 2, h - 14, 17);
                if (sselect == 1) {
                    scarywinc(g);
                } else if (bselect == 1) {
                    bashwinc(g);
                }
            } else if (round == 8 || round == 9) {
                // Winning the third state ends the game. Once round is 9, the last else-if below
                // skips the result panels, so only this message and the total are drawn. The next
                // FIRE moves round to 10 and opens the submit prompt.
                round = 9;
                g.setColor(255, 255, 255);
                g.drawString("Game Over ", w / 2, h / 2 + 25, 17);
                g.drawString("You Won the election", w / 2, h / 2 + 5, 17);
                g.drawString("Total Score: " + ts, w / 2, h / 2 + 70, 17);
            }
        }
        // An exact tie goes to the computer side: 40 to 40 with Scary picked shows Bash at 45. The
        // second pair of tests adds the same 5 when the running totals, including earlier rounds,
        // are equal, unless the player has already been counted the round's winner.
        if (sselect == 1 && sscore == bscore) {
            bscore = bscore + 5;
            result(g);
            bashwin(g);
        } else if (bselect == 1 && sscore == bscore) {
            sscore = sscore + 5;
            result(g);
            scarywin(g);
        } else if (sselect == 1 && wincount == 0 && sscore1 + sscore == bscore1 + bscore) {
            bscore = bscore + 5;
            result(g);
            bashwin(g);
        } else if (bselect == 1 && wincount == 0 && sscore1 + sscore == bscore1 + bscore) {
            sscore = sscore + 5;
            result(g);
            scarywin(g);
        } else if (scorecount == 3 || wincounter == 2 || round == 9) {
        } else {
            // Reached when no tie rule applied and neither a state win nor the end of the game is
            // on screen. The scores are never equal here, because the first two tie rules above
            // catch that case. The higher score gets the flashing panel.
            if (sscore > bscore) {
                result(g);
                scarywin(g);
            } else if (bscore > sscore) {
                result(g);
                bashwin(g);
            }
        }
    }

    /**
     * The yellow bin bars, drawn later in paint at x 16 and 157, land over the cans drawn here at
     * x 1 and 142.
     */
    public void drawPodiumsAndCans(Graphics g, DirectGraphics gg) {
        g.drawImage(podium, 0, 128, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 88, 128, Graphics.TOP | Graphics.LEFT);
        g.drawImage(trashcan, 1, 160, Graphics.TOP | Graphics.LEFT);
        g.drawImage(trashcan, 142, 160, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Podiums without cans, for the choose screen cards and round cards, where no bins are shown.
     */
    public void drawPodiums(Graphics g) {
        g.drawImage(podium, 0, 128, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 88, 128, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Choose screen with Bash highlighted. ibtcounter runs 1 to 15 and wraps, and beyeclose covers
     * Bash's eyes on frames 1-3, 7-9 and 13-15. Because 13-15 runs straight into 1-3 of the next
     * cycle, the eyes close for six frames, open for three, close for three and open for three.
     * Scary is drawn still, and FIRE resets ibtcounter to 0.
     */
    public void drawChooseBash(Graphics g, DirectGraphics gg) {
        ibtcounter++;
        g.drawImage(bh1, 54, 121, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bbody1, 11, 115, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bashhead, 7, 59, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bm1, 28, 89, Graphics.TOP | Graphics.LEFT);
        if (ibtcounter > 0 && ibtcounter < 4) {
            g.drawImage(beyeclose, 25, 72, Graphics.TOP | Graphics.LEFT);
        } else if (ibtcounter >= 4 && ibtcounter < 7) {
            g.drawImage(bashhead, 7, 59, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bm1, 28, 89, Graphics.TOP | Graphics.LEFT);
        } else if (ibtcounter >= 7 && ibtcounter < 10) {
            g.drawImage(beyeclose, 25, 72, Graphics.TOP | Graphics.LEFT);
        } else if (ibtcounter >= 10 && ibtcounter < 13) {
            g.drawImage(bashhead, 7, 59, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bm1, 28, 89, Graphics.TOP | Graphics.LEFT);
        } else if (ibtcounter >= 13 && ibtcounter < 16) {
            g.drawImage(beyeclose, 25, 72, Graphics.TOP | Graphics.LEFT);
            if (ibtcounter == 15) {
                ibtcounter = 0;
            }
        }
        g.drawImage(sh1, 103, 129, Graphics.TOP | Graphics.LEFT);
        g.drawImage(sbody1, 118, 123, Graphics.TOP | Graphics.LEFT);
        g.drawImage(scaryhead, 103, 36, Graphics.TOP | Graphics.LEFT);
        g.drawImage(sm2, 123, 86, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 0, 128, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 88, 128, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Same as drawChooseBash with Scary highlighted and blinking.
     */
    public void drawChooseScary(Graphics g, DirectGraphics gg) {
        istcounter++;
        g.drawImage(sh1, 103, 129, Graphics.TOP | Graphics.LEFT);
        g.drawImage(sbody1, 118, 123, Graphics.TOP | Graphics.LEFT);
        g.drawImage(scaryhead, 103, 36, Graphics.TOP | Graphics.LEFT);
        g.drawImage(sm2, 123, 86, Graphics.TOP | Graphics.LEFT);
        if (istcounter > 0 && istcounter < 4) {
            g.drawImage(seyeclose, 114, 62, Graphics.TOP | Graphics.LEFT);
            g.drawImage(sm2, 123, 86, Graphics.TOP | Graphics.LEFT);
        } else if (istcounter >= 4 && istcounter < 7) {
            g.drawImage(scaryhead, 103, 36, Graphics.TOP | Graphics.LEFT);
            g.drawImage(sm2, 123, 86, Graphics.TOP | Graphics.LEFT);
        } else if (istcounter >= 7 && istcounter < 10) {
            g.drawImage(seyeclose, 114, 62, Graphics.TOP | Graphics.LEFT);
        } else if (istcounter >= 10 && istcounter < 13) {
            g.drawImage(scaryhead, 103, 36, Graphics.TOP | Graphics.LEFT);
            g.drawImage(sm2, 123, 86, Graphics.TOP | Graphics.LEFT);
        } else if (istcounter >= 13 && istcounter < 16) {
            g.drawImage(seyeclose, 114, 62, Graphics.TOP | Graphics.LEFT);
            if (istcounter == 15) {
                istcounter = 0;
            }
        }
        g.drawImage(bh1, 54, 121, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bbody1, 11, 115, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bashhead, 7, 59, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bm1, 28, 89, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 0, 128, Graphics.TOP | Graphics.LEFT);
        g.drawImage(podium, 88, 128, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Starts the punch clip if sound is on and gofp allows it, then clears gofp, so calls on later
     * impact frames do nothing until either fighter is drawn idle. Every player is stopped first.
     * Any exception, such as one from a player that startApp left null, is swallowed and the fight
     * carries on silently.
     */
    public void punchs() {
        if (sound) {
            if (gofp) {
                try {
                    intros.stop();
                    talk1.stop();
                    punch.stop();
                    slap.stop();
                    khallas.stop();
                    punch.start();
                    gofp = false;
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * Same pattern for the slap clip under gofs. Impact frames pick punch or slap at random on
     * each frame, so both clips can sound within one impact, the second cutting off the first.
     */
    public void slaps() {
        if (sound) {
            if (gofs) {
                try {
                    intros.stop();
                    talk1.stop();
                    punch.stop();
                    slap.stop();
                    khallas.stop();
                    slap.start();
                    gofs = false;
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * Starts the talk clip under goft. It is called by UP when a talk starts and again from frames
     * 5 and 6 of the player's talk animation. Whether those later calls sound depends on goft
     * having been set true in between by an idle frame of either fighter.
     */
    public void talk() {
        if (sound) {
            if (goft) {
                try {
                    intros.stop();
                    talk1.stop();
                    punch.stop();
                    slap.stop();
                    khallas.stop();
                    talk1.start();
                    goft = false;
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * Plays the closing clip for the lost screen. That screen calls this on every frame, and after
     * the first call gofover makes the rest do nothing.
     */
    public void callover() {
        if (sound) {
            if (gofover) {
                try {
                    intros.stop();
                    khallas.stop();
                    talk1.stop();
                    punch.stop();
                    slap.stop();
                    khallas.start();
                    gofover = false;
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * Draws the header lines for the round result in the colour and font already set. level picks
     * the state's name, and round maps to its place within the state: rounds 1, 4 and 7 print as
     * Round 1, rounds 2, 5 and 8 as Round 2, and rounds 3, 6 and 9 as Round 3.
     */
    public void result(Graphics g) {
        if (level == 1) {
            g.drawString("TEXAS STATE POLL RESULTS", w / 2, h / 2, 17);
        } else if (level == 2) {
            g.drawString("DC STATE POLL RESULTS", w / 2, h / 2, 17);
        } else if (level == 3) {
            g.drawString("FLORIDA STATE POLL RESULTS", w / 2, h / 2, 17);
        }
        if (round == 1 || round == 4 || round == 7) {
            g.drawString("Round " + 1, w / 2, h / 2 + 15, 17);
        } else if (round == 2 || round == 5 || round == 8) {
            g.drawString("Round " + 2, w / 2, h / 2 + 15, 17);
        } else if (round == 3 || round == 6 || round == 9) {
            g.drawString("Round " + 3, w / 2, h / 2 + 15, 17);
        }
    }

    /**
     * Result panel when Scary won the round. flash counts frames across all four panels, and
     * Scary's line turns red on every fourth frame, a 280 ms blink at one paint per 70 ms tick.
     * The bonus line appears only when Scary is the player's side, matching the 100 that
     * totalscore has already added to ts.
     */
    public void scarywin(Graphics g) {
        flash++;
        if (flash % 4 == 0) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL));
            g.setColor(255, 0, 0);
            g.drawString("Scary : " + sscore, w / 2 + 17, h / 2 + 30,
                    Graphics.TOP | Graphics.LEFT);
        } else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            g.drawString("Scary : " + sscore, w / 2 + 17, h / 2 + 30,
                    Graphics.TOP | Graphics.LEFT);
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        g.drawString("Bash : " + bscore, 4, h / 2 + 30, Graphics.TOP
                | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        if (sselect == 1) {
            g.drawString("Win Bonus: 100", w / 2, h / 2 + 50, 17);
        }
        g.drawString("Total Score: " + ts, w / 2, h / 2 + 70, 17);
        g.drawString("Press Fire ", w / 2, h - 14, 17);
    }

    /**
     * Mirror panel when Bash won. Bash's line at x 4 flashes, Scary's stays white at w / 2 + 17,
     * and the bonus line appears only when Bash is the player's side.
     */
    public void bashwin(Graphics g) {
        flash++;
        if (flash % 4 == 0) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL));
            g.setColor(255, 0, 0);
            g.drawString("Bash : " + bscore, 4, h / 2 + 30, Graphics.TOP
                    | Graphics.LEFT);
        } else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            g.drawString("Bash : " + bscore, 4, h / 2 + 30, Graphics.TOP
                    | Graphics.LEFT);
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        g.drawString("Scary : " + sscore, w / 2 + 17, h / 2 + 30,
                Graphics.TOP | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        if (bselect == 1) {
            g.drawString("Win Bonus: 100", w / 2, h / 2 + 50, 17);
        }
        g.drawString("Total Score: " + ts, w / 2, h / 2 + 70, 17);
        g.drawString("Press Fire ", w / 2, h - 14, 17);
    }

    /**
     * State-won panel for a Scary pick. It flashes like scarywin, but the bonus and total sit at h
     * / 2 + 45 and h / 2 + 60, above the two prompt lines drawn from h − 30. It draws no round
     * header, because drawRoundOver puts its state message where result() would put that header.
     */
    public void scarywinc(Graphics g) {
        flash++;
        if (flash % 4 == 0) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL));
            g.setColor(255, 0, 0);
            g.drawString("Scary : " + sscore, w / 2 + 17, h / 2 + 30,
                    Graphics.TOP | Graphics.LEFT);
        } else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            g.drawString("Scary : " + sscore, w / 2 + 17, h / 2 + 30,
                    Graphics.TOP | Graphics.LEFT);
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        g.drawString("Bash : " + bscore, 4, h / 2 + 30, Graphics.TOP
                | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        if (sselect == 1) {
            g.drawString("Win Bonus: 100", w / 2, h / 2 + 45, 17);
        }
        g.drawString("Total Score: " + ts, w / 2, h / 2 + 60, 17);
        g.drawString("Press Fire ", w / 2, h - 14, 17);
    }

    /**
     * Bash-pick counterpart of scarywinc, with Bash's line flashing at x 4.
     */
    public void bashwinc(Graphics g) {
        flash++;
        if (flash % 4 == 0) {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL));
            g.setColor(255, 0, 0);
            g.drawString("Bash : " + bscore, 4, h / 2 + 30, Graphics.TOP
                    | Graphics.LEFT);
        } else {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                    Font.SIZE_SMALL));
            g.setColor(255, 255, 255);
            g.drawString("Bash : " + bscore, 4, h / 2 + 30, Graphics.TOP
                    | Graphics.LEFT);
        }
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        g.drawString("Scary : " + sscore, w / 2 + 17, h / 2 + 30,
                Graphics.TOP | Graphics.LEFT);
        g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                Font.SIZE_SMALL));
        g.setColor(255, 255, 255);
        if (bselect == 1) {
            g.drawString("Win Bonus: 100", w / 2, h / 2 + 45, 17);
        }
        g.drawString("Total Score: " + ts, w / 2, h / 2 + 60, 17);
        g.drawString("Press Fire ", w / 2, h - 14, 17);
    }

    /**
     * Runs the computer-controlled side once per frame from paint, before anything is drawn, so
     * whatever it starts shows on the same frame. Only the block for the picked side runs, and
     * nothing runs while a round card is up (showwhere not 0). Each block times the computer's
     * talks and swings with random frame counts, decides whether the computer dodges each swing by
     * the player, and lands the computer's swing on the player. Later states draw from narrower
     * ranges, so the computer acts sooner and dodges more often.
     */
    public void calc() {
        if (sselect == 1) // for scary
        {
            if (showwhere == 0) {
                if (stalk == 1 || ins == 1) // timer for the bash to trash talk
                {
                    // obtcounter counts frames while the player talks or idles. On its first frame
                    // a target ran1 is drawn: 1-20 in rounds 1-3, 1-15 in rounds 4-6 and 5-7 in
                    // rounds 7-9. Reaching the target starts the computer's talk and restarts the
                    // count. Example: ran1 = 12 starts a talk on the 12th such frame, about 0.84 s
                    // at 70 ms per frame.
                    obtcounter++;
                    if (obtcounter == 1 && round > 0 && round < 4) {
                        ran1 = ranno(1, 20);

                    } else if (obtcounter == 1 && round > 3 && round < 7) {
                        ran1 = ranno(1, 15);

                    } else if (obtcounter == 1 && round > 6 && round < 10) {
                        ran1 = ranno(5, 7);

                    }
                    if (obtcounter == ran1) {
                        btalk = 1;
                        obtcounter = 0;
                    }
                }
                if (stalk == 1 || ins == 1) // timer for bash to bushwhack you
                {
                    // obhcounter times the computer's swing the same way, with a target of 15-90,
                    // 15-50, then 15-20 frames. Rounds 1-3 always use the first swing variant;
                    // rounds 4-6 pick between two and rounds 7-9 among three. The computer's talk,
                    // idle and duck flags are cleared as the swing starts, so only its swing
                    // animation draws.
                    obhcounter++;
                    if (obhcounter == 1 && round > 0 && round < 4) {
                        ran2 = ranno(15, 90);
                    } else if (obhcounter == 1 && round > 3 && round < 7) {
                        ran2 = ranno(15, 50);

                    } else if (obhcounter == 1 && round > 6 && round < 10) {
                        ran2 = ranno(15, 20);

                    }
                    if (obhcounter == ran2) {
                        if (round > 0 && round < 4) {
                            obtcounter = 0;
                            bduck = 0;
                            btalk = 0;
                            inb = 0;
                            bhit1 = 1;
                            btcounter = 0;
                            obhcounter = 0;

                        } else if (round > 3 && round < 7) {
                            ran4 = ranno(1, 2);
                            if (ran4 == 1) {
                                bhit1 = 1;

                            } else if (ran4 == 2) {
                                bhit2 = 1;
                            }
                            obtcounter = 0;
                            bduck = 0;
                            btalk = 0;
                            inb = 0;
                            btcounter = 0;
                            obhcounter = 0;
                        }

                        else if (round > 6 && round < 10) {
                            ran5 = ranno(1, 3);
                            if (ran5 == 1) {
                                bhit1 = 1;
                            } else if (ran5 == 2) {
                                bhit2 = 1;
                            } else if (ran5 == 3) {
                                bhit3 = 1;
                            }
                            obtcounter = 0;
                            bduck = 0;
                            btalk = 0;
                            inb = 0;
                            btcounter = 0;
                            obhcounter = 0;
                        }
                    }
                }
                // bash answers scary's hit: either ducks or gets whacked
                if (shit1 == 1 && shcounter1 == 1) {
                    shit11 = 1;
                }
                if (shit11 == 1) {
                    obdcounter++;
                    if (obdcounter == 1 && round > 0 && round < 4) {
                        ran3 = ranno(1, 5);
                    } else if (obdcounter == 1 && round > 3 && round < 7) {
                        ran3 = ranno(1, 3);

                    } else if (obdcounter == 1 && round > 6 && round < 10) {
                        ran3 = ranno(1, 2);
                    }
                    if (obdcounter == ran3) {
                        btalk = 0;
                        inb = 0;
                        bduck = 1;
                        obdcounter = 0;
                        bhit1 = 0;
                        btcounter = 0;
                        obtcounter = 0;
                        shit11 = 0;
                        bhcounter1 = 0;
                    } else {
                        inb = 0;
                        btalk = 0;
                        bhit1 = 0;
                        obtcounter = 0;
                        obhcounter = 0;
                        obdcounter = 0;
                        shit11 = 0;
                        bhcounter1 = 0;
                        btcounter = 0;
                        bwhack1 = 1;
                    }
                }
                // same for scary's second hit
                if (shit2 == 1 && shcounter2 == 1) {
                    shit22 = 1;
                }
                // Same decision for the player's second swing variant. A dodge or a strike cancels
                // both of the computer's first two swing variants, and the strike uses bwhack3,
                // the struck animation shared with the third variant.
                if (shit22 == 1) {
                    obdcounter++;
                    if (obdcounter == 1 && round > 0 && round < 4) {
                        ran3 = ranno(1, 5);
                    } else if (obdcounter == 1 && round > 3 && round < 7) {
                        ran3 = ranno(1, 3);
                    } else if (obdcounter == 1 && round > 6 && round < 10) {
                        ran3 = ranno(1, 2);

                    }
                    if (obdcounter == ran3) {
                        btalk = 0;
                        inb = 0;
                        bduck = 1;
                        obdcounter = 0;
                        bhit1 = 0;
                        bhit2 = 0;
                        btcounter = 0;
                        obtcounter = 0;

                        shit22 = 0;
                        bhcounter1 = 0;
                        bhcounter2 = 0;
                    } else {

                        inb = 0;
                        btalk = 0;
                        bhit1 = 0;
                        bhit2 = 0;
                        obtcounter = 0;
                        obhcounter = 0;
                        obdcounter = 0;

                        shit22 = 0;
                        bhcounter1 = 0;
                        bhcounter2 = 0;
                        btcounter = 0;
                        bwhack3 = 1;
                    }
                }
                // Same decision for the third variant. It cancels all three of the computer's
                // swings and also strikes through bwhack3.
                if (shit3 == 1 && shcounter3 == 1) {
                    shit33 = 1;
                }
                if (shit33 == 1) {
                    obdcounter++;
                    if (obdcounter == 1 && round > 0 && round < 4) {
                        ran3 = ranno(1, 5);
                    } else if (obdcounter == 1 && round > 3 && round < 7) {
                        ran3 = ranno(1, 3);

                    } else if (obdcounter == 1 && round > 6 && round < 10) {
                        ran3 = ranno(1, 2);
                    }
                    if (obdcounter == ran3) {
                        btalk = 0;
                        inb = 0;
                        bduck = 1;
                        obdcounter = 0;
                        bhit1 = 0;
                        bhit2 = 0;
                        bhit3 = 0;
                        btcounter = 0;
                        obtcounter = 0;

                        shit33 = 0;
                        bhcounter1 = 0;
                        bhcounter2 = 0;
                        bhcounter3 = 0;
                    } else {

                        inb = 0;
                        btalk = 0;
                        bhit1 = 0;
                        bhit2 = 0;
                        bhit3 = 0;
                        obtcounter = 0;
                        obhcounter = 0;
                        obdcounter = 0;

                        shit33 = 0;
                        bhcounter1 = 0;
                        bhcounter2 = 0;
                        bhcounter3 = 0;
                        btcounter = 0;
                        bwhack3 = 1;
                    }
                }
                // The computer's swing lands on the player when its counter is 6, inside the
                // strike frames, unless the player is ducking. Since calc runs before paint raises
                // the counter, it sees the previous frame's value. The player's talk stops and ins
                // stays 0, so no talk, duck or swing key acts until the struck animation ends.
                // swcounter starts at 4, so paint shows impact frames 5-6 and dazed frames 7-9,
                // then sets ins back to 1.
                if (bhit1 == 1 && bhcounter1 == 6 && (sduck) == 0) {

                    stalk = 0;
                    stcounter = 0;
                    ins = 0;
                    swcounter1 = 4;
                    swhack1 = 1;
                } else if (bhit2 == 1 && bhcounter2 == 6 && (sduck) == 0) {

                    stalk = 0;
                    stcounter = 0;
                    ins = 0;
                    swcounter2 = 4;
                    swhack2 = 1;
                } else if (bhit3 == 1 && bhcounter3 == 6 && (sduck) == 0) {

                    stalk = 0;
                    stcounter = 0;
                    ins = 0;
                    swcounter3 = 4;
                    swhack3 = 1;
                }
            }
        }
        // Mirror block for a Bash pick: the computer drives the right fighter through ostcounter,
        // oshcounter and osdcounter, with the same ranges. A failed computer dodge uses swhack1
        // for the first variant and swhack3 for the other two. A landed computer swing uses
        // bwhack1 for the first variant and bwhack3 for the other two.
        if (bselect == 1) {
            if (showwhere == 0) {
                // Talk timer for the computer's right fighter. It counts while the player talks or
                // idles, with ran1 drawn on the first frame.
                if (btalk == 1 || inb == 1) {
                    ostcounter++;
                    if (ostcounter == 1 && round > 0 && round < 4) {
                        ran1 = ranno(1, 20);
                    } else if (ostcounter == 1 && round > 3 && round < 7) {
                        ran1 = ranno(1, 15);

                    } else if (ostcounter == 1 && round > 6 && round < 10) {
                        ran1 = ranno(5, 7);
                    }
                    if (ostcounter == ran1) {
                        stalk = 1;
                        ostcounter = 0;
                    }
                }
                // Swing timer with ran2 in 15-90, 15-50 or 15-20 frames. The right fighter's duck
                // is cancelled when its swing starts.
                if (btalk == 1 || inb == 1) {
                    oshcounter++;
                    if (oshcounter == 1 && round > 0 && round < 4) {
                        ran2 = ranno(15, 90);
                    } else if (oshcounter == 1 && round > 3 && round < 7) {
                        ran2 = ranno(15, 50);

                    } else if (oshcounter == 1 && round > 6 && round < 10) {
                        ran2 = ranno(15, 20);

                    }
                    if (oshcounter == ran2) {
                        if (round > 0 && round < 4) {
                            ostcounter = 0;
                            stcounter = 0;
                            stalk = 0;
                            ins = 0;
                            shit1 = 1;
                            sduck = 0;
                            oshcounter = 0;

                        } else if (round > 3 && round < 7) {
                            ran4 = ranno(1, 2);
                            if (ran4 == 1) {
                                shit1 = 1;
                            } else if (ran4 == 2) {
                                shit2 = 1;
                            }
                            ostcounter = 0;
                            sduck = 0;
                            stalk = 0;
                            ins = 0;
                            stcounter = 0;
                            oshcounter = 0;
                        }

                        else if (round > 6 && round < 10) {
                            ran5 = ranno(1, 3);
                            if (ran5 == 1) {
                                shit1 = 1;
                            } else if (ran5 == 2) {
                                shit2 = 1;
                            } else if (ran5 == 3) {
                                shit3 = 1;
                            }
                            ostcounter = 0;
                            sduck = 0;
                            stalk = 0;
                            ins = 0;
                            stcounter = 0;
                            oshcounter = 0;
                        }
                    }
                }
                // scary answers bash's hit: either ducks or gets whacked
                if (bhit1 == 1 && bhcounter1 == 1) {
                    bhit11 = 1;
                }
                // Dodge decision against the player's first swing. The computer ducks only if the
                // ran3 drawn on the first counted pass is 1; otherwise swhack1 strikes it at once.
                // Both outcomes cancel its own first swing and its talk.
                if (bhit11 == 1) {
                    osdcounter++;
                    if (osdcounter == 1 && round > 0 && round < 4) {
                        ran3 = ranno(1, 5);
                    } else if (osdcounter == 1 && round > 3 && round < 7) {
                        ran3 = ranno(1, 3);

                    } else if (osdcounter == 1 && round > 6 && round < 10) {
                        ran3 = ranno(1, 2);
                    }
                    if (osdcounter == ran3) {
                        stalk = 0;
                        ins = 0;
                        sduck = 1;
                        osdcounter = 0;
                        shit1 = 0;
                        stcounter = 0;
                        ostcounter = 0;
                        bhit11 = 0;
                        shcounter1 = 0;

                    } else {
                        swhack1 = 1;
                        ins = 0;
                        stalk = 0;
                        shit1 = 0;
                        ostcounter = 0;
                        oshcounter = 0;
                        osdcounter = 0;
                        bhit11 = 0;
                        shcounter1 = 0;
                        stcounter = 0;
                    }
                }
                if (bhit2 == 1 && bhcounter2 == 1) {
                    bhit22 = 1;
                }
                if (bhit22 == 1) {
                    osdcounter++;
                    if (osdcounter == 1 && round > 0 && round < 4) {
                        ran3 = ranno(1, 5);
                    } else if (osdcounter == 1 && round > 3 && round < 7) {
                        ran3 = ranno(1, 3);

                    } else if (osdcounter == 1 && round > 6 && round < 10) {
                        ran3 = ranno(1, 2);
                    }
                    if (osdcounter == ran3) {
                        stalk = 0;
                        ins = 0;
                        sduck = 1;
                        osdcounter = 0;
                        shit1 = 0;
                        shit2 = 0;
                        stcounter = 0;
                        ostcounter = 0;
                        bhit22 = 0;
                        shcounter1 = 0;
                        shcounter2 = 0;
                    } else {
                        ins = 0;
                        stalk = 0;
                        shit1 = 0;
                        shit2 = 0;
                        ostcounter = 0;
                        oshcounter = 0;
                        osdcounter = 0;
                        bhit22 = 0;
                        shcounter1 = 0;
                        shcounter2 = 0;
                        stcounter = 0;
                        swhack3 = 1;
                    }
                }
                if (bhit3 == 1 && bhcounter3 == 1) {
                    bhit33 = 1;
                }
                if (bhit33 == 1) {
                    osdcounter++;
                    if (osdcounter == 1 && round > 0 && round < 4) {
                        ran3 = ranno(1, 5);
                    } else if (osdcounter == 1 && round > 3 && round < 7) {
                        ran3 = ranno(1, 3);

                    } else if (osdcounter == 1 && round > 6 && round < 10) {
                        ran3 = ranno(1, 2);
                    }
                    if (osdcounter == ran3) {
                        stalk = 0;
                        ins = 0;
                        sduck = 1;
                        osdcounter = 0;
                        shit1 = 0;
                        shit2 = 0;
                        shit3 = 0;
                        stcounter = 0;
                        ostcounter = 0;
                        bhit33 = 0;
                        shcounter1 = 0;
                        shcounter2 = 0;
                        shcounter3 = 0;
                    } else {

                        ins = 0;
                        stalk = 0;
                        shit1 = 0;
                        shit2 = 0;
                        shit3 = 0;
                        ostcounter = 0;
                        oshcounter = 0;
                        osdcounter = 0;
                        bhit33 = 0;
                        shcounter1 = 0;
                        shcounter2 = 0;
                        shcounter3 = 0;
                        stcounter = 0;
                        swhack3 = 1;
                    }
                }
                // The computer's swing lands on the player at counter 6 unless the player ducks.
                // bwcounter starts at 4, giving two impact frames and three dazed frames, and inb
                // stays 0 until they end, so the player's talk, duck and swing keys are ignored
                // meanwhile.
                if (shit1 == 1 && shcounter1 == 6 && bduck == 0) {
                    btalk = 0;
                    btcounter = 0;
                    bwcounter1 = 4;
                    bwhack1 = 1;

                    inb = 0;
                } else if (shit2 == 1 && shcounter2 == 6 && bduck == 0) {

                    btalk = 0;
                    btcounter = 0;
                    inb = 0;
                    bwcounter3 = 4;
                    bwhack3 = 1;
                } else if (shit3 == 1 && shcounter3 == 6 && bduck == 0) {

                    btalk = 0;
                    btcounter = 0;
                    inb = 0;
                    bwcounter3 = 4;
                    bwhack3 = 1;
                }

            }

        }

    }

    /**
     * Adds the finished round to ts for the player's side only: the round score, plus a 100 bonus
     * for a strict win. Example: with Scary picked, 60 to 40 adds 160, while a 40 to 40 tie adds
     * only 40. Because the tie rule in drawRoundOver runs after this, the +5 never reaches ts.
     */
    public void totalscore() {
        if (sselect == 1) {
            if (sscore > bscore) {
                ts = ts + (100 + sscore);
            } else {
                ts = ts + sscore;
            }
        } else if (bselect == 1) {
            if (bscore > sscore) {
                ts = ts + (100 + bscore);
            } else {
                ts = ts + bscore;
            }
        }
    }

    /**
     * Clears every action flag and frame counter of both fighters, plus the computer's timers and
     * the penalty latches, so nothing in flight carries into the result screen or the next round.
     * It leaves round, the clock, the bin levels, scores, tallies and totals alone: the next-round
     * step of the FIRE handler restarts the clock and bins, and PlayAgain resets the rest. ins and
     * inb end at 0, so neither fighter is drawn or answers keys until FIRE.
     */
    public void resetFight() {
        stalk = 0;
        btalk = 0;
        stcounter = 0;
        btcounter = 0;

        bhit1 = 0;
        bhcounter1 = 0;
        bhit2 = 0;
        bhcounter2 = 0;
        bhit3 = 0;
        bhcounter3 = 0;

        shit1 = 0;
        shcounter1 = 0;
        shit2 = 0;
        shcounter2 = 0;
        shit3 = 0;
        shcounter3 = 0;
        swhack1 = 0;
        swcounter1 = 0;
        swhack2 = 0;
        swcounter2 = 0;
        swhack3 = 0;
        swcounter3 = 0;
        bwhack1 = 0;
        bwcounter1 = 0;
        bwhack3 = 0;
        bwcounter3 = 0;
        sduck = 0;
        sdcounter = 0;
        bduck = 0;
        bdcounter = 0;

        obtcounter = 0;
        ins = 0;
        inb = 0;
        obhcounter = 0;
        obdcounter = 0;

        shit11 = 0;
        bfrcounter = 0;
        sfrcounter = 0;
        bfrdown = 0;
        sfrdown = 0;

        ostcounter = 0;
        bfrdown1 = 0;
        sfrdown1 = 0;
        oshcounter = 0;
        bhit11 = 0;
        osdcounter = 0;
        ibtcounter = 0;

        shit22 = 0;
        shit33 = 0;
    }

    /**
     * Returns a value from min to max. lastRand is shared by every caller, so a draw that repeats
     * the last draw of any caller is nudged by a third of the range. Example for ranno(1, 20):
     * range is 19, a repeated 5 becomes 5 + 6 = 11, and the result is 12. For ranges under 3,
     * range / 3 is 0, so a repeat stands and ranno(1, 2) can return the same value twice running.
     */
    public int ranno(int min, int max) {
        int range = max - min;
        // min == max skips the draw and leaves lastRand untouched.
        if (range == 0)
            return max;
        // Random.nextInt() can be negative and % keeps the dividend's sign, so Math.abs brings the
        // remainder into 0 to range. Example for ranno(1, 5): nextInt() of −13 gives −13 % 5 = −3,
        // so rand is 3 and the result is 4.
        int rand = Math.abs(ran.nextInt() % (range + 1));

        if (rand == lastRand) {
            rand += range / 3;
            // The two corrections only matter at the ends of the range. For ranno(1, 3) the range
            // is 2, range / 3 is 0 and range / 2 is 1: a repeated 0 moves up to 1 and a repeated 2
            // moves down to 1, so a repeat yields 2. For ranno(1, 20), a repeated 15 becomes 21,
            // which is at least 19, so it drops by 9 to 12 and the result is 13.
            if (rand <= 0) {
                rand += range / 2;
            } else if (rand >= range)
                rand -= range / 2;
        }
        lastRand = rand;
        return min + Math.abs(rand);
    }

    /**
     * Shows the GAME OVER screen (state 10) on the Intro canvas. Painting that screen marks the
     * game ended, and FIRE there leads to the submit prompt (state 13).
     */
    public void End() {
        state = 10;
        display.setCurrent(intro);
    }

    /**
     * Restores the start of a new game: the choose-fighter screen with Bash highlighted, no pick,
     * round 1 with a 60-unit clock, empty bins, and cleared scores, sums, tallies and total.
     * KeyFire calls it for the menu's first item after a finished game and for the pause menu's
     * New Game.
     */
    public void PlayAgain() {
        resetFight();
        sscore = 0;
        bscore = 0;
        in = 1;
        select = 1;
        sselect = 0;
        bselect = 0;
        time = 60;
        round = 1;
        bfrcounter1 = 0;
        sfrcounter1 = 0;
        next1 = 2;
        istcounter = 0;
        gt = 0;
        next = 0;
        level = 0;
        sselect1 = 0;
        bselect1 = 0;
        sscore1 = 0;
        bscore1 = 0;
        blinkcounter = 0;
        scorecount = 0;
        wincounter = 0;
        wincount = 0;
        vscount = 0;
        flash = 0;
        showwhere = 0;
        showwherec = 0;
        ts = 0;
        tsone = 0;

    }

    /**
     * Packs each pair of hex digits into a byte, high digit first. Upper-casing first lets a to f
     * work, and len = length / 2 drops a trailing odd character. Example: "7f" gives 7 × 16 + 15 =
     * 127, and "FF" gives 255, which the byte cast stores as −1.
     */
    public static byte[] hexToBytes(String s) {
        s = s.toUpperCase();
        int len = s.length() / 2;
        byte[] bytes = new byte[len];
        int i = 0;
        int j = 0;
        while (len > 0) {
            //1st value
            int first = 0;
            if (s.charAt(i) >= '0' && s.charAt(i) <= '9')
                first = (s.charAt(i) - '0');
            else
                first = (s.charAt(i) - 'A' + 10);

            first *= 16;
            //2nd value
            int second = 0;
            if (s.charAt(i + 1) >= '0' && s.charAt(i + 1) <= '9')
                second = (s.charAt(i + 1) - '0');
            else
                second = (s.charAt(i + 1) - 'A' + 10);

            // combine both nibbles into one byte
            bytes[j] = (byte) (first + second);
            i = i + 2;
            j = j + 1;
            len--;
        }
        return bytes;

    }

    /**
     * Reads a tone resource, found through the MIDlet's class, with a single read into the
     * caller's buffer, so at most buffer.length bytes are taken. It then copies exactly the bytes
     * read into a new array for a Sound in FORMAT_TONE. Any exception returns null: a missing
     * resource fails on read, and an empty one makes read return −1 and the array size negative.
     */
    public static Sound loadSound(MIDlet m, String fileName, byte[] buffer) {
        Sound sound = null;
        try {
            DataInputStream mystream = new DataInputStream(m.getClass().getResourceAsStream(fileName));
            // read() returns how many bytes it got, and that count sizes the copy; anything past
            // the buffer's length is left unread.
            byte[] data = new byte[mystream.read(buffer)];
            System.arraycopy(buffer, 0, data, 0, data.length);
            sound = new Sound(data, Sound.FORMAT_TONE);
            mystream.close();
            return sound;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Bubble sort into descending score order, swapping names along with scores. The strict <
     * leaves equal scores where they are, so a new entry in slot 5 stays below an older one with
     * the same score. Example: {90, 80, 70, 60, 50, 65} swaps once in the first pass, once in the
     * second and not at all in the third, ending as {90, 80, 70, 65, 60, 50}.
     */
    public void Sorting() {
        for (int i = 0; i < scores.length; i++) {
            xch = 0; // clear exchange flag each time
            for (int j = 0; j < (scores.length - i - 1); j++) {
                // Neighbours swap when the later score is higher, and the name moves across in the
                // same step.
                if (scores[j] < scores[j + 1]) {
                    temp = scores[j];
                    temp1 = names[j];
                    scores[j] = scores[j + 1];
                    names[j] = names[j + 1];
                    scores[j + 1] = temp;
                    names[j + 1] = temp1;
                    xch++; // increment exchange flag
                }
            }
            if (xch == 0) {
                break;
            } // if no exchanges, sort is complete
        }

    }

    /**
     * Parses the saved table. The fields run name @ score / name * score ~ name ^ score ( name )
     * score ! name # score % name & score, and the last score runs to the end. Example:
     * "A@0/B*0~C^0(D)0!E#0%F&0" gives names A to F and scores of 0. Each separator is found by
     * indexOf at its first occurrence. On any exception a message is printed; slots filled before
     * it keep their new values, and the rest keep their old ones.
     */
    void restartGame(String Data) {
        try {
            names[0] = Data.substring(0, Data.indexOf('@'));
            scores[0] = Integer.parseInt(Data.substring(Data.indexOf('@') + 1,
                    Data.indexOf('/')));

            names[1] = Data.substring(Data.indexOf('/') + 1, Data.indexOf('*'));
            scores[1] = Integer.parseInt(Data.substring(Data.indexOf('*') + 1,
                    Data.indexOf('~')));

            names[2] = Data.substring(Data.indexOf('~') + 1, Data.indexOf('^'));
            scores[2] = Integer.parseInt(Data.substring(Data.indexOf('^') + 1,
                    Data.indexOf('(')));

            names[3] = Data.substring(Data.indexOf('(') + 1, Data.indexOf(')'));
            scores[3] = Integer.parseInt(Data.substring(Data.indexOf(')') + 1,
                    Data.indexOf('!')));

            names[4] = Data.substring(Data.indexOf('!') + 1, Data.indexOf('#'));
            scores[4] = Integer.parseInt(Data.substring(Data.indexOf('#') + 1,
                    Data.indexOf('%')));

            names[5] = Data.substring(Data.indexOf('%') + 1, Data.indexOf('&'));
            scores[5] = Integer.parseInt(Data.substring(Data.indexOf('&') + 1,
                    Data.length()));

        } catch (Exception ea) {
            System.out.println("Here is an exception in reading" + " "
                    + "Game settings" + ea);

        }

    }

    /**
     * Called at launch and again on each resume. It restores the score table, builds the sound
     * players, loads the images, then restarts the tick timer at state 0, so the splash and title
     * play again after a resume.
     */
    public void startApp() {

        store = SaveGame.getGameData();
        restartGame(store);

        // One try covers all five players, so a failure leaves that player and the ones after it
        // as they were, null on first launch.
        try {
            intros = Manager.createPlayer(this.getClass().getResourceAsStream(
                    "/intros.mid"), "audio/midi");
            // prefetch() realizes an unrealized player on its own, so the realize() after it finds
            // nothing left to do. Having each clip prefetched lets start() in the clip methods
            // begin playback without loading it first.
            intros.prefetch();
            intros.realize();
            punch = Manager.createPlayer(this.getClass().getResourceAsStream(
                    "/punch.wav"), "audio/x-wav");
            punch.prefetch();
            punch.realize();
            slap = Manager.createPlayer(this.getClass().getResourceAsStream(
                    "/slap.wav"), "audio/x-wav");
            slap.prefetch();
            slap.realize();
            talk1 = Manager.createPlayer(this.getClass().getResourceAsStream(
                    "/talk1.wav"), "audio/x-wav");
            talk1.prefetch();
            talk1.realize();
            khallas = Manager.createPlayer(this.getClass().getResourceAsStream(
                    "/khallas.wav"), "audio/x-wav");
            khallas.prefetch();
            khallas.realize();
        } catch (IOException ioe) {
            System.out.println("" + ioe);
        } catch (MediaException me) {
            System.out.println("" + me);
        }

        // One try covers every image, so the first failure leaves that image and all later ones as
        // they were, null on first launch, and the error is dropped.
        try {
            this.imgintro = Image.createImage("/intro.gif");
            this.bashhead = Image.createImage("/bashhead.gif");
            this.bashhit = Image.createImage("/bashhit.gif");
            this.bbody1 = Image.createImage("/bbody1.gif");
            this.beyeclose = Image.createImage("/beyeclose.gif");
            this.bh1 = Image.createImage("/bh1.gif");
            this.bh2 = Image.createImage("/bh2.gif");
            this.bh3 = Image.createImage("/bh3.gif");
            this.bh4 = Image.createImage("/bh4.gif");
            this.bh5 = Image.createImage("/bh5.gif");
            this.bh6 = Image.createImage("/bh6.gif");
            this.bh7 = Image.createImage("/bh7.gif");
            this.bm1 = Image.createImage("/bm1.gif");
            this.bm2 = Image.createImage("/bm2.gif");
            this.bm3 = Image.createImage("/bm3.gif");
            this.bm4 = Image.createImage("/bm4.gif");
            this.bm5 = Image.createImage("/bm5.gif");
            this.bm6 = Image.createImage("/bm6.gif");
            this.bm7 = Image.createImage("/bm7.gif");
            this.bnose = Image.createImage("/bnose.gif");
            this.election = Image.createImage("/election.gif");
            this.podium = Image.createImage("/podium.gif");
            this.pollflorida = Image.createImage("/pollflorida.gif");
            this.polltexas = Image.createImage("/polltexas.gif");
            this.pollwashington = Image.createImage("/pollwashington.gif");
            this.red = Image.createImage("/red.gif");
            this.sbody1 = Image.createImage("/sbody1.gif");
            this.scaryhead = Image.createImage("/scaryhead.gif");
            this.scaryhit = Image.createImage("/scaryhit.gif");
            this.seyeclose = Image.createImage("/seyeclose.gif");
            this.sh1 = Image.createImage("/sh1.gif");
            this.sh2 = Image.createImage("/sh2.gif");
            this.sh3 = Image.createImage("/sh3.gif");
            this.sh4 = Image.createImage("/sh4.gif");
            this.sh5 = Image.createImage("/sh5.gif");
            this.sh6 = Image.createImage("/sh6.gif");
            this.sh7 = Image.createImage("/sh7.gif");
            this.sm1 = Image.createImage("/sm1.gif");
            this.sm2 = Image.createImage("/sm2.gif");
            this.sm3 = Image.createImage("/sm3.gif");
            this.sm4 = Image.createImage("/sm4.gif");
            this.sm5 = Image.createImage("/sm5.gif");
            this.sm6 = Image.createImage("/sm6.gif");
            this.sm7 = Image.createImage("/sm7.gif");
            this.snose = Image.createImage("/snose.gif");
            this.stars1 = Image.createImage("/stars1.gif");
            this.stars2 = Image.createImage("/stars2.gif");
            this.trashcan = Image.createImage("/trashcan.gif");
            this.blink = Image.createImage("/blink.png");
            this.sh3new1 = Image.createImage("/sh3new1.gif");
            this.sh5new1 = Image.createImage("/sh5new1.gif");
            this.sh7new1 = Image.createImage("/sh7new1.gif");
            this.bh3new1 = Image.createImage("/bh3new1.gif");
            this.bh5new1 = Image.createImage("/bh5new1.gif");
            this.bh7new1 = Image.createImage("/bh7new1.gif");
            this.unit = Image.createImage("/unit.gif");
            this.arrow = Image.createImage("/arrow.png");
            this.arrowf = Image.createImage("/arrowf.png");
        } catch (Exception e) {
        }
        // state 0 restarts the splash, and next1 = 2 lets the menu show a label at once and accept
        // LEFT and RIGHT.
        state = 0;
        next1 = 2;
        // The timer ticks every 70 ms and calls FieldMover, which drives every screen; all frame
        // counts in this class assume this period. On a resume the earlier timer is cancelled.
        timer.cancel();
        timer = new Timer();
        mover = new FieldMover(this);
        timer.schedule(mover, 0, 70);

        display.setCurrent(intro);
    }

    /**
     * Host (host:port) of the online score server: the MIDlet attribute Score-Server, or the
     * game's own server where it is not set.
     */
    String scoreServer() {
        String host = getAppProperty("Score-Server");
        return host == null ? "203.0.113.129" : host;
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    //inner class Entername for entering the name.
    static class Entername extends Form implements CommandListener {
        private final Bushwhacking_N60 owner;
        private Command cmOK;
        private Command cmCancel;

        /**
         * Builds the name prompt with OK and Cancel and puts a new TextField in owner.name, so
         * each prompt starts empty. Intro makes a fresh Entername each time it opens one.
         */
        Entername(Bushwhacking_N60 owner) {
            super("Enter Your Name");
            this.owner = owner;
            this.cmOK = new Command("OK", Command.SCREEN, 1);
            this.cmCancel = new Command("Cancel", Command.CANCEL, 1);
            // The field allows 7 characters of any kind; OK turns the saved table's separator
            // characters into spaces.
            owner.name = new TextField("Your name:", "", 7,
                    TextField.ANY);
            this.addCommand(cmOK);
            this.addCommand(cmCancel);
            this.append(owner.name);
            this.setCommandListener(this);
        }

        /**
         * OK with an empty field does nothing, and the form stays up. Otherwise ts and the name go
         * into slot 5, and the table is sorted, rebuilt in the format restartGame reads and handed
         * to SaveGame.saveGame. yes then picks the submit form (state 11) or the main menu (state
         * 2). Cancel returns to the menu with nothing filed.
         */
        public void commandAction(Command c, Displayable s) {
            if (c == cmOK) {
                if (owner.name.getString().length() != 0) {
                    owner.name1 = owner.name.getString();
                    owner.scores[5] = owner.ts;
                    owner.names[5] = owner.name1;
                    // A separator left in a name would be found by restartGame's indexOf ahead of
                    // the real one and would shift every later field, so all 11 are replaced.
                    // Example: a name of A/B is filed as A B.
                    for (int i = 0; i < 11; i++) {
                        owner.names[5] = owner.names[5].replace("@/*~^()!#%&".charAt(i), ' ');
                    }
                    // Sorting lifts the new entry past every lower score. The lowest of the six
                    // ends in slot 5, which the Top Score screen does not list and the next entry
                    // overwrites.
                    owner.Sorting();
                    owner.store = owner.names[0] + "@" + owner.scores[0] + "/"
                            + owner.names[1] + "*" + owner.scores[1] + "~"
                            + owner.names[2] + "^" + owner.scores[2] + "("
                            + owner.names[3] + ")" + owner.scores[3] + "!"
                            + owner.names[4] + "#" + owner.scores[4] + "%"
                            + owner.names[5] + "&" + owner.scores[5];

                    SaveGame.saveGame(owner.store);
                    System.out.println("store " + owner.store);
                    gamePaint = 0;
                    // state 11 routes the ticks to the new form, and name1 and ts are handed to it
                    // for its OK press to send.
                    if (owner.yes) {
                        state = 11;
                        owner.subPts = new SubmitPoints(owner);
                        owner.subPts.setData(owner.ts, owner.name1);
                        owner.display.setCurrent(owner.subPts);
                    } else {
                        state = 2;
                        owner.display.setCurrent(owner.intro);
                    }
                }
            } else if (c == cmCancel) {
                state = 2;
                owner.display.setCurrent(owner.intro);
            }
        }
    }

    /**
     * Form that sends a name and score to the score server. setData must run before it is shown,
     * since it stores the values and adds the OK command. OK and Try Again each send at most once
     * per attempt through checkSub. A failure shows a message and offers Try Again, while success
     * or Cancel returns to the main menu.
     */
    static class SubmitPoints extends Form implements CommandListener {
        private final Bushwhacking_N60 owner;
        private Command cmCancel;
        private Command cmOK;
        private Command cmTry;
        private TextField txtName;
        private String strName;
        private int points;
        /**
         * Counts presses since the form was set up or an attempt failed; only the press that makes
         * it 1 sends.
         */
        private int checkSub;
        public int cnt;
        HttpConnection conn;

        SubmitPoints(Bushwhacking_N60 owner) {
            super("Submit Points");
            this.owner = owner;

            conn = null;
            cmOK = new Command("OK", Command.SCREEN, 1);
            cmTry = new Command("Try Again", Command.SCREEN, 1);
            cmCancel = new Command("Cancel", Command.CANCEL, 1);
            this.addCommand(cmCancel);
            this.setCommandListener(this);
        }

        public void scroll() {
            if (cnt > 0) {
                cnt++;
            }
            if (cnt == 1) {
                subPoints();
            }

        }

        // percent-encodes everything except letters, digits and "_-." for use in a query string
        private static String encodeParam(String value) throws IOException {
            // Works on UTF-8 bytes, so one non-ASCII character becomes several escapes, and & 0xFF
            // turns each signed byte into 0 to 255 before the two hex digits are taken. Example: &
            // is 0x26 and becomes %26; é is C3 A9 in UTF-8 and becomes %C3%A9.
            byte[] bytes = value.getBytes("UTF-8");
            StringBuffer out = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                int b = bytes[i] & 0xFF;
                if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z')
                        || (b >= '0' && b <= '9') || b == '_' || b == '-' || b == '.') {
                    out.append((char) b);
                } else {
                    out.append('%');
                    out.append("0123456789ABCDEF".charAt(b >> 4));
                    out.append("0123456789ABCDEF".charAt(b & 0x0F));
                }
            }
            return out.toString();
        }

        /**
         * Sends the score with one blocking GET on the calling thread, which is the UI event
         * thread when the call comes from commandAction. Spaces in the name become underscores
         * before encoding. Success empties the form and returns to the main menu. Any exception
         * empties the form, swaps OK for Try Again and shows the failure line.
         */
        public void subPoints() {
            try {
                conn = (HttpConnection) Connector
                        .open("http://" + owner.scoreServer() + "/wapsite/SubmitScore.asp?game=BushWhacking_N60&name="
                                + encodeParam(strName.replace(' ', '_')) + "&score=" + points + "&series=60");

                // getResponseCode() sends the request and throws when the server can't be reached
                // (getLength() returns -1 instead); the reply itself is not read.
                conn.getResponseCode();
                conn.close();
                while (this.size() > 0) {
                    this.delete(this.size() - 1);
                }
                this.removeCommand(cmOK);
                this.removeCommand(cmTry);

                state = 2;
                owner.display.setCurrent(owner.intro);
            } catch (Exception e) {
                e.printStackTrace();
                this.removeCommand(cmOK);
                this.addCommand(cmTry);
                while (this.size() >= 1) {
                    this.delete(this.size() - 1);
                }
                // Clearing checkSub lets the next Try Again press send.
                checkSub = 0;
                this.append("Connection Failed\n");
            }
        }

        /**
         * Cancel empties the form, closes any open connection and returns to the main menu. OK
         * sends and then appends the wait line. Try Again keeps only the first item, appends the
         * wait line and then sends. Both go through checkSub, so further presses during an attempt
         * do nothing.
         */
        public void commandAction(Command c, Displayable s) {
            if (c == cmCancel) {
                while (this.size() > 0)
                    this.delete(this.size() - 1);
                this.removeCommand(cmOK);
                this.removeCommand(cmTry);
                if (owner.subPts.conn != null)
                    try {
                        owner.subPts.conn.close();
                    } catch (Exception ex) {
                    }
                state = 2;
                owner.display.setCurrent(owner.intro);
                checkSub = 0;
            } else if (c == cmOK) {
                checkSub++;
                if (checkSub == 1) {
                    cnt = 1;
                    subPoints();
                    this.append("Submiting your score please wait...");
                }
            } else if (c == cmTry) {
                checkSub++;
                if (checkSub == 1) {
                    cnt = 1;
                    while (this.size() > 1) {
                        this.delete(this.size() - 1);
                    }
                    this.append("Submiting your score please wait...");
                    subPoints();
                }

            }
        }

        /**
         * Stores the score and name and resets checkSub and cnt, so the first OK press sends. It
         * then shows both values and adds OK.
         */
        public void setData(int _points, String _name) {
            points = _points;
            cnt = 0;
            checkSub = 0;
            strName = _name;

            this.append("Name " + _name + "\nScore " + _points + "\n");
            this.addCommand(cmOK);
        }

        public int getData() {
            return points;
        }
    }

    /**
     * Form that fetches and lists the online top ten. Intro creates it with cnt = 1 and sets state
     * 12, so the next FieldMover tick appends a wait line and calls getScore, which reads the
     * reply and fills the form through formatScore. A failed fetch shows an error Alert for one
     * second and returns to the main menu.
     */
    static class ShowScore extends Form implements CommandListener {
        private final Bushwhacking_N60 owner;
        private String[][] score;
        private String response;
        private Command cmBack;
        private Alert altErr;

        int cnt;
        HttpConnection conn;

        /**
         * score gets ROW + 1 rows, so a separator after the tenth score still has a row to move
         * into.
         */
        public final static int TOP = 10;
        public final static int ROW = TOP;
        public final static int COL = 2;

        ShowScore(Bushwhacking_N60 owner) {
            super("Hall of fame");
            this.owner = owner;
            cmBack = new Command("Back", Command.BACK, 1);
            altErr = new Alert("Connection Error");
            altErr.setString("Couldn't retrieve data from the server.");
            altErr.setType(AlertType.ERROR);
            altErr.setTimeout(1000);
            this.setCommandListener(this);
        }

        /**
         * Runs on the timer thread while state is 12. getScore blocks that thread, so no tick of
         * any screen runs until it returns. Afterwards cnt is either 0 from formatScore or stepped
         * past 1, so the fetch happens once per visit.
         */
        public void scroll() {
            if (cnt == 1) {
                this.append("Please wait while retrieving online scores...");
                getScore();
            }

            if (cnt > 0) {
                cnt++;
            }
        }

        /**
         * The stream and the connection are closed in finally whether the fetch succeeds or fails,
         * and getLength() decides which of the two read loops below is used.
         */
        public void getScore() {
            InputStream in = null;
            try {
                score = new String[ROW + 1][COL];

                response = "";
                conn = (HttpConnection) Connector
                        .open("http://" + owner.scoreServer() + "/wapsite/ShowScore.asp?game=BushWhacking_N60&series=60&top="
                                + TOP);

                in = conn.openInputStream();

                int ch;
                conn.getType();
                int len = (int) conn.getLength();
                conn.getResponseCode();

                // With a known length, readFully() fills the buffer; otherwise bytes are read until
                // end of stream. Each byte becomes one char, so only single-byte text comes
                // through unchanged.
                if (len > 0) {
                    byte[] b = new byte[len];
                    new DataInputStream(in).readFully(b);
                    for (int i = 0; i < b.length; i++)
                        response += (char) b[i];
                } else {
                    while ((ch = in.read()) != -1)
                        response += (char) ch;
                }
                formatScore();

            } catch (Exception e) {
                // setCurrent(alert, next) shows the Alert for its one-second timeout, then Intro
                // with state 2, the main menu. The form is emptied so nothing stale is left in it.
                state = 2;
                owner.display.setCurrent(altErr, owner.intro);
                while (this.size() > 0)
                    this.delete(this.size() - 1);
                e.printStackTrace();

            } finally {
                try {
                    if (in != null)
                        in.close();
                    if (conn != null)
                        conn.close();
                } catch (Exception ex) {
                }
            }
        }

        /**
         * Splits the reply on two-character ~~ separators: a name fills column 0, the next
         * separator moves to the score in column 1, and the one after that starts a new row. A
         * single ~ stays in the text. Example: AA~~120~~BB~~90 gives rows {AA, 120} and {BB, 90}.
         * Rows whose name is empty, missing or the text null are left out, and at most TOP rows
         * are listed. Any exception stops the listing, but Back is still added so the form can be
         * left.
         */
        private void formatScore() {
            try {
                this.delete(0);
                int row = 0, col = 0;
                int i;
                score[row][col] = "";
                for (i = 0; i < response.length(); i++) {
                    if (response.charAt(i) == '~' && response.charAt(i + 1) == '~') {
                        if (col == 1) {
                            row++;
                            col = 0;
                        } else {
                            col++;
                        }

                        score[row][col] = "";
                        i++;
                    } else
                        score[row][col] += response.charAt(i);
                }

                try {
                    while (this.size() > 0)
                        this.delete(this.size() - 1);
                } catch (Exception ex) {
                }
                this.append("Top " + TOP + " scores\n");

                // Only rows 0 to 9 are listed, although score has an eleventh row.
                for (i = 0; i < TOP; i++) {
                    if (score[i][0] != null && score[i][0].length() != 0
                            && !score[i][0].equals("null")) {
                        this.append("" + (i + 1) + ". " + score[i][0] + " - " + score[i][1] + "\n");
                    }
                }

                cnt = 0;
            } catch (Exception e) {
            }
            this.addCommand(cmBack);

        }

        /**
         * Back closes a connection still open, ignoring any error including none being open. It
         * returns to the main menu, empties the form and removes Back.
         */
        public void commandAction(Command c, Displayable s) {
            if (c == cmBack) {
                try {
                    owner.shwScr.conn.close();
                } catch (Exception ex) {
                }
                state = 2;
                owner.display.setCurrent(owner.intro);
                while (this.size() > 0) {
                    this.delete(this.size() - 1);
                }
                this.removeCommand(cmBack);

                return;
            }
        }

    }

    /**
     * Timer task run every 70 ms on the Timer's own thread; each tick advances one screen chosen
     * by state. Only states 20, 11 and 12 have their own target. In every other state Intro is
     * asked to repaint, which has no effect while a name form or another screen is current.
     */
    static class FieldMover extends TimerTask {
        private final Bushwhacking_N60 owner;

        FieldMover(Bushwhacking_N60 owner) {
            this.owner = owner;
        }

        /**
         * Each tick goes to exactly one screen, so the fight canvas and the forms are never
         * advanced together.
         */
        public void run() {
            if (state == 20) {
                owner.gameCanvas.scroll();
            } else if (state == 11) {
                owner.subPts.scroll();
            } else if (state == 12) {
                owner.shwScr.scroll();
            } else {
                owner.intro.scroll1();
            }
        }
    }

    /**
     * The fight screen. paint() both draws and advances the game: every counter moves once per
     * paint, and paint is driven by the 70 ms timer through scroll(). Podiums and trash cans are
     * redrawn by drawPodiumsAndCans() after each fighter so they cover the lower body.
     */
    public static class GameCanvas extends FullCanvas {
        private final Bushwhacking_N60 owner;

        /**
         * Runs inside the MIDlet constructor, after its field initialisers, and seeds the
         * choose-fighter screen: in = 1 shows it, select = 1 highlights Bash, and round 1 starts
         * with a 60-unit clock. PlayAgain sets the same values for later games.
         */
        public GameCanvas(Bushwhacking_N60 owner) {
            this.owner = owner;
            owner.in = 1;
            owner.select = 1;
            owner.time = 60;
            owner.round = 1;
        }

        public void paint(Graphics g) {
            // While paused, none of this branch runs, so calc, the clock and every animation
            // counter stand still, and paint draws only the PAUSED bar.
            if (owner.checkPause == false) {

                // Marks a game in progress, so the main menu labels its first item Continue2play
                // and choosing it resumes this fight instead of calling PlayAgain.
                game = 1;
                gameend = 0;
                DirectGraphics gg = DirectUtils.getDirectGraphics(g);
                g.setColor(0, 0, 0); // black color used
                g.fillRect(0, 0, w, h); // fill the screen with black
                // scorecount reaches 3 only through FIRE after a second lost round in one state.
                // From then on, paint shows the lost screen instead of the fight.
                if (owner.scorecount < 3) {
                    if (owner.round == 1 || owner.round == 2
                            || owner.round == 3) {
                        // level is derived from round on every frame; result() and
                        // drawRoundOver() read it.
                        owner.level = 1;
                        g.setColor(65, 70, 126);
                        g.fillRect(0, 0, w, h);
                        g.drawImage(owner.election, 34, 1,
                                Graphics.TOP | Graphics.LEFT);
                        g.drawImage(owner.polltexas, 58, 14,
                                Graphics.TOP | Graphics.LEFT);
                    } else if (owner.round == 4 || owner.round == 5
                            || owner.round == 6) {
                        owner.level = 2;
                        g.setColor(73, 105, 118);
                        g.fillRect(0, 0, w, h);
                        g.drawImage(owner.election, 34, 1,
                                Graphics.TOP | Graphics.LEFT);
                        g.drawImage(owner.pollwashington, 66, 15,
                                Graphics.TOP | Graphics.LEFT);
                    } else if (owner.round == 7 || owner.round == 8
                            || owner.round == 9) {
                        owner.level = 3;
                        g.setColor(87, 64, 128);
                        g.fillRect(0, 0, w, h);
                        g.drawImage(owner.election, 34, 1,
                                Graphics.TOP | Graphics.LEFT);
                        g.drawImage(owner.pollflorida, 61, 25,
                                Graphics.TOP | Graphics.LEFT);
                    }

                    // calc runs before any fighter is drawn, so a swing, duck or hit it starts
                    // appears on this same frame.
                    owner.calc();
                    // The clock drops one unit whenever gt, stepped by scroll and wrapped at 100,
                    // is a multiple of 12: 0, 12, …, 96, nine times per 100 ticks. At one paint
                    // per 70 ms tick that is about 0.78 s per unit, so a 60-unit round lasts about
                    // 47 s. The clock stands still on the choose screen, during round cards and
                    // once a bin is full.
                    if (owner.gt % 12 == 0) {
                        if (owner.sselect == 1 || owner.bselect == 1) {
                            if (owner.showwhere == 0) {
                                if (owner.bfrcounter1 != 25
                                        && owner.sfrcounter1 != 25) {
                                    owner.time--;
                                }

                            }
                        }
                    }

                    // in is 1 on the choose screen, 2 or 3 on the opening card after Bash or Scary
                    // was chosen, and 0 during play; each FIRE steps it.
                    if (owner.in == 1) {

                        if (owner.select == 1) {
                            owner.drawChooseBash(g, gg);
                            // The marker under the highlighted fighter bobs by 2 px: it sits at y
                            // 170 on every fourth frame and at y 168 otherwise.
                            owner.blinkcounter++;
                            if (owner.blinkcounter % 4 == 0) {
                                g.drawImage(owner.blink, 35, 170,
                                        Graphics.TOP | Graphics.LEFT);
                            } else {
                                g.drawImage(owner.blink, 35, 168,
                                        Graphics.TOP | Graphics.LEFT);
                            }

                        } else if (owner.select == 2) {
                            owner.drawChooseScary(g, gg);

                            owner.blinkcounter++;
                            if (owner.blinkcounter % 4 == 0) {
                                g.drawImage(owner.blink, 125, 170,
                                        Graphics.TOP | Graphics.LEFT);
                            } else {
                                g.drawImage(owner.blink, 125, 168,
                                        Graphics.TOP | Graphics.LEFT);
                            }
                        }

                        g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                Font.STYLE_BOLD, Font.SIZE_LARGE));
                        g.setColor(255, 255, 255);
                        g.drawString("CHOOSE PLAYER", w / 2, 5, 17);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.drawString("Bash", 27, 180, Graphics.TOP
                                | Graphics.LEFT);
                        g.drawString("Scary", 117, 180, Graphics.TOP
                                | Graphics.LEFT);

                        // Two black bands hide the screen and pull back 5 px per frame each way
                        // from y 104, opening it from the middle. The top band's height, 104 −
                        // fillcounter, drops below 1 on frame 21, and fillRect draws nothing at
                        // zero or negative height.
                        owner.fillcounter = owner.fillcounter + 5;
                        g.setColor(0, 0, 0);
                        g.fillRect(0, 0, 176, 104 - owner.fillcounter);
                        g.fillRect(0, 104 + owner.fillcounter, 176, 104);

                    } else if (owner.in == 2) {
                        // Opening card after choosing Bash; the in == 3 card below follows
                        // choosing Scary. Both stay up until FIRE sets the pick.
                        owner.drawPodiums(g);
                        g.setColor(255, 255, 255);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                        g.drawString("TEXAS STATE POLLS", w / 2, h / 2 + 5, 17);
                        g.drawString("Round " + 1, w / 2, h / 2 + 25, 17);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.drawString("Press Fire", w / 2, h - 20, 17);
                    } else if (owner.in == 3) {
                        owner.drawPodiums(g);
                        g.setColor(255, 255, 255);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                        g.drawString("TEXAS STATE POLLS", w / 2, h / 2 + 5, 17);
                        g.drawString("Round " + 1, w / 2, h / 2 + 25, 17);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                Font.STYLE_BOLD, Font.SIZE_SMALL));
                        g.drawString("Press Fire", w / 2, h - 20, 17);
                    }

                    // showwhere is set by the next-round step of FIRE and puts up that round's
                    // card for 26 frames. Every fight block, and calc, checks showwhere == 0, so
                    // the fight and the clock hold still meanwhile. The 26th frame clears
                    // showwhere and play resumes.
                    if (owner.showwhere == 1) {
                        owner.showwherec++;
                        if (owner.showwherec > 0 && owner.showwherec < 27) {
                            owner.drawPodiums(g);
                            g.setColor(255, 255, 255);
                            g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                    Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                            g.drawString("TEXAS STATE POLLS", w / 2, h / 2 + 5,
                                    17);
                            // Texas rounds are already numbered 1 to 3, so round prints as it is.
                            // The DC and Florida cards below map 4-6 and 7-9 to 1-3.
                            g.drawString("Round " + owner.round, w / 2, h / 2
                                    + 20, 17);
                            if (owner.showwherec == 26) {
                                owner.showwherec = 0;
                                owner.showwhere = 0;
                            }
                        }
                    } else if (owner.showwhere == 2) {
                        owner.showwherec++;
                        if (owner.showwherec > 0 && owner.showwherec < 27) {
                            owner.drawPodiums(g);
                            g.setColor(255, 255, 255);

                            g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                    Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                            g.drawString("DC STATE POLLS", w / 2, h / 2 + 5, 17);
                            if (owner.round == 4) {
                                g.drawString("Round " + 1, w / 2, h / 2 + 20,
                                        17);
                            } else if (owner.round == 5) {
                                g.drawString("Round " + 2, w / 2, h / 2 + 20,
                                        17);
                            } else if (owner.round == 6) {
                                g.drawString("Round " + 3, w / 2, h / 2 + 20,
                                        17);
                            }
                            if (owner.showwherec == 26) {
                                owner.showwherec = 0;
                                owner.showwhere = 0;
                            }
                        }
                    } else if (owner.showwhere == 3) {
                        owner.showwherec++;
                        if (owner.showwherec > 0 && owner.showwherec < 27) {
                            owner.drawPodiums(g);
                            g.setColor(255, 255, 255);
                            g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                    Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                            g.drawString("FLORIDA STATE POLLS", w / 2,
                                    h / 2 + 5, 17);

                            if (owner.round == 7) {
                                g.drawString("Round " + 1, w / 2, h / 2 + 20,
                                        17);
                            } else if (owner.round == 8) {
                                g.drawString("Round " + 2, w / 2, h / 2 + 20,
                                        17);
                            } else if (owner.round == 9) {
                                g.drawString("Round " + 3, w / 2, h / 2 + 20,
                                        17);
                            }
                            if (owner.showwherec == 26) {
                                owner.showwherec = 0;
                                owner.showwhere = 0;
                            }
                        }
                    }

                    // Idle pose of the right fighter, drawn only when it is not swinging. Drawing
                    // it re-arms the four one-shot sound flags and both of this fighter's penalty
                    // latches, so its next swing can cost a unit again.
                    if (owner.ins == 1) {
                        if (owner.showwhere == 0) {
                            if (owner.shit1 == 0) {
                                if (owner.shit2 == 0) {
                                    if (owner.shit3 == 0) {
                                        owner.gof = true;
                                        owner.goft = true;
                                        owner.gofp = true;
                                        owner.gofs = true;
                                        owner.sfrdown = 0;
                                        owner.sfrdown1 = 0;

                                        g.drawImage(owner.sh1, 103, 129,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.sbody1, 118, 123,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.scaryhead, 103, 36,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.sm2, 123, 86,
                                                Graphics.TOP | Graphics.LEFT);
                                        owner.drawPodiumsAndCans(g, gg);
                                    }
                                }
                            }
                        }
                    }
                    // Idle pose of the left fighter. It re-arms the same sound flags and this
                    // fighter's two penalty latches.
                    if (owner.inb == 1) {
                        if (owner.showwhere == 0) {
                            if (owner.bhit1 == 0) {
                                if (owner.bhit2 == 0) {
                                    if (owner.bhit3 == 0) {
                                        owner.gof = true;
                                        owner.goft = true;
                                        owner.gofp = true;
                                        owner.gofs = true;
                                        owner.bfrdown = 0;
                                        owner.bfrdown1 = 0;
                                        g.drawImage(owner.bh1, 54, 121,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.bbody1, 11, 115,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.bashhead, 7, 59,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.bm1, 28, 89,
                                                Graphics.TOP | Graphics.LEFT);
                                        owner.drawPodiumsAndCans(g, gg);
                                    }
                                }
                            }
                        }
                    }
                    // Talk of the right fighter: stcounter runs 1 to 10, two frames per image from
                    // sm1 to sm5, and frame 10 returns the fighter to idle (ins = 1). stalk1 goes
                    // up on frame 1 and down on frame 10, marking the talk as under way; a swing
                    // by the left fighter in that time takes a unit off this fighter's bin. talk()
                    // is called on frames 5 and 6 only when this is the player's side.
                    if (owner.stalk == 1) {
                        if (owner.showwhere == 0) {
                            if (owner.shit1 == 0) {
                                if (owner.shit2 == 0) {
                                    if (owner.shit3 == 0) {
                                        owner.stcounter++;
                                        g.drawImage(owner.sh1, 103, 129,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.sbody1, 118, 123,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.scaryhead, 103, 36,
                                                Graphics.TOP | Graphics.LEFT);
                                        owner.drawPodiumsAndCans(g, gg);

                                        if (owner.stcounter > 0
                                                && owner.stcounter < 3) {
                                            owner.stalk1 = 1;

                                            g.drawImage(owner.sm1, 123, 86,
                                                    Graphics.TOP | Graphics.LEFT);

                                        } else if (owner.stcounter >= 3
                                                && owner.stcounter < 5) {

                                            g.drawImage(owner.sm2, 123, 86,
                                                    Graphics.TOP | Graphics.LEFT);
                                        } else if (owner.stcounter >= 5
                                                && owner.stcounter < 7) {
                                            if (owner.sselect == 1) {
                                                owner.talk();
                                            }
                                            g.drawImage(owner.sm3, 123, 86,
                                                    Graphics.TOP | Graphics.LEFT);

                                        } else if (owner.stcounter >= 7
                                                && owner.stcounter < 9) {

                                            g.drawImage(owner.sm4, 123, 86,
                                                    Graphics.TOP | Graphics.LEFT);
                                        } else if (owner.stcounter >= 9
                                                && owner.stcounter < 11) {
                                            g.drawImage(owner.sm5, 123, 86,
                                                    Graphics.TOP | Graphics.LEFT);
                                            if (owner.stcounter == 10) {
                                                owner.stcounter = 0;
                                                owner.stalk = 0;
                                                owner.ins = 1;
                                                owner.stalk1 = 0;
                                            }
                                        }

                                    }

                                }

                            }

                        }

                    }
                    // Talk of the left fighter, with the same 10-frame layout. btalk1 marks it as
                    // under way for the penalty rules further down.
                    if (owner.btalk == 1) {

                        if (owner.showwhere == 0) {
                            if (owner.bhit1 == 0) {
                                if (owner.bhit2 == 0) {
                                    if (owner.bhit3 == 0) {
                                        owner.btcounter++;
                                        g.drawImage(owner.bh1, 54, 121,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.bbody1, 11, 115,
                                                Graphics.TOP | Graphics.LEFT);
                                        g.drawImage(owner.bashhead, 7, 59,
                                                Graphics.TOP | Graphics.LEFT);
                                        owner.drawPodiumsAndCans(g, gg);
                                        if (owner.btcounter > 0
                                                && owner.btcounter < 3) {
                                            owner.btalk1 = 1;

                                            g.drawImage(owner.bm1, 28, 89,
                                                    Graphics.TOP | Graphics.LEFT);
                                        } else if (owner.btcounter >= 3
                                                && owner.btcounter < 5) {

                                            g.drawImage(owner.bm2, 28, 89,
                                                    Graphics.TOP | Graphics.LEFT);
                                        } else if (owner.btcounter >= 5
                                                && owner.btcounter < 7) {
                                            if (owner.bselect == 1) {
                                                owner.talk();
                                            }
                                            g.drawImage(owner.bm3, 28, 89,
                                                    Graphics.TOP | Graphics.LEFT);

                                        } else if (owner.btcounter >= 7
                                                && owner.btcounter < 9) {

                                            g.drawImage(owner.bm4, 28, 89,
                                                    Graphics.TOP | Graphics.LEFT);
                                        } else if (owner.btcounter >= 9
                                                && owner.btcounter < 11) {
                                            g.drawImage(owner.bm5, 28, 89,
                                                    Graphics.TOP | Graphics.LEFT);
                                            if (owner.btcounter == 10) {
                                                owner.btcounter = 0;
                                                owner.btalk = 0;
                                                owner.inb = 1;
                                                owner.btalk1 = 0;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Right fighter struck, first variant: frames 1-3 hold a pre-hit pose, 4-6
                    // show the impact with a sound, 7-9 show the dazed face with stars1, stars2,
                    // stars1, and frame 9 returns the fighter to idle. A landed computer swing
                    // starts the counter at 4, so only frames 5-9 are seen. A failed computer
                    // dodge starts it from 0.
                    if (owner.swhack1 == 1) {
                        if (owner.showwhere == 0) {
                            owner.swcounter1++;
                            if (owner.swcounter1 > 0 && owner.swcounter1 < 4) {
                                g.drawImage(owner.sbody1, 119, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 104, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm6, 123, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh1, 103, 129,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.swcounter1 >= 4
                                    && owner.swcounter1 < 7) {

                                owner.ran7 = owner.ranno(1, 2);
                                if (owner.ran7 == 1) {
                                    owner.punchs();
                                } else if (owner.ran7 == 2) {
                                    owner.slaps();
                                }

                                g.drawImage(owner.scaryhit, 106, 34,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh3new1, 56, 65,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.swcounter1 >= 7
                                    && owner.swcounter1 < 10) {

                                g.drawImage(owner.sbody1, 119, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 104, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm7, 123, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh1, 103, 129,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.snose, 124, 76,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 135, 72,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 117, 73,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.swcounter1 == 7
                                        || owner.swcounter1 == 9) {
                                    g.drawImage(owner.stars1, 99, 41,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.swcounter1 == 8) {
                                    g.drawImage(owner.stars2, 99, 41,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.swcounter1 == 9) {
                                    owner.swcounter1 = 0;
                                    owner.swhack1 = 0;
                                    owner.ins = 1;
                                }

                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.bhit1 == 1) {
                        if (owner.showwhere == 0) {
                            owner.bhcounter1++;
                            if (owner.bhcounter1 > 0 && owner.bhcounter1 < 5) {
                                g.drawImage(owner.bbody1, 7, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 1, 58,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm3, 22, 88,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh2, -6, 90,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.bhcounter1 >= 5
                                    && owner.bhcounter1 <= 7) {
                                if (owner.sduck != 0 || owner.bhcounter1 != 6) {
                                }
                                g.drawImage(owner.bbody1, 11, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 7, 58,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm3, 28, 88,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh3, 56, 65,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.bhcounter1 >= 8
                                    && owner.bhcounter1 < 10) {
                                g.drawImage(owner.bbody1, 11, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 7, 59,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm5, 28, 89,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh1, 54, 121,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.bhcounter1 == 9) {
                                    owner.bhcounter1 = 0;
                                    owner.bhit1 = 0;
                                    owner.inb = 1;
                                }
                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.swhack2 == 1) {
                        if (owner.showwhere == 0) {
                            owner.swcounter2++;
                            if (owner.swcounter2 > 0 && owner.swcounter2 < 4) {
                                g.drawImage(owner.sbody1, 119, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 104, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm6, 123, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh1, 103, 129,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.swcounter2 >= 4
                                    && owner.swcounter2 < 7) {

                                owner.ran7 = owner.ranno(1, 2);
                                if (owner.ran7 == 1) {
                                    owner.punchs();
                                } else if (owner.ran7 == 2) {
                                    owner.slaps();
                                }

                                g.drawImage(owner.scaryhit, 118, 40,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh5new1, 54, 36,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.swcounter2 >= 7
                                    && owner.swcounter2 < 10) {

                                g.drawImage(owner.sbody1, 119, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 104, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm7, 123, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh1, 103, 129,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.snose, 124, 76,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 135, 72,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 117, 73,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.swcounter2 == 7
                                        || owner.swcounter2 == 9) {
                                    g.drawImage(owner.stars1, 99, 41,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.swcounter2 == 8) {
                                    g.drawImage(owner.stars2, 99, 41,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.swcounter2 == 9) {
                                    owner.swcounter2 = 0;
                                    owner.swhack2 = 0;
                                    owner.ins = 1;
                                }

                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.swhack3 == 1) {
                        if (owner.showwhere == 0) {
                            owner.swcounter3++;
                            if (owner.swcounter3 > 0 && owner.swcounter3 < 4) {
                                g.drawImage(owner.sbody1, 119, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 104, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm6, 123, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh1, 103, 129,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.swcounter3 >= 4
                                    && owner.swcounter3 < 7) {
                                owner.ran7 = owner.ranno(1, 2);
                                if (owner.ran7 == 1) {
                                    owner.punchs();
                                } else if (owner.ran7 == 2) {
                                    owner.slaps();
                                }

                                g.drawImage(owner.scaryhit, 121, 33,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh7new1, 11, 72,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.swcounter3 >= 7
                                    && owner.swcounter3 < 10) {

                                g.drawImage(owner.sbody1, 119, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 104, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm7, 123, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh1, 103, 129,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.snose, 124, 76,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 135, 72,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 117, 73,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.swcounter3 == 7
                                        || owner.swcounter3 == 9) {
                                    g.drawImage(owner.stars1, 99, 41,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.swcounter3 == 8) {
                                    g.drawImage(owner.stars2, 99, 41,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.swcounter3 == 9) {
                                    owner.swcounter3 = 0;
                                    owner.swhack3 = 0;
                                    owner.ins = 1;
                                }
                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.bhit3 == 1) {
                        if (owner.showwhere == 0) {
                            owner.bhcounter3++;
                            if (owner.bhcounter3 > 0 && owner.bhcounter3 < 5) {
                                g.drawImage(owner.bbody1, 8, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, -4, 57,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm6, 16, 87,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh6, -6, 48,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.bhcounter3 >= 5
                                    && owner.bhcounter3 < 7) {
                                if (owner.sduck != 0 || owner.bhcounter3 != 6) {
                                }
                                g.drawImage(owner.bh7, 11, 72,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, -3, 57,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm6, 17, 87,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.bhcounter3 >= 7
                                    && owner.bhcounter3 < 10) {
                                g.drawImage(owner.bbody1, 11, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 7, 58,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm1, 28, 88,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh1, 54, 121,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.bhcounter3 == 9) {
                                    owner.bhcounter3 = 0;
                                    owner.bhit3 = 0;
                                    owner.inb = 1;
                                }
                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.bhit2 == 1) {
                        if (owner.showwhere == 0) {
                            owner.bhcounter2++;
                            if (owner.bhcounter2 > 0 && owner.bhcounter2 < 5) {
                                g.drawImage(owner.bh4, 3, 28,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, -4, 57,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm6, 17, 87,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.bhcounter2 >= 5
                                    && owner.bhcounter2 < 7) {
                                if (owner.sduck != 0 || owner.bhcounter2 != 6) {
                                }
                                g.drawImage(owner.bbody1, 11, 114,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh5, 54, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 6, 57,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm6, 27, 87,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.bhcounter2 >= 7
                                    && owner.bhcounter2 < 10) {
                                g.drawImage(owner.bbody1, 11, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 7, 58,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm1, 28, 88,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh1, 54, 121,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.bhcounter2 == 9) {
                                    owner.bhcounter2 = 0;
                                    owner.bhit2 = 0;
                                    owner.inb = 1;
                                }
                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.bwhack1 == 1) {
                        if (owner.showwhere == 0) {
                            owner.bwcounter1++;
                            if (owner.bwcounter1 > 0 && owner.bwcounter1 < 4) {
                                g.drawImage(owner.bbody1, 11, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 7, 58,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm1, 28, 88,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh1, 54, 121,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.bwcounter1 >= 4
                                    && owner.bwcounter1 < 7) {

                                owner.ran7 = owner.ranno(1, 2);
                                if (owner.ran7 == 1) {
                                    owner.punchs();
                                } else if (owner.ran7 == 2) {
                                    owner.slaps();
                                }

                                g.drawImage(owner.bashhit, -11, 61,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh3new1, 8, 73,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.bwcounter1 >= 7
                                    && owner.bwcounter1 < 10) {

                                g.drawImage(owner.bbody1, 11, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 7, 58,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm1, 28, 88,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh1, 54, 121,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bnose, 30, 84,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 27, 92,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 47, 84,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.bwcounter1 == 7
                                        || owner.bwcounter1 == 9) {
                                    g.drawImage(owner.stars1, 8, 57,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.bwcounter1 == 8) {
                                    g.drawImage(owner.stars2, 8, 57,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.bwcounter1 == 9) {
                                    owner.bwcounter1 = 0;
                                    owner.inb = 1;
                                    owner.bwhack1 = 0;
                                }

                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.shit1 == 1) {
                        if (owner.showwhere == 0) {
                            owner.shcounter1++;
                            if (owner.shcounter1 > 0 && owner.shcounter1 < 5) {
                                g.drawImage(owner.sbody1, 123, 116,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 109, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm4, 129, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh2, 119, 98,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.shcounter1 >= 5
                                    && owner.shcounter1 < 7) {
                                if (owner.bduck != 0 || owner.shcounter1 != 6) {
                                }
                                g.drawImage(owner.sbody1, 113, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 96, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm4, 116, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh3, 9, 73,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.shcounter1 >= 7
                                    && owner.shcounter1 < 10) {
                                g.drawImage(owner.sbody1, 119, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 104, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm2, 123, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh1, 103, 129,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.shcounter1 == 9) {
                                    owner.shcounter1 = 0;
                                    owner.shit1 = 0;
                                    owner.ins = 1;
                                }
                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.shit2 == 1) {
                        if (owner.showwhere == 0) {
                            owner.shcounter2++;
                            if (owner.shcounter2 > 0 && owner.shcounter2 < 5) {
                                g.drawImage(owner.sh4, 95, 35,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 116, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm3, 136, 86,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.shcounter2 >= 5
                                    && owner.shcounter2 < 7) {
                                if (owner.bduck != 0 || owner.shcounter2 != 6) {
                                }
                                g.drawImage(owner.sbody1, 119, 122,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh5, 12, 44,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 102, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm3, 122, 86,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.shcounter2 >= 7
                                    && owner.shcounter2 < 10) {
                                g.drawImage(owner.sbody1, 119, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 104, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm2, 123, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh1, 103, 129,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.shcounter2 == 9) {
                                    owner.shcounter2 = 0;
                                    owner.shit2 = 0;
                                    owner.ins = 1;
                                }
                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.bwhack3 == 1) {
                        if (owner.showwhere == 0) {
                            owner.bwcounter3++;
                            if (owner.bwcounter3 > 0 && owner.bwcounter3 < 4) {
                                g.drawImage(owner.bbody1, 11, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 7, 58,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm1, 28, 88,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh1, 54, 121,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.bwcounter3 >= 4
                                    && owner.bwcounter3 < 7) {

                                owner.ran7 = owner.ranno(1, 2);
                                if (owner.ran7 == 1) {
                                    owner.punchs();
                                } else if (owner.ran7 == 2) {
                                    owner.slaps();
                                }

                                g.drawImage(owner.bashhit, -11, 61,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.shit2 == 1) {
                                    g.drawImage(owner.sh5new1, 12, 44,
                                            Graphics.TOP | Graphics.LEFT);
                                } else if (owner.shit3 == 1) {
                                    g.drawImage(owner.sh7new1, -3, 80,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                            } else if (owner.bwcounter3 >= 7
                                    && owner.bwcounter3 < 10) {

                                g.drawImage(owner.bbody1, 11, 115,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bashhead, 7, 58,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bm7, 28, 88,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bh1, 54, 121,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.bnose, 30, 84,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 27, 92,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.red, 47, 84,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.bwcounter3 == 7
                                        || owner.bwcounter3 == 9) {
                                    g.drawImage(owner.stars1, 8, 57,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.bwcounter3 == 8) {
                                    g.drawImage(owner.stars2, 8, 57,
                                            Graphics.TOP | Graphics.LEFT);
                                }
                                if (owner.bwcounter3 == 9) {
                                    owner.bwcounter3 = 0;
                                    owner.bwhack3 = 0;
                                    owner.inb = 1;
                                }

                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.shit3 == 1) {
                        if (owner.showwhere == 0) {
                            owner.shcounter3++;
                            owner.stalk = 0;

                            if (owner.shcounter3 > 0 && owner.shcounter3 < 5) {
                                g.drawImage(owner.sbody1, 122, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 111, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm3, 131, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh6, 112, 60,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.shcounter3 >= 5
                                    && owner.shcounter3 < 7) {
                                if (owner.bduck != 0 || owner.shcounter3 != 6) {
                                }

                                g.drawImage(owner.sh7, -3, 80,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 116, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm5, 136, 86,
                                        Graphics.TOP | Graphics.LEFT);
                            } else if (owner.shcounter3 >= 7
                                    && owner.shcounter3 < 10) {
                                g.drawImage(owner.sbody1, 119, 123,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.scaryhead, 104, 36,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sm2, 123, 86,
                                        Graphics.TOP | Graphics.LEFT);
                                g.drawImage(owner.sh1, 103, 129,
                                        Graphics.TOP | Graphics.LEFT);
                                if (owner.shcounter3 == 9) {
                                    owner.shcounter3 = 0;
                                    owner.shit3 = 0;
                                    owner.ins = 1;
                                }
                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.sduck == 1) {
                        if (owner.showwhere == 0) {
                            owner.sdcounter = owner.sdcounter + 30;
                            g.drawImage(owner.sbody1, 119, 123 + owner.sdcounter,
                                    Graphics.TOP | Graphics.LEFT);
                            g.drawImage(owner.scaryhead, 104, 36 + owner.sdcounter,
                                    Graphics.TOP | Graphics.LEFT);
                            g.drawImage(owner.sm2, 123, 86 + owner.sdcounter,
                                    Graphics.TOP | Graphics.LEFT);
                            g.drawImage(owner.sh1, 103, 129 + owner.sdcounter,
                                    Graphics.TOP | Graphics.LEFT);
                            owner.drawPodiumsAndCans(g, gg);

                            if (owner.sdcounter > 135) {
                                owner.sdcounter = 0;
                                owner.sduck = 0;
                                owner.ins = 1;
                            }
                        }
                    }
                    if (owner.bduck == 1) {
                        if (owner.showwhere == 0) {
                            owner.bdcounter = owner.bdcounter + 30;
                            g.drawImage(owner.bbody1, 11, 115 + owner.bdcounter,
                                    Graphics.TOP | Graphics.LEFT);
                            g.drawImage(owner.bashhead, 7, 58 + owner.bdcounter,
                                    Graphics.TOP | Graphics.LEFT);
                            g.drawImage(owner.bm1, 28, 88 + owner.bdcounter,
                                    Graphics.TOP | Graphics.LEFT);
                            g.drawImage(owner.bh1, 54, 121 + owner.bdcounter,
                                    Graphics.TOP | Graphics.LEFT);
                            if (owner.bdcounter > 135) {
                                owner.bdcounter = 0;
                                owner.bduck = 0;
                                owner.inb = 1;
                            }
                            owner.drawPodiumsAndCans(g, gg);
                        }
                    }
                    if (owner.sselect == 1 || owner.bselect == 1) {
                        if (owner.time > 0 && owner.bfrcounter1 != 25
                                && owner.sfrcounter1 != 25) {
                            if (owner.showwhere == 0) {

                                g.setColor(255, 255, 0);
                                g.fillRect(16, 203 - owner.bfrcounter1, 3,
                                        owner.bfrcounter1);
                                g.fillRect(157, 203 - owner.sfrcounter1,
                                        3, owner.sfrcounter1);
                            }
                        }
                    }

                    if (owner.btalk == 1 && owner.time > 0) {
                        if (owner.showwhere == 0) {
                            owner.bfrcounter++;
                            if (owner.sselect == 1 && owner.round > 0
                                    && owner.round < 4
                                    && owner.bfrcounter % 11 == 0) {
                                owner.bfrcounter1++;
                                owner.bscore = 4 * owner.bfrcounter1;
                            } else if (owner.sselect == 1 && owner.round > 3
                                    && owner.round < 7
                                    && owner.bfrcounter % 11 == 0) {
                                owner.bfrcounter1++;
                                owner.bscore = 4 * owner.bfrcounter1;
                            } else if (owner.sselect == 1 && owner.round > 6
                                    && owner.round < 10
                                    && owner.bfrcounter % 11 == 0) {
                                owner.bfrcounter1++;
                                owner.bscore = 4 * owner.bfrcounter1;
                            } else if (owner.sselect == 0 && owner.round > 0
                                    && owner.round < 4
                                    && owner.bfrcounter % 11 == 0) {
                                owner.bfrcounter1++;
                                owner.bscore = 4 * owner.bfrcounter1;
                            } else if (owner.sselect == 0 && owner.round > 3
                                    && owner.round < 7
                                    && owner.bfrcounter % 12 == 0) {
                                owner.bfrcounter1++;
                                owner.bscore = 4 * owner.bfrcounter1;
                            } else if (owner.sselect == 0 && owner.round > 6
                                    && owner.round < 10
                                    && owner.bfrcounter % 13 == 0) {
                                owner.bfrcounter1++;
                                owner.bscore = 4 * owner.bfrcounter1;
                            }

                            g.setColor(255, 255, 0);
                            g.fillRect(16, 203 - owner.bfrcounter1, 3,
                                    owner.bfrcounter1);

                            if (owner.bfrcounter1 >= 24) {
                                owner.bfrcounter1 = 25;
                                owner.bscore = 4 * owner.bfrcounter1;
                            } else if (owner.bfrcounter1 <= 0) {
                                owner.bfrcounter1 = 0;
                            }
                        }
                    }
                    if (owner.bhit1 == 1 || owner.bhit2 == 1
                            || owner.bhit3 == 1) {
                        if (owner.ins == 1 && owner.bfrdown == 0
                                && owner.time > 0) {
                            if (owner.showwhere == 0) {
                                owner.bfrcounter1 = owner.bfrcounter1 - 1;
                                owner.bfrdown = 1;

                                g.setColor(255, 255, 0);
                                g.fillRect(16, 203 - owner.bfrcounter1, 3,
                                        owner.bfrcounter1);
                                if (owner.bfrcounter1 <= 0) {
                                    owner.bfrcounter1 = 0;
                                }
                            }
                        }
                    }
                    if (owner.bhit1 == 1 || owner.bhit2 == 1
                            || owner.bhit3 == 1) {
                        if (owner.stalk1 == 1 && owner.bfrdown1 == 0
                                && owner.time > 0) {
                            if (owner.showwhere == 0) {
                                owner.sfrcounter1 = owner.sfrcounter1 - 1;
                                owner.bfrdown1 = 1;

                                if (owner.sfrcounter1 <= 0) {
                                    owner.sfrcounter1 = 0;
                                }
                            }
                        }
                    }
                    if (owner.shit1 == 1 || owner.shit2 == 1 || owner.shit3 == 1) {
                        if (owner.inb == 1 && owner.sfrdown == 0
                                && owner.time > 0) {
                            if (owner.showwhere == 0) {
                                owner.sfrcounter1 = owner.sfrcounter1 - 1;
                                owner.sfrdown = 1;
                                g.setColor(255, 255, 0);
                                g.fillRect(157, 203 - owner.sfrcounter1, 3,
                                        owner.sfrcounter1);
                                if (owner.sfrcounter1 <= 0) {
                                    owner.sfrcounter1 = 0;
                                }
                            }
                        }
                    }

                    if (owner.shit1 == 1 || owner.shit2 == 1 || owner.shit3 == 1) {
                        if (owner.btalk1 == 1 && owner.sfrdown1 == 0
                                && owner.time > 0) {
                            if (owner.showwhere == 0) {
                                owner.bfrcounter1 = owner.bfrcounter1 - 1;
                                owner.sfrdown1 = 1;

                                if (owner.bfrcounter1 <= 0) {
                                    owner.bfrcounter1 = 0;
                                }
                            }
                        }
                    }
                    if (owner.stalk == 1 && owner.time > 0) {
                        if (owner.showwhere == 0) {
                            owner.sfrcounter++;
                            if (owner.bselect == 1 && owner.round > 0
                                    && owner.round < 4
                                    && owner.sfrcounter % 11 == 0) {
                                owner.sfrcounter1++;
                                owner.sscore = 4 * owner.sfrcounter1;
                            } else if (owner.bselect == 1 && owner.round > 3
                                    && owner.round < 7
                                    && owner.sfrcounter % 11 == 0) {
                                owner.sfrcounter1++;
                                owner.sscore = 4 * owner.sfrcounter1;
                            } else if (owner.bselect == 1 && owner.round > 6
                                    && owner.round < 10
                                    && owner.sfrcounter % 11 == 0) {
                                owner.sfrcounter1++;
                                owner.sscore = 4 * owner.sfrcounter1;
                            } else if (owner.bselect == 0 && owner.round > 0
                                    && owner.round < 4
                                    && owner.sfrcounter % 11 == 0) {
                                owner.sfrcounter1++;
                                owner.sscore = 4 * owner.sfrcounter1;
                            } else if (owner.bselect == 0 && owner.round > 3
                                    && owner.round < 7
                                    && owner.sfrcounter % 12 == 0) {
                                owner.sfrcounter1++;
                                owner.sscore = 4 * owner.sfrcounter1;
                            } else if (owner.bselect == 0 && owner.round > 6
                                    && owner.round < 10
                                    && owner.sfrcounter % 13 == 0) {
                                owner.sfrcounter1++;
                                owner.sscore = 4 * owner.sfrcounter1;
                            }

                            g.setColor(255, 255, 0);
                            g.fillRect(157, 203 - owner.sfrcounter1, 3,
                                    owner.sfrcounter1);

                            if (owner.sfrcounter1 >= 24) {
                                owner.sfrcounter1 = 25;
                                owner.sscore = 4 * owner.sfrcounter1;
                            } else if (owner.sfrcounter1 <= 0) {
                                owner.sfrcounter1 = 0;
                            }
                        }
                    }
                    if (owner.time > 0
                            && (owner.sselect == 1 || owner.bselect == 1)
                            && (owner.bfrcounter1 != 25 && owner.sfrcounter1 != 25)
                            && owner.showwhere == 0) {
                        g.drawImage(owner.unit, 66, 180,
                                Graphics.TOP | Graphics.LEFT);
                        g.setColor(255, 255, 0);
                        g.setFont(Font.getFont(Font.FACE_SYSTEM,
                                Font.STYLE_BOLD, Font.SIZE_SMALL));
                        if (owner.time >= 10) {
                            g.drawString(owner.time + "", 88, 188, 17);
                        } else if (owner.time < 10) {
                            g.drawString("0" + owner.time, 88, 188, 17);
                        }
                    } else if (owner.time <= 0 && owner.round > 0
                            && owner.round < 11 && owner.showwhere == 0
                            && owner.bfrcounter1 != 25
                            && owner.sfrcounter1 != 25) {
                        // On time out, next = 1 lets FIRE advance. resetFight() and
                        // drawRoundOver() run on every frame from here until FIRE, which keeps
                        // both fighters idle while the result shows.
                        owner.next = 1;
                        if (owner.tsone == 0) {
                            owner.totalscore();
                            owner.tsone = 1;
                        }
                        owner.resetFight();
                        owner.drawRoundOver(g);
                    } else if ((owner.bfrcounter1 == 25
                            || owner.sfrcounter1 == 25) && owner.showwhere == 0) {
                        owner.next = 1;
                        if (owner.tsone == 0) {
                            owner.totalscore();
                            owner.tsone = 1;
                        }
                        owner.resetFight();
                        owner.drawRoundOver(g);
                    }
                } else if (owner.scorecount == 3) {

                    owner.callover();
                    if (owner.round == 1 || owner.round == 2
                            || owner.round == 3) {
                        owner.level = 1;
                        g.setColor(65, 70, 126);
                        g.fillRect(0, 0, w, h);
                    } else if (owner.round == 4 || owner.round == 5
                            || owner.round == 6) {
                        owner.level = 2;
                        g.setColor(73, 105, 118);
                        g.fillRect(0, 0, w, h);
                    } else if (owner.round == 7 || owner.round == 8
                            || owner.round == 9) {
                        owner.level = 3;
                        g.setColor(87, 64, 128);
                        g.fillRect(0, 0, w, h);
                    }
                    g.setColor(255, 255, 255);
                    g.drawString("Game Over ", w / 2, h / 2 + 25, 17);
                    g.drawString("You lost the election", w / 2, h / 2 + 5, 17);
                    g.drawString("Total Score: " + owner.ts, w / 2, h / 2 + 70, 17);
                }
                gamePaint++;
                if (gamePaint >= 2) {
                    gamePaint = 2;
                }
            } else {
                g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD,
                        Font.SIZE_MEDIUM)); // use system font for infotext
                g.setColor(255, 255, 255); // white color used..
                g.fillRect(0, h / 2 - 10, w, 20); // fill rectangle with
                // white color
                g.setColor(0, 0, 0); // black color used
                g.drawString("PAUSED", w / 2, h / 2 - 5, 17); // write the
                // text
            }
        }

        public void scroll() {
            owner.gt++;
            if (owner.gt >= 100) {
                owner.gt = 0;
            }
            repaint();

        }

        public void keyPressed(int key) {
            switch (getGameAction(key)) {
                case Canvas.UP:
                    if (owner.checkPause == false) {
                        if (owner.ins == 1 || owner.inb == 1) {
                            if (owner.showwhere == 0) {
                                if (owner.sselect == 1 && owner.ins == 1) {
                                    owner.stalk = 1;
                                    owner.ins = 0;
                                    owner.talk();

                                } else if (owner.bselect == 1 && owner.inb == 1) {
                                    owner.btalk = 1;
                                    owner.inb = 0;
                                    owner.talk();
                                }
                            }
                        }
                    }
                    break;
                case Canvas.LEFT:
                    if (owner.checkPause == false) {
                        if (owner.in == 1 || owner.ins == 1
                                || owner.inb == 1) {
                            if (owner.showwhere == 0) {
                                if (owner.in == 1) {
                                    owner.select = 1;
                                }
                            }
                        }
                    }
                    break;
                case Canvas.RIGHT:
                    if (owner.checkPause == false) {
                        if (owner.in == 1 || owner.ins == 1
                                || owner.inb == 1) {
                            if (owner.showwhere == 0) {
                                if (owner.in == 1) {
                                    owner.select = 2;
                                }
                            }
                        }
                    }
                    break;
                case Canvas.DOWN:
                    if (owner.checkPause == false) {
                        if (owner.ins == 1 || owner.inb == 1 || owner.stalk == 1
                                || owner.btalk == 1) {

                            if (owner.showwhere == 0) {
                                if (owner.sselect == 1
                                        && (owner.ins == 1 || owner.stalk == 1)) {
                                    owner.sduck = 1;
                                    owner.ins = 0;
                                    owner.stcounter = 0;
                                    owner.stalk = 0;
                                } else if (owner.bselect == 1
                                        && (owner.inb == 1 || owner.btalk == 1)) {
                                    owner.bduck = 1;
                                    owner.inb = 0;
                                    owner.btcounter = 0;
                                    owner.btalk = 0;
                                }
                            }
                        }
                    }
                    break;
                // FIRE does one thing per press, tried in order: confirm the highlighted fighter,
                // leave the intro card and start play, or swing. The next-round step at the end
                // runs after any of these. next is only 1 once a round has ended, and by then
                // resetFight() has cleared ins and inb, so no swing branch can match.
                case Canvas.FIRE:
                    if (owner.checkPause == false) {
                        if (owner.in == 1 || owner.ins == 1 || owner.inb == 1
                                || owner.stalk == 1 || owner.btalk == 1 || owner.in == 2 || owner.in == 3 || owner.next == 1) {
                            if (owner.showwhere == 0) {
                                if (owner.select == 1) {
                                    owner.in = 2;
                                    owner.ibtcounter = 0;
                                    owner.select = 0;
                                } else if (owner.select == 2) {
                                    owner.in = 3;
                                    owner.istcounter = 0;
                                    owner.select = 0;
                                } else if (owner.in == 2) {
                                    owner.bselect = 1;
                                    owner.bselect1 = 1;
                                    owner.in = 0;
                                    owner.ins = 1;
                                    owner.inb = 1;
                                } else if (owner.in == 3) {
                                    owner.sselect = 1;
                                    owner.sselect1 = 1;
                                    owner.in = 0;
                                    owner.inb = 1;
                                    owner.ins = 1;
                                } else if (owner.sselect == 1
                                        && (owner.ins == 1 || owner.stalk == 1)
                                        && owner.bhit1 == 0 && owner.bhit2 == 0
                                        && owner.bhit3 == 0 && owner.scorecount < 2) {
                                    System.out.println("scorecount "
                                            + owner.scorecount);
                                    if (owner.round > 0
                                            && owner.round < 4) {
                                        owner.shit1 = 1;
                                        owner.ins = 0;
                                        owner.stalk = 0;
                                        owner.stcounter = 0;
                                    } else if (owner.round > 3
                                            && owner.round < 7) {

                                        owner.ran6 = owner.ranno(1, 2);
                                        if (owner.ran6 == 1) {
                                            owner.shit1 = 1;
                                        } else if (owner.ran6 == 2) {
                                            owner.shit2 = 1;
                                        }
                                        owner.ins = 0;
                                        owner.stalk = 0;
                                        owner.stcounter = 0;
                                    } else if (owner.round > 6
                                            && owner.round < 10) {
                                        owner.ran6 = owner.ranno(1, 3);
                                        if (owner.ran6 == 1) {
                                            owner.shit1 = 1;
                                        } else if (owner.ran6 == 2) {
                                            owner.shit2 = 1;
                                        } else if (owner.ran6 == 3) {
                                            owner.shit3 = 1;
                                        }
                                        owner.ins = 0;
                                        owner.stalk = 0;
                                        owner.stcounter = 0;
                                    }
                                } else if (owner.bselect == 1
                                        && (owner.inb == 1 || owner.btalk == 1)
                                        && owner.shit1 == 0 && owner.shit2 == 0
                                        && owner.shit3 == 0 && owner.scorecount < 2) {
                                    System.out.println("scorecount "
                                            + owner.scorecount);
                                    if (owner.round > 0
                                            && owner.round < 4) {
                                        owner.bhit1 = 1;
                                    } else if (owner.round > 3
                                            && owner.round < 7) {
                                        owner.ran6 = owner.ranno(1, 2);
                                        if (owner.ran6 == 1) {
                                            owner.bhit1 = 1;
                                        } else if (owner.ran6 == 2) {
                                            owner.bhit2 = 1;
                                        }
                                    } else if (owner.round > 6
                                            && owner.round < 10) {
                                        owner.ran6 = owner.ranno(1, 3);
                                        if (owner.ran6 == 1) {
                                            owner.bhit1 = 1;
                                        } else if (owner.ran6 == 2) {
                                            owner.bhit2 = 1;
                                        } else if (owner.ran6 == 3) {
                                            owner.bhit3 = 1;
                                        }
                                    }
                                    owner.inb = 0;
                                    owner.btalk = 0;
                                    owner.btcounter = 0;
                                }
                                if (owner.next == 1 && owner.scorecount < 3) {
                                    owner.round++;
                                    owner.time = 60;
                                    owner.ins = 1;
                                    owner.inb = 1;
                                    owner.next = 0;

                                    owner.bfrcounter1 = 0;
                                    owner.sfrcounter1 = 0;
                                    owner.sscore1 = owner.sscore1 + owner.sscore;
                                    owner.bscore1 = owner.bscore1 + owner.bscore;
                                    owner.sscore = 0;
                                    owner.bscore = 0;
                                    owner.vscount = 0;
                                    owner.wincount = 0;
                                    owner.tsone = 0;
                                    if (owner.sselect1 == 1
                                            && owner.scorecount < 2) {

                                        owner.sselect = 1;
                                    } else if (owner.bselect1 == 1
                                            && owner.scorecount < 2) {
                                        owner.bselect = 1;
                                    }
                                    if (owner.scorecount == 2) {
                                        owner.scorecount = 3;
                                    } else if (owner.round == 10) {
                                        state = 13;
                                        owner.display.setCurrent(owner.intro);
                                    }
                                    if (owner.round == 4
                                            || owner.round == 7) {
                                        if (owner.scorecount < 2) {
                                            owner.wincounter = 0;
                                            owner.scorecount = 0;
                                        }
                                    }

                                    if (owner.round == 1 || owner.round == 2
                                            || owner.round == 3) {
                                        if (owner.scorecount < 2) {
                                            owner.showwhere = 1;
                                        }
                                    } else if (owner.round == 4
                                            || owner.round == 5
                                            || owner.round == 6) {
                                        if (owner.scorecount < 2) {
                                            owner.showwhere = 2;
                                        }
                                    } else if (owner.round == 7
                                            || owner.round == 8
                                            || owner.round == 9) {
                                        if (owner.scorecount < 2) {
                                            owner.showwhere = 3;
                                        }
                                    }

                                } else if (owner.scorecount == 3) {
                                    state = 13;
                                    owner.display.setCurrent(owner.intro);
                                }
                            }
                        }
                    }
                    break;
                default:
                    if (key == -6) {
                        if (owner.checkPause == false) {
                            gamePaint = 0;
                            owner.next1 = 2;
                            state = 15;
                            owner.display.setCurrent(owner.intro);
                        }
                    }
                    if (key == -7) {
                        owner.checkPause = !owner.checkPause;
                        repaint();
                    }
                    break;
            }
        }

        public void keyReleased(int key) {
            switch (getGameAction(key)) {
                case Canvas.LEFT:
                    if (owner.checkPause == false) {

                    }
                    break;
                case Canvas.RIGHT:
                    if (owner.checkPause == false) {

                    }
                    break;
            }
        }
    }

    public static class Intro extends FullCanvas {
        private final Bushwhacking_N60 owner;

        public Intro(Bushwhacking_N60 owner) {
            this.owner = owner;
            w = this.getWidth(); // store width of screen
            h = this.getHeight(); // store height of screen
        }

        public void paint(Graphics g) {
            DirectGraphics gg = DirectUtils.getDirectGraphics(g);
            switch (state) {
                case 0:
                    count++;
                    g.setColor(0xff0000);
                    g.fillRect(0, 0, w, h);
                    g.setColor(0x000000);
                    g.fillRect(39, 192, count * 5, 8);
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Brought to you by", (w / 2), 30,
                            Graphics.HCENTER | Graphics.TOP);
                    g.drawString("Pocketplay", (w / 2), 45, Graphics.HCENTER
                            | Graphics.TOP);
                    if (count > 20) {
                        state = 1;
                        count = 0;
                        try {
                            owner.intros.stop();
                            owner.intros.start();
                        } catch (Exception e1) {
                        }
                    }
                    break;
                case 1:
                    count++;
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, w, h);
                    g.drawImage(owner.imgintro, 0, 0,
                            Graphics.TOP | Graphics.LEFT);
                    g.setColor(0xffffff);
                    if (count % 5 != 0) {
                        g
                                .drawString("Press Joystick", w / 2, h - 15,
                                        17);
                    }

                    if (count > 10)
                        count = 0;
                    break;

                case 2:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, w, h); // black color used
                    g.drawImage(owner.imgintro, 0, 0,
                            Graphics.TOP | Graphics.LEFT);
                    if (owner.cnt < 10) {
                        g.drawImage(owner.arrowf, 21, owner.hpos + 4,
                                Graphics.TOP | Graphics.LEFT);
                        g.drawImage(owner.arrow, 150, owner.hpos + 4,
                                Graphics.TOP | Graphics.LEFT);
                    } else if (owner.cnt >= 10) {
                        g.drawImage(owner.arrowf, 25, owner.hpos + 4,
                                Graphics.TOP | Graphics.LEFT);
                        g.drawImage(owner.arrow, 144, owner.hpos + 4,
                                Graphics.TOP | Graphics.LEFT);
                    }
                    owner.cnt++;
                    if (owner.cnt > 12) {
                        owner.cnt = 0;
                    }

                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_SMALL));

                    if (owner.next1 == 2) {
                        if (game == 1 && gameend == 0) {
                            owner.menu[0] = "Continue2play";
                        }
                        if (gameend == 1 && game == 0) {
                            owner.menu[0] = "Play Again";
                        }

                        g.drawString(owner.menu[menuItem] + "", w / 2, h - 15, 17);
                    } else if (owner.next1 < 2) {
                        owner.next1++;
                        g.drawString("===========", w / 2, h - 15,
                                Graphics.HCENTER | Graphics.TOP);
                    }

                    break;
                case 3:
                    g.setColor(0x00000);
                    g.fillRect(0, 0, w, h); // black color used
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Game2play", w / 2, 5, 17);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    for (int i = 0; i < owner.game2play.length; i++) {
                        g.drawString(owner.game2play[i] + "", 2, 30 + (i * 13),
                                20);
                    }
                    break;
                case 4:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, w, h);
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("How2play", (w / 2), 2, 17);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    for (int i = 0; i < owner.how2play.length; i++) {
                        g.drawString(owner.how2play[i] + "", 2, 15 + (i * 13),
                                20);
                    }
                    break;
                case 6:
                    g.setColor(0, 0, 0); // black color used
                    g.fillRect(0, 0, w, h); // fill the screen with black
                    g.setColor(255, 255, 255);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Top Score", w / 2, 5, 17);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    for (int i = 0; i < owner.scores.length - 1; i++) {
                        g.drawString(owner.names[i] + "", 20, (i * 15) + 40,
                                20);
                        g.drawString(owner.scores[i] + "", 110, (i * 15) + 40,
                                20);
                    }
                    break;
                case 7:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, w, h);
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_MEDIUM));
                    g.drawString("Hall of Fame", this.getWidth() / 2, 28,
                            17);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    g.drawString("Top 10 Scores", w / 2, 43, 17);
                    g.drawString("Downloading data may", w / 2, 58, 17);
                    g.drawString("take some time.", w / 2, 73, 17);
                    g.drawString("This function is", w / 2, 88, 17);
                    g.drawString("available  only with", w / 2, 103, 17);
                    g.drawString("compatible handsets &", w / 2, 118, 17);
                    g.drawString("operator networks.", w / 2, 133, 17);
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Back", this.getWidth() - 2,
                            this.getHeight() - 12, (Graphics.RIGHT | Graphics.TOP));
                    g.drawString("Continue", 2, this.getHeight() - 12,
                            (Graphics.LEFT | Graphics.TOP));
                    break;
                case 8:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, w, h);
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("About", (w / 2), 5, 17);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_PLAIN, Font.SIZE_SMALL));
                    for (int i = 0; i < owner.about.length; i++) {
                        g.drawString(owner.about[i] + "", 2, 40 + (i * 15), 20);
                    }
                    break;
                case 10:
                    gameend = 1;
                    game = 0;
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, w, h);
                    g.setColor(0xffffff);
                    g.drawString("GAME OVER", (w / 2), 5, 17);
                    break;

                case 13:
                    gameend = 1;
                    game = 0;
                    g.setColor(96, 155, 243);
                    g.fillRect(0, 0, this.getWidth(), this.getHeight());
                    g.setColor(0, 0, 128);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_SMALL));
                    g.drawString("Wanna compete with ", (w / 2), 5, 17);
                    g.drawString("other gamers?? Submit ", (w / 2), 20, 17);
                    g.drawString("your score now...", (w / 2), 35, 17);
                    g.drawString("(Note:- This function", (w / 2), 65, 17);
                    g.drawString("works only with compatible", (w / 2), 80, 17);
                    g.drawString("handsets & mobile operator.)", (w / 2), 95, 17);
                    g.drawString("Yes", 5, this.getHeight() - 10,
                            (Graphics.LEFT | Graphics.TOP));
                    g.drawString("No", this.getWidth() - 15,
                            this.getHeight() - 10, (Graphics.LEFT | Graphics.TOP));
                    break;
                case 15:
                    g.setColor(0, 0, 0);
                    g.fillRect(0, 0, w, h); // black color used
                    g.drawImage(owner.imgintro, 0, 0,
                            Graphics.TOP | Graphics.LEFT);
                    if (owner.cnt < 10) {
                        g.drawImage(owner.arrowf, 21, owner.hpos + 4,
                                Graphics.TOP | Graphics.LEFT);
                        g.drawImage(owner.arrow, 150, owner.hpos + 4,
                                Graphics.TOP | Graphics.LEFT);
                    } else if (owner.cnt >= 10) {
                        g.drawImage(owner.arrowf, 25, owner.hpos + 4,
                                Graphics.TOP | Graphics.LEFT);
                        g.drawImage(owner.arrow, 144, owner.hpos + 4,
                                Graphics.TOP | Graphics.LEFT);
                    }
                    owner.cnt++;
                    if (owner.cnt > 12) {
                        owner.cnt = 0;
                    }
                    g.setColor(0xffffff);
                    g.setFont(Font.getFont(Font.FACE_SYSTEM,
                            Font.STYLE_BOLD, Font.SIZE_SMALL));
                    if (owner.next1 == 2) {
                        g.drawString(owner.pauseMenu[pauseItem] + "", w / 2, h - 15,
                                17);
                    } else if (owner.next1 < 2) {
                        owner.next1++;
                        g.drawString("===========", w / 2, h - 15,
                                Graphics.HCENTER | Graphics.TOP);
                    }
                    break;
            }// end of state
        }

        public void scroll1() {
            repaint();
        }

        public void keyPressed(int key) {
            switch (getGameAction(key)) {
                case Canvas.UP:
                    if (state == 2) {
                    }
                    if (state == 15) {
                    }
                    break;
                case Canvas.DOWN:
                    if (state == 2) {
                    }
                    if (state == 15) {
                    }
                    break;
                case Canvas.LEFT:
                    if (state == 2) {
                        if (owner.next1 == 2) {
                            menuItem--;
                            owner.next1 = 0;
                            if (menuItem < 0) {
                                menuItem = owner.menu.length - 1;
                            }
                        }
                    } else if (state == 15) {
                        if (owner.next1 == 2) {
                            pauseItem--;
                            owner.next1 = 0;
                            if (pauseItem < 0) {
                                pauseItem = owner.pauseMenu.length - 1;
                            }
                        }
                    }
                    break;

                case Canvas.RIGHT:
                    if (state == 2) {
                        if (owner.next1 == 2) {
                            menuItem++;
                            owner.next1 = 0;
                            if (menuItem > owner.menu.length - 1) {
                                menuItem = 0;
                            }
                        }
                    } else if (state == 15) {
                        if (owner.next1 == 2) {
                            pauseItem++;
                            owner.next1 = 0;
                            if (pauseItem > owner.pauseMenu.length - 1) {
                                pauseItem = 0;
                            }
                        }
                    }
                    break;
                case Canvas.FIRE:
                    if (state != 10 && state != 7 && state != 13) {
                        owner.next1 = 2;
                        KeyFire();
                    } else if (state == 7) {
                        owner.shwScr = new ShowScore(owner);
                        state = 12;
                        owner.shwScr.cnt = 1;
                        owner.display.setCurrent(owner.shwScr);
                    } else if (state == 13) {
                        owner.yes = true;
                        owner.nameEntry = new Entername(owner);
                        owner.display.setCurrent(owner.nameEntry);
                    } else if (state == 10) {
                        state = 13;
                    }

                    break;

                default:
                    if (key == -6) {
                        if (state != 10 && state != 7 && state != 13) {
                            owner.next1 = 2;
                            KeyFire();
                        } else if (state == 7) {
                            owner.shwScr = new ShowScore(owner);
                            state = 12;
                            owner.shwScr.cnt = 1;
                            owner.display.setCurrent(owner.shwScr);
                        } else if (state == 13) {
                            owner.yes = true;
                            owner.nameEntry = new Entername(owner);
                            owner.display.setCurrent(owner.nameEntry);
                        } else if (state == 10) {
                            state = 13;
                        }
                    } else if (key == -7) {
                        if (state == 7) {
                            state = 2;
                        } else if (state == 13) {
                            owner.yes = false;
                            owner.scores[5] = owner.ts;
                            if (owner.ts > owner.scores[0]
                                    || owner.ts > owner.scores[1]
                                    || owner.ts > owner.scores[2]
                                    || owner.ts > owner.scores[3]
                                    || owner.ts > owner.scores[4]) {
                                owner.nameEntry = new Entername(owner);
                                owner.display.setCurrent(owner.nameEntry);
                            } else {
                                state = 2;
                            }
                        }
                    }
                    break;
            }
        }

        public void KeyFire() {
            if (state == 1) {
                state = 2;
            } else if (state == 2) {
                if (menuItem == 0) {
                    state = 20;
                    if (gameend == 1) {
                        owner.PlayAgain();
                        gameend = 0;
                    }
                    owner.display.setCurrent(owner.gameCanvas);
                    System.out.println("gameend " + gameend);
                } else if (menuItem == 3) {
                    owner.menu[3] = owner.menu[3] == "Sound(on)" ? "Sound(off)"
                            : "Sound(on)";
                    owner.sound = !owner.sound;

                    state = 2;
                } else if (menuItem == owner.menu.length - 1) {
                    owner.destroyApp(false);
                    owner.notifyDestroyed();
                } else {
                    state = menuItem + 2;
                }

            } else if (state == 15) {
                if (pauseItem == 0) {
                    state = 20;
                    owner.display.setCurrent(owner.gameCanvas);
                } else if (pauseItem == 1) {
                    owner.PlayAgain();
                    state = 20;
                    owner.display.setCurrent(owner.gameCanvas);
                } else if (pauseItem == 2) {
                    state = 2;
                } else if (pauseItem == 3) {
                    owner.destroyApp(false);
                    owner.notifyDestroyed();
                }
            } else if (state == 3 || state == 4 || state == 6 || state == 8) {
                state = 2;
            }
        }
    }
}
