/*
 * Builds a canvas directly, with a chosen level and score, and calls checkLCG or check by hand, so
 * each rule is tested without the game loop. On a fresh canvas checkLCG decides by score: below
 * the level's mark the game is over, and at the mark the level is complete. Once counter reaches
 * 60, a completed level 1 moves to level 3 and an ended game pauses. The last test fires twice at
 * the same car.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The level end rules of GameCanvas240x400: checkLCG, and what a level 4 shot counts. */
public class LevelEndTest {

	private static GameCanvas240x400 canvas(int level, int score) {
		DeathShooting m = Phone.start();
		GameParam p = new GameParam(m);
		p.initParam();
		p.level = (byte) level;
		p.maxscore = score;
		// Selects the accuracyValue slot that the tests read.
		p.playerIndex = 1;
		return new GameCanvas240x400(m, p);
	}

	@Test
	public void timeUpBelowTheLevelScoreIsGameOverAndCostsAccuracy() {
		// 2999 is one short of the mark for level 3.
		GameCanvas240x400 game = canvas(3, 2999);
		game.checkLCG();
		assertTrue(game.param.gameOverFlag);
		assertFalse(game.param.levelCompleteFlag);
		assertEquals(3, game.param.accuracyValue[1]);
		assertTrue(game.param.keylockFlag);
	}

	@Test
	public void timeUpAtTheLevelScoreCompletesTheLevelAndGainsAccuracy() {
		GameCanvas240x400 game = canvas(4, 7000);
		game.checkLCG();
		assertTrue(game.param.levelCompleteFlag);
		assertFalse(game.param.gameOverFlag);
		assertEquals(5, game.param.accuracyValue[1]);
	}

	@Test
	public void sixtyTicksAfterLevelOneIsCompleteLevelThreeStarts() {
		GameCanvas240x400 game = canvas(1, 1000);
		game.param.levelCompleteFlag = true;
		// With the counter already at 60, the wait after a completed level ends on this call.
		game.param.counter = 60;
		game.checkLCG();
		assertEquals("level 2 is skipped", 3, game.param.level);
		assertFalse(game.param.levelCompleteFlag);
		assertTrue("the level message shows", game.param.msgFlag);
		assertEquals(25, GameCanvas240x400.totalEnemyNo);
		assertEquals(5, GameCanvas240x400.playerLifeCounter);
	}

	@Test
	public void sixtyTicksAfterGameOverTheGameEnds() {
		GameCanvas240x400 game = canvas(3, 500);
		game.param.gameOverFlag = true;
		game.param.isResumable = true;
		// The first call leaves the game running and the second pauses it, saves it and withdraws
		// it from resume.
		game.param.counter = 59;
		game.checkLCG();
		assertFalse(game.param.ispaused);
		game.checkLCG();
		assertTrue(game.param.ispaused);
		assertTrue(game.saving);
		assertFalse("an ended game is not offered for resume", game.param.isResumable);
	}

	@Test
	public void aCarAlreadyHitScoresNoMore() {
		GameCanvas240x400 game = canvas(4, 0);
		GameParam p = game.param;
		game.initFlag();
		p.chakraX2 = 100;
		p.chakraY2 = 150;
		// the arrow's tip inside car 2's window
		p.arrowX = 100 + 55 + 5 - 3;
		p.arrowY = 150 + 2 + 5;
		game.check();
		assertEquals(100, p.hitcount);
		// With doneFlag cleared, check runs the same shot again. The count stays at 100 and
		// lossFlag is set instead.
		p.doneFlag = false;
		game.check();
		assertEquals("the second shot at the same car", 100, p.hitcount);
		assertTrue(p.lossFlag);
	}
}
