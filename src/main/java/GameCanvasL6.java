/*
 * Runs a shooting game on a full-screen canvas across levels 1, 3, 4 and 5, with level 2 skipped.
 * A worker thread started from showNotify drives each tick in run(): it updates the current
 * level's logic, resolves a finished shot through check(), counts down the clock and moves the
 * aim, then repaints, while paint() draws the level, the intro message and the result screen. Game
 * progress lives in the shared GameParam, and the level 3 and 5 enemy lives in static one-element
 * arrays. checkLCG ends a level, either loading the next one or pausing with saving set so run()
 * stores the game or asks for a high-score name.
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

public class GameCanvasL6 extends Canvas implements Runnable, CommandListener{

	DeathShooting midlet;
	Thread myThread;
	GameParam param;
	
	Form form1;
	TextField textfield;
	public Alert alert;
	int width, height;
	/**
	 * Set by pauseGame and endGame; run() acts on it once the tick loop stops, either saving the
	 * game or collecting a high-score name, and then clears it.
	 */
	boolean saving = false;
	/**
	 * The addCommand override keeps soft-key commands in these fields instead of giving them to
	 * the Canvas; BACK, CANCEL and EXIT types go to rightcmd, all others to leftcmd.
	 */
	CommandListener cmdListener;
	Command leftcmd;
	Command rightcmd;
	/**
	 * dummy has type OK and pause has type CANCEL, so the constructor's addCommand calls file them
	 * as leftcmd and rightcmd.
	 */
	Command dummy = new Command("", Command.OK, 2);
	Command pause = new Command("", Command.CANCEL, 1);
	Image back;
	Image lcgimage;
	/**
	 * Vertical positions used by drawLCG for the result image and the score line beneath it.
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
	RandomNum random = new RandomNum();
	
	/**
	 * time1 is the moment of the last clock update; run() measures diff from it and then advances
	 * it by diff, so each elapsed millisecond is counted once.
	 */
	long time1,time2;
	long diff;
	int commandX;
	int commandY;
	/**
	 * True while the canvas is shown; when false the game thread blocks in wait() until showNotify
	 * notifies it.
	 */
	boolean threadflag;
	/**
	 * speed is the tick delay in milliseconds passed to wait in run(); currentY is handed to the
	 * message form when paint draws the intro.
	 */
	int currentY,speed,popupY;
	
	/**
	 * Resets the GameParam fields a new game reads: five arrows, 60 on the first clock field,
	 * score zero and every end flag cleared, then runs levelSetting and initFlag. The static enemy
	 * state of levels 3 and 5 is reset separately by clearPlayedDataOnLCG when a result screen
	 * ends.
	 */
	public void startGame(){

		param.isResumable = false;
		param.ispaused = false;
		// Clearing the name field means the high-score form starts empty for this game.
		textfield.setString("");

		param.birdNo=0;
		param.level=1;
		if(param.level==2)
			param.level++; // Level 2 is skipped

		
		param.playerNo = 1;
		param.reverseFlag = false;
		param.arrowRunFlag = false;
		param.fireFlag = false;	//Condition for controlling the arrow
		param.powerValue = 0; //Control of speed of arrow
		param.powerNo = 3; //power no for frames of power
		param.randomFlag = true;
		param.timeFlag = true;
		param.totalArrow = 5;
		param.checkColideFlag = false;
		param.arrowNo = 0;
		// A fresh array each game, so no positions carry over from the last one.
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
		// Clears the first ten entries of both object coordinate arrays.
		for(int i=0;i<10;i++){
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
		// The chosen player's index; checkLCG raises or lowers that player's accuracy value.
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
	 * Does nothing if already paused. Setting ispaused ends run()'s tick loop, and saving with
	 * isResumable true makes run() store the game so it can be continued.
	 */
	public void pauseGame(){
		if(!param.ispaused){
			saving = true;
			param.ispaused = true;
			param.isResumable = true;
		}
	}

	/**
	 * Like pauseGame but marks the game not resumable; run() then shows the high-score form when
	 * the game was lost or won with a score above the fifth entry.
	 */
	public void endGame(){
		if(!param.ispaused){
			
			param.isResumable = false;
			saving = true;
			param.ispaused = true;
		}
	}
	
	/**
	 * Clears the pause without waking the game thread; showNotify's notify does that.
	 */
	public void resumeGame(){
		initFlag();
		param.ispaused = false;
	}
	
	/**
	 * Builds the name-entry form shown after a high score and registers this canvas as listener
	 * for the form and for itself. The setCommandListener and addCommand calls here go to this
	 * class's own overrides.
	 */
	public GameCanvasL6(DeathShooting midlet1, GameParam gp) {
		setFullScreenMode(true);

		midlet = midlet1;
		param = gp;

		// Six characters at most in any input mode; commandAction later rejects anything but
		// letters.
		textfield = new TextField("Name : ", "", 6, TextField.ANY );
		form1 = new Form("Enter Name");
		form1.addCommand(midlet.ok);
		form1.setCommandListener(this);
		form1.append(textfield);
		
		setCommandListener(this);
		addCommand(dummy);
		addCommand(pause);
		
		initConfig();
	}
	
	
	public void initConfig(){
	}

	/**
	 * Draws frame no of a horizontal strip of equal frames. The clip limits drawing to one frame
	 * box at (x, y), and the strip is shifted left by no frame widths so that frame lands in the
	 * box; with width 20 and no 2 the strip is drawn at x - 40. The clip is two pixels taller than
	 * the frame and is reset to the whole canvas afterwards.
	 */
	public void cropImage(Graphics g,Image img,int width,int height,int x, int y,int no,boolean rotate)
    {
        g.setClip(x,y,width,height + 2);
        g.drawImage(img,x - no * width,y, 0);
        g.setClip(0,0, getWidth(), getHeight());
    }
	/**
	 * Same as cropImage for a grid of frames: no picks the column and no1 the row, so the sheet is
	 * also shifted up by no1 frame heights.
	 */
	public void cropImage1(Graphics g, Image img, int width, int height, int x, int y, int no, int no1, boolean rotate)
	{
		g.setClip(x, y, width, height + 2);
		g.drawImage(img, x - no * width, y - no1 * height, 0);
		g.setClip(0, 0, getWidth(), getHeight());
	}

	/**
	 * Guards the OK command so a game's score is saved once; commandAction clears it and
	 * showNotify sets it again.
	 */
	boolean okFlag = true;
	/**
	 * Handles OK on the name form. The name must be non-empty and hold only A to Z or a to z;
	 * otherwise a two-second alert appears and nothing is saved. On success the elapsed time is
	 * derived from the clock fields, the score goes into the five-entry table and control returns
	 * to the midlet.
	 */
	public void commandAction(Command c, Displayable d){
		if(c == midlet.ok && okFlag == true){
			String name = textfield.getString();
			
			// Any character outside both letter ranges, such as a digit or a space, rejects the
			// whole name.
			for(int i = 0; i < name.length(); i++){
				if((name.charAt(i) < 'A' || name.charAt(i) > 'Z') && ((name.charAt(i) < 'a') || name.charAt(i) > 'z')){
					setstring("Please enter only alphabets");
					return;
				}
			}
			if(name.length() == 0){
				setstring("Please enter your name");
				return;
			} else if(name.length() == 0){
				name = "******";
			}
			okFlag = false;
			// Elapsed time from the remaining clock: with 45, 30 and 50 left the totals are 14, 30
			// and 49.
			param.totalTime[0] = 59 - param.time[0];
			param.totalTime[1] = 60 - param.time[1];
			param.totalTime[2] = 99 - param.time[2];
			// Scans the table from the top. Whatever the time comparisons below decide, the first
			// slot whose score the new score equals or beats receives the entry and the loop
			// stops; a score below all five is not stored.
			for(int i = 0; i < 5; i++){
				if(param.maxscore >= param.highScores[i]){
								
					if(param.saveTime[i][0] == param.totalTime[0]){
						if(param.saveTime[i][1] > param.totalTime[1]){
							saveScore(i);
							break;
						} else if(param.saveTime[i][1] == param.totalTime[1]){
							if(param.saveTime[i][2] > param.totalTime[2]){
								saveScore(i);
								break;
							}
						}
					}
					saveScore(i);
					break;
				}
			}
			midlet.resumeMidlet();
		}
	}
	/**
	 * Inserts at slot t by moving entries t to 3 down one place, so the old fifth entry drops out.
	 * With t 2, entries 3 and 2 move to 4 and 3, then slot 2 takes the new score, name and time.
	 * An empty name is stored as six asterisks.
	 */
	public void saveScore(int t){
		String name = textfield.getString();
		if(name.length() == 0){
			name = "******";
		}
		for(int j = 4; j > t; j--){
			param.highScores[j] = param.highScores[j-1];
			param.name[j] = param.name[j-1];
			param.saveTime[j][0] = param.saveTime[j-1][0];
			param.saveTime[j][1] = param.saveTime[j-1][1];
			param.saveTime[j][2] = param.saveTime[j-1][2];
		}
		param.highScores[t] = param.maxscore;
		param.name[t] = name;
		param.saveTime[t][0] = param.totalTime[0];
		param.saveTime[t][1] = param.totalTime[1];
		param.saveTime[t][2] = param.totalTime[2];
	}
	/**
	 * Forgets the command if it is the stored left or right one; the superclass is not called.
	 */
	public void removeCommand(Command c){
		if(c == this.leftcmd){
			this.leftcmd = null;
		} else if(c == this.rightcmd){
			this.rightcmd = null;
		}
	}
	/**
	 * Records the command locally instead of calling the superclass; a later command for the same
	 * side replaces the earlier one.
	 */
	public void addCommand(Command c){
		int type = c.getCommandType();
		if(type == Command.BACK || type == Command.CANCEL || type == Command.EXIT)
			this.rightcmd = c;
		else
			this.leftcmd = c;
	}
	/**
	 * Keeps the listener in a field only; the superclass is not told about it.
	 */
	public void setCommandListener(CommandListener c){
		this.cmdListener = c;
	}
	int highscore[][]={{50,20,10,05},{60,25,10,05},{70,30,10,05},{80,35,10,05},{90,40,10,05},
			           {100,50,10,05},{100,60,20,10},{100,70,30,20},{100,80,40,30},
			           {100,90,50,40},{100,100,60,50}};
	int dhanushX, dhanushY;
	
	/** special variables */
	public boolean leftKeyFlag, rightKeyFlag, upKeyFlag, downKeyFlag;
	public void initFlag(){
		
	}
		
	
	/**
	 * Resets the per-level hit tally and the delay counter that level1 and level4 count up before
	 * declaring the level complete.
	 */
	public void levelSetting() {
		endcounter = 0;
		param.hitcount = 0;
	}
	
	/**
	 * Maps the aim's x to a facing by thirds of the screen width. With a width of 176 the bounds
	 * are 58 and 117: x up to 58 gives 0, 59 to 116 gives 1, and 117 or more gives 2.
	 * checkFiringResult compares this facing with the enemy's gate.
	 */
	private void setPlayerDirection(){
		if(param.pointerX<=getWidth()/3)
			param.playerNo = 0;
		if(param.pointerX>getWidth()/3 && param.pointerX<2*getWidth()/3)
			param.playerNo = 1;
		if(param.pointerX>=2*getWidth()/3)
			param.playerNo = 2;
	}
	
	
	/**
	 * Releasing any key stops all held movement, both the flags run() reads for levels 1 and 4 and
	 * the ones level3 reads.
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
		if(param.keylockFlag == true)
			return;
	}
	
	boolean popupFlag = false;
	Image khajur, bar, panelarrow, arrow2, player, target, pointer,chakra1;
	Image chakra2;
	Image[] kh2;
	Image panelpinapal;
	Image[] hand;
	Image patia,digitalfont,chakrazoom, blast;
	int  chakraWidth1,chakraHeight1;
	int targetBucketHeight, khWidth, khHeight;
	Image centerImage,container2Image;
	Image leftBoxImage,rightBoxImage,flagImage;
	/**
	 * Ticks counted after the hit total is reached, before level1 or level4 declares the level
	 * complete; levelSetting zeroes it.
	 */
	int endcounter;
	Image pointerImage;
	boolean leftKeyPressedFlag,rightKeyPressedFlag,upKeyPressedFlag,downKeyPressedFlag;
	boolean enemyDontFireFlag;
	private int blinkCount;
	
	/**
	 * The soft keys act even while keys are locked; direction and fire keys act only when keys are
	 * unlocked and the intro message has finished.
	 */
	public void keyPressed(int keyCode) {

		/**
		 * Pause the game by pressing RightSoftKey....
		 * */
		if(keyCode==midlet.RSK){
			pauseGame();
		}
		
		/**
		 * 
		 * Toggle the sniper view in level 4 by pressing LeftSoftKey..
		 * */
		if(keyCode==midlet.LSK && param.level==4 && !param.msgFlag){
                // Switching the scope moves the first target by 30 and 5 pixels and sets the aim
                // to a fixed height; switching back reverses the target shift, as level4 also does
                // when that target is hit.
                if(param.sniperflag){
                	param.sniperflag=false;
                	param.chakraX1+=30;param.chakraY1+=5;
                	param.pointerY=135;
                }
                else
                	{param.sniperflag=true;param.chakraX1-=30;param.chakraY1-=5;
                	param.pointerY=105;
                	}
        }

		if(param.keylockFlag == false && (!param.msgFlag)){
			switch(getGameAction(keyCode)){
			
			
			case Canvas.LEFT:{
				// Levels 3 and 5 keep exactly one held direction flag, read by level3 every tick,
				// and cancel a running shot; other levels set the flag run() uses to move the aim
				// 3 pixels per tick.
				if(param.level==3 || param.level == 5){
					if(param.arrowRunFlag)
						param.arrowRunFlag = false;
					leftKeyPressedFlag = true;
					rightKeyPressedFlag = false;
					upKeyPressedFlag = false;
					downKeyPressedFlag = false;
					setPlayerDirection();
				}
				else {
					// Restarts the paint-side pacing count for shots.
					playerFireCount = 0;
					leftKeyFlag = true;
				}
			}
			break;
			case Canvas.RIGHT:{
				if(param.level==3 || param.level == 5){
					if(param.arrowRunFlag)
						param.arrowRunFlag = false;
					rightKeyPressedFlag = true;
					leftKeyPressedFlag = false;
					upKeyPressedFlag = false;
					downKeyPressedFlag = false;
					setPlayerDirection();
				}
				else {
					playerFireCount = 0;
					rightKeyFlag = true;
				}
				
			}
			break;
			case Canvas.UP:{
				upKeyFlag = true;
				
				if(param.level==3 || param.level == 5){
					upKeyPressedFlag = true;
					leftKeyPressedFlag = false;
					rightKeyPressedFlag = false;
					downKeyPressedFlag = false;
				}
			}
			break;
			case Canvas.DOWN:{
				downKeyFlag = true;
				
				if(param.level==3 || param.level == 5){
					downKeyPressedFlag = true;
					leftKeyPressedFlag = false;
					rightKeyPressedFlag = false;
					upKeyPressedFlag = false;
				}
				}
				break;
				default:
					break;
			}
			
			// Fire works only before the level has ended. Levels other than 3 and 5 lock keys
			// until the shot is resolved and run() handles screenWaitFlag, so the aim cannot move
			// during the flight.
			if(Canvas.FIRE == getGameAction(keyCode) && (param.level==3 || param.level==5  || param.level==1 || param.level == 2 || param.level == 4) && !param.gameOverFlag && ! param.contragtulationFlag && !param.levelCompleteFlag){
				param.fireFlag = true;
				if(param.level==4 || param.level==1)
				fireflag=true;
					
				if(param.level!=3 && param.level!=5)
					param.keylockFlag = true;
				playerFireCount = 0;
				param.arrowRunFlag = true;
				// Pixels the shot rises per tick in level1 and level4.
				param.powerValue=22;
			}
		}
	}
	

	/**
	 * Shows the message in an alert and then blocks the calling thread for two seconds; an
	 * interrupted sleep is ignored.
	 */
	public void setstring(String s){
		Alert alr = new Alert("Info");
		alr.setString("" + s);
		midlet.display.setCurrent(alr);
		try{
			Thread.sleep(2000);
		} catch(Exception e){
			
		}
	}

	/**
	 * When the canvas is hidden the game pauses, the four game sounds stop and threadflag makes
	 * run() block in wait() until showNotify wakes it. saving is not set here, so nothing is
	 * stored.
	 */
	public void hideNotify(){
		if(!param.ispaused){
			param.ispaused = true;
		}
		midlet.stopSound(2);
		midlet.stopSound(3);
		midlet.stopSound(4);
		midlet.stopSound(5);
		threadflag = false;
	}
	
	/**
	 * Loads the current level's images. bar, pointer and pointerImage are loaded only when
	 * missing; the rest are reloaded on every call. A failed load is printed to the console and
	 * leaves the remaining images of that branch unloaded.
	 */
	public void createImage(){
		try{
			if(bar == null)
				bar = Image.createImage("/bar.png");
			if(param.level==1)
			{
				back = null;
				back = Image.createImage("/back1.png");
				chakra1 = Image.createImage("/target1.png");
				if(pointer == null)
					pointer = Image.createImage("/zoom.png");
				blood = Image.createImage("/crack.png");
				  arrow2 = Image.createImage("/new/herobullet.png");
			}
			else if (param.level==3 || param.level == 5)
			{
				try
				{
					back = null;
					if (param.level == 3){
						back = Image.createImage("/back2.jpg");
						enemyGenerateImage = Image.createImage("/new/vilen.png");
						enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
						containerImage = Image.createImage("/new/contenner.png");
						container2Image = Image.createImage("/new/contenner-2.png");
						truckImage = Image.createImage("/new/truck.png");
					} else{
						back = Image.createImage("/new/bg.jpg");
						flagImage = Image.createImage("/new/flag.png");
						leftBoxImage = Image.createImage("/new/boxes.png");
						rightBoxImage = Image.createImage("/new/boxes-right.png");
						centerImage = Image.createImage("/new/center.png");
						enemyGenerateImage = Image.createImage("/new/don.png");
						// Level 5 has one enemy image, so gate 2, which draws enemyGenerateImage1,
						// shows the same enemy.
						enemyGenerateImage1 = enemyGenerateImage;
					}
					blast = Image.createImage("/blast.png");
					
					if(pointerImage == null){
						pointerImage = Image.createImage("/zoom.png");
					}
					enemyBulletImage = Image.createImage("/pointer.png");
					playerBulletImage = Image.createImage("/new/herobullet.png");
					buildingImage = Image.createImage("/new/ship-part.png");
					
					enemyDiedAnimationImage = Image.createImage("/new/vilen-death.png");
					enemyDiedAnimationImage1 = Image.createImage("/new/vilen-death1.png");
					enemyFireImage = Image.createImage("/new/vilen-fire.png");
				}
				catch (Exception e){
					System.out.println("ex in level 3 creation");
				}
			// end of level 3 image creation	
			}
			else if(param.level==4)
			{
				back = null;
				back = Image.createImage("/back3.png");
				if(pointer == null)
				pointer=Image.createImage("/pointer.png");

				chakra1=Image.createImage("/car1.png");
				chakra2=Image.createImage("/car2.png");
				chakra3=Image.createImage("/car3.png");
				sniper=Image.createImage("/sniper.png");
				blood=Image.createImage("/blood.png");
				tyrelarge=Image.createImage("/tyre1.png");
				arrow2=Image.createImage("/new/herobullet.png");
			}
		} catch(Exception e){
			System.out.println("ex in game createimage");
		}
	}
	
	/**
	 * Drops the level image references before the next level loads its own, and System.gc asks for
	 * the memory back; checkLCG calls this just before createImage.
	 */
	public void nullImages(){
		bar = null;
		player = null;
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
	 * Runs each time the canvas is shown. It frees the menu and form images, resets time1 so time
	 * spent hidden is not taken off the clock, re-enables the OK command and unpauses. The game
	 * thread is created on the first showing and woken by notify afterwards.
	 */
	public void showNotify(){
		setFullScreenMode(true);
		midlet.mainmenu.nullImages();
		midlet.form.nullImage();
		threadflag = true;
		time1 = System.currentTimeMillis();

		getTime();

		okFlag = true;
		param.ispaused = false;
		if(myThread == null){
			myThread = new Thread(this);
			myThread.start();
		} else{
			try{
			synchronized(this){
				this.notify();
			}
			}catch(Exception e){
				
			}
		}
	}

	/**
	 * One tick of the target level. The countdown Mtime drops by one per tick after the intro
	 * message. At every multiple of 100 an unhit target jumps to a random place within the pointer
	 * limits. The level completes 20 ticks after hitcount reaches 1000, and is lost at once when
	 * Mtime reaches zero.
	 */
	public void level1(){

		if(!param.msgFlag)
			if(param.Mtime>0)
				param.Mtime -= 1;
		// Mtime over 15 is what paint shows as minutes and seconds: Mtime 1800 gives 120, drawn as
		// 2:0.
		time=param.Mtime/15;
		if(param.Mtime%100==0)
			if(param.blood1flag==false)
			{
				param.chakraX1=random.next(pointerLeftLimit, pointerRightLimit);
				param.chakraY1=random.next(pointerTopLimit, pointerBottomLimit);
			}
		// Turns on the scope's blink when the aim point, offset by 5 pixels, lies over the target.
		if(detection(param.chakraX1,param.chakraY1,chakra1.getWidth(),chakra1.getHeight(),param.pointerX+5,param.pointerY+5))
			zoomblinkflag=true;
		else
			zoomblinkflag=false;
		if(param.hitcount==1000)
		{
			endcounter++;
			if(endcounter>20)
			{
				param.levelCompleteFlag = true;
				checkLCG();
			}
		}else if(param.Mtime==0)
		{
			param.gameOverFlag=true;
			checkLCG();
		}
		// After a fire press the firing frames advance until playerno1 reaches 7; it then goes
		// back to 3 and the shot starts moving.
		if(param.fireFlag){
			param.counter += 1;
			param.playerno1 += 1;
			if(param.playerno1 >= 7){
				param.playerNo = 1;
				param.playerno1 = 3;
				param.fireFlag = false;
				param.counter = 0;
				param.arrowRunFlag = true;
			}
		} else{
				// A running shot rises powerValue pixels per tick until it reaches the aim height,
				// then it is parked 5 pixels below the aim and check() runs on the next tick. From
				// 150 with the aim at 80 and power 22 it goes 128, 106, 84, 62, stops on the
				// fourth tick and is set to 85.
				if(param.arrowRunFlag){
					param.arrowY -= param.powerValue;
					fireflag = false;
					if(param.arrowY <= param.pointerY){
						param.arrowRunFlag = false;
						param.arrowY = param.pointerY+5;
						param.checkColideFlag = true;
					}
				}
		}
	}
	
	/**
	 * One tick of levels 3 and 5: spawns an enemy when one is requested, moves the aim 6 pixels
	 * per tick in the held direction within the screen, and checks whether a running shot hits the
	 * enemy under the aim. Once an end flag is up it only counts toward the result screen through
	 * checkLCG.
	 */
	public void level3(){
		if(!param.gameOverFlag && !param.levelCompleteFlag){
			
			// generateEnemyFlag asks for a spawn; clearPlayedDataOnLCG, the death animation and
			// level 5 retreats set it. The gate, 0 to 4 from randomNo, picks a fixed start
			// position for each level.
			if(generateEnemyFlag[0] && !enemyBornFlag[0]){
				if(totalEnemyNo > 0){
				/**
				 * Enemy will appear from these gates...
				 * */
				
				gateNo[0] = randomNo();
				
				if(param.level==3){
					switch(gateNo[0]){
					case 0:
						{enemyX[0] = 54;
						enemyY[0] = 78;
						}
						break;
						case 1:
							 enemyX[0] = -10;
							 enemyY[0] = 60;
							  break;
						case 2:
						    enemyX[0] = 47;
							enemyY[0] = 34;
							break;
						case 3:
							 enemyX[0] = 124;
							 enemyY[0] = 60;
							 break;
						case 4:
							 enemyX[0] = 119;
							 enemyY[0] = 96;
						   break;
						default:
						    break;
							}
				}else{
					switch(gateNo[0]){
					case 0:
					{enemyX[0] = 73;
					enemyY[0] = 64;
					}
					break;
					case 1:
					 enemyX[0] = -20;
					 enemyY[0] = 60;
					 break;
					case 2:
					enemyX[0] = 6;
					enemyY[0] = 41;
					break;
					case 3:
					 enemyX[0] = 117;
					 enemyY[0] = 47;
					 break;
					case 4:
					 enemyX[0] = 122;
					 enemyY[0] = 56;
				   break;
					default:
				    break;
						}
						
						
						
				}
               }
				// These lines run for any pending request and stamp the birth time from which the
				// drawing methods count the shooting delay.
				enemyBornFlag[0] = true;
				enemyBornTime[0] = System.currentTimeMillis();
				generateEnemyFlag[0] = false;
				
			}
			
			/**
			 * Control pointer movements...
			 * */
			
			if(rightKeyPressedFlag){
				// Right movement stops once the aim's left edge passes the screen width less one
				// frame of the three-frame pointer image.
				if(param.pointerX < getWidth()-pointerImage.getWidth()/3)
					param.pointerX +=  6;
			}
			if(leftKeyPressedFlag){
				if(param.pointerX > 0){
					param.pointerX -=  6;
				if(param.pointerX < 0)
					param.pointerX = 0;
				}
			}
			if(upKeyPressedFlag){
				
				if(param.pointerY > 0){
					param.pointerY -=  6;
				if(param.pointerY < 0)
					param.pointerY = 0;	
				}
			}
			if(downKeyPressedFlag){
				// Downward movement is limited by half the screen width plus two pointer heights.
				if(param.pointerY < getWidth()/2 + 2*pointerImage.getHeight()){
					param.pointerY +=  6;
				}
			}
				// True when the enemy's anchor point lies inside the current pointer frame, which
				// is one third of the pointer image wide.
				boolean aimedAtEnemy = detection(param.pointerX, param.pointerY, pointerImage.getWidth()/3, pointerImage.getHeight(), enemyX[0], enemyY[0]);
			    
			   if(aimedAtEnemy){
				    // While aimed, the pointer frame cycles 0, 1, 2 each tick, and drops back to
				    // frame 0 when the aim leaves the enemy.
				    if(blinkCount < 2)
				    	blinkCount++;
				    else 
				    	blinkCount = 0;
					
				 	// A shot while aimed kills the enemy in level 3 unless it is already dying. In
				 	// level 5 it only marks the enemy, whose shot then does no harm and whose
				 	// retreat scores in playerLifeLost_INIT.
				 	if(param.arrowRunFlag){
						if (param.level == 3){
						  if(!enemyDiedAnimation[0])
						   enemyDied_INIT();	
						} else
							enemyDontFireFlag = true;
				  }
				} else
					blinkCount = 0;
			   setPlayerDirection();
		}
		
		// level3 adds one to counter and checkLCG adds another, so the result screen's wait runs
		// faster here than in other levels.
		if(param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag){
			param.counter++;
			checkLCG();
		}

	}
	
	/**
	 * State of the single level 3 and 5 enemy, held in one-element static arrays shared by all
	 * instances and copied back from GameParam by initRms.
	 */
	static long[] enemyBornTime = {0};
	static boolean[] enemyBornFlag = {false};
	static int[] gateNo = {0};
	static boolean[] generateEnemyFlag = {false};
	static int[] enemyFireBlinkCount = {0};
	static int[] enemyX = {0};
	static int[] enemyY = {0};
	static boolean[] enemyArrowRunFlag = {false};
	static boolean[] enemyDiedAnimation = {false};
	boolean[] reverEnemyAnimationFlag = {false};
	boolean[] enemyReachedFlag = {false};
	private static int[] enemyDiedAnimationCount = {0};
	
	boolean[] hurtPlayerFlag ={false};
	
	Random random1 = new Random();
	static int tempCounter = 0;
	/**
	 * Enemies still to defeat; each kill or scoring retreat subtracts one, and zero ends the
	 * level.
	 */
	static int totalEnemyNo = 25;
	/**
	 * Counts paints of a running shot for pacing in paint and level3paint; key handlers reset it.
	 */
	static int playerFireCount = 0;
	
	private Image enemyDiedAnimationImage;
	
	int truckImageY = 95;
	int containerImageY = 47;
	int buildingImageX = 39;
	int buildingImageY = 23;
	int container2ImageX = 43;
	int container2ImageY = 74;
	
	Image enemyGenerateImage;
	
	Image buildingImage;
	
	/**
	 * Player lives in levels 3 and 5; playerLifeLost_INIT takes one for each enemy shot that was
	 * not prevented.
	 */
	static int playerLifeCounter = 5;
	
	static int enemyGenerateImageNo = 0;
	
	static int enemyImageNo = 0;
	
	static long playerFiredTime;
	static long gateNo0FiredTime;
	static long gateNo1FiredTime;
	static long gateNo2FiredTime;
	static long gateNo3FiredTime;
	static long gateNo4FiredTime;
	
	/**
	 * Kills the enemy when the player's facing matches its gate while a shot runs and the enemy
	 * has not begun firing: gate 0 needs facing 1, gates 1 and 2 need facing 0, gates 3 and 4 need
	 * facing 2. An enemy in its death animation is skipped, and any exception is swallowed.
	 */
	public void checkFiringResult(){
		try{
		if(!enemyDiedAnimation[0])
		{
			switch(gateNo[0]){
		case 0:
			if(param.playerNo == 1 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
			  enemyDied_INIT();
			}
			break;
		case 1 :
			if(param.playerNo == 0 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
				enemyDied_INIT();
			}
			break;
		case 2:
			if(param.playerNo == 0 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
				enemyDied_INIT();
			}
			break;
		case 3:
			if(param.playerNo == 2 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
				enemyDied_INIT();
			}
			break;
		case 4:
			if(param.playerNo == 2 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
				enemyDied_INIT();
			}
			break;
		default:
		    break;
			}
		}
		} catch(Exception e){
			
		}
	}
	
	/**
	 * Level 3 enemy shot, drawn once per paint after drawEnemy has started it. On the first two
	 * calls the firing frame is shown, and the first raises hurtPlayerFlag for the red flash. From
	 * the third call on the standing frame is drawn and playerLifeLost_INIT ends the shot, which
	 * for any gate 0 to 4 costs a life and restarts the shooting delay.
	 */
	public void reverseEnemy(Graphics g){
		if(enemyFireBlinkCount[0] <= 1) {	
			cropImage(g, enemyFireImage, enemyFireImage.getWidth()/2, enemyFireImage.getHeight(), enemyX[0]-enemyFireImage.getWidth()/4, enemyY[0]-enemyFireImage.getHeight()/2, 0, false); 
		enemyFireBlinkCount[0] ++;
		if(enemyFireBlinkCount[0] == 1){
			hurtPlayerFlag[0] = true;
		}
		} else {
			cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
					enemyGenerateImage.getHeight(), 
					enemyX[0]-enemyGenerateImage.getWidth()/4, 
					enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
			
			switch(gateNo[0]){
			case 0:playerLifeLost_INIT();
			reverEnemyAnimationFlag[0] = false;
			break;
			case 1 :playerLifeLost_INIT();
			reverEnemyAnimationFlag[0] = false;
			break;
			case 2:playerLifeLost_INIT();
			reverEnemyAnimationFlag[0] = false;
			break;
			case 3:playerLifeLost_INIT();
			reverEnemyAnimationFlag[0] = false;
			break;
			case 4:playerLifeLost_INIT();
			reverEnemyAnimationFlag[0] = false;
			break;
			default:
		    break;
				}
		}
	}
	
	/**
	 * Level 5 enemy shot and retreat. The firing frame and hurt flash are skipped when the player
	 * has hit the enemy. Afterwards the enemy walks 5 pixels per paint back toward its gate, with
	 * its cover box drawn over it for gates 0, 2 and 3, and once past the gate's limit
	 * playerLifeLost_INIT removes it.
	 */
	public void reverseEnemyLevel5(Graphics g){
			if(enemyFireBlinkCount[0] <= 1) {	
				if(!enemyDontFireFlag)
				  cropImage(g, enemyFireImage, enemyFireImage.getWidth()/2, enemyFireImage.getHeight(), enemyX[0]-enemyFireImage.getWidth()/4, enemyY[0]-enemyFireImage.getHeight()/2, 0, false); 
			enemyFireBlinkCount[0] ++;
			if(enemyFireBlinkCount[0] == 1 && !enemyDontFireFlag){
				
				hurtPlayerFlag[0] = true;
			}
			} else {
				switch(gateNo[0]){
				case 0:
					// Gate 0 walks back down: from 44 it moves to 49, 54, 59 and 64 and is removed
					// on the following paint.
					if(enemyY[0] <= 60){
						enemyY[0] = enemyY[0] + 5;
						enemyGenerateImageNo = 0;
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
						g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
					}
					else {
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
					break;
				case 1:
					if(enemyX[0] >= 0){
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
					else {
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
					break;
				case 2:
					if(enemyX[0] >= 5){
						enemyX[0] = enemyX[0] - 5;
						enemyGenerateImageNo = 0;
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
								enemyGenerateImage1.getHeight(), 
								enemyX[0]-enemyGenerateImage1.getWidth()/4, 
								enemyY[0]-enemyGenerateImage1.getHeight()/2, enemyGenerateImageNo, false); 
						g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
					}
					else {
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
					break;
				case 3:
					if(enemyX[0] <= 118){
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
						g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
					}
					else {
						playerLifeLost_INIT();
						reverEnemyAnimationFlag[0] = false;
					}
					break;
				case 4:
					if(enemyX[0] <= 124){
						enemyX[0] = enemyX[0] + 5;
						enemyGenerateImageNo = 0;
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
					else {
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
	 * Level 3 approach. The enemy walks 5 pixels per paint from its gate to a stop position
	 * showing frame 0; once there it shows frame 1, sets enemyReachedFlag, and 3 seconds after its
	 * birth starts shooting by setting enemyArrowRunFlag and reverEnemyAnimationFlag, which hands
	 * drawing to reverseEnemy. The container, building and truck images are drawn after the enemy
	 * so they cover it.
	 */
	public void drawEnemy(Graphics g){
		
		if(!reverEnemyAnimationFlag[0]){
		    switch(gateNo[0])
		    {
			case 0:
				// Gate 0 starts at 54 and moves to 59, 64, 69, 74 and 79; at 79 the test fails and
				// the enemy stands still.
				if(enemyX[0] <= 75){
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
					
					g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
				}
				else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					
					g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);

					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 1 :
				if(enemyX[0] <= 6){
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
				}
				else {

					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					
					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				  break;
			case 2:
				if(enemyX[0] >= 30){
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
								enemyGenerateImage1.getHeight(), 
								enemyX[0]-enemyGenerateImage1.getWidth()/4, 
								enemyY[0]-enemyGenerateImage1.getHeight()/2, enemyGenerateImageNo, false); 
					}
					g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);
				}
				else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
								enemyGenerateImage1.getHeight(), 
								enemyX[0]-enemyGenerateImage1.getWidth()/4, 
								enemyY[0]-enemyGenerateImage1.getHeight()/2, enemyGenerateImageNo, false); 
					
					g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);

					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
			    break;
			case 3:
				if(enemyX[0] >= 110){
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
					g.drawImage(containerImage, 118, containerImageY, Graphics.TOP | Graphics.LEFT);
				}
				else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					
					g.drawImage(containerImage, 118, containerImageY, Graphics.TOP | Graphics.LEFT);

					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 4:
				if(enemyX[0] >= 114){
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
					g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
				}
				else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					
					g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
		
					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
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
	/** Level 5 parts enemy - CENTER*/
	int centerBoxX = 67;
	int centerBoxY = 60;
	
	/** Level 5 parts enemy - LEFT */
	int leftBoxX = 0;
	int leftBoxY = 33;
	
	/** Level 5 parts enemy - RIGHT */
	int rightBoxX = 104;
	int rightBoxY = 38;
	
	Image sniper,blood,tyrelarge,fire;
	boolean tyreflag3;
	/**
	 * Offsets of the hit mark from each car; bloodX2/bloodY2 and bloodX3/bloodY3 also place the
	 * window boxes that check() tests in level 4.
	 */
	int bloodX1,bloodX2,bloodX3,bloodY1,bloodY2,bloodY3;
	int windowwidth1,windowwidth2,windowheight1,windowheight2;
	/**
	 * time holds Mtime divided by 15, shown as minutes and seconds.
	 */
	int sniperX,sniperY,fireX,fireY,tyreX1,tyreX2,tyreY,time;
	boolean fireflag;
	int chakra4X1, chakra4Y1;
	int chakra4X2, chakra4Y2;
	int chakra4X3, chakra4Y3;
	Image chakra3;
	/**
	 * Aim height limits with the scope on or off; level4 copies one pair into pointerTopLimit and
	 * pointerBottomLimit every tick.
	 */
	int BottomLimitsniperT, TopLimitsniperT;
	int BottomLimitsniperF, TopLimitsniperF;
	
	/**
	 * Level 5 version of drawEnemy with a 2 second shooting delay and the level's boxes as cover;
	 * the stopped enemy hands drawing to reverseEnemyLevel5.
	 */
	public void drawEnemyLevel5(Graphics g){

		if(!reverEnemyAnimationFlag[0]){
		    switch(gateNo[0])
		    {
			case 0:/*case-0*/
				// Gate 0 rises from 64 to 59, 54, 49 and 44, and stops once below 45.
				if(enemyY[0] >= 45){
					enemyY[0] = enemyY[0] - 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
				}
				else {

					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);

					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 1 :/*left case-1*/
				if(enemyX[0] <= 6){
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
				}
				else {

					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					
					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				  break;
			case 2:/*left case-2*/
				if(enemyX[0] <= 19){
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
								enemyGenerateImage1.getHeight(), 
								enemyX[0]-enemyGenerateImage1.getWidth()/4, 
								enemyY[0]-enemyGenerateImage1.getHeight()/2, enemyGenerateImageNo, false); 
					}
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
				}
				else {

					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth()/2, 
								enemyGenerateImage1.getHeight(), 
								enemyX[0]-enemyGenerateImage1.getWidth()/4, 
								enemyY[0]-enemyGenerateImage1.getHeight()/2, enemyGenerateImageNo, false); 
					
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);

					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
			    break;
			case 3:/*right case-3*/
				if(enemyX[0] >= 98){
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
				}
				else {

					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);

					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 4:/*right case-4*/
				if(enemyX[0] >= 118){
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0]){
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 
					}
				}
				else {

					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if(!enemyDiedAnimation[0] && !generateEnemyFlag[0] &&! reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth()/2, 
								enemyGenerateImage.getHeight(), 
								enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, enemyGenerateImageNo, false); 

					if(((System.currentTimeMillis()-enemyBornTime[0])/1000L) >= 2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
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
	 * Maps the ten death-animation steps to six frames: steps 0 to 2 show frame 0, steps 3 to 6
	 * frames 1 to 4, and steps 7 to 9 frame 5, so the first and last frames stay up three paints
	 * each. Any other value gives 0.
	 */
	private int seqNo(int no){
		int num = 0;
		switch(no){
		case 0 : num = 0;
		         break;
		case 1 : num = 0;
		 break;
		case 2 : num = 0;
		 break;
		case 3 : num = 1;
		 break;
		case 4 : num = 2;
		 break;
		case 5 : num = 3;
		 break;
		case 6 : num = 4;
		 break;
		case 7 : num = 5;
		 break;
		case 8 : num = 5;
		 break;
		case 9 : num = 5;
		 break;
		 default:
			 break;
		}
		return num;
	}
	
	/**
	 * Plays the death strip, one sixth of the image wide per frame and centred on the enemy, with
	 * the second strip for gate 2. After the tenth step the enemy is cleared and generateEnemyFlag
	 * asks level3 for the next one.
	 */
	private void drawEnemyDiedAnimation(Graphics g){
		if(enemyDiedAnimationCount[0] <= 9){
			int no = seqNo(enemyDiedAnimationCount[0]);
			if(gateNo[0] != 2){
			cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth()/6, enemyDiedAnimationImage.getHeight(), enemyX[0]-enemyDiedAnimationImage.getWidth()/12, enemyY[0]-enemyDiedAnimationImage.getHeight()/2, no, false);
			}
			else {
				cropImage(g, enemyDiedAnimationImage1, enemyDiedAnimationImage1.getWidth()/6, enemyDiedAnimationImage1.getHeight(), enemyX[0]-enemyDiedAnimationImage1.getWidth()/12, enemyY[0]-enemyDiedAnimationImage1.getHeight()/2, no, false);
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
	 * End of an enemy's shot or retreat. In level 3 only the birth time restarts, so the same
	 * enemy fires again after the delay. In level 5 the enemy is removed and a new one requested;
	 * a retreat caused by a hit scores 100, and raises the congratulations when it leaves no
	 * enemies.
	 */
	private void playerLifeLost_INIT(){
		
			enemyArrowRunFlag[0] = false;
			if(param.level == 3){
				enemyBornTime[0] = System.currentTimeMillis();
			} else {
				generateEnemyFlag[0] = true;
				enemyBornTime[0] = 0;
				enemyBornFlag[0] = false;
				if(enemyDontFireFlag){
					param.maxscore += 100;
					totalEnemyNo--;
					if(totalEnemyNo == 0) {
						param.contragtulationFlag = true;
					}
				}
			}
			tempCounter = 0;
		
		// With one life left an enemy that was not hit ends the game. A life is taken only when
		// the enemy was not hit.
		if(playerLifeCounter <= 1 && !enemyDontFireFlag){
				param.gameOverFlag = true;
		} else if(!enemyDontFireFlag)
			playerLifeCounter--;
		// Cleared for the next enemy, so its shot harms the player unless it too is hit.
		enemyFireBlinkCount[0] = 0;
		enemyReachedFlag[0] = false;
		enemyDontFireFlag = false;
	}
	
	/**
	 * Scores a kill: one enemy fewer and 100 points. When it was the last, the calling thread
	 * sleeps two seconds before the level completes in level 3 or the game is won in level 5. Only
	 * level 3 starts the death animation, which later requests the next enemy.
	 */
	private void enemyDied_INIT(){
		
			totalEnemyNo--;
			param.maxscore += 100;
			if(totalEnemyNo == 0){
				try {
				Thread.sleep(2000);
				} catch(Exception e){}
				if(param.level == 3){
					param.levelCompleteFlag = true;
				} else {
					param.contragtulationFlag = true;
				}
			}
			if(param.level == 3)
				 enemyDiedAnimation[0] = true;
			enemyReachedFlag[0] = false;
	}
	

	/**
	 * Returns the level 3 and 5 enemy state to a fresh start: 25 enemies, 5 lives and a spawn
	 * requested at once. checkLCG calls it when the result screen ends.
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
	 * One tick of the car level. It picks the aim limits for the scope setting, runs the countdown
	 * as level1 does, and drops the scope when the first car is hit. The level completes 40 ticks
	 * after hitcount reaches 300. Until a hit is shown each car moves 3 pixels left per tick and
	 * reappears at the right once fully off the left edge; a hit car is not moved back. The shot
	 * then flies as in level1.
	 */
	public void level4(){
		
	   if(param.sniperflag)
	   {
		   pointerBottomLimit=BottomLimitsniperT;
		   pointerTopLimit=TopLimitsniperT;
	   }
	   else
	   {
		   pointerBottomLimit=BottomLimitsniperF;
		   pointerTopLimit=TopLimitsniperF;
	   }
	   
		if(!param.msgFlag)
			if(param.Mtime>0)
				param.Mtime -= 1;
		time=param.Mtime/15;
		if(param.blood1flag==true && param.sniperflag)
		{param.sniperflag=false;param.chakraX1+=30;param.chakraY1+=5;
			
		}
		if(param.hitcount==300)
		{
			endcounter++;
			if(endcounter>40)
			{
				param.levelCompleteFlag = true;
				checkLCG();
				// When checkLCG has just advanced to the next level it has cleared
				// levelCompleteFlag; doneFlag then stops the car movement below.
				if(!param.levelCompleteFlag)
                    param.doneFlag=true;
			}
		}else if(param.Mtime==0)
		{
			param.gameOverFlag=true;
			checkLCG();
		}
		
		
		if(!param.doneFlag)
		{
		if(param.chakraX1>-chakra1.getWidth()&&param.targetReverseFlag1==false)
		{
			param.chakraX1-=3;
		}
		else
		{
			if(param.targetReverseFlag1 == false)
				param.targetReverseFlag1 = true;
		}
		// Reached in the same tick the flag is set, because a car past the left edge is always
		// left of targetRightLimit; only an unhit car is moved to the right side.
		if(param.chakraX1<targetRightLimit&&param.targetReverseFlag1==true)
		{
			param.carstopcount1=0;
			if(param.blood1flag==false)
				param.chakraX1=width+(chakra1.getWidth()/2);
			param.targetReverseFlag1 = false;
		}
		if(param.chakraX2>-chakra2.getWidth()&&param.targetReverseFlag2==false)
		{
			param.chakraX2-=3;
		}
		else
		{
			if(param.targetReverseFlag2 == false)
				param.targetReverseFlag2 = true;
		}
		if(param.chakraX2<targetRightLimit&&param.targetReverseFlag2==true)
		{
			param.carstopcount2=0;
			if(param.blood2flag==false)
				param.chakraX2=width+(chakra2.getWidth()/2);
			param.targetReverseFlag2 = false;
		}
		tyreflag3=!tyreflag3;
		if(param.chakraX3>-chakra3.getWidth()&&param.targetReverseFlag3==false)
		{
			param.chakraX3-=3;
		}
		else
		{
			if(param.targetReverseFlag3 == false)
				param.targetReverseFlag3 = true;
		}
		if(param.chakraX3<targetRightLimit&&param.targetReverseFlag3==true)
		{
			param.carstopcount3=0;
			if(param.blood3flag==false)
				param.chakraX3=width+(chakra3.getWidth()/2);
			param.targetReverseFlag3 = false;
		}
		
		}
		
		if(param.fireFlag){
			param.counter += 1;
			param.playerno1 += 1;
			if(param.playerno1 >= 7){
				param.playerNo = 1;
				param.playerno1 = 3;
				param.fireFlag = false;
				param.counter = 0;
				param.arrowRunFlag = true;
			}
		} else{
			if(param.arrowRunFlag){
				param.arrowY -= param.powerValue;
				fireflag = false;
				if(param.arrowY <= param.pointerY){
					param.arrowRunFlag = false;
					param.arrowY = param.pointerY+5;
					param.checkColideFlag = true;
				}
			}
		}
	}
	
	/**
	 * Score needed to pass each level, indexed by level number; checkLCG reads it only when no end
	 * flag is set yet.
	 */
	int[] levelScore = {0, 3000,3000,6000,7000,7000};
	
	/**
	 * With no end flag set, as when run()'s clock has run out, it judges the score: below
	 * levelScore the game is lost, otherwise the level is complete, or the game won in level 5;
	 * accuracy moves by one within 0 to 10 and clock and keys stop. Each call with an end flag up
	 * adds one to counter; above 60 the enemy state is reset and the game either ends through
	 * endGame or advances a level, skipping 2, reloading images and showing the next intro.
	 */
	public void checkLCG(){
		if(!param.gameOverFlag && !param.contragtulationFlag && ! param.levelCompleteFlag){
		if(param.maxscore < levelScore[param.level]){
			param.gameOverFlag = true;
			if(param.accuracyValue[param.playerIndex] > 0)
				param.accuracyValue[param.playerIndex]--;
			param.timeFlag = false;
			param.keylockFlag = true;
		} else if(param.maxscore >= levelScore[param.level] && param.level < 5){
			param.levelCompleteFlag = true;
			if(param.accuracyValue[param.playerIndex] < 10){
				param.accuracyValue[param.playerIndex]++;
			}
			param.timeFlag = false;
			param.keylockFlag = true;
		} else if(param.maxscore >= levelScore[param.level] && param.level == 5){
			param.contragtulationFlag = true;
			if(param.accuracyValue[param.playerIndex] < 10){
				param.accuracyValue[param.playerIndex]++;
			}
			param.timeFlag = false;
			param.keylockFlag = true;
		}
	}		
		if(param.gameOverFlag ||param.levelCompleteFlag||param.contragtulationFlag)
		{
			param.counter++;
		}
		if(param.counter>60)
		{
			clearPlayedDataOnLCG();
			param.counter=0;
			param.thirdLevelFlag = false;
			if(param.contragtulationFlag || param.gameOverFlag){
				endGame();
			}
			else if(param.levelCompleteFlag){
				param.levelCompleteFlag=false;
				param.level++;
				
				if(param.level == 2)
					param.level = 3;
				
				initFlag();
				levelSetting();
				param.keylockFlag=true;
				nullImages();
				createImage();
				param.msgFlag = true;
			}
		}
	}
	
	
	/**
	 * pointerLeftLimit and pointerRightLimit clamp aim movement in run() and bound level1's random
	 * target placement; targetRightLimit triggers the car wrap in level4.
	 */
	int targetLeftLimit = 80;
	int targetRightLimit = 142;
	int targetBottomLimit = 105;
	int targetTopLimit = 70;
	
	int pointerLeftLimit = 80;
	int pointerRightLimit = 142;

	int pointerBottomLimit;
	int pointerTopLimit;
	
	/**
	 * Upper bound of the power cycle in run().
	 */
	byte totalPower;
	boolean scoreflag=false;
	int counterValue;

	/**
	 * The game thread's loop. While unpaused and shown, each tick runs the level logic only after
	 * the intro message, waits up to speed milliseconds or until notified, then repaints. When
	 * ispaused becomes true the inner loop ends and a pending save is handled before the thread
	 * waits again. The loop stops when myThread no longer refers to this thread.
	 */
	public void run(){
		try{
		do{
			while(!param.ispaused){
				
				if(threadflag){

					if(!param.msgFlag){
					// One sound per state; hideNotify stops all four.
					if(param.gameOverFlag)
						midlet.playSound(3);
					else if(param.levelCompleteFlag)
						midlet.playSound(2);
					else if(param.contragtulationFlag)
						midlet.playSound(4);
					else
						midlet.playSound(5);
					
					// check() runs one tick after the shot reached the aim, resolving it as hit or
					// miss.
					if(param.checkColideFlag == true){
					  check();
					  param.checkColideFlag = false;
					}
					if(param.level==1){
						level1();
					}else if(param.level==3 || param.level == 5){
						level3();
					}else if(param.level==4){
						if(chakra1!=null)
							level4();
					}
					// Set by paint after a shot result has been shown for a few paints; resets the
					// shot, unlocks keys, uses up one arrow and, in level 1, places a new target.
					if(param.screenWaitFlag){
						initFlag();
						
						
						if(param.totalArrow>=0)
							param.totalArrow--;
						
						param.blastFlag = false;
						param.counter = 0;
						param.screenWaitFlag = false;
						param.keylockFlag = false;
						param.doneFlag = false;
						param.lossFlag = false;
						if(param.level == 1){
							param.chakraX1=random.next(pointerLeftLimit, pointerRightLimit);
							param.chakraY1=random.next(pointerTopLimit, pointerBottomLimit);
							param.blood1flag = false;
							crackcount = -1;
						}
					}

					if(!param.timeFlag)
						checkLCG();
					
					time2 = System.currentTimeMillis();
					diff = time2 - time1;
					// The clock runs only in levels 1 and 4 while no shot result is pending, or in
					// levels 3 and 5 while waterFlag is off.
					if(diff>=1 && param.timeFlag && ((!param.doneFlag) && (!param.lossFlag) && (param.level != 3 && param.level != 5) || (!param.waterFlag && (param.level == 3 || param.level == 5)))){
						// The last field drops by diff/9; at 80 or below one is taken from the
						// middle field and the last restarts at 99. When the middle falls to zero
						// or below while the first is above zero, the first loses one and the
						// middle returns to 60. Diff 30 takes 3, so 99 becomes 96; first and
						// middle both at zero stop the clock.
						param.time[2] -= diff/9;
						if(param.time[2] <= 80){
							param.time[1] -= 1;
							if(param.time[1] <= 0 && param.time[0] > 0){
								param.time[0] -= 1;
								param.time[1] = 60;
							}
						param.time[2] = 99;
						}
						if(param.time[0] == 0 && param.time[1] == 0){
							param.time[2] = 0;
							param.timeFlag = false;
						}
						
						// Adding diff rather than reading the clock again keeps the next diff
						// counting from time2.
						time1 += diff;
						getTime();
						if(param.birdX < 260)
							param.birdX += 4;
						else
							param.birdX = -40;
						// powerNo climbs by one per tick while below totalPower, then falls by one
						// per tick down to 1, where reverseFlag clears and the climb restarts.
						if(param.powerNo < totalPower && !param.reverseFlag)
							param.powerNo++;
						else
							param.reverseFlag = true;
						if(param.powerNo > 1 && param.reverseFlag)
							param.powerNo--;
						else
							param.reverseFlag = false;
						param.birdNo++;
						if(param.birdNo >= 3)
							param.birdNo = 0;
					}
					
					// In levels 1 and 4 the aim moves 3 pixels per tick, one direction at a time
					// with up taking priority; a step that would cross a limit is undone, and the
					// player and shot x follow the aim.
					if(upKeyFlag){
						if(!param.arrowRunFlag && (param.level!=3 && param.level != 5)){
							param.pointerY -= 3;
							if(param.pointerY < pointerTopLimit)
								param.pointerY += 3;
						}
					} else if(downKeyFlag){
						if(!param.arrowRunFlag && (param.level!=3 && param.level != 5)){
							param.pointerY += 3;
							if(param.pointerY > pointerBottomLimit)
								param.pointerY -= 3;
						}
						
					} else if(leftKeyFlag){
						if(!param.arrowRunFlag && (param.level!= 3 && param.level != 5) && (param.level != 3 && param.level != 5)){
							param.pointerX -= 3;
							param.playerX -= 3;
							param.arrowX -= 3;
							if(param.pointerX < pointerLeftLimit){
								param.pointerX += 3;
								param.playerX += 3;
								param.arrowX += 3;
							}
						}
					} else if(rightKeyFlag){
						if(!param.arrowRunFlag && (param.level!=3 && param.level != 5) && (param.level != 3 && param.level != 5)){
							param.pointerX += 3;
							param.playerX += 3;
							param.arrowX += 3;
							if(param.pointerX > pointerRightLimit){
								param.pointerX -= 3;
								param.playerX -= 3;
								param.arrowX -= 3;
							}
						}
					}
				
					}
					try{
						synchronized(this){
							wait(speed);
						}
					}
					 catch(Exception e){}
					repaint();	
				} else{
					try {
						synchronized(this){
							wait();							
						}
					} catch(Exception e){}
				}
			}
			// Reached once paused with saving set. A game not lost or won is stored; a lost or won
			// game with a score above the fifth high score shows the name form, whose OK handler
			// returns to the midlet. Otherwise control goes back to the midlet at once, and the
			// thread waits to be notified.
			if(saving){
				scoreflag = false;
				param.keylockFlag = false;
				if(!((param.gameOverFlag || param.contragtulationFlag))){
					param.saveParamsToDB();
				} else{
					if(param.maxscore > param.highScores[4]){
						midlet.display.setCurrent(form1);
						scoreflag = true;
					}
				}
				if(!scoreflag)
					midlet.resumeMidlet();
				saving = false;
				try{
					synchronized(this){
						wait();
					} 
				} catch(Exception e){}
				
			}
		}while(Thread.currentThread() == myThread);
			
		
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Two decimal digits for each of the three clock fields, filled by getTime.
	 */
	public byte[] timeArr = new byte[6];
	/**
	 * Splits each clock field into tens and units: 42 gives 4 and 2, 7 gives 0 and 7.
	 */
	public void getTime(){
		if(param.time[0]<10){
			timeArr[0]=0;timeArr[1]=param.time[0];
		} else {
			timeArr[0]=(byte) (param.time[0]/10);
			timeArr[1]=(byte) (param.time[0]%10);
		}
		if(param.time[1]<10){
			timeArr[2]=0;timeArr[3]=param.time[1];
		} else {
			timeArr[2]=(byte) (param.time[1]/10);
			timeArr[3]=(byte) (param.time[1]%10);
		}
		if(param.time[2]<10){
			timeArr[4]=0;timeArr[5]=param.time[2];
		} else {
			timeArr[4]=(byte) (param.time[2]/10);
			timeArr[5]=(byte) (param.time[2]%10);
		}
		
	}
	
	
	
	
	/**
	 * Resolves a finished shot. A hit adds 100 to hitcount and maxscore and sets the hit flag that
	 * paint shows; in level 4 each unhit car is tested against its window box, so one shot can hit
	 * more than one car. score ends as the points this shot gained, and if doneFlag is still clear
	 * afterwards lossFlag marks a miss.
	 */
	public void check(){
		param.score = param.maxscore;
		if(param.level==1)
		{
			// The shot point is 3 pixels right of arrowX at the shot's height.
			if(detection(param.chakraX1,param.chakraY1,chakra1.getWidth(),chakra1.getHeight(),param.arrowX+3,param.arrowY)){
				param.hitcount+=100;
				param.maxscore+=100;
	            param.blood1flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
		}
		else if(param.level==4)
		{
			if(!param.blood1flag && detection(param.chakraX1+bloodX2,param.chakraY1+bloodY2,windowwidth1,windowheight1,param.arrowX+3,param.arrowY))
			{
				param.hitcount+=100;
				param.maxscore+=100;
				param.blood1flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
			if(!param.blood2flag && detection(param.chakraX2+bloodX2,param.chakraY2+bloodY2,windowwidth1,windowheight1,param.arrowX+3,param.arrowY))
			{
				param.hitcount+=100;
				param.maxscore+=100;
				param.blood2flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
			if(!param.blood3flag && detection(param.chakraX3+bloodX3,param.chakraY3+bloodY3,windowwidth2,windowheight2,param.arrowX+3,param.arrowY))
			{
				param.hitcount+=100;
				param.maxscore+=100;
				param.blood3flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;
			}
		}
			param.score = param.maxscore - param.score;
			if(!param.doneFlag)
				param.lossFlag = true;
	}

	/**
	 * Whether point (x2, y2) lies in the box at (x1, y1) sized w1 by h1. Both x edges count but
	 * neither y edge does: for a box at 10, 20 sized 30 by 40, point (40, 30) is inside and (20,
	 * 20) is not.
	 */
	public boolean detection(int x1,int y1,int w1,int h1,int x2,int y2){
		if(x2 >= x1 && x2 <= (x1+w1)){
			if(y2 > y1 && y2 < (y1+h1))
				return true;
		} 
		return false;
	}
	
	/**
	 * Whether two boxes overlap, using strict comparisons; boxes sharing the same left edge or the
	 * same top edge are not counted as overlapping.
	 */
	public boolean detectionS(int x1,int y1,int w1,int h1,int x2,int y2,int w2,int h2){
		if(((x1 > x2 && x1 < (x2+w2)) || (x2 > x1 && x2 < (x1+w1))) && ((y1 > y2 && y1 < (y2+h2)) || (y2 > y1 && y2 < (y1+h1))))
			return true;
		return false;
	}
	
	/**
	 * The result image is loaded once and kept in lcgimage. paint clears it while no result is
	 * showing, so the next result loads its own image.
	 */
	public void drawLCG(Graphics g){	
		try {
			g.setColor(0,0,0);
			g.fillRect(0,0,width,height);

			if(lcgimage==null){
				if(param.gameOverFlag)
					lcgimage=Image.createImage("/gameover.png");
				else if(param.levelCompleteFlag)
					lcgimage=Image.createImage("/levelcomplete.png");
				else if(param.contragtulationFlag)
					lcgimage=Image.createImage("/congratulation.png");
			}

			if(lcgimage!=null)
				g.drawImage(lcgimage, width / 2,lcgY, Graphics.HCENTER | Graphics.VCENTER);

			midlet.myfont.drawString(g, "Score : " + param.maxscore, width / 2, scorelcgY, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
		} catch(Exception e){
			System.out.println("ex in drawLCG");
		}
	}
	
	int targetX = 110;
	int targetY = 70;
	
	
	boolean firstFlag = true;
	int lcounter = 0;
	/**
	 * Paints since the level 1 hit mark appeared; run() sets it to -1 when it places a new target.
	 */
	int crackcount=0;
	boolean zoomblinkflag;
	int zoomblinkcounter;
	/**
	 * Draws the level, then the result screen while an end flag is up, and the intro message for
	 * 26 paints before the keys unlock. Clearing lcgimage while no result shows lets drawLCG load
	 * the right image for the next result.
	 */
	public void paint(Graphics g){

		try{
		// Level 3's background is drawn 18 pixels lower.
		if(param.level==3)
		    g.drawImage(back, 0, 18, Graphics.TOP | Graphics.LEFT);
		else
			g.drawImage(back, 0, 0, Graphics.TOP | Graphics.LEFT);
		if(param.level == 1)
			level1paint(g);
		else if(param.level==3 || param.level == 5)
			level3paint(g);
		else if(param.level==4)
			level4paint(g);
		if(!(param.levelCompleteFlag || param.gameOverFlag ||param.contragtulationFlag))
		{lcgimage=null;
		}
		else
		drawLCG(g);
		if(param.msgFlag){
			drawJali(g);
			midlet.form.msgFlag = true;
			if(param.level==1)
				midlet.form.setMessage("Target:\nGain 1000 points before the time runs out.");
			else if(param.level==3)
				midlet.form.setMessage("Shoot 25 enemies with 5 lives.");
			else if(param.level==4)
				midlet.form.setMessage("Shoot 3 enemies in 3 minutes arriving in different cars.\nuse sniper for the farthest car.");
			else if(param.level==5)
				midlet.form.setMessage("Kill the Don to save the city.Hit him till the time,his life bar doesn\u2019t get to the end.");
			midlet.form.currentY = currentY;
			midlet.form.anchor = Graphics.TOP | Graphics.HCENTER;
			midlet.form.value = width/2;
			midlet.form.paint(g);
			midlet.form.msgFlag = false;
			param.msgCounter ++;
			if(param.msgCounter > 25){
				param.msgFlag = false;
				param.keylockFlag = false;
				param.msgCounter = 0;
			}
		}
		// While a shot runs, paint sleeps 25 milliseconds on up to five paints in a row; when the
		// count is used up it resets, and levels 3 and 5 then end the shot.
		if(param.arrowRunFlag && playerFireCount < 5){
			playerFireCount++;
			Thread.sleep(25);	
		} else {
			playerFireCount = 0;
			if(param.level == 3 || param.level == 5)
			  param.arrowRunFlag = false;
		}
		}catch(Exception e){
			
			System.out.println("ex in game paint-----"+e);
			
		}
	}
	
	/**
	 * Covers the screen in black by drawing, for each i below height, a vertical line at x = i and
	 * a horizontal line at y = i.
	 */
	public void drawJali(Graphics g){
		for(int i=0;i<height;i++)
		{
			g.setColor(0,0,0);
			g.drawLine(i,0,i,height);
			g.drawLine(0,i,width,i);
		}
	}
	/**
	 * Draws the target, the hit crack, the scope and the shot, then the result overlay and the
	 * status bars. Ten paints after a hit or miss it sets screenWaitFlag for run(). The hit
	 * overlay waits until the crack has shown for six paints; a miss shows at once.
	 */
	public void level1paint(Graphics g){

			g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
			if(param.blood1flag)
			{g.drawImage(blood, param.chakraX1-12,param.chakraY1-10,0);
			crackcount++;}
			// While over the target the scope cycles through its three frames.
			if(zoomblinkflag)
				cropImage(g,pointer,pointer.getWidth()/3,pointer.getHeight(),param.pointerX-(pointer.getWidth()/6)+5,param.pointerY-(pointer.getHeight()/2)+5,zoomblinkcounter++%3,false);
			else
				cropImage(g,pointer,pointer.getWidth()/3,pointer.getHeight(),param.pointerX-(pointer.getWidth()/6)+5,param.pointerY-(pointer.getHeight()/2)+5,0,false);
			cropImage(g,arrow2,arrow2.getWidth()/3,arrow2.getHeight(),param.arrowX,param.arrowY,1,false);
			
			if(param.doneFlag || param.lossFlag)
			{
				param.counter++;
				
				if(param.doneFlag){if(param.counter>10)param.screenWaitFlag = true;}
				else if(param.lossFlag &&param.counter>10)param.screenWaitFlag=true;
				
			}

			if(param.doneFlag && crackcount>=6 || param.lossFlag){
				zoomblinkflag=false;
				drawJali(g);
				if(param.doneFlag){
					midlet.myfont.drawString(g, "Correct !", width / 2, (height / 2) - MFont.getHeight() - 5, 
							Graphics.HCENTER | Graphics.TOP, MFont.BLACK_FONT);
					midlet.myfont.drawString(g, ""+param.hitcount, width / 2, 
							(height / 2), Graphics.HCENTER | Graphics.TOP, MFont.BLACK_FONT);
				}
				else
				midlet.myfont.drawString(g, "Missed !",width/2, height/2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
			} 

			g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bar, 0, height, Graphics.LEFT | Graphics.BOTTOM);

			midlet.myfont.drawString(g, "Pause", width-commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.BLACK_FONT);

			
			if(param.Mtime>0)
			{
				// time blinks during the last part of the countdown
				if(param.Mtime<=300)
				{
					if(param.Mtime%2==0)
					midlet.myfont.drawString(g, "Time " + (time/60) + ":" + (time % 60), commandX, height-commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				}
				else
					midlet.myfont.drawString(g, "Time " + (time/60) + ":" + (time % 60), commandX, height-commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				midlet.myfont.drawString(g, "Score " + param.hitcount, width-commandX, height-commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
			}
			

	}
	int flagImageY = 26;
	int flagImageCount;
	int flagImageCounter;
	Image enemyBulletImage;
	Image playerBulletImage;
	Image containerImage,truckImage;
	Image ship1Image;
	/**
	 * Draws levels 3 and 5: the fixed cover images of level 3, then after the intro the waving
	 * flag in level 5, the enemy's approach, shot and death, and the aim; then the hurt flash,
	 * shot pacing and the status bar with lives and enemies.
	 */
	public void level3paint(Graphics g){
		try {
			
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.getFont();
			g.setColor(255, 255, 255);
			/** setting enemy mechs visible - so they don't disappear */
			if(param.level == 3){
				g.drawImage(containerImage, 118, containerImageY, Graphics.TOP | Graphics.LEFT);
				g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
				g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
			}
			if (!param.msgFlag){	
				if(param.level == 5){
					// The flag advances one of its three frames every fourth paint.
					if(flagImageCounter % 4 == 0){
						flagImageCount++;
						if(flagImageCount > 2)
							flagImageCount = 0;
						flagImageCounter++;
					} else 
						flagImageCounter++;
					
				cropImage(g, flagImage, flagImage.getWidth()/3, flagImage.getHeight(), 64, flagImageY, flagImageCount, false);
			}
			
			if (enemyBornFlag[0]){
				if(param.level == 3){
					drawEnemy(g);
				} else
					drawEnemyLevel5(g);
			}
			
			if(reverEnemyAnimationFlag[0]){
				if(param.level == 3){
					reverseEnemy(g);
				} else
					reverseEnemyLevel5(g);
			}
			
			if(enemyDiedAnimation[0]){
				/** DYING ANIMATION */
				 drawEnemyDiedAnimation(g);
			}
			cropImage(g, pointerImage, pointerImage.getWidth()/3, pointerImage.getHeight(), param.pointerX, param.pointerY, blinkCount, false);
			
			
						
			}
			
			/** HURTING PLAYER */
				if(hurtPlayerFlag[0]){
					// The red flash covers everything below the top 25 pixels for a single paint.
					g.setColor(255, 0, 0);
					g.fillRect(0, 25, getWidth(), getHeight() - 25);
					hurtPlayerFlag[0] = false;
				} else 
					hurtPlayerFlag[0] = false;
			
			// As in paint, a shot lasts at most five paints here before it is cleared.
			if(param.arrowRunFlag && playerFireCount < 5){
				playerFireCount++;
				Thread.sleep(5);	
			} else {
				playerFireCount = 0;
				param.arrowRunFlag = false;
			}
			
			
			
			g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bar, 0, height, Graphics.LEFT | Graphics.BOTTOM);
			midlet.myfont.drawString(g, "Pause", width-commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.BLACK_FONT);
			/** Lives and enemy count; in level 5 progress bars for the player's life and the Don */
			
			if(param.level == 3){
				midlet.myfont.drawString(g, "Life " + playerLifeCounter, commandX, height-commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				midlet.myfont.drawString(g, "Enemy " + totalEnemyNo, width-commandX, height-commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
			} else {
				midlet.myfont.drawString(g, "Life",commandX, height-commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				midlet.myfont.drawString(g, "Don" , width-commandX, height-commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
				g.setColor(0,255,0);
				// Bars 25 pixels wide: the green one fills 5 pixels per life, so 3 lives fill 15,
				// and the red one fills one pixel per remaining enemy.
				g.drawRect(commandX+midlet.myfont.stringWidth("Life "),commandX-3,25,10);
				g.fillRect(commandX+midlet.myfont.stringWidth("Life "),commandX-3,playerLifeCounter*5,10);
				g.setColor(255,0,0);
				g.drawRect(getWidth()/2+15,commandX-3,25,10);
				g.fillRect(getWidth()/2+15,commandX-3,totalEnemyNo*1,10);
			}
		} catch(Exception e) {
		System.out.println("MY EXCEPTION");	
		}
		
	}

	/**
	 * Draws the three cars with hit marks, then either the plain pointer or the scope. With the
	 * scope on, the first car uses the second car's image and hit offsets, and four black
	 * rectangles mask everything outside the scope image. A miss overlay and the status bar
	 * follow.
	 */
	public void level4paint(Graphics g)
	{
			if(!param.sniperflag)
			{
				g.drawImage(chakra1,param.chakraX1,param.chakraY1,Graphics.TOP | Graphics.LEFT);
				if(param.blood1flag)
					g.drawImage(blood,param.chakraX1+bloodX1,param.chakraY1+bloodY1,Graphics.TOP | Graphics.LEFT);
			}else
			{
				g.drawImage(chakra2,param.chakraX1,param.chakraY1,Graphics.TOP | Graphics.LEFT);
				if(param.blood1flag)
					g.drawImage(blood,param.chakraX1+bloodX2,param.chakraY1+bloodY2,Graphics.TOP | Graphics.LEFT);
			}
			g.drawImage(chakra2, param.chakraX2, param.chakraY2, Graphics.TOP | Graphics.LEFT);
			if(param.blood2flag)
				g.drawImage(blood,param.chakraX2+bloodX2,param.chakraY2+bloodY2,Graphics.TOP | Graphics.LEFT);
			g.drawImage(chakra3, param.chakraX3, param.chakraY3, Graphics.TOP | Graphics.LEFT);
			if(param.blood3flag)
				g.drawImage(blood,param.chakraX3+bloodX3,param.chakraY3+bloodY3,Graphics.TOP | Graphics.LEFT);
			if(!param.sniperflag)
				g.drawImage(pointer,param.pointerX,param.pointerY,0);
			else
			{
				g.drawImage(sniper,param.pointerX-sniperX,param.pointerY-sniperY,0);
				g.setColor(0,0,0);
				g.fillRect(param.pointerX-width-sniperX, param.pointerY-sniperY, width, sniper.getHeight());
				g.fillRect(param.pointerX-sniperX+sniper.getWidth(), param.pointerY-sniperY, width, sniper.getHeight());
				g.fillRect(0, param.pointerY-sniperY-height, 2*width, height);
				g.fillRect(0, param.pointerY-sniperY+sniper.getHeight(), 2*width, height);
			}
			cropImage(g,arrow2,arrow2.getWidth()/3,arrow2.getHeight(),param.arrowX,param.arrowY,1,false);

			// Ten paints after a result, run() is told to reset the shot.
			if(param.lossFlag || param.doneFlag)
			{
				param.counter++;
				if(param.counter>10)
				param.screenWaitFlag = true;
			}
			
			if(param.lossFlag)
			{
				drawJali(g);
					midlet.myfont.drawString(g, "Missed !",width/2, height/2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
			}

			g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawImage(bar, 0, height, Graphics.LEFT | Graphics.BOTTOM);

			midlet.myfont.drawString(g, "Pause", width-commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.BLACK_FONT);

			
			if(param.Mtime>0)
			{
				midlet.myfont.drawString(g, "Sniper", commandX, commandY, Graphics.BOTTOM | Graphics.LEFT, MFont.BLACK_FONT);
				if(param.Mtime<=300)
				{
					if(param.Mtime%2==0)
					midlet.myfont.drawString(g, "Time " + (time/60) + ":" + (time % 60), commandX, height-commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				}
				else
					midlet.myfont.drawString(g, "Time " + (time/60) + ":" + (time % 60), commandX, height-commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
				midlet.myfont.drawString(g, "Score " + param.maxscore, width-commandX, height-commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
			}
	}
	
	private int range = 5;
	/**
	 * A gate from 0 to 4: the remainder of any int by 5 lies between -4 and 4, and abs folds it
	 * into range.
	 */
	private int randomNo(){
		return Math.abs(random.nextInt() % range);
	}
	
	/**
	 * Restores level 3 and 5 progress from GameParam: the counters from the instance and the enemy
	 * arrays from its static copies.
	 */
	public void initRms(){
		playerFireCount = this.param.playerFireCount;
		totalEnemyNo = this.param.totalEnemyNo;
		playerLifeCounter = this.param.playerLifeCounter;
		enemyGenerateImageNo = this.param.enemyGenerateImageNo;
		enemyImageNo = this.param.enemyImageNo;
		tempCounter = this.param.tempCounter;
		GameCanvasL6.enemyBornTime[0] = GameParam.enemyBornTime[0];
		GameCanvasL6.enemyBornFlag[0] = GameParam.enemyBornFlag[0];
		GameCanvasL6.gateNo[0] = GameParam.gateNo[0];
		GameCanvasL6.generateEnemyFlag[0] = GameParam.generateEnemyFlag[0];
		GameCanvasL6.enemyFireBlinkCount[0] = GameParam.enemyFireBlinkCount[0];
		GameCanvasL6.enemyX[0] = GameParam.enemyX[0];
		GameCanvasL6.enemyY[0] = GameParam.enemyY[0];
		GameCanvasL6.enemyArrowRunFlag[0] = GameParam.enemyArrowRunFlag[0];
		GameCanvasL6.enemyDiedAnimation[0] = GameParam.enemyDiedAnimation[0];
	}

}
