/*
 * Answers Yes to sound with the left soft key, then checks the MIDlet's Player fields in turn. wel
 * plays on the welcome screen and is null once the menu shows. bkgnd plays during the game. When
 * the clock runs out, over plays and bkgnd is null.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.media.Player;

import org.junit.Test;

/** The tunes are created from /sound/*.mid and started while sound is on. */
public class MusicTest {

	@Test
	public void tunesStartWhileSoundIsOn() {
		DeathShooting m = Phone.start();
		WelcomeCanvas welcome = (WelcomeCanvas) Phone.current();
		Phone.waitFor("the sound prompt", () -> welcome.soundplay);
		Phone.key(Phone.LSK);
		Phone.waitFor("the welcome tune", () -> m.wel != null);
		assertEquals(Player.STARTED, m.wel.getState());
		Phone.frontToMenu();
		assertNull("the welcome tune stops with its screen", m.wel);

		Phone.newGame();
		Phone.waitFor("the background tune", () -> m.bkgnd != null && m.bkgnd.getState() == Player.STARTED);
		// A remaining time of 1 makes the clock run out almost at once.
		m.param.Mtime = 1;
		Phone.waitFor("the game over tune", () -> m.over != null && m.over.getState() == Player.STARTED);
		assertNull("one tune at a time", m.bkgnd);
	}
}
