/*
 * Runs the in-game screen of a shooting game with levels 1, 3, 4 and 5; level 2 is always skipped.
 * A background thread in run() advances the current level's logic, the countdown and pointer
 * movement on each tick, then repaints, and paint() hands drawing to the painter for that level.
 * Game state is shared through the GameParam object, plus static one-slot arrays that hold the
 * single enemy of levels 3 and 5. checkLCG decides when a level ends and then either loads the
 * next level's images or ends the game. Ending or pausing sets saving, so the thread stores
 * progress or shows a name form that commandAction checks and inserts into the five-entry high
 * score table.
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
 * Game canvas, game-loop Runnable and listener for the name form. The thread lives from the first
 * showNotify and parks in wait() while hidden or after a save.
 */
public class GameCanvasL7 extends Canvas implements Runnable, CommandListener {
	/**
	 * Owning midlet: supplies the display, fonts, sounds, soft-key codes and the shared OK
	 * command.
	 */
	DeathShooting midlet; 
	Thread myThread;
	/**
	 * Shared game state. Most per-game values live here rather than in this canvas, so the menu
	 * and the saving code read the same fields.
	 */
	GameParam param;
	/**
	 * Name entry screen shown when a finished game's score beats the lowest high score.
	 */
	Form form1;
	TextField textfield;
	public Alert alert;
	
	/**
	 * Vertical centre used by drawLCG for the game-over, level-complete or congratulation image.
	 */
	int lcgY;
	int width, height;
	/**
	 * Set by pauseGame and endGame. After the inner loop of run() exits, it makes the thread do
	 * the save or high-score step once, then it is cleared.
	 */
	boolean saving = false;
	/**
	 * Receives the listener passed to the overridden setCommandListener. The Canvas implementation
	 * is not called.
	 */
	CommandListener cmdListener;
	Command leftcmd, rightcmd;
	/**
	 * Both commands go through the overridden addCommand, so they only fill leftcmd (OK type) and
	 * rightcmd (CANCEL type).
	 */
	Command dummy = new Command("", Command.OK, 2);
	Command pause = new Command("", Command.CANCEL, 1);
	Image back, lcgimage;
	/**
	 * Baseline of the score text drawn under the result image in drawLCG.
	 */
	int scorelcgY;
	//new added images
	Image enemyDiedAnimationImage1, enemyFireImage, plyaerFireImage1, plyaerFireImage2, plyaerFireImage3, plyaerFireImage,enemyGenerateImage1;
	RandomNum random = new RandomNum();
	/**
	 * time1 is the last moment the countdown was charged, time2 is now, and diff is the elapsed
	 * milliseconds for the current tick.
	 */
	long time1, time2, diff;
	/**
	 * Horizontal and vertical inset for the corner labels (Pause, Time, Score, Life) in every
	 * painter.
	 */
	int commandX, commandY;
	
	/**
	 * True while the canvas is shown. When false, the running inner loop blocks in wait() until
	 * showNotify calls notify().
	 */
	boolean threadflag;
	/**
	 * currentY is the vertical start handed to the form's message painter during the level intro.
	 */
	int currentY, speed, popupY;
	
	/**
	 * Resets every GameParam field for a fresh game at level 1, with a countdown starting at
	 * 60:00:00 and the score at zero. Call it before the canvas is shown; showNotify then starts
	 * or wakes the thread.
	 */
	public void startGame() {
		param.isResumable = false;
		param.ispaused = false;
		textfield.setString("");
		
		param.birdNo = 0;
		param.level = 1;
		if(param.level == 2){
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
		// Fresh zeroed array of seven positions, so nothing from the previous game's shots carries
		// over.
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
		// Index of the current player profile. checkLCG uses it to raise or lower that player's
		// accuracyValue.
		param.playerIndex = (byte)midlet.indexNo;
		param.score = 0;
		param.totalTime[0] = 0;
		param.totalTime[1] = 0;
		param.totalTime[2] = 0;
		param.totalScoreFlag = false;
		
		levelSetting();
		initFlag();
	}

	/**
	 * Pausing is a save that can be resumed. The inner loop of run() exits on ispaused, and
	 * because no result flag is set the saving step calls saveParamsToDB and then resumeMidlet. A
	 * second press while already paused is ignored.
	 */
	public void pauseGame() {
		if (!param.ispaused) {
			saving = true;
			param.ispaused = true;
			param.isResumable = true;
		}
	}

	/**
	 * Draws frame `no` of a horizontal sprite strip whose frames are `width` wide. The clip is set
	 * to one frame (two extra rows high) and the strip is shifted left by no*width. Example: width
	 * 20 and no 2 draw the strip at x-40, so its pixels 40..59 fall in the clip. The clip is then
	 * reset to the full canvas so later drawing is not cut.
	 */
	public void cropImage(Graphics g, Image img, int width, int height, int x, int y, int no , boolean rotate)
	{
		g.setClip(x, y,width, height+2);
		g.drawImage(img, x - (no * width), y, Graphics.LEFT | Graphics.TOP);
		g.setClip(0, 0, getWidth(), getHeight());
	}
	/**
	 * Same as cropImage but for a grid: column `no` and row `no1` are shifted into the clip
	 * window.
	 */
	public void cropImage1(Graphics g, Image img, int width, int height, int x, int y, int no, int no1 ,boolean rotate)
	{
		g.setClip(x, y,width, height+2);
		g.drawImage(img, x - (no * width), y - (no1 * height), Graphics.LEFT | Graphics.TOP);
		g.setClip(0, 0, getWidth(), getHeight());
	}

	/**
	 * Like pauseGame but not resumable. The saving step in run() then shows the name form if the
	 * final score qualifies, otherwise it returns to the midlet.
	 */
	public void endGame() {
		if (!param.ispaused) {
			param.isResumable = false;
			saving = true;
			param.ispaused = true;
		}
	}

	/**
	 * Only clears the pause. The thread, parked in wait() after the saving step, is woken by the
	 * notify in showNotify.
	 */
	public void resumeGame() 
	{

		initFlag();		
		param.ispaused = false;
	}

	/**
	 * Builds the name form with a six-character TextField and the midlet's OK command. The form
	 * gets this object as its real listener; the canvas's own commands only reach the overridden
	 * methods.
	 */
	public GameCanvasL7(DeathShooting midlet1, GameParam gp) {
		setFullScreenMode(true);
		midlet = midlet1;
		param = gp;
		textfield = new TextField("Name : " , "",6,TextField.ANY);
		form1 = new Form("Enter Name");
		form1.addCommand(midlet.ok);
		form1.setCommandListener(this);
		form1.append(textfield);
		setCommandListener(this);
		addCommand(dummy);
		addCommand(pause);
		initConfig();
	}

	public void initConfig() {}

	/**
	 * Allows one accepted OK per showing of the canvas, so a double press cannot insert the same
	 * score twice; showNotify re-arms it.
	 */
	boolean okFlag = true;
	/**
	 * Handles OK on the name form. The name must be non-empty and made only of ASCII letters;
	 * otherwise an alert is shown and the form stays up for another try. Once accepted, the time
	 * used is derived from the remaining countdown and the score goes into the first table slot
	 * whose score is not above maxscore, before the midlet menu is resumed.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == midlet.ok && okFlag)
		{
			String name = textfield.getString();
			for(int i = 0; i < name.length(); i++)
			{
				// Any character outside A-Z and a-z rejects the whole name, so digits, spaces and
				// accented letters are refused.
				if(!(name.charAt(i) >= 'A' && name.charAt(i) <= 'Z' ) && !(name.charAt(i) >= 'a' && name.charAt(i) <= 'z'))
				{
					setstring("Please enter only alphabets") ;
					return;
				}

			}
			if(name.length() == 0)
			{
				setstring("Please enter your name") ;
				return;
			}

			if (name.length() == 0)
			{
				name = "******";
			}
			// Set before saving so a repeated OK in the meantime does not insert a second entry.
			okFlag = false;
			//calculate the time taken by the player
			param.totalTime[0] = 59 - param.time[0];
			param.totalTime[1] = 60 - param.time[1];
			param.totalTime[2] = 99 - param.time[2];
			//find the position of the new score in the high score table
			for(int i = 0; i<5; i++){
				// Scans from the top; entries scoring higher than maxscore are passed over. The
				// run() loop shows this form only when maxscore beats highScores[4], so some slot
				// is always reached.
				if(param.maxscore < param.highScores[i])
					continue;
				else{
					if(param.saveTime[i][0] == param.totalTime[0]){
						if(param.saveTime[i][1] > param.totalTime[1]){
							saveScore(i);
							break;
						}else if(param.saveTime[i][1] == param.totalTime[1]){
							if(param.saveTime[i][2] > param.totalTime[2]){
								saveScore(i);
								break;
							}
						}
					}
					//otherwise insert the score at this position
					saveScore(i);
					break;
				}
			}
			
			midlet.resumeMidlet();
			return;
		}
	}
	
	/**
	 * stores the current score and time at position t of the high score table
	 */
	public void saveScore(int t){
		String name = textfield.getString();
		if (name.length() == 0)
		{
			name = "******";
		}
		int j;
		/*
		 * moving scores down to adjust the new one
		 */
		for(j=4; j>t; j--){
			param.highScores[j] = param.highScores[j-1]; param.name[j] = param.name[j-1];
			param.saveTime[j][0] = param.saveTime[j-1][0]; param.saveTime[j][1] = param.saveTime[j-1][1];
			param.saveTime[j][2] = param.saveTime[j-1][2];
		}
		param.highScores[t] = param.maxscore; param.name[t] = name;
		param.saveTime[t][0] = param.totalTime[0]; param.saveTime[t][1] = param.totalTime[1];
		param.saveTime[t][2] = param.totalTime[2];
	}
	
	/**
	 * Clears whichever soft-key slot holds c; a command in neither slot is ignored.
	 */
	public void removeCommand(Command c) {
		if (c == leftcmd) {
			leftcmd = null;
		} else if (c == rightcmd) {
			rightcmd = null;
		}
	}

	/**
	 * Routes BACK, CANCEL and EXIT to the right soft-key slot and every other type to the left.
	 * Adding a second command for the same side replaces the first.
	 */
	public void addCommand(Command c) {
		int type = c.getCommandType();
		if (type == Command.BACK || type == Command.CANCEL || type == Command.EXIT) {
			rightcmd = c;
		} else leftcmd = c;
	}

	public void setCommandListener(CommandListener c) {
		cmdListener = c;
	}

	int[][] highscore = {{50,20,10,5},{60,25,10,5},{70,30,10,5},{80,35,10,5},{90,40,10,5},{100,50,10,5},{100,60,20,10},{100,70,30,20},{100,80,40,30},{100,90,50,40},{100,100,60,50}};
	/**
	 * Positions of the player's weapon; not assigned in this class's shown methods.
	 */
	int dhanushX, dhanushY;
	/**
	 * Direction flags for levels 1 and 4: set in keyPressed, read by run() each tick to step the
	 * pointer 3 px, cleared by keyReleased.
	 */
	public boolean leftKeyFlag, rightKeyFlag, upKeyFlag, downKeyFlag;
	
	public void initFlag(){
		
	}

	/**
	 * Per-level reset: the hit total and the ticks counted after the hit goal is met. Called at
	 * game start and after each level change.
	 */
	public void levelSetting() {
		endcounter = 0;
		param.hitcount = 0;
	}

	/**
	 * Divides the screen into thirds by pointerX and sets playerNo to 0 (left), 1 (centre) or 2
	 * (right). Example: on a 240-px-wide screen, x ≤ 80 gives 0, 81..159 gives 1 and x ≥ 160 gives
	 * 2.
	 */
	private void setPlayerDirection(){
		if(param.pointerX <= getWidth()/3){
			param.playerNo = 0;
		}
		if(param.pointerX > getWidth()/3 && param.pointerX < 2*getWidth()/3){
			param.playerNo = 1;
		}
		if(param.pointerX >= 2*getWidth()/3){
			param.playerNo = 2;
		}
	}
	
	/**
	 * Releasing any key clears every direction flag, not just the released one, so all pointer
	 * movement stops.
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
	/**
	 * Level images, and for level 1 the three-frame pointer strip used by cropImage.
	 */
	boolean popupFlag = false;
	Image khajur, bar, bird, panelarrow, arrow2, player, target, pointer, chakra1, chakra2,kh2[],panelpinapal,hand[];
	//new added images
	Image patia,digitalfont,chakrazoom,blast;
	/**
	 * Size fields for the level images.
	 */
	int chakraWidth1, chakraHeight1, targetBucketHeight, khWidth, khHeight;
	Image container2Image,flagImage,leftBoxImage,rightBoxImage,centerImage;
	/**
	 * Ticks counted after the hit goal of level 1 or 4 is met, giving a short pause before the
	 * level is marked complete.
	 */
	int endcounter;
	Image pointerImage;
	/**
	 * Level 3/5 movement flags: exactly one is set by a direction key and level3() moves the
	 * pointer 6 px per tick while it stays set.
	 */
	boolean leftKeyPressedFlag,rightKeyPressedFlag,upKeyPressedFlag,downKeyPressedFlag;
	/**
	 * Level 5 only: set when the player hits the Don while aiming at him. It suppresses his next
	 * shot and makes playerLifeLost_INIT score the hit instead of taking a life.
	 */
	boolean enemyDontFireFlag;
	/**
	 * Frame index (0, 1, 2) of the level 3/5 pointer strip; it cycles only while the pointer is
	 * over the enemy.
	 */
	private int blinkCount;
	/**
	 * Handles a key press. RSK always pauses, and in level 4 LSK toggles sniper view, both before
	 * the key lock is checked. Other keys are ignored while keys are locked or the level intro
	 * shows. Levels 3 and 5 set a sticky pressed flag for continuous aiming; other levels set the
	 * flag that run() uses for 3-px steps.
	 */
	public void keyPressed(int keyCode) {
		if (keyCode == midlet.RSK) 
		{
			pauseGame();
		}
		if(keyCode == midlet.LSK && param.level==4 && !param.msgFlag){
			// Leaving sniper view moves the first car back by (30, 5) and puts the pointer on row
			// 135; entering applies the opposite shift and row 105. level4 also undoes the shift
			// when that car is hit.
			if(param.sniperflag) {
				param.sniperflag = false;
				param.chakraX1 += 30;
				param.chakraY1+= 5;
				param.pointerY = 135;
			}else{
				param.sniperflag = true;
				param.chakraX1 -= 30;
				param.chakraY1 -= 5;
				param.pointerY = 105;
			}
		}
		if (param.keylockFlag || param.msgFlag ) return;
		switch (getGameAction(keyCode)) {
		case RIGHT:
			if(param.level==3 || param.level==5)
			{
				// A new direction press in levels 3/5 ends any shot still in progress.
				if(param.arrowRunFlag)
					param.arrowRunFlag = false;
				leftKeyPressedFlag = false;
				rightKeyPressedFlag = true;
				upKeyPressedFlag = false;
				downKeyPressedFlag = false;
				setPlayerDirection();
			}else{
				playerFireCount = 0;
				rightKeyFlag = true;
			}
			break;
		case LEFT:
			if(param.level==3 || param.level==5)
			{
				if(param.arrowRunFlag)
					param.arrowRunFlag = false;
				leftKeyPressedFlag = true;
				rightKeyPressedFlag = false;
				upKeyPressedFlag = false;
				downKeyPressedFlag = false;
				setPlayerDirection();
			}else{
				playerFireCount = 0;
				leftKeyFlag = true;
			}
			break;
		case UP:
			upKeyFlag = true;
			if(param.level==3 || param.level==5)
			{
				leftKeyPressedFlag = false;
				rightKeyPressedFlag = false;
				upKeyPressedFlag = true;
				downKeyPressedFlag = false;
			}
			break;
		case DOWN:
			downKeyFlag = true;
			if(param.level==3 || param.level==5)
			{
				leftKeyPressedFlag = false;
				rightKeyPressedFlag = false;
				upKeyPressedFlag = false;
				downKeyPressedFlag = true;
			}
			break;
		}

		// Starts a shot. In levels 1 and 4 the arrow rises powerValue (22) px per tick until it
		// reaches the pointer row. In levels other than 3 and 5, keys stay locked until run()
		// handles screenWaitFlag after the hit or miss screen.
		if (FIRE == getGameAction(keyCode) && (param.level==3 || param.level==5 || param.level==1 || param.level==2 || param.level == 4) 
				&& !param.gameOverFlag  && !param.contragtulationFlag && !param.levelCompleteFlag) 
		{

			param.fireFlag = true;
			if(param.level == 4 || param.level == 1) fireflag = true;
			if(param.level!=3 && param.level!=5)
				param.keylockFlag = true;
			playerFireCount = 0;
			param.arrowRunFlag = true;
			param.powerValue = 22;
		} 
		
	}


	/**
	 * Shows an info alert with the message, then blocks the calling thread for two seconds; the
	 * previous screen is not restored here.
	 */
	public void setstring(String s) {
		Alert alr = new Alert("Info");
		alr.setString("" + s);
		midlet.display.setCurrent(alr);
		try {
			Thread.sleep(2000);
		} catch (Exception e) {}
	}

	/**
	 * Called when the canvas is hidden: pauses the game without setting saving, stops sounds 2 to
	 * 5 and clears threadflag. showNotify reverses both flags.
	 */
	public void hideNotify() 
	{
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
	 * Loads the images for param.level. Shared images are loaded only if missing, so nullImages
	 * must run first for them to be reloaded. Levels 3 and 5 share one block that differs only in
	 * background, cover scenery and enemy sprites. A failure there is logged by the inner catch,
	 * and failures elsewhere by the outer one.
	 */
	public void createImage() {

		try {
			if (bar == null) bar = Image.createImage("/bar.png");
			if (bird == null) bird = Image.createImage("/bird.png");
			if(param.level==1)
			{		
				back = null;
				back = Image.createImage("/back1.jpg");				
				chakra1 = Image.createImage("/target1.png");
				if (pointer == null) pointer = Image.createImage("/zoom.png");
				blood =  Image.createImage("/crack.png");
				arrow2 = Image.createImage("/new/herobullet.png");
			}
			else if(param.level==3 || param.level==5){
				try{
				back = null;
				if(param.level==3){
					back = Image.createImage("/back2.jpg");
					enemyGenerateImage = Image.createImage("/new/vilen.png");
					enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
					containerImage = Image.createImage("/new/contenner.png");
					container2Image = Image.createImage("/new/contenner-2.png");
					truckImage = Image.createImage("/new/truck.png");
					enemyDiedAnimationImage = Image.createImage("/new/vilen-death.png");
				}else{
					back = Image.createImage("/new/bg.png");
					flagImage = Image.createImage("/new/flag.png");
					leftBoxImage = Image.createImage("/new/boxes.png");
					rightBoxImage = Image.createImage("/new/boxes-right.png");
					centerImage = Image.createImage("/new/center.png");
					enemyGenerateImage = Image.createImage("/new/don.png");
					// Level 5 has one enemy sprite, so both references point at it and gate 2
					// drawing still works.
					enemyGenerateImage1 = enemyGenerateImage;
					enemyDiedAnimationImage = Image.createImage("/new/don-death.png");
				}
				blast = Image.createImage("/blast.png");
				if(pointerImage == null)
					pointerImage = Image.createImage("/zoom.png");
				
				enemyBulletImage = Image.createImage("/pointer.png");
				playerBulletImage = Image.createImage("/new/herobullet.png");
				buildingImage = Image.createImage("/new/ship-part.png");
				enemyDiedAnimationImage1 = Image.createImage("/new/vilen-death1.png");
				
				enemyFireImage = Image.createImage("/new/vilen-fire.png");
					
				}catch(Exception e){System.out.println("ex in level 3 creation");}
			}else if(param.level==4){
				
				back = null;
				back = Image.createImage("/back3.jpg");
				if (pointer == null) pointer = Image.createImage("/pointer.png");
				chakra1 = Image.createImage("/car1.png");
				chakra2 = Image.createImage("/car2.png");
				chakra3 = Image.createImage("/car3.png");
				sniper = Image.createImage("/sniper.png");
				blood =  Image.createImage("/blood.png");
				tyrelarge =  Image.createImage("/tyre1.png");
				arrow2 = Image.createImage("/new/herobullet.png");
			}
		}
		catch (Exception e) {System.out.println("ex in game createimage");}
	}
	/**
	 * Drops the current level's images and requests garbage collection so the heap is free before
	 * createImage loads the next set; checkLCG calls them in that order.
	 */
	public void nullImages() 
	{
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
	 * Called when the canvas becomes visible. It frees menu and form images, restarts the
	 * countdown base so hidden time is not charged, re-arms the name form's OK and unpauses. The
	 * thread is created the first time and otherwise woken from its wait().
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
			} catch (Exception e) {}
		}
	}

	/**
	 * One tick of the level 1 target range. Mtime counts down unless the intro shows, and time =
	 * Mtime/15 feeds the clock display. Example: Mtime 900 shows "Time 1:0". The target jumps to a
	 * new random spot whenever Mtime is a multiple of 100 and it has not been hit. 1000 hit points
	 * end the level 21 ticks later; Mtime reaching 0 ends it as game over.
	 */
	public void level1() 
	{

		if (!param.msgFlag && param.Mtime > 0) param.Mtime--;
		time = param.Mtime/15;
		if(param.Mtime%100 == 0 && !param.blood1flag)
		{
			param.chakraX1 = random.next(param.pointerLeftLimit,param.pointerRightLimit);
			param.chakraY1 = random.next(param.pointerTopLimit,param.pointerBottomLimit);
		}
		// The pointer's hot spot is 5 px right of and below pointerX/pointerY; while it is over
		// the target, level1paint animates the pointer frames.
		if(detection(param.chakraX1, param.chakraY1, chakra1.getWidth(), chakra1.getHeight(), param.pointerX+5, param.pointerY+5))
		{
			zoomblinkflag = true;
		}
		else{
			zoomblinkflag = false;
		}
		
		// Each hit adds 100 in check(), so ten hits reach 1000. endcounter then delays completion.
		if(param.hitcount==1000)
		{
			endcounter++;
			if(endcounter>20)
			{
				param.levelCompleteFlag=true;
				checkLCG();
			}
		}
		else if(param.Mtime == 0)
		{
			param.gameOverFlag = true;
			checkLCG();
		}

		// Fire animation: playerno1 counts ticks, and at 7 it is set back to 3 and the shot is
		// released.
		if(param.fireFlag)
		{
			param.counter++;
			param.playerno1++;
			if(param.playerno1>=7)
			{
				param.playerNo = 1;
				param.playerno1 = 3;
				param.fireFlag = false;
				param.counter = 0;
				param.arrowRunFlag = true;
			}
		}
		else
		if (param.arrowRunFlag) 
		{
			// The arrow climbs powerValue px per tick. On reaching the pointer row it is pinned
			// just below it and checkColideFlag asks run() to call check() once.
			param.arrowY -= param.powerValue;
			fireflag = false;
			if (param.arrowY  <= (param.pointerY)) 
			{
				param.arrowRunFlag = false;
				param.arrowY = param.pointerY+5;
				param.checkColideFlag = true;
			}
		}
	}
	
	/**
	 * One tick for levels 3 and 5 (one enemy at a time). When a new enemy is requested and some
	 * remain, a gate 0 to 4 is picked and the enemy placed at that gate's start coordinates for
	 * the level. Its birth time is stamped for the firing delay in the draw methods. Pointer
	 * movement and the aim test follow. After a result flag, counter and checkLCG each add one per
	 * tick.
	 */
	public void level3()
	{
		//check whether the game is over or the level is complete
		if(!param.gameOverFlag && !param.levelCompleteFlag)
		{
			if(generateEnemyFlag[0])
			{
				if(!enemyBornFlag[0])
				{
					// With no enemies left the position is not set, but the birth flags below are
					// still updated.
					if(totalEnemyNo>0)
					{
						gateNo[0] = randomNo();
						//set the enemy position at initial time of generation
						if(param.level==3)
						{
							switch(gateNo[0])
							{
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
						}else{
							switch(gateNo[0])
							{
							case 0:
								enemyX[0] = 94;
								enemyY[0] = 104;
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
								enemyX[0] = 174;
								enemyY[0] = 95;
								break;
							}
						}
					}
					enemyBornFlag[0] = true;
					enemyBornTime[0] = System.currentTimeMillis();
					generateEnemyFlag[0] = false;
				}
			}
			
			//move the pointer used for aiming at the enemy
			if(rightKeyPressedFlag && param.pointerX< getWidth()-(pointerImage.getWidth()/3))
				param.pointerX=param.pointerX+6;
			if(leftKeyPressedFlag && param.pointerX> 0)
			{
				param.pointerX=param.pointerX-6;
				if(param.pointerX<0)
					param.pointerX=0;
			}
			if(upKeyPressedFlag && param.pointerY>0)
			{
				param.pointerY=param.pointerY-6;
				if(param.pointerY<0)
					param.pointerY=0;
			}
			if(downKeyPressedFlag && param.pointerY<(getWidth()/2)+(2*pointerImage.getHeight()))
				param.pointerY=param.pointerY+6;
			// Aim test: the enemy's anchor point must lie inside one pointer frame (a third of the
			// strip width) placed at the pointer position.
			boolean aimedAtEnemy = detection(param.pointerX, param.pointerY, pointerImage.getWidth()/3, pointerImage.getHeight(),enemyX[0],enemyY[0]);
			if(aimedAtEnemy)
			{
				if(blinkCount < 2)
					blinkCount ++;
				else
					blinkCount = 0;
				// A shot while aimed kills at once in level 3 (unless a death animation is already
				// running). In level 5 it only cancels the Don's coming shot; the hit is scored
				// when he retreats.
				if(param.arrowRunFlag)
				{
					if(param.level==3){
						if(!enemyDiedAnimation[0])
							enemyDied_INIT();
					}else{
						enemyDontFireFlag = true;
					}
				}
			}else
				blinkCount = 0;
			setPlayerDirection();
		}
		if(param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag)
		{
			param.counter++;
			checkLCG();
		}
	}
	/**
	 * Single-slot static arrays for the one live enemy of levels 3 and 5. Being static, they
	 * outlive a game and are reset by clearPlayedDataOnLCG or loaded by initRms.
	 */
	static long []enemyBornTime = {0};//born time for enemy adding delay between new born and new enemy generation
	static boolean []enemyBornFlag = {false};//flag for enemy generation 
	static int []gateNo = {0};//gate no is generated for selecting the initial position according to gate no	 
	/**
	 * True when a new enemy should be placed on the next level3 tick; set after a death animation
	 * or a level 5 retreat.
	 */
	static boolean []generateEnemyFlag = {false};//flag is true after removing enemy 
	/**
	 * Paints since the enemy started firing. Values 0 and 1 draw the firing frame, and higher
	 * values end the shot.
	 */
	static int []enemyFireBlinkCount = {0};//blinkcount for enemy firing bullet
	static int []enemyX = {0};//enemy x coordinate position
	static int []enemyY = {0};//enemy y coordinate position
	static boolean []enemyArrowRunFlag = {false};//flag for enemy bullet
	static boolean [] enemyDiedAnimation = {false};//for enemy die animation
	/**
	 * True while the enemy is firing (and, in level 5, retreating). While set, the normal entry
	 * drawing is skipped.
	 */
	boolean []reverEnemyAnimationFlag = {false};//flag for enemy fire animation 
	boolean []enemyReachedFlag = {false};//flag for enemy is at border
	private static int[] enemyDiedAnimationCount = {0};//count for enemy die animation
	boolean []hurtPlayerFlag = {false};
	Random random1 = new Random();
	static int tempCounter = 0;
	/**
	 * Enemies left to kill in levels 3 and 5; also the width in px of the Don's bar in level 5.
	 */
	static int totalEnemyNo = 25;
	/**
	 * Counts paints of the current shot; the paint methods end the shot once it reaches 5.
	 */
	static int playerFireCount = 0;
	private Image enemyDiedAnimationImage;
	int truckImageY = 112;
	int containerImageY = 68;
	int buildingImageX = 55;
	int buildingImageY = 41;
	int container2ImageX = 60;
	int container2ImageY = 99;
	Image enemyGenerateImage,buildingImage;
	/**
	 * Player lives in levels 3 and 5; in level 5 the life bar is drawn lives × 5 px wide.
	 */
	static int playerLifeCounter = 5;
	static int enemyGenerateImageNo = 0;
	static int enemyImageNo = 0;
	static long playerFiredTime,gateNo0FiredTime,gateNo1FiredTime,gateNo2FiredTime,gateNo3FiredTime,gateNo4FiredTime;
	/**
	 * Gate-to-direction kill test: gate 0 needs playerNo 1 (centre), gates 1 and 2 need 0 (left),
	 * gates 3 and 4 need 2 (right). A shot in progress kills only when the enemy's own shot has
	 * not started; exceptions are swallowed.
	 */
	public void checkFiringResult()
	{
		try
		{
			if(!enemyDiedAnimation[0])
			{
				switch(gateNo[0])
				{
				case 0:
					if(param.playerNo==1 && param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
							enemyDied_INIT();
					}
					
					break;
				case 1:
					if(param.playerNo==0 && param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
							enemyDied_INIT();
					}
					
					break;
				case 2:
					if(param.playerNo==0 && param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
							enemyDied_INIT();
					}
					
					break;
				case 3:
					if(param.playerNo==2 && param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
							enemyDied_INIT();
					}
					
					break;
				case 4:
					if(param.playerNo==2 && param.arrowRunFlag)
					{
						if(!enemyArrowRunFlag[0])
							enemyDied_INIT();
					}
					
					break;
				}
			}
		}catch(Exception e){}
	}
	//paint the enemy reversing and its arrow to the player
	public void reverseEnemy(Graphics g)
	{
		if(enemyFireBlinkCount[0]<=1)
		{
			cropImage(g, enemyFireImage, enemyFireImage.getWidth()/2, 
					enemyFireImage.getHeight(), enemyX[0]-(enemyFireImage.getWidth()/4), 
					enemyY[0]-(enemyFireImage.getHeight()/2), 
					0, false);
			enemyFireBlinkCount[0]++;
			if(enemyFireBlinkCount[0]==1)
				hurtPlayerFlag[0] = true;
		}else
		{
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
					enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
					enemyY[0]-(enemyGenerateImage.getHeight()/2), 
					enemyGenerateImageNo, false);
			switch(gateNo[0])
			{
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
	 * Level 5 firing phase. The firing frame is skipped when the player hit the Don first. The Don
	 * then retreats 5 px per paint back behind his cover, whose image is redrawn over him. Past
	 * the gate's limit, playerLifeLost_INIT scores the hit or takes a life and requests a new
	 * enemy. Gate 0 moves down, gates 1 and 2 move left, and gates 3 and 4 move right.
	 */
	public void reverseEnemyLevel5(Graphics g)
	{
		if(enemyFireBlinkCount[0]<=1)
		{
			if(!enemyDontFireFlag)
			{
				cropImage(g, enemyFireImage, enemyFireImage.getWidth()/2, 
						enemyFireImage.getHeight(), enemyX[0]-(enemyFireImage.getWidth()/4), 
						enemyY[0]-(enemyFireImage.getHeight()/2), 
						0, false);
			}
			enemyFireBlinkCount[0]++;
			if(enemyFireBlinkCount[0]==1 && !enemyDontFireFlag)
			{
				hurtPlayerFlag[0] = true;
			}
		}else
		{
			switch(gateNo[0])
			{
			case 0:
					if(enemyY[0] <= 95)
					{
						enemyY[0] = enemyY[0]+5;
						enemyGenerateImageNo = 0;
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage.getHeight()/2), 
								enemyGenerateImageNo, false);
						g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP|Graphics.LEFT);
					}else
					{
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
				break;
			case 1:
				if(enemyX[0] >= 0)
				{
					enemyX[0] = enemyX[0]-5;
					enemyGenerateImageNo = 0;
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				}else
				{
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 2:
				if(enemyX[0] >= 15)
				{
					enemyX[0] = enemyX[0]-5;
					enemyGenerateImageNo = 0;
					cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
							enemyGenerateImage1.getHeight(), enemyX[0]-(enemyGenerateImage1.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage1.getHeight()/2), 
							enemyGenerateImageNo, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP|Graphics.LEFT);
				}else
				{
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 3:
				if(enemyX[0] <= 140)
				{
					enemyX[0] = enemyX[0]+5;
					enemyGenerateImageNo = 0;
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP|Graphics.LEFT);
				}else
				{
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 4:
				if(enemyX[0] <= 176)
				{
					enemyX[0] = enemyX[0]+5;
					enemyGenerateImageNo = 0;
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				}else
				{
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			}
		}
	}
	//paint the enemy born animation coming from the openings
	public void drawEnemy(Graphics g)
	{
		if(!reverEnemyAnimationFlag[0])
		switch(gateNo[0])
		{
		case 0:
			if(enemyX[0] <= 106)
			{
				enemyX[0] = enemyX[0]+5;
				enemyGenerateImageNo = 0;
				// The sprite is hidden while a death animation runs or a new enemy is pending, but
				// the cover image is still drawn.
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP|Graphics.LEFT);
			}else
			{
				enemyGenerateImageNo = 1;
				enemyReachedFlag[0] = true;
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
				{
					if(!reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				}
				g.drawImage(container2Image, container2ImageX, container2ImageY,Graphics.TOP|Graphics.LEFT);
				// Whole seconds since birth: integer division makes 2999 ms count as 2, so firing
				// starts only from 3000 ms.
				if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3)
				{
					if(!enemyDiedAnimation[0] && !enemyArrowRunFlag[0])
					{
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
			}
			break;
		case 1:
			if(enemyX[0] <= 10)
			{
				enemyX[0] = enemyX[0]+5;
				enemyGenerateImageNo = 0;
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				
			}else
			{
				enemyGenerateImageNo = 1;
				enemyReachedFlag[0] = true;
				
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					if(!reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3)
				{
					if(!enemyDiedAnimation[0] && !enemyArrowRunFlag[0])
					{
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
			}
			break;
		case 2:
			if(enemyX[0] >= 40)
			{
				enemyX[0] = enemyX[0]-5;
				enemyGenerateImageNo = 0;
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
							enemyGenerateImage1.getHeight(), enemyX[0]-(enemyGenerateImage1.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage1.getHeight()/2), 
							enemyGenerateImageNo, false);
				g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP|Graphics.LEFT);
			}else
			{
				enemyGenerateImageNo = 1;
				enemyReachedFlag[0] = true;
				
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					if(!reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
							enemyGenerateImage1.getHeight(), enemyX[0]-(enemyGenerateImage1.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage1.getHeight()/2), 
							enemyGenerateImageNo, false);
				g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP|Graphics.LEFT);
				
				if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3)
				{
					if(!enemyDiedAnimation[0])
					{
						if(!enemyArrowRunFlag[0])
						{
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
				}	
			}
			break;
		case 3:
			if(enemyX[0] >= 140)
			{
				enemyX[0] = enemyX[0]-5;
				enemyGenerateImageNo = 0;
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				g.drawImage(containerImage, getWidth()-containerImage.getWidth(), 
							containerImageY, Graphics.TOP|Graphics.LEFT);
			}else
			{
				enemyGenerateImageNo = 1;
				enemyReachedFlag[0] = true;
				
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					if(!reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				g.drawImage(containerImage, getWidth()-containerImage.getWidth(), 
						containerImageY, Graphics.TOP|Graphics.LEFT);
				
				if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3)
				{
					if(!enemyDiedAnimation[0] && !enemyArrowRunFlag[0])
					{
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
			}
			break;
		case 4:
			if(enemyX[0] >= 150)
			{
				enemyX[0] = enemyX[0]-5;
				enemyGenerateImageNo = 0;
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				g.drawImage(truckImage, getWidth()-truckImage.getWidth(), truckImageY, Graphics.TOP|Graphics.LEFT);
			}else
			{
				enemyGenerateImageNo = 1;
				enemyReachedFlag[0] = true;
				
				if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					if(!reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
							enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
							enemyY[0]-(enemyGenerateImage.getHeight()/2), 
							enemyGenerateImageNo, false);
				g.drawImage(truckImage, getWidth()-truckImage.getWidth(), truckImageY, Graphics.TOP|Graphics.LEFT);
				
				if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3)
				{
					if(!enemyDiedAnimation[0] && !enemyArrowRunFlag[0])
					{
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
			}
			break;
		}
	}
	/**
	 * Top-left corners of the level 5 centre, left and right cover boxes, redrawn over the Don so
	 * he appears behind them.
	 */
	int centerBoxX = 85, centerBoxY = 95;
	int leftBoxX = 4, leftBoxY = 58;
	int rightBoxX = 126, rightBoxY = 62;
	Image sniper, blood, tyrelarge, fire;
	boolean tyreflag3;
	/**
	 * Offsets from each car's origin to its blood mark. check() also uses them as the hit window
	 * corners.
	 */
	int bloodX1, bloodX2, bloodX3, bloodY1, bloodY2, bloodY3;
	int windowwidth1, windowwidth2, windowheight1, windowheight2;
	int sniperX, sniperY;
	int fireX, fireY;
	int tyreX1, tyreX2, tyreY;
	/**
	 * Remaining level time in display units (Mtime/15), shown as minutes:seconds by the level 1
	 * and 4 painters.
	 */
	int time;
	/**
	 * Set when a shot starts in levels 1 and 4, and cleared once the arrow flies.
	 */
	boolean fireflag;
	int chakra4X1, chakra4Y1, chakra4X2, chakra4Y2, chakra4X3, chakra4Y3;
	Image chakra3;
	/**
	 * Pointer top and bottom limits for level 4, with the sniper view on (T) or off (F).
	 */
	int BottomLimitsniperT, TopLimitsniperT, BottomLimitsniperF, TopLimitsniperF;
	//paint the enemy born animation coming from boxes
		public void drawEnemyLevel5(Graphics g)
		{
			if(!reverEnemyAnimationFlag[0])
			switch(gateNo[0])
			{
			case 0:
				if(enemyY[0] >= 79)
				{
					enemyY[0] = enemyY[0]-5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage.getHeight()/2), 
								enemyGenerateImageNo, false);
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP|Graphics.LEFT);
				}else
				{
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
					{
						if(!reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage.getHeight()/2), 
								enemyGenerateImageNo, false);
					}
					g.drawImage(centerImage, centerBoxX, centerBoxY,Graphics.TOP|Graphics.LEFT);
					
					if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2)
					{
						if(!enemyDiedAnimation[0] && !enemyArrowRunFlag[0])
						{
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
				}
				break;
			case 1:
				if(enemyX[0] <= 20)
				{
					enemyX[0] = enemyX[0]+5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage.getHeight()/2), 
								enemyGenerateImageNo, false);
					
				}else
				{
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						if(!reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage.getHeight()/2), 
								enemyGenerateImageNo, false);
					
					if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2)
					{
						if(!enemyDiedAnimation[0])
						{
							if(!enemyArrowRunFlag[0])
							{
								enemyArrowRunFlag[0] = true;
								reverEnemyAnimationFlag[0] = true;
							}
						}
					}
				}
				break;
			case 2:
				if(enemyX[0] <= 32)
				{
					enemyX[0] = enemyX[0]+5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
								enemyGenerateImage1.getHeight(), enemyX[0]-(enemyGenerateImage1.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage1.getHeight()/2), 
								enemyGenerateImageNo, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP|Graphics.LEFT);
				}else
				{
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						if(!reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
								enemyGenerateImage1.getHeight(), enemyX[0]-(enemyGenerateImage1.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage1.getHeight()/2), 
								enemyGenerateImageNo, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP|Graphics.LEFT);
					if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2)
					{
						if(!enemyDiedAnimation[0] && !enemyArrowRunFlag[0])
						{
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
				}
				break;
			case 3:
				if(enemyX[0] >= 125)
				{
					enemyX[0] = enemyX[0]-5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage.getHeight()/2), 
								enemyGenerateImageNo, false);
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP|Graphics.LEFT);
				}else
				{
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						if(!reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage.getHeight()/2), 
								enemyGenerateImageNo, false);
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP|Graphics.LEFT);
					if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2)
					{
						if(!enemyDiedAnimation[0] && !enemyArrowRunFlag[0])
						{
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}	
				}
				break;
			case 4:
				if(enemyX[0] >= 160)
				{
					enemyX[0] = enemyX[0]-5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage.getHeight()/2), 
								enemyGenerateImageNo, false);
					
				}else
				{
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						if(!reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), enemyX[0]-(enemyGenerateImage.getWidth()/4), 
								enemyY[0]-(enemyGenerateImage.getHeight()/2), 
								enemyGenerateImageNo, false);
					if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2)
					{
						if(!enemyDiedAnimation[0] && !enemyArrowRunFlag[0])
						{
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
						}
					}
				}
				break;
			}
		}
	/**
	 * Maps the ten death-animation ticks to frames of a six-frame strip: 0,0,0,1,2,3,4,5,5,5. The
	 * first and last frames are held for three paints each; any other input gives 0.
	 */
	private int seqNo(int no)
	{
		int num = 0;
		switch(no){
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
	 * Plays the death strip for counts 0 to 9 (ten paints). On the eleventh it resets and asks
	 * level3 for a new enemy. Gate 2 uses the second strip to match that gate's sprite. Frames are
	 * a sixth of the strip wide, and subtracting a twelfth of the width centres a frame on enemyX.
	 */
	private void drawEnemyDiedAnimation(Graphics g){
		if(enemyDiedAnimationCount[0]<=9)
		{
			int no = seqNo(enemyDiedAnimationCount[0]);
			if(gateNo[0]!=2){
				cropImage(g, enemyDiedAnimationImage, 
					enemyDiedAnimationImage.getWidth()/6, 
					enemyDiedAnimationImage.getHeight(), 
					enemyX[0]-(enemyDiedAnimationImage.getWidth()/12), 
					enemyY[0]-(enemyDiedAnimationImage.getHeight()/2),
					no, false);
			}else{
				cropImage(g, enemyDiedAnimationImage1, 
					enemyDiedAnimationImage1.getWidth()/6, 
					enemyDiedAnimationImage1.getHeight(), 
					enemyX[0]-(enemyDiedAnimationImage1.getWidth()/12), 
					enemyY[0]-(enemyDiedAnimationImage1.getHeight()/2),
					no, false);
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
	 * Ends an enemy shot. In level 3 the birth time restarts, so the same enemy fires again after
	 * the delay. In level 5 a new enemy is requested and, if the player hit first, 100 points are
	 * scored and one enemy removed. A shot that was not cancelled costs a life, or sets game over
	 * when one life is left. Example: five lives survive four shots and the fifth ends the game.
	 */
	private void playerLifeLost_INIT(){
		enemyArrowRunFlag[0] = false;
		if(param.level==3)
			enemyBornTime[0] = System.currentTimeMillis();
		else{
			/*
			 * in level 5 after firing enemy
			 * it will be dead automatically hence it requires 
			 * new enemy
			 */
				generateEnemyFlag[0] = true;
				enemyBornTime[0] = 0;
				enemyBornFlag[0] = false;
				
				// In level 5 a hit is only counted here, after the enemy has retreated. The
				// congratulation flag is set when the hit leaves no enemies.
				if(enemyDontFireFlag){
					param.maxscore = param.maxscore + 100;
					totalEnemyNo--;
					if(totalEnemyNo==0) {
						param.contragtulationFlag = true;
					}
				}
		}
		tempCounter = 0;
		if(playerLifeCounter<=1 && !enemyDontFireFlag)
		{
			param.gameOverFlag = true;
		}else
		{
			if(!enemyDontFireFlag)
				playerLifeCounter--;
		}
		enemyFireBlinkCount[0] = 0;
		enemyReachedFlag[0] = false;
		enemyDontFireFlag = false;
	}
	/**
	 * Scores a level 3 kill: one fewer enemy and 100 points. When none remain, it blocks the
	 * calling thread two seconds before setting the level's result flag. Only level 3 starts the
	 * death animation, which later requests the next enemy.
	 */
	private void enemyDied_INIT(){
		totalEnemyNo--;
		param.maxscore = param.maxscore + 100;
		if(totalEnemyNo==0){
			try
			{
				Thread.sleep(2000);
			}catch(Exception e){}
			if(param.level==3)
				param.levelCompleteFlag = true;
			else
				param.contragtulationFlag = true;
		}
		if(param.level==3)
			enemyDiedAnimation[0] = true;
		enemyReachedFlag[0] = false;
	}
	
	/**
	 * Puts the level 3/5 statics back to a fresh wave: 25 enemies, 5 lives and no enemy on screen.
	 * generateEnemyFlag is set so the first level3 tick places one. checkLCG calls it before every
	 * level change or game end.
	 */
	public void clearPlayedDataOnLCG()
	{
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
	 * One tick of the level 4 car range. The pointer's vertical range follows the sniper mode and
	 * Mtime counts down as in level 1. Three cars drive left 6 px per tick; once fully past the
	 * left edge they wrap to just beyond the right edge, but a hit car stays parked off screen.
	 * Three hits (300 points) complete the level 41 ticks later.
	 */
	public void level4() 
	{
		if(param.sniperflag){
			param.pointerBottomLimit = BottomLimitsniperT;
			param.pointerTopLimit = TopLimitsniperT;
		}else{
			param.pointerBottomLimit = BottomLimitsniperF;
			param.pointerTopLimit = TopLimitsniperF;
		}
		
		if (!param.msgFlag && param.Mtime > 0) param.Mtime--;
		time = param.Mtime/15;
		// Hitting the first car drops the sniper view and undoes its (30, 5) shift, as the LSK
		// toggle does.
		if(param.blood1flag && param.sniperflag){
			param.sniperflag = false;
			param.chakraX1 += 30;
			param.chakraY1 += 5;
		}
		if(param.hitcount==300)
		{
			endcounter++;
			if(endcounter>40)
			{
				param.levelCompleteFlag=true;
				checkLCG();
				// If checkLCG already moved to the next level and cleared the flag, doneFlag is
				// set so the cars stop moving.
				if(!param.levelCompleteFlag)
					param.doneFlag = true;
			}
		}
		else if(param.Mtime == 0)
		{
			param.gameOverFlag = true;
			checkLCG();
		}
				
		if(!param.doneFlag)
		{	
			if(param.chakraX1 > (-chakra1.getWidth()) && !param.targetReverseFlag1) 
			{
				param.chakraX1 -= 6;
			}else{
				if(!param.targetReverseFlag1)
					param.targetReverseFlag1 = true;
			}
			// targetRightLimit is 142, so a car that has just wrapped off the left edge passes
			// this test on the next tick and respawns on the right.
			if(param.chakraX1 < targetRightLimit && param.targetReverseFlag1) 
			{
				param.carstopcount1 =0;				
				if(!param.blood1flag){
					param.chakraX1 = width+(chakra1.getWidth()/2);				
				}
				param.targetReverseFlag1 = false;
			}
			
			if(param.chakraX2 > (-chakra2.getWidth()) && !param.targetReverseFlag2) 
			{
				param.chakraX2 -= 6;
			}else{
				if(!param.targetReverseFlag2)
					param.targetReverseFlag2 = true;
			}
			if(param.chakraX2 < targetRightLimit  && param.targetReverseFlag2) 
			{
				param.carstopcount2 =0;
				
				if(!param.blood2flag){
					param.chakraX2 = width+(chakra2.getWidth()/2);
				}
				param.targetReverseFlag2 = false;
			}
			
			// Flips every tick so level4paint shows the third car's tyre overlay on alternate
			// frames.
			tyreflag3 = !tyreflag3;
			if(param.chakraX3 > (-chakra3.getWidth()) && !param.targetReverseFlag3) 
			{
				param.chakraX3 -= 6;
			}else{
				if(!param.targetReverseFlag3)
					param.targetReverseFlag3 = true;
			}
			if(param.chakraX3 < targetRightLimit && param.targetReverseFlag3) 
			{
				param.carstopcount3 =0;
				
				if(!param.blood3flag){
					param.chakraX3 = width+(chakra3.getWidth()/2);
					
				}
				param.targetReverseFlag3 = false;
			}
			
		}
			
		if(param.fireFlag)
		{
			param.counter++;
			param.playerno1++;
			if(param.playerno1>=7)
			{
				param.playerNo = 1;
				param.playerno1 = 3;
				param.fireFlag = false;
				param.counter = 0;
				param.arrowRunFlag = true;
			}
		}
		else
		if (param.arrowRunFlag) 
		{
			param.arrowY -= param.powerValue;
			fireflag = false;
			if (param.arrowY  <= (param.pointerY)) 
			{
				param.arrowRunFlag = false;
				param.arrowY = param.pointerY+5;
				param.checkColideFlag = true;
			}
			}

		
	}
	
	/**
	 * Minimum maxscore, indexed by level (1 to 5), that checkLCG needs to pass a level when it
	 * decides the outcome itself. maxscore is kept across levels, so earlier points count.
	 */
	int[] levelScore = {0, 3000, 3000, 6000, 7000, 7000};
	/**
	 * Decides and finishes a level. If no result is set yet, a score below the threshold is game
	 * over and lowers the player's accuracy (not below 0); otherwise the level is complete, or at
	 * level 5 the game is won, and accuracy rises (up to 10). Result ticks are then counted; past
	 * 60 the game ends through endGame or moves to the next level. Example: finishing level 1 goes
	 * to level 3.
	 */
	public void checkLCG() 
	{
		
		if (!param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag) 
		{
			if (param.maxscore < levelScore[param.level]) 
			{
				param.gameOverFlag = true;
				
				if(param.accuracyValue[param.playerIndex] > 0)
					param.accuracyValue[param.playerIndex]--;
				// Freezing the clock makes run() call checkLCG every tick from now on, which
				// drives the counter below.
				param.timeFlag = false;
				param.keylockFlag = true;
			} 
			else if (param.maxscore >= levelScore[param.level] && param.level<5) 
			{
				param.levelCompleteFlag = true;
				if(param.accuracyValue[param.playerIndex] < 10)
					param.accuracyValue[param.playerIndex]++;
				param.timeFlag = false;
				param.keylockFlag = true;
			}else if (param.maxscore >= levelScore[param.level] && param.level==5) {
				param.contragtulationFlag = true;
				if(param.accuracyValue[param.playerIndex] < 10)
					param.accuracyValue[param.playerIndex]++;
				param.timeFlag = false;
				param.keylockFlag = true;
			}
		}
		if(param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag)
		{
			param.counter++;
		}
		if (param.counter > 60) {
			
			clearPlayedDataOnLCG();
			param.counter = 0;
			param.thirdLevelFlag = false;
			if (param.contragtulationFlag || param.gameOverFlag ) 
			{
				endGame();	
			} 
			else if (param.levelCompleteFlag) 
			{
				param.levelCompleteFlag = false;
				param.level++;
				//level 2 is skipped
				if(param.level==2){
					param.level = 3;
				}
				initFlag();
				levelSetting();
				param.keylockFlag = true;
				// Old images are freed before the next level's set is loaded, and the intro
				// message is shown with keys locked.
				nullImages();
				createImage();
				param.msgFlag = true;
			}
		}
	}
	/**
	 * Level 4 respawn boundary (see level4); the other three limits are not read in this class's
	 * shown methods.
	 */
	int targetLeftLimit = 80, targetRightLimit = 142, targetBottomLimit=105, targetTopLimit=70;
	/**
	 * Upper bound for the powerNo swing in run(); powerNo moves between 1 and this value.
	 */
	byte totalPower;
	boolean scoreflag = false;
	int counterValue;
	/**
	 * Game loop. While unpaused and visible, each tick picks the sound, runs the collision check
	 * if due, advances the current level and handles the end of a hit or miss screen. It then
	 * charges the countdown, moves the pointer and waits on this object up to speed ms before
	 * repainting. When paused, the saving step runs once and the thread parks until showNotify
	 * notifies it.
	 */
	public void run() {
		try {
			while (Thread.currentThread() == myThread) {
				while (!param.ispaused) {
					if (threadflag) {
						if (!param.msgFlag) 
						{
							// Picks one sound per tick by priority: game over, level complete,
							// congratulation, otherwise the normal game sound.
							if (param.gameOverFlag)
								midlet.playSound(3);
							else if (param.levelCompleteFlag)
								midlet.playSound(2);
							else if (param.contragtulationFlag)
								midlet.playSound(4);
							else
								midlet.playSound(5);
							if (param.checkColideFlag) 
							{
								check();
								param.checkColideFlag = false;
							}
							if(param.level==1){
								level1();
							}
							else if(param.level==3 || param.level==5)
							{
								level3();
							}
							else if(param.level==4)
							{
								// Level 4 ticks wait until its car images are loaded, because
								// level4 reads their widths.
								if(chakra1!=null)
									level4();
							}
								
							// Set by the painters about ten paints after a hit or miss. It clears
							// the result, unlocks keys and, in level 1, moves the target to a
							// fresh random spot with the crack counter back at -1.
							if(param.screenWaitFlag)
							{
								initFlag();
								if (param.totalArrow >= 0)
									param.totalArrow--;
								param.blastFlag = false;
								param.counter = 0;
								param.screenWaitFlag = false;
								param.keylockFlag = false;
								param.doneFlag = false;
								param.lossFlag = false;
								//for target movement
								if(param.level==1){
									param.chakraX1 = random.next(param.pointerLeftLimit,param.pointerRightLimit);
									param.chakraY1 = random.next(param.pointerTopLimit,param.pointerBottomLimit);
									param.blood1flag = false;
									crackcount = -1;
								}
							}

							if (!param.timeFlag)
								checkLCG();

							time2 = System.currentTimeMillis();
							diff = time2 - time1;
							// Levels 1 and 4 charge the clock only while no hit or miss screen is
							// showing; levels 3 and 5 charge it unless waterFlag is set.
							if (diff >= 1 && param.timeFlag
									&& ((!param.doneFlag && !param.lossFlag && param.level!=3 && param.level!=5)
									|| (!param.waterFlag && (param.level == 3 || param.level == 5)))) {
								// The fine field loses diff/9 per tick. Once it falls to 80 or
								// below, one second passes and it restarts at 99. When seconds run
								// out, a minute is taken and seconds restart at 60. Example: diff
								// 90 takes 10, so from 99 two such ticks reach 79 and tick a
								// second.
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
								// At 00:00 the fine field is cleared and timeFlag turns off, so
								// checkLCG decides the level on the following ticks.
								if (param.time[0] == 0 && param.time[1] == 0) {
									param.time[2] = 0;
									param.timeFlag = false;
								}
								// Moves the base forward by exactly the charged amount, so the
								// next diff measures only new time.
								time1 += diff;
								getTime();
								if (param.birdX < 260)
									param.birdX += 4;
								else
									param.birdX = -40;

								// powerNo climbs to totalPower and then falls back to 1,
								// repeating; reverseFlag holds the direction.
								if (param.powerNo < totalPower && !param.reverseFlag)
									param.powerNo++;
								else
									param.reverseFlag = true;

								if (param.powerNo > 1 && param.reverseFlag)
									param.powerNo--;
								else
									param.reverseFlag = false;
								// Cycles 0, 1, 2 to pick the bird frame that paint draws for
								// levels other than 1.
								param.birdNo++;
								if (param.birdNo >= 3)
									param.birdNo = 0;
							}

							// Levels 1 and 4 step the pointer 3 px per tick while a key is held,
							// but only when no arrow is flying. A step past a limit is undone, so
							// the pointer stops at the limit.
							if (upKeyFlag) {
								if (!param.arrowRunFlag && param.level!=3 && param.level!=5) 
								{
									param.pointerY -= 3;
									if (param.pointerY < param.pointerTopLimit) {
										param.pointerY += 3;
									}
								}
							} else if (downKeyFlag) {
								if (!param.arrowRunFlag && param.level!=3 && param.level!=5) 
								{
									param.pointerY += 3;
									if (param.pointerY > param.pointerBottomLimit) {
										param.pointerY -= 3;
									}
								}
							} else if (leftKeyFlag) {
								if (!param.arrowRunFlag && param.level!=3 && param.level!=5 && param.level!=3 && param.level!=5) {
									param.pointerX -= 3;
									// The player and the arrow move with the pointer, so a new
									// shot starts below the aim.
									param.playerX -= 3;
									param.arrowX -= 3;
									if (param.pointerX < param.pointerLeftLimit) {
										param.pointerX += 3;
										param.playerX += 3;
										param.arrowX += 3;
									}
								}
							} else if (rightKeyFlag) {
								if (!param.arrowRunFlag && param.level!=3 && param.level!=5 && param.level!=3 && param.level!=5) {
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
						try {
							synchronized (this) {
								wait(speed);
							}
						} catch (Exception e) {}
						repaint();
					} else {
						try {
							synchronized (this) {
								wait();
							}
						} catch (Exception e) {}
					}
				}
				// Runs once after pauseGame or endGame. A finished game whose score beats the
				// fifth high score shows the name form, and commandAction resumes the midlet
				// later. A plain pause stores progress through saveParamsToDB, and a game over
				// without a qualifying score just returns to the midlet.
				if (saving) 
				{
					scoreflag = false;
					param.keylockFlag = false;
					if(param.gameOverFlag || param.contragtulationFlag)
					{
						//ask for the player's name only when the score enters the high score table
						if(param.maxscore>param.highScores[4]){
							midlet.display.setCurrent(form1);
							scoreflag = true;
						}
						
					}else{
						param.saveParamsToDB();
					}
					if(!scoreflag)
					{
						midlet.resumeMidlet();
					}
					saving = false;
					try {
						synchronized (this) {
							wait();
						}
					} catch (Exception e) {}
				}
			}
		} catch (Exception e) { e.printStackTrace(); }
	}
	/**
	 * Six digits for the clock: tens and units of minutes, seconds and the fine field.
	 */
	public byte[] timeArr = new byte[6];
	Image dataform;
	/**
	 * Splits each time field into tens and units. Example: 7 gives 0,7 and 42 gives 4,2.
	 */
	public void getTime() {
		if (param.time[0] < 10) {
			timeArr[0] =  0;
			timeArr[1] = param.time[0];
		} else {
			timeArr[0] = (byte) (param.time[0] / 10);
			timeArr[1] = (byte) (param.time[0] % 10);
		}
		if (param.time[1] < 10) {
			timeArr[2] =  0;
			timeArr[3] = param.time[1];
		} else {
			timeArr[2] = (byte) (param.time[1] / 10);
			timeArr[3] = (byte) (param.time[1] % 10);
		}
		if (param.time[2] < 10) {
			timeArr[4] =  0;
			timeArr[5] = param.time[2];
		} else {
			timeArr[4] = (byte) (param.time[2] / 10);
			timeArr[5] = (byte) (param.time[2] % 10);
		}
	}
	/**
	 * Scores the arrow tip (arrowX+3, arrowY) once it arrives. Level 1 tests the target; level 4
	 * tests the window of each car not yet hit, so one shot can score on more than one car. Each
	 * hit adds 100 to hitcount and maxscore and sets doneFlag. param.score ends as the points this
	 * shot added, and a shot with no hit sets lossFlag.
	 */
	public void check() 
	{
		param.score = param.maxscore;
		if (param.level==1) 
		{
			// The tip must lie inside the whole target image.
			if (detection(param.chakraX1, param.chakraY1, chakra1.getWidth(), chakra1.getHeight(), param.arrowX+3, param.arrowY)) 
			{
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
		}else if(param.level==4){
			if (!param.blood1flag && detection(param.chakraX1+bloodX2, param.chakraY1+bloodY2, windowwidth1, windowheight1, param.arrowX+3, param.arrowY)) 
			{
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
			if (!param.blood2flag && detection(param.chakraX2+bloodX2, param.chakraY2+bloodY2, windowwidth1, windowheight1, param.arrowX+3, param.arrowY)) 
			{
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood2flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
			if (!param.blood3flag && detection(param.chakraX3+bloodX3, param.chakraY3+bloodY3, windowwidth2, windowheight2, param.arrowX+3, param.arrowY)) 
			{
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood3flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
			
		}
		param.score = param.maxscore - param.score;
		if (!param.doneFlag) param.lossFlag = true;
	}
	/**
	 * Point-in-rectangle test: x may sit on the left or right edge, but y must be strictly inside.
	 * Example: for a rectangle at (10,20) of size 30×40, (10,20) is outside and (40,59) is inside.
	 */
	public boolean detection(int x1, int y1, int w1, int h1, int x2, int y2) {
		if ((x2 >= x1) && (x2 <= x1 + w1) && (y2 > y1) && (y2 < y1 + h1))
			return true;
		else return false;
	}

	/**
	 * Overlap test for two rectangles using strict inequalities on both axes. Example: (0,0,10,10)
	 * and (0,5,10,10) share x = 0, neither x test passes, and the result is false.
	 */
	public boolean detectionS(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		if(((x1 > x2 && x1 < x2+w2) || (x2 > x1 && x2 < x1+w1)) && (((y1 > y2) && (y1 < y2+h2)) || ((y2 > y1) && (y2 < y1+h1)))) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Result screen: black fill, the data form background, the result image centred at lcgY and
	 * the score. The result image is loaded once per result, because paint clears it whenever no
	 * result flag is set.
	 */
	public void drawLCG(Graphics g) {
		try {
			g.setColor(0x000000);
			g.fillRect(0, 0, width, height);
			
				if (lcgimage == null) 
				{
					if (param.gameOverFlag)lcgimage = Image.createImage("/gameover.png");
					else if (param.levelCompleteFlag) lcgimage = Image.createImage("/levelcomplete.png");
					else if (param.contragtulationFlag) lcgimage = Image.createImage("/congratulation.png");
				}
				if(dataform == null)
					dataform = Image.createImage("/dataform.jpg");
				if(dataform!=null)
					g.drawImage(dataform,0,0, Graphics.LEFT|Graphics.TOP);
				if (lcgimage != null)
					g.drawImage(lcgimage, width / 2, lcgY, Graphics.HCENTER | Graphics.VCENTER);
				// midlet.myfont is the font drawer used for all on-screen text in this class.
				midlet.myfont.drawString(g, "Score : " + param.maxscore, width / 2, scorelcgY, Graphics.HCENTER | Graphics.BOTTOM, MFont.BLACK_FONT);
			
		} catch(Exception e) { System.out.println("ex in drawLCG"); }
	}

	int targetX = 110, targetY = 70;
	boolean firstFlag = true;
	int lcounter = 0;
	/**
	 * Paints since the level 1 target was hit; the "Correct !" overlay waits until it reaches 6.
	 */
	int crackcount = 0;
		
	/**
	 * True while the level 1 pointer is over the target; zoomblinkcounter then picks the pointer
	 * frame modulo 3.
	 */
	boolean zoomblinkflag;
	int zoomblinkcounter;
	/**
	 * Draws a frame: background (lowered 18 px except in level 5), the bird outside level 1, the
	 * level's painter, then any result screen. During the intro a mesh and the level's goal text
	 * are drawn, and after 26 paints the message closes and keys unlock. While a shot is active,
	 * the first five paints each sleep 25 ms to slow the shot down.
	 */
	public void paint(Graphics g) {
		try 
		{
			if(param.level!=5)
				g.drawImage(back, 0, 18, Graphics.TOP | Graphics.LEFT);
			else
				g.drawImage(back,0,0, Graphics.TOP | Graphics.LEFT);
			if(param.level != 1)
				cropImage(g, bird, 14, 8, param.birdX, param.birdY, param.birdNo, false);
			if(param.level == 1){
				level1paint(g);
			}
			else if(param.level == 3 || param.level == 5)
				level3paint(g);
			else if(param.level == 4)
				level4paint(g);
			if (param.levelCompleteFlag || param.gameOverFlag || param.contragtulationFlag)
				drawLCG(g);
			else
				lcgimage = null;
			if (param.msgFlag) {
				drawJali(g);
				midlet.form.msgFlag = true;
				if(param.level==1){
					midlet.form.setMessage("Target:\nGain 1000 points before the time runs out.");
				}else if(param.level==3){
					midlet.form.setMessage("Shoot 25 enemies with 5 lives.");
				}else if(param.level==4){
					midlet.form.setMessage("Shoot 3 enemies in 3 minutes arriving in different cars.\nuse sniper for the farthest car.");
				}else if(param.level==5){
					midlet.form.setMessage("Kill the Don to save the city.Hit him till the time," +
											"his life bar doesn\u2019t get to the end.");
				}
				midlet.form.currentY =	currentY;
				midlet.form.anchor = Graphics.TOP | Graphics.HCENTER;
				midlet.form.value = width/2;
				midlet.form.paint(g);
				midlet.form.msgFlag = false;
				param.msgCounter++;
				
				if (param.msgCounter > 25) 
				{
					param.msgFlag = false;
					param.keylockFlag = false;
					param.msgCounter = 0;
				}
			}
			// level3paint counts the same playerFireCount, so in levels 3 and 5 it rises by two
			// per frame.
			if(param.arrowRunFlag && playerFireCount<5)
			{
				playerFireCount++;
				Thread.sleep(25);
			}else
			{
				playerFireCount = 0;
				if(param.level == 3 || param.level == 5)
					param.arrowRunFlag = false;
			}
		} catch (Exception e) {System.out.println("ex in game paint-----"+e);}
	}
	/**
	 * Draws one-pixel black lines every 2 px in both directions, giving a mesh that darkens
	 * whatever was painted before it.
	 */
	public void drawJali(Graphics g) {
		for (int i = 0; i < height; i += 2) 
		{
			g.setColor(0, 0, 0);
			g.drawLine(i, 0, i, height);
			g.drawLine(0, i, width, i);
		}
	}
	/**
	 * Level 1 frame: target, crack mark once hit, pointer (animated while on target) and arrow
	 * frame 1 of 3. After a hit or miss, ten paints later screenWaitFlag is raised for run() to
	 * reset the shot. The HUD shows Pause, the clock and hitcount as the score.
	 */
	public void level1paint(Graphics g)
	{
		g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
		
		if(param.blood1flag)
		{
			g.drawImage(blood,param.chakraX1-12, param.chakraY1-10, Graphics.LEFT|Graphics.TOP);
			crackcount++;
		}
		if(zoomblinkflag){
			cropImage(g, pointer, pointer.getWidth()/3, pointer.getHeight(), param.pointerX - (pointer.getWidth()/6) + 5, param.pointerY - pointer.getHeight() / 2 + 5, (zoomblinkcounter++)%3, false);
		}else{
			cropImage(g, pointer, pointer.getWidth()/3, pointer.getHeight(), param.pointerX - (pointer.getWidth()/6) + 5, param.pointerY - pointer.getHeight() / 2 + 5,0, false);
		}
		cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(), param.arrowX, param.arrowY , 1, false);
		if (param.doneFlag || param.lossFlag) 
		{
			param.counter++;
			if(param.doneFlag)
			{
				if(param.counter>10)
					param.screenWaitFlag = true;
			}
			else if(param.lossFlag)
			{
				if(param.counter>10)
 					param.screenWaitFlag = true;
			}
		}
		
		// A hit shows "Correct !" only after the crack has shown for six paints; a miss shows
		// "Missed !" at once.
		if ((param.doneFlag && crackcount>=6) || param.lossFlag) 
		{
			zoomblinkflag = false;
			drawJali(g);
			if (param.doneFlag) 
			{
				midlet.myfont.drawString(g, "Correct !", width / 2, height / 2 - midlet.myfont.getHeight() - 5, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
				midlet.myfont.drawString(g, ""+param.hitcount, width / 2, height / 2, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
			} else {
				midlet.myfont.drawString(g, "Missed !", width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
			}
		} 
		g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		
		midlet.myfont.drawString(g, "Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);
		
		if(param.Mtime > 0)
		{
			//the time blinks during the last part of the countdown
			if(param.Mtime<=300)
			{
				if(param.Mtime%2==0)
					midlet.myfont.drawString(g, "Time "+time/60+":"+time%60, commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
			}
			else
				midlet.myfont.drawString(g, "Time "+time/60+":"+time%60, commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
			
			midlet.myfont.drawString(g, "Score "+param.hitcount, width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
		}
	}
	int flagImageY = 42, flagImageCount,flagImageCounter;
	Image enemyBulletImage,playerBulletImage,containerImage,truckImage,ship1Image;
	/**
	 * Level 3/5 frame: fixed scenery (level 3), the waving flag (level 5), then the enemy's entry,
	 * firing and death phases in that order, and the pointer. A shot is ended after five paints,
	 * and the HUD shows lives and enemies as numbers in level 3 or as bars in level 5. Exceptions
	 * are logged and the rest of the frame is skipped.
	 */
	public void level3paint(Graphics g)
	{
		 try{
			 
				g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
				 g.getFont();  
				 g.setColor(255, 255, 255);
				 
			if(param.level == 3)
			{
				g.drawImage(containerImage, getWidth()-containerImage.getWidth(),containerImageY, Graphics.TOP|Graphics.LEFT);
				g.drawImage(truckImage, getWidth()-truckImage.getWidth(),truckImageY, Graphics.TOP|Graphics.LEFT);
				g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP|Graphics.LEFT);
				
			}
			if (!param.msgFlag) 
			{
				if(param.level ==5){
					// The flag frame changes every fourth paint and cycles 0, 1, 2. Example:
					// counter 0 moves it to frame 1, 1 to 3 keep it, and 4 moves it to frame 2.
					if(flagImageCounter % 4 == 0){
						flagImageCount++;
						if(flagImageCount>2)
							flagImageCount=0;
						flagImageCounter++;
					}else
					{
						flagImageCounter++;
					}
					cropImage(g, flagImage, flagImage.getWidth()/3, flagImage.getHeight(), (width/2)-(flagImage.getWidth()/6), flagImageY, flagImageCount,false);
				}
				
				// An enemy may be both born and firing. drawEnemy skips its own sprite then, so
				// only the firing painter draws him.
				if(enemyBornFlag[0])
				{
					if(param.level==3){
						drawEnemy(g);
					}else{
						drawEnemyLevel5(g);
					}
				}
				if(reverEnemyAnimationFlag[0])
				{
					if(param.level==3){
						reverseEnemy(g);
					}else{
						reverseEnemyLevel5(g);
					}
				}
				
				if(enemyDiedAnimation[0])
					drawEnemyDiedAnimation(g);
				
				cropImage(g, pointerImage, pointerImage.getWidth()/3, pointerImage.getHeight(), param.pointerX, param.pointerY,blinkCount,false);
			}
			// One-frame red flash over the play area below the 25-px top bar after an enemy shot.
			if(hurtPlayerFlag[0]){
				g.setColor(255, 0, 0);
				g.fillRect(0, 25, getWidth(), getHeight()-25);
				hurtPlayerFlag[0] = false;
			}else
			{
				hurtPlayerFlag[0] = false;
			}
			if(param.arrowRunFlag && playerFireCount<5)
			{
				playerFireCount++;
				Thread.sleep(5);
			}else
			{
				playerFireCount = 0;
				param.arrowRunFlag = false;
			}
			
			g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
			midlet.myfont.drawString(g, "Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);
			if(param.level ==3 ){
				midlet.myfont.drawString(g, "Life "+playerLifeCounter, commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
				midlet.myfont.drawString(g, "Enemy "+totalEnemyNo, width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
			}
			else
			{
				midlet.myfont.drawString(g, "Life", commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
				midlet.myfont.drawString(g, "Don", width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
				g.setColor(0, 255, 0);
				// Life bar outline is 25 px, matching 5 lives × 5 px. The Don's bar fills 1 px per
				// enemy left, so 25 fills its 25-px outline.
				g.drawRect(commandX+midlet.myfont.stringWidth("Life "), commandX-3, 25, 10);
				g.fillRect(commandX+midlet.myfont.stringWidth("Life "), commandX-3, playerLifeCounter*5, 10);
				g.setColor(255, 0, 0);
				g.drawRect(getWidth()/2+15, commandX-3, 25, 10);
				g.fillRect(getWidth()/2+15, commandX-3, totalEnemyNo*1, 10);
			}
		 }catch(Exception e){System.out.println("MY EXCEPTION");}
	}
	/**
	 * Level 4 frame. The first car shows its near image, or in sniper view the far image with its
	 * own blood offset, while the other two cars use fixed images. The third car's tyres show on
	 * alternate ticks. In sniper view, four black rectangles mask everything around the scope
	 * image. A miss dims the screen with "Missed !", and after a hit or miss screenWaitFlag is
	 * raised ten paints later.
	 */
	public void level4paint(Graphics g)
	{
		if(!param.sniperflag)
		{
			g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
			
			if(param.blood1flag)
			{
				g.drawImage(blood, param.chakraX1+bloodX1, param.chakraY1+bloodY1, Graphics.TOP | Graphics.LEFT);
			}
		}else
		{
			g.drawImage(chakra2, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
			
			if(param.blood1flag)
			{
				g.drawImage(blood, param.chakraX1+bloodX2, param.chakraY1+bloodY2, Graphics.TOP | Graphics.LEFT);
			}
		}
		g.drawImage(chakra2, param.chakraX2, param.chakraY2, Graphics.TOP | Graphics.LEFT);
		if(param.blood2flag)
		{
			g.drawImage(blood, param.chakraX2+bloodX2, param.chakraY2+bloodY2, Graphics.TOP | Graphics.LEFT);
		}
		g.drawImage(chakra3, param.chakraX3, param.chakraY3, Graphics.TOP | Graphics.LEFT);
		if(tyreflag3)
		{
			g.drawImage(tyrelarge, param.chakraX3+tyreX1, param.chakraY3+tyreY, Graphics.TOP | Graphics.LEFT);
			g.drawImage(tyrelarge, param.chakraX3+tyreX2, param.chakraY3+tyreY, Graphics.TOP | Graphics.LEFT);
		}
		if(param.blood3flag)
		{
			g.drawImage(blood, param.chakraX3+bloodX3, param.chakraY3+bloodY3, Graphics.TOP | Graphics.LEFT);
		}
		if(!param.sniperflag)
			g.drawImage(pointer, param.pointerX, param.pointerY, Graphics.TOP | Graphics.LEFT);
		else
		{
			g.drawImage(sniper, param.pointerX-sniperX, param.pointerY-sniperY, Graphics.TOP | Graphics.LEFT);
			g.setColor(0, 0, 0);
			// Left, right, top and bottom masks; each extends a full screen beyond the scope, so
			// no part outside it stays visible.
			g.fillRect(param.pointerX-width-sniperX, param.pointerY-sniperY, width, sniper.getHeight());
			g.fillRect(param.pointerX-sniperX+sniper.getWidth(), param.pointerY-sniperY, width, sniper.getHeight());
			g.fillRect(0, param.pointerY-sniperY-height, 2*width, height);
			g.fillRect(0, param.pointerY-sniperY+sniper.getHeight(), 2*width, height);
			
		}
		cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(), param.arrowX, param.arrowY,1 , false);
		if (param.lossFlag || param.doneFlag) 
		{
			param.counter++;
			if(param.counter>10)
				param.screenWaitFlag = true;
		}
		if (param.lossFlag) {
			drawJali(g);
			midlet.myfont.drawString(g, "Missed !", width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
		}
		g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
		
		midlet.myfont.drawString(g, "Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);
		if(param.Mtime>0)
		{	
			// Labels the left soft key that toggles sniper view in keyPressed.
			midlet.myfont.drawString(g, "Sniper", commandX, commandY, Graphics.LEFT | Graphics.BOTTOM, MFont.RED_FONT);
			if(param.Mtime<=300)
			{
				if(param.Mtime%2==0)
					midlet.myfont.drawString(g, "Time "+time/60+":"+time%60, commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
			}
			else
				midlet.myfont.drawString(g, "Time "+time/60+":"+time%60, commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
			
			midlet.myfont.drawString(g, "Score "+param.maxscore, width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
		}
	
	}	
	private int range = 5;
	/**
	 * Picks a gate 0 to 4: any int % 5 lies in -4..4, and Math.abs maps that to 0..4, matching the
	 * five gate cases in level3.
	 */
	private int randomNo() {

		//Get the random number
		return Math.abs(random.nextInt() % range);
	}
	/**
	 * Loads the saved level 3/5 enemy and player state from GameParam into the static fields, so a
	 * resumed game continues the same wave, enemy position and lives.
	 */
	public void initRms(){
		playerFireCount = param.playerFireCount;
		totalEnemyNo = param.totalEnemyNo;
		playerLifeCounter = param.playerLifeCounter;
		enemyGenerateImageNo = param.enemyGenerateImageNo;
		enemyImageNo = param.enemyImageNo;
		tempCounter = param.tempCounter;
		enemyBornTime[0] = param.enemyBornTime[0];
		enemyBornFlag[0] = param.enemyBornFlag[0];
		gateNo[0] = param.gateNo[0];
		generateEnemyFlag[0] = param.generateEnemyFlag[0];
		enemyFireBlinkCount[0] = param.enemyFireBlinkCount[0];
		enemyX[0] = param.enemyX[0];
		enemyY[0] = param.enemyY[0];
		enemyArrowRunFlag[0] = param.enemyArrowRunFlag[0];
		enemyDiedAnimation[0] = param.enemyDiedAnimation[0];
	}
}
