/*
 * Runs the game screen: a full-screen canvas whose own thread advances the current level's logic,
 * ticks a countdown clock and repaints, while key events only set flags and fields on the shared
 * GameParam object. run() loops for as long as its thread is the one stored in myThread. While
 * paused, it saves progress or shows the name form once per pause and then waits. While running,
 * it calls level1, level3 (used for both levels 3 and 5) or level4, moves the pointer, waits and
 * repaints. The single enemy of levels 3 and 5 lives in static one-element arrays. checkLCG
 * decides each level's outcome and moves play from level 1 to 3, then 4, then 5.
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
 * Runnable drives the game loop, and CommandListener receives the ok command of the name form.
 * addCommand, removeCommand and setCommandListener are overridden further down, so calls made
 * inside this class only record commands and the listener in fields.
 */
public class GameCanvas7210 extends Canvas implements Runnable,
		CommandListener {
	DeathShooting midlet;
	Thread myThread;
	GameParam param;
	Form form1;
	TextField textfield;
	public Alert alert;
	int width;
	int height;
	/**
	 * Set by pauseGame and endGame. run() acts on it once inside its paused loop and then clears
	 * it, so each pause triggers at most one save or name prompt.
	 */
	boolean saving = false;
	CommandListener cmdListener;
	Command leftcmd;
	Command rightcmd;
	/**
	 * Its type is OK, so the overridden addCommand stores it in leftcmd.
	 */
	Command dummy = new Command("", Command.OK, 2);
	/**
	 * Its type is CANCEL (3), so the overridden addCommand stores it in rightcmd.
	 */
	Command pause = new Command("", Command.CANCEL, 1);
	Image back;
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
	RandomNum random = new RandomNum();
	/**
	 * time1 is the last instant the clock was advanced; run() measures diff against it and then
	 * moves it forward by diff.
	 */
	long time1;
	long time2;
	long diff;
	int commandX;
	int commandY;
	/**
	 * True between showNotify and hideNotify. When false, the running loop in run() blocks in
	 * wait() until showNotify calls notify().
	 */
	boolean threadflag;
	int currentY;
	/**
	 * Milliseconds passed to wait() between game steps in run().
	 */
	int speed;
	int popupY;

	/**
	 * Puts every GameParam field used in play back to its value for a fresh game at level 1, then
	 * resets the level counters. The clock starts at time {60, 0, 0}, and run() counts it down.
	 */
	public void startGame() {
		param.isResumable = false;
		param.ispaused = false;
		textfield.setString("");
		param.birdNo = 0;
		param.level = 1;
		if (param.level == 2)
			param.level += 1;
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
		// Gives arrowChangePos a new zeroed array rather than clearing the old one.
		param.arrowChangePos = new int[7];
		param.arrowIndex = 5;
		param.time[0] = 60;
		param.time[1] = 0;
		param.time[2] = 0;
		param.maxscore = 0;
		param.blastFlag = false;
		param.doneFlag = false;
		param.lossFlag = false;
		param.boyStrength = 5;
		// Clears the first ten entries of both coordinate arrays, so those arrays must hold at
		// least ten elements.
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
		// The menu's selected index is narrowed to a byte and later used as the index into
		// accuracyValue in checkLCG.
		param.playerIndex = (byte) midlet.indexNo;
		param.score = 0;
		param.totalTime[0] = 0;
		param.totalTime[1] = 0;
		param.totalTime[2] = 0;
		param.totalScoreFlag = false;
		// levelSetting zeroes endcounter and hitcount, the counters level1 and level4 compare
		// against their completion thresholds.
		levelSetting();
		initFlag();
	}

	/**
	 * The guard keeps a second call from re-arming saving while already paused. isResumable stays
	 * true so the saved game can be continued, unlike endGame.
	 */
	public void pauseGame() {
		if (!param.ispaused) {
			saving = true;
			param.ispaused = true;
			param.isResumable = true;
		}
	}
	/**
	 * Draws one frame of a horizontal sprite strip. The clip is set to a width by height+2 box at
	 * (x, y), and the whole strip is shifted left by no*width so that frame no lands inside it.
	 * Example: a 90-pixel strip with width 30 and no 2 is drawn at x-60, so pixels 60 to 89 show.
	 * Afterwards the clip is reset to the full canvas so later drawing is not cut off.
	 */
	public void cropImage(Graphics g, Image img, int width, int height, int x,
			int y, int no, boolean rotate) {
		g.setClip(x, y, width, height + 2);
		g.drawImage(img, x - no * width, y, 0);
		g.setClip(0, 0, getWidth(), getHeight());
	}
	/**
	 * Same as cropImage, but picks the frame from a grid: the image is also shifted up by
	 * no1*height to select row no1.
	 */
	public void cropImage1(Graphics g, Image img, int width, int height, int x,
			int y, int no,int no1, boolean rotate) {
		g.setClip(x, y, width, height + 2);
		g.drawImage(img, x - no * width, y-no1 * height, 0);
		g.setClip(0, 0, getWidth(), getHeight());
	}

	/**
	 * Same as pauseGame, except that isResumable is false, so the game cannot be continued after
	 * the save or score entry that run() performs.
	 */
	public void endGame() {
		if (!param.ispaused) {
			param.isResumable = false;
			saving = true;
			param.ispaused = true;
		}
	}

	/**
	 * Clears the pause flag so run() leaves its paused loop on its next check.
	 */
	public void resumeGame() {
		initFlag();
		param.ispaused = false;
	}

	/**
	 * Builds the name entry form with a 6-character TextField and registers this canvas as its
	 * listener. The two addCommand calls and setCommandListener(this) go to the overrides below,
	 * so the canvas only stores them and paint() draws its own soft-key labels.
	 */
	public GameCanvas7210(DeathShooting midlet, GameParam param) {
		setFullScreenMode(true);
		this.midlet = midlet;
		this.param = param;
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
	 * Lets commandAction handle ok once per showing of the canvas; showNotify sets it back to
	 * true.
	 */
	boolean okFlag = true;

	/**
	 * Handles ok on the name form. Rejects any character outside A-Z and a-z, and rejects an empty
	 * name. It then turns the remaining countdown into elapsed time and inserts the score into the
	 * five-entry table, ordered by score. Example: time {58, 30, 40} gives totalTime {1, 30, 59}.
	 */
	public void commandAction(Command c, Displayable d) {
		if ((c == midlet.ok) && (okFlag == true)) {
			String name = textfield.getString();
			for (int i = 0; i < name.length(); i++)
				if (((name.charAt(i) < 'A') || (name.charAt(i) > 'Z'))
						&& ((name.charAt(i) < 'a') || (name.charAt(i) > 'z'))) {
					// setstring shows an alert and then sleeps two seconds on this event thread
					// before the method returns.
					setstring("Please enter only alphabets");
					return;
				}
			if (name.length() == 0) {
				setstring("Please enter your name");
				return;
			}
			if (name.length() == 0)
				name = "******";
			// Cleared before saving so a repeated ok press cannot insert the same score twice.
			okFlag = false;
			param.totalTime[0] = (59 - param.time[0]);
			param.totalTime[1] = (60 - param.time[1]);
			param.totalTime[2] = (99 - param.time[2]);
			int i = 0;
			// Skips every entry whose score is strictly higher than maxscore. At the first entry
			// that is not higher, every branch below calls saveScore(i), so ties in score are
			// placed above the older entry. Example: scores {500, 400, 300, 200, 100} with
			// maxscore 350 stops at i = 2. If all five are higher, the loop ends at i = 5 with
			// nothing saved.
			while (i < 5) {
				if (param.maxscore < param.highScores[i])
					i++;
				else if (param.saveTime[i][0] == param.totalTime[0]) {
					if (param.saveTime[i][1] > param.totalTime[1]) {
						saveScore(i);

						break;
					}
					if ((param.saveTime[i][1] == param.totalTime[1])
							&& (param.saveTime[i][2] > param.totalTime[2])) {
						saveScore(i);

						break;

					}
					saveScore(i);

					break;

				} else {
					saveScore(i);
					break;
				}
			}
			// Returns control to the midlet whether or not a row was written.
			midlet.resumeMidlet();
		}
	}

	/**
	 * Inserts the current score at rank t. Entries t to 3 move down one place and the old entry 4
	 * is dropped. The loop runs from the bottom up so each row is copied before it is overwritten.
	 * Example with t = 2: row 4 takes row 3, then row 3 takes row 2, then row 2 gets the new name,
	 * score and time.
	 */
	public void saveScore(int t) {
		String name = textfield.getString();
		if (name.length() == 0)
			name = "******";
		for (int j = 4; j > t; j--) {
			param.highScores[j] = param.highScores[(j - 1)];
			param.name[j] = param.name[(j - 1)];
			param.saveTime[j][0] = param.saveTime[(j - 1)][0];
			param.saveTime[j][1] = param.saveTime[(j - 1)][1];
			param.saveTime[j][2] = param.saveTime[(j - 1)][2];
		}
		param.highScores[t] = param.maxscore;
		param.name[t] = name;
		param.saveTime[t][0] = param.totalTime[0];
		param.saveTime[t][1] = param.totalTime[1];
		param.saveTime[t][2] = param.totalTime[2];
	}

	/**
	 * Only forgets the matching stored command. Canvas's own command list is not touched.
	 */
	public void removeCommand(Command c) {
		if (c == leftcmd) {
			leftcmd = null;
		} else if (c == rightcmd) {
			rightcmd = null;
		}
	}

	/**
	 * Command types 2, 3 and 7 (BACK, CANCEL, EXIT) go to the right soft key and every other type
	 * to the left. A later command of the same side replaces the earlier one.
	 */
	public void addCommand(Command c) {
		int type = c.getCommandType();
		if ((type == 2) || (type == 3)
				|| (type == 7)) {
			rightcmd = c;
		} else {
			leftcmd = c;
		}
	}

	/**
	 * Only remembers the listener. Because this override does not pass it on, Canvas never calls
	 * it.
	 */
	public void setCommandListener(CommandListener c) {
		cmdListener = c;
	}

	int[][] highscore = { { 50, 20, 10, 5 }, { 60, 25, 10, 5 },
			{ 70, 30, 10, 5 }, { 80, 35, 10, 5 }, { 90, 40, 10, 5 },
			{ 100, 50, 10, 5 }, { 100, 60, 20, 10 }, { 100, 70, 30, 20 },
			{ 100, 80, 40, 30 }, { 100, 90, 50, 40 }, { 100, 100, 60, 50 } };
	int dhanushX;
	int dhanushY;
	public boolean leftKeyFlag,rightKeyFlag,upKeyFlag,downKeyFlag;
	public void initFlag() {

	}

	/**
	 * Resets the counters that gate level completion: level1 waits for hitcount 1000 and level4
	 * for 300, each followed by an endcounter delay.
	 */
	public void levelSetting() {
		endcounter = 0;
		param.hitcount = 0;
	}
	/**
	 * Divides the screen into thirds by pointerX and sets playerNo to 0, 1 or 2. Example with
	 * width 176: 176/3 = 58 and 2*176/3 = 117, so pointerX up to 58 gives 0, 59 to 116 gives 1,
	 * and 117 or more gives 2.
	 */
	private void setPlayerDirection(){
		if(param.pointerX<=getWidth()/3){
			param.playerNo = 0;
		}
		if(param.pointerX>getWidth()/3&&param.pointerX<2*getWidth()/3){
			param.playerNo = 1;
		}
		if(param.pointerX>=2*getWidth()/3){
			param.playerNo = 2;
		}
	}
	/**
	 * Any key release clears every direction flag of both movement schemes, so releasing one of
	 * two held keys also stops the other.
	 */
	public void keyReleased(int keyCode) {

		leftKeyFlag = rightKeyFlag = upKeyFlag = downKeyFlag = 
			leftKeyPressedFlag = rightKeyPressedFlag = upKeyPressedFlag = downKeyPressedFlag = 
				false;
		if (param.keylockFlag) {
			return;
		}
	}

	boolean popupFlag = false;
	Image khajur;
	Image bar;
	Image panelarrow;
	Image arrow2;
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
	int chakraWidth1, chakraHeight1;
	int targetBucketHeight;
	int khWidth, khHeight;
	Image container2Image;
	Image flagImage;
	Image leftBoxImage;
	Image rightBoxImage;
	Image centerImage;
	int endcounter;
	Image pointerImage;
	boolean leftKeyPressedFlag, rightKeyPressedFlag, upKeyPressedFlag,
			downKeyPressedFlag;
	boolean enemyDontFireFlag;private int blinkCount;
	/**
	 * Soft keys are read by raw code first: RSK pauses, and on level 4 LSK toggles sniper mode
	 * once the intro message is gone. Game actions are ignored while keys are locked or the level
	 * message is showing.
	 */
	public void keyPressed(int keyCode) {
		if (keyCode == midlet.RSK)
			pauseGame();
		if (keyCode == midlet.LSK) {
			if (param.level == 4) {
				if (!param.msgFlag) {
					// Leaving and entering sniper mode shift car 1 by (30, 5) in opposite
					// directions, so two toggles restore its position. The pointer height is
					// jumped to 135 or 105.
					if (param.sniperflag == true) {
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
			}
		}
		if ((!param.keylockFlag) && (!param.msgFlag)) {
			switch (getGameAction(keyCode)) {
			case LEFT:
				// Levels 3 and 5 keep a single held direction that level3() applies at 6 pixels
				// per step. Other levels set the KeyFlags that run() applies at 3 pixels per step.
				if((param.level == 3) || (param.level == 5))
				{
					// Moving the aim on levels 3 and 5 cancels a shot that is still in flight.
					if(param.arrowRunFlag)
						param.arrowRunFlag=false;
					leftKeyPressedFlag = true;
					rightKeyPressedFlag = upKeyPressedFlag = downKeyPressedFlag = false;
					setPlayerDirection();
				}else
				{
					// Resets the frame counter paint() uses to limit how long a shot stays active.
					playerFireCount=0;
					leftKeyFlag = true;
				}
				break;
			case RIGHT:
				if((param.level == 3) || (param.level == 5))
				{
					if(param.arrowRunFlag)
						param.arrowRunFlag=false;
					rightKeyPressedFlag = true;
					leftKeyPressedFlag = upKeyPressedFlag = downKeyPressedFlag = false;
					setPlayerDirection();
				}else
				{
					playerFireCount=0;
					rightKeyFlag = true;
				}
				break;
			case UP:
				upKeyFlag = true;
				if((param.level == 3) || (param.level == 5))
				{
					upKeyPressedFlag = true;
					leftKeyPressedFlag = rightKeyPressedFlag = downKeyPressedFlag = false;
				}
				break;
			case DOWN:
				downKeyFlag = true;
				if((param.level == 3) || (param.level == 5))
				{
					downKeyPressedFlag = true;
					leftKeyPressedFlag = rightKeyPressedFlag = upKeyPressedFlag = false;
				}
				 break;
			}
			// Fire starts a shot only while no end screen is up. Every level except 3 and 5 locks
			// the keys until run() processes screenWaitFlag after the result, which allows one
			// shot at a time there. powerValue 22 is the number of pixels the arrow rises per step
			// in level1 and level4.
			if (Canvas.FIRE == getGameAction(keyCode))
				if ((param.level== 3) || (param.level == 5) || (param.level == 1) || (param.level == 2) || (param.level == 4))
					if((!param.gameOverFlag) && (!param.contragtulationFlag) && (!param.levelCompleteFlag))
				{
					param.fireFlag = true;
					if((param.level == 4) || (param.level == 1) )
					{
						fireflag = true;
					}
					if ((param.level != 3) && (param.level != 5))
						param.keylockFlag = true;
					playerFireCount=0;
					param.arrowRunFlag = true;
					param.powerValue = 22;
				}
		}
	}

	/**
	 * Shows the message in an alert titled Info, then blocks the calling thread for two seconds.
	 */
	public void setstring(String s) {
		Alert alr = new Alert("Info");
		alr.setString("" + s);
		midlet.display.setCurrent(alr);
		try {
			Thread.sleep(2000L);
		} catch (Exception e) {
		}
	}

	/**
	 * Pauses without setting saving, so being hidden saves nothing. It stops sounds 2 to 5, the
	 * ids run() plays, and clears threadflag so the running loop falls into wait().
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
	 * Loads the images the current level draws. The bar, and the pointer images guarded by null
	 * checks, are loaded only when missing. Failures on levels 3 and 5 are caught inside their own
	 * block. On levels 1 and 4 the first failure skips every later load, leaving those fields
	 * null.
	 */
	public void createImage() {
		try {
			if (bar == null)
				bar = Image.createImage("/bar.png");
			if (param.level == 1) {
				back = null;
				back = Image.createImage("/back1.png");
				chakra1 = Image.createImage("/target1.png");
				if (pointer == null)
					pointer = Image.createImage("/zoom.png");
				blood = Image.createImage("/crack.png");
				arrow2 = Image.createImage("/new/herobullet.png");
			} else if ((param.level == 3) || (param.level == 5)) {
				try {
					back = null;
					if (param.level == 3) {
						back = Image.createImage("/back2.png");
						enemyGenerateImage = Image.createImage("/new/vilen.png");
						enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
						containerImage = Image.createImage("/new/contenner.png");
						container2Image = Image.createImage("/new/contenner-2.png");
						truckImage = Image.createImage("/new/truck.png");
					}else
					{
						back = Image.createImage("/new/bg.png");
						flagImage = Image.createImage("/new/flag.png");
						leftBoxImage = Image.createImage("/new/boxes.png");
						rightBoxImage = Image.createImage("/new/boxes-right.png");
						centerImage = Image.createImage("/new/center.png");
						enemyGenerateImage = Image.createImage("/new/don.png");
						// Level 5 uses the same don image for both enemy variants, so gate 2 needs
						// no separate picture.
						enemyGenerateImage1=enemyGenerateImage;
					}
					if(pointerImage == null)
					{
						pointerImage = Image.createImage("/zoom.png");
					}
					enemyBulletImage = Image.createImage("/pointer.png");
					playerBulletImage = Image.createImage("/new/herobullet.png");
					buildingImage = Image.createImage("/new/ship-part.png");
					enemyDiedAnimationImage = Image.createImage("/new/vilen-death.png");
					enemyDiedAnimationImage1 = Image.createImage("/new/vilen-death1.png");
					enemyFireImage = Image.createImage("/new/vilen-fire.png");
				} catch (Exception ex) {
					System.out.println("ex in level 3 creation");
				}
			}else if(param.level == 4){
				back = null;
				back = Image.createImage("/back3.png");
				if (pointer == null)
					pointer = Image.createImage("/pointer.png");
				chakra1 = Image.createImage("/car1.png");
				chakra2 = Image.createImage("/car2.png");
				chakra3 = Image.createImage("/car3.png");
				sniper = Image.createImage("/sniper.png");
				blood = Image.createImage("/blood.png");
				arrow2 = Image.createImage("/new/herobullet.png");
			}
		} catch (Exception ex) {
			System.out.println("ex in game createimage");
		}
	}

	/**
	 * Drops the image references so their memory can be reclaimed before the next level loads;
	 * System.gc() requests a collection. Because bar and pointer are cleared too, createImage
	 * reloads them.
	 */
	public void nullImages() {
		bar = lcgimage = pointer = back = playerBulletImage = plyaerFireImage1 = panelarrow = enemyBulletImage  = playerBulletImage = null; 
		containerImage = truckImage = enemyGenerateImage = enemyGenerateImage1 = buildingImage = enemyDiedAnimationImage = enemyDiedAnimationImage1 = enemyFireImage = plyaerFireImage1 = plyaerFireImage2 = plyaerFireImage3 = null;
		chakra1 = chakra2 = chakra3 = sniper = blood = fire = arrow2 = null;
		
		System.gc();
	}

	/**
	 * Frees the menu and form images, then resets time1 so the time spent hidden is not taken off
	 * the clock. The first showing starts the game thread; later showings wake it from wait().
	 */
	public void showNotify() {
		setFullScreenMode(true);
		midlet.mainmenu.nullImages();
		midlet.form.nullImage();
		threadflag = true;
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
	/**
	 * Level 1 step. Mtime counts down once per step after the intro message, and time is the
	 * displayed seconds, Mtime/15. Example: Mtime 900 gives time 60, shown as 1:0.
	 */
	public void level1() {
		if (!param.msgFlag) {
			if(param.Mtime>0)
				param.Mtime--;
		}
		time=param.Mtime/15;
		// Every 100 steps of Mtime, an unhit target jumps to a new spot inside the pointer limits.
		if(param.Mtime%100==0){
			if(!param.blood1flag){
				param.chakraX1 = random.next(param.pointerLeftLimit, param.pointerRightLimit);
				param.chakraY1 = random.next(param.pointerTopLimit, param.pointerBottomLimit);
			}
		}
		// The point 5 pixels right of and below the pointer is tested against the target box to
		// make the scope blink.
		if (detection(param.chakraX1, param.chakraY1, chakra1.getWidth(),
				chakra1.getHeight(), param.pointerX+5,
				param.pointerY+5)) {
			zoomblinkflag=true;
		} else {
			zoomblinkflag=false;
		}
		// Ten hits of 100 reach 1000. The level then waits 20 more steps for the crack effect
		// before flagging completion. Because the flag is already set, checkLCG skips its score
		// test and only advances the end-screen counter.
		if(param.hitcount==1000){
			endcounter++;
			if(endcounter>20)
			{
				param.levelCompleteFlag=true;
				checkLCG();
			}
		}else if(param.Mtime==0){
			param.gameOverFlag=true;
			checkLCG();
		}
		// Fire sequence: playerno1 counts up each step. On reaching 7 it resets to 3 and the arrow
		// starts flying, so a sequence starting at 3 launches the arrow four steps later.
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
			// The arrow rises powerValue pixels per step until it reaches the pointer height. It
			// is then parked 5 pixels below the pointer, and run() performs the hit test on its
			// next pass.
			param.arrowY -= param.powerValue;
			fireflag=false;
			if (param.arrowY <= param.pointerY) {
				param.arrowRunFlag = false;
				param.arrowY = param.pointerY + 5;
				param.checkColideFlag = true;
			}
		}
	}
	/**
	 * Shared step for levels 3 and 5. It spawns the enemy when asked, moves the pointer, and tests
	 * whether the pointer covers the enemy. After an end flag is set, it only advances the end
	 * screen.
	 */
	public void level3() {
		if((!param.gameOverFlag)&&(!param.levelCompleteFlag))
		{
			//for first enemy..
			if(generateEnemyFlag[0]&&!enemyBornFlag[0]){
				// Start positions are set only while enemies remain, but the enemy is marked born
				// either way. Each gate has a fixed start point that differs between the two
				// levels.
				if(totalEnemyNo>0)
				{
					gateNo[0] = randomNo();
					if(param.level == 3)
					{
						switch(gateNo[0])
						{
						case 0:
							enemyX[0] = 54;
							enemyY[0] = 74;
							break;
						case 1:
							enemyX[0] = -10;
							enemyY[0] = 60;
							break;
						case 2:
							enemyX[0] = 47;
							enemyY[0] = 30;
							break;
						case 3:
							enemyX[0] = 124;
							enemyY[0] = 57;
							break;
						case 4:
							enemyX[0] = 119;
							enemyY[0] = 74;
							break;
						}
					}else
					{
						switch(gateNo[0])
						{
						case 0:
							enemyX[0] = 73;
							enemyY[0] = 52;
							break;
						case 1:
							enemyX[0] = -6;
							enemyY[0] = 38;
							break;
						case 2:
							enemyX[0] = 4;
							enemyY[0] = 25;
							break;
						case 3:
							enemyX[0] = 117;
							enemyY[0] = 32;
							break;
						case 4:
							enemyX[0] = 122;
							enemyY[0] = 42;
							break;
						}
					}
				}
				enemyBornFlag[0] = true;
				enemyBornTime[0] = System.currentTimeMillis();
				generateEnemyFlag[0] = false;
			}
			
			//end of first enemy
			if (rightKeyPressedFlag) {
				// The pointer image is a strip of three frames, so one frame's width is kept on
				// screen at the right edge. Downward movement stops at half the screen height, and
				// left and up are clamped at 0.
				if (param.pointerX < getWidth() - (pointerImage.getWidth() / 3)) {
					param.pointerX += 6;
				}
			}
			if (leftKeyPressedFlag) {
				if (param.pointerX > 0) {
					param.pointerX -= 6;
					if (param.pointerX < 0) {
						param.pointerX = 0;
					}
				}
			}
			if (upKeyPressedFlag) {
				if(param.pointerY > 0) {
					param.pointerY -= 6;
					if (param.pointerY < 0)
					{
						param.pointerY = 0;
					}
				}
			}
			if (downKeyPressedFlag) {
				if (param.pointerY < getHeight() / 2) {
					param.pointerY += 6;
				}
			}

			// Tests whether the enemy's point lies inside the pointer frame's box. While it does,
			// blinkCount cycles 0, 1, 2 to pick the pointer frame drawn in level3paint.
			boolean aimedAtEnemy = detection(param.pointerX , param.pointerY, pointerImage.getWidth() /3 ,pointerImage.getHeight(), enemyX[0],
					enemyY[0]);
			if (aimedAtEnemy) {
				if (blinkCount < 2) {
					blinkCount++;
				} else {
					blinkCount = 0;
				}
				// A shot while aimed kills a level 3 enemy at once. On level 5 it only marks the
				// don as hit, and playerLifeLost_INIT scores that hit when the don's attack ends.
				if(param.arrowRunFlag)
				{

					if(param.level == 3)
					{	if(!enemyDiedAnimation[0]){
						enemyDied_INIT();
						}
					}
					else
					{
						enemyDontFireFlag=true;
					}
				}
			} else {
				blinkCount = 0;
			}
			setPlayerDirection();
		}
		// The end-screen counter also advances inside checkLCG, so it grows by two per step here
		// and reaches checkLCG's limit of 60 in about half as many steps.
		if(param.gameOverFlag||param.levelCompleteFlag||param.contragtulationFlag){
			param.counter++;
			checkLCG();
		}

	}
	/**
	 * State of the one enemy of levels 3 and 5 is kept in static one-element arrays.
	 * clearPlayedDataOnLCG resets them and initRms reloads them from GameParam.
	 */
	static long[] enemyBornTime={0};
	static boolean[] enemyBornFlag={false};
	static int[] gateNo={0};
	static boolean[] generateEnemyFlag={false};
	static int[] enemyFireBlinkCount ={0};
	static int[] enemyX={0} ;
	static int[] enemyY={0} ;
	static boolean[] enemyArrowRunFlag={false} ;
	static boolean[] enemyDiedAnimation = {false};
	boolean [] reverEnemyAnimationFlag={false};
	boolean[] enemyReachedFlag = {false};
	private static int[] enemyDiedAnimationCount= {0};
	boolean[] hurtPlayerFlag = {false};
	Random javaRandom = new Random();
	static int tempCounter=0;
	/**
	 * Enemies left to kill. Each kill or scored don hit takes one off; at zero congratulations is
	 * set, and level 5 draws it as the don's bar.
	 */
	static int totalEnemyNo = 25;
	static int  playerFireCount;
	private Image enemyDiedAnimationImage;
	/**
	 * Positions of scenery images that drawEnemy draws after the enemy, so the enemy appears to
	 * come out from behind them.
	 */
	int truckImageY = 77;
	int containerImageY = 39;
	int buildingImageX = 39;
	int buildingImageY = 18;
	int container2ImageX = 43;
	int container2ImageY = 66;
	Image enemyGenerateImage;
	Image buildingImage;
	/**
	 * Level 3 and 5 lives. playerLifeLost_INIT takes one off per unanswered attack and ends the
	 * game instead when one is left.
	 */
	static int playerLifeCounter=5;
	static int enemyGenerateImageNo;
	static int enemyImageNo=0;
	static long playerFiredTime;
	static long gateNo0FiredTime;
	static long gateNo1FiredTime;
	static long gateNo2FiredTime;
	static long gateNo3FiredTime;
	static long gateNo4FiredTime;
	/**
	 * Alternative hit rule that matches the gate against the third of the screen the player faces:
	 * gate 0 needs the middle (1), gates 1 and 2 the left (0), and gates 3 and 4 the right (2). A
	 * kill counts only before the enemy starts its attack, and any exception is dropped.
	 */
	public void checkFiringResult() {
		try{
		if(!enemyDiedAnimation[0])
		{
			switch(gateNo[0]){
			case 0:
				if(param.playerNo == 1)
				{
					if(param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
						{
							enemyDied_INIT();
						}

					}
				}
				break;
			case 1:
				if(param.playerNo == 0)
				{
					if(param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
						{
							enemyDied_INIT();
						}

					}
				}
				break;
			case 2:
				if(param.playerNo == 0)
				{
					if(param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
						{
							enemyDied_INIT();
						}

					}
				}
				break;
			case 3:
				if(param.playerNo == 2)
				{
					if(param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
						{
							enemyDied_INIT();
						}

					}
				}
				break;
			case 4:
				if(param.playerNo == 2)
				{
					if(param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
						{
							enemyDied_INIT();
						}

					}
				}
				break;
			}
		}
		}catch(Exception e){
		}
	}
	
	/**
	 * Level 3 attack. The fire frame is drawn on two paints while the blink count goes 0 to 1 and
	 * then 1 to 2. Reaching 1 sets hurtPlayerFlag, so level3paint flashes red once. From count 2
	 * on, the enemy is drawn normally and the attack ends with a lost life for every gate.
	 */
	public void reverseEnemy(Graphics g) {
		if(enemyFireBlinkCount[0]<=1)
		{
			cropImage(g, enemyFireImage, enemyFireImage.getWidth()/2, enemyFireImage.getHeight(), enemyX[0] - enemyFireImage.getWidth()/4, enemyY[0]-enemyFireImage.getHeight() /2, 0, false);
			enemyFireBlinkCount[0]++;
			if(enemyFireBlinkCount[0]==1)
			{
				hurtPlayerFlag[0]=true;
			}
		}
		else
		{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);

			switch(gateNo[0]){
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
	 * Level 5 attack. It works like reverseEnemy, except that a don already hit neither shows fire
	 * nor hurts the player. Afterwards the don walks back 5 pixels per paint toward its cover,
	 * which is redrawn over it. Once past its gate's limit, the attack is closed through
	 * playerLifeLost_INIT.
	 */
	public void reverseEnemyLevel5(Graphics g) {
		if(enemyFireBlinkCount[0]<=1)
		{
			if(!enemyDontFireFlag)
			{
				cropImage(g, enemyFireImage, enemyFireImage.getWidth()/2, enemyFireImage.getHeight(), enemyX[0] - enemyFireImage.getWidth()/4, enemyY[0]-enemyFireImage.getHeight() /2, 0, false);
			}
			enemyFireBlinkCount[0]++;
			if(enemyFireBlinkCount[0]==1&&!enemyDontFireFlag)
			{
				hurtPlayerFlag[0]=true;
			}
		}
		else
		{
			switch(gateNo[0]){
			case 0:
				if(enemyY[0]<=45){
				enemyY[0] = enemyY[0] + 5;
				enemyGenerateImageNo =0;
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
				}else{
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 1:
				// Example for gate 1: enemyX 11 moves to 6, 1, then -4. The next paint sees it
				// below 0 and ends the attack.
				if(enemyX[0]>=0){
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo =0;
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}else{
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 2:
				if(enemyX[0]>=5){
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo =0;
					cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth()/4, enemyY[0]-enemyGenerateImage1.getHeight() /2, enemyGenerateImageNo, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
				}else{
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 3:
				if(enemyX[0]<=118){
				enemyX[0] = enemyX[0] + 5;
				enemyGenerateImageNo =0;
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
				}else{
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 4:
				if(enemyX[0]<=124){
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo =0;
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}else{
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			}
		}
	}

	/**
	 * Level 3 emergence. The enemy moves 5 pixels per paint from its gate's start toward a stop
	 * line, showing strip frame 0, and then switches to frame 1. Three whole seconds after it was
	 * born it starts its attack. The gate's scenery is drawn after the enemy so it covers it.
	 */
	public void drawEnemy(Graphics g) {
		if(!reverEnemyAnimationFlag[0]){
		switch(gateNo[0]){
		case 0:
			// Example for gate 0: x goes 54, 59, up to 79, since 74 still passes the test. The
			// next paint finds 79 > 75 and treats the enemy as arrived.
			if(enemyX[0]<=75){
			enemyX[0] = enemyX[0] + 5;
			enemyGenerateImageNo =0;
			if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
			{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
			}
			
			g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
			}else{
				enemyGenerateImageNo=1;
				enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}
				g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
				// Integer division of the elapsed milliseconds by 1000 means the attack begins
				// only after at least 3000 ms.
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
					enemyArrowRunFlag[0] = true;
					reverEnemyAnimationFlag[0]=true;
				}
			}
			break;
		case 1:
			if(enemyX[0]<=6){
            enemyX[0] = enemyX[0] + 5;
			enemyGenerateImageNo =0;
			if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
			{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
	        }
			}else{
				enemyGenerateImageNo=1;
					enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
				enemyArrowRunFlag[0]=true;
				reverEnemyAnimationFlag[0] = true;
				}
			}
			break;
		case 2:
			if(enemyX[0]>=30){
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo =0;
					if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
					{
					cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth()/4, enemyY[0]-enemyGenerateImage1.getHeight() /2, enemyGenerateImageNo, false);
					}
					g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);
			}else
			{
				enemyGenerateImageNo=1;
				enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth()/4, enemyY[0]-enemyGenerateImage1.getHeight() /2, enemyGenerateImageNo, false);
				}
				g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
				enemyArrowRunFlag[0]=true;
				reverEnemyAnimationFlag[0] = true;
				}
			}
			break;
		case 3:
			if(enemyX[0]>=110){
			enemyX[0] = enemyX[0] - 5;
			enemyGenerateImageNo =0;
			if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
			{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
			}
		
			g.drawImage(containerImage, 118, containerImageY, Graphics.TOP | Graphics.LEFT);
			}else{
				enemyGenerateImageNo=1;
				enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}
				g.drawImage(containerImage, 118, containerImageY, Graphics.TOP | Graphics.LEFT);
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
				enemyArrowRunFlag[0]=true;
				reverEnemyAnimationFlag[0] = true;
				}
			}
			break;
		case 4:
			if(enemyX[0]>=114){
            enemyX[0] = enemyX[0] - 5;
			enemyGenerateImageNo =0;
			if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
			{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
			}
		
			g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
	        }else{
	        	enemyGenerateImageNo=1;
				enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}
				g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
				enemyArrowRunFlag[0]=true;
				reverEnemyAnimationFlag[0] = true;
				}
	        }
			break;
		}
		}
	}
	int  centerBoxX = 67;
	int centerBoxY = 44;
	int leftBoxX = 0;
	int leftBoxY = 17;
	int rightBoxX = 104;
	int rightBoxY =22;
	Image sniper;
	Image blood;
	Image fire;
	boolean tyreflag3;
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
	int sniperX;
	int sniperY;
	int fireX;
	int fireY;
	int tyreX1;
	int tyreX2;
	int tyreY;
	int time;
    boolean fireflag;
    int chakra4X1;
    int chakra4Y1;
    int chakra4X2;
    int chakra4Y2;
    int chakra4X3;
    int chakra4Y3;
    Image chakra3;
	int BottomLimitsniperT;
    int TopLimitsniperT;
    int BottomLimitsniperF;
    int TopLimitsniperF;
    /**
     * Level 5 version of drawEnemy with level 5 stop lines and cover images. The don waits two
     * whole seconds after birth, not three. Gate 0 moves up instead of sideways.
     */
    public void drawEnemyLevel5(Graphics g){
    	if(!reverEnemyAnimationFlag[0]){
		switch(gateNo[0]){
		case 0:
			// Example for gate 0: y goes 52, 47, 42, 37, 32, 27. The next paint finds 27 below 31
			// and the don stops.
			if(enemyY[0]>=31){
			enemyY[0] = enemyY[0] - 5;
			enemyGenerateImageNo =0;
			if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
			{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
			}
			g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
			}else{
				enemyGenerateImageNo=1;
				enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}
				g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
					enemyArrowRunFlag[0] = true;
					reverEnemyAnimationFlag[0]=true;
				}
			}
			break;
		case 1:
			if(enemyX[0]<=6){
            enemyX[0] = enemyX[0] + 5;
			enemyGenerateImageNo =0;
			if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
			{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
	        }
			}else{
				enemyGenerateImageNo=1;
					enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
				enemyArrowRunFlag[0]=true;
				reverEnemyAnimationFlag[0] = true;
				}
			}
			break;
		case 2:
			if(enemyX[0]<=19){
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo =0;
					if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
					{
					cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth()/4, enemyY[0]-enemyGenerateImage1.getHeight() /2, enemyGenerateImageNo, false);
					}
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
			}else
			{
				enemyGenerateImageNo=1;
				enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth()/4, enemyY[0]-enemyGenerateImage1.getHeight() /2, enemyGenerateImageNo, false);
				}
				g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
				enemyArrowRunFlag[0]=true;
				reverEnemyAnimationFlag[0] = true;
				}
			}
			break;
		case 3:
			if(enemyX[0]>=98){
			enemyX[0] = enemyX[0] - 5;
			enemyGenerateImageNo =0;
			if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
			{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
			}
			g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
			}else
			{
				enemyGenerateImageNo=1;
				enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}
				g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
				enemyArrowRunFlag[0]=true;
				reverEnemyAnimationFlag[0] = true;
				}
			}
			break;
		case 4:
			if(enemyX[0]>=118){
            enemyX[0] = enemyX[0] - 5;
			enemyGenerateImageNo =0;
			if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
			{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
			}
	        }else{
	        	enemyGenerateImageNo=1;
				enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]){
				cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth()/4, enemyY[0]-enemyGenerateImage.getHeight() /2, enemyGenerateImageNo, false);
				}
				if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
				{
				enemyArrowRunFlag[0]=true;
				reverEnemyAnimationFlag[0] = true;
				}
	        }
			break;
		}
		}
	}

	/**
	 * Maps the ten death-animation steps 0 to 9 onto strip frames 0,0,0,1,2,3,4,5,5,5, so the
	 * first and last frames each last three paints. Any other value returns frame 0.
	 */
	private int seqNo(int no)
	{
		int num=0;
		switch(no)
		{
		case 0:
			num=0;
			break;
		case 1:
			num=0;
			break;
		case 2:
			num=0;
			break;
		case 3:
			num=1;
			break;
		case 4:
			num=2;
			break;
		case 5:
			num=3;
			break;
		case 6:
			num=4;
			break;
		case 7:
			num=5;
			break;
		case 8:
			num=5;
			break;
		case 9:
			num=5;
			break;
		}
		return num;
	}
	/**
	 * Plays a 10-paint death animation from a six-frame strip; width/12 is half a frame, so the
	 * frame is centred on the enemy. Gate 2 uses the second image. When the animation finishes,
	 * the next spawn is requested and the born flag is cleared, so level3 places a new enemy on
	 * its next step.
	 */
	private void drawEnemyDiedAnimation(Graphics g){
		if(enemyDiedAnimationCount[0]<=9){
			int no = seqNo(enemyDiedAnimationCount[0]);
			if(gateNo[0]!=2){
				cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth()/6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth()/12, enemyY[0]-enemyDiedAnimationImage.getHeight() /2,no,  false);
			}else
			{
				cropImage(g, enemyDiedAnimationImage1, enemyDiedAnimationImage1.getWidth()/6, enemyDiedAnimationImage1.getHeight(), enemyX[0] - enemyDiedAnimationImage1.getWidth()/12, enemyY[0]-enemyDiedAnimationImage1.getHeight() /2,no,  false);
			}
			enemyDiedAnimationCount[0]++;
		}else{
			generateEnemyFlag[0] = true;
			enemyDiedAnimation[0] = false;
			enemyDiedAnimationCount[0] = 0;
			enemyBornFlag[0] = false;
		}
	}
	/**
	 * Called when an enemy's attack ends. Level 3 keeps the same enemy and restarts its born time.
	 * Level 5 spawns a new don; if the old one had been hit, it adds 100 points and takes one off
	 * the don count, and sets congratulations when the count reaches zero. A life is lost only
	 * when the don was not hit, and at one life left the game ends instead.
	 */
	private void playerLifeLost_INIT()
	{
		// Level 3 keeps the same enemy at its stop line. The caller clears
		// reverEnemyAnimationFlag, so drawEnemy takes over again and the enemy can fire three
		// seconds later.
		enemyArrowRunFlag[0] = false;
		if(param.level == 3)
		enemyBornTime[0] = System.currentTimeMillis();
		else{
		generateEnemyFlag[0]=true;
		enemyBornTime[0] = 0;
		enemyBornFlag[0] = false;
		if(enemyDontFireFlag)
		{
			param.maxscore+=100;
			totalEnemyNo--;
			if(totalEnemyNo==0) {
				param.contragtulationFlag=true;
			}
		}
		}
		tempCounter = 0;
		if(playerLifeCounter <= 1 && !enemyDontFireFlag)
				param.gameOverFlag=true;
		else if(!enemyDontFireFlag)
			playerLifeCounter--;
		// Resets the per-attack state so the next attack again starts with its fire frames, and
		// the next don must be hit anew to count.
		enemyFireBlinkCount[0]=0;
		enemyReachedFlag[0]=false;
		enemyDontFireFlag=false;
	}

	/**
	 * Each kill is worth 100 points, and the twenty-fifth sets congratulations. Only level 3 plays
	 * a death animation; on level 5 the don's hit is scored later by playerLifeLost_INIT.
	 */
	private void enemyDied_INIT()
	{
		totalEnemyNo--;
		param.maxscore+=100;
		if(totalEnemyNo==0)
		{
			param.contragtulationFlag=true;
		}
		if(param.level == 3)
		enemyDiedAnimation[0] = true;
		enemyReachedFlag[0] = false;
	}
	/**
	 * Minimum score per level, indexed by level number 0 to 5, that checkLCG requires when the
	 * clock runs out. Example: level 3 needs 6000.
	 */
	int[] levelScore = {0,3000,3000,6000,7000,7000};

	private int range = 5;

	/**
	 * For any int, x % 5 lies in -4..4, so its absolute value is a gate number from 0 to 4.
	 */
	private int randomNo(){
		return Math.abs(random.nextInt()%range);
	}
	/**
	 * Game thread. It keeps running only while it is the thread stored in myThread, and any
	 * exception escaping the loops ends it after printing a stack trace.
	 */
	public void run() {
		try {
			while (Thread.currentThread() == myThread) {
				while (param.ispaused) {
					// After a pause or end: a game still in progress has its parameters saved. A
					// finished game whose score beats the fifth high score shows the name form,
					// and commandAction later returns to the midlet. Otherwise control returns to
					// the midlet here.
					if (saving) {
						scoreflag = false;
						param.keylockFlag = false;

						if ((!param.gameOverFlag)
								&& (!param.contragtulationFlag)) {
							param.saveParamsToDB();
						} else if (param.maxscore > param.highScores[4]) {
							midlet.display.setCurrent(form1);
							scoreflag = true;
						}
						if(!scoreflag)
							midlet.resumeMidlet();

						saving = false;
						try {
							synchronized (this) {

								// Blocks until showNotify calls notify() when the canvas returns.
								wait();
							}
						} catch (Exception e) {
						}
					}
				}
				while (!param.ispaused) {
					if (threadflag) {
						if (!param.msgFlag) {
							if (param.gameOverFlag) {
								midlet.playSound(3);
							} else if (param.levelCompleteFlag) {
								midlet.playSound(2);
							} else if (param.contragtulationFlag) {
								midlet.playSound(4);
							} else {
								midlet.playSound(5);
							}
							// The hit test runs on the pass after the arrow lands, before the
							// level step, so the score and result flags are ready for the next
							// paint.
							if (param.checkColideFlag) {
								check();
								param.checkColideFlag = false;
							}
							if(param.level == 1)
								level1();
							else if((param.level == 3)||(param.level== 5))
								level3();
							else if((param.level == 4) && chakra1 !=null) 
								level4();
							// Set by the paint code about ten paints after a hit or miss. It uses
							// up one arrow, unlocks the keys and clears the result flags. On level
							// 1 it also places a fresh target and sets crackcount to -1.
							if (param.screenWaitFlag) {
								initFlag();
								if (param.totalArrow >= 0)
									param.totalArrow--;
								param.blastFlag = false;
								param.counter = 0;
								param.screenWaitFlag = false;
								param.keylockFlag = false;
								param.doneFlag = false;
								param.lossFlag = false;
								if(param.level == 1)
								{
									param.chakraX1=random.next(param.pointerLeftLimit,param.pointerRightLimit);
									param.chakraY1=random.next(param.pointerTopLimit,param.pointerBottomLimit);
									param.blood1flag=false;
									crackcount=-1;
								}
							}
							// Once the clock has stopped, checkLCG is called on every pass to
							// decide and then count down the end screen.
							if (!param.timeFlag)
								checkLCG();
							time2 = System.currentTimeMillis();
							diff = time2 - time1;
							// Levels 3 and 5 run the clock unless waterFlag is set; other levels
							// pause it while a hit or miss is shown. time[2] drops by diff/9 per
							// pass, and at or below 80 one second is taken off, the minutes
							// rolling over from 0 to 60. Example: diff 200 takes 22 off 99, giving
							// 77, so a second ticks and time[2] returns to 99.
							if (diff >= 1L
									&& param.timeFlag
									&& (((!param.doneFlag) && (!param.lossFlag) && (param.level != 3) && (param.level != 5)) || ((!param.waterFlag) && ((param.level == 3) || (param.level == 5))))) {
								param.time[2] = (byte) (param.time[2] - diff / 9L);
								if (param.time[2] <= 80) {
									param.time[1] -= 1;
									if ((param.time[1] <= 0) && (param.time[0] > 0)) {

										param.time[0] -= 1;
										param.time[1] = 60;
									}
									param.time[2] = 99;
								}
								if ((param.time[0] == 0) && (param.time[1] == 0)) {
									param.time[2] = 0;

									param.timeFlag = false;
								}
								// Moving time1 forward by diff, rather than setting it to time2,
								// makes the next diff measure exactly the time since this pass.
								time1 += diff;

								getTime();
								// birdX moves 4 pixels per clock pass and wraps from 260 back to
								// -40.
								if (param.birdX < 260) {
									param.birdX += 4;
								} else {
									param.birdX = -40;
								}

								// powerNo steps up by one until it reaches totalPower, then
								// reverseFlag makes it step down until it reaches 1, where the
								// direction flips back.
								if ((param.powerNo >= totalPower)
										|| (param.reverseFlag)) {
									param.reverseFlag = true;
								} else {
									param.powerNo += 1;
								}
								if ((param.powerNo > 1) && (param.reverseFlag)) {
									param.powerNo -= 1;
								} else {
									param.reverseFlag = false;
								}
								param.birdNo += 1;
								if (param.birdNo >= 3) {
									param.birdNo = 0;
								}
							}
							// One held direction is applied per pass, with up taking priority over
							// down, left and right. Each step is 3 pixels and is undone if it
							// leaves the pointer limits. Moves are blocked while an arrow flies
							// and on levels 3 and 5. Left and right also move the player and the
							// arrow so the shot stays lined up with the pointer.
							if (upKeyFlag) {
								if ((!param.arrowRunFlag) && (param.level != 3) && (param.level != 5)) {
									param.pointerY -= 3;
									if (param.pointerY < param.pointerTopLimit) {
										param.pointerY += 3;
									}
								}
							} else if (downKeyFlag) {
								if ((!param.arrowRunFlag) && (param.level != 3) && (param.level != 5)) {
									param.pointerY += 3;
									if (param.pointerY > param.pointerBottomLimit) {
										param.pointerY -= 3;
									}
								}
							} else if (leftKeyFlag) {

								if ((!param.arrowRunFlag) && (param.level != 3) && (param.level != 5) && (param.level != 3) && (param.level != 5)) {

									param.pointerX -= 3;
									param.playerX -= 3;
									param.arrowX -= 3;
									if (param.pointerX < param.pointerLeftLimit) {
										param.pointerX += 3;
										param.playerX += 3;
										param.arrowX += 3;
									}
								}
							} else if ((rightKeyFlag) && (!param.arrowRunFlag) && (param.level != 3) && (param.level != 5) && (param.level != 3) && (param.level != 5)) {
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
						// Paces the loop: after each step the thread waits up to speed
						// milliseconds, or until notified, before asking for a repaint.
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
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public byte[] timeArr = new byte[6];

	/**
	 * Splits the three clock fields into two decimal digits each in timeArr. Example: time {5, 42,
	 * 7} gives {0, 5, 4, 2, 0, 7}.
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
	 * Hit test for the arrow's landing point. score starts as the old maxscore and ends as this
	 * shot's gain, 100 per target hit. On level 4 each car can be hit only once, and one arrow can
	 * hit more than one car. No hit sets lossFlag, which shows Missed.
	 */
	public void check() {
		param.score = param.maxscore;
		if (param.level == 1) {
			if (detection(param.chakraX1,param.chakraY1,
					chakra1.getWidth(), chakra1.getHeight(), param.arrowX + 3,
					param.arrowY)) {
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
		} else if (param.level == 4) {
			if (!param.blood1flag && detection(param.chakraX1+bloodX2, param.chakraY1+bloodY2,
					windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)) {
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
			if (!param.blood2flag && detection(param.chakraX2+bloodX2, param.chakraY2+bloodY2,
					windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)) {
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood2flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
			if (!param.blood3flag && detection(param.chakraX3+bloodX3, param.chakraY3+bloodY3,
					windowwidth2, windowheight2, param.arrowX + 3, param.arrowY)) {
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood3flag=true;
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
	 * Tests whether point (x2, y2) lies in the rectangle. The x edges are inclusive and the y
	 * edges exclusive. Example with rectangle (10, 20, 30, 40): (40, 20) is false, but (40, 21) is
	 * true.
	 */
	public boolean detection(int x1, int y1, int w1, int h1, int x2, int y2) {
		if ((x2 >= x1) && (x2 <= x1 + w1) && (y2 > y1) && (y2 < y1 + h1)) {
			return true;
		}
		return false;
	}

	/**
	 * Rectangles count as overlapping when, on each axis, one's start lies strictly inside the
	 * other's span. Rectangles with equal x or equal y starts therefore do not count.
	 */
	public boolean detectionS(int x1, int y1, int w1, int h1, int x2, int y2,
			int w2, int h2) {
		if ((((x1 > x2) && (x1 < x2 + w2)) || ((x2 > x1) && (x2 < x1 + w1)))
				&& (((y1 > y2) && (y1 < y2 + h2)) || ((y2 > y1) && (y2 < y1 + h1)))) {
			return true;
		}
		return false;
	}

	/**
	 * End screen: fills the canvas black, then writes the outcome and the score in orange. Any
	 * exception only prints a message.
	 */
	public void drawLCG(Graphics g) {
		try {
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, width, height);
				g.setFont(midlet.mainmenu.font);
				g.setColor(254, 179, 47);
				if (param.gameOverFlag) {
					g.drawString("Game Over", width / 2, height / 2,
							Graphics.BOTTOM| Graphics.HCENTER);
				} else if (param.levelCompleteFlag) {
					g.drawString("Level Complete", width / 2, height / 2,
							Graphics.BOTTOM| Graphics.HCENTER);
				} else if (param.contragtulationFlag) {
					g.drawString("Congratulations", width / 2, height / 2,
							Graphics.BOTTOM| Graphics.HCENTER);
				}
				g.drawString("Score : " + param.maxscore, width / 2, scorelcgY,
						Graphics.BOTTOM | Graphics.HCENTER);
		} catch (Exception ex) {
			System.out.println("ex in drawLCG");
		}
	}
	/**
	 * The first call with no end flag set decides the outcome from levelScore. Falling short ends
	 * the game and lowers the player's accuracy if it is above 0. Meeting it completes the level,
	 * or on level 5 the game, raising accuracy up to 10. Either way it stops the clock and locks
	 * the keys. Example: level 3 with 5000 points is a game over.
	 */
	public void checkLCG() {
		if (!param.gameOverFlag
				&& !param.contragtulationFlag
				&& !param.levelCompleteFlag) {
			if(param.maxscore < levelScore[param.level])
			{
				param.gameOverFlag = true;
				if (param.accuracyValue[param.playerIndex] > 0)
					param.accuracyValue[param.playerIndex]--;
				param.timeFlag = false;
				param.keylockFlag = true;
			}else if((param.maxscore >= levelScore[param.level]) && (param.level < 5))
			{
				param.levelCompleteFlag = true;
				if (param.accuracyValue[param.playerIndex] < 10)
					param.accuracyValue[param.playerIndex]++;
				param.timeFlag = false;
				param.keylockFlag = true;
			}else if((param.maxscore >= levelScore[param.level]) && (param.level == 5))
			{
				param.contragtulationFlag = true;
				if (param.accuracyValue[param.playerIndex] < 10)
					param.accuracyValue[param.playerIndex]++;
				param.timeFlag = false;
				param.keylockFlag = true;
			}
		}
		// Each call with an end flag set advances the counter, so the end screen stays up until it
		// passes 60.
		if (param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag) {
			param.counter++;
		}
		// When the end screen is done, the enemy state is reset. A finished game goes through
		// endGame. A completed level moves to the next one, skipping level 2, then reloads images
		// and shows the new level's message.
		if (param.counter > 60) {
			clearPlayedDataOnLCG();
			param.counter = 0;
			param.thirdLevelFlag = false;
			if (param.contragtulationFlag) {
				endGame();
			} else if (param.gameOverFlag) {
				endGame();
			} else if (param.levelCompleteFlag) {
				param.levelCompleteFlag = false;
				param.level += 1;
				if(param.level == 2)
					param.level = 3;
				initFlag();
				levelSetting();
				param.keylockFlag = true;
				// Old images are released before createImage loads the new level's, so both sets
				// are not held at once.
				nullImages();
				createImage();
				param.msgFlag=true;
			}
		}
	}
	/**
	 * Resets the static enemy state for the next level or game. generateEnemyFlag is set so level3
	 * spawns an enemy on its first step.
	 */
	public void clearPlayedDataOnLCG(){	
		playerFireCount=0;
		enemyBornTime[0]=0;
		enemyBornFlag[0]=false;
		gateNo[0]=0;
		totalEnemyNo = 25;
		generateEnemyFlag[0]=true;
		playerLifeCounter=5;
		enemyGenerateImageNo=0;
		enemyImageNo=0;
		enemyFireBlinkCount[0]=0;
		enemyX[0]=0;
		enemyY[0]=0;
		enemyArrowRunFlag[0]=false;
		enemyDiedAnimation[0]=false;
		hurtPlayerFlag[0]=false;
}
	
	/**
	 * Level 4 step. The pointer's vertical range depends on sniper mode. Cars drive left and wrap
	 * around, and the fire sequence and arrow flight match level1.
	 */
	public void level4(){

		if(param.sniperflag)
		{
			param.pointerBottomLimit=BottomLimitsniperT;
			param.pointerTopLimit=TopLimitsniperT;
		}
		else 
		{
			param.pointerBottomLimit=BottomLimitsniperF;
			param.pointerTopLimit=TopLimitsniperF;
		}														
		    if (!param.msgFlag) {
			if(param.Mtime>0)
				param.Mtime--;
		}

	    time=param.Mtime/15;
		// A hit on car 1 in sniper mode leaves sniper mode and undoes the (30, 5) shift that
		// keyPressed applied.
		if(param.blood1flag&&param.sniperflag)
			{
			param.sniperflag=false;
			param.chakraX1 += 30;
			param.chakraY1 += 5;
		}
		// Three hits of 100 reach 300. The level then waits 40 more steps before flagging
		// completion. If checkLCG has already advanced and cleared the flag, doneFlag is set,
		// which stops the car movement below.
		if(param.hitcount==300){
			endcounter++;
			if(endcounter>40)
			{
				param.levelCompleteFlag=true;
				checkLCG();
				if(param.levelCompleteFlag==false)
					param.doneFlag=true;
			}
		}else if(param.Mtime==0){
			param.gameOverFlag=true;
			checkLCG();
		}
		// Cars move only while no hit is being shown.
		if(!param.doneFlag)
		{
			// Each car moves 3 pixels left until it is fully off the left edge, then sets its
			// reverse flag. In the same step, because its x is below targetRightLimit, an unhit
			// car is placed just past the right edge. A hit car stays off screen.
			if (param.chakraX1 > -chakra1.getWidth() && param.targetReverseFlag1==false)
			{
				param.chakraX1 = param.chakraX1 - 3;
			} else 
				if(param.targetReverseFlag1==false) 
					param.targetReverseFlag1 = true;
			if (param.chakraX1 < targetRightLimit && param.targetReverseFlag1 == true) {
				param.carstopcount1=0;
				if(param.blood1flag==false)
					param.chakraX1=width+chakra1.getWidth()/2;
				param.targetReverseFlag1 = false;
			}
			if (param.chakraX2 > -chakra2.getWidth() && param.targetReverseFlag2==false)
			{
				param.chakraX2 = param.chakraX2 - 3;
			} else 
				if(param.targetReverseFlag2==false) 
					param.targetReverseFlag2 = true;
			if (param.chakraX2 < targetRightLimit && param.targetReverseFlag2 == true) {
				param.carstopcount2=0;
				if(param.blood2flag==false)
					param.chakraX2=width+chakra2.getWidth()/2;
				param.targetReverseFlag2 = false;
			}

			// Flips on every step in which the cars move.
			tyreflag3=!tyreflag3;
			if (param.chakraX3 > -chakra3.getWidth() && param.targetReverseFlag3==false)
			{
				param.chakraX3 = param.chakraX3 - 3;
			} else 
				if(param.targetReverseFlag3==false) 
					param.targetReverseFlag3 = true;
			if (param.chakraX3 < targetRightLimit && param.targetReverseFlag3 == true) {
				param.carstopcount3=0;
				if(param.blood3flag==false)
					param.chakraX3=width+chakra3.getWidth()/2;
				param.targetReverseFlag3 = false;
			}
		}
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
			fireflag=false;
			if (param.arrowY <= param.pointerY) {
				param.arrowRunFlag = false;
				param.arrowY = param.pointerY + 5;
				param.checkColideFlag = true;
			}
		}
	
	
	}
	
	/**
	 * Draws one horizontal black line across the full width for every row from 0 to height-1,
	 * which blacks out the screen. The vertical lines run only up to x = height-1. Text and the
	 * level message are then drawn on top.
	 */
	public void drawJali(Graphics g)
	{
		for(int i=0;i<height;i++)
		{

			g.setColor(0,0,0);
			g.drawLine(i, 0,i,height);
			g.drawLine(0, i,width,i);
		}
	}
	int targetLeftLimit=80;
	/**
	 * The x threshold level4 uses to put a car that has left the screen back on the right.
	 */
	int targetRightLimit=142;
	int targetBottomLimit=105;
	int targetTopLimit=70;
	byte totalPower;
	boolean scoreflag = false;
	int counterValue;
	int targetX=110;
	int targetY=70;
	boolean firstFlag = true;
	int lcounter=0;
	/**
	 * Counts the paints since the level 1 target was hit. The Correct text waits until it reaches
	 * 6, and run() sets it to -1 for each new target.
	 */
	int crackcount = 0;
	boolean zoomblinkflag;int zoomblinkcounter;
	/**
	 * Draws the background, then the current level, then the end screen if a flag is set. On a
	 * level's first 51 paints it also draws the level message over a blacked-out screen.
	 * Exceptions are caught and printed, so a failed image does not stop later frames.
	 */
	public void paint(Graphics g) {
		try {
			g.drawImage(back, 0, 0, Graphics.TOP | Graphics.LEFT);

			if (param.level == 1) {
				level1paint(g);
			} else if ((param.level == 3) || (param.level == 5)) {
				level3paint(g);
			}else if(param.level==4){
				level4paint(g);
			}
			if(param.levelCompleteFlag||param.gameOverFlag||param.contragtulationFlag){
				drawLCG(g);
			}else{
				lcgimage = null;
			}
				
			

			
			if (param.msgFlag) {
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
					midlet.form.setMessage("Kill the Don to save the city.Hit him till the time,his life bar doesn\u2019t get to the end.");
				}

				midlet.form.currentY = currentY;
				midlet.form.anchor = Graphics.TOP | Graphics.HCENTER;
				midlet.form.value = width / 2;
				midlet.form.paint(g);
				midlet.form.msgFlag = false;
				param.msgCounter++;
				// The message stays for 51 paints. Then keys unlock and play begins.
				if (param.msgCounter > 50) {
					param.msgFlag = false;
					param.keylockFlag = false;
					param.msgCounter = 0;
				}

			}
			// A running shot keeps this paint sleeping 25 ms, for up to five paints per shot. On
			// levels 3 and 5 the shot then ends, so it can only hit during those paints. The sleep
			// runs on the thread that calls paint.
			if (param.arrowRunFlag&&playerFireCount<5) {
				playerFireCount++;
				Thread.sleep(25);
			}else
			{
				playerFireCount=0;
				if((param.level == 3) || (param.level == 5))
					param.arrowRunFlag=false;
			}
		} catch (Exception ex) {
			System.out.println("ex in game paint-----"+ex);
		}
	}
	/**
	 * Level 1 drawing. The pointer uses frame 0 of a three-frame strip, and cycles through all
	 * three while it covers the target. The arrow is drawn with frame 1 of its strip.
	 */
	public void level1paint(Graphics g)
	{
		g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
        if(param.blood1flag){
        	g.drawImage(blood, param.chakraX1-12,param.chakraY1-10,Graphics.TOP | Graphics.LEFT);
    		crackcount++;
        }
		
		if(zoomblinkflag){
			cropImage(g, pointer, pointer.getWidth()/3,pointer.getHeight(), param.pointerX-pointer.getWidth()/6+5, param.pointerY-pointer.getHeight()/2+5, (zoomblinkcounter++) % 3, false);
		}else{ 
			cropImage(g, pointer, pointer.getWidth()/3, pointer.getHeight(), param.pointerX-pointer.getWidth()/6+5, param.pointerY-pointer.getHeight()/2+5, 0, false);
		}
		cropImage(g,arrow2, arrow2.getWidth()/3,arrow2.getHeight(), param.arrowX, param.arrowY, 1, false);

		// About ten paints after a hit or miss, screenWaitFlag tells run() to get the next shot
		// ready.
		if((param.doneFlag||param.lossFlag)){
			param.counter++;
			if (param.doneFlag) {
				if (param.counter > 10) {
					param.screenWaitFlag = true;
				}
			} else if ((param.lossFlag) && (param.counter > 10)) {
				param.screenWaitFlag = true;
			}
		
		}
		// A hit shows Correct and the hit count only after the crack has been drawn for six
		// paints. A miss shows Missed at once.
		if((param.doneFlag&&crackcount>=6)||param.lossFlag){
			zoomblinkflag=false;
			drawJali(g);
			g.setFont(midlet.mainmenu.font);
			g.setColor(254, 179, 47);
			if (param.doneFlag) {
				
				g.drawString("Correct !", width / 2, height / 2 - MFont.getHeight() - 5,
						Graphics.TOP | Graphics.HCENTER);
				g.drawString("" + param.hitcount, width / 2, height / 2,
						Graphics.TOP | Graphics.HCENTER);
			} else {
				g.drawString("Missed !", width / 2, height / 2,
						Graphics.BOTTOM | Graphics.HCENTER);
			}
		}
		g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		g.setFont(midlet.mainmenu.font1);

		g.setColor(0, 0, 0);
		g.drawString("Pause", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT);
		// The timer blinks, drawn only on even Mtime values, once Mtime is 300 or less, which is
		// 20 displayed seconds. Example: Mtime 300 shows Time 0:20.
		if(param.Mtime>0){
			if(param.Mtime<=5*60){
				if(param.Mtime%2==0)
					g.drawString("Time "+time/60+":"+time%60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT);
			}else 
				g.drawString("Time "+time/60+":"+time%60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT);

			g.drawString("Score "+param.hitcount,width-commandX,height-commandY, Graphics.TOP|Graphics.RIGHT);

		}
	}
int flagImageY = 10;
int flagImageCount;
int flagImageCounter;
	Image enemyBulletImage;
	Image playerBulletImage;
	Image containerImage;
	Image truckImage;
	Image ship1Image;
	/**
	 * Levels 3 and 5 drawing. After the intro message, the enemy is drawn according to its state:
	 * emerging while born, attacking while reverEnemyAnimationFlag is set, and dying during its
	 * death animation. The pointer frame follows blinkCount. Exceptions print a message and end
	 * the frame.
	 */
	public void level3paint(Graphics g)
	{try{
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		g.getFont();
		g.setColor(255,255,255);
		if (param.level == 3)
		{
			g.drawImage(containerImage, 118, containerImageY, Graphics.TOP | Graphics.LEFT);
			g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
			g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
			
		}
		if(!param.msgFlag)
		{
			if(param.level == 5)
			{
				// The flag frame advances on every fourth paint and cycles 0, 1, 2.
				if(flagImageCounter%4 == 0)
				{
					flagImageCount++;
					if(flagImageCount > 2)
						flagImageCount = 0;
					flagImageCounter++;
				}else
				{
					flagImageCounter++;
				}
				cropImage(g, flagImage, flagImage.getWidth()/3, flagImage.getHeight(), 64, flagImageY, flagImageCount, false);	
			}
		if(enemyBornFlag[0]){
			if(param.level == 3)
			drawEnemy(g);
			else
			drawEnemyLevel5(g);
		}
		if(reverEnemyAnimationFlag[0]){
			if(param.level == 3)
			reverseEnemy(g);
			else
			reverseEnemyLevel5(g);
		}
		if(enemyDiedAnimation[0]){
			drawEnemyDiedAnimation(g);
		}
		cropImage(g, pointerImage, pointerImage.getWidth() / 3,
				pointerImage.getHeight(), param.pointerX, param.pointerY, blinkCount, false);
		}
		// A hurt flag shows as one red paint below the top 25 pixels and is then cleared.
		if(hurtPlayerFlag[0])
		{

			g.setColor(255, 0, 0);
			g.fillRect(0, 25, getWidth(), getHeight()-25);
			hurtPlayerFlag[0]=false;
		}else
		{
			hurtPlayerFlag[0]=false;
		}
		
		// paint() runs the same counter right after this method. A shot that starts at 0 therefore
		// goes 0 to 2 on the first paint and 2 to 4 on the second. On the third it reaches 5 here
		// and is cleared, so it is active for three paints.
		if(param.arrowRunFlag&&playerFireCount<5){
			playerFireCount++;
			Thread.sleep(5);
		}else{
			playerFireCount=0;
			param.arrowRunFlag=false;
		}
		g.setFont(midlet.mainmenu.font1);
		g.setColor(0, 0, 0);
		g.drawImage(bar,0,0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar,0,height,Graphics.BOTTOM | Graphics.LEFT);
		g.drawString("Pause",width-commandX,commandY,Graphics.BOTTOM|Graphics.RIGHT);
		if(param.level==3){
			g.drawString("Life "+playerLifeCounter,commandX,height-commandY, Graphics.TOP|Graphics.LEFT);
			g.drawString("Enemy "+totalEnemyNo,width-commandX,height-commandY, Graphics.TOP|Graphics.RIGHT);
		}else
		{
			g.drawString("Life",commandX,height-commandY,Graphics.TOP|Graphics.LEFT);	
			g.drawString("Don",width-commandX,height-commandY,Graphics.TOP|Graphics.RIGHT);
			g.setColor(0, 255, 0);
			// Level 5 bars are 25 pixels wide. Lives fill 5 pixels each, so 5 lives fill the box,
			// and remaining dons fill 1 pixel each, so 25 fill it.
			g.drawRect(commandX+MFont.stringWidth("Life "),commandX-3,25,10);
			g.fillRect(commandX+MFont.stringWidth("Life "),commandX-3,playerLifeCounter*5,10);
			g.setColor(255, 0, 0);
			g.drawRect(getWidth() / 2 + 15,commandX-3, 25, 10);
			g.fillRect(getWidth() / 2 + 15,commandX-3, totalEnemyNo * 1, 10);
		}
	}catch(Exception ex){
		System.out.println("MY EXCEPTION");
	}
	}
	/**
	 * Level 4 drawing. Each car is drawn with its blood mark if hit. In sniper mode car 1 uses the
	 * chakra2 image and chakra2's blood offsets. The sniper image replaces the pointer, and four
	 * black rectangles cover the rest of the screen so only the scope area shows.
	 */
	public void level4paint(Graphics g)
	{
		if(!param.sniperflag)
		{
			g.drawImage(chakra1, param.chakraX1,param.chakraY1, Graphics.TOP | Graphics.LEFT);
			if(param.blood1flag)
				g.drawImage(blood, param.chakraX1+bloodX1,param.chakraY1+bloodY1,Graphics.TOP | Graphics.LEFT);
		}
		else
		{
			g.drawImage(chakra2, param.chakraX1,param.chakraY1, Graphics.TOP | Graphics.LEFT);
			if(param.blood1flag)
				g.drawImage(blood, param.chakraX1+bloodX2,param.chakraY1+bloodY2,Graphics.TOP | Graphics.LEFT);

		}

		g.drawImage(chakra2, param.chakraX2,param.chakraY2, Graphics.TOP | Graphics.LEFT);
		if(param.blood2flag)
			g.drawImage(blood, param.chakraX2+bloodX2,param.chakraY2+bloodY2,Graphics.TOP | Graphics.LEFT);

		g.drawImage(chakra3, param.chakraX3,param.chakraY3, Graphics.TOP | Graphics.LEFT);
		if(param.blood3flag)
			g.drawImage(blood, param.chakraX3+bloodX3,param.chakraY3+bloodY3,Graphics.TOP | Graphics.LEFT);

		if(!param.sniperflag)
		{
			g.drawImage(pointer, param.pointerX,param.pointerY,0);
		}

		else
		{
			g.drawImage(sniper, (param.pointerX-sniperX),(param.pointerY-sniperY),0);
			g.setColor(0,0,0);
			g.fillRect(param.pointerX-width-sniperX, param.pointerY-sniperY,width,sniper.getHeight());
			g.fillRect(param.pointerX-sniperX+sniper.getWidth(), param.pointerY-sniperY,width,sniper.getHeight());
			g.fillRect(0, param.pointerY-sniperY-height, 2*width, height);
			g.fillRect(0, param.pointerY-sniperY+sniper.getHeight(), 2*width, height);
		}

			cropImage(g,arrow2,arrow2.getWidth()/3,arrow2.getHeight(), param.arrowX, param.arrowY, 1, false);

		// As in level 1, screenWaitFlag is set about ten paints after a hit or miss.
		if((param.lossFlag)||(param.doneFlag))
		{param.counter++;

		if (param.counter > 10) {
			param.screenWaitFlag = true;
		}
		}

		// Only misses get a message on this level; hits show just the blood mark.
		if (param.lossFlag) {
			drawJali(g);
			g.drawString("Missed !",width/2,height/2,Graphics.BOTTOM | Graphics.HCENTER);
		}

		g.setFont(midlet.mainmenu.font1);

		g.setColor(0,0,0);
		
		g.drawImage(bar,0,0, Graphics.TOP | Graphics.LEFT);

		g.drawImage(bar,0,height,Graphics.BOTTOM | Graphics.LEFT);

		g.drawString("Pause",width-commandX,commandY,Graphics.BOTTOM|Graphics.RIGHT);
		if(param.Mtime>0){
			g.drawString("Sniper", commandX,commandY, Graphics.BOTTOM|Graphics.LEFT);
			if(param.Mtime<=5*60){
				if(param.Mtime%2==0)
					g.drawString("Time "+time/60+":"+time%60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT);
			}else 
				g.drawString("Time "+time/60+":"+time%60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT);

			g.drawString("Score "+param.maxscore,width-commandX,height-commandY, Graphics.TOP|Graphics.RIGHT);

		}
	}
	/**
	 * Loads saved progress into the static enemy state. Counters come from fields of param, and
	 * the enemy arrays from GameParam's static arrays.
	 */
	public void initRms()
	{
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
