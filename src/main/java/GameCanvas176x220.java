/*
 * Runs levels 1, 3, 4 and 5 of a shooting game on a full-screen MIDP canvas, with nearly all game
 * state kept in the shared GameParam object. A background thread in run() plays one frame at a
 * time while the game is not paused. Each frame picks a sound, scores any shot that has just
 * landed through check(), and advances the current level's logic in level1, level3 or level4. It
 * then handles the reset between shots, the countdown and pointer movement, and repaints.
 * keyPressed and keyReleased only set flags that the loop and the level methods read. paint hands
 * drawing to a painter for each level and draws the result screen and the intro message on top.
 * checkLCG decides game over, level complete or congratulation; after enough result frames it
 * either ends the game or loads the next level. When the game is paused or ended, run() saves the
 * state or opens the name form for a high score.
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
 * The canvas is its own CommandListener, so it receives OK from the name form. The overridden
 * addCommand and setCommandListener below only record commands and the listener in fields. The
 * game reads soft keys through the key codes in keyPressed.
 */
public class GameCanvas176x220 extends Canvas implements Runnable,
		CommandListener {

	/**
	 * Supplies the display, sounds, soft-key codes, the OK command, and the menu and form screens
	 * used for the intro message.
	 */
	DeathShooting midlet;
	Thread myThread;
	/**
	 * Shared game state: almost every method reads or writes it, and run() stores it through
	 * saveParamsToDB after a pause.
	 */
	GameParam param;
	Form form1;
	TextField textfield;
	public Alert alert;
	int width;
	int height;
	/**
	 * Set by pauseGame and endGame. run() checks it once its frame loop ends, then saves the game
	 * or asks for a name, and clears it again.
	 */
	boolean saving = false;
	CommandListener cmdListener;
	Command leftcmd;
	Command rightcmd;
	/**
	 * Through the overridden addCommand, dummy (OK type) lands in leftcmd and pause (CANCEL type)
	 * lands in rightcmd.
	 */
	Command dummy = new Command("", Command.OK, 2);
	Command pause = new Command("", Command.CANCEL, 1);
	Image back;

	/**
	 * drawLCG loads the result picture on demand, and paint sets it back to null whenever no
	 * result is showing. That way the next result loads its own picture.
	 */
	Image lcgimage;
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
	 * Source of random target positions, called as next(lower, upper) with the pointer limits, and
	 * of gate numbers through randomNo.
	 */
	RandomNum random = new RandomNum();
	/**
	 * Timing for the countdown: time1 marks the last instant already counted, diff is the
	 * milliseconds since then, and run() adds diff to time1 after each update.
	 */
	long time1, time2, diff;

	int commandX;
	int commandY;
	/**
	 * hideNotify clears this flag and showNotify sets it. While it is false, run() waits on this
	 * object until showNotify notifies it.
	 */
	boolean threadflag;
	int currentY;
	/**
	 * Milliseconds run() waits between the two repaints it issues each frame.
	 */
	int speed;
	int popupY;

	/**
	 * init default values
	 */
	public void startGame() {
		// Resets the shared state for a new game at level 1. Nothing can be resumed until
		// pauseGame marks it so.
		param.isResumable = false;
		param.ispaused = false;
		textfield.setString("");
		param.birdNo = 0;
		param.level = 1;
		if (param.level == 2)
			param.level++;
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
		// The countdown is held in three fields. run() lowers time[2] by elapsed milliseconds / 9
		// and carries into time[1] and time[0]. commandAction later turns what is left into
		// elapsed totalTime.
		param.time[0] = 60;
		param.time[1] = 00;
		param.time[2] = 00;
		param.maxscore = 0;
		param.blastFlag = false;
		param.doneFlag = false;
		param.lossFlag = false;
		param.boyStrength = 5;

		// Clears the first ten positions of both arrays, so both must hold at least ten entries.
		for (int i = 0; i < 10; i++) {
			param.secondLevelObjectX[i] = 0;
			param.secondLevelObjectY[i] = 0;
		}

		param.boyNo = 1;
		param.counter = 0;
		// common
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
		// playerIndex picks which accuracyValue entry checkLCG raises or lowers for this game.
		param.playerIndex = (byte) midlet.indexNo;
		param.score = 0;

		param.totalTime[0] = 0;
		param.totalTime[1] = 0;
		param.totalTime[2] = 0;

		param.totalScoreFlag = false;

		// levelSetting zeroes the completion counters for the level; initFlag has an empty body.
		levelSetting();
		initFlag();

	}

	/**
	 * Only the first call while the game is running has any effect. Unlike endGame, it sets
	 * isResumable. saving makes run() store the game once its frame loop sees ispaused.
	 */
	public void pauseGame() {
		if (!param.ispaused) {

			saving = true;
			param.ispaused = true;
			param.isResumable = true;
		}
	}

	// croping horizontal
	public void cropImage(Graphics g, Image img, int width, int height, int x,
			int y, int no, boolean rotate) {

		// Draws frame `no` of a horizontal strip of equal frames. The clip is one frame wide (and
		// two pixels taller) at (x, y), and the whole strip is drawn shifted left by no frame
		// widths. Example: width 20 and no 2 place the strip at x - 40, so strip columns 40 to 59
		// fall inside the clip. The clip is then reset to the full canvas so later drawing is not
		// cut off.
		g.setClip(x, y, width, height + 2);
		g.drawImage(img, x - no * width, y, 0);
		g.setClip(0, 0, getWidth(), getHeight());
	}

	// croping horizontal,vertical
	public void cropImage1(Graphics g, Image img, int width, int height, int x,
			int y, int no, int no1, boolean rotate) {

		// Grid version of cropImage: no picks the column and no1 the row, and the sheet is drawn
		// at (x - no*width, y - no1*height). Example: with 30x40 frames, no 2 and no1 1 draw the
		// sheet at (x - 60, y - 40), exposing column 2 of row 1.
		g.setClip(x, y, width, height + 2);
		g.drawImage(img, x - no * width, y - no1 * height, 0);
		g.setClip(0, 0, getWidth(), getHeight());
	}

	/**
	 * Same as pauseGame except isResumable is left false. run() then either saves a running game
	 * or offers the name form when the final maxscore beats the fifth high score.
	 */
	public void endGame() {
		if (!param.ispaused) {
			param.isResumable = false;
			saving = true;
			param.ispaused = true;
		}
	}

	/**
	 * Clearing ispaused lets run() enter its frame loop again once the thread is awake; showNotify
	 * is what notifies a waiting thread.
	 */
	public void resumeGame() {
		initFlag();
		param.ispaused = false;

	}

	/**
	 * Builds the name-entry form and registers the two commands; images are loaded later by
	 * createImage.
	 */
	public GameCanvas176x220(DeathShooting midlet1, GameParam gp) {
		setFullScreenMode(true);
		midlet = midlet1;

		param = gp;

		// The name field takes at most 6 characters. The form's only command is the midlet's OK,
		// which commandAction handles.
		textfield = new TextField("Name : ", "", 6, TextField.ANY);
		form1 = new Form("Enter Name");
		form1.addCommand(midlet.ok);
		form1.setCommandListener(this);
		form1.append(textfield);

		// These calls go to the overrides below, so they only fill cmdListener, leftcmd and
		// rightcmd.
		setCommandListener(this);
		addCommand(dummy);
		addCommand(pause);

		initConfig();

	}

	public void initConfig() {
	}

	/**
	 * Stops a name from being saved twice. commandAction clears it after a valid name, and
	 * showNotify sets it again.
	 */
	boolean okFlag = true;
	public void commandAction(Command c, Displayable d) {
		if (c == midlet.ok && okFlag) {
			String name = textfield.getString();
			// Accepts only ASCII letters. Any character outside A-Z and a-z shows an alert and
			// returns, leaving the form open for another try. An empty name is refused the same
			// way next.
			for (int i = 0; i < name.length(); i++) {
				if ((name.charAt(i) < 'A' || name.charAt(i) > 'Z')
						&& ((name.charAt(i) < 'a' || name.charAt(i) > 'z'))) {
					setstring("Please enter only alphabets");
					return;
				}

			}
			if (name.length() == 0) {
				setstring("Please enter your name");
				return;
			}

			if (name.length() == 0) {
				name = "******";
			}
			okFlag = false;
			// Turns the remaining countdown into elapsed totals. Example: time {58, 30, 50} gives
			// totalTime {1, 30, 49}.
			param.totalTime[0] = 59 - param.time[0];
			param.totalTime[1] = 60 - param.time[1];
			param.totalTime[2] = 99 - param.time[2];
			// Every path inside the branch calls saveScore(i) and breaks. The entry therefore goes
			// to the first of the five slots whose stored score is not above maxscore. run() opens
			// this form only when maxscore exceeds highScores[4], so such a slot exists.
			for (int i = 0; i < 5; i++) {
				if (param.maxscore >= param.highScores[i]) {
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
			// Hands control back to the midlet once the table is updated.
			midlet.resumeMidlet();
		}

	}

	public void saveScore(int t) {
		String name = textfield.getString();
		if (name.length() == 0) {
			name = "******";
		}
		// Shifts entries t to 3 down by one slot, dropping the old fifth entry, then writes the
		// new entry at t. Example t = 2: j = 4 copies slot 3 into 4, j = 3 copies slot 2 into 3,
		// and slot 2 receives maxscore, the name and the elapsed time.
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

	// ---------------------------------------------------------------------------
	public void removeCommand(Command c) {
		// Forgets the command only if it is one of the two recorded; super.removeCommand is not
		// called.
		if (c == leftcmd)
			leftcmd = null;
		else if (c == rightcmd)
			rightcmd = null;
	}

	/**
	 * BACK, CANCEL and EXIT take the right slot and every other type takes the left slot. A later
	 * command for the same side replaces the earlier one. super.addCommand is not called.
	 */
	public void addCommand(Command c) {
		int type = c.getCommandType();
		if (type == Command.BACK || type == Command.CANCEL
				|| type == Command.EXIT) {
			rightcmd = c;
		} else {
			leftcmd = c;
		}

	}

	/**
	 * Only stores the listener; super.setCommandListener is not called.
	 */
	public void setCommandListener(CommandListener c) {
		cmdListener = c;
	}

	int[][] highscore = { { 50, 20, 10, 5 }, { 60, 25, 10, 5 },
			{ 70, 30, 10, 5 }, { 80, 35, 10, 5 }, { 90, 40, 10, 5 },
			{ 100, 50, 10, 5 }, { 100, 60, 20, 10, }, { 100, 70, 30, 20 },
			{ 100, 80, 40, 30 }, { 100, 90, 50, 40 }, { 100, 100, 60, 50 }, };
	int dhanushX;
	int dhanushY;

	public void initFlag() {
	}

	/**
	 * initialize each level
	 */
	public void levelSetting() {
		// endcounter counts frames after a level's hit target is reached, in level1 and level4.
		// check() adds 100 to hitcount per hit. Both start each level at zero.
		endcounter = 0;
		param.hitcount = 0;
	}

	/**
	 * Splits the screen into thirds by pointerX to set playerNo: 0 for the left third, 1 for the
	 * middle, 2 for the right. The painters use it to pick the sheet row. Example with width 176:
	 * the limits are 58 and 117, so pointerX 58 gives 0, 59 gives 1 and 117 gives 2.
	 */
	private void setPlayerDirection() {
		if (param.pointerX <= getWidth() / 3) {
			param.playerNo = 0;
		}
		if (param.pointerX > getWidth() / 3
				&& param.pointerX < 2 * getWidth() / 3) {
			param.playerNo = 1;
		}
		if (param.pointerX >= 2 * getWidth() / 3) {
			param.playerNo = 2;
		}
	}

	public void keyReleased(int keyCode) {

		// Any release clears all eight direction flags, whichever key was let go. Holding two
		// directions and releasing one therefore stops both.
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

	public boolean leftKeyFlag;
	public boolean rightKeyFlag;
	public boolean upKeyFlag;
	public boolean downKeyFlag;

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
	Image[] kh2;
	Image panelpinapal;
	Image[] hand;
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
	int endcounter;
	Image pointerImage;
	boolean upKeyPressedFlag;
	boolean downKeyPressedFlag;
	boolean leftKeyPressedFlag;
	boolean rightKeyPressedFlag;
	boolean enemyDontFireFlag;
	private int blinkCount;

	public void keyPressed(int keyCode) {
		// The right soft key pauses at any time, even while keys are locked or the intro message
		// is up.
		if (keyCode == midlet.RSK) {
			pauseGame();
		}
		// In level 4 the left soft key toggles sniper mode. Entering moves car 1 30 pixels left
		// and 5 up and sets pointerY to 105; leaving reverses the offset and sets pointerY to 135.
		// level4 also reverses the offset when car 1 is hit in sniper mode.
		if (keyCode == midlet.LSK && param.level == 4 && !param.msgFlag) {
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
		// From here on, input is ignored while the intro message shows or keys are locked. Keys
		// lock while a shot resolves in levels 1 and 4, during result screens, and while a new
		// level loads.
		if (param.keylockFlag || param.msgFlag) {
			return;
		}
		switch (getGameAction(keyCode)) {
		// In levels 1 and 4 the arrow keys set held flags that run() turns into 3-pixel pointer
		// steps. In levels 3 and 5 they set one exclusive ...PressedFlag that level3 turns into
		// 6-pixel steps. There, left or right also cancels a running shot and reads playerNo again
		// from pointerX.
		case Canvas.UP:
			upKeyFlag = true;
			if (param.level == 3 || param.level == 5) {
				upKeyPressedFlag = true;
				leftKeyPressedFlag = false;
				rightKeyPressedFlag = false;
				downKeyPressedFlag = false;
			}
			break;
		case Canvas.LEFT:
			if (param.level != 3 && param.level != 5) {
				playerFireCount = 0;
				leftKeyFlag = true;
			} else {
				if (param.arrowRunFlag) {
					param.arrowRunFlag = false;
				}
				leftKeyPressedFlag = true;
				rightKeyPressedFlag = false;
				upKeyPressedFlag = false;
				downKeyPressedFlag = false;

				setPlayerDirection();

			}
			break;
		case Canvas.RIGHT:
			if (param.level != 3 && param.level != 5) {
				playerFireCount = 0;
				rightKeyFlag = true;
			} else {
				if (param.arrowRunFlag) {
					param.arrowRunFlag = false;
				}
				rightKeyPressedFlag = true;
				leftKeyPressedFlag = false;
				upKeyPressedFlag = false;
				downKeyPressedFlag = false;

				setPlayerDirection();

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

		}
		// Firing is accepted on levels 1 to 5 only while no result is up. powerValue 22 is how
		// many pixels the shot climbs per frame in level1 and level4. Levels other than 3 and 5
		// also lock keys until run() handles screenWaitFlag.
		if (Canvas.FIRE == getGameAction(keyCode)) {
			if ((param.level == 3 || param.level == 5 || param.level == 1
					|| param.level == 2 || param.level == 4)
					&& !param.gameOverFlag && !param.contragtulationFlag
					&& !param.levelCompleteFlag) {
				param.fireFlag = true;
				if (param.level == 4 || param.level == 1) {
					fireflag = true;
				}
				if (param.level != 3 && param.level != 5) {
					param.keylockFlag = true;
				}
				playerFireCount = 0;
				param.arrowRunFlag = true;
				param.powerValue = 22;
			}
		}

	}

	/**
	 * Shows the text in an Alert, then sleeps two seconds on the calling thread. This holds up the
	 * commandAction call that asked for it.
	 */
	public void setstring(String s) {
		Alert alr = new Alert("Info");
		alr.setString("" + s);
		midlet.display.setCurrent(alr);
		try {
			Thread.sleep(2000);
		} catch (Exception ex) {
		}
	}

	/**
	 * Runs when the canvas leaves the screen. It marks the game paused and stops sounds 2 to 5,
	 * the ones run() plays. Clearing threadflag makes the loop wait for showNotify.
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

	public void createImage() {
		try {

			// bar, bird, player and pointer images are loaded only when missing. The per-level
			// images below are loaded on each call, after checkLCG has released the previous set
			// through nullImages.
			if (bar == null) {

				bar = Image.createImage("/bar.png");
			}

			if (bird == null) {

				bird = Image.createImage("/bird.png");
			}

			// Level 1: background, target, crack strip and bullet strip, plus the player and
			// pointer sheets if missing.
			if (param.level == 1) {
				back = null;
				back = Image.createImage("/back1.jpg");

				if (player == null) {

					player = Image.createImage("/new/ch.png");
				}

				chakra1 = Image.createImage("/target1.png");

				if (pointer == null) {

					pointer = Image.createImage("/zoom.png");
				}
				blood = Image.createImage("/crack.png");
				arrow2 = Image.createImage("/new/herobullet.png");

			} else if (param.level == 3 || param.level == 5) {
				// Levels 3 and 5 share one loader with its own catch. A failing file skips the
				// remaining loads in this branch and prints its own message. Level 3 gets
				// containers, a truck and two enemy sheets; level 5 gets boxes, a flag and a
				// centre cover.
				try {
					back = null;
					if (param.level == 3) {
						back = Image.createImage("/back2.jpg");
						enemyGenerateImage = Image.createImage("/new/vilen.png");
						enemyGenerateImage1 = Image
								.createImage("/new/vilen2.png");
						containerImage = Image
								.createImage("/new/contenner.png");

						container2Image = Image
								.createImage("/new/contenner-2.png");
						truckImage = Image.createImage("/new/truck.png");

						enemyDiedAnimationImage = Image
								.createImage("/new/vilen-death.png");
					} else {// for level 5
						back = Image.createImage("/new/bg.png");
						flagImage = Image.createImage("/new/flag.png");
						leftBoxImage = Image.createImage("/new/boxes.png");
						rightBoxImage = Image
								.createImage("/new/boxes-right.png");
						centerImage = Image.createImage("/new/center.png");
						enemyGenerateImage = Image.createImage("/new/don.png");
						// Level 5 uses the same enemy sheet for gate 2 as for the other gates.
						enemyGenerateImage1 = enemyGenerateImage;

						enemyDiedAnimationImage = Image
								.createImage("/new/don-death.png");
					}
					if (player == null) {

						player = Image.createImage("/new/ch.png");
					}
					blast = Image.createImage("/blast.png");
					if (pointerImage == null) {

						pointerImage = Image.createImage("/zoom.png");
					}

					// Both levels also load the blast, bullet, ship-part cover, second death strip
					// and enemy fire sheet here.
					enemyBulletImage = Image.createImage("/pointer.png");

					playerBulletImage = Image
							.createImage("/new/herobullet.png");
					buildingImage = Image.createImage("/new/ship-part.png");

					enemyDiedAnimationImage1 = Image
							.createImage("/new/vilen-death1.png");

					enemyFireImage = Image.createImage("/new/vilen-fire.png");

				} catch (Exception e) {
					System.out.println("ex in level 3 creation");
				}
			}

			else if (param.level == 4) {

				// Level 4: background, three car images, sniper scope, blood and tyre overlays and
				// the bullet strip.
				back = null;
				back = Image.createImage("/back3.jpg");

				if (player == null) {
					player = Image.createImage("/new/ch.png");
				}

				if (pointer == null)
					pointer = Image.createImage("/pointer.png");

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

	public void nullImages() {

		// Drops references to the level images and requests garbage collection before createImage
		// loads the next set.
		bar = null;
		player = null;
		bird = null;
		lcgimage = null;
		pointer = null;
		back = null;
		playerBulletImage = null;
		plyaerFireImage1 = null;
		panelarrow = null;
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
	 * The menu and form screens release their images first, making room for this canvas's images.
	 */
	public void showNotify() {
		setFullScreenMode(true);
		midlet.mainmenu.nullImages();
		midlet.form.nullImage();
		threadflag = true;
		// Resetting time1 keeps the time spent hidden out of the next countdown update.
		time1 = System.currentTimeMillis();
		getTime();
		okFlag = true;
		param.ispaused = false;
		// The first showing starts the game thread. Later showings wake it from the wait() in
		// run() where a hidden or paused canvas is parked.
		if (myThread == null) {
			myThread = new Thread(this);
			myThread.start();
		} else {
			try {
				synchronized (this) {
					notify();
				}
			} catch (Exception ex) {
			}

		}
	}

	/**
	 * Level 1 logic for one frame: clock, moving target, aim highlight, result conditions and shot
	 * flight.
	 */
	public void level1() {
		// Mtime counts frames down only while no intro message shows. time is the displayed
		// seconds at 15 frames each; example: Mtime 900 gives time 60, shown as 1:0.
		if (!param.msgFlag) {

			if (param.Mtime > 0)
				param.Mtime--;
		}
		time = param.Mtime / 15;

		// Whenever Mtime is a multiple of 100 and the target has not been hit, the target jumps to
		// a random spot inside the pointer limits.
		if (param.Mtime % 100 == 0 && !param.blood1flag) {
			param.chakraX1 = random.next(param.pointerLeftLimit,
					param.pointerRightLimit);
			param.chakraY1 = random.next(param.pointerTopLimit,
					param.pointerBottomLimit);
		}

		// zoomblinkflag makes level1paint cycle the pointer frames while the point 5 pixels right
		// of and below the pointer lies on the target.
		if (detection(param.chakraX1, param.chakraY1, chakra1.getWidth(),
				chakra1.getHeight(), param.pointerX + 5, param.pointerY + 5)) {
			zoomblinkflag = true;
		} else {
			zoomblinkflag = false;
		}

		// Ten hits of 100 reach 1000. After 20 further frames the level is marked complete.
		// Because the flag is already set, checkLCG skips its score test and only counts result
		// frames.
		if (param.hitcount == 1000) {
			endcounter++;
			if (endcounter > 20) {
				param.levelCompleteFlag = true;
				checkLCG();
			}

		} else if (param.Mtime == 0) {
			param.gameOverFlag = true;
			checkLCG();
		}
		// Fire animation: playerno1 counts frames, and the shot launches when it reaches 7. It
		// then restarts at 3, so each later shot waits four frames (4, 5, 6, 7).
		if (param.fireFlag) {

			param.counter++;
			param.playerno1++;
			if (param.playerno1 >= 7) {
				param.playerNo = 1;
				param.playerno1 = 3;
				param.fireFlag = false;
				param.counter = 0;
				param.arrowRunFlag = true;
			}
		} else if (param.arrowRunFlag) {
			param.arrowY -= param.powerValue;
			fireflag = false;
			if (param.arrowY <= param.pointerY) {
				param.arrowRunFlag = false;
				param.arrowY = param.pointerY + 5;
				param.checkColideFlag = true;
			}
		}

	}

	/**
	 * Drives levels 3 and 5 for one frame: spawning, pointer movement and aiming, then result
	 * counting once a result is set.
	 */
	public void level3() {
		if (!param.gameOverFlag && !param.levelCompleteFlag) {

			// A new enemy is placed only when one was requested and none is alive. gateNo picks
			// one of five start points, which differ between level 3 and level 5. The born flag
			// and time are set even when totalEnemyNo is 0.
			if (generateEnemyFlag[0] && !enemyBornFlag[0]) {
				if (totalEnemyNo > 0) {
					gateNo[0] = randomNo();
					if (param.level == 3) {
						switch (gateNo[0]) {
						case 0:
							enemyX[0] = 83;
							enemyY[0] = 104;
							break;
						case 1:
							enemyX[0] = -10;
							enemyY[0] = 94;
							break;
						case 2:
							enemyX[0] = 65;
							enemyY[0] = 59;
							break;
						case 3:
							enemyX[0] = 160;
							enemyY[0] = 80;
							break;
						case 4:
							enemyX[0] = 167;
							enemyY[0] = 117;
							break;
						}
					} else {
						switch (gateNo[0]) {
						case 0:
							enemyX[0] = 94;
							enemyY[0] = 104 ;
							break;
						case 1:
							enemyX[0] = -10;
							enemyY[0] = 85;
							break;
						case 2:
							enemyX[0] = 10;
							enemyY[0] = 70;
							break;
						case 3:
							enemyX[0] = 146;
							enemyY[0] = 73;
							break;
						case 4:
							enemyX[0] =  174;
							enemyY[0] = 95;
							break;
						}
					}

				}
				enemyBornFlag[0] = true;
				// enemyBornTime starts the delay before a stopped enemy fires: 3 seconds in
				// drawEnemy, 2 in drawEnemyLevel5.
				enemyBornTime[0] = System.currentTimeMillis();
				generateEnemyFlag[0] = false;
			}

			// Each held direction moves the pointer 6 pixels per frame. The right and down limits
			// are tested before the step, so the pointer can end up to 5 pixels past them; left
			// and up are clamped at 0. The down limit is half the screen width plus two pointer
			// heights.
			if (rightKeyPressedFlag
					&& param.pointerX < getWidth() - pointerImage.getWidth()
							/ 3) {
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

			if (downKeyPressedFlag && param.pointerY < getWidth() / 2
					+ 2 * pointerImage.getHeight()) {
				param.pointerY += 6;
			}

			// The enemy counts as aimed at when its point lies inside one pointer frame, a third
			// of the strip's width. blinkCount cycles 0, 1, 2 while aimed and picks the pointer
			// frame in level3paint.
			boolean aimedAtEnemy = detection(param.pointerX, param.pointerY,
					pointerImage.getWidth() / 3, pointerImage.getHeight(),
					enemyX[0], enemyY[0]);
			if (aimedAtEnemy) {
				if (blinkCount < 2) {
					blinkCount++;
				} else {
					blinkCount = 0;
				}

				// On level 3, a shot while aimed kills the enemy unless its death animation is
				// already running. On level 5 it sets enemyDontFireFlag instead. That flag
				// suppresses the enemy's shot and turns its retreat into a kill in
				// playerLifeLost_INIT.
				if (param.arrowRunFlag)
					if (param.level == 3) {

						if (!enemyDiedAnimation[0]) {
							enemyDied_INIT();
						}
					} else {
						enemyDontFireFlag = true;
					}
			} else {
				blinkCount = 0;
			}

			setPlayerDirection();

		}
		// With a result up, counter rises here and again inside checkLCG, so it climbs at least
		// two per frame toward checkLCG's limit of 60.
		if (param.gameOverFlag || param.levelCompleteFlag
				|| param.contragtulationFlag) {
			param.counter++;
			checkLCG();

		}
	}

	/**
	 * State of the single enemy in levels 3 and 5, held in one-element static arrays. The spawn,
	 * approach, firing and death code all share it. clearPlayedDataOnLCG resets it and initRms
	 * reloads it from GameParam.
	 */
	static long[] enemyBornTime = { 0 };
	static boolean[] enemyBornFlag = { false };
	static int[] gateNo = { 0 };
	static boolean[] generateEnemyFlag = { false };
	static int[] enemyFireBlinkCount = { 0 };
	static int[] enemyX = { 0 };
	static int[] enemyY = { 0 };
	static boolean[] enemyArrowRunFlag = { false };
	static boolean[] enemyDiedAnimation = { false };
	boolean[] reverEnemyAnimationFlag = { false };
	boolean[] enemyReachedFlag = { false };
	private static int[] enemyDiedAnimationCount = { 0 };
	boolean[] hurtPlayerFlag = { false };
	Random random1 = new Random();
	static int tempCounter = 0;

	/**
	 * Enemies still to defeat: each kill removes one, and reaching 0 raises the level's result.
	 * Level 5 also draws this number as a bar length in pixels.
	 */
	static int totalEnemyNo = 25;
	/**
	 * Column of the player's fire animation, 0 to 4. keyPressed and the painters reset it, and the
	 * painters advance it.
	 */
	static int playerFireCount = 0;
	private Image enemyDiedAnimationImage;

	/**
	 * Fixed positions of the level 3 cover images drawn in front of enemies.
	 */
	int truckImageY = 112;

	int containerImageY = 68;

	int buildingImageX = 55;
	int buildingImageY = 41;
	int container2ImageX = 60;
	int container2ImageY = 99;
	Image enemyGenerateImage;

	Image buildingImage;
	/**
	 * Lives left: level 3 prints the number, and level 5 draws a bar 5 pixels per life.
	 */
	static int playerLifeCounter = 5;
	static int enemyGenerateImageNo = 0;
	static int enemyImageNo = 0;

	static long playerFiredTime = 0;
	static long gateNo0FiredTime = 0;
	static long gateNo1FiredTime = 0;
	static long gateNo2FiredTime = 0;
	static long gateNo3FiredTime = 0;
	static long gateNo4FiredTime = 0;

	/**
	 * A shot kills the current enemy only when playerNo matches its gate and the enemy has not
	 * started firing. Gate 0 needs playerNo 1, gates 1 and 2 need 0, and gates 3 and 4 need 2. Any
	 * exception is swallowed.
	 */
	public void checkFiringResult() {
		try {
			if (!enemyDiedAnimation[0])
				switch (gateNo[0]) {
				case 0:
					if (param.playerNo == 1 && param.arrowRunFlag
							&& !enemyArrowRunFlag[0]) {
						enemyDied_INIT();
					}
					break;
				case 1:
					if (param.playerNo == 0 && param.arrowRunFlag
							&& !enemyArrowRunFlag[0]) {
						enemyDied_INIT();
					}
					break;
				case 2:
					if (param.playerNo == 0 && param.arrowRunFlag
							&& !enemyArrowRunFlag[0]) {
						enemyDied_INIT();
					}
					break;
				case 3:
					if (param.playerNo == 2 && param.arrowRunFlag
							&& !enemyArrowRunFlag[0]) {
						enemyDied_INIT();
					}
					break;
				case 4:
					if (param.playerNo == 2 && param.arrowRunFlag
							&& !enemyArrowRunFlag[0]) {
						enemyDied_INIT();
					}
					break;
				}
		} catch (Exception e) {

		}

	}

	/**
	 * Level 3 firing phase, one call per frame. The calls made with count 0 and 1 draw the firing
	 * frame, and the first also sets the red flash that level3paint shows. The third call draws
	 * the standing frame and resolves the shot through playerLifeLost_INIT. That ends the phase by
	 * clearing reverEnemyAnimationFlag.
	 */
	public void reverseEnemy(Graphics g) {
		if (enemyFireBlinkCount[0] <= 1) {
			cropImage(g, enemyFireImage, enemyFireImage.getWidth() / 2,
					enemyFireImage.getHeight(),
					enemyX[0] - enemyFireImage.getWidth() / 4, enemyY[0]
							- enemyFireImage.getHeight() / 2, 0, false);
			enemyFireBlinkCount[0]++;
			if (enemyFireBlinkCount[0] == 1)
				hurtPlayerFlag[0] = true;

		} else {
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2,
					enemyGenerateImage.getHeight(), enemyX[0]
							- enemyGenerateImage.getWidth() / 4, enemyY[0]
							- enemyGenerateImage.getHeight() / 2,
					enemyGenerateImageNo, false);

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

			}
		}

	}

	/**
	 * Same two firing frames as reverseEnemy, but when enemyDontFireFlag is set the firing frame
	 * and flash are skipped. The enemy then walks back 5 pixels per frame behind its cover and
	 * resolves once it passes its limit.
	 */
	public void reverseEnemyLevel5(Graphics g) {
		if (enemyFireBlinkCount[0] <= 1) {
			if (!enemyDontFireFlag) {
				cropImage(g, enemyFireImage, enemyFireImage.getWidth() / 2,
						enemyFireImage.getHeight(), enemyX[0]
								- enemyFireImage.getWidth() / 4, enemyY[0]
								- enemyFireImage.getHeight() / 2, 0, false);
			}
			enemyFireBlinkCount[0]++;
			if (enemyFireBlinkCount[0] == 1) {
				if (!enemyDontFireFlag)
					hurtPlayerFlag[0] = true;
			}
		} else {

			switch (gateNo[0]) {
			// Example gate 0: stopped at y 74, the enemy moves to 79, 84, 89, 94, 99, and on the
			// next frame, with 99 above 95, it resolves.
			case 0:
				if (enemyY[0] <= 95) {
					enemyY[0] = enemyY[0] + 5;
					enemyGenerateImageNo = 0;
					cropImage(g, enemyGenerateImage,
							enemyGenerateImage.getWidth() / 2,
							enemyGenerateImage.getHeight(), enemyX[0]
									- enemyGenerateImage.getWidth() / 4,
							enemyY[0] - enemyGenerateImage.getHeight() / 2,
							enemyGenerateImageNo, false);
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);

				} else {
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 1:

				if (enemyX[0] >= 0) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					cropImage(g, enemyGenerateImage,
							enemyGenerateImage.getWidth() / 2,
							enemyGenerateImage.getHeight(), enemyX[0]
									- enemyGenerateImage.getWidth() / 4,
							enemyY[0] - enemyGenerateImage.getHeight() / 2,
							enemyGenerateImageNo, false);

				} else {
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 2:
				if (enemyX[0] >= 15) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					cropImage(g, enemyGenerateImage1,
							enemyGenerateImage1.getWidth() / 2,
							enemyGenerateImage1.getHeight(), enemyX[0]
									- enemyGenerateImage1.getWidth() / 4,
							enemyY[0] - enemyGenerateImage1.getHeight() / 2,
							enemyGenerateImageNo, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
				} else {
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 3:
				if (enemyX[0] <= 140) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					cropImage(g, enemyGenerateImage,
							enemyGenerateImage.getWidth() / 2,
							enemyGenerateImage.getHeight(), enemyX[0]
									- enemyGenerateImage.getWidth() / 4,
							enemyY[0] - enemyGenerateImage.getHeight() / 2,
							enemyGenerateImageNo, false);
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);

				} else {
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 4:
				if (enemyX[0] <= 176) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					cropImage(g, enemyGenerateImage,
							enemyGenerateImage.getWidth() / 2,
							enemyGenerateImage.getHeight(), enemyX[0]
									- enemyGenerateImage.getWidth() / 4,
							enemyY[0] - enemyGenerateImage.getHeight() / 2,
							enemyGenerateImageNo, false);
				} else {
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			}

		}

	}

	/**
	 * Level 3 approach, skipped while a firing phase runs. Each gate walks the enemy 5 pixels per
	 * frame from its spawn point to a stop position, drawing the cover image afterwards so the
	 * enemy appears behind it. Once stopped, the enemy shows frame 1 and counts as reached. It
	 * starts firing once at least 3 whole seconds have passed since birth and it is not dying.
	 */
	public void drawEnemy(Graphics g) {
		if (!reverEnemyAnimationFlag[0]) {
			switch (gateNo[0]) {
			/*
			 * Each case moves and draws the enemy until it reaches its stop
			 * position. Condition "if (!enemyDiedAnimation[0] &&
			 * !generateEnemyFlag[0]) " is used to discard the drawing of enemy
			 * after dying
			 */
			case 0:
				// Example gate 0: from x 83 it moves to 88, 93, 98, 103, 108 and stops at 108.
				if (enemyX[0] <= 106) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(container2Image, container2ImageX,
							container2ImageY, Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(container2Image, container2ImageX,
							container2ImageY, Graphics.TOP | Graphics.LEFT);
					// Integer division by 1000 makes ">= 3" mean 3000 ms or more.
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;

			case 1:

				// Example gate 1: from -10 it moves to -5, 0, 5, 10, 15, stopping after five
				// frames.
				if (enemyX[0] <= 10) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 2:

				if (enemyX[0] >= 40) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage1,
								enemyGenerateImage1.getWidth() / 2,
								enemyGenerateImage1.getHeight(), enemyX[0]
										- enemyGenerateImage1.getWidth() / 4,
								enemyY[0] - enemyGenerateImage1.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(buildingImage, buildingImageX, buildingImageY,
							Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage1,
								enemyGenerateImage1.getWidth() / 2,
								enemyGenerateImage1.getHeight(), enemyX[0]
										- enemyGenerateImage1.getWidth() / 4,
								enemyY[0] - enemyGenerateImage1.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(buildingImage, buildingImageX, buildingImageY,
							Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 3:
				if (enemyX[0] >= 140) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(containerImage, getWidth()
							- containerImage.getWidth(), containerImageY,
							Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(containerImage, getWidth()
							- containerImage.getWidth(), containerImageY,
							Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {

						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 4:
				if (enemyX[0] >= 150) {

					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(truckImage, getWidth() - truckImage.getWidth(),
							truckImageY, Graphics.TOP | Graphics.LEFT);

				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(truckImage, getWidth() - truckImage.getWidth(),
							truckImageY, Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			}
		}

	}


	/**
	 * Positions of the level 5 covers drawn over the enemy at gates 0, 2 and 3.
	 */
	int centerBoxX = 85;
	int centerBoxY = 95;
	int leftBoxX = 4;
	int leftBoxY = 58;
	int rightBoxX = 126;
	int rightBoxY = 62;

	Image sniper;
	Image blood;
	Image tyrelarge;
	Image fire;
	boolean tyreflag3;
	/**
	 * Offsets from a car's position. level4paint uses them for the blood overlay, and check() uses
	 * the X2/Y2 pair for cars 1 and 2 and the X3/Y3 pair for car 3 to place the hit window.
	 */
	int bloodX1;
	int bloodX2;
	int bloodX3;
	int bloodY1;
	int bloodY2;
	int bloodY3;
	/**
	 * windowwidth1 and windowheight1 size the hit window on cars 1 and 2; windowwidth2 and
	 * windowheight2 size the one on car 3.
	 */
	int windowwidth1;
	int windowwidth2;
	int windowheight1;
	int windowheight2;
	/**
	 * Offset of the sniper scope image from the pointer in level4paint.
	 */
	int sniperX;
	int sniperY;
	int fireX;
	int fireY;
	/**
	 * Offsets of the two tyre overlays on car 3.
	 */
	int tyreX1;
	int tyreX2;
	int tyreY;
	/**
	 * Seconds left as shown on the HUD, which is Mtime / 15.
	 */
	int time;

	/**
	 * Set when firing on levels 1 and 4, and cleared once the shot is flying.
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
	 * Pointer bottom and top limits that level4 applies with sniper mode on (T) or off (F).
	 */
	int BottomLimitsniperT;
	int TopLimitsniperT;
	int BottomLimitsniperF;
	int TopLimitsniperF;

	/**
	 * Level 5 version of drawEnemy, with its own stop positions and covers and a 2-second delay
	 * before firing.
	 */
	public void drawEnemyLevel5(Graphics g) {
		if (!reverEnemyAnimationFlag[0]) {
			switch (gateNo[0]) {
			case 0:
				if (enemyY[0] >= 79) {
					enemyY[0] = enemyY[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);

				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 1:
				if (enemyX[0] <= 20) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 2:
				// Example gate 2: from x 10 it moves to 15, 20, 25, 30, 35 and stops at 35.
				if (enemyX[0] <= 32) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage1,
								enemyGenerateImage1.getWidth() / 2,
								enemyGenerateImage1.getHeight(), enemyX[0]
										- enemyGenerateImage1.getWidth() / 4,
								enemyY[0] - enemyGenerateImage1.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage1,
								enemyGenerateImage1.getWidth() / 2,
								enemyGenerateImage1.getHeight(), enemyX[0]
										- enemyGenerateImage1.getWidth() / 4,
								enemyY[0] - enemyGenerateImage1.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 3:
				if (enemyX[0] >= 125) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 4:
				if (enemyX[0] >= 160) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage,
								enemyGenerateImage.getWidth() / 2,
								enemyGenerateImage.getHeight(), enemyX[0]
										- enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);

					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			}
		}

	}


	/**
	 * Maps death steps 0 to 9 to strip frames 0,0,0,1,2,3,4,5,5,5, holding the first and last
	 * frames for three steps each. Any other step gives 0.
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
		}

		return num;
	}

	/**
	 * Plays ten steps (count 0 to 9) of a six-frame strip, drawn half a frame left of enemyX. Gate
	 * 2 uses the second strip. The call after the last step clears the dying state and requests a
	 * new enemy, so level3 spawns the next one.
	 */
	private void drawEnemyDiedAnimation(Graphics g) {
		if (enemyDiedAnimationCount[0] <= 9) {
			int no = seqNo(enemyDiedAnimationCount[0]);
			if (gateNo[0] != 2) {
				cropImage(
						g,
						enemyDiedAnimationImage,
						enemyDiedAnimationImage.getWidth() / 6,
						enemyDiedAnimationImage.getHeight(),
						enemyX[0]
								- enemyDiedAnimationImage.getWidth() / 12,
						enemyY[0]
								- enemyDiedAnimationImage.getHeight() / 2,
						no, false);
			} else {
				cropImage(
						g,
						enemyDiedAnimationImage1,
						enemyDiedAnimationImage1.getWidth() / 6,
						enemyDiedAnimationImage1.getHeight(),
						enemyX[0]
								- enemyDiedAnimationImage1.getWidth() / 12,
						enemyY[0]
								- enemyDiedAnimationImage1.getHeight() / 2,
						no, false);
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
	 * Rules after an enemy shot. On level 3 the same enemy stays and its timer restarts, so it
	 * fires again after another 3 s. On level 5 the enemy is removed and a new one is requested.
	 * If the player had it under fire (enemyDontFireFlag), it counts as a kill: +100, and
	 * congratulation once the count reaches 0. A life is taken only when the enemy actually
	 * fired. When playerLifeCounter is 1 or less, an enemy that fired ends the game.
	 */
	private void playerLifeLost_INIT() {
		// Ends the shot so drawEnemy can start a new firing phase later.
		enemyArrowRunFlag[0] = false;
		if (param.level == 3) {
			enemyBornTime[0] = System.currentTimeMillis();
		} else {
			generateEnemyFlag[0] = true;
			enemyBornTime[0] = 0;
			enemyBornFlag[0] = false;
			if (enemyDontFireFlag) {
				param.maxscore += 100;
				totalEnemyNo--;
				if (totalEnemyNo == 0) {
					param.contragtulationFlag = true;
				}
			}
		}
		tempCounter = 0;
		// Example: with 5 lives, an enemy that fired leaves 4. With 1 life it sets gameOverFlag
		// and the counter stays at 1.
		if (playerLifeCounter <= 1 && !enemyDontFireFlag) {
			param.gameOverFlag = true;

		} else if (!enemyDontFireFlag)
			playerLifeCounter--;
		// Resetting these lets the next firing phase count its frames from 0 and re-arms the level
		// 5 fire check.
		enemyFireBlinkCount[0] = 0;
		enemyReachedFlag[0] = false;
		enemyDontFireFlag = false;
	}

	/**
	 * Each kill costs one enemy and earns 100 points; the count is not bounded below.
	 */
	private void enemyDied_INIT() {
		totalEnemyNo--;
		param.maxscore += 100;
		// The last kill holds the calling thread for two seconds before raising the result: level
		// complete on level 3, congratulation otherwise.
		if (totalEnemyNo == 0) {
			try {
				Thread.sleep(2000);
			} catch (Exception e) {

			}
			if (param.level == 3) {
				param.levelCompleteFlag = true;
			} else {
				param.contragtulationFlag = true;
			}
		}
		// Only level 3 starts a death animation here; drawEnemyDiedAnimation later requests the
		// next enemy.
		if (param.level == 3)
			enemyDiedAnimation[0] = true;
		enemyReachedFlag[0] = false;
	}

	/**
	 * Puts the enemy and player counters back to their start values when a result screen ends.
	 * generateEnemyFlag true makes level3 spawn an enemy on the first frame of the next level.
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

	/**
	 * Level 4 logic for one frame: pointer limits, clock, result conditions, car movement and shot
	 * flight.
	 */
	public void level4() {

		if (param.sniperflag) {
			param.pointerBottomLimit = BottomLimitsniperT;
			param.pointerTopLimit = TopLimitsniperT;
		} else {
			param.pointerBottomLimit = BottomLimitsniperF;
			param.pointerTopLimit = TopLimitsniperF;
		}

		if (!param.msgFlag) {
			if (param.Mtime > 0)
				param.Mtime--;
		}
		time = param.Mtime / 15;
		// Hitting car 1 in sniper mode leaves sniper mode and reverses the car offset that
		// keyPressed applied; pointerY is not changed here.
		if (param.blood1flag && param.sniperflag) {
			param.sniperflag = false;
			param.chakraX1 += 30;
			param.chakraY1 += 5;
		}

		// Three hits of 100 reach 300. After 40 further frames the level is marked complete.
		if (param.hitcount == 300) {
			endcounter++;
			if (endcounter > 40) {

				param.levelCompleteFlag = true;
				checkLCG();
				// levelCompleteFlag is false after checkLCG only when it has already advanced the
				// level. doneFlag then stops the car movement below.
				if (!param.levelCompleteFlag)
					param.doneFlag = true;
			}

		} else if (param.Mtime == 0) {
			param.gameOverFlag = true;
			checkLCG();

		}

		if (!param.doneFlag) {

			// Each car drives 6 pixels left per frame until it is fully past the left edge. On the
			// next frame its reverse flag is set, and since its x is below targetRightLimit it is
			// put back at width plus half its width, unless it was hit. Example: a 40-pixel car at
			// x -38 moves to -44, then jumps to width + 20.
			if ((param.chakraX1 > -chakra1.getWidth())
					&& (!param.targetReverseFlag1)) {

				param.chakraX1 -= 6;
			} else {
				if (!param.targetReverseFlag1) {

					param.targetReverseFlag1 = true;
				}
			}

			if (param.chakraX1 < targetRightLimit && param.targetReverseFlag1) {
				param.carstopcount1 = 0;
				if (!param.blood1flag) {
					param.chakraX1 = width + chakra1.getWidth() / 2;
				}
				param.targetReverseFlag1 = false;
			}

			if (param.chakraX2 > -chakra2.getWidth()
					&& !param.targetReverseFlag2) {
				param.chakraX2 -= 6;
			} else if (!param.targetReverseFlag2) {
				param.targetReverseFlag2 = true;
			}
			if (param.chakraX2 < targetRightLimit && param.targetReverseFlag2) {
				param.carstopcount2 = 0;
				if (!param.blood2flag) {
					param.chakraX2 = width + chakra2.getWidth() / 2;
				}
				param.targetReverseFlag2 = false;
			}

			// Toggled every frame, so the tyre overlay on car 3 shows on alternate frames.
			tyreflag3 = !tyreflag3;

			if (param.chakraX3 > -chakra3.getWidth()
					&& !param.targetReverseFlag3) {
				param.chakraX3 -= 6;
			} else if (!param.targetReverseFlag3) {
				param.targetReverseFlag3 = true;
			}
			if (param.chakraX3 < targetRightLimit && param.targetReverseFlag3) {
				param.carstopcount3 = 0;
				if (!param.blood3flag) {
					param.chakraX3 = width + chakra3.getWidth() / 2;
				}
				param.targetReverseFlag3 = false;
			}
		}
		// Same fire animation and shot flight as level1.
		if (param.fireFlag) {
			param.counter++;
			param.playerno1++;
			if (param.playerno1 >= 7) {
				param.playerNo = 1;
				param.playerno1 = 3;
				param.fireFlag = false;
				param.counter = 0;
				param.arrowRunFlag = true;
			}
		} else if (param.arrowRunFlag) {
			param.arrowY -= param.powerValue;
			fireflag = false;

			if (param.arrowY <= param.pointerY) {
				param.arrowRunFlag = false;
				param.arrowY = param.pointerY + 5;
				param.checkColideFlag = true;
			}
		}

	}

	/**
	 * Minimum maxscore, indexed by level 0 to 5, that checkLCG requires for a pass.
	 */
	int[] levelScore = { 0, 3000, 3000, 6000, 7000, 7000 };

	/**
	 * check the status of the current level
	 */
	public void checkLCG() {
		// The score test runs only while no result is set. A result raised elsewhere, such as time
		// running out, all enemies defeated or the hit target reached, is kept as it is. Example:
		// level 4 with maxscore 6500 is below 7000 and becomes game over.
		if (!param.gameOverFlag && !param.contragtulationFlag
				&& !param.levelCompleteFlag) {
			if (param.maxscore < levelScore[param.level]) {
				param.gameOverFlag = true;
				// The current player's accuracy moves by one within 0 to 10: down on failure, up
				// on success.
				if (param.accuracyValue[param.playerIndex] > 0) {
					param.accuracyValue[param.playerIndex]--;
				}
				param.timeFlag = false;
				param.keylockFlag = true;
			} else if (param.maxscore >= levelScore[param.level]
					&& param.level < 5) {
				param.levelCompleteFlag = true;
				if (param.accuracyValue[param.playerIndex] < 10) {
					param.accuracyValue[param.playerIndex]++;
				}
				param.timeFlag = false;
				param.keylockFlag = true;
			} else if (param.maxscore >= levelScore[param.level]
					&& param.level == 5) {
				param.contragtulationFlag = true;
				if (param.accuracyValue[param.playerIndex] < 10) {
					param.accuracyValue[param.playerIndex]++;
				}
				param.timeFlag = false;
				param.keylockFlag = true;
			}
		}
		if (param.gameOverFlag || param.levelCompleteFlag
				|| param.contragtulationFlag) {
			param.counter++;
		}

		// counter counts result frames; past 60 the result screen ends.
		if (param.counter > 60) {
			clearPlayedDataOnLCG();
			param.counter = 0;
			param.thirdLevelFlag = false;
			// Game over and congratulation end the game through endGame. run() then offers the
			// name form. A completed level advances, jumping from 1 straight to 3, reloads images
			// and shows the next intro message, with keys locked until the message ends.
			if (param.contragtulationFlag || param.gameOverFlag) {
				endGame();
			} else {
				if (param.levelCompleteFlag) {
					param.levelCompleteFlag = false;
					param.level++;
					if (param.level == 2) {
						param.level = 3;
					}
					initFlag();
					levelSetting();
					param.keylockFlag = true;
					nullImages();
					createImage();
					param.msgFlag = true;

				}
			}
		}
	}

	/**
	 * targetRightLimit is the x below which level4 respawns a car whose reverse flag is set.
	 */
	int targetLeftLimit = 80;
	int targetRightLimit = 142;
	int targetBottomLimit = 105;
	int targetTopLimit = 70;
	/**
	 * Upper bound of the powerNo swing in run().
	 */
	byte totalPower;

	boolean scoreflag = false;
	int counterValue;

	/**
	 * The game thread: the outer loop lasts as long as this thread is myThread, and each pass of
	 * the inner loop is one frame while the game is not paused.
	 */
	public void run() {
		try {
			while (Thread.currentThread() == myThread) {
				while (!param.ispaused) {
					if (threadflag) {
						if (!param.msgFlag) {
							// The sound is chosen each frame from the current state.
							if (param.gameOverFlag) {
								midlet.playSound(3);
							} else if (param.levelCompleteFlag) {
								midlet.playSound(2);
							} else if (param.contragtulationFlag) {
								midlet.playSound(4);
							} else {
								midlet.playSound(5);
							}
							// A shot that landed in the previous frame is scored before the level
							// logic runs.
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

							// The level 1 and 4 painters set screenWaitFlag ten frames after a hit
							// or miss. One shot is used up, the shot state is cleared and keys
							// unlock. Level 1 also moves the target and restarts the crack counter
							// at -1.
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
									param.chakraX1 = random.next(
											param.pointerLeftLimit,
											param.pointerRightLimit);
									param.chakraY1 = random.next(
											param.pointerTopLimit,
											param.pointerBottomLimit);
									param.blood1flag = false;
									crackcount = -1;
								}

							}

							// Once timeFlag is off, checkLCG runs every frame and counts result
							// frames.
							if (!param.timeFlag) {
								checkLCG();
							}
							time2 = System.currentTimeMillis();
							diff = time2 - time1;
							// The clock runs on levels 1 and 4 while no hit or miss message shows,
							// and on levels 3 and 5 while waterFlag is off. time[2] drops by
							// elapsed ms / 9; at 80 or less it resets to 99 and time[1] loses one,
							// borrowing from time[0] at 0. Example: 90 ms per frame takes 99 to 89
							// to 79, then time[1] drops.
							if (diff >= 1
									&& param.timeFlag
									&& ((!param.doneFlag && !param.lossFlag
											&& param.level != 3 && param.level != 5) || (!param.waterFlag && (param.level == 3 || param.level == 5)))) {

								param.time[2] -= (diff / 9);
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
								// With time[0] and time[1] both at 0, timeFlag goes off, which
								// stops further updates.
								if (param.time[0] == 0 && param.time[1] == 0) {
									param.time[2] = 0;
									param.timeFlag = false;
								}
								time1 += diff;
								getTime();

								// The bird moves 4 pixels per update and wraps to -40 once it
								// reaches 260.
								if (param.birdX < 260) {
									param.birdX += 4;
								} else {
									param.birdX = -40;
								}

								// powerNo swings between 1 and totalPower, with reverseFlag
								// holding the direction. Example with totalPower 5, starting at 3:
								// 4, 5, 4, 3, 2, 1, 1, 2.
								if (param.powerNo < totalPower
										&& !param.reverseFlag) {
									param.powerNo++;
								} else {
									param.reverseFlag = true;

								}
								if (param.powerNo > 1 && param.reverseFlag) {
									param.powerNo--;
								} else {
									param.reverseFlag = false;
								}

								// birdNo cycles 0, 1, 2 and picks the bird's strip frame in paint.
								param.birdNo++;
								if (param.birdNo >= 3) {
									param.birdNo = 0;
								}

							}

							// On levels 1 and 4, held keys move the pointer 3 pixels per frame
							// while no shot flies. Only one direction is applied per frame,
							// checked in the order up, down, left, right, and a step past a limit
							// is undone. Left and right move the player and the shot position
							// along with the pointer.
							if (upKeyFlag) {

								if ((!param.arrowRunFlag && (param.level != 3 && param.level != 5))) {
									param.pointerY -= 3;
									if (param.pointerY < param.pointerTopLimit)
									{
										param.pointerY += 3;
									}
								}
							} else if (downKeyFlag) {

								if ((!param.arrowRunFlag && (param.level != 3 && param.level != 5))) {
									param.pointerY += 3;
									if (param.pointerY > param.pointerBottomLimit)
									{
										param.pointerY -= 3;
									}
								}

							} else if (leftKeyFlag) {
								if (!param.arrowRunFlag
										&& (param.level != 3 && param.level != 5)) {
									if (param.level != 3 && param.level != 5) {
										param.pointerX -= 3;
										param.playerX -= 3;
										param.arrowX -= 3;
									}
									if (param.pointerX < param.pointerLeftLimit)
									{
										param.pointerX += 3;
										param.playerX += 3;
										param.arrowX += 3;
									}
								}
							} else if (rightKeyFlag) {
								if (!param.arrowRunFlag
										&& (param.level != 3 && param.level != 5)) {
									if (param.level != 3 && param.level != 5) {
										param.pointerX += 3;
										param.playerX += 3;
										param.arrowX += 3;
									}
									if (param.pointerX > param.pointerRightLimit)
									{
										param.pointerX -= 3;
										param.playerX -= 3;
										param.arrowX -= 3;
									}
								}

							}

						}

						// Result frames wait an extra 90 ms, which slows the result screen.
						if (param.levelCompleteFlag || param.gameOverFlag
								|| param.contragtulationFlag) {
							try {
								synchronized (this) {
									wait(90);
								}
							} catch (Exception ex) {
							}
						}
						// Each frame repaints, waits speed ms, then repaints again.
						repaint();
						try {
							synchronized (this) {
								wait(speed);

							}
						} catch (Exception ex) {
						}
						repaint();

					} else {
						// While the canvas is hidden, the thread waits until showNotify notifies
						// it.
						try {
							synchronized (this) {
								wait();
							}
						} catch (Exception ex) {
						}
					}

				}

				// After a pause or end, a game still running is saved. A finished game whose
				// maxscore beats the fifth high score shows the name form, whose OK resumes the
				// midlet; otherwise the midlet resumes right away. The thread then waits until it
				// is notified.
				if (saving) {
					scoreflag = false;
					param.keylockFlag = false;
					if (!param.gameOverFlag && !param.contragtulationFlag) {
						param.saveParamsToDB();
					} else if (param.maxscore > param.highScores[4]) {
						midlet.display.setCurrent(form1);
						scoreflag = true;
					}
					if (!scoreflag) {
						midlet.resumeMidlet();
					}
					saving = false;
					try {
						synchronized (this) {
							wait();
						}
					} catch (Exception ex) {
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tens and units digits of time[0], time[1] and time[2], in that order.
	 */
	public byte[] timeArr = new byte[6];

	/**
	 * splits the remaining time into single digits
	 */
	public void getTime() {
		// Splits each time field into two digits. Example: time {5, 42, 7} gives {0, 5, 4, 2, 0,
		// 7}.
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

	Image dataform;

	/**
	 * Scores a shot that has landed. score first holds the old total and at the end holds the
	 * points this shot earned.
	 */
	public void check() {
		param.score = param.maxscore;
		if (param.level == 1) {
			// Level 1: the point 3 pixels right of arrowX at arrowY must lie on the target.
			if (detection(param.chakraX1, param.chakraY1, chakra1.getWidth(),
					chakra1.getHeight(), param.arrowX + 3, param.arrowY)) {

				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;

			}
		} else if (param.level == 4) {
			// Level 4: each car not yet hit is tested against its window, so one shot can hit
			// several cars at 100 each. Example: two cars hit gives score 200.
			if (!param.blood1flag && detection(param.chakraX1 + bloodX2, param.chakraY1 + bloodY2,
					windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)) {

				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}

			if (!param.blood2flag && detection(param.chakraX2 + bloodX2, param.chakraY2 + bloodY2,
					windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)) {
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood2flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}

			if (!param.blood3flag && detection(param.chakraX3 + bloodX3, param.chakraY3 + bloodY3,
					windowwidth2, windowheight2, param.arrowX + 3, param.arrowY)) {

				param.hitcount += 100;
				param.maxscore += 100;
				param.blood3flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}

		}

		param.score = param.maxscore - param.score;
		// When nothing is hit, lossFlag makes the painter show the miss message.
		if (!param.doneFlag) {
			param.lossFlag = true;
		}

	}

	/**
	 * Point-in-rectangle test, inclusive on both x edges and exclusive on both y edges. Example x1
	 * 10, w1 20, y1 5, h1 10: x2 from 10 to 30 and y2 from 6 to 14 count as inside.
	 */
	public boolean detection(int x1, int y1, int w1, int h1, int x2, int y2) {

		if (x2 >= x1 && x2 <= x1 + w1 && y2 > y1 && y2 < y1 + h1) {
			return true;
		}
		return false;
	}

	/**
	 * Rectangle overlap test: one rectangle's left edge must lie strictly inside the other's span,
	 * and likewise for the top edges. Equal left edges pass neither strict test, so two rectangles
	 * with the same x return false.
	 */
	public boolean detectionS(int x1, int y1, int w1, int h1, int x2, int y2,
			int w2, int h2) {
		if ((x1 > x2 && x1 < x2 + w2) || (x2 > x1 && x2 < x1 + w1)) {
			if ((y1 > y2 && y1 < y2 + h2) || (y2 > y1 && y2 < y1 + h1)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * game over / level complete / congratulation screen
	 * 
	 * @param g
	 */
	public void drawLCG(Graphics g) {
		try {
			// Paints over the whole screen in order: black, the dataform backdrop, the result
			// picture and the final score.
			g.setColor(0x000000);
			g.fillRect(0, 0, width, height);
			// The picture follows the first flag set, in the order game over, level complete,
			// congratulation, and is reused until paint clears it.
			if (lcgimage == null) {
				if (param.gameOverFlag) {
					lcgimage = Image.createImage("/gameover.png");
				} else if (param.levelCompleteFlag) {
					lcgimage = Image.createImage("/levelcomplete.png");
				} else if (param.contragtulationFlag) {
					lcgimage = Image.createImage("/congratulation.png");
				}
			}

			// The backdrop is loaded once and kept, because nullImages does not release it.
			if (dataform == null) {
				dataform = Image.createImage("/dataform.jpg");
			}

			if (dataform != null) {
				g.drawImage(dataform, 0, 0, 0);
			}

			if (lcgimage != null) {
				g.drawImage(lcgimage, width / 2, lcgY, Graphics.HCENTER
						| Graphics.VCENTER);
			}
			MFont.drawString(g, "Score : " + param.maxscore, width / 2,
					scorelcgY, Graphics.HCENTER | Graphics.BOTTOM, MFont.BLACK_FONT);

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

	public void paint(Graphics g) {
		try {
			// Level 5's background starts at the top of the screen; the others start 18 pixels
			// down.
			if (param.level != 5) {
				g.drawImage(back, 0, 18, Graphics.TOP | Graphics.LEFT);
			} else {
				g.drawImage(back, 0, 0, Graphics.TOP | Graphics.LEFT);
			}
			// The bird strip has 14x8 frames and birdNo picks the frame.
			if (param.level != 1) {
				cropImage(g, bird, 14, 8, param.birdX, param.birdY,
						param.birdNo, false);
			}
			if (param.level == 1) {
				level1paint(g);

			} else if (param.level == 3 || param.level == 5) {
				level3paint(g);

			} else if (param.level == 4) {
				level4paint(g);
			}

			// The result screen is drawn over the level.
			if (param.levelCompleteFlag || param.gameOverFlag
					|| param.contragtulationFlag) {
				drawLCG(g);

			} else {
				lcgimage = null;
			}

			// popup
			if (param.msgFlag) {
				// The intro text is drawn by the midlet's form onto this canvas over a line grid.
				// After 50 frames the message ends and keys unlock.
				drawJali(g);
				midlet.form.msgFlag = true;
				if (param.level == 1) {
					midlet.form
							.setMessage("Target:\nGain 1000 points before the time runs out.");
				} else if (param.level == 3) {
					midlet.form
							.setMessage("Shoot 25 enemies with 5 lives.");
				} else if (param.level == 4) {
					midlet.form
							.setMessage("Shoot 3 enemies in 3 minutes arriving in different cars.\nuse sniper for the farthest car.");
				} else if (param.level == 5) {
					midlet.form
							.setMessage("Kill the Don to save the city.Hit him till the time,his life bar doesn\u2019t get to the end.");
				}
				midlet.form.currentY = currentY;
				midlet.form.anchor = Graphics.TOP | Graphics.HCENTER;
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
			// During the first five fire frames each paint sleeps 25 ms. Levels 3 and 5 clear the
			// shot once those frames are done. In those levels level3paint also advances
			// playerFireCount.
			if (param.arrowRunFlag && playerFireCount < 5) {
				playerFireCount++;

				Thread.sleep(25);
			} else {
				playerFireCount = 0;
				if (param.level == 3 || param.level == 5)
					param.arrowRunFlag = false;
			}
		} catch (Exception e) {
			System.out.println("ex in game paint-----" + e);
		}
	}

	// draws a grid of black lines over the screen
	public void drawJali(Graphics g) {
		// Black lines on every second row and column. Both loops run up to height, so vertical
		// lines cover x from 0 to height.
		for (int i = 0; i < height; i += 2) {
			g.setColor(0x000000);
			g.drawLine(i, 0, i, height);
			g.drawLine(0, i, width, i);

		}
	}

	/**
	 * Level 1 frame: target, crack, pointer, bullet, player, hit or miss message and HUD.
	 */
	public void level1paint(Graphics g) {
		g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
		// The crack strip has seven frames, and crackcount advances one per painted frame after a
		// hit.
		if (param.blood1flag) {
			cropImage(g, blood, blood.getWidth() / 7, blood.getHeight(),
					param.chakraX1 - 12, param.chakraY1 - 10, crackcount, false);
			crackcount++;

		}
		// The pointer strip has three frames. While aimed, zoomblinkcounter cycles them; otherwise
		// frame 0 shows.
		if (zoomblinkflag) {
			cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(),
					param.pointerX - pointer.getWidth() / 6 + 5,
					param.pointerY - pointer.getHeight() / 2 + 5,
					zoomblinkcounter++ % 3, false);
		} else {
			cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(),
					param.pointerX - pointer.getWidth() / 6 + 5,
					param.pointerY - pointer.getHeight() / 2 + 5, 0, false);
		}
		// The bullet strip has three frames, and frame 1 is drawn here.
		cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(),
				param.arrowX, param.arrowY, 1, false);

		// The player sheet has 5 columns and 3 rows. playerNo 0 uses row 1, 1 uses row 0 and 2
		// uses row 2, and playerFireCount picks the column. The firing draw and the plain draw
		// below use the same cell.
		if (param.arrowRunFlag) {
			if (playerFireCount < 5) {
				switch (param.playerNo) {
				case 0:
					cropImage1(g, player, player.getWidth() / 5,
							player.getHeight() / 3, param.playerX,
							param.playerY, playerFireCount,
							param.playerNo + 1, false);
					break;
				case 1:
					cropImage1(g, player, player.getWidth() / 5,
							player.getHeight() / 3, param.playerX,
							param.playerY, playerFireCount,
							param.playerNo - 1, false);
					break;
				case 2:
					cropImage1(g, player, player.getWidth() / 5,
							player.getHeight() / 3, param.playerX,
							param.playerY, playerFireCount, param.playerNo,
							false);
					break;
				}
			}
		} else {
			playerFireCount = 0;
		}
		switch (param.playerNo) {
		case 0:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
					param.playerX, param.playerY, playerFireCount,
					param.playerNo + 1, false);
			break;
		case 1:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
					param.playerX, param.playerY, playerFireCount,
					param.playerNo - 1, false);
			break;
		case 2:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
					param.playerX, param.playerY, playerFireCount,
					param.playerNo, false);
			break;
		}
		// Ten frames after a hit or miss, screenWaitFlag tells run() to reset for the next shot.
		if (param.doneFlag || param.lossFlag) {
			param.counter++;
			if (param.doneFlag) {

				if (param.counter > 10) {

					param.screenWaitFlag = true;

				}
			} else if (param.lossFlag) {
				if (param.counter > 10) {

					param.screenWaitFlag = true;

				}
			}
		}
		// The hit message waits until crackcount reaches 6, the last frame of the crack strip.
		if ((param.doneFlag && crackcount >= 6) || param.lossFlag) {
			zoomblinkflag = false;
			drawJali(g);
			if (param.doneFlag) {
				MFont.drawString(g, "Correct !", width / 2, height / 2
						- MFont.getHeight() - 5, Graphics.HCENTER
						| Graphics.TOP, MFont.BLACK_FONT);

				MFont.drawString(g, "" + param.hitcount, width / 2, height / 2,
						Graphics.HCENTER | Graphics.TOP, MFont.BLACK_FONT);

			} else {

				MFont.drawString(g, "Missed !", width / 2, height / 2,
						Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);

			}
		}

		g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);

		MFont.drawString(g, "Pause", width - commandX, commandY,
				Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);

		// With 300 or fewer frames left (20 displayed seconds), the time blinks because it is
		// drawn only on even Mtime values.
		if (param.Mtime > 0) {
			if (param.Mtime <= 300) {
				if (param.Mtime % 2 == 0) {
					MFont.drawString(g, "Time " + (time / 60) + ":"
							+ (time % 60), commandX, height - commandY,
							Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				}
			} else {
				MFont.drawString(g, "Time " + (time / 60) + ":" + (time % 60),
						commandX, height - commandY, Graphics.TOP
								| Graphics.LEFT, MFont.BLACK_FONT);
			}

			MFont.drawString(g, "Score " + param.hitcount, width - commandX,
					height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
		}
	}

	int flagImageY = 42;
	int flagImageCount;
	int flagImageCounter;
	Image enemyBulletImage;
	Image playerBulletImage;
	Image containerImage;
	Image truckImage;
	Image ship1Image;

	/**
	 * Levels 3 and 5 frame: covers, flag, enemy phases, pointer, player, hurt flash and HUD; any
	 * exception only prints a message.
	 */
	public void level3paint(Graphics g) {
		try {
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					Font.SIZE_SMALL));
			g.getFont();
			g.setColor(255, 255, 255);
			// Level 3 draws its covers first so they show with no enemy present. drawEnemy draws
			// them again over a walking enemy.
			if (param.level == 3) {
				g.drawImage(containerImage, getWidth() - containerImage.getWidth(),
						containerImageY, Graphics.TOP | Graphics.LEFT);
				g.drawImage(truckImage, getWidth() - truckImage.getWidth(),
						truckImageY, Graphics.TOP | Graphics.LEFT);
				g.drawImage(container2Image, container2ImageX,
						container2ImageY, Graphics.TOP | Graphics.LEFT);
			}
			if (!param.msgFlag) {
				if (param.level == 5) {
					// The level 5 flag advances one of its three frames every fourth call.
					if (flagImageCounter % 4 == 0) {
						flagImageCount++;
						if (flagImageCount > 2) {
							flagImageCount = 0;
						}
						flagImageCounter++;
					} else {
						flagImageCounter++;
					}
					cropImage(g, flagImage, flagImage.getWidth() / 3, flagImage
							.getHeight(), width / 2 - flagImage.getWidth() / 6,
							flagImageY, flagImageCount, false);
				}

				// Drawing order is approach, firing, death animation, then pointer and player, so
				// the pointer and player end up on top.
				if (enemyBornFlag[0]) {
					// draw enemy animation
					if (param.level == 3)
						drawEnemy(g);
					else
						drawEnemyLevel5(g);
				}

				// adding and limiting gun shooting animation to enemy
				if (reverEnemyAnimationFlag[0]) {
					if (param.level == 3)
						reverseEnemy(g);
					else
						reverseEnemyLevel5(g);
				}

				// go for enemy dying animation
				if (enemyDiedAnimation[0]) {
					drawEnemyDiedAnimation(g);
				}

				/* draw pointer */

				cropImage(g, pointerImage, pointerImage.getWidth() / 3,
						pointerImage.getHeight(), param.pointerX,
						param.pointerY, blinkCount, false);

				/* draw player firing frame */

				if (param.arrowRunFlag) {
					if (playerFireCount < 5) {

						switch (param.playerNo) {
						case 0:
							cropImage1(g, player, player.getWidth() / 5, player
									.getHeight() / 3, param.playerX,
									param.playerY, playerFireCount,
									param.playerNo + 1, false);
							break;
						case 1:
							cropImage1(g, player, player.getWidth() / 5, player
									.getHeight() / 3, param.playerX,
									param.playerY, playerFireCount,
									param.playerNo - 1, false);
							break;
						case 2:
							cropImage1(g, player, player.getWidth() / 5, player
									.getHeight() / 3, param.playerX,
									param.playerY, playerFireCount,
									param.playerNo, false);
							break;
						}
					}
				} else {
					playerFireCount = 0;

				}
			}

			/* draw player image */

			switch (param.playerNo) {
			case 0:
				cropImage1(g, player, player.getWidth() / 5,
						player.getHeight() / 3, param.playerX, param.playerY,
						playerFireCount, param.playerNo + 1, false);
				break;
			case 1:
				cropImage1(g, player, player.getWidth() / 5,
						player.getHeight() / 3, param.playerX, param.playerY,
						playerFireCount, param.playerNo - 1, false);
				break;
			case 2:
				cropImage1(g, player, player.getWidth() / 5,
						player.getHeight() / 3, param.playerX, param.playerY,
						playerFireCount, param.playerNo, false);
				break;
			}

			// An enemy hit turns the screen red below the top 25 pixels for one frame.
			if (hurtPlayerFlag[0]) {
				g.setColor(255, 0, 0);
				g.fillRect(0, 25, getWidth(), getHeight() - 25);
				hurtPlayerFlag[0] = false;
			} else {
				hurtPlayerFlag[0] = false;
			}

			// This painter also advances playerFireCount, sleeping 5 ms per fire frame, and clears
			// the shot after five frames.
			if (param.arrowRunFlag && playerFireCount < 5) {
				playerFireCount++;
				Thread.sleep(5);
			} else {
				playerFireCount = 0;
				param.arrowRunFlag = false;
			}

			g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);

			MFont.drawString(g, "Pause", width - commandX, commandY,
					Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);
			if (param.level == 3) {
				MFont.drawString(g, "Life " + playerLifeCounter, commandX,
						height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				MFont.drawString(g, "Enemy " + totalEnemyNo, width - commandX,
						height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);

			} else {

				// Level 5 HUD: a life bar of 5 pixels per life in a 25-pixel box, and an enemy bar
				// of one pixel per remaining enemy in another 25-pixel box.
				MFont.drawString(g, "Life", commandX, height - commandY,
						Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);

				MFont.drawString(g, "Don", width - commandX, height - commandY,
						Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
				g.setColor(0, 255, 0);
				g.drawRect(commandX + MFont.stringWidth("Life "),
						commandX - 3, 25, 10);
				g.fillRect(commandX + MFont.stringWidth("Life "),
						commandX - 3, playerLifeCounter * (50 / 10), 10);

				g.setColor(255, 0, 0);
				g.drawRect(getWidth() / 2 + 15, commandX - 3,
						25, 10);
				g.fillRect(getWidth() / 2 + 15, commandX - 3,
						totalEnemyNo * 1, 10);

			}

		} catch (Exception e) {
			System.out.println("MY EXCEPTION");
		}

	}

	/**
	 * Level 4 frame: three cars with overlays, pointer or sniper scope, bullet, player, miss
	 * message and HUD.
	 */
	public void level4paint(Graphics g) {

		// In sniper mode, car 1 is drawn with the second car image, and its blood overlay uses the
		// X2/Y2 offsets.
		if (!param.sniperflag) {
			g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
			if (param.blood1flag) {
				g.drawImage(blood, param.chakraX1 + bloodX1, param.chakraY1
						+ bloodY1, Graphics.TOP | Graphics.LEFT);
			}
		} else {
			g.drawImage(chakra2, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
			if (param.blood1flag) {
				g.drawImage(blood, param.chakraX1 + bloodX2, param.chakraY1
						+ bloodY2, Graphics.TOP | Graphics.LEFT);
			}
		}
		g.drawImage(chakra2, param.chakraX2, param.chakraY2, Graphics.TOP | Graphics.LEFT);
		if (param.blood2flag) {
			g.drawImage(blood, param.chakraX2 + bloodX2, param.chakraY2
					+ bloodY2, Graphics.TOP | Graphics.LEFT);
		}
		g.drawImage(chakra3, param.chakraX3, param.chakraY3, Graphics.TOP | Graphics.LEFT);
		if (tyreflag3) {
			g.drawImage(tyrelarge, param.chakraX3 + tyreX1, param.chakraY3
					+ tyreY, Graphics.TOP | Graphics.LEFT);
			g.drawImage(tyrelarge, param.chakraX3 + tyreX2, param.chakraY3
					+ tyreY, Graphics.TOP | Graphics.LEFT);
		}
		if (param.blood3flag) {
			g.drawImage(blood, param.chakraX3 + bloodX3, param.chakraY3
					+ bloodY3, Graphics.TOP | Graphics.LEFT);
		}

		// Sniper view: the scope image is placed using sniperX and sniperY, then four black
		// rectangles fill everything to its left, right, top and bottom.
		if (!param.sniperflag) {
			g.drawImage(pointer, param.pointerX, param.pointerY, 0);
		} else {
			g.drawImage(sniper, param.pointerX - sniperX, param.pointerY
					- sniperY, 0);

			g.setColor(0x000000);
			g.fillRect(param.pointerX - width - sniperX, param.pointerY
					- sniperY, width, sniper.getHeight());

			g.fillRect(param.pointerX - sniperX + sniper.getWidth(),
					param.pointerY - sniperY, width, sniper.getHeight());

			g.fillRect(0, param.pointerY - sniperY - height, 2 * width, height);
			g.fillRect(0, param.pointerY - sniperY + sniper.getHeight(),
					2 * width, height);

		}

		cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(),
				param.arrowX, param.arrowY, 1, false);

		/* draw player firing frame */

		if (param.arrowRunFlag) {
			if (playerFireCount < 5) {
				switch (param.playerNo) {
				case 0:
					cropImage1(g, player, player.getWidth() / 5, player
							.getHeight() / 3, param.playerX, param.playerY,
							playerFireCount, param.playerNo + 1, false);
					break;
				case 1:
					cropImage1(g, player, player.getWidth() / 5, player
							.getHeight() / 3, param.playerX, param.playerY,
							playerFireCount, param.playerNo - 1, false);
					break;
				case 2:
					cropImage1(g, player, player.getWidth() / 5, player
							.getHeight() / 3, param.playerX, param.playerY,
							playerFireCount, param.playerNo, false);
					break;
				}
			}
		} else {
			playerFireCount = 0;

		}

		/* just show player image */

		switch (param.playerNo) {
		case 0:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
					param.playerX, param.playerY, playerFireCount,
					param.playerNo + 1, false);
			break;
		case 1:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
					param.playerX, param.playerY, playerFireCount,
					param.playerNo - 1, false);
			break;
		case 2:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
					param.playerX, param.playerY, playerFireCount,
					param.playerNo, false);
			break;
		}
		// Ten frames after a hit or miss, screenWaitFlag resets the shot; only a miss shows a
		// message here.
		if (param.lossFlag || param.doneFlag) {
			param.counter++;
			if (param.counter > 10) {
				param.screenWaitFlag = true;
			}
		}

		if (param.lossFlag) {
			drawJali(g);
			MFont.drawString(g, "Missed !", width / 2, height / 2,
					Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);

		}

		g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);

		MFont.drawString(g, "Pause", width - commandX, commandY,
				Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);
		// While time remains, the HUD shows the "Sniper" label at the left soft key.
		if (param.Mtime > 0) {
			MFont.drawString(g, "Sniper", commandX, commandY, Graphics.BOTTOM
					| Graphics.LEFT, MFont.RED_FONT);
			if (param.Mtime <= 300) {
				if (param.Mtime % 2 == 0) {
					MFont.drawString(g, "Time " + (time / 60) + ":"
							+ (time % 60), commandX, height - commandY,
							Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				}
			} else {
				MFont.drawString(g, "Time " + (time / 60) + ":" + (time % 60),
						commandX, height - commandY, Graphics.TOP
								| Graphics.LEFT, MFont.BLACK_FONT);
			}
			MFont.drawString(g, "Score " + param.maxscore, width - commandX,
					height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
		}
	}

	private int range = 5;

	/**
	 * For any int r, r % 5 lies in -4..4, so the absolute value is a gate number from 0 to 4.
	 */
	private int randomNo() {
		return Math.abs(random.nextInt() % range);
	}

	/**
	 * Restores the level 3 and 5 state from GameParam, taking the counters from its instance
	 * fields and the enemy values from its static arrays. State not listed here keeps its current
	 * values.
	 */
	public void initRms() {
		playerFireCount = param.playerFireCount;
		totalEnemyNo = param.totalEnemyNo;
		playerLifeCounter = param.playerLifeCounter;
		enemyGenerateImageNo = param.enemyGenerateImageNo;
		enemyImageNo = param.enemyImageNo;
		tempCounter = param.tempCounter;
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
