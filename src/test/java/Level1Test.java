/*
 * Plays level 1 through the emulator. Holding LEFT moves the crosshair while the gun stays 5
 * pixels to its right, and a hit scores 100.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Level 1, target practice. */
public class Level1Test {

	@Test
	public void hitsScoreAndTenHitsCompleteTheLevel() {
		Phone.toMainMenu();
		GameCanvas240x400 game = Phone.newGame();
		GameParam p = game.param;
		assertEquals(1, p.level);
		int x = p.pointerX;
		Phone.hold(Phone.LEFT, "the crosshair to move left", () -> p.pointerX < x - 5);
		assertEquals("the gun moves with the crosshair", 5, p.arrowX - p.pointerX);
		assertEquals(100, Phone.hitTarget());
		assertEquals(100, p.maxscore);
		// With both at 900, the next hit reaches 1000 and ends the level, which is followed by
		// level 3.
		p.hitcount = 900;
		p.maxscore = 900;
		assertEquals(1000, Phone.hitTarget());
		Phone.waitFor("level 3", () -> p.level == 3);
	}
}
