/*
 * Drives a game to its end through the Phone helper and checks the name form. A name with a digit
 * and an empty name each raise an Alert, which is dismissed back to the form. An accepted name
 * lands in the high-score table shown under Info, and the table survives an exit and a restart on
 * the same record store. A second test builds the canvas directly and checks where a new score
 * goes in a table of five.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

/** The end of a game, the name form and the high-score table. */
public class EndOfGameTest {

	/**
	 * Fills the canvas's text field, then sends the MIDlet's ok command through the display to
	 * whatever screen is showing, as a key press on the form would.
	 */
	private static void enterName(String name) {
		GameCanvas240x400 game = Phone.game();
		game.textfield.setString(name);
		Displayable form = Phone.current();
		Phone.display().commandAction(Phone.midlet().ok, form);
	}

	/**
	 * Waits for an Alert whose text is exactly the reason given, then dismisses it and waits for
	 * the name form, so the next entry starts from the form.
	 */
	private static void refused(String name, String why) {
		enterName(name);
		Phone.waitFor("the refusal", () -> Phone.current() instanceof Alert
				&& why.equals(((Alert) Phone.current()).getString()));
		// the refusal stays until its Done command
		Phone.display().commandAction(Alert.DISMISS_COMMAND, Phone.current());
		Phone.waitFor("the name form again", () -> Phone.current() == Phone.game().form1);
	}

	/** Info, then High Scores, from the main menu. */
	private static AForm highScores() {
		Phone.choose("Info");
		Phone.choose("High Scores");
		AForm form = Phone.midlet().form;
		Phone.waitFor("the high scores", () -> Phone.current() == form);
		return form;
	}

	@Test
	public void aHighScoreAtGameOverIsNamedRankedAndShown() {
		Phone.toMainMenu();
		GameCanvas240x400 game = Phone.newGame();
		GameParam p = game.param;
		Phone.hitTarget();
		// A remaining time of 1 lets the clock run out almost at once, and the single hit's 100
		// points are then offered for the table.
		p.Mtime = 1;
		Phone.waitFor("the game over screen", () -> p.gameOverFlag && game.lcgimage != null);
		Phone.waitFor("the name form", () -> Phone.current() == game.form1);
		refused("Ann1", "Please enter only alphabets");
		refused("", "Please enter your name");
		enterName("Ann");
		Phone.waitFor("the main menu", () -> Phone.current() == Phone.midlet().mainmenu);
		// Once the game has ended there is no Resume item, so the menu has three items.
		assertEquals("New Game, Info, Sound On", Phone.items(Phone.midlet().mainmenu));
		AForm form = highScores();
		assertEquals("Ann", form.name[0]);
		assertEquals(100, form.highScores[0]);
		assertEquals("*****", form.name[1]);

		// the table outlives Exit and a new start
		Phone.key(Phone.LSK);
		// The same menu object serves the main and Info menus, so this wait only checks that it is
		// current again.
		Phone.waitFor("the Info menu", () -> Phone.current() == Phone.midlet().mainmenu);
		// Back from the Info menu to the main menu, where exit expects to begin.
		Phone.key(Phone.RSK);
		Phone.exit();
		// Unlike start, restart keeps the record store, so the table read below has to come from
		// what was saved.
		Phone.restart();
		Phone.answerSound(Phone.RSK);
		AForm again = highScores();
		assertEquals("Ann", again.name[0]);
		assertEquals(100, again.highScores[0]);
	}

	@Test
	public void aScoreTakesTheFirstSlotNotAboveItAndTheRestMoveDown() {
		DeathShooting m = Phone.start();
		GameParam p = new GameParam(m);
		p.initParam();
		GameCanvas240x400 game = new GameCanvas240x400(m, p);
		for (int i = 0; i < 5; i++) {
			p.highScores[i] = 500 - 100 * i;
			p.name[i] = "N" + (char) ('a' + i);
		}
		// The table holds 500, 400, 300, 200 and 100. A score of 300 equals the third entry and
		// takes its slot, index 2. Nc and Nd move down one place each, and the last entry falls
		// off.
		p.maxscore = 300;
		game.textfield.setString("Bob");
		// The canvas's commandAction is called directly, without the display, so the insert has
		// finished when the asserts run.
		game.commandAction(m.ok, game.form1);
		assertEquals("Na, Nb, Bob, Nc, Nd", String.join(", ", p.name));
		assertEquals(300, p.highScores[2]);
		assertEquals(300, p.highScores[3]);
		assertEquals(200, p.highScores[4]);
	}
}
