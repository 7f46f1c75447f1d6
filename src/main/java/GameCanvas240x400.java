/*
 * Runs a full-screen touch-and-key shooting game on a 240x320 layout with levels 1, 3, 4 and 5;
 * checkLCG turns level 2 into 3. One background thread in run() loops while the game is not
 * paused. Each tick it picks a sound, scores a landed shot with check(), calls level1, level3 or
 * level4, advances the countdown and applies held keys, then waits `speed` ms and repaints.
 * paint() dispatches to level1paint, level3paint or level4paint and adds the end screen and intro
 * message. Key and pointer handlers only set flags that the thread reads. Most state is shared
 * through the GameParam object. The single level-3/5 enemy lives in static one-element arrays,
 * reset by clearPlayedDataOnLCG and reloaded by initRms. pauseGame and endGame set `saving`, so
 * the thread, once it leaves its play loop, either stores progress or opens the high-score name
 * form.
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

public class GameCanvas240x400 extends Canvas implements Runnable, CommandListener{

	/**
	 * Owning MIDlet; supplies the key codes (up, down, left, right, fire, LSK, RSK), the display,
	 * the bitmap font, the sounds and the ok command used by the name form.
	 */
	DeathShooting midlet;
	Thread myThread;
	/**
	 * Shared game state; saved by saveParamsToDB on pause and partly copied back into the static
	 * enemy fields by initRms.
	 */
	GameParam param;

	/**
	 * Name-entry screen shown by run() when a finished game beats the lowest high score; the field
	 * accepts up to 6 characters.
	 */
	Form form1;
	TextField textfield;
	public Alert alert;

	int width, height;
	/**
	 * Set by pauseGame and endGame; the thread handles it once it leaves its inner play loop, then
	 * clears it.
	 */
	boolean saving = false;

	/**
	 * addCommand and setCommandListener are overridden below, so commands and the listener are
	 * only stored in these fields; leftcmd takes any command type other than BACK, CANCEL or EXIT,
	 * which go to rightcmd.
	 */
	CommandListener cmdListener;
	Command leftcmd, rightcmd,dummy,pause;

	Image back, lcgimage;
	/**
	 * Vertical positions of the result picture and the score text in drawLCG, set from height in
	 * initConfig.
	 */
	int lcgY, scorelcgY;
	Image enemyDiedAnimationImage1,enemyFireImage, plyaerFireImage1, plyaerFireImage2, plyaerFireImage3, plyaerFireImage, enemyGenerateImage1;

	/**
	 * Source of random target positions through next(low, high), and of gate numbers through
	 * randomNo.
	 */
	RandomNum random = new RandomNum();

	/**
	 * Wall-clock milliseconds: time1 is the base that run() advances, time2 the current reading,
	 * and diff the gap that drives the countdown.
	 */
	long time1, time2, diff;
	/**
	 * Frame index 0..2 of the level 3/5 crosshair strip; it cycles only while the crosshair is on
	 * the enemy.
	 */
	private int blinkCount;

	/**
	 * HUD margins; because commandY is height - 2, text drawn at height - commandY sits 2 px from
	 * the top, and text drawn at commandY sits on the bottom row.
	 */
	int commandX, commandY;

	/**
	 * True while the canvas is shown (set in showNotify, cleared in hideNotify); when false the
	 * thread waits instead of ticking.
	 */
	boolean threadflag;
	/**
	 * currentY is passed to midlet.form as the intro message position; speed is the wait in
	 * milliseconds between ticks and changes per level.
	 */
	int currentY, speed, popupY;
	/**
	 * Start positions of the three level-4 cars, copied into param by levelSetting; every x is
	 * past the 240-px width, so the cars drive in from the right.
	 */
	int chakra4X1, chakra4Y1, chakra4X2, chakra4Y2, chakra4X3, chakra4Y3;
	/**
	 * Vertical pointer bounds in level 4, with the sniper on (T) or off (F); level4 copies one
	 * pair into pointerTopLimit and pointerBottomLimit each tick.
	 */
	int	BottomLimitsniperT, TopLimitsniperT, BottomLimitsniperF, TopLimitsniperF;

	/**
	 * Resets param for a new game at level 1: a 60,0,0 clock, zero score, five strength and a
	 * cleared high-score name field. isResumable is cleared first so that initFlag resets
	 * positions instead of keeping them.
	 */
	public void startGame() {
		
		param.isResumable=false;
		param.ispaused=false;
		
		textfield.setString("");

		param.birdNo = 0;

		param.level =1;

		if(param.level == 2){ //to remove level 2(bird shooting )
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

		// Overwritten with 10 by levelSetting further down.
		param.totalArrow = 5; //difficulty

		param.checkColideFlag = false;

		param.arrowNo = 0;

		param.arrowChangePos=new int[7];
		param.arrowIndex = 5;
		// Three-part countdown that run() decrements and getTime splits into digits; commandAction
		// later turns what remains into the elapsed time saved with a high score.
		param.time[0] = 60;
		param.time[1] = 0;
		param.time[2] = 0;

		// Running score across all levels; checkLCG compares it with levelScore, and run()
		// compares it with the high-score table.
		param.maxscore= 0;

		param.blastFlag=false;
		param.doneFlag=false;

		param.lossFlag=false;

		param.boyStrength = 5;

		// Clears ten stored object positions to the origin.
		for(int i = 0; i < 10; i++) {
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

		//bird -----------------------
		param.waterBlastNo = 0;
		param.waterFlag = false;
		param.birdX = -20;
		param.birdY = 25;
		param.birdRevFlag = false;

		param.msgFlag = true;
		param.msgCounter = 0;
		// Selects the accuracyValue slot that checkLCG raises or lowers when a level ends.
		param.playerIndex = (byte)midlet.indexNo;

		param.score=0;

		param.totalTime[0] = 0;
		param.totalTime[1] = 0;
		param.totalTime[2] = 0;
		param.totalScoreFlag = false;

		// Order matters: levelSetting sets playerX to 84 before initFlag places the level-1 arrow
		// at playerX + 61 = 145.
		levelSetting();

		initFlag();
	}
	/**
	 * Only the first call while running has an effect. It marks the game paused and resumable and
	 * sets saving, so the thread's save path calls saveParamsToDB for a game still in progress.
	 * isResumable also tells the next initFlag to keep the current positions.
	 */
	public void pauseGame() {
		System.out.println(" com in pause game1111111111");
		if(!param.ispaused) {
			saving = true;
			param.ispaused = true;
			param.isResumable = true;
		}

	}

	/**
	 * Draws frame `no` of a horizontal sprite strip. It clips to a width x (height + 2) box at (x,
	 * y) and draws the strip shifted left by no * width, then restores the full-screen clip. For
	 * example, width 20 and no 2 draw the strip at x - 40, so only pixels 40..59 show.
	 */
	public void cropImage(Graphics g, Image img, int width, int height, int x, int y, int no, boolean rotate) {
		g.setClip(x, y, width, height + 2);
		g.drawImage(img, x - no * width, y, 0);
		g.setClip(0, 0, getWidth(), getHeight());
	}

	/**
	 * Grid version of cropImage: the sheet is shifted by no columns and no1 rows, so cell (no,
	 * no1) lands in the clip box at (x, y).
	 */
	public void cropImage1(Graphics g, Image img, int width, int height, int x, int y, int no, int no1, boolean rotate) {
		g.setClip(x, y, width, height + 2);
		g.drawImage(img, x - no * width, y - no1 * height, 0);
		g.setClip(0, 0, getWidth(), getHeight());
	}

	/**
	 * Same as pauseGame but clears isResumable; checkLCG calls it after a game over or
	 * congratulations so that the thread's save path sees a finished game.
	 */
	public void endGame() {
		if(!param.ispaused) {
			param.isResumable = false;
			saving = true;
			param.ispaused = true;
		}
	}
	
	/**
	 * Runs initFlag while isResumable is still true from pauseGame, so positions are kept. Only
	 * the per-level limits, offsets and pace are set again before play continues.
	 */
	public void resumeGame() {
		System.out.println(" com in resume game");
		
			initFlag();
			param.ispaused = false;
		
	}
	/**
	 * Builds the name form with the midlet's ok command and this object as its listener.
	 * setCommandListener and addCommand are overridden here, so the canvas itself gets no platform
	 * commands; the soft keys are read in keyPressed instead.
	 */
	public GameCanvas240x400(DeathShooting deathShooting, GameParam gameParam) {
		setFullScreenMode(true );
		midlet = deathShooting;
		param = gameParam;
		System.out.println(" com in constuctor");

		textfield =new TextField("Name : ","", 6,TextField.ANY);
		form1 = new Form("Enter Name");
		form1.addCommand(midlet.ok);
		form1.setCommandListener(this);
		form1.append(textfield);

		MFont.initFont();

		setCommandListener(this);
		// The two empty commands only fill leftcmd (OK type) and rightcmd (CANCEL type) through
		// the overridden addCommand.
		dummy = new Command("", Command.OK, 2);
		pause = new Command("", Command.CANCEL, 1);
		addCommand(dummy);
		addCommand(pause);

		// initConfig must run before startGame, because initFlag and levelSetting use height and
		// the level-4 car constants.
		initConfig();

	}



	/**
	 * Fixes the logical screen at 240x320 for all layout maths, while some bounds elsewhere use
	 * getWidth() and getHeight() instead. Examples: popupY = 320/2 - 35 = 125, lcgY = 160,
	 * scorelcgY = 260 and commandY = 318.
	 */
	public void initConfig() {
		width = 240;
		height = 320;
		commandX = 5;
		commandY = height - 2;

		// Upper bound of the param.powerNo back-and-forth sweep in run().
		totalPower = 17;

		chakra4X1 = 455;
		chakra4Y1 = 110;

		chakra4X2 = 355;
		chakra4Y2 = 140;

		chakra4X3 = 265;
		chakra4Y3 = 190;

		currentY = 140;
		speed = 30;
		popupY = height / 2 - 35;

		BottomLimitsniperT = 120;
		TopLimitsniperT = 105;

		BottomLimitsniperF = 240;
		TopLimitsniperF = 135;

		lcgY = height/2;
		scorelcgY = height - 60;
	}
	/**
	 * Blocks a second OK on the name form after a score has been stored; showNotify sets it again.
	 */
	boolean okFlag = true;
	/**
	 * Handles OK on the name form. A name must be non-empty and contain only A-Z or a-z; otherwise
	 * a 2-second alert is shown and the form stays open. On success it computes the elapsed time
	 * and places the score in the five-entry table, then returns control to the midlet.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == midlet.ok && (okFlag)) {
			String name = textfield.getString();
			
			// The letter check runs before the empty check, so any digit or space is rejected even
			// in a longer name.
			for(int i=0; i< name.length(); i++){
				if((name.charAt(i) < 'A' || name.charAt(i) > 'Z') && (name.charAt(i) < 'a' || name.charAt(i) > 'z')){
					setstring("Please enter only alphabets");
					return;
				}
			}
			
			if(name.length() == 0){
				 setstring("Please enter your name");
				return;
			}
			
			if(name.length() == 0) name = "******";
			okFlag = false;
			
			// Elapsed time from the remaining clock; for example, time {57,30,40} gives totalTime
			// {2,30,59}.
			param.totalTime[0] = 59 - param.time[0];
			param.totalTime[1] = 60 - param.time[1];
			param.totalTime[2] = 99 - param.time[2];

			// Every branch after the score test calls saveScore(i), so the slot is the first i
			// whose stored score is not above maxscore. For example, table {900,700,500,300,100}
			// with maxscore 600 inserts at slot 2.
			for(int i = 0; i < 5; i++){
				if(param.maxscore < param.highScores[i]) continue;
				if(param.saveTime[i][0] == param.totalTime[0]){
					if(param.saveTime[i][1] > param.totalTime[1]) { saveScore(i); break;}
					else if(param.saveTime[i][1] == param.totalTime[1] && param.saveTime[i][2] > param.totalTime[2]){
						saveScore(i); break;
					}
				}
				saveScore(i); break;
			}

			midlet.resumeMidlet();
		}
	}

	/**
	 * Inserts an entry at slot t and drops slot 4. The loop copies from the bottom up (4 from 3, 3
	 * from 2, and so on) so that no entry is overwritten before it has been moved. An empty name
	 * is stored as six asterisks.
	 */
	public void saveScore(int t){
		String name = textfield.getString();
		if(name.length() == 0) name = "******";

		for(int j = 4; j > t; j--){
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
	 * Only forgets the matching stored command; nothing is removed from the platform.
	 */
	public void removeCommand(Command cmd){
		if(cmd == leftcmd) leftcmd = null;
		else if(cmd == rightcmd) rightcmd = null;
	}
	/**
	 * Routes back, cancel and exit commands to the right soft-key slot and all other types to the
	 * left; the command is not passed on to Canvas.
	 */
	public void addCommand(Command cmd){
		int type = cmd.getCommandType();
		if(type == Command.BACK || type == Command.CANCEL || type == Command.EXIT){
			rightcmd = cmd;
		}else {
			leftcmd = cmd;
		}
	}

	/**
	 * Keeps the listener for this class only; the platform listener of the canvas is never set
	 * here.
	 */
	public void setCommandListener(CommandListener cmd){
		cmdListener = cmd;
	}

	/**
	 * Eleven rows of four values each.
	 */
	int highscore[][] = new int [][]{
			{50,20,10,5}, {60,25,10,5},
			{70,30,10,5}, {80,35,10,5},
			{90,40,10,5}, {100,50,10,5},
			{100,60,20,10}, {100,70,30,20},
			{100,80,40,30}, {100,90,50,40},
			{100,100,60,50}
	};

	int dhanushX, dhanushY;

	/**
	 * Sets per-level positions, movement limits, hit windows and pace. While isResumable is true
	 * (after pauseGame), player, arrow and pointer positions are kept and only limits, offsets, hit
	 * windows and pace are set, so a level resumed on a new canvas plays as it did.
	 * isResumable is always cleared on return, so a second call resets positions too.
	 */
	public void initFlag(){
		// Each case sets limits, offsets and pace every time, but resets player and arrow
		// positions only when the game is not being resumed.
		switch(param.level){
		case 1: {
			if(!param.isResumable){
				
				// The arrow starts 61 px right of the player at y = 320 - 28 - 83 + 33 = 242,
				// which is where level1 begins its upward flight.
				param.arrowX = param.playerX + 61;
				param.arrowY = height - 28 - 83 + 33 ;

				param.playerNo = 1;
				param.arrowNo = 0;

				param.arrowRunFlag = false;
				param.totalScoreFlag = false;
				param.keylockFlag = false;
			}
			
			// Scope and effect offsets, also set here so that level-4 drawing values exist in
			// level 1.
			sniperX = 67;
			sniperY = 64;

			fireX = 34;
			fireY = 6;

			tyreX1 = 21;
			tyreX2 = 122;
			tyreY = 28;
			
			param.isResumable=false;

			// The level-1 crosshair box, x 78..161 and y 138..185; levelSetting and run() also
			// place the random target inside this box.
			pointerLeftLimit = 78;
			pointerRightLimit = 161;
			pointerBottomLimit = 185;
			pointerTopLimit = 138;

			break;
		}
		case 4: {
			if(!param.isResumable){
				sniperY = 20;

				param.arrowX = param.playerX + 61;
				param.arrowY = height - 28 - 83 + 33 ;

				param.playerNo = 1;
				param.arrowNo = 0;

				param.arrowRunFlag = false;
				param.totalScoreFlag = false;
				param.keylockFlag = false;
			}

			// Offsets of the blood overlay relative to each car; check() also uses the bloodX2/Y2
			// and bloodX3/Y3 offsets to place the hit windows.
			bloodX1 = 33;
			bloodY1 = 1;

			bloodX2 = 55;
			bloodY2 = 2;

			bloodX3 = 93;
			bloodY3 = 2;

			sniperX = 67;
			sniperY = 64;

			fireX = 34;
			fireY = 6;

			tyreX1 = 21;
			tyreX2 = 122;
			tyreY = 28;

			// Size of the hit windows: 15x10 for cars 1 and 2, and 20x15 for car 3.
			windowwidth1 = 15;
			windowheight1 = 10;

			windowwidth2 = 20;
			windowheight2 = 15;

			// Level 4 waits 60 ms between ticks.
			speed=60;
			
			param.isResumable=false;
			// targetRightLimit is the x below which a car that has left the screen on the left is
			// sent back to the right edge in level4.
			targetLeftLimit = -108;
			targetRightLimit = 265;
			targetBottomLimit = 102;
			targetTopLimit = 62;

			pointerLeftLimit = 45;
			pointerRightLimit = 210;
			pointerBottomLimit = 240;
			pointerTopLimit = 101;

			break;
		}
		case 3:
		case 5:{
			if(!param.isResumable){
				// Levels 3 and 5 use a fixed player at (98, 207) and only move the crosshair,
				// which starts at (123, 102).
				param.playerX = 98;
				
				param.playerY = 207;
				
				param.pointerX = 123;
				
				param.playerNo = 1;
				
				param.pointerY = 102;
				param.arrowX = 124;
				param.arrowY = 222;
				param.arrowNo = 0;
				param.blastNo = 0;

				param.arrowRunFlag = false;

				param.thirdLevelFlag = false;
				param.waterFlag = false;
				param.totalScoreFlag = false;
				param.keylockFlag = false;
				
			}
			
			// Levels 3 and 5 wait 70 ms between ticks.
			speed=70;
			param.isResumable=false;
			targetLeftLimit = 40;
			targetRightLimit = 175;
			targetBottomLimit = 110;
			targetTopLimit = 70;

			pointerLeftLimit = 40;
			pointerRightLimit = 170;
			pointerTopLimit = 75;
			pointerBottomLimit = 120;
			break;
		}
		default:
			break;
		}
		// Also clears the flag for levels without a case, such as level 2.
		param.isResumable=false;
	}

	/**
	 * Sets the start of a level: arrow count, clock, player and pointer start and target
	 * positions. Levels 3 and 5 instead reset the static enemy state. startGame calls it before
	 * initFlag; checkLCG calls it after initFlag, once the level number has been raised.
	 */
	public void levelSetting() {
		endcounter = 0;
		param.totalArrow = 10;  //difficulty

		param.timeFlag = true;

		// Player row: 320 - 28 - 88 = 204.
		param.playerY = height - 28 - 88;
		switch(param.level) {
		case 1: {
			speed = 30;
			param.blood1flag = false;
			
			param.fireFlag = false;
			fireflag = false;

			param.playerX = 84;
			param.pointerX = param.playerX + 56;
			param.pointerY = 135;

			param.arrowRunFlag = false;

			param.hitcount = 0;

			// Mtime counts ticks; the display shows Mtime / 15, so 1800 / 15 = 120 is drawn as
			// "Time 2:0".
			param.Mtime = 30 * 60;

			param.timeFlag = true;

			param.chakraX1 = 89;
			param.chakraY1 = 148;
			param.birdX = -20;
			param.birdY = 25;

			param.doneFlag = false;

			pointerLeftLimit = 78;
			pointerRightLimit = 161;
			pointerBottomLimit = 185;
			pointerTopLimit = 138;

			// Replaces the fixed target position set above with a random one inside the crosshair
			// box.
			param.chakraX1 = random.next(pointerLeftLimit, pointerRightLimit);
			param.chakraY1 = random.next(pointerTopLimit,pointerBottomLimit);
			break;
		}
		case 3:

		case 5:{
			param.timeFlag = true;

			param.doneFlag = false;

				param.birdX = -20;
				param.birdY = 25;
			
			// Restores 25 enemies and 5 lives and asks for the first enemy to appear.
			clearPlayedDataOnLCG();  // clear static enemy values when entering the level

			break;
		}

		case 4:{
			param.blood1flag = false;
			param.blood2flag = false;
			param.blood3flag = false;

			bloodX1 = 33;
			bloodY1 = 1;

			bloodX2 = 55;
			bloodY2 = 2;

			bloodX3 = 93;
			bloodY3 = 2;

			param.fireFlag = false;
			fireflag = false;

			param.playerX = 84;
			param.pointerX = param.playerX + 58;
			param.pointerY = 135;

			// Initial level-4 vertical pointer box; from then on level4 replaces it every tick
			// with the sniper-on or sniper-off pair.
			pointerBottomLimit = 240;
			pointerTopLimit = 135;

			param.arrowRunFlag = false;

			param.hitcount = 0;

			// 2700 ticks / 15 = 180, so the level-4 clock starts at "Time 3:0".
			param.Mtime = 30 * 90;

			param.timeFlag = true;

			param.chakraX1 = chakra4X1;
			param.chakraY1 = chakra4Y1;

			param.chakraX2 = chakra4X2;
			param.chakraY2 = chakra4Y2;

			param.chakraX3 = chakra4X3;
			param.chakraY3 = chakra4Y3;
			param.birdX = -20;
			param.birdY = 25;

			param.doneFlag = false;

			param.arrowX = param.playerX + 61;
			param.arrowY = height - 28 - 83 + 33;

			param.sniperflag = false;

			break;
		}
		default:
			break;

		}

	}


	/**
	 * Chooses the player's facing from which third of getWidth() holds pointerX. On a 240-px
	 * screen, pointerX 80 gives 0, 120 gives 1 and 160 gives 2. The value selects the sprite row
	 * in the paint methods and the gate that checkFiringResult accepts.
	 */
	private void setPlayerDirection(){
		if(param.pointerX <= getWidth()/3){
			param.playerNo =0;
		}
		if(param.pointerX > getWidth()/3 && param.pointerX < 2*getWidth()/3){
			param.playerNo = 1;
		}
		if(param.pointerX >= 2*getWidth()/3){
			param.playerNo = 2;
		}
	}
	
	

	/**
	 * Any key release clears every direction flag, so releasing one key stops movement even while
	 * another key is still held.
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

		if(param.keylockFlag){ return;  }
	}
	/**
	 * Lifting the finger stops all touch-driven movement the same way.
	 */
	public void pointerReleased(int x,int y){

		leftKeyFlag = false;
		rightKeyFlag = false;
		upKeyFlag = false;
		downKeyFlag = false;

		leftKeyPressedFlag = false;
		rightKeyPressedFlag = false;
		upKeyPressedFlag = false;
		downKeyPressedFlag = false;

		if(param.keylockFlag){ return;  }
	}

	// maps touch areas of the on-screen buttons to key codes
	public void pointerPressed(int x, int y) {
		// The regions are tested independently, so a touch inside overlapping boxes sends more
		// than one key; for example, (100, 370) is inside both the down box and the fire box.
		if(x>=80 && x<=160 && y>=280 && y<=320 ) { keyPressed(midlet.up); }
		if(x>=80 && x<=160 && y>=370 && y<=400) { keyPressed(midlet.down); }
		if(x>=45 && x<=85 && y>=330 && y<=380) { keyPressed(midlet.left); }
		if(x>=145 && x<=190 && y>=330 && y<=380) { keyPressed(midlet.right); }
		if(x>=95 && x<=135 && y>=330 && y<=375) { keyPressed(midlet.fire); }
		if(x>=0 && x<=50 && y>=360 && y<=400) { keyPressed(midlet.LSK); }
		if(x>=200 && x<=240 && y>=280 && y<=320) { keyPressed(midlet.RSK); }
	}

	boolean popupFlag = false;
	
	Image khajur, bar, bird, panelarrow, arrow2, player,target, pointer, chakra1,chakra2, kh2[], panelpinapal;
	Image hand[], patia, digitalfont, chakrazoom, blast;
	int chakraWidth1, chakraHeight1, targetBucketHeight, khWidth, khHeight;

	Image container2Image;
	Image flagImage;
	Image leftBoxImage;
	Image rightBoxImage;
	Image centerImage;

	Image bottom_button;

	/**
	 * Ticks counted after the hit target has been reached, so the last hit stays visible before
	 * the level completes; levelSetting resets it.
	 */
	int endcounter;

	Image pointerImage;

	/**
	 * Held-direction flags for levels 1 and 4, which run() reads to move the pointer. The
	 * *PressedFlag set serves levels 3 and 5 and is read in level3. enemyDontFireFlag marks a
	 * level-5 enemy as hit, so its shot does no harm and its retreat scores.
	 */
	public boolean leftKeyFlag, rightKeyFlag, upKeyFlag, downKeyFlag;
	boolean leftKeyPressedFlag, rightKeyPressedFlag, upKeyPressedFlag, downKeyPressedFlag, enemyDontFireFlag;
	/**
	 * RSK pauses at any time, and LSK toggles the level-4 sniper once the intro is gone. All other
	 * keys are ignored while keys are locked or the intro is shown. In levels 3 and 5 the
	 * direction keys set one exclusive pressed flag, and the latest key wins. In the other levels
	 * left and right set held flags. Fire starts a shot.
	 */
	public void keyPressed(int keyCode) {
		if(keyCode ==midlet.RSK){
			pauseGame();
		}

		// toggles the sniper view in level 4
		if(keyCode ==midlet.LSK && param.level == 4 && !param.msgFlag){
			
			// Turning the sniper on moves car 1 by (-30, -5) and lifts the pointer to 105; turning
			// it off reverses both. level4 also reverses the shift when car 1 is hit while the
			// sniper is on.
			if(param.sniperflag==true)
			{param.sniperflag=false;
			param.chakraX1=param.chakraX1+30;
			param.chakraY1=param.chakraY1+5;
			param.pointerY=135;
			}
			else
			{ 
				param.sniperflag = true;
				param.chakraX1=param.chakraX1-30;
				param.chakraY1=param.chakraY1-5;
				param.pointerY=105;
			}
		}    

		// This return comes after pause and sniper handling, so those two keys still work while
		// other input is locked.
		if(param.keylockFlag || param.msgFlag)
		{ return;}

		if(keyCode == midlet.up){
			upKeyFlag = true;
			if(param.level == 3|| param.level == 5){
				upKeyPressedFlag = true;
				leftKeyPressedFlag = false;
				rightKeyPressedFlag = false;
				downKeyPressedFlag = false;
			}
		}
		if(keyCode == midlet.down){
			downKeyFlag = true;
			if(param.level == 3|| param.level == 5){
				downKeyPressedFlag = true;
				leftKeyPressedFlag = false;
				rightKeyPressedFlag = false;
				upKeyPressedFlag = false;
			}
		}
		if(keyCode == midlet.left){	
			if(param.level == 3|| param.level == 5){
				// In levels 3 and 5 a sideways key cancels a shot in flight before the player
				// turns.
				if(param.arrowRunFlag){
					 param.arrowRunFlag = false;
				}
				leftKeyPressedFlag = true;
				rightKeyPressedFlag = false;
				upKeyPressedFlag = false;
				downKeyPressedFlag = false;
				setPlayerDirection(); 
			}else {
				// Resets the firing frame, so moving in levels 1 and 4 shows the standing frame
				// again.
				playerFireCount=0;
				leftKeyFlag = true;
			}
		}
		
		if(keyCode == midlet.right){
			if(param.level == 3|| param.level == 5){
				if(param.arrowRunFlag){
					 param.arrowRunFlag = false;
				}
				rightKeyPressedFlag = true;
				leftKeyPressedFlag = false;
				upKeyPressedFlag = false;
				downKeyPressedFlag = false;
				setPlayerDirection(); 
			}else {
				playerFireCount=0;
				rightKeyFlag = true;
			}
		}
		
		if(keyCode == midlet.fire && (param.level == 3|| param.level == 5 || param.level == 1 || param.level == 2 || param.level == 4)
				&& !param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag){
		
			param.fireFlag = true;
			if(param.level == 4 || param.level == 1){ fireflag = true; }  
			
			// Levels 1 and 4 lock input until the shot is scored; run() unlocks it when it handles
			// screenWaitFlag.
			if(param.level != 3 && param.level != 5){ param.keylockFlag = true; }
			playerFireCount=0;
			param.arrowRunFlag = true;

			// The arrow climbs 22 px per tick in level1 and level4.
			param.powerValue = 22;
		}
	}





	/**
	 * Shows an "Info" alert with the message and then blocks the calling thread for 2 seconds;
	 * commandAction calls it and returns right after, so the name form stays open.
	 */
	public void setstring(String s)
	{
			Alert alr = new Alert("Info");
			alr.setString(""+s);
			midlet.display.setCurrent(alr);
			try
			{
				Thread.sleep(2000);
			}
			catch(Exception ae){}
	}




	/**
	 * Called when the canvas is hidden. It pauses play, stops sounds 2 to 5 (the ones run()
	 * chooses among) and clears threadflag. It does not set saving.
	 */
	public void hideNotify() {
		if(!param.ispaused)
			param.ispaused = true;
		
		midlet.stopSound(2);
		midlet.stopSound(3);
		
		midlet.stopSound(4);
		midlet.stopSound(5);
		threadflag = false;

	}

	/**
	 * Loads the images needed by the current level. Most are loaded only if their field is still
	 * null, while the background and a few sprites are loaded on every call. An exception stops
	 * the remaining loads; levels 3 and 5 have their own try, so a failure there only stops that
	 * branch. checkLCG calls nullImages first, so a new level gets its own pointer and sprites.
	 */
	public void createImage() {
		try {
			if(bar == null) bar = Image.createImage("/bar.png");
			if(bird == null) bird = Image.createImage("/bird.png");
		
			// Reloaded on every call, including after nullImages, which does not clear it.
			bottom_button = Image.createImage("/bottombutton.png");
			
			if(param.level == 1) {
							
				back = null;
				back= Image.createImage("/back1.png");
				
				if(player == null) player = Image.createImage("/new/ch.png");
				chakra1 = Image.createImage("/target1.png");
				
				// Level 1 uses zoom.png as its crosshair in `pointer`, while level 4 loads
				// pointer.png into the same field.
				if(pointer== null) pointer = Image.createImage("/zoom.png");
				
				if(blood == null) blood = Image.createImage("/crack.png");
				if(arrow2==null) arrow2 = Image.createImage("/new/herobullet.png");
			} else if(param.level == 3|| param.level == 5){
				try{
					back = null;
					if(param.level == 3){
						{back= Image.createImage("/back2.png");
						if(enemyGenerateImage == null) enemyGenerateImage = Image.createImage("/new/vilen.png");
						if(enemyGenerateImage1 == null) enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
						if(containerImage == null) containerImage = Image.createImage("/new/contenner.png");
						if(container2Image == null) container2Image = Image.createImage("/new/contenner-2.png");
						if(truckImage == null) truckImage = Image.createImage("/new/truck.png");
						if(enemyDiedAnimationImage == null) enemyDiedAnimationImage = Image.createImage("/new/vilen-death.png");
					}}
					else {
						
					back= Image.createImage("/new/bg.png");
					
					if(flagImage == null) flagImage = Image.createImage("/new/flag.png");
					if(leftBoxImage == null) leftBoxImage = Image.createImage("/new/boxes.png");
					if(rightBoxImage == null) rightBoxImage = Image.createImage("/new/boxes-right.png");
					if(centerImage == null) centerImage = Image.createImage("/new/center.png");						
					if(enemyGenerateImage == null) enemyGenerateImage = Image.createImage("/new/don.png");
					// In level 5 both enemy image fields refer to the same picture.
					if(enemyGenerateImage1 == null) enemyGenerateImage1 = enemyGenerateImage;	
					if(enemyDiedAnimationImage == null) enemyDiedAnimationImage = Image.createImage("/new/don-death.png");
					}
					
					if(player == null) player = Image.createImage("/new/ch.png");
					
					if(blast == null) blast = Image.createImage("/blast.png");
					if(pointerImage == null) pointerImage = Image.createImage("/zoom.png");
					enemyBulletImage = Image.createImage("/pointer.png");						
					playerBulletImage = Image.createImage("/new/herobullet.png");
					buildingImage = Image.createImage("/new/ship-part.png");
					enemyDiedAnimationImage1 = Image.createImage("/new/vilen-death1.png");
					enemyFireImage = Image.createImage("/new/vilen-fire.png");
				}catch(Exception ex){
					System.out.println("ex in level 3 creation");
					}
			} else if(param.level == 4) {
				back = null;
				back= Image.createImage("/back3.png");
				if(player == null) player = Image.createImage("/new/ch.png");
				if(pointer == null) pointer = Image.createImage("/pointer.png");
				if(chakra1 == null) chakra1 = Image.createImage("/car1.png");
				if(chakra2 == null) chakra2 = Image.createImage("/car2.png");
				if(chakra3 == null) chakra3 = Image.createImage("/car3.png");
				if(sniper == null) sniper = Image.createImage("/sniper.png");
				blood = Image.createImage("/blood.png");
				if(tyrelarge == null) tyrelarge = Image.createImage("/tyre1.png");
				arrow2 = Image.createImage("/new/herobullet.png");
			}
		}catch (Exception e) {
			System.out.println("ex in game createimage");
		}
	}

	/**
	 * Drops references to level images so that the next createImage loads the set for the new
	 * level, then asks the VM to collect them. pointerImage, the level-5 flag and boxes,
	 * container2Image and bottom_button are not cleared, so they carry over.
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
	 * Called when the canvas becomes visible. It frees the menu and form images and resets the
	 * timing base. It clears the pause, starts the game thread the first time, and later wakes the
	 * thread from its wait() with notify().
	 */
	public void showNotify() {
		System.out.println(" com in shownotyfy");
		setFullScreenMode(true );

			midlet.mainmenu.nullImages();
			midlet.form.nullImage();
		
		threadflag = true;
		// Resetting time1 keeps the countdown from jumping by the time spent hidden.
		time1 = System.currentTimeMillis();
		getTime();
		// Lets the name form accept OK again after an earlier score was stored.
		okFlag = true;
		param.ispaused = false;
		if(myThread == null) {
			myThread = new Thread(this);
			myThread.start();
		}else {
			try{
			synchronized(this) {
				notify();
			}
			}catch (Exception e) {
			}
		}

	}

	/**
	 * One tick of level 1. The clock runs only after the intro message. The target jumps to a
	 * random place every 100 ticks unless it has been hit. Ten hits (hitcount 1000), followed by
	 * 21 more ticks, complete the level, and an empty clock ends the game. The shot has a wind-up
	 * phase and then a flight phase.
	 */
	public void level1() {
		
		if(!param.msgFlag)
		{
			if(param.Mtime > 0) param.Mtime--;
		}

		// Display seconds; for example, Mtime 1785 gives 119, drawn as "Time 1:59".
		time = param.Mtime / 15;

		// move the target to a new random place every 100 ticks
		if(param.Mtime% 100 == 0 && !param.blood1flag)
		{ 	
			param.chakraX1 = random.next(pointerLeftLimit, pointerRightLimit);
			param.chakraY1 = random.next(pointerTopLimit,pointerBottomLimit);
		}
		// The crosshair blinks while the point 5 px right of and below its anchor is inside the
		// target.
		if(detection(param.chakraX1,param.chakraY1, chakra1.getWidth(), chakra1.getHeight(), param.pointerX + 5, param.pointerY + 5)){
			zoomblinkflag=true;
		}
		else
		{
			zoomblinkflag = false;
		}
	
		if(param.hitcount == 1000){
			endcounter++;
			// endcounter above 20 means 21 ticks pass after the tenth hit before checkLCG ends the
			// level.
			if(endcounter > 20) {
				param.levelCompleteFlag = true;
			checkLCG();}
				
		}
		else  if(param.Mtime == 0) {
			param.gameOverFlag = true;
			checkLCG();}

		// Wind-up: playerno1 counts up to 7, then restarts at 3, so shots after the first wind up
		// for four ticks before the arrow leaves.
		if(param.fireFlag){
			param.counter++;
			param.playerno1++;
			if(param.playerno1>=7)
			{
			param.playerNo= 1;	
			param.playerno1=3;
			param.fireFlag=false;
			param.counter=0;
			
			param.arrowRunFlag=true ;
			}
			
		}
		else {
			if(param.arrowRunFlag) {
				
				// Flight: starting at y 242 with pointerY 135, the arrow is at 220, 198, 176, 154
				// and 132. It stops on the fifth tick, is snapped to pointerY + 5 = 140, and
				// checkColideFlag makes run() score it on the next tick.
				param.arrowY= param.arrowY - param.powerValue;

				fireflag=false;
				
			if (param.arrowY <=param.pointerY)
				{
					
					param.arrowRunFlag=false;

					param.arrowY = param.pointerY  + 5;
					
					param.checkColideFlag = true;
				}
			}
	}
	}
	
	/**
	 * One tick for levels 3 and 5. It spawns an enemy at one of five gates when one is requested
	 * and none is alive, and moves the crosshair 6 px in the pressed direction. While a shot is in
	 * flight and the crosshair covers the enemy, a level-3 enemy dies and a level-5 enemy is
	 * marked as hit. After a result is set, it counts frames toward the next screen.
	 */
	public void level3() {
		if(!param.gameOverFlag && !param.levelCompleteFlag)
		{
			if(generateEnemyFlag[0] && !enemyBornFlag[0])
			{
				if(totalEnemyNo > 0) {
					// Gate 0..4 from randomNo picks the start position from a separate table for
					// each level; drawEnemy and drawEnemyLevel5 then walk the enemy in from there.
					gateNo[0] = randomNo();
					if(param.level == 3)
					{
					switch(gateNo[0]) {
					case 0:
						enemyX[0] = 107; 
						enemyY[0] = 154;
					break;
					case 1: 
						enemyX[0] = -10;
						enemyY[0] = 125;
					break;
					case 2: 
						enemyX[0] = 95;
						enemyY[0] = 78;  
					break;
					case 3: 
						enemyX[0] = 229;
						enemyY[0] = 117; 
					break;
					case 4: 
						enemyX[0] = 234; 
						enemyY[0] = 159;
					break;
					}
					
					}
					else //if level is 5
					{
						switch(gateNo[0]) {
						case 0:
							enemyX[0] = 125; 
							enemyY[0] = 171;
						break;
						case 1: 
							enemyX[0] = -10;
							enemyY[0] = 138;
						break;
						case 2: 
							enemyX[0] = 25;
							enemyY[0] = 118;  
						break;
						case 3: 
							enemyX[0] = 189;
							enemyY[0] = 127;
						break;
						case 4: 
							enemyX[0] = 234; 
							enemyY[0] = 143;
						break;
						}
					}
				}
					
					enemyBornFlag[0] = true;
					// Starts the enemy's fire timer: it fires 3 seconds after this time in level 3
					// and 2 seconds after it in level 5, once it has arrived.
					enemyBornTime[0] = System.currentTimeMillis();
					generateEnemyFlag[0] = false;
			}
		
			// The right bound allows for one crosshair frame (a third of the image width); the
			// lower bound is computed from the screen width plus twice the image height.
			if(rightKeyPressedFlag && param.pointerX < getWidth() - pointerImage.getWidth()/3) param.pointerX += 6;
			if(leftKeyPressedFlag && param.pointerX > 0) { 		param.pointerX -= 6; 	if(param.pointerX < 0) param.pointerX = 0; }
			if(upKeyPressedFlag && param.pointerY > 0) { 		param.pointerY -= 6; 	if(param.pointerY < 0) param.pointerY = 0; }
			if(downKeyPressedFlag && param.pointerY < getWidth()/2 + 2*pointerImage.getHeight()) param.pointerY += 6;
		
			// The hit test checks whether the enemy's anchor point lies inside one crosshair frame
			// at the pointer position.
			boolean aimedAtEnemy = detection(param.pointerX, param.pointerY, pointerImage.getWidth()/3, pointerImage.getHeight(), enemyX[0], enemyY[0]);
			
			if(aimedAtEnemy)
			{
					if(blinkCount < 2){blinkCount++;}
					else {blinkCount = 0;}
					if(param.arrowRunFlag){
						
						if(param.level == 3)
						{
						// The check keeps an enemy that is already dying from being counted twice.
						if(!enemyDiedAnimation[0]) enemyDied_INIT();
						}
						else //level 5
						{
							enemyDontFireFlag = true;
						}
					}
			}
			else {  blinkCount =0; }
			setPlayerDirection();
			
		}

		// checkLCG also advances counter when a result is set, so together counter grows by at
		// least 2 per tick and passes 60 after about 30 ticks.
		if(param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag){
			param.counter++;
			checkLCG();
		
		}
	}


	/**
	 * Static one-element arrays hold the single active enemy, so the values outlive this canvas
	 * object. clearPlayedDataOnLCG resets them and initRms fills them from param.
	 */
	static long enemyBornTime[] = new long[]{0};
	static boolean enemyBornFlag[] = new boolean[]{false};
	static int gateNo[] = new int[]{0};
	static boolean generateEnemyFlag[] = new boolean[]{false};
	static int enemyFireBlinkCount[] = new int[]{0};
	static int enemyX[] = new int[]{0};
	static int enemyY[] = new int[]{0};
	static boolean enemyArrowRunFlag[] = new boolean[]{false};
	static boolean enemyDiedAnimation[] = new boolean[]{false};
	/**
	 * reverEnemyAnimationFlag marks the enemy's fire-and-return phase, drawn by reverseEnemy or
	 * reverseEnemyLevel5 instead of the walk-in; enemyReachedFlag is set once it stops at its
	 * post.
	 */
	boolean reverEnemyAnimationFlag[] = new boolean[]{false}, enemyReachedFlag[] = new boolean[]{false};
	private static int enemyDiedAnimationCount[] = new int[]{0};
	/**
	 * Makes level3paint draw one red full-screen frame when the enemy's shot lands.
	 */
	boolean hurtPlayerFlag[] = new boolean[]{false};
	
	Random rng = new Random();
	
	
	static int tempCounter  = 0;
	/**
	 * Enemies left in the level; level 5 draws the Don bar as totalEnemyNo * 2 px, so 25 fills the
	 * 50-px frame.
	 */
	static int totalEnemyNo = 25 ;
	/**
	 * Player firing frame 0..5, shared by the key handlers and the paint methods; the shot
	 * animation ends at 5.
	 */
	static  int playerFireCount = 0;
	
	private Image enemyDiedAnimationImage;
	
	/**
	 * Fixed scenery positions; the scenery is drawn after the enemy so that the enemy seems to
	 * step out from behind it.
	 */
	int truckImageY = 153;
	
	int containerImageY = 94;
	int buildingImageX = 76;
	int buildingImageY = 65;
	int container2ImageX = 81;
	int container2ImageY = 139;
	
	Image enemyGenerateImage, buildingImage;
	/**
	 * Lives for levels 3 and 5; the level-5 bar is 10 px per life, so 5 lives fill 50 px.
	 */
	static int playerLifeCounter = 5;
	/**
	 * Enemy strip frame: 0 while walking in, 1 once it has arrived.
	 */
	static int enemyGenerateImageNo = 0;
	static int enemyImageNo = 0;
static long playerFiredTime, gateNo0FiredTime, gateNo1FiredTime, gateNo2FiredTime, gateNo3FiredTime, gateNo4FiredTime;

/**
 * Kills the enemy if a shot is in flight, the enemy has not fired, and the player faces the side
 * of its gate: gate 0 needs facing 1, gates 1 and 2 need facing 0, and gates 3 and 4 need facing
 * 2. Any exception is ignored.
 */
public void checkFiringResult(){
	try{
		if(!enemyDiedAnimation[0])
		switch(gateNo[0]){
		case 0 : if(param.playerNo == 1 && param.arrowRunFlag && !enemyArrowRunFlag[0])
					enemyDied_INIT();
				break;
					
		case 1 : if(param.playerNo == 0 && param.arrowRunFlag && !enemyArrowRunFlag[0])
					enemyDied_INIT();
				break;
					
		case 2 : if(param.playerNo == 0 && param.arrowRunFlag && !enemyArrowRunFlag[0])
					enemyDied_INIT();
				break;
					
		case 3 : if(param.playerNo == 2 && param.arrowRunFlag && !enemyArrowRunFlag[0])
					enemyDied_INIT();
				break;
		
		case 4 : if(param.playerNo == 2 && param.arrowRunFlag && !enemyArrowRunFlag[0])
					enemyDied_INIT();
				break;
		}
	}catch(Exception e){}
}

	/**
	 * Level-3 fire phase. The fire frame shows while the blink count is 0 or 1, and the red-flash
	 * flag is raised on the first showing. On the next call the normal sprite is drawn, a life is
	 * lost and the phase ends. playerLifeLost_INIT restarts the level-3 timer, so the same enemy
	 * fires again 3 seconds later.
	 */
	public void reverseEnemy(Graphics g) {
		if(enemyFireBlinkCount[0] <= 1 ) { //2 times displaying
			cropImage(g, enemyFireImage,  enemyFireImage.getWidth() / 2, enemyFireImage.getHeight(), enemyX[0] - enemyFireImage.getWidth() / 4, enemyY[0] - enemyFireImage.getHeight() / 2, 0, false);
			enemyFireBlinkCount[0]++;
			if(enemyFireBlinkCount[0] == 1){
				hurtPlayerFlag[0] = true;
			}
		}else{
			
			cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
			switch(gateNo[0]){
			case 0: playerLifeLost_INIT(); reverEnemyAnimationFlag[0] = false; break;
			case 1: playerLifeLost_INIT(); reverEnemyAnimationFlag[0] = false; break;
			case 2: playerLifeLost_INIT(); reverEnemyAnimationFlag[0] = false; break;
			case 3: playerLifeLost_INIT(); reverEnemyAnimationFlag[0] = false; break;
			case 4: playerLifeLost_INIT(); reverEnemyAnimationFlag[0] = false; break;
			}
		}
	}
/**
 * Level-5 fire phase. A hit enemy neither shows its fire frame nor hurts the player. After two
 * frames the enemy walks 5 px per frame back toward its gate, drawn in its first death frame if
 * hit, until it passes its limit and playerLifeLost_INIT settles the outcome. For example, a
 * gate-1 enemy stopped at 25 steps back to -5, which takes six frames.
 */
public void reverseEnemyLevel5(Graphics g) {
	
		if(enemyFireBlinkCount[0] <= 1 ) { //2 times displaying
			if(!enemyDontFireFlag)
				cropImage(g, enemyFireImage,  enemyFireImage.getWidth() / 2, enemyFireImage.getHeight(), enemyX[0] - enemyFireImage.getWidth() / 4, enemyY[0] - enemyFireImage.getHeight() / 2, 0, false);
			enemyFireBlinkCount[0]++;
			if(enemyFireBlinkCount[0] == 1 && !enemyDontFireFlag){
				hurtPlayerFlag[0] = true;
			}
			
		}else{
			
			switch(gateNo[0]){
			case 0 : if(enemyY[0] <= 150){
							enemyY[0] = enemyY[0]+5;
							enemyGenerateImageNo = 0;
							if(!enemyDontFireFlag)
								cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
							else
								cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
								
							// The crate is drawn after the enemy so the retreating enemy seems to
							// go behind it.
							g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
						}else{
							playerLifeLost_INIT();
							reverEnemyAnimationFlag[0] = false;
						}
					break;
					
			case 1 : if(enemyX[0] >= 0){
							enemyX[0] = enemyX[0] - 5;
							enemyGenerateImageNo = 0;
							if(!enemyDontFireFlag)
								cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
							else
								cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
						}else{
							playerLifeLost_INIT();
							reverEnemyAnimationFlag[0] = false;
						}break;
					
			case 2 : if(enemyX[0] >= 28){
							enemyX[0] = enemyX[0] - 5;
							enemyGenerateImageNo = 0;
							if(!enemyDontFireFlag)
								cropImage(g, enemyGenerateImage1,  enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2,  enemyGenerateImageNo, false);
							else
								cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
							g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
						}else{
							playerLifeLost_INIT();
							reverEnemyAnimationFlag[0] = false;
						}break;
					
			case 3 : if(enemyX[0] <= 185){
							enemyX[0] = enemyX[0] + 5;
							enemyGenerateImageNo = 0;
							if(!enemyDontFireFlag)
								cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
							else
								cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
							g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
						}else{
							playerLifeLost_INIT();
							reverEnemyAnimationFlag[0] = false;
						}break;
					
			case 4 : if(enemyX[0] <= 234){
							enemyX[0] = enemyX[0] + 5;
							enemyGenerateImageNo = 0;
							if(!enemyDontFireFlag)
								cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
							else
								cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
						}else{
							playerLifeLost_INIT();
							reverEnemyAnimationFlag[0] = false;
						}break;
					
			}			
	
	}
		
}

/**
 * Level-3 walk-in: each frame moves the enemy 5 px toward its post and redraws the scenery in
 * front of it. Once past the post it shows frame 1, and 3 seconds after spawning it starts the
 * fire phase. For example, a gate-0 enemy starting at 107 arrives at 142 after seven frames.
 */
public void drawEnemy(Graphics g){
	if(!reverEnemyAnimationFlag[0])
		switch(gateNo[0]){
		case 0 : if(enemyX[0] <= 137){
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
					}else{
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
						// enemy fires after waiting 3 seconds
						if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
					}break;
				
		case 1 : if(enemyX[0] <= 20){
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
					}else{
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
					}break;
				
		case 2 : if(enemyX[0] >= 65){
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage1,  enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);
					}else{
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage1,  enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);
						if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
					}break;
				
		case 3 : if(enemyX[0] >= 199){
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(containerImage, getWidth() - containerImage.getWidth(), containerImageY, Graphics.TOP | Graphics.LEFT);
					}else{
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(containerImage, getWidth() - containerImage.getWidth(), containerImageY, Graphics.TOP | Graphics.LEFT);
						if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
					}break;
				
		case 4 : if(enemyX[0] >= 204){
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
					}else{
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
						if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
					}break;
				
		}
}

/**
 * Level-5 crate positions, drawn over the enemy at gates 0, 2 and 3.
 */
int centerBoxX = 117, centerBoxY = 144, leftBoxX = 20, leftBoxY = 103, rightBoxX = 171, rightBoxY = 111;
Image sniper, blood, tyrelarge, fire;
/**
 * Flipped every level4 tick, so car 3's large tyres are drawn on every other frame.
 */
boolean tyreflag3;
int bloodX1, bloodX2, bloodX3, bloodY1, bloodY2, bloodY3, windowwidth1, windowwidth2,windowheight1,windowheight2, sniperX,sniperY, fireX, fireY, tyreX1, tyreX2, tyreY;
/**
 * Remaining level time in display seconds, Mtime / 15.
 */
int time;
boolean fireflag;
Image chakra3;
/**
 * Level-5 walk-in with its own stop points; the gate-0 enemy moves up instead of sideways. An
 * enemy already marked as hit is drawn in its first death frame. It starts the fire phase 2
 * seconds after spawning.
 */
public void drawEnemyLevel5(Graphics g){
	if(!reverEnemyAnimationFlag[0])
	switch(gateNo[0]){
	case 0 : if(enemyY[0] >= 120){
					enemyY[0] = enemyY[0] - 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
				}else{
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
						cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
							
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
					// enemy fires after waiting 2 seconds
					if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
				}break;
				
		case 1 : if(enemyX[0] <= 20){
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
					}else{
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						else
							cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
						if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
					}break;
					
		case 2 : if(enemyX[0] <= 45){
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage1,  enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
					}else{
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
							cropImage(g, enemyGenerateImage1,  enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4, enemyY[0] - enemyGenerateImage1.getHeight() / 2,  enemyGenerateImageNo, false);
						else
							cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
						g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
						if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
					}break;
		
		case 3 : if(enemyX[0] >= 167){
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
					}else{
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						else
							cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
						g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
						if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
					}break;
				
		case 4 : if(enemyX[0] >= 204){
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
					}else{
						enemyGenerateImageNo = 1;
						enemyReachedFlag[0] = true;
						if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
							cropImage(g, enemyGenerateImage,  enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - enemyGenerateImage.getWidth() / 4, enemyY[0] - enemyGenerateImage.getHeight() / 2,  enemyGenerateImageNo, false);
						else
							cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,  0, false);
						if((System.currentTimeMillis() - enemyBornTime[0])/1000 >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) { enemyArrowRunFlag[0] = true; reverEnemyAnimationFlag[0] = true; }
					}break;
				
		}
}

/**
 * Maps death-animation ticks 0..9 to strip frames 0,0,0,1,2,3,4,5,5,5, so the first and last
 * frames each stay for three ticks; any other value gives 0.
 */
private int seqNo(int no){
	int num = 0;
	switch(no){
	case 0 : num = 0; break;
	case 1 : num = 0; break;
	case 2 : num = 0; break;
	case 3 : num = 1; break;
	case 4 : num = 2; break;
	case 5 : num = 3; break;
	case 6 : num = 4; break;
	case 7 : num = 5; break;
	case 8 : num = 5; break;
	case 9 : num = 5; break;
	}
	return num;
}

/**
 * Plays the death animation for ten ticks from a six-frame strip (gate 2 uses the second strip).
 * It then asks for a new enemy if any are left and clears the dying and alive state so that level3
 * can spawn it.
 */
private void drawEnemyDiedAnimation(Graphics g){
	if(enemyDiedAnimationCount[0] <= 9){
		int no = seqNo(enemyDiedAnimationCount[0]);
		if(gateNo[0] != 2)
			cropImage(g, enemyDiedAnimationImage,  enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage.getHeight() / 2, no, false);
		else
			cropImage(g, enemyDiedAnimationImage1,  enemyDiedAnimationImage1.getWidth() / 6, enemyDiedAnimationImage1.getHeight(), enemyX[0] - enemyDiedAnimationImage1.getWidth() / 12, enemyY[0] - enemyDiedAnimationImage1.getHeight() / 2, no, false);
		enemyDiedAnimationCount[0]++;
	}else{ if(totalEnemyNo > 0) generateEnemyFlag[0] = true;
		   enemyDiedAnimation[0] = false;
		   enemyDiedAnimationCount[0] = 0;
		   enemyBornFlag[0] = false;
	}
}


/**
 * Ends an enemy attack or retreat. In level 3 the same enemy stays and its 3-second timer
 * restarts. In level 5 a new enemy is requested, and a hit enemy scores 100; the hit that leaves
 * none remaining sets contragtulationFlag.
 */
private void playerLifeLost_INIT(){
	// Ends the enemy's shot so that drawEnemy may fire again later.
	enemyArrowRunFlag[0] = false;
	
	if(param.level == 3) enemyBornTime[0] = System.currentTimeMillis();
	else { 
		generateEnemyFlag[0] = true;
	
	 enemyBornTime[0] = 0; enemyBornFlag[0] = false;
	 
	 // A hit level-5 enemy scores only here, when its retreat ends, not at the moment of the hit.
	 if(enemyDontFireFlag){
				
				param.maxscore += 100; 
				totalEnemyNo--;
				if(totalEnemyNo == 0) { param.contragtulationFlag = true; 
				} 		
			} 
}
	// A hit enemy never costs a life here, even when a life is lost on other returns.
	tempCounter = 0;

	// Lives drop only for an enemy that was not hit; with one life left, its shot ends the game.
	if(playerLifeCounter <= 1 && !enemyDontFireFlag){ param.gameOverFlag = true; }
	else 	if(!enemyDontFireFlag)		{ --playerLifeCounter; }
	// Clearing the blink count lets the next fire phase show its two fire frames again, and
	// clearing the hit mark makes the next enemy dangerous.
	enemyFireBlinkCount[0] = 0;
	enemyReachedFlag[0] = false;
	enemyDontFireFlag = false;
}


/**
 * Kill routine used by level3 and checkFiringResult: one fewer enemy and 100 points. The last kill
 * sleeps for 2 seconds on the calling thread (the game thread, when called from level3) before
 * setting the level result. Only level 3 plays the death animation.
 */
private void enemyDied_INIT(){
	
	--totalEnemyNo;
	
	param.maxscore += 100;
	if(totalEnemyNo == 0) {
		try {
			Thread.sleep(2000);
		} catch (Exception e) {}
		if(param.level == 3)  param.levelCompleteFlag = true;
		else param.contragtulationFlag = true;
	}
	if(param.level == 3) enemyDiedAnimation[0] = true;
	enemyReachedFlag[0] = false;
}

/**
 * Resets the static enemy state to a fresh level 3 or 5: 25 enemies, 5 lives, gate 0 at the
 * origin, and a spawn requested. levelSetting calls it, and checkLCG calls it after an end screen.
 */
public void clearPlayedDataOnLCG(){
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
	 * One tick of level 4. It switches the pointer's vertical box with the sniper and runs the
	 * clock. Three hits (hitcount 300), followed by 41 more ticks, complete the level. Each car
	 * moves 6 px left until it is fully off screen, then returns to the right edge unless it has
	 * been hit, so a hit car stays out of view. The shot logic matches level1.
	 */
	public void level4() {
		
		 if(param.sniperflag==true)
		 {pointerBottomLimit=BottomLimitsniperT;pointerTopLimit=TopLimitsniperT;
		}
		
		else
		{pointerBottomLimit=BottomLimitsniperF;
		 pointerTopLimit=TopLimitsniperF;
		}	
			 
if(!param.msgFlag)
{
	if(param.Mtime > 0) param.Mtime--;
}

time = param.Mtime / 15;

// A hit on car 1 turns the sniper off and moves car 1 back by (30, 5), undoing the shift that
// keyPressed made.
if(param.blood1flag)
{
	if(	param.sniperflag==true)
	{
		param.sniperflag=false;
		param.chakraX1=param.chakraX1+30;
		param.chakraY1=param.chakraY1+5;
	}
	
	}

if(param.hitcount == 300){
	endcounter++;
	if(endcounter > 40) {
		param.levelCompleteFlag = true;
	checkLCG();
	if(!param.levelCompleteFlag)
		param.doneFlag=true;}
		
}
else  if(param.Mtime == 0) {
	param.gameOverFlag = true;
	checkLCG();
	}

// While a hit is being shown, doneFlag freezes all three cars.
if(!param.doneFlag)
{
if(param.chakraX1 > -chakra1.getWidth() && !param.targetReverseFlag1){
	param.chakraX1 -=6;  //changes speed of chakras
}else {
	if(!param.targetReverseFlag1){
		param.targetReverseFlag1 = true;
	}
}
// A car that has left the screen has x below 265, so the reversed flag sends it back to width +
// half its width; a hit car keeps its off-screen x.
if (param.chakraX1 < targetRightLimit && param.targetReverseFlag1) {

	param.carstopcount1=0;  
		if(!param.blood1flag)  // restarting the car from the right edge
param.chakraX1 = width + chakra1.getWidth()/2;
	param.targetReverseFlag1 = false;
}
//=============================
if(param.chakraX2 > -chakra2.getWidth() && !param.targetReverseFlag2){
	param.chakraX2 -= 6;
}else {
	if(!param.targetReverseFlag2){
		param.targetReverseFlag2 = true;
	}
}
if (param.chakraX2 < targetRightLimit && param.targetReverseFlag2) {

	param.carstopcount2=0;
	if(!param.blood2flag)
	param.chakraX2 = width + chakra2.getWidth()/2;
	param.targetReverseFlag2 = false;
}

// Alternates every tick to flicker car 3's tyres.
tyreflag3=!tyreflag3;
//============================
if(param.chakraX3 > -chakra3.getWidth() && !param.targetReverseFlag3){
	param.chakraX3 -= 6;
}else {
	if(!param.targetReverseFlag3){
		param.targetReverseFlag3 = true;
	}
}
if (param.chakraX3 < targetRightLimit && param.targetReverseFlag3) {

	param.carstopcount3=0;
		if(!param.blood3flag)
			param.chakraX3 = width + chakra3.getWidth()/2;
	
	param.targetReverseFlag3 = false;
}
}

		if(param.fireFlag){
			param.counter++;
			param.playerno1++;
			if(param.playerno1>=7)
			{
			param.playerNo= 1;	
			param.playerno1=3;
			param.fireFlag=false;
			param.counter=0;
			
			param.arrowRunFlag=true ;
			}
			
		}
		else {
			if(param.arrowRunFlag) {
				
				param.arrowY= param.arrowY - param.powerValue;

				fireflag=false;
				
			if (param.arrowY <=param.pointerY)
				{
					
					param.arrowRunFlag=false;

					param.arrowY = param.pointerY  + 5;
					
					param.checkColideFlag = true;
				}
			}
			
		}
	}
	
	/**
	 * Minimum total score for each level, indexed by level number. checkLCG tests it only when the
	 * clock stops without a result; maxscore is cumulative, so level 4 needs 7000 points in total.
	 */
	int[]levelScore = new int[] {0, 3000, 3000, 6000, 7000, 7000};

	/**
	 * Has two roles. With no result set (run calls it after the clock stops), it compares maxscore
	 * with levelScore: a score below it means game over and one less accuracy point, with 0 as the
	 * floor. Otherwise it means level complete, or congratulations at level 5, and one more point,
	 * with 10 as the cap. Once a result is set, it counts frames; after 61 it either ends the game
	 * or advances to the next level.
	 */
	public void checkLCG() {

		if((!param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag)){
			if(param.maxscore < levelScore[param.level]){
					param.gameOverFlag = true;
					if(param.accuracyValue[param.playerIndex] > 0)
						param.accuracyValue[param.playerIndex]--;
					param.timeFlag = false;
					param.keylockFlag = true;
			}
			else if(param.maxscore >= levelScore[param.level] && param.level < 5) {
				param.levelCompleteFlag = true;
				if(param.accuracyValue[param.playerIndex] < 10)
					param.accuracyValue[param.playerIndex]++;
				param.timeFlag = false;
				param.keylockFlag = true;
	
			}else if(param.maxscore >= levelScore[param.level] && param.level == 5){
				param.contragtulationFlag = true;
				if(param.accuracyValue[param.playerIndex] < 10)
					param.accuracyValue[param.playerIndex]++;
				param.timeFlag = false;
				param.keylockFlag = true;
			}
		}
		if(param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag){
			param.counter++;
		
		}

		if(param.counter > 60){
			
			clearPlayedDataOnLCG();   //added to clear all the flags
		
			param.counter = 0;

			param.thirdLevelFlag = false;

			// endGame sends the thread to its save path, which offers the name form if the score
			// beats the table.
			if(param.contragtulationFlag == true || param.gameOverFlag == true) { endGame();
			}
			else if (param.levelCompleteFlag )
			{
				param.levelCompleteFlag = false;
				param.level++;
				// Level 2 is skipped, so level 1 leads straight to level 3.
				if(param.level == 2 )
					param.level = 3;
				// initFlag runs before levelSetting. nullImages comes before createImage, so
				// images from the previous level are reloaded for the new one.
				initFlag();
				levelSetting();

				param.keylockFlag = true;         // after level complete there should not be any input from the user
				nullImages();
				createImage();
				// Shows the intro message for the new level; paint clears it and unlocks keys
				// after 51 frames.
				param.msgFlag = true;
			}

		}		

	}

	/**
	 * Defaults that initFlag and levelSetting overwrite for each level.
	 */
	int targetLeftLimit = 80;
	int targetRightLimit = 142;
	int targetBottomLimit = 105;
	int targetTopLimit = 70;

	int pointerLeftLimit = 80;
	int pointerRightLimit = 142;
	int pointerBottomLimit,pointerTopLimit;
	
	byte totalPower;

	/**
	 * True while the name form is shown; the thread then skips resumeMidlet, because commandAction
	 * calls it after storing the score.
	 */
	boolean scoreflag = false;

	int counterValue;

	public void run() {
		try{
				// The thread keeps running only while it is the current myThread.
				while(Thread.currentThread() == myThread) {
					// Leaving this loop through a pause leads to the save check below.
					while(!param.ispaused)
					{
						if(threadflag) {
							if(param.msgFlag == false)
							{

								if(param.gameOverFlag){
									midlet.playSound(3);
								}
								else if(param.levelCompleteFlag){
									midlet.playSound(2);
								}
								else if(param.contragtulationFlag){
									midlet.playSound(4);
								}
								else  {
									midlet.playSound(5);
									}

								// A landed shot is scored on the tick after it lands, before the
								// level update.
								if(param.checkColideFlag )
									{	
									
									check();
									param.checkColideFlag = false;
									}

								if(param.level == 1)
								{
								level1();
								}
								else if(param.level == 3 || param.level == 5)
								{
								level3();
								}
								else if(param.level == 4)
								{
									if(chakra1 != null)
									level4();
								}
								
							
								// Set by the paint methods 11 frames after a hit or miss. It
								// prepares the next shot: positions reset, one arrow used, keys
								// unlocked, result flags cleared, and in level 1 a new random
								// target and a restarted crack animation.
								if(param.screenWaitFlag){
									initFlag();
									if(param.totalArrow >= 0)
										param.totalArrow--;

									param.blastFlag = false;
									param.counter = 0;
									param.screenWaitFlag = false;

									param.keylockFlag = false;
									param.doneFlag = false;

									param.lossFlag = false;
									
									if(param.level == 1){ 
										param.chakraX1 = random.next(pointerLeftLimit, pointerRightLimit);
										param.chakraY1 = random.next(pointerTopLimit,pointerBottomLimit);
										param.blood1flag = false;
										crackcount = -1;
									}
								}
								// Once the clock has stopped, checkLCG decides the result on each
								// tick until one is set.
								if(!param.timeFlag) checkLCG();

								time2 = System.currentTimeMillis();
								diff = time2 - time1;
								// The clock runs only while a level-1 or level-4 shot is not being
								// shown as a result, or in levels 3 and 5 while waterFlag is
								// false.
								if(diff >= 1 && param.timeFlag  &&
										((!param.doneFlag && !param.lossFlag && param.level != 3 && param.level != 5) ||
												(!param.waterFlag && (param.level == 3||param.level == 5))))
								{
									
									// time[2] drops by diff / 9. With 70-ms ticks it goes 99, 92,
									// 85, 78, so after three ticks time[1] steps down once and
									// time[2] resets to 99.
									param.time[2] -= diff/9;

									if(param.time[2] <= 80) {
										param.time[1]--;
										// time[1] wraps to 60 while time[0] is still above zero;
										// once both reach zero, the clock stops and timeFlag goes
										// false.
										if(param.time[1] <= 0 && param.time[0] > 0){
											param.time[0]--;
											param.time[1] = 60;
										}
										param.time[2] = 99;
									}
									if(param.time[0] == 0 && param.time[1] == 0) {
										param.time[2] = 0;
										param.timeFlag = false;
										
									}
									// Adding diff moves the base up to time2, so the next diff
									// measures only the new interval.
									time1 += diff;
									getTime();
									
									// Moves the bird 4 px per tick and wraps it from 260 back to
									// -40.
									if(param.birdX < 260){param.birdX+=4;} 
									else {param.birdX = -40;
									}

									//Power(score) bar movement									
									if(param.powerNo < totalPower && !param.reverseFlag){
										param.powerNo++;
									}else param.reverseFlag = true;	
									// powerNo sweeps between 1 and 17, reversing direction at each
									// end.
									if(param.powerNo > 1  && param.reverseFlag){
										param.powerNo--;
									}else param.reverseFlag = false;

									// Cycles the bird's three animation frames.
									param.birdNo++;
									if(param.birdNo >= 3) param.birdNo = 0;
									
								}
								
								// Held keys move the pointer 3 px per tick in levels 1 and 4 while
								// no arrow is flying, with only one direction per tick in the
								// order up, down, left, right. A step that leaves the box is
								// undone. Left and right also move the player and arrow so the
								// shot stays lined up.
								if(upKeyFlag) {
									if(!param.arrowRunFlag && param.level != 3 && param.level != 5)  {
										param.pointerY -= 3;
										if(param.pointerY < pointerTopLimit) param.pointerY +=3;
									}
 								} else if(downKeyFlag) {
									if(!param.arrowRunFlag && param.level != 3 && param.level != 5) {
										param.pointerY += 3;
										if(param.pointerY > pointerBottomLimit) param.pointerY -=3;
									}
								} else if(leftKeyFlag) {
									if(!param.arrowRunFlag && param.level != 3 && param.level != 5&&param.level != 3 && param.level != 5) {
										param.pointerX -= 3;
										param.playerX  -= 3;
										param.arrowX=param.arrowX-3;
										if(param.pointerX < pointerLeftLimit)
											{
											param.pointerX += 3;
											param.playerX  += 3;
											param.arrowX = param.arrowX + 3;
											}
									}
								} else if(rightKeyFlag) {
									if(!param.arrowRunFlag && param.level != 3 && param.level != 5&&param.level != 3 && param.level != 5) {
										param.pointerX += 3;
										param.playerX  += 3;
										param.arrowX=param.arrowX+ 3;
										
										if(param.pointerX > pointerRightLimit)
											{
											param.pointerX -= 3;
											param.playerX  -= 3;
											param.arrowX = param.arrowX - 3;
											}
									}
								}

							}
							// Waiting on this object's lock lets notify() in showNotify wake the
							// thread early.
							try {
								synchronized(this) {
									wait(speed);
								}
								
							} catch(Exception ce) {}
							repaint();
							// The result screens get an extra 90-ms wait on each tick.
							if(param.levelCompleteFlag || param.gameOverFlag
									|| param.contragtulationFlag){
								try {
									synchronized(this) {
										wait(90);
									}
									
								} catch(Exception ce) {}
							}
							repaint();

						}
						else
							try {
							// While hidden, the thread blocks here until showNotify calls
							// notify().
							synchronized(this) {
								wait();
							}

						} catch(Exception ce) {}


					}
					
					if(saving) {
						scoreflag = false;
						param.keylockFlag = false;

						// A game still in progress is saved for later resumption. A finished game
						// whose score beats the last table entry opens the name form. In every
						// other case control returns to the midlet at once.
						if(!param.gameOverFlag && !param.contragtulationFlag){
							param.saveParamsToDB();
						}
						else if(param.maxscore > param.highScores[4]){
								midlet.display.setCurrent(form1);
								scoreflag = true;
						}
						if(scoreflag == false){
							midlet.resumeMidlet();
						}
						saving = false;

						// Blocks until showNotify wakes the thread again.
						try {
							synchronized(this) {
								wait();
							}
						} catch (Exception ce) {

						}

					}

				}
		}catch(Exception ex){ ex.printStackTrace(); }
	}


	/**
	 * Two digits for each of the three time parts, in the order tens then units.
	 */
	public byte timeArr[] = new byte[6];
	Image dataform;

	/**
	 * Splits time[0..2] into tens and units digits; for example, {5,37,99} gives {0,5,3,7,9,9}.
	 */
	public void getTime() {
		if(param.time[0] < 10) {
			timeArr[0] = 0;
			timeArr[1] = param.time[0];
		} else {
			timeArr[0] = (byte)(param.time[0] / 10);
			timeArr[1] = (byte)(param.time[0] % 10);
		}
		if(param.time[1] < 10) {
			timeArr[2] = 0;
			timeArr[3] = param.time[1];
		} else {
			timeArr[2] = (byte)(param.time[1] / 10);
			timeArr[3] = (byte)(param.time[1] % 10);
		}
		if(param.time[2] < 10) {
			timeArr[4] = 0;
			timeArr[5] = param.time[2];
		} else {
			timeArr[4] = (byte)(param.time[2] / 10);
			timeArr[5] = (byte)(param.time[2] % 10);
		}
	}



	/**
	 * Scores the shot that has just stopped. param.score ends as this shot's gain, 100 per target
	 * hit; a car already hit does not count again. No hit sets lossFlag.
	 */
	public void check() {
		// The score before this shot is kept here so that the gain can be computed at the end.
		param.score = param.maxscore;
		if(param.level == 1)
		{
		// The hit point is 3 px right of the arrow's anchor at its stopped y.
		if(detection(param.chakraX1 , param.chakraY1, chakra1.getWidth(), chakra1.getHeight(),param.arrowX + 3, param.arrowY))
		{
			param.hitcount +=100;
			param.maxscore+=100;
			param.blood1flag = true;
			param.randValue = 6;
			param.randomFlag = false;
			
			param.doneFlag = true;
		}
		}
		else if(param.level == 4)
		{
			
			// Car 1 and car 2 use the bloodX2/Y2 offset and the 15x10 window; car 3 uses its own
			// offset and the 20x15 window. Each car can score only once, guarded by its blood
			// flag.
			if(!param.blood1flag && detection(param.chakraX1 + bloodX2, param.chakraY1 + bloodY2, windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)){
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
		
			if(!param.blood2flag && detection(param.chakraX2 + bloodX2, param.chakraY2 + bloodY2, windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)){
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood2flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
			if(!param.blood3flag && detection(param.chakraX3 + bloodX3, param.chakraY3 + bloodY3, windowwidth2, windowheight2, param.arrowX + 3, param.arrowY)){
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood3flag = true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
		}
	
		param.score = param.maxscore - param.score;
		
		// lossFlag makes the paint methods show "Missed !" and count toward the next shot.
		if(!param.doneFlag)
		{
			param.lossFlag = true;
		}
	}

	/**
	 * Tests whether point (x2, y2) lies inside box (x1, y1, w1, h1), with the x edges included and
	 * the y edges excluded. For a box at (10, 10) of size 20x20, the point (30, 15) hits and (15,
	 * 30) misses.
	 */
	public boolean detection(int x1, int y1, int w1, int h1, int x2, int y2){
			if (x2 >= x1 && (x2 <= (x1 + w1)) && y2 > y1 && y2 < (y1 + h1)) {
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Two boxes count as overlapping when one's left edge lies strictly inside the other's
	 * horizontal span and the same holds vertically; boxes with the same left edge do not count.
	 */
	public boolean detectionS(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2){
		if (((x1 > x2 && x1 < (x2 + w2)) || (x2 > x1 && x2 < (x1 + w1))) && ((y1 > y2 && y1 < (y2 + h2)) || (y2 > y1 && y2 < (y1 + h1)))) {
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Draws the result screen: a black fill, the backdrop, and the result picture chosen by
	 * whichever result flag is set. The score appears centred at y 260, and the picture at (120,
	 * 160). Both images are loaded once; paint clears lcgimage during play, so each new result
	 * loads its own picture.
	 */
	public void drawLCG(Graphics g) {
		try {
			g.setColor(0, 0, 0);
			g.fillRect(0, 0, width, height);
			if(dataform == null) dataform = Image.createImage("/dataform.jpg");
			if(lcgimage == null) {
				if(param.gameOverFlag == true) lcgimage = Image.createImage("/gameover.png");
				else if(param.levelCompleteFlag == true) lcgimage = Image.createImage("/levelcomplete.png");
				else if(param.contragtulationFlag == true) lcgimage = Image.createImage("/congratulation.png");
			}
			if(dataform != null) g.drawImage(dataform, 0, 0, 0);
			if(lcgimage != null) g.drawImage(lcgimage, width / 2, lcgY, Graphics.HCENTER | Graphics.VCENTER);
			midlet.myfont.drawString(g, "Score : "+param.maxscore, width/2, scorelcgY , Graphics.HCENTER | Graphics.BOTTOM, MFont.BLACK_FONT);
		}catch(Exception e){System.out.println("ex in drawLCG");}
	}
	
	int targetX = 110;
	int targetY = 70;
	boolean firstFlag = true; 
	
	int lcounter = 0;
	/**
	 * crackcount is the frame of the level-1 crack animation; zoomblinkcounter cycles the
	 * crosshair blink.
	 */
	int crackcount = 0, zoomblinkcounter;
	
	boolean zoomblinkflag;
	
	/**
	 * Draws a frame: the background 25 px down, the bird outside level 1, the level painter, the
	 * result screen, the intro message, and the bottom buttons at y 290. It also advances the
	 * firing frame. Any exception is printed and the frame ends.
	 */
	public void paint(Graphics g) {
		try{
			g.drawImage(back, 0, 25, Graphics.TOP | Graphics.LEFT);
			if(param.level != 1)
				cropImage(g, bird, 14, 8, param.birdX, param.birdY, param.birdNo, false);
			if(param.level == 1){
				level1paint(g);
			}
			else if(param.level == 3 || param.level == 5){level3paint(g);}
			else if(param.level == 4){level4paint(g);}
			
			// Clearing the picture during play makes drawLCG load the image that matches the next
			// result.
			if(!param.levelCompleteFlag && !param.gameOverFlag && !param.contragtulationFlag) lcgimage = null;
			else {
				drawLCG(g);
			}

			// The intro message is drawn over a grid through midlet.form; after 51 frames it
			// disappears and keys unlock, and the level clocks only start after that.
			if(param.msgFlag)
			{    
				drawJali(g);
				midlet.form.msgFlag = true;
				
				if(param.level == 1)
					midlet.form.setMessage("Target:\nGain 1000 points before the time runs out.");
				else if(param.level == 3)
					midlet.form.setMessage("Shoot 25 enemies with 5 lives.");
				else if(param.level == 4)
					midlet.form.setMessage("Shoot 3 enemies in 3 minutes arriving in different cars.\nuse sniper for the farthest car.");
				else if(param.level == 5)
					midlet.form.setMessage("Kill the Don to save the city.Hit him till the time,his life bar doesn\u2019t get to the end.");
				
				midlet.form.currentY = currentY;
				midlet.form.anchor = Graphics.TOP|Graphics.HCENTER;
				midlet.form.value = width / 2;
				midlet.form.paint(g);
				midlet.form.msgFlag = false;

				param.msgCounter++;

				if(param.msgCounter > 50)				//adjust msg time on screen
				{
					param.msgFlag = false; param.keylockFlag = false;
					param.msgCounter = 0;
					
				}

			}
			
         	// While a shot is in flight, playerFireCount goes up by one per paint, with a 25-ms
         	// sleep, until it reaches 5. In levels 3 and 5 reaching the end also stops the shot.
         	if(param.arrowRunFlag && playerFireCount < 5)	//player Image	
         	{
         		playerFireCount++;
         		Thread.sleep(25);
         	}
        	else 
        		{
        			playerFireCount=0;
        			if(param.level == 3 || param.level == 5)
        				param.arrowRunFlag = false; 
        			}
         	g.drawImage(bottom_button, 0, 290, Graphics.TOP | Graphics.LEFT);
		}catch(Exception e){
			System.out.println("ex in game paint-----" + e);
		}
	}

	
	
	/**
	 * Draws black lines every 2 px over the screen; the loop runs to height, so the 240-px width
	 * is fully covered.
	 */
	public void drawJali(Graphics g){
		for(int i=0; i < height; i+=2){
			g.setColor(0,0,0);
			g.drawLine(i, 0, i, height); 
			g.drawLine(0, i, width, i);
		}
	}
	
	/**
	 * Draws level 1: the target, the crack animation after a hit, the crosshair, the arrow and the
	 * player. It also shows the hit or miss overlay and the HUD.
	 */
	public void level1paint(Graphics g) {

		g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
		
		if(param.blood1flag)
		{
			// The crack uses a seven-frame strip drawn 12 px left of and 10 px above the target;
			// crackcount advances by one on each frame.
			cropImage(g, blood,  blood.getWidth() / 7, blood.getHeight(), param.chakraX1 - 12, param.chakraY1 - 10, crackcount, false);
			crackcount++;
		}
		
		if(zoomblinkflag)
		{
			// The crosshair is centred on its pointer position with a 5-px offset, the same point
			// that level1 tests against the target.
			cropImage(g, pointer,  pointer.getWidth() / 3, pointer.getHeight(), param.pointerX - pointer.getWidth()/6 + 5, param.pointerY - pointer.getHeight()/2 + 5, zoomblinkcounter++ % 3, false);
		}
		else
		{
			cropImage(g, pointer,  pointer.getWidth() / 3, pointer.getHeight(), param.pointerX - pointer.getWidth()/6 + 5, param.pointerY - pointer.getHeight()/2 + 5, 0, false);// pointer
		}

		cropImage(g, arrow2,  arrow2.getWidth() / 3, arrow2.getHeight(), param.arrowX, param.arrowY ,1, false);
		
		if(param.arrowRunFlag )	//player Image	
		{
			if(playerFireCount < 5)
			{
			switch(param.playerNo)
			{
			// playerNo 0 uses sheet row 1, playerNo 1 uses row 0 and playerNo 2 uses row 2; the
			// column is the firing frame.
			case 0 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo+1, false);
			break;
			case 1 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo-1, false);
			break;
			case 2 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
			break;
			}
			
			}
		}
		else
		{playerFireCount = 0;
			
		}
		switch(param.playerNo)
		{	//player Image	
		case 0 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo+1, false);
		break;
		case 1 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo-1, false);
		break;
		case 2 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
		break;
		}
		
		// After a hit or a miss, 11 frames are counted before screenWaitFlag lets run() set up the
		// next shot.
		if(param.doneFlag || param.lossFlag) {
			param.counter++;

			if(param.doneFlag) {
				if(param.counter > 10) { param.screenWaitFlag = true; }
			}
			else if(param.lossFlag) {
				if(param.counter > 10) { param.screenWaitFlag = true; }
			}
		}
		// "Correct !" waits until the crack animation has reached frame 6.
		if(param.doneFlag && crackcount >=6 ||  param.lossFlag) {
			zoomblinkflag = false;
			drawJali(g);
			if(param.doneFlag) {
				midlet.myfont.drawString(g, "Correct !", width / 2, height / 2 - (MFont.getHeight() + 5), Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
				midlet.myfont.drawString(g, ""+param.hitcount, width / 2, height / 2, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
				
			} else {
				midlet.myfont.drawString(g, "Missed !", width / 2, height / 2, Graphics.HCENTER | Graphics.BOTTOM, MFont.BLACK_FONT);
			}
		}


		// The same bar image closes both the top and the bottom edge.
		g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);

		// "Pause" sits at the bottom right, over the right soft key that pauses.
		midlet.myfont.drawString(g, "Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);

		// display time; blinks during the last 300 ticks
		if(param.Mtime > 0){
			if(param.Mtime <= 300){
				// In the last 300 ticks the time shows only on even ticks, so it blinks.
				if(param.Mtime % 2 == 0){
					midlet.myfont.drawString(g, "Time "+(time / 60)+":"+(time % 60), commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
				}
			}else midlet.myfont.drawString(g, "Time "+(time / 60)+":"+(time % 60), commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
		}

		// Level 1 shows hitcount, the hits in this level, rather than maxscore.
		midlet.myfont.drawString(g, "Score "+(param.hitcount), width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
	}
	int flagImageY = 72;
	int flagImageCount, flagImageCounter;
	Image enemyBulletImage, playerBulletImage, containerImage, truckImage, ship1Image;
		/**
		 * Draws levels 3 and 5: level-3 scenery and the animated level-5 flag. It then draws the
		 * enemy phases (walk-in, then fire or retreat, then death), the crosshair, the player and
		 * a one-frame red flash, plus the HUD with lives and enemies; level 5 shows bars. Any
		 * Throwable is printed and drawing stops.
		 */
		public void level3paint(Graphics g) {
				try{
					g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
					g.getFont();
					 g.setColor(255,255,255);
					if(param.level == 3){
						g.drawImage(containerImage, getWidth() - containerImage.getWidth(), containerImageY, Graphics.TOP | Graphics.LEFT);
						g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
					}
					
					if(!param.msgFlag)
					{	
							if(param.level == 5){
								// The flag frame changes on every fourth paint and cycles through
								// three frames.
								if(flagImageCounter % 4 == 0){
									flagImageCount++;
									if(flagImageCount > 2) flagImageCount = 0;
									flagImageCounter++;
								}else{flagImageCounter++;}
								
								cropImage(g,flagImage, flagImage.getWidth() / 3, flagImage.getHeight(), getWidth() / 2 - flagImage.getWidth()/6, flagImageY, flagImageCount, false);
								
							}
							if(enemyBornFlag[0]){
								if(param.level == 3) drawEnemy(g); else drawEnemyLevel5(g);
							}
						// The fire or retreat phase is drawn in the same paint once the walk-in
						// has handed over.
						if(reverEnemyAnimationFlag[0]) {if(param.level == 3) reverseEnemy(g); else reverseEnemyLevel5(g);}
						if(enemyDiedAnimation[0]) drawEnemyDiedAnimation(g);
						
						cropImage(g, pointerImage,  pointerImage.getWidth() / 3, pointerImage.getHeight(), param.pointerX, param.pointerY, blinkCount, false);
						
						if(param.arrowRunFlag ){	//player Image
							if(playerFireCount < 5){
								switch(param.playerNo){
								case 0 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo+1, false); break;
								case 1 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo-1, false); break;
								case 2 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false); break;
								}
							}
						}
						else	 
						{
							playerFireCount = 0;
						}
					}
						switch(param.playerNo){
						case 0 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo+1, false); break;
						case 1 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo-1, false); break;
						case 2 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false); break;
						}	
						
						// red flash when the player gets hit
						if(hurtPlayerFlag[0]){
							g.setColor(255,0,0);
							g.fillRect(0, 25, this.getWidth(), getHeight() - 25);
							
							hurtPlayerFlag[0] = false;
						}else hurtPlayerFlag[0] = false;
						
						// playerFireCount is also advanced in paint after this method, so a
						// level-3/5 shot lasts about three repaints, during which level3 tests the
						// aim.
						if(param.arrowRunFlag && playerFireCount < 5)	//player Image
						{
							playerFireCount++;
							Thread.sleep(5);
							}
						else	
						{	
							playerFireCount = 0;
							param.arrowRunFlag = false;
							}
						
					g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
					g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
					midlet.myfont.drawString(g, "Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);
					
					if(param.level == 3){
						
						midlet.myfont.drawString(g, "Life "+playerLifeCounter, commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
						midlet.myfont.drawString(g, "Enemy "+totalEnemyNo, width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
					}else{
						midlet.myfont.drawString(g, "Life", commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
						midlet.myfont.drawString(g, "Don", width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
						
						// life bars of the player and the don
						g.setColor(0,255,0);
						// Both bars are 50 px wide: the player's fill is 10 px per life, and the
						// Don's is 2 px per remaining enemy.
						g.drawRect(commandX + midlet.myfont.stringWidth("Life "), commandX, 50, 10);
						g.fillRect(commandX + midlet.myfont.stringWidth("Life "), commandX, playerLifeCounter * 10, 10);
						g.setColor(255,0,0);
						g.drawRect(getWidth()/2 + commandX + midlet.myfont.stringWidth("Don"), commandX, 50, 10);
						g.fillRect(getWidth()/2 + commandX + midlet.myfont.stringWidth("Don"), commandX, totalEnemyNo * 2, 10);
					}
					
				}catch(Throwable ex) {
					System.out.println("MY EXCEPTION");
				}
		}
	
	
	
	/**
	 * Draws level 4: car 1 (drawn with the car-2 image while the sniper is on), cars 2 and 3 with
	 * any blood overlays, and car 3's flickering tyres. Then it draws the plain pointer or the
	 * sniper scope, the arrow, the player, the miss overlay and the HUD.
	 */
	public void level4paint(Graphics g) {

		if(!param.sniperflag)
		{g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
		if(param.blood1flag)
		g.drawImage(blood, param.chakraX1 + bloodX1, param.chakraY1 + bloodY1, Graphics.TOP | Graphics.LEFT);  
		}
		else
		{
		g.drawImage(chakra2, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
		if(param.blood1flag)
		g.drawImage(blood, param.chakraX1 + bloodX2, param.chakraY1 + bloodY2, Graphics.TOP | Graphics.LEFT);  }
		g.drawImage(chakra2, param.chakraX2, param.chakraY2, Graphics.TOP | Graphics.LEFT);
		if(param.blood2flag)
		g.drawImage(blood, param.chakraX2 + bloodX2, param.chakraY2 + bloodY2, Graphics.TOP | Graphics.LEFT);
		g.drawImage(chakra3, param.chakraX3, param.chakraY3, Graphics.TOP | Graphics.LEFT);
		if(tyreflag3)
		{g.drawImage(tyrelarge, param.chakraX3 + tyreX1, param.chakraY3 + tyreY, Graphics.TOP | Graphics.LEFT);
		
		g.drawImage(tyrelarge, param.chakraX3 + tyreX2, param.chakraY3 + tyreY, Graphics.TOP | Graphics.LEFT);}
		
		if(param.blood3flag)
		g.drawImage(blood, param.chakraX3 + bloodX3, param.chakraY3 + bloodY3, Graphics.TOP | Graphics.LEFT);  
		
		if(!param.sniperflag)
		{g.drawImage(pointer, param.pointerX, param.pointerY, 0);
		
		}
		
		else
		{ 
			// sniper scope with the rest of the screen blacked out
			g.drawImage(sniper, param.pointerX - sniperX, param.pointerY - sniperY, 0);
			// Four black rectangles cover left, right, above and below the scope image, so only
			// the view through the scope stays visible.
			g.setColor(0, 0, 0);
			g.fillRect(param.pointerX - width - sniperX, param.pointerY - sniperY, width, sniper.getHeight());
			g.fillRect(param.pointerX-sniperX + sniper.getWidth(), param.pointerY - sniperY, width, sniper.getHeight());
			g.fillRect(0, param.pointerY - sniperY - height, (width*2), height);
			g.fillRect(0, param.pointerY - sniperY + sniper.getHeight(), (width*2), height);}
		
		cropImage(g, arrow2,  arrow2.getWidth() / 3, arrow2.getHeight(), param.arrowX, param.arrowY ,1, false);
		
		if(param.arrowRunFlag )	//player Image	
		{	if(playerFireCount < 5)
			{switch(param.playerNo){
			case 0 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo+1, false);
			break;
			case 1 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo-1, false);
			break;
			case 2 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
			break;
			default : break;
			}
			}}	
		
		else	 
		{
		playerFireCount = 0;
		
		}
		switch(param.playerNo){
		case 0 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo+1, false); break;
		case 1 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo-1, false); break;
		case 2 : cropImage1(g, player,  player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false); break;
		}
		
		// Same 11-frame count as level 1 before the next shot; a hit shows no text here.
		if(param.lossFlag || param.doneFlag) {
			param.counter++;

			if(param.counter > 10) { param.screenWaitFlag = true; }
		}
		if(param.lossFlag) {
			drawJali(g);
				midlet.myfont.drawString(g, "Missed !", width / 2, height / 2, Graphics.HCENTER | Graphics.BOTTOM, MFont.BLACK_FONT);
		}


		g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);

		midlet.myfont.drawString(g, "Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.BLACK_FONT);

		// display time; blinks during the last 300 ticks
		if(param.Mtime > 0){
			// "Sniper" labels the left soft key, which toggles the scope; it shows only while time
			// remains.
			midlet.myfont.drawString(g, "Sniper", commandX, commandY, Graphics.LEFT | Graphics.BOTTOM, MFont.BLACK_FONT);
			if(param.Mtime <= 300){
				if(param.Mtime % 2 == 0){
					midlet.myfont.drawString(g, "Time "+(time / 60)+":"+(time % 60), commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
				}
			}else midlet.myfont.drawString(g, "Time "+(time / 60)+":"+(time % 60), commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
				midlet.myfont.drawString(g, "Score "+param.maxscore, width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
			
		}
	}
	
	
	private int range = 5;
	
	/**
	 * Returns a gate number 0..4: the remainder of nextInt() by 5 can be negative, and abs makes
	 * it positive, so -7 gives 2.
	 */
	private int randomNo(){
		return Math.abs(random.nextInt() % range);
		
	}
		/**
		 * Copies the saved level-3/5 enemy state from param into the static fields so that a saved
		 * game continues with the same enemy, lives and count. It must run before the first level3
		 * tick of the resumed game.
		 */
		public void initRms()
		{
			
		playerFireCount = param.playerFireCount;
		totalEnemyNo = param.totalEnemyNo;
		playerLifeCounter = param.playerLifeCounter;
		enemyGenerateImageNo = param.enemyGenerateImageNo;
		enemyImageNo = param.enemyImageNo;
		tempCounter = param.tempCounter;
		
		enemyBornTime[0] =  param.enemyBornTime[0];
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
