/*
 * Checks the main menu through the emulator. The cursor wraps both ways, FIRE plays an animation
 * before opening Info, the left soft key also opens the highlighted item, and the right soft key
 * is Back, or the exit question on the main menu. The sound item must relabel itself and write
 * record 1 of the store. No on exit must keep the MIDlet, and Yes must end it after saving. A
 * fresh AMenu is driven directly to check its six-row window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/** The main menu, the sound item and Exit; AMenu's rules. */
public class MenuTest {

	/**
	 * Record 1 holds the sound setting as a single byte, 1 while on and 0 while off, as the toggle
	 * test shows.
	 */
	private static byte soundRecord() throws Exception {
		RecordStore rs = RecordStore.openRecordStore("BeijingChallenge", false);
		byte b = rs.getRecord(1)[0];
		rs.closeRecordStore();
		return b;
	}

	@Test
	public void cursorWrapsFireAnimatesThenOpensAndRightSoftKeyIsExit() {
		AMenu menu = Phone.toMainMenu();
		assertEquals(0, menu.currentSelect);
		Phone.key(Phone.UP);
		// UP from the first of three items wraps to index 2.
		Phone.waitFor("the cursor to wrap to the last item", () -> menu.currentSelect == 2);
		Phone.key(Phone.DOWN);
		Phone.waitFor("the cursor to wrap to the first item", () -> menu.currentSelect == 0);
		Phone.key(Phone.DOWN);
		Phone.waitFor("the cursor on Info", () -> menu.currentSelect == 1);
		Phone.key(Phone.FIRE);
		Phone.waitFor("the firing animation", () -> menu.animation);
		Phone.waitFor("the Info menu", () -> "Info".equals(menu.title));
		assertEquals("High Scores, Help, Synopsis, Strategy, About Us, Disclaimer", Phone.items(menu));
		assertFalse(menu.animation);
		Phone.key(Phone.RSK);
		Phone.waitFor("Back to the main menu", () -> "Menu".equals(menu.title));
		// Back leaves Info highlighted, so the left soft key opens it again.
		Phone.key(Phone.LSK);
		Phone.waitFor("the left soft key to open Info", () -> "Info".equals(menu.title));
		Phone.key(Phone.RSK);
		Phone.waitFor("Back to the main menu", () -> "Menu".equals(menu.title));
		Phone.key(Phone.RSK);
		Phone.waitFor("the exit question", () -> Phone.midlet().exitFlag);
	}

	@Test
	public void soundItemTogglesRelabelsSavesAndSilencesTheGame() throws Exception {
		AMenu menu = Phone.toMainMenu();
		DeathShooting m = Phone.midlet();
		// The item names the action, not the state. After No at the prompt it reads Sound On, and
		// choosing it turns sound on and relabels it Sound Off.
		Phone.choose("Sound On");
		Phone.waitFor("the item relabelled", () -> Phone.indexOf(menu, "Sound Off") == 2);
		assertFalse(m.param.soundoff);
		assertEquals(1, soundRecord());
		Phone.choose("Sound Off");
		Phone.waitFor("the item relabelled", () -> Phone.indexOf(menu, "Sound On") == 2);
		assertTrue(m.param.soundoff);
		assertEquals(0, soundRecord());
		Phone.newGame();
		Phone.sleep(300);
		assertNull("no tune while sound is off", m.bkgnd);
	}

	@Test
	public void exitAsksNoGoesBackAndYesSavesAndEnds() throws Exception {
		AMenu menu = Phone.toMainMenu();
		assertEquals("the answer No is not saved until Exit", 1, soundRecord());
		Phone.key(Phone.RSK);
		Phone.waitFor("the exit question", () -> Phone.midlet().exitFlag);
		// On the exit question the right soft key answers No.
		Phone.key(Phone.RSK);
		Phone.waitFor("No", () -> !Phone.midlet().exitFlag);
		assertTrue(Phone.running());
		assertEquals(menu, Phone.current());
		Phone.key(Phone.RSK);
		Phone.waitFor("the exit question", () -> Phone.midlet().exitFlag);
		// FIRE answers Yes, and the save then writes 0, the No given at the sound prompt.
		Phone.key(Phone.FIRE);
		Phone.waitFor("the MIDlet to end", () -> !Phone.running());
		assertEquals("settings saved", 0, soundRecord());
	}

	@Test
	public void cursorScrollsAWindowOfSixRowsOverEightItems() {
		DeathShooting m = Phone.start();
		// No display is used here; keys and taps are sent to the menu's own methods.
		AMenu menu = new AMenu("Test", m);
		for (int i = 0; i < 8; i++) {
			menu.append("Item " + i);
		}
		assertEquals(0, menu.curStart);
		// curStart and curEnd are inclusive, so 0 to 5 is six rows.
		assertEquals(5, menu.curEnd);
		for (int i = 0; i < 6; i++) {
			menu.keyPressed(Phone.DOWN);
		}
		assertEquals(6, menu.currentSelect);
		// Moving to item 6 slides the window down one, to rows 1 to 6.
		assertEquals(1, menu.curStart);
		assertEquals(6, menu.curEnd);
		menu.keyPressed(Phone.DOWN);
		menu.keyPressed(Phone.DOWN);
		assertEquals("down from the last wraps to the first", 0, menu.currentSelect);
		assertEquals(0, menu.curStart);
		assertEquals(5, menu.curEnd);
		menu.keyPressed(Phone.UP);
		assertEquals("up from the first wraps to the last", 7, menu.currentSelect);
		// Wrapping up to item 7 puts it on the bottom row of a window from 2 to 7.
		assertEquals(2, menu.curStart);
		assertEquals(7, menu.curEnd);
		menu.setCommandListener((c, d) -> { });
		menu.pointerPressed(100, 80);
		assertEquals("a tap on the top row picks the item shown there", 2, menu.currentSelect);
		menu.delete(0);
		menu.delete(0);
		menu.delete(0);
		// With five items left, the window ends at index 4, the last item.
		assertEquals("the window shrinks with the list", 4, menu.curEnd);
	}
}
