import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Test helper: runs the MIDlet headless in MicroEmulator and drives it as a player does, with key
 * presses and taps sent through the emulator's display.
 */
class Phone {

	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LSK = -6, RSK = -7;

	private static Common emulator;

	/** Starts the MIDlet on a phone with an empty record store. */
	static DeathShooting start() {
		if (emulator == null) {
			resetStatics();
			Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
					"--resizableDevice", "240", "400", "DeathShooting" });
			waitFor("the emulator", () -> MIDletBridge.getMicroEmulator() instanceof Common);
			emulator = (Common) MIDletBridge.getMicroEmulator();
			return waitForMidlet();
		}
		end();
		emulator.getRecordStoreManager().deleteStores();
		return restart();
	}

	/**
	 * Starts the MIDlet again on the same record store, as after switching the phone off and on:
	 * the statics hold what a fresh virtual machine gives them.
	 */
	static DeathShooting restart() {
		end();
		resetStatics();
		emulator.initMIDlet(true);
		return waitForMidlet();
	}

	/** Ends the running MIDlet the way the phone does, if it still runs. */
	static void end() {
		MIDlet m = MIDletBridge.getCurrentMIDlet();
		if (m instanceof DeathShooting) {
			try {
				MIDletBridge.getMIDletAccess(m).destroyApp(true);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			waitFor("the MIDlet to end", () -> !running());
		}
	}

	static boolean running() {
		return MIDletBridge.getCurrentMIDlet() instanceof DeathShooting;
	}

	private static DeathShooting waitForMidlet() {
		waitFor("the MIDlet's welcome screen", () -> current() instanceof WelcomeCanvas);
		return midlet();
	}

	/** The values the game's statics have when their classes are first loaded. */
	private static void resetStatics() {
		VservManager.startMainApp = false;
		DeathShooting.isStartInstanceRunning = false;
		GameCanvas240x400.enemyBornTime[0] = 0;
		GameCanvas240x400.enemyBornFlag[0] = false;
		GameCanvas240x400.gateNo[0] = 0;
		GameCanvas240x400.generateEnemyFlag[0] = false;
		GameCanvas240x400.enemyFireBlinkCount[0] = 0;
		GameCanvas240x400.enemyX[0] = 0;
		GameCanvas240x400.enemyY[0] = 0;
		GameCanvas240x400.enemyArrowRunFlag[0] = false;
		GameCanvas240x400.enemyDiedAnimation[0] = false;
		GameCanvas240x400.tempCounter = 0;
		GameCanvas240x400.totalEnemyNo = 25;
		GameCanvas240x400.playerFireCount = 0;
		GameCanvas240x400.playerLifeCounter = 5;
		GameCanvas240x400.enemyGenerateImageNo = 0;
		GameCanvas240x400.enemyImageNo = 0;
	}

	static DeathShooting midlet() {
		return (DeathShooting) MIDletBridge.getCurrentMIDlet();
	}

	private static DisplayAccess display() {
		MIDlet m = MIDletBridge.getCurrentMIDlet();
		MIDletAccess access = m == null ? null : MIDletBridge.getMIDletAccess(m);
		return access == null ? null : access.getDisplayAccess();
	}

	static Displayable current() {
		DisplayAccess d = display();
		return d == null ? null : d.getCurrent();
	}

	static void key(int code) {
		display().keyPressed(code);
		display().keyReleased(code);
	}

	/** Holds a key down until the condition holds, then lets it go. */
	static void hold(int code, String what, Condition until) {
		display().keyPressed(code);
		try {
			waitFor(what, until);
		} finally {
			display().keyReleased(code);
		}
	}

	static void tap(int x, int y) {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
	}

	static void drag(int x1, int y1, int x2, int y2) {
		display().pointerPressed(x1, y1);
		display().pointerDragged(x2, y2);
		display().pointerReleased(x2, y2);
	}

	interface Condition {
		boolean holds() throws Exception;
	}

	static void waitFor(String what, Condition c) {
		waitFor(what, 20000, c);
	}

	static void waitFor(String what, long millis, Condition c) {
		long end = System.currentTimeMillis() + millis;
		while (true) {
			try {
				if (c.holds()) {
					return;
				}
			} catch (Exception e) {
				// the screen is still being built; look again
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for " + what + "; showing " + current());
			}
			sleep(10);
		}
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** From a new start: No to sound, then a key on the front screen opens the main menu. */
	static AMenu toMainMenu() {
		DeathShooting m = start();
		answerSound(RSK);
		waitFor("the main menu", () -> current() == m.mainmenu);
		return m.mainmenu;
	}

	/** Answers the sound prompt with the key given, then presses fire until the menu shows. */
	static void answerSound(int code) {
		waitFor("the sound prompt", () -> ((WelcomeCanvas) current()).soundplay);
		key(code);
		waitFor("the main menu", () -> {
			if (current() instanceof WelcomeCanvas) {
				key(FIRE);
				sleep(100);
			}
			return current() instanceof AMenu;
		});
	}

	/** Moves the menu cursor to the item and fires it. */
	static void choose(String item) {
		AMenu menu = midlet().mainmenu;
		waitFor("the menu item " + item, () -> current() == menu && indexOf(menu, item) >= 0);
		int target = indexOf(menu, item);
		while (menu.currentSelect != target) {
			key(DOWN);
		}
		key(FIRE);
	}

	static int indexOf(AMenu menu, String item) {
		for (int i = 0; i < menu.count; i++) {
			if (item.equals(menu.items[i])) {
				return i;
			}
		}
		return -1;
	}

	static String items(AMenu menu) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < menu.count; i++) {
			s.append(i == 0 ? "" : ", ").append(menu.items[i]);
		}
		return s.toString();
	}
}
