/*
 * Plays level 4. Cars 2 and 3 are hit without the scope, and car 1 through the sniper scope, which
 * shootCar turns on with the left soft key. Three hits add 300 and lead to level 5.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Level 4, three cars and the sniper scope. */
public class Level4Test {

	@Test
	public void threeCarHitsCompleteTheLevelTheFarOneThroughTheScope() {
		GameParam p = Phone.playToLevel(4);
		int score = p.maxscore;
		Phone.shootCar(2);
		assertEquals(100, p.hitcount);
		Phone.shootCar(3);
		assertEquals(200, p.hitcount);
		assertFalse(p.sniperflag);
		Phone.shootCar(1);
		assertTrue("car 1 was hit", p.blood1flag);
		assertEquals(score + 300, p.maxscore);
		Phone.waitFor("level 5", 30000, () -> p.level == 5);
	}
}
