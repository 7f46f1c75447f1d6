import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Level 5, the Don's men. */
public class Level5Test {

	@Test
	public void killsCountOnTheLifeBarsAHitManTakesNoLifeAndTheTwentyFifthGivesTheCongratulations() {
		GameParam p = Phone.playToLevel(5);
		int score = p.maxscore;
		Phone.shootEnemy();
		Phone.waitFor("the kill", () -> GameCanvas240x400.totalEnemyNo == 24);
		assertEquals(score + 100, p.maxscore);
		assertEquals("the player's life bar is full", 5, GameCanvas240x400.playerLifeCounter);
		// with one life left, a man who was hit retreats without costing it
		GameCanvas240x400.playerLifeCounter = 1;
		Phone.shootEnemy();
		Phone.waitFor("the second kill", () -> GameCanvas240x400.totalEnemyNo == 23);
		Phone.sleep(200);
		assertFalse("a hit man takes no life", p.gameOverFlag);
		assertEquals(1, GameCanvas240x400.playerLifeCounter);
		// the last of the 25: the kill that empties the Don's bar ends the level
		GameCanvas240x400.totalEnemyNo = 1;
		Phone.shootEnemy();
		Phone.waitFor("the congratulations", () -> p.contragtulationFlag);
		assertEquals(0, GameCanvas240x400.totalEnemyNo);
		assertEquals(score + 300, p.maxscore);
	}

	@Test
	public void timeRunningOutBelowTheLevelScoreIsGameOver() {
		GameParam p = Phone.playToLevel(5);
		GameCanvas240x400 game = Phone.game();
		// the game clock's last second: minutes first, so that no borrow refills the seconds
		p.time[0] = 0;
		p.time[1] = 1;
		Phone.waitFor("the game over screen", () -> p.gameOverFlag && game.lcgimage != null);
		Phone.waitFor("the name form or the main menu", () -> Phone.current() == game.form1
				|| Phone.current() == Phone.midlet().mainmenu);
	}
}
