/*
 * Runs one screen of a shooting game on a full-screen Canvas: a background thread ticks the
 * current level, updates a countdown clock and repaints, while key events mostly set flags that
 * the next tick reads. State lives in the shared GameParam object, plus static one-slot arrays for
 * the single enemy of levels 3 and 5. In levels 1 and 4 a bullet rises to the crosshair and
 * check() scores where it lands; in levels 3 and 5 an enemy walks in from one of five gates and
 * fires back after a delay unless the pointer covers it while a shot runs. checkLCG turns score
 * and flags into game over, level complete or congratulation, holds that screen for 60 counts and
 * then loads the next level or calls endGame. After endGame or pauseGame the thread stops ticking
 * and runs its save step, which may open the name form handled by commandAction and saveScore.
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
 * Acts as its own Runnable for the game thread and as the CommandListener of the name form; the
 * overridden addCommand and setCommandListener below keep commands in fields instead of passing
 * them to Canvas.
 */
public class GameCanvas352x416 extends Canvas implements Runnable,CommandListener 
{
	/**
	 * Owning MIDlet; this class reads its display, ok command, soft-key codes, font and sound
	 * calls, and the menu and form screens touched in showNotify.
	 */
	DeathShooting midlet;
	/**
	 * run() keeps looping only while the running thread is this one; showNotify creates it on the
	 * first call and afterwards only wakes it.
	 */
	Thread myThread;
	/**
	 * Shared game state: positions, flags, clock, scores and the high-score table, read and
	 * written by most methods here.
	 */
	GameParam param ;
	Form form1;
	/**
	 * Name entry, limited to 6 characters by the TextField; commandAction accepts it only when it
	 * consists of ASCII letters.
	 */
	TextField textfield;
	public Alert alert;
	int width,height;
	/**
	 * Set by pauseGame and endGame; after the inner loop of run() stops on a pause, this decides
	 * whether the save step runs, and run() clears it afterwards.
	 */
	boolean saving = false;
	/**
	 * Holds whatever the overridden setCommandListener receives; that override does not call the
	 * Canvas version.
	 */
	CommandListener cmdListener;

	/**
	 * Through the overridden addCommand, dummy (type OK) lands in leftcmd and pause (type CANCEL)
	 * in rightcmd; the soft keys themselves are handled in keyPressed through midlet.RSK and
	 * midlet.LSK.
	 */
	Command leftcmd, rightcmd, dummy = new Command("", Command.OK, 2), pause = new Command("", Command.CANCEL, 1   
			);

	Image back, lcgimage;
	/**
	 * Vertical positions used by drawLCG for the result image and the score line.
	 */
	int lcgY, scorelcgY;

	Image enemyDiedAnimationImage1;
	Image enemyFireImage;
	Image plyaerFireImage1;
	Image plyaerFireImage2;
	Image plyaerFireImage3;
	Image plyaerFireImage;
	Image enemyGenerateImage1;
	RandomNum random = new RandomNum();
	/**
	 * Clock in milliseconds: showNotify sets time1 to now, run() measures diff against time2 and
	 * advances time1 by diff after using it.
	 */
	long time1, time2, diff;
	int commandX, commandY;
	/**
	 * True between showNotify and hideNotify; while false, run() skips updates and repaints and
	 * waits for a notify.
	 */
	boolean threadflag;
	int currentY;
	/**
	 * Timeout in milliseconds for the wait between ticks in run(); a value of 0 makes Object.wait
	 * wait until notified instead of timing out.
	 */
	int speed;
	int popupY;
	
	/**
	 * Resets param to the opening state of a new game and ends with levelSetting and initFlag; it
	 * does not start the thread, which showNotify does.
	 */
	public void  startGame()
	{
		// Neither paused nor resumable: a fresh game has nothing to resume, and run() must enter
		// its update loop.
		param.isResumable = false;
		param.ispaused = false;
		// Clears the last typed name so the form opens empty after this game.
		textfield.setString("");
		param.birdNo = 0;
		// A new game opens on level 4; checkLCG later raises the level by one and jumps from 2 to
		// 3, so after 4 comes 5, whose success is the congratulation screen.
		param.level = 4;
		
		
		if (param.level == 2)
		{
			param.level++;
		}
		param.playerNo = 1;
		param.reverseFlag = false;
		param.arrowRunFlag = false;
		param.fireFlag = false;
		
		
		
		param.powerValue = 0;
		// run() swings this between 1 and totalPower while the clock ticks.
		param.powerNo = 3;
		param.randomFlag = true;
		param.timeFlag = true;
		// run() takes one from this each time a shot result is cleared, while it is not negative.
		param.totalArrow = 5;
		param.checkColideFlag = false;
		param.arrowNo = 0;
		param.arrowChangePos = new int[7];
		param.arrowIndex = 5;
		// Countdown in three fields, most significant first, starting at 60,0,0; run() lowers
		// time[2] and borrows from time[1] and time[0], and getTime splits each field into two
		// digits.
		param.time[0] = 60;
		param.time[1] = 0;
		param.time[2] = 0;
		// The running score; checkLCG compares it with levelScore and the save step compares it
		// with the fifth high score.
		param.maxscore = 0;
		param.blastFlag = false;
		param.doneFlag = false;
		param.lossFlag = false;
		param.boyStrength = 5;
		
		// Clears the first ten entries of both position arrays, so each must hold at least ten
		// elements.
		for (int i = 0;i<10;i++)
		{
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
		// The bird starts off the left edge; run() moves it 4 pixels per timed tick until it
		// passes 260, then puts it back at -40.
		param.birdX = -20;
		param.birdY = 25;
		param.birdRevFlag = false;
		
		// Starts the level message: keys stay blocked and run() skips its updates until paint has
		// shown the message for more than 50 frames.
		param.msgFlag = true;
		param.msgCounter = 0;
		
		// Index into accuracyValue, which checkLCG raises or lowers by one when a result is
		// decided.
		param.playerIndex = (byte)midlet.indexNo;
		param.score=0;
		// Elapsed time is filled in by commandAction only when a high score is entered.
		param.totalTime[0] = 0;
		param.totalTime[1] = 0;
		param.totalTime[2] = 0;
		param.totalScoreFlag = false;
		
		// levelSetting clears endcounter and hitcount, the counters that decide when levels 1 and
		// 4 end.
		levelSetting();
		initFlag();
	}
	/**
	 * Pauses only a running game; saving makes run() do its save step once the update loop stops,
	 * and isResumable marks the game as resumable, unlike endGame.
	 */
	public void  pauseGame()
	{
		if (!param.ispaused)
		{
			saving = true;
			param.ispaused = true;
			param.isResumable = true;
		}
		
	}

	/**
	 * Draws frame no of a horizontal sprite strip: the clip opens a width by height+2 window at
	 * x,y, and the whole strip is drawn no frame widths to the left so that frame lands in the
	 * window. For a 42-pixel strip of three 14-pixel frames and no 2, the strip is drawn at x-28,
	 * exposing its pixels 28 to 41. The clip is then reset from the width and height fields.
	 */
	public void cropImage(Graphics g,Image img,int width, int height,int x, int y,int no,boolean rotate)
	{
		g.setClip(x,y,width,height + 2);
		g.drawImage(img,x - no * width,y,0) ;
		g.setClip(0,0,this.width,this.height);

	}
	/**
	 * Like cropImage but for a grid sheet: no picks the column and no1 the row, shifting the sheet
	 * left by no frame widths and up by no1 frame heights. The player sheet is cut into 5 columns
	 * and 3 rows, so column 2 of row 1 is drawn with the sheet at x-2w, y-h.
	 */
	public void cropImage1(Graphics g,Image img,int width, int height,int x, int y,int no,int no1,boolean rotate)
	{

		g.setClip(x,y,width,height + 2);
		g.drawImage(img,x - no * width,y - no1 * height,0) ;
		g.setClip(0,0,this.width,this.height);

	}
	
	/**
	 * Ends a running game: like pauseGame it makes run() do the save step, but isResumable stays
	 * false; checkLCG calls it after a game over or congratulation has been shown long enough.
	 */
	public void  endGame()
	{
		if (!param.ispaused)
		{
			param.isResumable = false;
			saving = true;
			param.ispaused = true;
		}
	}

	/**
	 * Clears the pause flag; run() re-enters its update loop when it next tests ispaused, and a
	 * thread blocked in wait still needs the notify that showNotify sends.
	 */
	public void  resumeGame()
	{
		initFlag();
		param.ispaused = false;	
	}
	/**
	 * Builds the name form with the midlet's ok command and this class as its listener, then
	 * records the two soft-key commands through the overridden methods below.
	 */
	public GameCanvas352x416(DeathShooting midlet1,GameParam gp)
	{
		this.setFullScreenMode(true);
		midlet = midlet1;
		param = gp;
		
		// Six characters at most; saveScore stores this text as the high-score name.
		textfield = new TextField("Name : ", "" , 6, TextField.ANY);
		form1 = new Form("Enter Name");
		form1.addCommand(midlet.ok);
		form1.setCommandListener(this);
		form1.append(textfield);
		
		setCommandListener(this);   
		addCommand(dummy);
		addCommand(pause);


		initConfig();
	}
	public void initConfig()
	{
	}
	boolean okFlag = true;
	/**
	 * Handles ok on the name form. The name must be non-empty and made of letters; otherwise an
	 * alert is shown and the method returns with okFlag still true so the player can retry. After
	 * a valid name okFlag goes false, so a second ok cannot store the score twice until showNotify
	 * sets it again.
	 */
	public void commandAction(Command c, Displayable d) 
	{
		
		if (c == midlet.ok && okFlag)
		{
			String name = textfield.getString();
			for (int i = 0;i<name.length();i++)
			{
				// Rejects any character outside A-Z and a-z, so digits, spaces and accented
				// letters trigger the alert.
				if ((name.charAt(i)< 'A' || name.charAt(i) > 'Z')&& (name.charAt(i)< 'a' || name.charAt(i) > 'z'))
				{
					setstring("Please enter only alphabets");
					return;
				}
			}
			if (name.length() == 0)
			{   
				setstring("Please enter your name");
				return;
			}
			if (name.length() == 0)
				name = "******";
			okFlag = false;
			// Elapsed time from the remaining countdown, per field: with 45,20,50 left the entry
			// stores 14,40,49.
			param.totalTime[0] = 59 - param.time[0];
			param.totalTime[1] = 60 - param.time[1];
			param.totalTime[2] = 99 - param.time[2];
			// Scans the five slots from the top; the entry goes into the first slot whose stored
			// score is not above maxscore, and saveScore shifts the lower entries down. With
			// highScores 900,700,500,300,100 and maxscore 600 it lands in slot 2. The time
			// comparisons on a tie end in that same slot, and run() opens this form only when
			// maxscore beats highScores[4], so a slot is found.
			for (int i = 0; i < 5; i++)
			{
				
				
				if (param.maxscore < param.highScores[i])
				{
					continue;
				}
				else
					if (param.saveTime[i][0] == param.totalTime[0])
					{
						if (param.saveTime[i][1] > param.totalTime[1])
						{
							saveScore(i);
							break;
						}
						else
							if (param.saveTime[i][1] == param.totalTime[1])
							{
								if (param.saveTime[i][2] > param.totalTime[2])
								{
									saveScore(i);
									break;
								}
							}
					}
				saveScore(i);
				break;
			}		
				// Hands control back to the midlet once the entry is stored.
				midlet.resumeMidlet();
				return;		
			
		}
		
		
	}
	/**
	 * Inserts the current entry at index t: entries t to 3 move down one place, the one at 4 drops
	 * out, and score, name and elapsed time are written at t. For t = 2 the copies run 3 into 4,
	 * then 2 into 3.
	 */
	public void saveScore(int t)
	{
		String name = textfield.getString();
		
		// An empty field is stored as six asterisks.
		if (name.length() == 0)
			name = "******";
		for (int j = 4;j>t;j--)
		{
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
	* Removes a <code>Command</code> object from this
	* <code>Canvas</code>.  If the <code>Command</code> is not in the
	* <code>Canvas</code>,  the method does nothing.
	* @param c the Command to be removed.
	*/
	public void removeCommand(Command c) {
		// Compares by reference, so only the exact Command object held in a slot clears it.
		if (c == leftcmd)
			leftcmd = null;
		else if (c == rightcmd)
			rightcmd = null;
	}

	/**
	* Adds a  <code>Command</code> object
	* <code>Canvas</code>.
	* @param c the <code>Command</code> to be added.
	*/
	public void addCommand(Command c) {
		// BACK, CANCEL and EXIT take the right slot and all other types the left; adding a second
		// command for a slot replaces the first.
		int type = c.getCommandType();
		if (type == Command.BACK || type == Command.CANCEL || type == Command.EXIT)
			rightcmd = c;
		else 
			leftcmd = c;
	}

	/**
	* Sets a <code>CommandListener</code> for the <code>Canvas</code>.
	* Removes the current command listener, if any, from this
	* <code>Canvas</code>.
	* @param c the new listener, or null.
	*/
	public void setCommandListener(CommandListener c) {
		// Only records the listener in cmdListener; Canvas.setCommandListener is not called here.
		cmdListener = c;
	}
	int highscore[][] = {{50, 20, 10, 5}, {60, 25, 10, 5}, {70, 30, 10, 5}, {80, 35, 10, 5}, {90, 40, 10, 5}, {100, 50, 10, 5}, {100, 60, 20, 10}, {100, 70, 30, 20}, {100, 80, 40, 30}, {100, 90, 50, 40},
		{100, 100, 60, 50}};
	int dhanushX, dhanushY;
	public boolean leftKeyFlag;
	public boolean rightKeyFlag;
	public boolean upKeyFlag;
	public boolean downKeyFlag;
	public void initFlag()
	{
		
	}
	/**
	 * Resets the per-level end counters; startGame and checkLCG call it when a level begins.
	 */
	public void levelSetting()
	{
		endcounter = 0;
		param.hitcount = 0;
	}
	
	/**
	 * Chooses the player pose from pointerX by screen thirds: up to width/3 gives 0, strictly
	 * between width/3 and 2*width/3 gives 1, from 2*width/3 on gives 2. On a 352-pixel screen the
	 * cuts fall at 117 and 234, so pointerX 117 gives 0 and 234 gives 2. playerNo picks the sprite
	 * row and, in checkFiringResult, which gates a shot can reach.
	 */
	private void setPlayerDirection(){
	
			if (param.pointerX<=getWidth()/3)
			{
					param.playerNo=0;
			}
			if (((((param.pointerX>getWidth()/3) && (param.pointerX<2*getWidth()/3)))))
			{
					param.playerNo=1;
			}
			if (param.pointerX>=2*getWidth()/3)
			{
					param.playerNo=2;
			}	
	}
	
	/**
	 * Any key release clears every held and pressed direction flag, not only the released key's,
	 * so pointer motion stops until the next press.
	 */
	public void  keyReleased(int keyCode) 
	{
		leftKeyFlag = false;
		rightKeyFlag = false;
		upKeyFlag = false;
		downKeyFlag = false;
		
		leftKeyPressedFlag=false;
		rightKeyPressedFlag=false;
		upKeyPressedFlag=false;
		downKeyPressedFlag=false;
		
		
		
		if (param.keylockFlag)
			return;
		

	}
	
	boolean popupFlag = false;
	Image khajur, bar, bird,panelarrow,arrow2,player,target;
	Image pointer,chakra1,chakra2;
	Image kh2[],panelpinapal;
	Image [] hand;
	Image patia,digitalfont,chakrazoom,blast;
	int chakraWidth1;
	int chakraHeight1;
	int targetBucketHeight;
	int khWidth,khHeight;
	Image container2Image;
	Image flagImage;
	Image leftBoxImage;
	Image rightBoxImage;
	Image centerImage;
	int endcounter;
	Image pointerImage;
	boolean leftKeyPressedFlag;
	boolean rightKeyPressedFlag;
	boolean upKeyPressedFlag;
	boolean downKeyPressedFlag;
	boolean enemyDontFireFlag;
	private int blinkCount;
	/**
	 * Soft keys are tested by raw key code before the lock check, so pause and the level 4 sniper
	 * toggle work even while a message or shot locks the other keys. Direction keys then set flags
	 * that run() and level3() read on later ticks, and FIRE starts a shot.
	 */
	public void  keyPressed(int keyCode) 
	{
		if (keyCode == midlet.RSK)
			pauseGame();
		if(keyCode==midlet.LSK)
		{ 
			if (param.level ==4 && !param.msgFlag)
			{
				// The sniper toggle moves the first car by 30 and 5 pixels one way and back the
				// other, and sets pointerY to 135 or 105; level4 applies the matching pointer
				// limits on its next tick.
				if (param.sniperflag)
				{
					param.sniperflag = false;
					param.chakraX1 += 30;
					param.chakraY1 += 5;
					param.pointerY = 135;
				}
				else
				{
					param.sniperflag = true;
					param.chakraX1 -= 30;
					param.chakraY1 -= 5;
					param.pointerY = 105;
				}
			}
			
		}
		// keylockFlag is set while a shot resolves in levels 1 and 4 and during result screens;
		// msgFlag while the level message shows.
		if (param.keylockFlag || param.msgFlag)
			return;
			
		
		switch(getGameAction(keyCode))
		{
			case UP:
				upKeyFlag = true;
				// In levels 3 and 5 exactly one pressed flag is kept, so level3() moves the
				// pointer in a single direction, 12 pixels per tick, until a key is released.
				if (param.level == 3 ||param.level == 5 )
				{
				upKeyPressedFlag=true;
				leftKeyPressedFlag = false;
				rightKeyPressedFlag = false;
				downKeyPressedFlag = false;
				}
				break;
				
				
			case DOWN:
				downKeyFlag = true;
				if (param.level == 3 ||param.level == 5 )
					{
						downKeyPressedFlag=true;
						leftKeyPressedFlag = false;
				        rightKeyPressedFlag = false;
				        upKeyPressedFlag = false;
					}
				break;
			case LEFT:
				if (param.level == 3 ||param.level == 5 )
				{
					// A new direction cancels a shot in flight before the pose is updated.
					if (param.arrowRunFlag)
						param.arrowRunFlag = false;
					
					
							leftKeyPressedFlag=true;
							rightKeyPressedFlag = false;
							upKeyPressedFlag = false;
							downKeyPressedFlag = false;
							setPlayerDirection();
							
					
				}
				else
				{
				// Levels 1 and 4 restart the fire animation and hold the flag that run() uses to
				// slide pointer, player and bullet 6 pixels per tick.
				playerFireCount = 0;
				leftKeyFlag = true;
				}
				break;
			case RIGHT:
				if (param.level == 3 ||param.level == 5 )
				{
					if (param.arrowRunFlag)
						param.arrowRunFlag = false;
					
							    rightKeyPressedFlag=true;
							    leftKeyPressedFlag = false;
						        upKeyPressedFlag = false;
						        downKeyPressedFlag = false;
							    setPlayerDirection();
							
				}
				else
				{
				playerFireCount = 0;
				rightKeyFlag = true;
				}
				break;
			
			
			case GAME_A:
			case GAME_B:
			case GAME_C:
			case GAME_D:
				break;
			
			default:
				break;
		}
		
		// A shot can only start while no game over, level complete or congratulation is showing.
		if (FIRE == getGameAction(keyCode)&&
				 (param.level == 3 ||param.level == 5||param.level ==1 ||param.level ==2||param.level ==4 ) 
				 && !param.gameOverFlag 
				 && !param.contragtulationFlag
				 && !param.levelCompleteFlag )
		{
			// fireFlag runs the pre-shot pose in level1 and level4 before the bullet starts
			// moving.
			param.fireFlag = true;
			
			
			if(param.level==4||param.level==1)
			{
			fireflag=true;
			}
			// Levels 1 and 4 lock keys until run() handles screenWaitFlag after the result, so a
			// second shot cannot start mid-flight.
			if (param.level != 3 && 
					param.level != 5)
			{
				param.keylockFlag = true;
			}
			
			playerFireCount = 0;
			param.arrowRunFlag = true;
			// Pixels per tick the bullet climbs in level1 and level4.
			param.powerValue = 22;
		}
	}
	
	/**
	 * Shows s in an alert and then sleeps 2000 ms on the calling thread, here the one delivering
	 * commandAction; an exception from the sleep is ignored.
	 */
	public void setstring(String s)
	{
		Alert alr = new Alert("Info");
			
			alr.setString("" + s);
			midlet.display.setCurrent(alr);
			try
			{
				Thread.sleep(2000);
			}
			catch(Exception e)
			{}
	}
	/**
	 * Marks the game paused, stops sounds 2 to 5, the ones run() plays, and clears threadflag;
	 * saving is not set, so run() skips its save step for this pause.
	 */
	public void hideNotify()
	{
		
		if (!param.ispaused)
			param.ispaused = true;
		midlet.stopSound(2);
		midlet.stopSound(3);
		midlet.stopSound(4);
		midlet.stopSound(5);
		threadflag = false;
	}

	/**
	 * Loads images for the current level. Images guarded by a null test load once and are kept
	 * until nullImages; the other level images are reloaded on every call. An exception stops
	 * loading at that point and is only printed, leaving later images of that branch as they were.
	 */
	public void createImage()
	{
		try
		{
			if (bar == null)
				bar = Image.createImage("/bar.png");
			if (bird == null)
				bird = Image.createImage("/bird.png");
			
			
			if (param.level == 1 )
			{				
				back=null;
				back = Image.createImage("/back1.png");
				
				
				if (player == null)
				player = Image.createImage("/new/ch.png");
				chakra1 = Image.createImage("/target1.png");
				
				
				if (pointer == null)
					pointer = Image.createImage("/zoom.png");
				
				blood = Image.createImage("/crack.png");
				
				arrow2=Image.createImage("/new/herobullet.png");
				
			}
			else if (param.level == 3||param.level == 5 )
			{
				
				try{
				back=null;
				if (param.level == 3)
				{
					back = Image.createImage("/back2.png");
					enemyGenerateImage = Image.createImage("/new/vilen.png");
					enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
					containerImage=Image.createImage("/new/contenner.png");
					container2Image=Image.createImage("/new/contenner-2.png");
					truckImage=Image.createImage("/new/truck.png");
					enemyDiedAnimationImage = Image.createImage("/new/vilen-death.png");
				}
				else
				{
					back = Image.createImage("/new/bg.png");
					
					flagImage = Image.createImage("/new/flag.png");
					leftBoxImage = Image.createImage("/new/boxes.png");
					rightBoxImage = Image.createImage("/new/boxes-right.png");
					centerImage = Image.createImage("/new/center.png");
					enemyGenerateImage = Image.createImage("/new/don.png");
					// Level 5 uses one image for both enemy poses that drawEnemyLevel5
					// distinguishes.
					enemyGenerateImage1=enemyGenerateImage;
					enemyDiedAnimationImage = Image.createImage("/new/don-death.png");
					
				}
				

				if (player == null)
				player = Image.createImage("/new/ch.png");
				blast = Image.createImage("/blast.png");
				if (pointerImage == null)
				pointerImage = Image.createImage("/zoom.png");
				enemyBulletImage=Image.createImage("/pointer.png");
				playerBulletImage = Image.createImage("/new/herobullet.png");
				buildingImage=Image.createImage("/new/ship-part.png");
				enemyDiedAnimationImage1 = Image.createImage("/new/vilen-death1.png");
				enemyFireImage = Image.createImage("/new/vilen-fire.png");
				}catch(Exception e){System.out.println("ex in level 3 creation");}
			}else if(param.level == 4){
				
				back=null;
				back = Image.createImage("/back3.png");
				
				
				if (player == null)
				player = Image.createImage("/new/ch.png");
				if (pointer == null)
				pointer = Image.createImage("/pointer.png");
				chakra1 = Image.createImage("/car1.png");
				chakra2 = Image.createImage("/car2.png");
				chakra3 = Image.createImage("/car3.png");
				sniper = Image.createImage("/sniper.png");
				blood = Image.createImage("/blood.png");
				tyrelarge = Image.createImage("/tyre1.png");
				arrow2=Image.createImage("/new/herobullet.png");
				
			}
			
		}catch(Exception e){System.out.println("ex in game createimage");}
	}
	
	/**
	 * Drops references to game images and asks for garbage collection; checkLCG calls it before
	 * createImage when moving to the next level, so the old level's images can be freed first.
	 * dataform is not cleared here.
	 */
	public void nullImages()
	{
		bar = null;
		player = null;
		bird = null;
		lcgimage = null;
		pointer = null;
		back=null;
		playerBulletImage=null;
		plyaerFireImage1=null;
		panelarrow=null;
		
		blast = null;
		enemyBulletImage = null;
		playerBulletImage = null;
		containerImage=null;
		truckImage=null;
		enemyGenerateImage=null;
		enemyGenerateImage1 = null;
		buildingImage=null;
		
		enemyDiedAnimationImage = null;
		enemyDiedAnimationImage1 = null;
		enemyFireImage = null;
		plyaerFireImage1=null;
		plyaerFireImage2=null;
		plyaerFireImage3=null;
		chakra1 = null;
		
		chakra2= null;
		chakra3= null;
		sniper= null;
		blood= null;
		tyrelarge= null;
		fire= null;
		
		arrow2=null;
		System.gc();
	}
	
	/**
	 * Runs when the canvas is shown: re-enables updates, restarts the clock baseline at now so
	 * time spent hidden is not counted, re-arms the name form and unpauses. The thread is created
	 * on the first call; later calls notify it out of its wait.
	 */
	public void showNotify()
	{
		this.setFullScreenMode(true);
		midlet.mainmenu.nullImages();
		midlet.form.nullImage();
		threadflag = true;
		time1 = System.currentTimeMillis();
		getTime();
		okFlag = true;
		param.ispaused = false;
		if (myThread == null) 
		{
			myThread = new Thread(this);
			myThread.start();
		}
		else
		{
			
			try
			{
				
				synchronized(this)
				{
					notify();
				}
			}
			catch (Exception e){}
		}
		
	}
	
	
	/**
	 * One tick of level 1. Mtime counts ticks down while no message shows, and time = Mtime/15 is
	 * the value level1paint prints as time/60 and time%60; Mtime 1815 gives 121, shown as Time
	 * 2:1.
	 */
	public void level1()
	{
		
		if (!param.msgFlag && param.Mtime > 0) 
			param.Mtime--;
		time = param.Mtime / 15; 
		// Whenever Mtime is a multiple of 100 and the target is not hit, the target jumps to a
		// random spot inside the pointer limits, so it moves once per 100 ticks.
		if (param.Mtime % 100 == 0 && !param.blood1flag)
		{
			param.chakraX1 = random.next(param.pointerLeftLimit,  param.pointerRightLimit);
			param.chakraY1 = random.next(param.pointerTopLimit,  param.pointerBottomLimit);
		}
		
		// The pointer point, offset 5 pixels, lying inside the target box turns on the blinking
		// crosshair that level1paint draws.
		if (detection(param.chakraX1,param.chakraY1,chakra1.getWidth(),chakra1.getHeight(),param.pointerX + 5,param.pointerY + 5))
		{
			zoomblinkflag = true;
		}
		else
			zoomblinkflag = false;
		
		// Ten hits of 100 make 1000; the level then completes after 21 more ticks, giving the last
		// hit's result time to show.
		if (param.hitcount == 1000)
		{
			endcounter++;
			if (endcounter > 20)
			{
			param.levelCompleteFlag = true;
			checkLCG();
			}
		}

		else if (param.Mtime == 0)
		{
		
			param.gameOverFlag = true;
			checkLCG();
		}
		
		// fireFlag phase: playerno1 counts up to 7 and is then set back to 3, so from 3 the pose
		// holds for four ticks before the bullet starts.
		if (param.fireFlag)
		{
			param.counter++;

			param.playerno1++;
			if (param.playerno1 >= 7) {
				
				param.playerNo = 1;
				param.playerno1 = 3;
				param.fireFlag = false;
				
				param.counter = 0;
				param.arrowRunFlag = true;
			}
		}
		else if (param.arrowRunFlag)
		{
			
			
				// The bullet rises powerValue (22) pixels per tick. When it reaches pointerY it
				// stops at pointerY+5, and checkColideFlag makes run() call check() on its next
				// pass.
				param.arrowY -= param.powerValue;
			fireflag=false;
			if (param.arrowY <= param.pointerY)
			{
				param.arrowRunFlag = false;
				param.arrowY = param.pointerY + 5;
				param.checkColideFlag = true;
			}
		}
		
		
	}

	/**
	 * One tick of levels 3 and 5 while no result shows: spawn an enemy if one is requested, move
	 * the pointer and test whether it covers the enemy. Once a result flag is set, counter rises
	 * here and again in checkLCG, so at least two per tick.
	 */
	public void level3()
	{
		if (!param.gameOverFlag && !param.levelCompleteFlag)
		{
			if (generateEnemyFlag[0] && !enemyBornFlag[0])
			{
				if (totalEnemyNo > 0)
				{
					// A random gate 0 to 4 picks the start point from the table for the current
					// level; the same gate number later selects the walk limits and the cover
					// image.
					gateNo[0] = randomNo();
					// start position of the enemy for the chosen gate
					if (param.level == 3)
					{
						switch (gateNo[0]) {
						case 0:
							enemyX[0] = 206;
							enemyY[0] = 201;
							break;
						case 1:
							enemyX[0] = -10;
							enemyY[0] = 171;
							break;
						case 2:
							enemyX[0] = 141;
							enemyY[0] = 100;
							break;
						case 3:
							enemyX[0] = 315;
							enemyY[0] = 161;
							break;
						case 4:
							enemyX[0] = 346;
							enemyY[0] = 233;
							break;
						}
					}
					else
					{
						switch (gateNo[0]) {
						case 0:
							enemyX[0] = 192;
							enemyY[0] = 222;
							break;
						case 1:
							enemyX[0] = -10;
							enemyY[0] = 215;
							break;
						case 2:
							enemyX[0] = 24;
							enemyY[0] = 185;
							break;
						case 3:
							enemyX[0] = 279;
							enemyY[0] = 191;
							break;
						case 4:
							enemyX[0] = 344;
							enemyY[0] = 218;
							break;
						}
					}
				}
				// The birth time starts the firing delay measured in drawEnemy (3 s) and
				// drawEnemyLevel5 (2 s).
				enemyBornFlag[0] = true;
				enemyBornTime[0] = System.currentTimeMillis();
				generateEnemyFlag[0] = false;
			}
			// The pointer moves 12 pixels per tick; left and top are clamped at 0, the right move
			// stops at width minus one pointer frame (a third of the strip), and the down move
			// stops at width/2 plus two pointer heights.
			if (rightKeyPressedFlag && param.pointerX < width - pointerImage.getWidth() / 3)
			{
				param.pointerX += 12;
			}
			if (leftKeyPressedFlag && param.pointerX > 0)
			{
				param.pointerX -= 12;
				if (param.pointerX < 0)
					param.pointerX = 0;
			}
			if (upKeyPressedFlag && param.pointerY > 0)
			{
				param.pointerY -= 12;
				if (param.pointerY < 0)
					param.pointerY = 0;
			}
			if (downKeyPressedFlag && param.pointerY < width / 2 + 2 * pointerImage.getHeight())
			{
				param.pointerY += 12;
			}
			// Hit test: the enemy's anchor point must fall inside one pointer frame placed at
			// pointerX, pointerY.
			boolean aimedAtEnemy = detection(param.pointerX, param.pointerY, pointerImage.getWidth() / 3, pointerImage.getHeight(),
					enemyX[0], enemyY[0]);
			if (aimedAtEnemy)
			{
				// blinkCount cycles 0,1,2 while aimed and chooses the pointer frame; off target it
				// resets to 0.
				if (blinkCount < 2)
					blinkCount++;
				else
					blinkCount = 0;
				// A shot in flight while aimed scores: level 3 kills at once through
				// enemyDied_INIT unless the death animation already runs, while level 5 only marks
				// the enemy as hit, and its points come in playerLifeLost_INIT when it leaves.
				if (param.arrowRunFlag)
				{
					if (param.level == 3)
					{
						if (!enemyDiedAnimation[0])
							enemyDied_INIT();
					}
					else
					{
						enemyDontFireFlag = true;
					}
				}
			}
			else
			{
				blinkCount = 0;
			}
			// The pose follows the pointer's screen third, as set in setPlayerDirection.
			setPlayerDirection();
		}
		if (param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag)
		{
			param.counter++;
			checkLCG();
		}
	}

	/**
	 * One-slot static arrays hold the single enemy of levels 3 and 5; being static they are shared
	 * by all instances of this class, and clearPlayedDataOnLCG and initRms write them directly.
	 */
	static long enemyBornTime[]={0};
	static boolean enemyBornFlag[]={false};
	static int gateNo[]={0};
	/**
	 * Set when a new enemy should spawn; level3() consumes it, and drawEnemyDiedAnimation,
	 * playerLifeLost_INIT in level 5 and clearPlayedDataOnLCG set it.
	 */
	static boolean generateEnemyFlag[]={false};
	/**
	 * Frames of the firing pose shown so far; reaching 1 is when the player is hurt.
	 */
	static int enemyFireBlinkCount[]={0};
	static int enemyX[] = { 0 };
	static int enemyY[]= { 0 };
	/**
	 * Set when the enemy begins firing; it blocks a kill in checkFiringResult and a second start
	 * of firing in the draw methods.
	 */
	static boolean enemyArrowRunFlag[]={false};
	static boolean enemyDiedAnimation[]={false};
	/**
	 * True during the firing and retreat phase, drawn by reverseEnemy or reverseEnemyLevel5
	 * instead of the approach.
	 */
	boolean reverEnemyAnimationFlag[]={false};
	boolean enemyReachedFlag[]={false};
	
	private static int enemyDiedAnimationCount[]={0};
	/**
	 * One-frame request for the red hurt flash in level3paint.
	 */
	boolean hurtPlayerFlag[]={false};
	Random random1 = new Random();
	
	static int tempCounter = 0; 
	/**
	 * Enemies left: starts at 25, one less per kill; reaching 0 ends level 3 or 5.
	 */
	static int totalEnemyNo  =25;
	
	/**
	 * Frame counter of the player's firing animation, 0 to 5; the paint methods use it as the
	 * sprite column.
	 */
	static int playerFireCount;
	private Image enemyDiedAnimationImage;
	/**
	 * Positions of the level 3 cover images drawn over enemies at gates 4, 3, 2 and 0.
	 */
	int truckImageY=240;
	int containerImageY=140;
	int buildingImageX=132;
	int buildingImageY=84;
	int container2ImageX=177;
	int container2ImageY=187;
	Image enemyGenerateImage;
	Image buildingImage;
	/**
	 * Lives at the start of levels 3 and 5; playerLifeLost_INIT takes one for each enemy attack
	 * that was not stopped.
	 */
	static int playerLifeCounter = 5;
	static int enemyGenerateImageNo = 0;
	static int enemyImageNo = 0;
	static long playerFiredTime,gateNo0FiredTime,gateNo1FiredTime,gateNo2FiredTime,gateNo3FiredTime ,gateNo4FiredTime;
	/**
	 * Counts a kill when the pose faces the enemy's gate: gate 0 needs the middle pose 1, gates 1
	 * and 2 the left pose 0, gates 3 and 4 the right pose 2; a shot must be running and the enemy
	 * must not have fired yet.
	 */
	public void checkFiringResult()
	{
		try
		{
			if (!enemyDiedAnimation[0]) {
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
			}
		}
		catch(Exception e){}
	}
	/**
	 * Level 3 firing phase. For the first two calls, at counts 0 and 1, the fire pose is drawn,
	 * and the first sets the red flash; from the third call the enemy is drawn standing and
	 * playerLifeLost_INIT ends the attack, restarting its 3-second timer because the enemy stays
	 * at its gate.
	 */
	public void reverseEnemy(Graphics g)
	{
		
		if (enemyFireBlinkCount[0] <= 1) {
			// The strip holds two frames; drawing at x minus a quarter of the strip width centres
			// one half-width frame on enemyX.
			cropImage(g, enemyFireImage, enemyFireImage.getWidth() / 2,
					enemyFireImage.getHeight(), enemyX[0]
							- enemyFireImage.getWidth() / 4, enemyY[0]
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
	 * Level 5 firing and retreat. If the enemy was hit (enemyDontFireFlag), the fire pose and red
	 * flash are skipped. Afterwards the enemy walks back 5 pixels per frame the way it came, drawn
	 * as death frame 0 when hit and behind the cover box for gates 0, 2 and 3, and
	 * playerLifeLost_INIT runs once it passes its gate's limit.
	 */
	public void reverseEnemyLevel5(Graphics g)
	{
		if (enemyFireBlinkCount[0] <= 1) {
			if(!enemyDontFireFlag)
				{cropImage(g, enemyFireImage, enemyFireImage.getWidth() / 2,
					enemyFireImage.getHeight(), enemyX[0]
					-enemyFireImage.getWidth() / 4, enemyY[0]- enemyFireImage.getHeight() / 2, 0, false);
				}
			enemyFireBlinkCount[0]++;
			if (enemyFireBlinkCount[0] == 1 && !enemyDontFireFlag)
				hurtPlayerFlag[0] = true;
		} else {

			switch (gateNo[0]) {
			case 0:
				// Gate 0 stops its approach at 187, so going back down while at most 224 takes
				// eight frames, ending at 227.
				if (enemyY[0] <= 224) {
					enemyY[0] = enemyY[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDontFireFlag)
					cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage
									.getHeight(), enemyX[0]- enemyGenerateImage.getWidth() / 4, 
									enemyY[0]- enemyGenerateImage.getHeight() / 2,
									enemyGenerateImageNo, false);
					else 
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
								0, false);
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
					if (!enemyDontFireFlag)
					cropImage(g, enemyGenerateImage, enemyGenerateImage
							.getWidth() / 2, enemyGenerateImage.getHeight(),
							enemyX[0] - enemyGenerateImage.getWidth() / 4,
							enemyY[0] - enemyGenerateImage.getHeight() / 2,
							enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
								0, false);
					
				} else {
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 2:
				if (enemyX[0] >= 27) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					
					if (!enemyDontFireFlag)
					cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2,enemyGenerateImage1
									.getHeight(), enemyX[0] - enemyGenerateImage1.getWidth() / 4,
									enemyY[0] - enemyGenerateImage1.getHeight() / 2,
									enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
								0, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
				} else {
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 3:
				if (enemyX[0] <= 277) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDontFireFlag)
					cropImage(g, enemyGenerateImage, enemyGenerateImage
							.getWidth() / 2, enemyGenerateImage.getHeight(),
							enemyX[0] - enemyGenerateImage.getWidth() / 4,
							enemyY[0] - enemyGenerateImage.getHeight() / 2,
							enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
								0, false);
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
				} else {
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			case 4:
				if (enemyX[0] <= 350) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDontFireFlag)
					cropImage(g, enemyGenerateImage, enemyGenerateImage
							.getWidth() / 2, enemyGenerateImage.getHeight(),
							enemyX[0] - enemyGenerateImage.getWidth() / 4,
							enemyY[0] - enemyGenerateImage.getHeight() / 2,
							enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0] - enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
								0, false);
				} else {
					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0] = false;
				}
				break;
			
			}
		}
	}
	/**
	 * Level 3 approach: walks the enemy 5 pixels per frame from its gate's start until it passes a
	 * limit, then shows frame 1 and, 3 seconds after birth, starts the firing phase. Cover images,
	 * for gates other than 1, are drawn after the enemy so it appears behind them.
	 */
	public void drawEnemy(Graphics g) {
		
		if (!reverEnemyAnimationFlag[0]) {
			switch (gateNo[0]) {
			case 0:
				
				// Gate 0 starts at 206 and moves while at most 230, so it stops at 231 after five
				// frames.
				if (enemyX[0] <= 230) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(container2Image, container2ImageX,container2ImageY, Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					
					if (!enemyDiedAnimation[0]
							&& !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(), 
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(container2Image, container2ImageX,container2ImageY, Graphics.TOP | Graphics.LEFT);
					// Whole seconds since birth; at 3 or more, firing starts once and
					// reverEnemyAnimationFlag hands drawing over to reverseEnemy.
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3 && 
							!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {				
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 1:
				// Gate 1 enters from -10 while at most 12, stopping at 15 after five frames.
				if (enemyX[0] <= 12) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, 
								 enemyGenerateImage.getHeight(),
								 enemyX[0] - enemyGenerateImage.getWidth() / 4,
								 enemyY[0] - enemyGenerateImage.getHeight() / 2,
								 enemyGenerateImageNo, false);

				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2,
								 enemyGenerateImage.getHeight(),
								 enemyX[0] - enemyGenerateImage.getWidth() / 4,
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
				// Gate 2 starts at 141 and moves left while at least 121, stopping at 116 after
				// five frames.
				if (enemyX[0] >= 121) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2,
								 enemyGenerateImage1.getHeight(),
								 enemyX[0] - enemyGenerateImage1.getWidth() / 4,
								 enemyY[0] - enemyGenerateImage1.getHeight() / 2,
								 enemyGenerateImageNo, false);
					g.drawImage(buildingImage, buildingImageX, buildingImageY,
							Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2,
								 enemyGenerateImage1.getHeight(),
								 enemyX[0] - enemyGenerateImage1.getWidth() / 4,
								 enemyY[0] - enemyGenerateImage1.getHeight() / 2,
								 enemyGenerateImageNo, false);
					g.drawImage(buildingImage, buildingImageX, buildingImageY,
							Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3	&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 3:
				// Gate 3 starts at 315 and moves left while at least 284, stopping at 280 after
				// seven frames.
				if (enemyX[0] >= 284) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(containerImage, width - containerImage.getWidth(), containerImageY, Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(containerImage, width - containerImage.getWidth(), containerImageY, Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 4:
				// Gate 4 starts at 346 and moves left while at least 299, stopping at 296 after
				// ten frames.
				if (enemyX[0] >= 299) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(truckImage, width - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(truckImage, width - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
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
	 * Level 5 cover box positions; the boxes are drawn over enemies at gates 0, 2 and 3.
	 */
	int centerBoxX=186;
	int centerBoxY=217;
	int leftBoxX=16;
	int leftBoxY=172;
	int rightBoxX=258;
	int rightBoxY=183;
	Image sniper,blood,tyrelarge,fire;
	boolean tyreflag3;
	int bloodX1,bloodX2,bloodX3;
	int bloodY1,bloodY2,bloodY3;
	int windowwidth1,windowwidth2,windowheight1,windowheight2;
	int sniperX,sniperY; 
	int fireX,fireY;
	int  tyreX1,tyreX2,tyreY;
	int time;
	boolean fireflag;
	int chakra4X1,chakra4Y1;
	int chakra4X2,chakra4Y2;
	int chakra4X3,chakra4Y3;
	Image chakra3;
	/**
	 * Pointer vertical limits for level 4: level4 copies the first pair into param when sniperflag
	 * is set and the second pair otherwise.
	 */
	int BottomLimitsniperT,TopLimitsniperT,BottomLimitsniperF,TopLimitsniperF;
	/**
	 * Level 5 approach, like drawEnemy but with its own limits, a 2-second firing delay and the
	 * death frame shown once the enemy has been hit.
	 */
	public void drawEnemyLevel5(Graphics g) {
		
		if (!reverEnemyAnimationFlag[0]) {
			switch (gateNo[0]) {
			case 0:
				
				// Gate 0 starts at 222 and rises 5 per frame while at least 190, stopping at 187
				// after seven frames.
				if (enemyY[0] >= 190) {
					enemyY[0] = enemyY[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(centerImage, centerBoxX,centerBoxY, Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(), 
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
								0, false);
					g.drawImage(centerImage, centerBoxX,centerBoxY, Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2 && 
							!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {				
							enemyArrowRunFlag[0] = true;
							reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 1:
				// Gate 1 enters from -10 while at most 15, stopping at 20 after six frames.
				if (enemyX[0] <= 15) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, 
								 enemyGenerateImage.getHeight(),
								 enemyX[0] - enemyGenerateImage.getWidth() / 4,
								 enemyY[0] - enemyGenerateImage.getHeight() / 2,
								 enemyGenerateImageNo, false);

				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
						cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2,
								 enemyGenerateImage.getHeight(),
								 enemyX[0] - enemyGenerateImage.getWidth() / 4,
								 enemyY[0] - enemyGenerateImage.getHeight() / 2,
								 enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
								0, false);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2
							&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 2:
				// Gate 2 starts at 24 and moves right while at most 45, stopping at 49 after five
				// frames.
				if (enemyX[0] <= 45) {
					enemyX[0] = enemyX[0] + 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2,
								 enemyGenerateImage1.getHeight(),
								 enemyX[0] - enemyGenerateImage1.getWidth() / 4,
								 enemyY[0] - enemyGenerateImage1.getHeight() / 2,
								 enemyGenerateImageNo, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY,
							Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
						cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2,
								 enemyGenerateImage1.getHeight(),
								 enemyX[0] - enemyGenerateImage1.getWidth() / 4,
								 enemyY[0] - enemyGenerateImage1.getHeight() / 2,
								 enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
								0, false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
					if ((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2	&& !enemyDiedAnimation[0]
							&& !enemyArrowRunFlag[0]) {
						enemyArrowRunFlag[0] = true;
						reverEnemyAnimationFlag[0] = true;
					}
				}
				break;
			case 3:
				// Gate 3 starts at 279 and moves left while at least 256, stopping at 254 after
				// five frames.
				if (enemyX[0] >= 256) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
								0, false);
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
				// Gate 4 starts at 344 and moves left while at least 328, stopping at 324 after
				// four frames.
				if (enemyX[0] >= 328) {
					enemyX[0] = enemyX[0] - 5;
					enemyGenerateImageNo = 0;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0])
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
				} else {
					enemyGenerateImageNo = 1;
					enemyReachedFlag[0] = true;
					if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]
							&& !reverEnemyAnimationFlag[0] && !enemyDontFireFlag)
						cropImage(g, enemyGenerateImage, enemyGenerateImage
								.getWidth() / 2, enemyGenerateImage.getHeight(),
								enemyX[0] - enemyGenerateImage.getWidth() / 4,
								enemyY[0] - enemyGenerateImage.getHeight() / 2,
								enemyGenerateImageNo, false);
					else
						cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage.getWidth() / 6, enemyDiedAnimationImage
								.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
								enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
								0, false);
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
	 * Maps death-animation ticks 0 to 9 to strip frames 0,0,0,1,2,3,4,5,5,5, holding the first and
	 * last frames three ticks each; other inputs give 0.
	 */
	private int seqNo(int no) {
		int num = 0;
		switch (no) 
		{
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
	 * Plays the death strip over ten calls, then on the eleventh asks for a new enemy and clears
	 * the dying and born flags. Gate 2 uses its own death strip.
	 */
	private void drawEnemyDiedAnimation(Graphics g) {
		if (enemyDiedAnimationCount[0] <= 9) {
			
			int no = seqNo(enemyDiedAnimationCount[0]);
			
			if (gateNo[0] != 2) {
				cropImage(g, enemyDiedAnimationImage, enemyDiedAnimationImage
						.getWidth() / 6, enemyDiedAnimationImage
						.getHeight(), enemyX[0]- enemyDiedAnimationImage.getWidth() / 12, 
						enemyY[0]- enemyDiedAnimationImage.getHeight() / 2,
						no, false);
			} else {
				cropImage(g, enemyDiedAnimationImage1,
						enemyDiedAnimationImage1.getWidth() / 6,
						enemyDiedAnimationImage1.getHeight(),
						enemyX[0]- enemyDiedAnimationImage1.getWidth() / 12, 
						enemyY[0]- enemyDiedAnimationImage1.getHeight() / 2,
						no, false);
			}
			enemyDiedAnimationCount[0] += +1;
		} else {
			generateEnemyFlag[0] = true;
			enemyDiedAnimation[0] = false;
			enemyDiedAnimationCount[0] = 0;
			enemyBornFlag[0] = false;
		}
	}
	/**
	 * Ends one enemy attack. In level 3 the same enemy stays and its timer restarts, so it fires
	 * again three seconds later. In level 5 a new enemy always spawns. If the old one had been
	 * hit, that counts as a kill: +100 and one enemy fewer, and congratulation once the count
	 * reaches 0.
	 */
	private void playerLifeLost_INIT() {
		
		
		enemyArrowRunFlag[0] = false;
		if (param.level == 3) {
			enemyBornTime[0] = System.currentTimeMillis(); 
		}else
		{
			generateEnemyFlag[0]=true;
		
			enemyBornTime[0] = 0; 
			enemyBornFlag[0] = false;
			if (enemyDontFireFlag){
				param.maxscore+=100;
				totalEnemyNo--;
				if (totalEnemyNo == 0) {
					param.contragtulationFlag = true;
				}
			}
		}
		tempCounter = 0;
			  
		// Game over is set when this runs with the counter already at 0 and the enemy was not
		// hit, and a life is taken only when the enemy was not hit. Starting from 5 lives, the sixth attack that was not
		// stopped ends the game.
		if (playerLifeCounter <= 0 && !enemyDontFireFlag) {
			param.gameOverFlag = true;
		} else {
			if(!enemyDontFireFlag)
			playerLifeCounter--;
		}
	
		// Cleared last because both the score step and the life step above read enemyDontFireFlag.
		enemyFireBlinkCount[0] = 0;
		enemyReachedFlag[0] = false;
		enemyDontFireFlag=false;
	}
	/**
	 * A kill: one enemy fewer and +100. At zero, level 3 completes while other levels
	 * congratulate; only level 3 starts the death animation here.
	 */
	private void enemyDied_INIT() {
		
			totalEnemyNo--;
			param.maxscore+=100;
		if (totalEnemyNo == 0) {
			if (param.level == 3) 
			{
				param.levelCompleteFlag = true;
			}
			else
			{
				param.contragtulationFlag = true;
			}
		}
		if (param.level == 3)
		{
			enemyDiedAnimation[0] = true;	
		}
		enemyReachedFlag[0] = false;
	}
	/**
	 * Restores the level 3 and 5 enemy state to its start values; generateEnemyFlag true makes
	 * level3() spawn an enemy on its first tick. checkLCG calls this when a result screen ends.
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
	 * One tick of level 4: set pointer limits for the sniper mode, count Mtime down, check the
	 * end, drive three cars from right to left and run the shot as in level1.
	 */
	public void level4()
	{	
	
			if (param.sniperflag)
			{
				param.pointerBottomLimit = BottomLimitsniperT;
				param.pointerTopLimit = TopLimitsniperT;
			}
			else
			{
				param.pointerBottomLimit = BottomLimitsniperF;
				param.pointerTopLimit = TopLimitsniperF;
			}
			

		if (!param.msgFlag && param.Mtime > 0)param.Mtime--;
		time = param.Mtime / 15; 
		
		// A hit on the first car leaves sniper view, undoing the same 30 and 5 pixel shift the
		// soft key applies.
		if(param.blood1flag && param.sniperflag)
		{
			param.sniperflag=false;
			param.chakraX1+=30;
			param.chakraY1+=5;
		}
		
		
		
		
		// Three hits of 100 make 300; the level completes after 41 more ticks.
		if (param.hitcount == 300)
		{
			endcounter++;
			if (endcounter > 40)
			{
				param.levelCompleteFlag = true;
				checkLCG();
				// If checkLCG already moved on and cleared levelCompleteFlag, doneFlag stops the
				// car movement below.
				if (!param.levelCompleteFlag)
					param.doneFlag = true;
			}
		}

		else if (param.Mtime == 0)
		{
		
			param.gameOverFlag = true;
			checkLCG();
		}
		
		if (!param.doneFlag) {
			

			// Each car moves left 6 pixels per tick until it is fully off the left edge, then is
			// put back right of the screen at width plus half its width; a 352-pixel screen and an
			// 80-pixel car give 392. A car whose blood flag is set is not put back, so while that
			// flag stays set it leaves on the left and does not return.
			if (param.chakraX1 > -chakra1.getWidth() && !param.targetReverseFlag1)
				param.chakraX1 -= 6;
			else if (!param.targetReverseFlag1)
				param.targetReverseFlag1 = true;
			if (param.chakraX1 < targetRightLimit && param.targetReverseFlag1) {
				param.carstopcount1 = 0;
				if (!param.blood1flag)
					param.chakraX1 = width + (chakra1.getWidth() / 2);
				param.targetReverseFlag1 = false;
			}
			
			if (param.chakraX2 > -chakra2.getWidth() && !param.targetReverseFlag2)
				param.chakraX2 -= 6;
			else if (!param.targetReverseFlag2)
				param.targetReverseFlag2 = true;
			if (param.chakraX2 < targetRightLimit && param.targetReverseFlag2) {
				param.carstopcount2 = 0;
				if (!param.blood2flag)
					param.chakraX2 = width + (chakra2.getWidth() / 2);
				param.targetReverseFlag2 = false;
			}

			
			// Toggled every tick so level4paint draws the tyres on alternate frames.
			tyreflag3=!tyreflag3;
			if (param.chakraX3 > -chakra3.getWidth() && !param.targetReverseFlag3)
				param.chakraX3 -= 6;
			else if (!param.targetReverseFlag3)
				param.targetReverseFlag3 = true;
			if (param.chakraX3 < targetRightLimit && param.targetReverseFlag3) {
				param.carstopcount3 = 0;
				if (!param.blood3flag)
					param.chakraX3 = width + (chakra3.getWidth() / 2);
				param.targetReverseFlag3 = false;
			}
		}
		
		
		if (param.fireFlag)
		{
			param.counter++;

			param.playerno1++;
			if (param.playerno1 >= 7) {
				
				
				param.playerNo = 1;
				param.playerno1 = 3;
				param.fireFlag = false;
				
				param.counter = 0;
				param.arrowRunFlag = true;
			}
		}
		else if (param.arrowRunFlag)
		{
			
			
				param.arrowY -= param.powerValue;
			fireflag=false;
			if (param.arrowY <= param.pointerY)
			{
				param.arrowRunFlag = false;
				param.arrowY = param.pointerY + 5;
				param.checkColideFlag = true;
			}
		}
	}
	
	/**
	 * Minimum score per level, indexed by level number; level 3 needs 6000 and levels 4 and 5 need
	 * 7000.
	 */
	int levelScore[] = {0, 3000, 3000, 6000, 7000, 7000};
	/**
	 * Decides and then holds the end of a level. With no result set yet, the score against
	 * levelScore chooses game over (accuracy down, not below 0), level complete below level 5
	 * (accuracy up, at most 10), or congratulation at level 5; each locks keys and stops the
	 * clock. While a result shows, counter rises once per call, and past 60 the enemy state is
	 * cleared: a completed level loads the next one with its message, and game over or
	 * congratulation calls endGame.
	 */
	public void checkLCG()
	{
	
		if (!param.gameOverFlag && !param.contragtulationFlag && 
				!param.levelCompleteFlag)
		{
			
			// At level 4 with maxscore 6500 the threshold is 7000, so this gives game over.
			if (param.maxscore < levelScore[param.level])
			{
				param.gameOverFlag = true;
				if (param.accuracyValue[param.playerIndex] > 0)
					param.accuracyValue[param.playerIndex]--;
				param.timeFlag = false;
				param.keylockFlag = true;
			}
			else if (param.maxscore >= levelScore[param.level] && param.level < 5)
			{
				param.levelCompleteFlag = true;
				if (param.accuracyValue[param.playerIndex] < 10)
					param.accuracyValue[param.playerIndex]++;
				param.timeFlag = false;
				param.keylockFlag = true;
			}
			else if (param.maxscore >= levelScore[param.level] && param.level == 5)
			{
				param.contragtulationFlag = true;
				if (param.accuracyValue[param.playerIndex] < 10)
					param.accuracyValue[param.playerIndex]++;
				param.timeFlag = false;
				param.keylockFlag = true;
			}
		}
		if (param.gameOverFlag || param.levelCompleteFlag||param.contragtulationFlag)
			param.counter++;
		if (param.counter > 60)
		{
			clearPlayedDataOnLCG();
			param.counter = 0;
			param.thirdLevelFlag = false;
			if (!param.contragtulationFlag && !param.gameOverFlag)
			{
				if (param.levelCompleteFlag)
				{
					param.levelCompleteFlag = false;
					param.level++;
					// Level 2 is skipped: completing level 1 leads straight to level 3.
					if(param.level == 2){
						param.level = 3;
					}
					initFlag();
					levelSetting();
					param.keylockFlag = true;
					// Old images are released before the new level's are loaded, so both sets are
					// not held at once.
					nullImages();
					createImage();
					param.msgFlag = true;
				}
				
			}
			else
			{
				endGame();
			}
		}
	}
	
	/**
	 * targetRightLimit is the x below which a car that has left on the left is put back on the
	 * right in level4.
	 */
	int targetLeftLimit = 80;
	int targetRightLimit = 142;
	int targetBottomLimit = 105;
	int targetTopLimit = 70;
	byte totalPower;
	boolean scoreflag = false;
	int counterValue;
	/**
	 * Game thread. The inner loop runs while unpaused: when visible and no message shows, it plays
	 * the state's sound, scores a landed shot, runs the level tick, resets after a shot result,
	 * checks the end and drives the clock, then waits speed ms and repaints. While hidden it waits
	 * for showNotify. When paused with saving set, it runs the save step once and waits.
	 */
	public void run() 
	{
		
try{
		while(Thread.currentThread() == myThread)
		{
			
			
			while(!param.ispaused)
			{
				
				if (threadflag)
				{
					if (!param.msgFlag)
					{
					if (param.gameOverFlag)
						midlet.playSound(3);
					else if (param.levelCompleteFlag)
						midlet.playSound(2);
					else if (param.contragtulationFlag)
						midlet.playSound(4);
					else
						midlet.playSound(5);
					// check() runs before the level tick so the hit is scored at the bullet's
					// final position.
					if (param.checkColideFlag)
					{
						check();
						param.checkColideFlag = false;
					}
					
					if (param.level == 1)
					{
					 
						level1();
					}
					
					else if (param.level == 3||param.level == 5 )
					{
						
						level3();
					}
					else if (param.level == 4)
					{
						if(chakra1!=null)
							level4();
						}
									
					
					// The paint methods set screenWaitFlag more than ten frames after a shot
					// result; clearing the flags here, keylockFlag included, allows the next shot,
					// and level 1 gets a fresh target.
					if (param.screenWaitFlag)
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
						if (param.level == 1)
						{
							param.chakraX1 = random.next(param.pointerLeftLimit,  param.pointerRightLimit);
							param.chakraY1 = random.next(param.pointerTopLimit,  param.pointerBottomLimit);
							param.blood1flag=false;
							crackcount=-1;
						}
					}
					// timeFlag is false once checkLCG decides a result or the clock runs out, so
					// from then on checkLCG runs every pass to decide or count down the result
					// screen.
					if (!param.timeFlag)
					checkLCG();
					time2 = System.currentTimeMillis();
				
					diff = time2 - time1;
					// The clock runs in levels 1 and 4 while no shot result is showing, and in
					// levels 3 and 5 while waterFlag is clear.
					if (diff >= 1 && param.timeFlag && 
							(!param.doneFlag && !param.lossFlag && param.level != 3 && param.level != 5 
							|| !param.waterFlag && (param.level == 3 || param.level == 5)))
					{
					
						// time[2] drops by diff/9, so a diff of 45 takes 5; at or below 80 it
						// borrows one from time[1] and refills to 99, and time[1] refills to 60
						// from time[0] when it reaches 0. With 0 in both top fields the clock
						// stops and timeFlag goes false.
						param.time[2] -= diff / 9;
				
						if (param.time[2] <= 80)
						{
							param.time[1]--;
							if (param.time[1] <= 0 && param.time[0] > 0)
							{
								param.time[0]--;
								param.time[1] = 60;
							}
							param.time[2] = 99;
						}
						if(param.time[0] == 0 && param.time[1] == 0)
						{
							param.time[2] = 0;
							param.timeFlag = false;
						}
						time1 += diff;
						getTime();
					
						if (param.birdX < 260)
							param.birdX += 4;
						else
							param.birdX = -40;
						// powerNo climbs to totalPower and falls back to 1, reversing at each end.
						if (param.powerNo < totalPower && !param.reverseFlag)
							param.powerNo++;
						else
							param.reverseFlag = true;
						if (param.powerNo > 1 && param.reverseFlag) 
							param.powerNo--;
						else
							param.reverseFlag = false;
						
						// The bird frame cycles 0,1,2.
						param.birdNo++;

						if (param.birdNo >= 3) 
						{
							param.birdNo = 0;
						}
					
					
					}
					if (upKeyFlag)
					{
						if (!param.arrowRunFlag && param.level != 3 && param.level != 5 )
						{
							param.pointerY -= 6;
							
							if (param.pointerY < param.pointerTopLimit)
								param.pointerY += 3;
						}
					}
					else if (downKeyFlag)
					{
						if (!param.arrowRunFlag && param.level != 3 && param.level != 5)
						{
							param.pointerY += 6;
							
							if (param.pointerY > param.pointerBottomLimit)
								param.pointerY -= 3;
						}
					}
					else if (leftKeyFlag)
					{
						// Levels 1 and 4 only: pointer, player and bullet move together by 6
						// pixels so the shot stays lined up, and the move is undone if the pointer
						// leaves its horizontal limits.
						if (!param.arrowRunFlag && param.level != 3 && param.level != 5  &&(param.level != 3&& param.level != 5))
						{
							param.pointerX -= 6;
							param.playerX -= 6;
							param.arrowX -= 6;
							
							
							if (param.pointerX < param.pointerLeftLimit)
							{
								
								param.pointerX += 6;
								param.playerX += 6;
								param.arrowX  += 6;
							}
						}
					}
					else if (rightKeyFlag)
					{
					
						if (!param.arrowRunFlag &&
								(param.level != 3 && param.level != 5) &&(param.level != 3&& param.level != 5))
						{
							param.pointerX += 6;
							param.playerX += 6;
							param.arrowX += 6;
							
							
							
							if (param.pointerX > param.pointerRightLimit)
							{
								
								param.pointerX -= 6;
								param.playerX -= 6;
								param.arrowX -= 6;
								
							}
						}
					}
					}
					try
					{
						
						
						// wait releases the monitor, so the notify in showNotify can cut the pause
						// short.
						synchronized(this)
						{
							
							this.wait(speed);
						
							
						}
					}
					catch (Exception e){}
					
					repaint();
					
				}
				else
				{
				
					try
					{
					
						// Hidden: sleep until showNotify notifies.
						synchronized(this)
						{
						
							this.wait();
							
						}
					}
					catch (Exception e){}
				
				}
			}
			// Save step after a pause. At game over or congratulation with maxscore above the
			// fifth high score, the name form is shown and commandAction later resumes the midlet;
			// a paused running game calls saveParamsToDB; in the remaining cases the midlet is
			// resumed here.
			if (saving)
			{
				
								
				
						
				scoreflag = false;
				param.keylockFlag = false;
				if (param.gameOverFlag || param.contragtulationFlag) 
				{
					
					if (param.maxscore > param.highScores[4])
					{
						midlet.display.setCurrent(form1);
						scoreflag = true;
					}
				}
					
				else
					param.saveParamsToDB();
				if (!scoreflag)
					midlet.resumeMidlet();
				saving = false;
				try
				{
					synchronized(this)
					{
						// Waits until showNotify notifies again.
						this.wait();
					}
				}
				catch (Exception e){}
			}
		}
}
catch (Exception e)
{
	e.printStackTrace();
}
	}
	public byte[] timeArr = new byte[6];
	Image dataform;
	/**
	 * Splits the three clock fields into two decimal digits each in timeArr: 45 gives 4,5 and 7
	 * gives 0,7.
	 */
	public void getTime()
	{
		if (param.time[0] < 10)
		{
			timeArr[0] = 0;
			timeArr[1] = param.time[0];
		}
		else
		{
			timeArr[0] = (byte)(param.time[0] / 10);
			timeArr[1] = (byte)(param.time[0] % 10);
		}
		if (param.time[1] < 10)
		{
			timeArr[2] = 0;
			timeArr[3] = param.time[1];
		}
		else
		{
			timeArr[2] = (byte)(param.time[1] / 10);
			timeArr[3] = (byte)(param.time[1] % 10);
		}
		if (param.time[2] < 10)
		{
			timeArr[4] = 0;
			timeArr[5] = param.time[2];
		}
		else
		{
			timeArr[4] = (byte)(param.time[2] / 10);
			timeArr[5] = (byte)(param.time[2] % 10);
		}
	}
	
	/**
	 * Scores the shot that has just landed at arrowX+3, arrowY; param.score ends as the points
	 * this shot gained. Level 1 tests the target box, level 4 tests the window box of each car not
	 * yet hit, so one shot can hit more than one car. With no hit and doneFlag still clear,
	 * lossFlag shows Missed.
	 */
	public void check()
	{
	
		param.score = param.maxscore;
		if (param.level == 1)
		{
		
			if (detection(param.chakraX1,param.chakraY1,chakra1.getWidth(),chakra1.getHeight(),param.arrowX + 3,param.arrowY))
			{
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;	
			}
		}
		else if (param.level == 4)
		{
			if (!param.blood1flag && detection(param.chakraX1+bloodX2,param.chakraY1+bloodY2,windowwidth1,windowheight1,param.arrowX + 3,param.arrowY))
			{
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood1flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;	
			}
			if (!param.blood2flag && detection(param.chakraX2+bloodX2,param.chakraY2+bloodY2,windowwidth1,windowheight1,param.arrowX + 3,param.arrowY))
			{
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood2flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;	
			}
			if (!param.blood3flag && detection(param.chakraX3+bloodX3,param.chakraY3+bloodY3,windowwidth2,windowheight2,param.arrowX + 3,param.arrowY))
			{
				param.hitcount += 100;
				param.maxscore += 100;
				param.blood3flag=true;
				param.randValue = 6;
				param.randomFlag = false;
				param.doneFlag = true;	
			}
		}
		
		param.score= param.maxscore - param.score;
		if (!param.doneFlag)
			param.lossFlag = true;
	}

	/**
	 * True when point x2,y2 lies in the box at x1,y1 of size w1 by h1, edges included across and
	 * excluded down: in the box 100,50,20,10 the point 120,55 counts but 110,50 does not.
	 */
	public boolean detection(int x1,int y1,int w1,int h1,int x2,int y2)
	{
		if (x2 >= x1 && x2 <= x1 + w1 && y2> y1 && y2 < y1 + h1)
			return true;
		else
			return false;
	}
	/**
	 * Box overlap test with strict comparisons: 0,0,10,10 and 5,5,10,10 overlap, while boxes with
	 * equal left edges or equal top edges do not count as overlapping.
	 */
	public boolean detectionS(int x1,int y1,int w1,int h1,int x2,int y2,int w2,int h2)
	{
		if ((x1 > x2 && x1 < x2 + w2 || x2 > x1 && x2 < x1 + w1) && (y1 > y2 && y1 < y2 + h2 || y2 > y1 && y2 < y1 + h1))
			return true;
		else
			return false;
	}
	/**
	 * Result screen: black fill, dataform kept once loaded, and one result image chosen by the
	 * flag. paint clears lcgimage when no result is showing, so the next result loads its own.
	 */
	public void drawLCG(Graphics g)
	{
		try
		{
			g.setColor(0,0,0);
			g.fillRect(0,0,width,height);
			// dataform is loaded once and kept, since nullImages does not clear it.
			if (dataform == null)
				dataform = Image.createImage("/dataform.jpg");
		
			if (lcgimage == null)
			{
				if (param.gameOverFlag)
					lcgimage = Image.createImage("/gameover.png");
				else if (param.levelCompleteFlag)
					lcgimage = Image.createImage("/levelcomplete.png");
				else if (param.contragtulationFlag)
					lcgimage = Image.createImage("/congratulation.png");
			}
			if (dataform != null)
				g.drawImage(dataform,0 ,0, 0);
			if (lcgimage != null)
			g.drawImage(lcgimage,width / 2,lcgY,Graphics.HCENTER | Graphics.VCENTER);
			// The score shown is maxscore, drawn centred at scorelcgY with the midlet's font.
			midlet.myfont.drawString(g,"Score : " + param.maxscore,width / 2,scorelcgY,Graphics.BOTTOM | Graphics.HCENTER,MFont.BLACK_FONT);
		}catch(Exception e){System.out.println("ex in drawLCG");}
	}
	
	int targetX=110, targetY=70;
	boolean firstFlag = true;
	int lcounter = 0;
	int crackcount=0;
	boolean zoomblinkflag;
	int zoomblinkcounter;
	/**
	 * Draws the frame: background, the bird on levels other than 1, the level's scene, then the
	 * result screen or the level message on top. It also advances the firing animation, pausing 25
	 * ms per frame while a shot runs, and ends a level 3 or 5 shot once five frames have passed.
	 */
	public void paint(Graphics g)
	{
		try
		{
			// Levels other than 3 and 5 place the background 28 pixels down.
			if (param.level == 3 || param.level == 5)
				g.drawImage(back, 0 ,0, Graphics.TOP | Graphics.LEFT);
			else
				g.drawImage(back, 0 ,28, Graphics.TOP | Graphics.LEFT);
				
			if(param.level !=1)
			cropImage(g, bird,14,8,param.birdX,param.birdY, param.birdNo, false);
			
			if (param.level == 1)
			{
				level1paint(g);
			}
			else if (param.level == 3||param.level == 5)
			{
				
				level3paint(g);
			}
			else if (param.level == 4)
			{
				level4paint(g);
			}
			if ((param.levelCompleteFlag || param.gameOverFlag || param.contragtulationFlag))
			{
				drawLCG(g);
			}
			else{
				// Cleared while no result shows, so drawLCG loads the image matching the next
				// result.
				lcgimage = null;
			}
			if (param.msgFlag)
			{
				drawJali(g);
				midlet.form.msgFlag=true;
				if(param.level==1){
					midlet.form.setMessage("Target:\nGain 1000 points before the time runs out.");
				}else if(param.level==3){
					midlet.form.setMessage("Shoot 25 enemies with 5 lives.");
				}else if(param.level==4){
					midlet.form.setMessage("Shoot 3 enemies in 3 minutes arriving in different cars.\nuse sniper for the farthest car.");
				}
				else if(param.level==5){
					midlet.form.setMessage("Kill the Don to save the city.Hit him till the time,his life bar doesn\u2019t get to the end.");
				}
				midlet.form.currentY=currentY;
				midlet.form.anchor=Graphics.TOP|Graphics.HCENTER ;
				midlet.form.value=width/2;
				midlet.form.paint(g);
				midlet.form.msgFlag=false;
						
				// After more than 50 frames the message closes and keys unlock; run() resumes
				// updates on its next pass.
				param.msgCounter++;
				if (param.msgCounter > 50)
				{
					param.msgFlag = false;
					param.keylockFlag = false;
					param.msgCounter = 0;
				}
			}
			// level3paint has already stepped playerFireCount once this frame, so in levels 3 and
			// 5 it climbs by two per frame.
			if(param.arrowRunFlag&&playerFireCount<5){
								
				playerFireCount++;
				Thread.sleep(25);
			}else{
				playerFireCount=0;
				if(param.level==3||param.level==5)
					param.arrowRunFlag=false;
			}
			
		}
		catch(Exception e){System.out.println("ex in game paint-----"+ e);}
	}
	public void drawJali(Graphics g)
	{
		for (int i = 0;i<height ;i+=2)
		{
			g.setColor(0,0,0);
			g.drawLine(i,0,i,height);
			g.drawLine(0,i,width,i);
		}
	}
	/**
	 * Level 1 scene: target with its crack animation once hit, crosshair that blinks while over
	 * the target, bullet, player pose, result text and HUD.
	 */
	public void level1paint(Graphics g)
	{
		g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
		if(param.blood1flag){
			// Crack strip of seven frames, advanced one per paint; run() sets crackcount to -1 for
			// a new target.
			cropImage(g, blood,blood.getWidth()/7,blood.getHeight(),param.chakraX1-12, param.chakraY1-10, crackcount, false);
			crackcount++;
		}	
		
		
		if(zoomblinkflag){			
			cropImage(g, pointer,pointer.getWidth()/3,pointer.getHeight(), param.pointerX-pointer.getWidth()/6+5,
				param.pointerY - pointer.getHeight() / 2+5, zoomblinkcounter++%3, false);							
		}else{			
			cropImage(g, pointer,pointer.getWidth()/3,pointer.getHeight(), param.pointerX-pointer.getWidth()/6+5,
			param.pointerY - pointer.getHeight() / 2+5, 0, false);		
		}
		
		cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(),
				param.arrowX, param.arrowY, 1,false);
		if(param.arrowRunFlag){
			if(playerFireCount<5){
				// Sprite row from the pose: pose 0 uses row 1, pose 1 row 0, pose 2 row 2; the
				// column is playerFireCount.
				switch (param.playerNo) {
				case 0:
					cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
							param.playerY, playerFireCount,param.playerNo+1,false);
					break;
				case 1:
					cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
							param.playerY, playerFireCount,param.playerNo-1,false);
					break;				
				case 2:
					cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
							param.playerY, playerFireCount,param.playerNo,false);
					break;
				}
			}
		}else{		
			playerFireCount=0;
		}
		switch (param.playerNo) {
		case 0:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
					param.playerY, playerFireCount,param.playerNo+1,false);
			break;
		case 1:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
					param.playerY, playerFireCount,param.playerNo-1,false);
			break;				
		case 2:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
					param.playerY, playerFireCount,param.playerNo,false);
			break;
		}
		
		// More than ten frames after a hit or miss, screenWaitFlag asks run() to reset for the
		// next shot.
		if (param.doneFlag || param.lossFlag)
		{
			param.counter++;
			if (param.doneFlag)
			{
				if (param.counter > 10)
				{
					param.screenWaitFlag = true;
				}
			}
			else if (param.lossFlag)
			{
				if (param.counter > 10)
				{
					param.screenWaitFlag = true;
				}
			}
		}
		// Correct shows once the crack has played six frames; Missed shows at once.
		if ((param.doneFlag && crackcount >=6) || param.lossFlag)
		{
			zoomblinkflag = false;
			drawJali(g);
			if (param.doneFlag)
			{
				midlet.myfont.drawString(g,"Correct !",width / 2,height / 2 - midlet.myfont.getHeight() - 5,Graphics.TOP | Graphics.HCENTER,MFont.BLACK_FONT);
				midlet.myfont.drawString(g,"" + param.hitcount,width / 2,height / 2,Graphics.TOP | Graphics.HCENTER,MFont.BLACK_FONT);
			
			}
			else
			{
				midlet.myfont.drawString(g,"Missed !",width / 2,height / 2,Graphics.BOTTOM | Graphics.HCENTER,MFont.BLACK_FONT);
			}
		}
		
		g.drawImage(bar,0,0,Graphics.TOP | Graphics.LEFT);
		// The second bar sits on the bottom edge.
		g.drawImage(bar,0,height,Graphics.BOTTOM | Graphics.LEFT);
		midlet.myfont.drawString(g,"Pause",width - commandX,commandY,Graphics.BOTTOM | Graphics.RIGHT,MFont.RED_FONT);
		// In the last 300 ticks the time is drawn only on even Mtime, so it blinks; Mtime 250
		// gives time 16, shown as Time 0:16.
		if (param.Mtime > 0)
		if(param.Mtime <= 300)
		{
			if(param.Mtime % 2 == 0)midlet.myfont.drawString(g,"Time " + time / 60 + ":" + time % 60,commandX , height - commandY,Graphics.TOP | Graphics.LEFT,MFont.BLACK_FONT);
		}
		else midlet.myfont.drawString(g,"Time " + time / 60 + ":" + time % 60,commandX , height - commandY,Graphics.TOP | Graphics.LEFT,MFont.BLACK_FONT);
		midlet.myfont.drawString(g,"Score " + param.hitcount,width - commandX , height - commandY,Graphics.TOP | Graphics.RIGHT,MFont.BLACK_FONT);
		
	}
	
	int flagImageY=136;
	int flagImageCount;
	int flagImageCounter;
	Image enemyBulletImage;
	Image playerBulletImage;
	Image containerImage;
	Image truckImage;
	Image ship1Image;
	
	/**
	 * Scene for levels 3 and 5: fixed cover on level 3, the waving flag on level 5, the enemy in
	 * its current phase, pointer, player, hurt flash and HUD.
	 */
	public void level3paint(Graphics g)
	{
		try
		{
		
		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		g.getFont();
		g.setColor(255,255,255);
		
				
		if(param.level==3){
			g.drawImage(containerImage,width-containerImage.getWidth(), containerImageY, Graphics.TOP | Graphics.LEFT);
			g.drawImage(truckImage,width-truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
		}
		
		if(!param.msgFlag){
			if(param.level==5){
				// The flag frame steps every fourth paint, cycling 0,1,2.
				if(flagImageCounter%4==0){
					flagImageCount++;
					if(flagImageCount>2){
						flagImageCount=0;				
					}
					flagImageCounter++;	
				}else{
					flagImageCounter++;
				}		
				cropImage(g, flagImage,flagImage.getWidth()/3,flagImage.getHeight(),width / 2- flagImage.getWidth() / 6, flagImageY, flagImageCount, false);							
			}if (enemyBornFlag[0]) {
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
			cropImage(g, pointerImage, pointerImage.getWidth() / 3,
					pointerImage.getHeight(), param.pointerX,
					param.pointerY, blinkCount, false);
			
			
			if(param.arrowRunFlag){
				if(playerFireCount<5){
					switch (param.playerNo) {
					case 0:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
								param.playerY, playerFireCount,param.playerNo+1,false);
						break;
					case 1:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
								param.playerY, playerFireCount,param.playerNo-1,false);
						break;				
					case 2:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
								param.playerY, playerFireCount,param.playerNo,false);
						break;
					}
				}
			}else{		
				playerFireCount=0;
			}
		}
		switch (param.playerNo) {
		case 0:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
					param.playerY, playerFireCount,param.playerNo+1,false);
			break;
		case 1:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
					param.playerY, playerFireCount,param.playerNo-1,false);
			break;				
		case 2:
			cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
					param.playerY, playerFireCount,param.playerNo,false);
			break;
		}
		
		
		// A red fill over the play area below the top 25 pixels for one frame when the enemy's
		// shot lands.
		if (hurtPlayerFlag[0]) {
			g.setColor(255, 0, 0);
			g.fillRect(0, 25, width, height - 25);
			hurtPlayerFlag[0] = false;
		} else {
			hurtPlayerFlag[0] = false;
		}
		// A shot lasts until playerFireCount reaches 5, pausing 5 ms per frame; level3() scores it
		// only if the pointer is on the enemy during those frames.
		if(param.arrowRunFlag&&playerFireCount<5){
			playerFireCount++;
			Thread.sleep(5);
		}else{
			playerFireCount=0;
			param.arrowRunFlag=false;
		}
		
			
			
		g.drawImage(bar,0,0,Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar,0,height,Graphics.BOTTOM | Graphics.LEFT);
		midlet.myfont.drawString(g,"Pause",width - commandX,commandY,Graphics.BOTTOM | Graphics.RIGHT,MFont.RED_FONT);
		if (param.level == 3)
		{
			midlet.myfont.drawString(g,"Life "+playerLifeCounter,commandX , height - commandY,Graphics.TOP | Graphics.LEFT,MFont.BLACK_FONT);
			midlet.myfont.drawString(g,"Enemy "+totalEnemyNo,width - commandX, height - commandY,Graphics.TOP | Graphics.RIGHT,MFont.BLACK_FONT);
		}
		else
		{
			midlet.myfont.drawString(g,"Life",commandX , height - commandY,Graphics.TOP | Graphics.LEFT,MFont.BLACK_FONT);
			midlet.myfont.drawString(g,"Don",width - commandX, height - commandY,Graphics.TOP | Graphics.RIGHT,MFont.BLACK_FONT);
			g.setColor(0,255,0);
			
			
			// Level 5 bars are 100 pixels long: the life fill is 20 per life and the enemy fill 4
			// per remaining enemy, so 3 lives give 60 pixels and 25 enemies give 100.
			g.drawRect(commandX + midlet.myfont.stringWidth("Life "), commandX, 100,10);
			
			g.fillRect(commandX + midlet.myfont.stringWidth("Life "), commandX,playerLifeCounter*20,10);
			
			
			g.setColor(255,0,0);
			
			
			g.drawRect(width/2+commandX + midlet.myfont.stringWidth("Don"), commandX, 100,10);
			
			g.fillRect(width/2+commandX + midlet.myfont.stringWidth("Don"), commandX,totalEnemyNo*4,10);
			
		}
		
		
		
		}catch(Exception e){System.out.println("MY EXCEPTION");}
	}
	
	/**
	 * Level 4 scene: three cars with hit marks, tyres on alternate frames, the pointer or sniper
	 * scope, bullet, player, Missed text and HUD.
	 */
	public void level4paint(Graphics g)
	{
		
			
			// In sniper mode the first car is drawn with the chakra2 image and its hit mark at the
			// second offset pair.
			if(!param.sniperflag){
			g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
			if(param.blood1flag){
			g.drawImage(blood, param.chakraX1+bloodX1, param.chakraY1+bloodY1, Graphics.TOP | Graphics.LEFT);
			}
			}else{
			
			g.drawImage(chakra2, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
			if(param.blood1flag){
				g.drawImage(blood, param.chakraX1+bloodX2, param.chakraY1+bloodY2, Graphics.TOP | Graphics.LEFT);
				}
			}
			
			
			g.drawImage(chakra2, param.chakraX2, param.chakraY2, Graphics.TOP | Graphics.LEFT);
			if(param.blood2flag){
				g.drawImage(blood, param.chakraX2+bloodX2, param.chakraY2+bloodY2, Graphics.TOP | Graphics.LEFT);
				}
			
			g.drawImage(chakra3, param.chakraX3, param.chakraY3, Graphics.TOP | Graphics.LEFT);
			
			
			if(tyreflag3){
				g.drawImage(tyrelarge, param.chakraX3+tyreX1, param.chakraY3+tyreY, Graphics.TOP | Graphics.LEFT);
				g.drawImage(tyrelarge, param.chakraX3+tyreX2, param.chakraY3+tyreY, Graphics.TOP | Graphics.LEFT);
				
			}
			if(param.blood3flag){
				g.drawImage(blood, param.chakraX3+bloodX3, param.chakraY3+bloodY3, Graphics.TOP | Graphics.LEFT);
				}
		
	
		if(!param.sniperflag){	
			g.drawImage(pointer,param.pointerX, param.pointerY, 0);
		}else{
		g.drawImage(sniper, param.pointerX-sniperX, param.pointerY-sniperY, 0);	
		
			// Black fills left, right, above and below the scope image cover the rest of the
			// screen, leaving only the scope view visible.
			g.setColor(0,0,0);
			g.fillRect(param.pointerX-width-sniperX, param.pointerY-sniperY, width, sniper.getHeight());
			g.fillRect(param.pointerX-sniperX+sniper.getWidth(), param.pointerY-sniperY, width, sniper.getHeight());
			g.fillRect(0, param.pointerY-sniperY-height, 2*width, height);
			g.fillRect(0, param.pointerY-sniperY+sniper.getHeight(), 2*width, height);
			
			
		}
			
			cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(),
					param.arrowX, param.arrowY, 1,false);
			if(param.arrowRunFlag){
				if(playerFireCount<5){
					switch (param.playerNo) {
					case 0:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
								param.playerY, playerFireCount,param.playerNo+1,false);
						break;
					case 1:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
								param.playerY, playerFireCount,param.playerNo-1,false);
						break;				
					case 2:
						cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
								param.playerY, playerFireCount,param.playerNo,false);
						break;
					}
				}
			}else{		
				playerFireCount=0;
			}
			switch (param.playerNo) {
			case 0:
				cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
						param.playerY, playerFireCount,param.playerNo+1,false);
				break;
			case 1:
				cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
						param.playerY, playerFireCount,param.playerNo-1,false);
				break;				
			case 2:
				cropImage1(g, player, player.getWidth() / 5, player.getHeight()/3, param.playerX,
						param.playerY, playerFireCount,param.playerNo,false);
				break;
			}
			
		if (param.lossFlag || param.doneFlag) {
			param.counter++;
			if (param.counter > 10) {
				param.screenWaitFlag = true;
			}
		}
		// Only a miss shows text here; a hit shows its blood mark on the car.
		if (param.lossFlag) {
			drawJali(g);
			midlet.myfont.drawString(g,"Missed !",width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
		}
		
		
		g.drawImage(bar,0,0,Graphics.TOP | Graphics.LEFT);
		g.drawImage(bar,0,height,Graphics.BOTTOM | Graphics.LEFT);
		midlet.myfont.drawString(g,"Pause",width - commandX,commandY,Graphics.BOTTOM | Graphics.RIGHT,MFont.RED_FONT);
		if (param.Mtime > 0)
		{
			midlet.myfont.drawString(g,"Sniper",commandX, commandY ,Graphics.BOTTOM | Graphics.LEFT,MFont.BLACK_FONT);
			if(param.Mtime <= 300)
			{
				if(param.Mtime % 2 == 0)midlet.myfont.drawString(g,"Time " + time / 60 + ":" + time % 60,commandX , height - commandY,Graphics.TOP | Graphics.LEFT,MFont.BLACK_FONT);
			}
			else midlet.myfont.drawString(g,"Time " + time / 60 + ":" + time % 60,commandX , height - commandY,Graphics.TOP | Graphics.LEFT,MFont.BLACK_FONT);
			midlet.myfont.drawString(g,"Score " + param.maxscore,width - commandX , height - commandY,Graphics.TOP | Graphics.RIGHT,MFont.BLACK_FONT);
		}
		
	}
	/**
	 * Number of gates an enemy can spawn from.
	 */
	private int range=5;
	/**
	 * x % 5 lies between -4 and 4, so its absolute value gives a gate from 0 to 4.
	 */
	private int randomNo() {
		return Math.abs(random.nextInt() % range);
	}
	
	
	/**
	 * Copies the stored counters from param and the static arrays of GameParam into this class's
	 * fields and statics, restoring the level 3 and 5 enemy, lives and remaining count.
	 */
	public void initRms()
	{
		playerFireCount=param.playerFireCount;
		totalEnemyNo = param.totalEnemyNo;
		playerLifeCounter = param.playerLifeCounter;
		enemyGenerateImageNo=param.enemyGenerateImageNo;
		enemyImageNo = param.enemyImageNo;
		tempCounter=param.tempCounter;
		
		enemyBornTime[0] =GameParam.enemyBornTime[0];
		enemyBornFlag[0]=GameParam.enemyBornFlag[0];
		gateNo[0]=GameParam.gateNo[0];
		generateEnemyFlag[0] = GameParam.generateEnemyFlag[0];
		enemyFireBlinkCount[0] = GameParam.enemyFireBlinkCount[0];
		enemyX[0]  = GameParam.enemyX[0];
		enemyY[0]=GameParam.enemyY[0];
		enemyArrowRunFlag[0]=GameParam.enemyArrowRunFlag[0];
		enemyDiedAnimation[0]=GameParam.enemyDiedAnimation[0];
		
	}
}
