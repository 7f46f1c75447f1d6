import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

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
		// fire on the exit question ends the MIDlet twice (as its game action and as its code):
		// let the second end pass before the new start
		sleep(300);
		resetStatics();
		emulator.initMIDlet(true);
		return waitForMidlet();
	}

	/** Ends the running MIDlet the way the phone does, if it still runs. */
	static void end() {
		MIDlet m = MIDletBridge.getCurrentMIDlet();
		if (running()) {
			try {
				MIDletBridge.getMIDletAccess(m).destroyApp(true);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			waitFor("the MIDlet to end", () -> !running());
		}
	}

	/** False once the MIDlet has ended and the emulator shows its launcher. */
	static boolean running() {
		return !(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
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

	static DisplayAccess display() {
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
		frontToMenu();
	}

	/** Presses fire on the front screen until the main menu shows. */
	static void frontToMenu() {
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
			int from = menu.currentSelect;
			key(DOWN);
			waitFor("the cursor to move", () -> menu.currentSelect != from);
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

	static GameCanvas240x400 game() {
		return midlet().game;
	}

	/** New Game from the main menu; returns once the level message is gone and play starts. */
	static GameCanvas240x400 newGame() {
		choose("New Game");
		waitFor("the game", () -> current() == midlet().game);
		return play();
	}

	/** Waits until the level message is gone and keys are taken. */
	static GameCanvas240x400 play() {
		GameParam p = midlet().param;
		waitFor("play to start", () -> current() == midlet().game && !p.msgFlag && !p.keylockFlag);
		return midlet().game;
	}

	/** From a new start, a new game played on to the level given. */
	static GameParam playToLevel(int level) {
		toMainMenu();
		newGame();
		while (midlet().param.level < level) {
			winLevel();
		}
		return midlet().param;
	}

	/** Ends the current level as won by setting what the level counts, then waits for the next. */
	static void winLevel() {
		GameParam p = midlet().param;
		int level = p.level;
		if (level == 1) {
			p.hitcount = 1000;
		} else if (level == 4) {
			p.hitcount = 300;
		} else {
			GameCanvas240x400.totalEnemyNo = 0;
			p.levelCompleteFlag = true;
		}
		waitFor("the level after " + level, 60000, () -> p.level > level);
		play();
	}

	/** Levels 1 and 4: holds the arrows until the crosshair is at (x, y), give or take a step. */
	static void aim(int wantX, int wantY) {
		GameParam p = midlet().param;
		GameCanvas240x400 g = game();
		int x = Math.max(g.pointerLeftLimit, Math.min(g.pointerRightLimit, wantX));
		int y = Math.max(g.pointerTopLimit, Math.min(g.pointerBottomLimit, wantY));
		if (Math.abs(p.pointerX - x) > 2) {
			int k = p.pointerX < x ? RIGHT : LEFT;
			hold(k, "the crosshair at x " + x, () -> Math.abs(p.pointerX - x) <= 2);
		}
		if (Math.abs(p.pointerY - y) > 2) {
			int k = p.pointerY < y ? DOWN : UP;
			hold(k, "the crosshair at y " + y, () -> Math.abs(p.pointerY - y) <= 2);
		}
	}

	/** Level 1: aims at the target and fires until a shot hits; returns the score after it. */
	static int hitTarget() {
		GameParam p = midlet().param;
		int before = p.hitcount;
		for (int shot = 0; shot < 8 && p.hitcount == before; shot++) {
			play();
			aim(p.chakraX1 + 7, p.chakraY1 + 10);
			key(FIRE);
			waitFor("the shot's result", () -> p.doneFlag || p.lossFlag);
			waitFor("the next shot", () -> !p.keylockFlag || p.levelCompleteFlag);
		}
		return p.hitcount;
	}

	/** Levels 3 and 5: waits for the next enemy, steers the crosshair over it and fires. */
	static void shootEnemy() {
		waitFor("an enemy", () -> GameCanvas240x400.enemyBornFlag[0]
				&& !GameCanvas240x400.enemyDiedAnimation[0] && !game().enemyDontFireFlag);
		GameParam p = midlet().param;
		int held = 0;
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			int dx = GameCanvas240x400.enemyX[0] - 20 - p.pointerX;
			int dy = GameCanvas240x400.enemyY[0] - 20 - p.pointerY;
			int want = Math.abs(dx) <= 9 && Math.abs(dy) <= 9 ? 0
					: Math.abs(dx) > 9 ? (dx > 0 ? RIGHT : LEFT) : (dy > 0 ? DOWN : UP);
			if (want != held) {
				if (held != 0) {
					display().keyReleased(held);
				}
				if (want != 0) {
					display().keyPressed(want);
				}
				held = want;
			}
			if (want == 0 && game().detection(p.pointerX, p.pointerY, 40, 40,
					GameCanvas240x400.enemyX[0], GameCanvas240x400.enemyY[0])) {
				break;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("could not aim at the enemy");
			}
			sleep(5);
		}
		key(FIRE);
	}

	/** Level 4: sets the crosshair's height, waits for the car and fires as it comes. */
	static void shootCar(int car) {
		GameParam p = midlet().param;
		GameCanvas240x400 g = game();
		int[] heights = { 0, 105, 141, 195 };
		if (car == 1 && !p.sniperflag) {
			key(LSK);
			waitFor("the sniper scope", () -> p.sniperflag);
		}
		aim(120, heights[car]);
		int before = p.hitcount;
		for (int shot = 0; shot < 8 && p.hitcount == before; shot++) {
			play();
			// ticks until the shot lands: the draw, then 22 pixels a tick up to the crosshair
			int ticks = Math.max(1, 7 - p.playerno1) + (p.arrowY - p.pointerY + 21) / 22;
			int offset = car == 3 ? 93 + 10 : 55 + 7;
			int fireAt = p.pointerX + 6 - offset + 6 * ticks;
			waitFor("car " + car + " to come", 30000, () -> {
				int x = car == 1 ? p.chakraX1 : car == 2 ? p.chakraX2 : p.chakraX3;
				return x <= fireAt + 3 && x >= fireAt - 3;
			});
			key(FIRE);
			waitFor("the shot's result", () -> p.doneFlag || p.lossFlag);
			waitFor("the next shot", () -> !p.keylockFlag || p.levelCompleteFlag);
		}
	}

	/** Right soft key in a level: pauses and returns once the main menu shows Resume. */
	static void pause() {
		key(RSK);
		waitFor("the main menu with Resume", () -> current() == midlet().mainmenu
				&& "Resume".equals(midlet().mainmenu.items[0]));
	}

	/** Exit from the main menu, answered Yes with the left soft key. */
	static void exit() {
		waitFor("the main menu", () -> current() == midlet().mainmenu);
		key(RSK);
		waitFor("the exit question", () -> midlet().exitFlag);
		key(LSK);
		waitFor("the MIDlet to end", () -> !running());
	}
}
