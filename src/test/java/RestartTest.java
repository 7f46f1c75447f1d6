/*
 * Tests that pausing a game, exiting the MIDlet and starting it again brings back the sound
 * setting, the level, the score, the enemy and life counts, the clock's pace and the hit count.
 * Each test plays to a level through the Phone helpers and pauses. It then calls exitAndRestart
 * and resume in that order. The enemy and life counts are static fields of GameCanvas240x400, so
 * they are read from the class and not from the returned param.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Settings, scores and a paused game outlive Exit and a new start. */
public class RestartTest {

	private static DeathShooting exitAndRestart() {
		Phone.exit();
		DeathShooting m = Phone.restart();
		return m;
	}

	private static GameCanvas240x400 resume() {
		Phone.answerSound(Phone.RSK);
		// Resume as the first item shows that a paused game was found, where a fresh start offers
		// New Game first.
		assertEquals("Resume", Phone.midlet().mainmenu.items[0]);
		Phone.choose("Resume");
		return Phone.play();
	}

	@Test
	public void aGamePausedInLevel3ResumesWithItsEnemiesAndLives() {
		GameParam p = Phone.playToLevel(3);
		Phone.shootEnemy();
		// The waits pin the counts to 24 enemies and 4 lives, so the same numbers can be asserted
		// after the restart.
		Phone.waitFor("the kill", () -> GameCanvas240x400.totalEnemyNo == 24);
		Phone.waitFor("the next enemy to shoot back", () -> GameCanvas240x400.playerLifeCounter == 4);
		int score = p.maxscore;
		Phone.pause();

		DeathShooting m = exitAndRestart();
		assertTrue("the sound setting is back", m.param.soundoff);
		GameParam q = resume().param;
		assertEquals(3, q.level);
		assertEquals(score, q.maxscore);
		assertEquals(24, GameCanvas240x400.totalEnemyNo);
		assertEquals(4, GameCanvas240x400.playerLifeCounter);
		Phone.shootEnemy();
		Phone.waitFor("enemies to keep coming", () -> GameCanvas240x400.totalEnemyNo == 23);
	}

	@Test
	public void aGamePausedInLevel4ResumesAtItsPaceAndScores() {
		Phone.playToLevel(4);
		Phone.pause();

		GameParam q = exitAndRestart().param;
		resume();
		assertEquals(4, q.level);
		int mtime = q.Mtime;
		Phone.sleep(1500);
		// At 60 ms a tick, 1500 ms is 25 ticks of Mtime counting down; up to 30 is allowed for
		// slack.
		assertTrue("the clock runs at 60 ms a tick, not faster: " + (mtime - q.Mtime), mtime - q.Mtime <= 30);
		Phone.shootCar(2);
		assertEquals(100, q.hitcount);
	}
}
