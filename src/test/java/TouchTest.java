/*
 * Drives the whole app with taps on the 240x400 screen. Points near the bottom corners act as the
 * soft keys, menu rows are picked by their height, and areas in the game move the crosshair, fire
 * and pause. Each tap is followed by a wait for the screen it leads to. The run ends with the exit
 * question answered No once, then Yes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** Taps act as the keys their areas stand for. */
public class TouchTest {

	@Test
	public void tapsLeadThroughWelcomeMenusTextsAndTheGame() {
		DeathShooting m = Phone.start();
		WelcomeCanvas welcome = (WelcomeCanvas) Phone.current();
		Phone.waitFor("the sound prompt", () -> welcome.soundplay);
		// Bottom left answers Yes, so sound ends up on, unlike the right soft key in StartTest.
		Phone.tap(20, 390);
		Phone.waitFor("Yes", () -> welcome.m4masti);
		assertFalse("sound is on", m.param.soundoff);
		AMenu menu = m.mainmenu;
		Phone.waitFor("the main menu after a tap on the front screen", () -> {
			Phone.tap(120, 320);
			Phone.sleep(100);
			return Phone.current() == menu;
		});

		// Rows sit 40 px apart: 85 is New Game, 125 is Info and 165 is the third row.
		Phone.tap(120, 125);
		Phone.waitFor("the second row, Info", () -> "Info".equals(menu.title));
		Phone.tap(120, 165);
		Phone.waitFor("the third row, Synopsis", () -> Phone.current() == m.form);
		Phone.tap(20, 380);
		Phone.waitFor("Ok", () -> Phone.current() == menu);
		// Index 2 is the third row, and it stays selected after Ok.
		assertEquals(2, menu.currentSelect);
		Phone.tap(220, 380);
		Phone.waitFor("Back", () -> "Menu".equals(menu.title));

		Phone.tap(120, 85);
		GameCanvas240x400 game = Phone.play();
		GameParam p = game.param;
		int x = p.pointerX;
		// Held without release, so the crosshair keeps moving until it is more than 5 px right.
		Phone.display().pointerPressed(165, 355);
		Phone.waitFor("the crosshair to move right", () -> p.pointerX > x + 5);
		Phone.display().pointerReleased(165, 355);
		Phone.tap(115, 350);
		Phone.waitFor("the shot", () -> p.doneFlag || p.lossFlag);
		// keylockFlag clears once another shot may be fired.
		Phone.waitFor("the next shot", () -> !p.keylockFlag);
		Phone.tap(220, 300);
		Phone.waitFor("the pause", () -> Phone.current() == menu);
		assertEquals("Resume", menu.items[0]);

		Phone.tap(220, 380);
		Phone.waitFor("the exit question", () -> m.exitFlag);
		Phone.tap(220, 380);
		Phone.waitFor("No", () -> !m.exitFlag);
		Phone.tap(220, 380);
		Phone.waitFor("the exit question", () -> m.exitFlag);
		Phone.tap(20, 380);
		Phone.waitFor("Yes", () -> !Phone.running());
	}
}
