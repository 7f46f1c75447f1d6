/*
 * Hits once in level 1 and pauses with the right soft key. Record 3 is read into a fresh GameParam
 * to check what the pause saved, and the clock must stand still. Resume must continue the level
 * with the same hit count, and a tap at (220, 300) must also pause.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** Pause and resume within one run. */
public class PauseTest {

	@Test
	public void rightSoftKeyPausesAndSavesAndResumeContinuesTheLevel() throws Exception {
		Phone.toMainMenu();
		Phone.newGame();
		GameParam p = Phone.midlet().param;
		assertEquals(100, Phone.hitTarget());
		Phone.pause();
		int mtime = p.Mtime;
		RecordStore rs = RecordStore.openRecordStore("BeijingChallenge", false);
		GameParam saved = new GameParam(Phone.midlet());
		saved.expandToVars(rs.getRecord(3));
		rs.closeRecordStore();
		assertTrue(saved.isResumable);
		assertEquals(100, saved.hitcount);
		assertEquals(mtime, saved.Mtime);
		Phone.sleep(300);
		// Mtime counts down in play, as the wait after Resume shows, so an unchanged value means
		// the clock stopped.
		assertEquals("the clock stops while paused", mtime, p.Mtime);

		Phone.choose("Resume");
		Phone.waitFor("the game", () -> Phone.current() == Phone.game());
		assertEquals(1, p.level);
		assertEquals(100, p.hitcount);
		Phone.waitFor("the clock to run on", () -> p.Mtime < mtime);
		assertEquals(200, Phone.hitTarget());
		Phone.tap(220, 300);
		Phone.waitFor("the touch pause", () -> Phone.current() == Phone.midlet().mainmenu);
		// The pause puts Resume ahead of the three usual items.
		assertEquals("Resume, New Game, Info, Sound On", Phone.items(Phone.midlet().mainmenu));
	}
}
