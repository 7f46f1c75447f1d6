/*
 * Plays level 3. A kill lowers the enemy count from 25 to 24 and adds 100, and the next enemy's
 * shot costs a life. Setting the count to 1 makes the next kill complete the level.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Level 3, enemies at five gates. */
public class Level3Test {

	@Test
	public void enemiesAreShotOrShootBackAndTheLastKillCompletesTheLevel() {
		GameParam p = Phone.playToLevel(3);
		int score = p.maxscore;
		Phone.shootEnemy();
		Phone.waitFor("the kill", () -> GameCanvas240x400.totalEnemyNo == 24);
		assertEquals(score + 100, p.maxscore);
		Phone.waitFor("the next enemy to shoot back", () -> GameCanvas240x400.playerLifeCounter == 4);
		assertEquals(24, GameCanvas240x400.totalEnemyNo);
		GameCanvas240x400.totalEnemyNo = 1;
		Phone.shootEnemy();
		Phone.waitFor("level 4", 30000, () -> p.level == 4);
		assertEquals(score + 200, p.maxscore);
	}
}
