/*
 * Runs a multi-level shooting game on a full-screen MIDP canvas, with its own worker thread for
 * the game loop. showNotify starts the thread or wakes it. run() then loops while the game is not
 * paused: each frame it advances the current level's logic (level1, level3 for levels 3 and 5,
 * level4), runs check() when a bullet has arrived, ticks the clock, moves the pointer from the key
 * flags, waits `speed` ms and calls repaint. keyPressed and keyReleased only set flags that this
 * loop and the level methods consume; paint reads the same GameParam fields and the static
 * one-slot enemy arrays to draw each level, the result screen and the intro message. checkLCG
 * decides the end of a level: after a frame delay it either moves to the next level, skipping
 * level 2, and reloads the images, or calls endGame. Once paused with `saving` set, run saves the
 * state or opens the name form for a high score, then waits for notify.
 */
import java.util.Random;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

/**
 * The canvas is its own CommandListener and Runnable. addCommand, removeCommand and
 * setCommandListener are overridden here, so the constructor's commands are only recorded in
 * leftcmd/rightcmd and cmdListener and are not handed to the platform.
 */
public class GameCanvas320x240 extends Canvas implements Runnable, CommandListener {
	DeathShooting midlet;
	Thread myThread;
	GameParam param;
	Form form1;
	TextField textfield;
	public Alert alert;
	int width;
	int height;
	/**
	 * Set by pauseGame and endGame. After the inner loop in run exits, it makes run take the save
	 * or high-score branch once; run then clears it and waits.
	 */
	boolean saving = false;
	/**
	 * Filled by the overridden setCommandListener; the constructor passes this canvas itself.
	 */
	CommandListener cmdListener;
	/**
	 * addCommand files BACK, CANCEL and EXIT commands under rightcmd and every other type under
	 * leftcmd; removeCommand clears whichever slot holds the given command.
	 */
	Command leftcmd;
	Command rightcmd;
	/**
	 * An OK-type command, so addCommand stores it as leftcmd; `pause` is CANCEL-type and lands in
	 * rightcmd. Both have empty labels.
	 */
	Command dummy = new Command("", Command.OK, 2);
	Command pause = new Command("", Command.CANCEL, 1);
	Image back;
	Image lcgimage;
	/**
	 * Vertical centre of the result image in drawLCG; scorelcgY is the bottom edge of the score
	 * text drawn under it.
	 */
	int lcgY;
	int scorelcgY;
	Image enemyDiedAnimationImage1;
	Image enemyFireImage;
	Image plyaerFireImage1;
	Image plyaerFireImage2;
	Image plyaerFireImage3;
	Image plyaerFireImage;
	Image enemyGenerateImage1;
	/**
	 * Gives the level 1 target positions through next(low, high) and the enemy gate number through
	 * nextInt in randomNo.
	 */
	RandomNum random = new RandomNum();
	/**
	 * time1 is the base of the clock step in run: each step measures diff = time2 - time1 and then
	 * advances time1 by diff. showNotify resets time1 so time spent hidden is not counted.
	 */
	long time1;
	long time2;
	long diff;
	/**
	 * Inset from the screen edges for the Pause, Sniper, Time, Score and Life labels. In level 5
	 * it is also the y of the two bars.
	 */
	int commandX;
	int commandY;
	/**
	 * Set in showNotify and cleared in hideNotify. While it is false, run blocks in wait() until
	 * showNotify notifies.
	 */
	boolean threadflag;
	int currentY;
	/**
	 * Milliseconds run waits between frames; notify can end the wait early.
	 */
	int speed;
	/**
	 * Y position of the "Target" heading drawn over the intro message.
	 */
	int popupY;

	/**
	 * Resets GameParam for a new game at level 1: a clock of 60:00:00 in time[], zero score, five
	 * arrows, key lock and paused flags cleared, and the intro message (msgFlag) shown. It ends
	 * with levelSetting, which zeroes endcounter and hitcount.
	 */
	public void startGame() {
		param.isResumable = false;
		param.ispaused = false;
		// Empties the name field so the high-score form starts blank for this game.
		textfield.setString("");
		param.birdNo = 0;
		param.level = 1;
		if (param.level == 2) {
			/* UNUSED PART */
			param.level++;
		}
		param.playerNo = 1;
		param.reverseFlag = false;
		param.arrowRunFlag = false;
		param.fireFlag = false;
		param.powerValue = 0;
		param.powerNo = 3;
		param.randomFlag = true;
		param.timeFlag = true;
		param.totalArrow = 5;
		param.checkColideFlag = false;
		param.arrowNo = 0;
		param.arrowChangePos = new int[7];
		param.arrowIndex = 5;
		// The clock is kept as three fields that run counts down: time[0] (from 60), time[1]
		// (restarts at 60) and time[2] (restarts at 99).
		param.time[0] = 60;
		param.time[1] = 0;
		param.time[2] = 0;
		// maxscore is the running total. checkLCG compares it with levelScore, and run and
		// commandAction compare it with the high-score table.
		param.maxscore = 0;
		param.blastFlag = false;
		param.doneFlag = false;
		param.lossFlag = false;
		param.boyStrength = 5;
		for (int i = 0; i < 10; i++) {
			param.secondLevelObjectX[i] = 0;
			param.secondLevelObjectY[i] = 0;
		}
		param.boyNo = 1;
		param.counter = 0;
		param.contragtulationFlag = false;
		param.gameOverFlag = false;
		param.levelCompleteFlag = false;
		param.screenWaitFlag = false;
		param.thirdLevelFlag = false;
		param.keylockFlag = false;
		param.waterBlastNo = 0;
		param.waterFlag = false;
		param.birdX = -20;
		param.birdY = 25;
		param.birdRevFlag = false;
		param.msgFlag = true;
		param.msgCounter = 0;
		// The byte index chosen from the midlet; checkLCG uses it to pick the accuracyValue entry
		// it raises or lowers.
		param.playerIndex = (byte) midlet.indexNo;
		param.score = 0;
		param.totalTime[0] = 0;
		param.totalTime[1] = 0;
		param.totalTime[2] = 0;
		param.totalScoreFlag = false;
		levelSetting();
		initFlag();
	}

	/**
	 * Acts only while the game is not already paused. ispaused ends the inner loop in run, and
	 * saving sends run into its save branch, which calls saveParamsToDB when the game has not
	 * ended; isResumable marks that saved state as one that can be continued.
	 */
	public void pauseGame() {
		if (!param.ispaused) {
			saving = true;
			param.ispaused = true;
			param.isResumable = true;
		}
	}

	/**
	 * Draws frame `no` of a horizontal strip of equal frames. The clip is set to one frame (two
	 * pixels taller) at (x, y) and the whole strip is shifted left by no * width. Example: a
	 * 60-pixel strip of three frames gives width 20, so no = 2 draws the strip at x - 40 and only
	 * its third frame falls inside the clip. The clip is then reset to the full canvas so later
	 * drawing is not cut off.
	 */
	public void cropImage(Graphics g, Image img, int width, int height, int x, int y, int no, boolean rotate) {
		g.setClip(x, y, width, height + 2);
		g.drawImage(img, x - no * width, y, 0);
		g.setClip(0, 0, getWidth(), getHeight());
	}

	/**
	 * Grid version of cropImage: column `no` and row `no1` of a sheet of equal cells, shifted by
	 * no * width and no1 * height. The player sheet is used as 5 columns by 3 rows: the firing
	 * frame is the column and the facing is the row.
	 */
	public void cropImage1(Graphics g, Image img, int width, int height, int x, int y, int no, int no1,
			boolean rotate) {
		g.setClip(x, y, width, height + 2);
		g.drawImage(img, x - no * width, y - no1 * height, 0);
		g.setClip(0, 0, getWidth(), getHeight());
	}

	/**
	 * Same as pauseGame except that isResumable stays false, so run saves or asks for a name for a
	 * finished game instead of a resumable one. checkLCG calls it after game over or
	 * congratulations.
	 */
	public void endGame() {
		if (!param.ispaused) {
			param.isResumable = false;
			saving = true;
			param.ispaused = true;
		}
	}

	/**
	 * Only clears ispaused. The loop in run starts again once its thread is past its wait();
	 * showNotify is what calls notify.
	 */
	public void resumeGame() {

		initFlag();
		param.ispaused = false;
	}

	/**
	 * Switches to full screen and builds the name-entry form: a text field of at most six
	 * characters plus the midlet's ok command, with this canvas as the form's listener. The
	 * canvas's own listener and commands go through the overrides below.
	 */
	public GameCanvas320x240(DeathShooting midletInstance, GameParam gp) {
		setFullScreenMode(true);
		midlet = midletInstance;
		param = gp;
		textfield = new TextField("Name : ", "", 6, TextField.ANY);
		form1 = new Form("Enter Name");
		form1.addCommand(midlet.ok);
		form1.setCommandListener(this);
		form1.append(textfield);
		setCommandListener(this);
		addCommand(dummy);
		addCommand(pause);
		initConfig();
	}

	public void initConfig() {

	}

	/**
	 * Lets the OK command be accepted once per showing. commandAction clears it before storing a
	 * score and showNotify sets it again.
	 */
	boolean okFlag = true;

	/**
	 * Handles OK on the name form. Any character outside A-Z and a-z, or an empty name, shows an
	 * alert and returns, leaving the form open. Otherwise it turns the remaining clock into
	 * elapsed time, finds the first of the five table slots whose score is not above maxscore,
	 * inserts the entry there with saveScore, and returns to the midlet.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == midlet.ok && okFlag) {
			String name = textfield.getString();
			// Digits, spaces and accented letters all fail this test; an empty name passes the
			// loop and is caught by the length check after it.
			for (int i = 0; i < name.length(); i++) {
				if ((name.charAt(i) >= 'A' && name.charAt(i) <= 'Z') || (name.charAt(i) >= 'a' && name.charAt(i) <= 'z')) {
							
				} else {
					setstring("Please enter only alphabets");
					return;
				}
			}
			if(name.length()==0)
			{
			setstring("Please enter your name");
			return;
			}
			if (name.length() == 0) {
				name = "******";
			}
			// Cleared before the table changes so a second OK press cannot insert the same score
			// again.
			okFlag = false;
			// Elapsed time is each clock field's start value minus what is left. Example: time =
			// {45, 30, 99} gives totalTime = {14, 30, 0}.
			param.totalTime[0] = 59 - param.time[0];
			param.totalTime[1] = 60 - param.time[1];
			param.totalTime[2] = 99 - param.time[2];
			// Slots scoring above maxscore are skipped. Every path in the else branch calls
			// saveScore(i) and breaks, so the entry goes into the first slot whose score is not
			// above maxscore. Example: highScores {500, 300, 200, 100, 50} with maxscore 250
			// inserts at slot 2.
			for (int i = 0; i < 5; i++) {
				if (param.maxscore < param.highScores[i]) {
					continue;
				} else {
					if (param.saveTime[i][0] == param.totalTime[0]) {
						if (param.saveTime[i][1] > param.totalTime[1]) {
							saveScore(i);
							break;
						} else if (param.saveTime[i][1] == param.totalTime[1]) {
							if (param.saveTime[i][2] > param.totalTime[2]) {
								saveScore(i);
								break;
							}
						}
					}
					saveScore(i);
					break;
				}
			}
			// Hands control back to the midlet once a valid name has been stored.
			midlet.resumeMidlet();
			return;
		}
	}

	/**
	 * Inserts at slot t by shifting the entries from t to 3 down one place, which drops the old
	 * entry 4, and then writing score, name and time at t. Example t = 2: 4 takes 3, 3 takes 2,
	 * then slot 2 gets the new entry.
	 */
	public void saveScore(int t) {
		String name = textfield.getString();
		// An empty name becomes six asterisks, filling the same six characters that the text field
		// allows.
		if (name.length() == 0) {
			name = "******";
		}
		for (int j = 4; j > t; j--) {
			
			param.highScores[j] = param.highScores[j - 1];
			param.name[j] = param.name[j - 1];
			param.saveTime[j][0] = param.saveTime[j - 1][0];
			param.saveTime[j][1] = param.saveTime[j - 1][1];
			param.saveTime[j][2] = param.saveTime[j - 1][2];
		}
		param.highScores[t] = param.maxscore;
		param.name[t] = name;
		param.saveTime[t][0] = param.totalTime[0];
		param.saveTime[t][1] = param.totalTime[1];
		param.saveTime[t][2] = param.totalTime[2];
	}

	/**
	 * Only clears the matching soft-key slot; the command never reached the platform.
	 */
	public void removeCommand(Command c) {
		if (c == leftcmd) {
			leftcmd = null;
		} else if (c == rightcmd) {
			rightcmd = null;
		}
	}

	/**
	 * Records the command instead of registering it: BACK, CANCEL and EXIT types take the right
	 * soft key and every other type takes the left.
	 */
	public void addCommand(Command c) {
		int type = c.getCommandType();
		if (type == Command.BACK || type == Command.CANCEL || type == Command.EXIT) {
			rightcmd = c;
		} else {
			leftcmd = c;
		}
	}

	/**
	 * Stores the listener without registering it with the platform; the name form has its own
	 * listener, set on the Form itself.
	 */
	public void setCommandListener(CommandListener c) {
		cmdListener = c;
	}
	int highscore[][] = { { 50, 20, 10, 5 }, { 60, 25, 10, 5 }, { 70, 30, 10, 5 }, { 80, 35, 10, 5 }, { 90, 40, 10, 5 }, { 100, 50, 10, 5 }, { 100, 60, 20, 10 }, { 100, 70, 30, 20 }, { 100, 80, 40, 30 }, { 100, 90, 50, 40 }, { 100, 100, 60, 50 } };
	int dhanushX;
	int dhanushY;
	/**
	 * Held-key flags for pointer movement in levels 1 and 4. keyPressed sets them, keyReleased
	 * clears all four, and run moves the pointer 3 pixels per frame while one is set.
	 */
	public boolean leftKeyFlag;
	public boolean rightKeyFlag;
	public boolean upKeyFlag;
	public boolean downKeyFlag;

	public void initFlag() {

	}

	/**
	 * Per-level reset called at game start and on each level change: endcounter restarts the delay
	 * before a level completes, and hitcount restarts the level's hit total.
	 */
	public void levelSetting() {
		endcounter = 0;
		param.hitcount = 0;
	}

	/**
	 * Splits the screen into thirds by pointer x: 0 for the left third, 1 for the middle, 2 for
	 * the right. Example width 320: the cut points are 106 and 213, so x = 106 gives 0, x = 150
	 * gives 1 and x = 213 gives 2. The value picks the player sheet row and is matched against the
	 * gate in checkFiringResult.
	 */
	private void setPlayerDirection() {
		if (param.pointerX <= getWidth() / 3) {
			param.playerNo = 0;
		}
		if (param.pointerX > getWidth() / 3 && param.pointerX < 2 * getWidth() / 3) {
			param.playerNo = 1;
		}
		if (param.pointerX >= 2 * getWidth() / 3) {
			param.playerNo = 2;
		}
	}

	/**
	 * Any key release clears every direction flag, held and latched, so letting go of one key
	 * stops movement even if another key is still down.
	 */
	public void keyReleased(int keyCode) {
		leftKeyFlag = false;
		rightKeyFlag = false;
		upKeyFlag = false;
		downKeyFlag = false;
		leftKeyPressedFlag = false;
		rightKeyPressedFlag = false;
		upKeyPressedFlag = false;
		downKeyPressedFlag = false;
		if (param.keylockFlag) {
			return;
		}
	}
	boolean popupFlag = false;
	Image khajur;
	Image bar;
	Image bird;
	Image panelarrow;
	Image arrow2;
	Image player;
	Image target;
	Image pointer;
	Image chakra1;
	Image chakra2;
	Image kh2[];
	Image panelpinapal;
	Image hand[];
	Image patia;
	Image digitalfont;
	Image chakrazoom;
	Image blast;
	int chakraWidth1;
	int chakraHeight1;
	int targetBucketHeight;
	int khWidth;
	int khHeight;
	Image container2Image;
	Image flagImage;
	Image leftBoxImage;
	Image rightBoxImage;
	Image centerImage;
	/**
	 * Frames counted after the level's hit target is reached, so the last hit is still shown
	 * before the level completes: more than 20 frames in level 1 and more than 40 in level 4.
	 */
	int endcounter;
	Image pointerImage;
	/**
	 * Direction flags for levels 3 and 5. keyPressed keeps only one of them set at a time and
	 * level3 moves the pointer 6 pixels per frame in that direction.
	 */
	boolean leftKeyPressedFlag;
	boolean rightKeyPressedFlag;
	boolean upKeyPressedFlag;
	boolean downKeyPressedFlag;
	/**
	 * Level 5 only: set when a shot is fired while aimed at the enemy. The enemy then shows its
	 * death frame instead of firing, and its retreat counts as a kill in playerLifeLost_INIT.
	 */
	boolean enemyDontFireFlag;
	/**
	 * Frame 0 to 2 of the level 3/5 pointer strip. It cycles while the pointer is over the enemy
	 * and drops back to 0 otherwise.
	 */
	private int blinkCount;

	/**
	 * The right soft key pauses before any lock check, so it works during the intro message too.
	 * On level 4 with no message shown, the left soft key toggles the sniper view. The game
	 * actions that follow are ignored while keys are locked or the message shows.
	 */
	public void keyPressed(int keyCode) {
		if (keyCode == midlet.RSK) {
			pauseGame();
		}
		if (keyCode == midlet.LSK && param.level == 4 && !param.msgFlag) {
			// The toggle is symmetric: entering sniper view moves car 1 by (-30, -5) and sets
			// pointer y to 105, and leaving undoes the offset and sets it to 135. level4 applies
			// the same undo when car 1 is hit in sniper view.
			if (param.sniperflag) {
				param.sniperflag = false;
				param.chakraX1 += 30;
				param.chakraY1 += 5;
				param.pointerY = 135;
			} else {
				param.sniperflag = true;
				param.chakraX1 -= 30;
				param.chakraY1 -= 5;
				param.pointerY = 105;
			}
		}
		if (param.keylockFlag || param.msgFlag) {
			return;
		}
		switch (getGameAction(keyCode)) {
			case Canvas.UP:
				upKeyFlag = true;
				// In levels 3 and 5 a direction latches exactly one pressed flag and clears the
				// other three, so the pointer moves one way at a time.
				if (param.level == 3 || param.level == 5) {
					upKeyPressedFlag = true;
					leftKeyPressedFlag = false;
					rightKeyPressedFlag = false;
					downKeyPressedFlag = false;
				}
				break;
			case Canvas.DOWN:
				downKeyFlag = true;
				if (param.level == 3 || param.level == 5) {
					downKeyPressedFlag = true;
					leftKeyPressedFlag = false;
					rightKeyPressedFlag = false;
					upKeyPressedFlag = false;
				}
				break;
			case Canvas.LEFT:
				// In levels 3 and 5 a sideways key cancels a shot in flight and recomputes the
				// facing. In levels 1 and 4 it restarts the firing animation count and sets the
				// held flag that run reads.
				if (param.level == 3 || param.level == 5) {
					if (param.arrowRunFlag) {
						param.arrowRunFlag = false;
					}
					leftKeyPressedFlag = true;
					rightKeyPressedFlag = false;
					upKeyPressedFlag = false;
					downKeyPressedFlag = false;
					setPlayerDirection();
				} else {
					playerFireCount = 0;
					leftKeyFlag = true;
				}
				break;
			case Canvas.RIGHT:
				if (param.level == 3 || param.level == 5) {
					if (param.arrowRunFlag) {
						param.arrowRunFlag = false;
					}
					rightKeyPressedFlag = true;
					leftKeyPressedFlag = false;
					upKeyPressedFlag = false;
					downKeyPressedFlag = false;
					setPlayerDirection();
				} else {
					playerFireCount = 0;
					rightKeyFlag = true;
				}
				break;
			case Canvas.FIRE:
				// This condition covers every level from 1 to 5. A shot is refused only while a
				// game-over, level-complete or congratulation screen is up.
				if (param.level == 3 || param.level == 5 || param.level == 1 || param.level == 2 || param.level == 4) {
					if (!param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag) {
						param.fireFlag = true;
						if (param.level == 4 || param.level == 1) {
							fireflag = true;
						}
						// Outside levels 3 and 5 the keys stay locked after a shot until run
						// handles screenWaitFlag, so the aim cannot move while the bullet flies
						// and the result shows.
						if (param.level != 3 && param.level != 5) {
							param.keylockFlag = true;
						}
						playerFireCount = 0;
						param.arrowRunFlag = true;
						// The bullet climbs this many pixels per frame in level1 and level4.
						param.powerValue = 22;
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Shows an "Info" alert in place of the current screen and then sleeps two seconds on the
	 * calling thread. An interrupt during the sleep is ignored.
	 */
	public void setstring(String s) {
		Alert alr = new Alert("Info");
		alr.setString("" + s);
		midlet.display.setCurrent(alr);
		try {
			Thread.sleep(2000);
		} catch (Exception e) {
		}
	}

	/**
	 * Marks the game paused, stops sounds 2 to 5 and clears threadflag. Unlike pauseGame it leaves
	 * `saving` alone, so run does not take its save branch.
	 */
	public void hideNotify() {
		if (!param.ispaused) {
			param.ispaused = true;
		}
		midlet.stopSound(2);
		midlet.stopSound(3);
		midlet.stopSound(4);
		midlet.stopSound(5);
		threadflag = false;
	}

	/**
	 * Loads the images for param.level. bar, bird, player and the pointers are loaded only when
	 * null, so they carry over until nullImages clears them; background and level pieces are
	 * loaded each time. Levels 3 and 5 have their own try, so a missing file there is logged and
	 * the method goes on. No branch loads anything for level 2.
	 */
	public void createImage() {
		try {
			if (bar == null) {
				bar = Image.createImage("/bar.png");
			}
			if (bird == null) {
				bird = Image.createImage("/bird.png");
			}
			if (param.level == 1) {
				// The old background is dropped before the new one is decoded, so both are not
				// held at once.
				back = null;
				back = Image.createImage("/back1.png");
				if (player == null)
				{
				player = Image.createImage("/new/ch.png");
				}
				chakra1 = Image.createImage("/target1.png");
				if (pointer == null)
				{
				pointer = Image.createImage("/zoom.png");
				}
				blood = Image.createImage("/crack.png");
				arrow2 = Image.createImage("/new/herobullet.png");
			} else if (param.level == 3 || param.level == 5) {
				try {
					back = null;
					if (param.level == 3) {
						back = Image.createImage("/back2.png");
						enemyGenerateImage = Image.createImage("/new/vilen.png");
						enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
						containerImage = Image.createImage("/new/contenner.png");
						container2Image = Image.createImage("/new/contenner-2.png");
						truckImage = Image.createImage("/new/truck.png");
						enemyDiedAnimationImage = Image.createImage("/new/vilen-death.png");
					} else {
						back = Image.createImage("/new/bg.png");
						flagImage = Image.createImage("/new/flag.png");
						leftBoxImage = Image.createImage("/new/boxes.png");
						rightBoxImage = Image.createImage("/new/boxes-right.png");
						centerImage = Image.createImage("/new/center.png");
						enemyGenerateImage = Image.createImage("/new/don.png");
						// Level 5 uses one sprite for both enemy image fields, so gate 2 looks the
						// same as the other gates.
						enemyGenerateImage1 = enemyGenerateImage;
						enemyDiedAnimationImage = Image.createImage("/new/don-death.png");
					}
					if (player == null)
					{  
					player = Image.createImage("/new/ch.png");
					}
					blast = Image.createImage("/blast.png");
					if (pointerImage == null)
					{
					pointerImage = Image.createImage("/zoom.png");
					}
					enemyBulletImage = Image.createImage("/pointer.png");
					playerBulletImage = Image.createImage("/new/herobullet.png");
					buildingImage = Image.createImage("/new/ship-part.png");
					enemyDiedAnimationImage1 = Image.createImage("/new/vilen-death1.png");
					enemyFireImage = Image.createImage("/new/vilen-fire.png");
				} catch (Exception e) {
					System.out.println("ex in level 3 creation");
				}
			} else if (param.level == 4) {
				back = null;
				back = Image.createImage("/back3.png");
				if (player == null)
				{
				player = Image.createImage("/new/ch.png");
				}
				if (pointer == null)
				{
				// Level 1 loads zoom.png into the same field. checkLCG calls nullImages before
				// createImage, so each level change reloads pointer with its own file.
				pointer = Image.createImage("/pointer.png");
				}
				chakra1 = Image.createImage("/car1.png");
				chakra2 = Image.createImage("/car2.png");
				chakra3 = Image.createImage("/car3.png");
				sniper = Image.createImage("/sniper.png");
				blood = Image.createImage("/blood.png");
				tyrelarge = Image.createImage("/tyre1.png");
				arrow2 = Image.createImage("/new/herobullet.png");
				
			}
		} catch (Exception e) {
			System.out.println("ex in game createimage");
		}
	}

	/**
	 * Drops references to most level images and then asks for garbage collection, so checkLCG can
	 * load the next level's set. Fields not listed here, such as pointerImage, dataform and the
	 * level 5 flag and box images, keep their images, and createImage reuses those that it guards
	 * with a null check.
	 */
	public void nullImages() {
		bar = null;
		player = null;
		bird = null;
		lcgimage = null;
		pointer = null;
		back = null;
        playerBulletImage=null;
        plyaerFireImage1=null;
            panelarrow=null;
			blast = null;
			enemyBulletImage = null;
			playerBulletImage = null;
			containerImage = null;
			truckImage = null;
			enemyGenerateImage = null;
			enemyGenerateImage1 = null;
			buildingImage = null;
			enemyDiedAnimationImage = null;
			enemyDiedAnimationImage1 = null;
			enemyFireImage = null;
			plyaerFireImage1 = null;
			plyaerFireImage2 = null;
			plyaerFireImage3 = null;
            chakra1 = null;
            chakra2 = null;
            chakra3 = null;
            sniper = null;
            blood = null;
            tyrelarge = null;
            fire = null;
            arrow2 = null;
		 System.gc();
	}

	/**
	 * Runs each time the canvas becomes visible. It returns to full screen, has the main menu and
	 * form drop their images, resets the clock base and digits, allows one OK press again and
	 * unpauses. The game thread is created on the first showing only; later showings wake it with
	 * notify from wherever it waits.
	 */
	public void showNotify() {
		setFullScreenMode(true);
		midlet.mainmenu.nullImages();
		midlet.form.nullImage();
		threadflag = true;
		// Restarting the base time means the first clock step after a return measures only from
		// now, not from when the canvas was hidden.
		time1 = System.currentTimeMillis();
		getTime();
		okFlag = true;
		param.ispaused = false;
		if (myThread == null) {
			myThread = new Thread(this);
			myThread.start();
		} else {
			try {
				synchronized (this) {
					notify();
				}
			} catch (Exception e) {
			}
		}
	}

	public void level1() {
		// Mtime is a frame countdown that stops while the intro message shows. The display value
		// is Mtime / 15, printed as time / 60 and time % 60. Example: Mtime 1800 gives time 120
		// and "Time 2:0".
		if (!param.msgFlag && param.Mtime > 0) {
			param.Mtime--;
		}
		time = param.Mtime / 15;
		// move the target to a new random spot every 100 ticks until it is hit
		if ((param.Mtime%100)==0 && !param.blood1flag) {
			// The target is placed within the pointer's own limits, so the pointer can always
			// reach it.
			param.chakraX1 = random.next(param.pointerLeftLimit, param.pointerRightLimit);
			param.chakraY1 = random.next(param.pointerTopLimit, param.pointerBottomLimit);
		}
		// The zoom blinks when the pointer's centre point, offset (5, 5) from pointerX/pointerY as
		// in level1paint, lies inside the target image.
		if(detection(param.chakraX1,param.chakraY1,chakra1.getWidth(),chakra1.getHeight(),param.pointerX+5,param.pointerY+5))
		{
		zoomblinkflag=true;
		}
		else
		{
		zoomblinkflag=false;
		}
		// Each hit adds 100, so 1000 means ten hits. The level completes on the 21st frame after
		// that. Because levelCompleteFlag is already set, checkLCG skips its score test.
		if (param.hitcount == 1000) {
			endcounter++;
			if(endcounter>20)
			{
			param.levelCompleteFlag = true;
			checkLCG();
			}
		} else if (param.Mtime == 0) {
			param.gameOverFlag = true;
			checkLCG();
		}
		// Firing animation: playerno1 counts up each frame and at 7 is reset to 3, so a later
		// shot's wind-up lasts 4 frames before the bullet flight phase begins.
		if (param.fireFlag) {
            param.counter++;
            param.playerno1++;
                 
            if(param.playerno1 >=7){                 
                param.playerNo = 1;
                param.playerno1=3;
                param.fireFlag=false;
                param.counter = 0;
                param.arrowRunFlag = true;
            }
        } else if (param.arrowRunFlag) {
            // The bullet climbs powerValue pixels per frame until it reaches the pointer. It then
            // snaps to pointerY + 5 and sets checkColideFlag for run. Example: arrowY 200,
            // pointerY 120, step 22 gives 178, 156, 134, 112, so it stops after four frames at
            // 125.
            param.arrowY -= param.powerValue;
            fireflag=false;
            if (param.arrowY <= param.pointerY) {
                param.arrowRunFlag = false;
                param.arrowY = param.pointerY+5;
                param.checkColideFlag=true;
           		}
        	}
	}

	/**
	 * Game logic for levels 3 and 5. It spawns a single enemy at one of five gates when one is
	 * requested, moves the pointer 6 pixels per frame from the latched keys, checks aim and shots,
	 * and updates the facing. In an end state it counts frames and calls checkLCG.
	 */
	public void level3() {
		if (!param.gameOverFlag && !param.levelCompleteFlag) {
			if (generateEnemyFlag[0] && !enemyBornFlag[0]) {
				// With no enemies left the gate and position are not picked again, but the enemy
				// is still marked born below.
				if(totalEnemyNo > 0)  {  
				gateNo[0] = randomNo();
				if (param.level == 3) {
					switch (gateNo[0]) {
						case 0:
							enemyX[0] = 149;
							enemyY[0] = 128;
							break;
						case 1:
							enemyX[0] = -10;
							enemyY[0] = 110;
							break;
						case 2:
							enemyX[0] = 128;
							enemyY[0] = 62;
							break;
						case 3:
							enemyX[0] = 280;
							enemyY[0] = 91;
							break;
						case 4:
							enemyX[0] = 302;
							enemyY[0] = 144;

							break;
						default:
							break;
					}
				} else {
					switch (gateNo[0]) {
						case 0:
							enemyX[0] = 169;
							enemyY[0] = 129;
							break;
						case 1:
							enemyX[0] = -10;
							enemyY[0] = 115;
							break;
						case 2:
							enemyX[0] = 71;
							enemyY[0] = 97;
							break;
						case 3:
							enemyX[0] = 234;
							enemyY[0] = 102;
							break;
						case 4:
							enemyX[0] = 334;
							enemyY[0] = 118;

							break;
						default:
							break;
					}
				}
				}
				// enemyBornTime starts the timer that drawEnemy (3 s) and drawEnemyLevel5 (2 s)
				// check before the enemy fires.
				enemyBornFlag[0] = true;
				enemyBornTime[0] = System.currentTimeMillis();		
				generateEnemyFlag[0] = false;
			}
			// Right limit is the screen width less one pointer frame (the strip has three frames).
			// Down limit is width / 2 plus twice the pointer height; example width 320 with a
			// 30-pixel pointer gives 220.
			if (rightKeyPressedFlag && param.pointerX < width - (pointerImage.getWidth() / 3)) {
				param.pointerX += 6;
			}
			if (leftKeyPressedFlag && param.pointerX > 0) {
				param.pointerX -= 6;
				if (param.pointerX < 0) {
					param.pointerX = 0;
				}
			}
			if (upKeyPressedFlag && param.pointerY > 0) {
				param.pointerY -= 6;
				if (param.pointerY < 0) {
					param.pointerY = 0;
				}
			}
			// The up and left steps are clamped to 0; right and down stop stepping once past their
			// limit.
			if (downKeyPressedFlag && param.pointerY < (width / 2) + 2 * pointerImage.getHeight()) {
				param.pointerY += 6;
			}
			// The enemy's anchor point, which its sprites are drawn around, must lie inside one
			// pointer frame placed at pointerX, pointerY.
			boolean aimedAtEnemy = detection(param.pointerX, param.pointerY, pointerImage.getWidth() / 3, pointerImage.getHeight(), enemyX[0], enemyY[0]);

			if (aimedAtEnemy) {
				// While aimed, blinkCount cycles 0, 1, 2, 0, and level3paint draws that pointer
				// frame.
				if (blinkCount < 2) {
					blinkCount++;
				} else {
					blinkCount = 0;
				}
				// A shot while aimed kills at once in level 3 (enemyDied_INIT runs once, guarded
				// by enemyDiedAnimation). In level 5 it only sets enemyDontFireFlag, and the kill
				// is counted when the enemy retreats.
				if (param.arrowRunFlag) {
					if (param.level == 3) {
						if (!enemyDiedAnimation[0]) {
							enemyDied_INIT();
						}
					} else {
						enemyDontFireFlag = true;
					}
				}
			} else {
				blinkCount = 0;
			}
			// setting player direction
			setPlayerDirection();
		}
		// In an end state this adds one to counter and checkLCG adds another, so in levels 3 and 5
		// the 60-count delay passes in about half as many frames.
		if (param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag) {
			param.counter++;
			checkLCG();
		}
	}
	/**
	 * One-element static arrays hold the state of the single enemy on screen. They are shared by
	 * every instance of the class, restored by initRms and reset by clearPlayedDataOnLCG.
	 */
	static long enemyBornTime[] = {0};
	static boolean enemyBornFlag[] = {false};
	static int gateNo[] = {0};
	static boolean generateEnemyFlag[] = {false};
	static int enemyFireBlinkCount[] = {0};
	static int enemyX[] = {0};
	static int enemyY[] = {0};
	static boolean enemyArrowRunFlag[] = {false};
	static boolean enemyDiedAnimation[] = {false};
	boolean reverEnemyAnimationFlag[] = {false};
	boolean enemyReachedFlag[] = {false};
	private static int enemyDiedAnimationCount[] = {0};
	boolean hurtPlayerFlag[] = {false};
	Random random1 = new Random();
	static int tempCounter = 0;
	/**
	 * Enemies left to kill. Level 3 completes and level 5 congratulates when it reaches 0, and the
	 * level 5 bar draws 2 pixels per enemy.
	 */
	static int totalEnemyNo = 25;
	/**
	 * Column 0 to 5 of the player's firing frames. paint advances it during a shot and the level
	 * painters reset it when no shot is running.
	 */
	static int playerFireCount;
	private Image enemyDiedAnimationImage;
	int truckImageY = 132;
	int containerImageY = 67;
	int buildingImageX = 114;
	int buildingImageY = 43;
	int container2ImageX = 119;
	int container2ImageY = 117;
	Image enemyGenerateImage;
	Image buildingImage;
	/**
	 * Lives left. playerLifeLost_INIT ends the game when an unhit enemy fires with one life or
	 * fewer left.
	 */
	static int playerLifeCounter = 5;

	/**
	 * Counts the enemy as killed when the facing matches its gate, a shot is running and the enemy
	 * is not firing: gate 0 needs the middle facing (1), gates 1 and 2 the left (0), gates 3 and 4
	 * the right (2). Any exception is swallowed.
	 */
	public void checkFiringResult() {
		try {
			if (!enemyDiedAnimation[0]) {
				switch (gateNo[0]) {
					case 0:
						if (param.playerNo == 1 && param.arrowRunFlag && !enemyArrowRunFlag[0]) {
							enemyDied_INIT();
						}
						break;
					case 1:
						if (param.playerNo == 0 && param.arrowRunFlag && !enemyArrowRunFlag[0]) {
							enemyDied_INIT();
						}
						break;
					case 2:
						if (param.playerNo == 0 && param.arrowRunFlag && !enemyArrowRunFlag[0]) {
							enemyDied_INIT();
						}
						break;
					case 3:
						if (param.playerNo == 2 && param.arrowRunFlag && !enemyArrowRunFlag[0]) {
							enemyDied_INIT();
						}
						break;
					case 4:
						if (param.playerNo == 2 && param.arrowRunFlag && !enemyArrowRunFlag[0]) {
							enemyDied_INIT();
						}
						break;
					default:
						break;
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Level 3 firing phase. On enemyFireBlinkCount 0 and 1 it draws the fire sprite and flags the
	 * red hurt flash once. On the third call it draws the enemy and calls playerLifeLost_INIT for
	 * any gate 0 to 4, clearing the reverse flag so drawEnemy takes over again.
	 */
	public void reverseEnemy(Graphics g) {
		if (enemyFireBlinkCount[0] <= 1) {
			cropImage(g, enemyFireImage,
					enemyFireImage.getWidth() / 2, enemyFireImage.getHeight(), enemyX[0] - enemyFireImage.getWidth() / 4, enemyY[0] - enemyFireImage.getHeight() / 2, 0, false);
			enemyFireBlinkCount[0]++;
			if (enemyFireBlinkCount[0] == 1) {
				hurtPlayerFlag[0] = true;
			}
		} else {
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
			// All five gates take the same action; a gate outside 0 to 4 leaves the reverse flag
			// set.
			switch (gateNo[0]) {
				case 0:
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
					break;
				case 1:
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
					break;
				case 2:
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
					break;
				case 3:
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
					break;
				case 4:
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Level 5 firing phase. The fire sprite and hurt flash are skipped when the enemy was hit.
	 * After two frames the enemy walks 5 pixels per frame back toward its entry point, shown in
	 * its death frame if hit, and calls playerLifeLost_INIT once past the gate's limit. Example
	 * gate 0: it retreats downward from about y 94 until y is over 125.
	 */
	public void reverseEnemyLevel5(Graphics g) {
		if (enemyFireBlinkCount[0] <= 1) {
			if (!enemyDontFireFlag) {
				cropImage(g, enemyFireImage,
						enemyFireImage.getWidth() / 2, enemyFireImage.getHeight(), enemyX[0] - enemyFireImage.getWidth() / 4, enemyY[0] - enemyFireImage.getHeight() / 2, 0, false);
			}
			enemyFireBlinkCount[0]++;
			if (enemyFireBlinkCount[0] == 1 && !enemyDontFireFlag) {
				hurtPlayerFlag[0] = true;
			}
		} else {
			switch (gateNo[0]) {
				case 0:
					if (enemyY[0] <= 125) {
						enemyY[0] = enemyY[0] + 5;
						enemyGenerateImageNo = 0;
						if (!enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
						// The cover image is drawn after the enemy so the enemy appears to go
						// behind it.
						g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.LEFT | Graphics.TOP);
					} else {
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
					break;
				case 1:
					if (enemyX[0] >= 0) {
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if (!enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
					} else {
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
					break;
				case 2:
					if (enemyX[0] >= 72) {
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if (!enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
						g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.LEFT | Graphics.TOP);
					} else {
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
					break;
				case 3:
					if (enemyX[0] <= 232) {
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if (!enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
						g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.LEFT | Graphics.TOP);
					} else {
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
					break;
				case 4:
					if (enemyX[0] <= 324) {
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if (!enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
					} else {
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Level 3 enemy when not firing: it walks 5 pixels per frame from its gate's spawn point and
	 * is drawn behind that gate's cover. Once past the stop mark it shows frame 1, sets
	 * enemyReachedFlag and, 3 seconds after being born, starts the firing phase. Example gate 1:
	 * from x -10 it steps while x <= 12, reaching 15 after five frames.
	 */
	public void drawEnemy(Graphics g) {
		if (!reverEnemyAnimationFlag[0]) {
			switch (gateNo[0]) {
				case 0:
					if (enemyX[0] <= 177) {
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.LEFT | Graphics.TOP);
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.LEFT | Graphics.TOP);
						// Whole seconds since birth, by integer division: 2999 ms still counts as
						// 2.
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				case 1:
					if (enemyX[0] <= 12) {
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				case 2:
					if (enemyX[0] >= 102) {
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.LEFT | Graphics.TOP);
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0]) {
							cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.LEFT | Graphics.TOP);
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				case 3:
					if (enemyX[0] >= 249) {
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(containerImage, width - containerImage.getWidth(), containerImageY, Graphics.LEFT | Graphics.TOP);
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(containerImage, width - containerImage.getWidth(), containerImageY, Graphics.LEFT | Graphics.TOP);
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				case 4:
					if (enemyX[0] >= 262) {
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(truckImage, width - truckImage.getWidth(), truckImageY, Graphics.LEFT | Graphics.TOP);
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(truckImage, width - truckImage.getWidth(), truckImageY, Graphics.LEFT | Graphics.TOP);
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				default:
					break;
			}
		}
	}
	/**
	 * Top-left corners of the level 5 cover images: the centre crate for gate 0, the left boxes
	 * for gate 2 and the right boxes for gate 3.
	 */
	int centerBoxX = 157;
	int centerBoxY = 120;
	int leftBoxX = 60;
	int leftBoxY = 79;
	int rightBoxX = 211;
	int rightBoxY = 87;
	Image sniper;
	Image blood;
	Image tyrelarge;
	Image fire;
	boolean tyreflag3;
	/**
	 * Offsets from each car's corner to where the blood image is drawn. check uses the second and
	 * third pairs, with the window sizes below, as the hit areas: cars 1 and 2 share
	 * bloodX2/bloodY2 and windowwidth1/windowheight1, and car 3 uses the third set.
	 */
	int bloodX1;
	int bloodX2;
	int bloodX3;
	int bloodY1;
	int bloodY2;
	int bloodY3;
	int windowwidth1;
	int windowwidth2;
	int windowheight1;
	int windowheight2;
	/**
	 * Offset from the pointer to the top-left of the sniper scope image; level4paint blacks out
	 * the screen around the scope.
	 */
	int sniperX;
	int sniperY;
	int fireX;
	int fireY;
	int tyreX1;
	int tyreX2;
	int tyreY;
	/**
	 * Display time, Mtime / 15, set by level1 and level4.
	 */
	int time;
	/**
	 * Set when a shot is fired in levels 1 and 4 and cleared as soon as the bullet starts to
	 * climb.
	 */
	boolean fireflag;
	int chakra4X1;
	int chakra4Y1;
	int chakra4X2;
	int chakra4Y2;
	int chakra4X3;
	int chakra4Y3;
	Image chakra3;
	/**
	 * Pointer vertical limits for level 4, with (T) and without (F) the sniper view; level4 copies
	 * the pair it needs into param each frame.
	 */
	int BottomLimitsniperT;
	int TopLimitsniperT;
	int BottomLimitsniperF;
	int TopLimitsniperF;

	/**
	 * Level 5 version of drawEnemy, with different stop marks and a 2-second delay. Once the enemy
	 * has been hit (enemyDontFireFlag), the standing pose is replaced by the first death frame.
	 */
	public void drawEnemyLevel5(Graphics g) {
		if (!reverEnemyAnimationFlag[0]) {
			switch (gateNo[0]) {
				case 0:
					if (enemyY[0] >= 95) {
						enemyY[0] = enemyY[0] - 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.LEFT | Graphics.TOP);
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
						g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.LEFT | Graphics.TOP);
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				case 1:
					if (enemyX[0] <= 20) {
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				case 2:
					if (enemyX[0] <= 89) {
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.LEFT | Graphics.TOP);
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
						g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.LEFT | Graphics.TOP);
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				case 3:
					if (enemyX[0] >= 210) {
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
						g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.LEFT | Graphics.TOP);
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
						g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.LEFT | Graphics.TOP);
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				case 4:
					if (enemyX[0] >= 295) {
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						}
					} else {
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if (!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag) {
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
						} else {
							cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, 0, false);
						}
						if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Maps death animation step 0 to 9 onto strip frames 0, 0, 0, 1, 2, 3, 4, 5, 5, 5, holding the
	 * first and last frames for three steps each. Any other step gives 0.
	 */
	private int seqNo(int no) {
		int num = 0;
		switch (no) {
			case 0:
				num = 0;
				break;
			case 1:
				num = 0;
				break;
			case 2:
				num = 0;
				break;
			case 3:
				num = 1;
				break;
			case 4:
				num = 2;
				break;
			case 5:
				num = 3;
				break;
			case 6:
				num = 4;
				break;
			case 7:
				num = 5;
				break;
			case 8:
				num = 5;
				break;
			case 9:
				num = 5;
				break;
			default:
				break;
		}
		return num;
	}

	/**
	 * Death animation over ten paints: step 0 to 9 picks the frame through seqNo from a six-frame
	 * strip, gate 2 using its own strip. On the next paint it resets and sets generateEnemyFlag so
	 * level3 spawns the next enemy.
	 */
	private void drawEnemyDiedAnimation(Graphics g) {
		if (enemyDiedAnimationCount[0] <= 9) {
			int no = seqNo(enemyDiedAnimationCount[0]);
			if (gateNo[0] != 2) {
				// Frame width is image width / 6, and the x offset of width / 12 is half a frame,
				// so the frame is centred on enemyX.
				cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, no, false);
			} else {
				cropImage(g, enemyDiedAnimationImage1, enemyDiedAnimationImage1.getWidth() / 6, enemyDiedAnimationImage1.getHeight(), enemyX[0] - enemyDiedAnimationImage1.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage1.getHeight() / 2, no, false);
			}
			enemyDiedAnimationCount[0]++;
		} else {
			generateEnemyFlag[0] = true;
			enemyDiedAnimation[0] = false;
			enemyDiedAnimationCount[0] = 0;
			enemyBornFlag[0] = false;
		}
	}

	/**
	 * Ends the enemy's firing phase. In level 3 the same enemy stays and its timer restarts, so it
	 * fires again 3 seconds later. In level 5 a new enemy is requested. In both, the fire counter,
	 * reached flag and hit flag are reset for the next cycle.
	 */
	private void playerLifeLost_INIT() {
		enemyArrowRunFlag[0] = false;
		if (param.level == 3) {
			// Restarting enemyBornTime means drawEnemy's 3-second wait starts again for the same
			// enemy.
			enemyBornTime[0] = System.currentTimeMillis();
		} else {
			generateEnemyFlag[0] = true;
			enemyBornTime[0] = 0;
			enemyBornFlag[0] = false;
			// On level 5, a retreat after the enemy was hit counts as a kill: +100 score and one
			// fewer enemy. The kill that brings the count to zero sets the congratulation state.
			if (enemyDontFireFlag) {
				param.maxscore += 100;
				totalEnemyNo--;
				if (totalEnemyNo == 0) {
					param.contragtulationFlag = true;
				}
			}
		}
		tempCounter = 0;
		// An enemy that was not hit ends the game when one life or fewer remains, and otherwise
		// costs a life.
		if (playerLifeCounter <= 1 && !enemyDontFireFlag) {
			param.gameOverFlag = true;
		} else if (!enemyDontFireFlag) {
			playerLifeCounter--;
		}
		// A zero count makes the next firing phase start with the fire sprite and hurt flash
		// again.
		enemyFireBlinkCount[0] = 0;
		enemyReachedFlag[0] = false;
		enemyDontFireFlag = false;
	}

	/**
	 * Records a kill. The kill that reaches 0 completes level 3 or, in level 5, sets
	 * congratulations. Only level 3 plays the death animation, which then requests the next enemy.
	 */
	private void enemyDied_INIT() {
		totalEnemyNo--;
		if (totalEnemyNo == 0) {
			if (param.level == 3) {
				param.levelCompleteFlag = true;
			} else {
				param.contragtulationFlag = true;
			}
		}
		if (param.level == 3) {
			enemyDiedAnimation[0] = true;
		}
		enemyReachedFlag[0] = false;
	}

	/**
	 * Resets the static enemy state so the next level or game starts with 25 enemies, 5 lives and
	 * no enemy on screen. generateEnemyFlag is set so level3 spawns one on its first frame.
	 */
	public void clearPlayedDataOnLCG() {
		playerFireCount = 0;
		enemyBornTime[0] = 0;
		enemyBornFlag[0] = false;
		gateNo[0] = 0;
		totalEnemyNo = 25;
		generateEnemyFlag[0] = true;
		playerLifeCounter = 5;
		enemyGenerateImageNo = 0;
		enemyImageNo = 0;
		enemyFireBlinkCount[0] = 0;
		enemyX[0] = 0;
		enemyY[0] = 0;
		enemyArrowRunFlag[0] = false;
		enemyDiedAnimation[0] = false;
		hurtPlayerFlag[0] = false;
	}

	public void level4() {
		// pointer limits depend on whether the sniper view is active
		if (param.sniperflag) {
			param.pointerBottomLimit = BottomLimitsniperT;
			param.pointerTopLimit = TopLimitsniperT;
		} else {
			param.pointerBottomLimit = BottomLimitsniperF;
			param.pointerTopLimit = TopLimitsniperF;
		}
		// Same frame countdown and display time as level 1.
		if (!param.msgFlag && param.Mtime > 0) {
			param.Mtime--;
		}
		time=param.Mtime/15;
		// A hit on car 1 in sniper view leaves the view, undoing the (-30, -5) shift. Unlike the
		// LSK toggle, pointer y is left where it is.
		if (param.blood1flag && param.sniperflag) {
			param.sniperflag = false;
			param.chakraX1 += 30;
			param.chakraY1 += 5;
		}

		// Three hits of 100 each. The level completes after more than 40 further frames.
		if (param.hitcount == 300) {
			endcounter++;
			if(endcounter>40)
			{
			param.levelCompleteFlag = true;
			checkLCG();
			// levelCompleteFlag can only be false here when checkLCG has just finished the delay
			// and cleared it; doneFlag then keeps the cars still.
			if(!param.levelCompleteFlag)
			{
			param.doneFlag=true;
			}
		}} else if (param.Mtime == 0) {
			param.gameOverFlag = true;
			checkLCG();
		}
		if (!param.doneFlag) {         //car1
			// Each car moves left 6 pixels per frame. In the frame its x drops below minus its own
			// width, the reverse flag is set and, since x is then under targetRightLimit, the car
			// jumps to just past the right edge. A car that has been hit is not moved back, so it
			// stays off-screen. Example width 320, car 80 wide: at x -78 it steps to -84, and in
			// that frame it reappears at 360.
			if (param.chakraX1 > -chakra1.getWidth() && !param.targetReverseFlag1) {
				param.chakraX1 -= 6;
			} else if (!param.targetReverseFlag1) {
				param.targetReverseFlag1 = true;
			}
			if (param.chakraX1 < targetRightLimit && param.targetReverseFlag1) {
				param.carstopcount1 = 0;
				if (!param.blood1flag) {
					param.chakraX1 = width + (chakra1.getWidth() / 2);
				}
				param.targetReverseFlag1 = false;
			}   //car2
			if (param.chakraX2 > -chakra2.getWidth() && !param.targetReverseFlag2) {
				param.chakraX2 -= 6;
			} else if (!param.targetReverseFlag2) {
				param.targetReverseFlag2 = true;
			}
			if (param.chakraX2 < targetRightLimit && param.targetReverseFlag2) {
				param.carstopcount2 = 0;
				if (!param.blood2flag) {
					param.chakraX2 = width + (chakra2.getWidth() / 2);
				}
				param.targetReverseFlag2 = false;
			}   //Car 3
			// Toggles every frame, so the tyre overlay on car 3 is drawn on alternate paints.
			tyreflag3 = !tyreflag3;
			if (param.chakraX3 > -chakra3.getWidth() && !param.targetReverseFlag3) {
				param.chakraX3 -= 6;
			} else if (!param.targetReverseFlag3) {
				param.targetReverseFlag3 = true;
			}
			if (param.chakraX3 < targetRightLimit && param.targetReverseFlag3) {
				param.carstopcount3 = 0;
				if (!param.blood3flag) {
					param.chakraX3 = width + (chakra3.getWidth() / 2);
				}
				param.targetReverseFlag3 = false;
			}
		}
        // Same firing and bullet cycle as level 1.
        if(param.fireFlag){
            param.counter++;
            param.playerno1++;
            if(param.playerno1 >=7){
                param.playerNo = 1;
                param.playerno1=3;
                param.fireFlag=false;
                param.counter = 0;
                param.arrowRunFlag = true;
            }
        } else if (param.arrowRunFlag) {
            param.arrowY -= param.powerValue;
            fireflag=false;
            if (param.arrowY <= param.pointerY) {
                param.arrowRunFlag = false;
                param.arrowY = param.pointerY+5;
                param.checkColideFlag=true;
            }
        }
	}
	/**
	 * Score needed for each level, indexed by param.level: 3000 for level 1, 6000 for level 3,
	 * 7000 for levels 4 and 5.
	 */
	int levelScore[] = {0, 3000, 3000, 6000, 7000, 7000};

	/**
	 * Called when the clock runs out and each frame of an end state. If no end state is set yet,
	 * it chooses one from maxscore: below the level's target means game over and one accuracy
	 * point lost; otherwise level complete, or congratulations on level 5, and one point gained up
	 * to 10. After counter passes 60 it resets the enemy state and either ends the game or moves
	 * to the next level.
	 */
	public void checkLCG() {
		if (!param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag) {
			// Example: level 1 with maxscore 2500 when the clock stops gives 2500 < 3000, so game
			// over; 3200 gives level complete.
			if (param.maxscore < levelScore[param.level]) {
				param.gameOverFlag = true;
				if (param.accuracyValue[param.playerIndex] > 0) {
					param.accuracyValue[param.playerIndex]--;
				}
				param.timeFlag = false;
				param.keylockFlag = true;
			} else if (param.maxscore >= levelScore[param.level] && param.level < 5) {
				param.levelCompleteFlag = true;
				if (param.accuracyValue[param.playerIndex] < 10) {
					param.accuracyValue[param.playerIndex]++;
				}  
				param.timeFlag = false;
				param.keylockFlag = true;
			} else if (param.maxscore >= levelScore[param.level] && param.level == 5) {
				param.contragtulationFlag = true;
				if (param.accuracyValue[param.playerIndex] < 10) {
					param.accuracyValue[param.playerIndex]++;
				}
				param.timeFlag = false;
				param.keylockFlag = true;
			}
		}
		if (param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag) {
			param.counter++;
		}
		if (param.counter > 60) {
			clearPlayedDataOnLCG();
			param.counter = 0;
			param.thirdLevelFlag = false;
			if (param.contragtulationFlag || param.gameOverFlag) {
				endGame();
			}else if (param.levelCompleteFlag) {

				param.levelCompleteFlag = false;
				param.level++;
				// Level 2 is skipped: level 1 leads straight to level 3.
				if (param.level == 2) {
					param.level = 3;
				}
				initFlag();
				levelSetting();
				// Keys stay locked through the new level's intro message; paint unlocks them after
				// 50 message frames.
				param.keylockFlag = true;
				nullImages();
				createImage();
				param.msgFlag = true;
			}
		}
	}
	int targetLeftLimit = 80;
	int targetRightLimit = 142;
	int targetBottomLimit = 105;
	int targetTopLimit = 70;
	byte totalPower;
	boolean scoreflag = false;
	int counterValue;
	/**
	 * 0 while the enemy walks in, 1 once it stands at its mark; used as the frame of the two-frame
	 * enemy strip.
	 */
	static int enemyGenerateImageNo;
	static int enemyImageNo = 0;
	static long playerFiredTime;
	static long gateNo0FiredTime;
	static long gateNo1FiredTime;
	static long gateNo2FiredTime;
	static long gateNo3FiredTime;
	static long gateNo4FiredTime;

	/**
	 * Game loop on the thread started by showNotify. It loops while this thread is still myThread.
	 * The inner loop runs frames while not paused, and while the canvas is hidden it blocks in
	 * wait() until notified. After a pause with `saving` set, it saves or asks for a name and then
	 * blocks again.
	 */
	public void run() {
		try {
			while (Thread.currentThread() == myThread) {
				while (!param.ispaused) {
					if (threadflag) {
						// While the intro message is up no game logic runs; the loop only waits
						// and repaints.
						if (!param.msgFlag) {
							// A sound is chosen each frame from the state: game over, level
							// complete, congratulations or normal play.
							if (param.gameOverFlag) {
								midlet.playSound(3);
							} else if (param.levelCompleteFlag) {
								midlet.playSound(2);
							} else if (param.contragtulationFlag) {
								midlet.playSound(4);
							} else {
								midlet.playSound(5);
							}
							// check runs once per bullet arrival; the flag is cleared right after.
							if (param.checkColideFlag) {
								check();
								param.checkColideFlag = false;
							}
							if (param.level == 1) {
								level1();
							} else if (param.level == 3 || param.level == 5) {
								level3();
							} else if (param.level == 4 && chakra1 != null) {
								level4();
							}
							// Set by the level 1 and 4 painters ten frames after a hit or miss. It
							// uses up one arrow, clears the shot's result flags and unlocks the
							// keys. In level 1 it also moves the target and restarts the crack
							// animation.
							if (param.screenWaitFlag) {
								initFlag();
								if (param.totalArrow >= 0) {
									param.totalArrow--;
								}
								param.blastFlag = false;
								param.counter = 0;
								param.screenWaitFlag = false;
								param.keylockFlag = false;
								param.doneFlag = false;
								param.lossFlag = false;
								if (param.level == 1) {
									param.chakraX1 = random.next(param.pointerLeftLimit, param.pointerRightLimit);
									param.chakraY1 = random.next(param.pointerTopLimit, param.pointerBottomLimit);
									param.blood1flag = false;
									crackcount = -1;
								}
							}
							// timeFlag goes false when the clock reaches 0:0 or checkLCG sets an
							// end state, and checkLCG then runs every frame.
							if (!param.timeFlag) {
								checkLCG();
							}
							time2 = System.currentTimeMillis();
							diff = time2 - time1;
							// Clock step. time[2] drops by diff / 9 each frame; once it is at 80
							// or less, time[1] drops by one and time[2] goes back to 99. Example:
							// 50 ms frames take 5 each, 99, 94, 89, 84, 79, so time[1] ticks every
							// fourth frame. When time[1] reaches 0 it borrows from time[0], and
							// the clock stops when both are 0.
							if ((diff >= 1) && param.timeFlag && ((!param.doneFlag && !param.lossFlag && (param.level != 3 && param.level != 5)) || (!param.waterFlag && (param.level == 3 || param.level == 5)))) {
								param.time[2] -= diff / 9;
								if (param.time[2] <= 80) {
									param.time[1]--;
									if (param.time[1] <= 0) {
										if (param.time[0] > 0) {
											param.time[0]--;
											param.time[1] = 60;
										}
									}
									param.time[2] = 99;
								}
								if (param.time[0] == 0 && param.time[1] == 0) {
									param.time[2] = 0;
									param.timeFlag = false;
								}
								// Moves the base up to time2, so the next step measures from this
								// frame.
								time1 += diff;
								getTime();
								// The bird crosses the screen 4 pixels per clock step and wraps
								// back to -40 past x 260.
								if (param.birdX < 260) {
									param.birdX = param.birdX + 4;
								} else {
									param.birdX = -40;
								}
								// powerNo bounces between 1 and totalPower: it climbs until
								// totalPower, then reverseFlag makes it fall back to 1.
								if (param.powerNo < totalPower && !param.reverseFlag) {
									param.powerNo++;
								} else {
									param.reverseFlag = true;
								}
								if (param.powerNo > 1 && param.reverseFlag) {
									param.powerNo--;
								} else {
									param.reverseFlag = false;
								}
								param.birdNo++;
								if (param.birdNo >= 3) {
									param.birdNo = 0;
								}
							}
							// Levels 1 and 4 move the pointer 3 pixels per frame while a direction
							// is held and no bullet is in flight. A step that passes a limit is
							// undone, so the pointer stays at its last in-range spot. Sideways
							// steps also move the player and bullet so they stay lined up with the
							// pointer.
							if (upKeyFlag) {
								if (!param.arrowRunFlag && param.level != 3 && param.level != 5) {
									param.pointerY -= 3;
									if (param.pointerY < param.pointerTopLimit) {
										param.pointerY += 3;
									}
								}
							} else if (downKeyFlag) {
								if (!param.arrowRunFlag && param.level != 3 && param.level != 5) {
									param.pointerY += 3;
									if (param.pointerY > param.pointerBottomLimit) {
										param.pointerY -= 3;
									}
								}
							} else if (leftKeyFlag) {
								if (!param.arrowRunFlag && param.level != 3 && param.level != 5) {
									if (param.level != 3 && param.level != 5) {
										param.pointerX -= 3;
										param.playerX -= 3;
										param.arrowX -= 3;
										if (param.pointerX < param.pointerLeftLimit) {
											param.pointerX +=  3;
											param.playerX += 3;
											param.arrowX += 3;
										}
									}
								}
							} else if (rightKeyFlag) {
								if (!param.arrowRunFlag && param.level != 3 && param.level != 5) {
									if (param.level != 3 && param.level != 5) {
										param.pointerX += 3;
										param.playerX += 3;
										param.arrowX += 3;
										if (param.pointerX > param.pointerRightLimit) {
											param.pointerX -= 3;
											param.playerX -= 3;
											param.arrowX -= 3;
										}
									}
								}
							}
						}
						// The wait is inside synchronized(this) as wait() requires; a notify from
						// showNotify can end it early.
						try {
							synchronized (this) {
								wait(speed);
							}
						} catch (Exception e) {
						}
						repaint();
					} else {
						try {
							synchronized (this) {
								wait();
							}
						} catch (Exception e) {
						}
					}
				}
				// If the game is still running, the state is saved so it can be resumed. If it
				// ended and maxscore beats the fifth high score, the name form is shown and
				// commandAction resumes the midlet; otherwise the midlet resumes at once. The
				// thread then waits for the next showNotify.
				if (saving) {
					scoreflag = false;
					param.keylockFlag = false;
					if (!param.gameOverFlag && !param.contragtulationFlag) {
						param.saveParamsToDB();
					} else {
						if (param.maxscore > param.highScores[4]) {
							midlet.display.setCurrent(form1);
							scoreflag = true;
						}
					}
					if (!scoreflag) {
						midlet.resumeMidlet();
					}
					saving = false;
					try {
						synchronized (this) {
							wait();
						}
					} catch (Exception e) {
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Two digits, tens then units, for each of the three clock fields, filled by getTime.
	 */
	public byte[] timeArr = new byte[6];
	Image dataform;

	/**
	 * Splits each clock field into tens and units. Example: time {5, 42, 7} gives {0, 5, 4, 2, 0,
	 * 7}.
	 */
	public void getTime() {
		if (param.time[0] < 10) {
			timeArr[0] = 0;
			timeArr[1] = param.time[0];
		} else {
			timeArr[0] = (byte) (param.time[0] / 10);
			timeArr[1] = (byte) (param.time[0] % 10);
		}
		if (param.time[1] < 10) {
			timeArr[2] = 0;
			timeArr[3] = param.time[1];
		} else {
			timeArr[2] = (byte) (param.time[1] / 10);
			timeArr[3] = (byte) (param.time[1] % 10);
		}
		if (param.time[2] < 10) {
			timeArr[4] = 0;
			timeArr[5] = param.time[2];
		} else {
			timeArr[4] = (byte) (param.time[2] / 10);
			timeArr[5] = (byte) (param.time[2] % 10);
		}
	}

	/**
	 * Tests the bullet point (arrowX + 3, arrowY) against the target. In level 1 that is the
	 * target image; in level 4 it is each unhit car's window, so one bullet can hit more than one
	 * car. Each hit adds 100 to hitcount and maxscore and marks the shot done. param.score ends as
	 * the points gained by this shot. Without a hit the shot is marked lost.
	 */
	public void check() {
		param.score = param.maxscore;
		if (param.level == 1) {
			if (detection(param.chakraX1, param.chakraY1, chakra1.getWidth(), chakra1.getHeight(), param.arrowX + 3, param.arrowY)) {
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
		} else if (param.level == 4) {
			//car1
			if (!param.blood1flag && detection(param.chakraX1 + bloodX2, param.chakraY1 + bloodY2, windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)) {
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
			//car2
			if (!param.blood2flag && detection(param.chakraX2 + bloodX2, param.chakraY2 + bloodY2, windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)) {
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood2flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}//car3
			if (!param.blood3flag && detection(param.chakraX3 + bloodX3, param.chakraY3 + bloodY3, windowwidth2, windowheight2, param.arrowX + 3, param.arrowY)) {
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood3flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
		}
		param.score = param.maxscore - param.score;
		if (!param.doneFlag) {
			param.lossFlag = true;
		}
	}

	/**
	 * Point-in-rectangle test: x may touch either edge, but y must be strictly inside. Example:
	 * the rectangle (10, 20, 30, 40) rejects (40, 20) and accepts (40, 21).
	 */
	public boolean detection(int x1, int y1, int w1, int h1, int x2, int y2) {
		if (x2 >= x1 && x2 <= x1 + w1 && y2 > y1 && y2 < y1 + h1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Rectangle overlap test with strict comparisons on each axis: one rectangle's left or top
	 * edge must lie strictly inside the other's span. Example: two equal rectangles at the same
	 * origin give false, since neither x1 > x2 nor x2 > x1 holds.
	 */
	public boolean detectionS(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		if (((x1 > x2 && x1 < x2 + w2) || (x2 > x1 && x2 < x1 + w1)) && ((y1 > y2 && y1 < y2 + h2) || (y2 > y1 && y2 < y1 + h1))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Result screen: a black fill, the form background (loaded once and kept), the image for the
	 * current end state and the score. lcgimage is picked only when null, and paint clears it
	 * whenever no end state is set, so the next result loads its own image.
	 */
	public void drawLCG(Graphics g) {
		try {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, width, height);
			if (dataform == null) {
				dataform = Image.createImage("/dataform.jpg");
			}
			if (lcgimage == null) {
				if (param.gameOverFlag) {
					lcgimage = Image.createImage("/gameover.png");
				} else if (param.levelCompleteFlag) {
					lcgimage = Image.createImage("/levelcomplete.png");
				} else if (param.contragtulationFlag) {
					lcgimage = Image.createImage("/congratulation.png");
				}
			}
			if (dataform != null) {
				g.drawImage(dataform, 0, 0, 0);
			}
			if (lcgimage != null) {
				g.drawImage(lcgimage, width / 2, lcgY, Graphics.HCENTER | Graphics.VCENTER);
			}
			MFont.drawString(g, "Score : " + param.maxscore, width / 2, scorelcgY, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
		} catch (Exception e) {
			System.out.println("ex in drawLCG");
		}
	}
	int targetX = 110;
	int targetY = 70;
	boolean firstFlag = true;
	int lcounter = 0;
	int crackcount = 0;
	boolean zoomblinkflag;
	int zoomblinkcounter;
	/**
	 * Draws the background, the bird (not in level 1), the level's scene, then the result screen
	 * or the intro message. It ends by stepping the player's firing frame. Exceptions are printed
	 * and the frame is skipped.
	 */
	public void paint(Graphics g) {
		try {
			g.drawImage(back, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
			if (param.level != 1) {
				cropImage(g, bird, 14, 8, param.birdX, param.birdY, param.birdNo, false);
			}
			if (param.level == 1) {
				level1paint(g);
			} else if (param.level == 3 || param.level == 5) {
				level3paint(g);
			} else if (param.level == 4) {
				level4paint(g);
			}
			if (param.levelCompleteFlag || param.gameOverFlag || param.contragtulationFlag) {
				drawLCG(g);
			} else {
				lcgimage = null;
			}
			// The intro message draws over a darkened scene through the form's painter and closes
			// after 51 paints, which also unlocks the keys.
			if (param.msgFlag) {
				drawJali(g);
				MFont.drawString(g, "Target", width / 2, popupY, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
				midlet.form.msgFlag = true;
				if (param.level == 1) {
					midlet.form.setMessage("Target:\nGain 1000 points before the time runs out.");
				} else if (param.level == 3) {
					midlet.form.setMessage("Shoot 25 enemies with 5 lives.");
				} else if (param.level == 4) {
					midlet.form.setMessage("Shoot 3 enemies in 3 minutes arriving in different cars.\nuse sniper for the farthest car.");
				} else if (param.level == 5) {
					midlet.form.setMessage("Kill the Don to save the city.Hit him till the time,his life bar doesn\u2019t get to the end.");
				}
				midlet.form.currentY = currentY;
				// 17 is Graphics.TOP | Graphics.HCENTER (16 | 1), so the message is centred on
				// width / 2.
				midlet.form.anchor = 17;
				midlet.form.value = width / 2;
				midlet.form.paint(g);
				midlet.form.msgFlag = false;
				param.msgCounter++;
				if (param.msgCounter > 50) {
					param.msgFlag = false;
					param.keylockFlag = false;
					param.msgCounter = 0;
				}
			}
			// During a shot the firing frame advances once per paint up to 5, with a 25 ms pause
			// each time. In levels 3 and 5 the shot then ends, so one press fires once.
			if (param.arrowRunFlag && playerFireCount < 5) {
				playerFireCount++;
				Thread.sleep(25);
			} else {
				playerFireCount = 0;
				if (param.level == 3 || param.level == 5) {
					param.arrowRunFlag = false;
				}
			}
		} catch (Exception e) {
			System.out.println("ex in game paint-----" + e);
		}
	}

	/**
	 * Darkens the view with black lines 2 px apart in both directions, across the longer side.
	 */
	public void drawJali(Graphics g) {
		// Covers the full width and height with lines every 2 pixels. Example 320 by 240: i runs
		// to 318, and the horizontal lines past 240 fall off-screen.
		for (int i = 0; i < Math.max(width, height); i += 2) {
			g.setColor(0, 0, 0);
			g.drawLine(i, 0, i, height);
			g.drawLine(0, i, width, i);
		}
	}

	/**
	 * Level 1 scene: the target and its crack animation, the zoom pointer, the bullet, the player
	 * in its facing and firing frame, the hit or miss banner, and the HUD.
	 */
	public void level1paint(Graphics g) {
		g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.LEFT | Graphics.TOP);
		if (param.blood1flag) {
			// The crack is a seven-frame strip, and crackcount advances each paint while the
			// target is marked hit. "Correct !" appears once it reaches 6.
			cropImage(g, blood, blood.getWidth() / 7, blood.getHeight(), param.chakraX1 - 12, param.chakraY1 - 10, crackcount, false);
			crackcount++;
		}
		// the zoom pointer blinks while it is over the target
		if (zoomblinkflag) {
			cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(), param.pointerX - pointer.getWidth() / 6 + 5, param.pointerY - pointer.getHeight() / 2 + 5, zoomblinkcounter++ % 3, false);
		} else {
			cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(), param.pointerX - pointer.getWidth() / 6 + 5, param.pointerY - pointer.getHeight() / 2 + 5, 0, false);
		}
		cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(), param.arrowX, param.arrowY, 1, false);
		if (param.arrowRunFlag) {
			if (playerFireCount < 5) {
				switch (param.playerNo) {
					case 0:
						// Sheet row by facing: left (0) uses row 1, middle (1) row 0, right (2)
						// row 2. The column is the firing frame.
						cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
						break;
					case 1:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);
						break;
					case 2:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
						break;
					default:
						break;
				}
			}
		} else {
			playerFireCount = 0;
		}
		switch (param.playerNo) {
			case 0:
				cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
				break;
			case 1:
				cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);
				break;
			case 2:
				cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
				break;
			default:
				break;
		}
		// After a hit or miss the result shows for ten paints; the 11th sets screenWaitFlag and
		// run resets the shot.
		if (param.doneFlag || param.lossFlag) {
			param.counter++;
			if (param.doneFlag) {
				if (param.counter > 10) {
					param.screenWaitFlag = true;
				}
			} else if (param.lossFlag && param.counter > 10) {
				param.screenWaitFlag = true;
			}
		}
		if ((param.doneFlag && crackcount >= 6) || param.lossFlag) {
			zoomblinkflag = false;
			drawJali(g);
			if (param.doneFlag) {
				MFont.drawString(g, "Correct !", width / 2, height / 2 - MFont.getHeight() - 5, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
				MFont.drawString(g, "" + param.hitcount, width / 2, height / 2, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
			} else {
				MFont.drawString(g, "Missed !", width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
			}
		}
		g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		MFont.drawString(g, "Pause", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.RED_FONT);
		if (param.Mtime > 0) {
			// the time blinks when it is running out
			if (param.Mtime <= 300) {
				// Below 300 frames left, the time is drawn on even frames only, so it blinks.
				if (param.Mtime % 2 == 0) {
					MFont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				}
			} else {
				MFont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
			}
			MFont.drawString(g, "Score " + param.hitcount, width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
		}
	}
	int flagImageY = 47;
	int flagImageCount;
	int flagImageCounter;
	Image enemyBulletImage;
	Image playerBulletImage;
	Image containerImage;
	Image truckImage;
	Image ship1Image;

	/**
	 * Level 3 and 5 scene: cover images, the level 5 flag, the enemy in its walk, firing or death
	 * phase, the aim pointer, the player, a one-paint red flash when hit, and the HUD. Level 3
	 * prints lives and enemies left; level 5 draws two bars, 10 pixels per life and 2 per enemy,
	 * each 50 pixels at full.
	 */
	public void level3paint(Graphics g) {
		try {
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.getFont();
			g.setColor(255, 255, 255);
			if (param.level == 3) {
				g.drawImage(containerImage, width - containerImage.getWidth(), containerImageY, Graphics.LEFT | Graphics.TOP);
				g.drawImage(truckImage, width - truckImage.getWidth(), truckImageY, Graphics.LEFT | Graphics.TOP);
			}
			if (!param.msgFlag) {
				if (param.level == 5) {
					// The flag advances one frame every fourth paint, cycling through frames 0 to
					// 2.
					if (flagImageCounter % 4 == 0) {
						flagImageCount++;
						if (flagImageCount > 2) {
							flagImageCount = 0;
						}
						flagImageCounter++;
					} else {
						flagImageCounter++;
					}
					cropImage(g, flagImage, flagImage.getWidth() / 3, flagImage.getHeight(), width / 2 - flagImage.getWidth() / 6, flagImageY, flagImageCount, false);
				}
				if (enemyBornFlag[0]) {
					if (param.level == 3) {
						drawEnemy(g);
					} else {
						drawEnemyLevel5(g);
					}
				}
				if (reverEnemyAnimationFlag[0]) {
					if (param.level == 3) {
						reverseEnemy(g);
					} else {
						reverseEnemyLevel5(g);
					}
				}
				if (enemyDiedAnimation[0]) {
					drawEnemyDiedAnimation(g);
				}

				cropImage(g, pointerImage, pointerImage.getWidth() / 3, pointerImage.getHeight(), param.pointerX, param.pointerY, blinkCount, false);
				if (param.arrowRunFlag) {
					if (playerFireCount < 5) {
						switch (param.playerNo) {
							case 0:
								cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
								break;
							case 1:
								cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);
								break;
							case 2:
								cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
								break;
							default:
								break;
						}
					}
				} else {
					playerFireCount = 0;
				}
			}
			switch (param.playerNo) {
				case 0:
					cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
					break;
				case 1:
					cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);
					break;
				case 2:
					cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
					break;
				default:
					break;
			}
			// The red flash covers everything below the top 25 pixels for one paint, then the flag
			// is cleared.
			if (hurtPlayerFlag[0]) {
				g.setColor(255, 0, 0);
				g.fillRect(0, 25, width, height - 25);
				hurtPlayerFlag[0] = false;
			} else {
				hurtPlayerFlag[0] = false;
			}
			// In these levels a shot lasts five paints of 5 ms each and then ends.
			if (param.arrowRunFlag && playerFireCount < 5) {
				playerFireCount++;
				Thread.sleep(5);
			} else {
				playerFireCount = 0;
				param.arrowRunFlag = false;
			}
			g.drawImage(bar, 0, 0, Graphics.LEFT | Graphics.TOP);
			g.drawImage(bar, 0, height, Graphics.LEFT | Graphics.BOTTOM);
			MFont.drawString(g, "Pause", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.RED_FONT);
			if (param.level == 3) {
				MFont.drawString(g, "Life " + playerLifeCounter, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				MFont.drawString(g, "Enemy " + totalEnemyNo, width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
			} else {
				MFont.drawString(g, "Life", commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.RED_FONT);
				MFont.drawString(g, "Don", width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.RED_FONT);
				g.setColor(0, 255, 0);
				// The bars use commandX as their y, and each outline is 50 pixels wide to match a
				// full bar.
				g.drawRect(commandX + MFont.stringWidth("Life "), commandX, 50, 10);
				g.fillRect(commandX + MFont.stringWidth("Life "), commandX, playerLifeCounter * 10, 10);
				g.setColor(255, 0, 0);
				g.drawRect(width / 2 + commandX + MFont.stringWidth("Don"), commandX, 50, 10);
				g.fillRect(width / 2 + commandX + MFont.stringWidth("Don"), commandX, totalEnemyNo * 2, 10);
			}
		} catch (Exception e) {
			System.out.println("MY EXCEPTION");
		}
	}

	/**
	 * Level 4 scene. Car 1 is drawn with the car 2 image and other blood offsets while in sniper
	 * view. Car 3's tyres blink with tyreflag3. In sniper view the pointer is replaced by the
	 * scope, with the rest of the screen blacked out. The player and HUD follow, and a miss shows
	 * its banner.
	 */
	public void level4paint(Graphics g) {
		if (!param.sniperflag) {
			g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.LEFT | Graphics.TOP);
			if (param.blood1flag) {
				g.drawImage(blood, param.chakraX1 + bloodX1, param.chakraY1 + bloodY1, Graphics.LEFT | Graphics.TOP);
			}
		} else {
			g.drawImage(chakra2, param.chakraX1, param.chakraY1, Graphics.LEFT | Graphics.TOP);
			if (param.blood1flag) {
				g.drawImage(blood, param.chakraX1 + bloodX2, param.chakraY1 + bloodY2, Graphics.LEFT | Graphics.TOP);
			}
		}
		g.drawImage(chakra2, param.chakraX2, param.chakraY2, Graphics.LEFT | Graphics.TOP);
		if (param.blood2flag) {
			g.drawImage(blood, param.chakraX2 + bloodX2, param.chakraY2 + bloodY2, Graphics.LEFT | Graphics.TOP);
		}
		g.drawImage(chakra3, param.chakraX3, param.chakraY3, Graphics.LEFT | Graphics.TOP);
		if (tyreflag3) {
			g.drawImage(tyrelarge, param.chakraX3 + tyreX1, param.chakraY3 + tyreY, Graphics.LEFT | Graphics.TOP);
			g.drawImage(tyrelarge, param.chakraX3 + tyreX2, param.chakraY3 + tyreY, Graphics.LEFT | Graphics.TOP);
		}
		if (param.blood3flag) {
			g.drawImage(blood, param.chakraX3 + bloodX3, param.chakraY3 + bloodY3, Graphics.LEFT | Graphics.TOP);
		}
		if (!param.sniperflag) {
			g.drawImage(pointer, param.pointerX, param.pointerY, 0);
		} else {
			// black out everything around the sniper scope
			g.drawImage(sniper, param.pointerX - sniperX, param.pointerY - sniperY, 0);
			g.setColor(0, 0, 0);
			// Four black rectangles frame the scope: one to its left and one to its right at the
			// scope's height, and full-width strips above and below it.
			g.fillRect(param.pointerX - width - sniperX, param.pointerY - sniperY, width, sniper.getHeight());
			g.fillRect(param.pointerX - sniperX + sniper.getWidth(), param.pointerY - sniperY, width, sniper.getHeight());
			g.fillRect(0, param.pointerY - sniperY - height, 2 * width, height);
			g.fillRect(0, param.pointerY - sniperY + sniper.getHeight(), 2 * width, height);
		}
		cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(), param.arrowX, param.arrowY, 1, false);
		if (param.arrowRunFlag) {
			if (playerFireCount < 5) {
				switch (param.playerNo) {
					case 0:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
						break;
					case 1:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);
						break;
					case 2:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
						break;
					default:
						break;
				}
			}
		} else {
			playerFireCount = 0;
		}
		switch (param.playerNo) {
			case 0:
				cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
				break;
			case 1:
				cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);
				break;
			case 2:
				cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
				break;
			default:
				break;
		}
		// A hit or miss is shown for ten paints before screenWaitFlag lets run reset the shot.
		if (param.lossFlag || param.doneFlag) {
			param.counter++;
			if (param.counter > 10) {
				param.screenWaitFlag = true;
			}
		}
		if (param.lossFlag) {
			drawJali(g);
			MFont.drawString(g, "Missed !", width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
		}
		g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		MFont.drawString(g, "Pause", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.RED_FONT);
		if (param.Mtime > 0) {
			MFont.drawString(g, "Sniper", commandX, commandY, Graphics.BOTTOM | Graphics.LEFT, MFont.RED_FONT);
			if (param.Mtime <= 300) {
				if (param.Mtime % 2 == 0) {
					MFont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				}
			} else {
				MFont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
			}
			MFont.drawString(g, "Score " + param.maxscore, width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
		}
	}
	private int range = 5;

	/**
	 * The remainder of nextInt by 5 lies between -4 and 4, and Math.abs turns it into a gate
	 * number from 0 to 4.
	 */
	private int randomNo() {
		return Math.abs(random.nextInt() % range);
	}

	/**
	 * Copies saved counters and the enemy slot from GameParam into the static fields, so a resumed
	 * game carries on with the saved enemies and lives. Fields not listed, such as the death
	 * animation step and the hurt and reverse flags, keep their values.
	 */
	public void initRms() {
		playerFireCount = this.param.playerFireCount;
		totalEnemyNo = this.param.totalEnemyNo;
		playerLifeCounter = this.param.playerLifeCounter;
		enemyGenerateImageNo = this.param.enemyGenerateImageNo;
		enemyImageNo = this.param.enemyImageNo;
		tempCounter = this.param.tempCounter;
		enemyBornTime[0] = GameParam.enemyBornTime[0];
		enemyBornFlag[0] = GameParam.enemyBornFlag[0];
		gateNo[0] = GameParam.gateNo[0];
		generateEnemyFlag[0] = GameParam.generateEnemyFlag[0];
		enemyFireBlinkCount[0] = GameParam.enemyFireBlinkCount[0];
		enemyX[0] = GameParam.enemyX[0];
		enemyY[0] = GameParam.enemyY[0];
		enemyArrowRunFlag[0] = GameParam.enemyArrowRunFlag[0];
		enemyDiedAnimation[0] = GameParam.enemyDiedAnimation[0];
	}
}
