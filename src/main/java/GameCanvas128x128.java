/*
 * Runs a 128x128 shooting game: a thread started by showNotify loops in run, advancing the current
 * level each tick and requesting repaints, while paint draws the level and its overlays. Levels go
 * 1, 3, 4, 5; level1 and level4 aim a pointer at targets, and level3 serves levels 3 and 5 with
 * one enemy at a time from five gates. State lives in the shared GameParam, except the current
 * enemy, which is held in static one-element arrays. pauseGame and endGame make run save params
 * or, after a high-scoring finish, show a name form whose OK inserts the score into a five-entry
 * table.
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
 * Acts as its own command listener for both the canvas and the name form. Its overrides of
 * addCommand, removeCommand and setCommandListener only store the commands and listener in fields
 * and do not call the Canvas versions, so the soft keys on the canvas are handled by key code in
 * keyPressed.
 */
public class GameCanvas128x128 extends Canvas implements Runnable,CommandListener{
	/**
	 * Owning MIDlet; supplies the display, sounds, fonts, soft-key codes and the shared form used
	 * to render level messages.
	 */
	DeathShooting midlet;
	 /**
	  * Game-loop thread; created once by showNotify and woken by notify on later shows. run keeps
	  * looping only while the current thread is the one stored here.
	  */
	 Thread myThread;
	/**
	 * Shared game state read and written by every level method, painter and key handler; run
	 * persists it through saveParamsToDB.
	 */
	GameParam param;
	
	/**
	 * Name-entry form shown after a finished game whose score beats the lowest stored high score;
	 * its OK command comes back to commandAction.
	 */
	Form form1;
	TextField textfield;
	public Alert alert;

	
	int width; 
	int height; 
	/**
	 * Set by pauseGame and endGame; once the run loop leaves its inner loop it checks this to save
	 * params or ask for a name, then clears it.
	 */
	boolean saving=false;
	
	/**
	 * Resets param for a new game at level 1 with the countdown at 60, zero score and the message
	 * screen on. Static enemy state is not touched here; clearPlayedDataOnLCG resets that when an
	 * end screen finishes.
	 */
	public void startGame(){
		param.isResumable=false;
		
		param.ispaused=false;
		textfield.setString("");
		param.birdNo=0;
		param.level=1;
		if(param.level==2)
			param.level++;
		param.playerNo=1;		
		param.reverseFlag=false;
		param.arrowRunFlag=false;
		param.fireFlag=false;
		param.powerValue=0;
		param.powerNo=3;
		param.randomFlag=true;
		param.totalArrow=5;
				
		param.checkColideFlag=false;
		param.arrowNo=0;
		param.arrowChangePos=new int[7];
		param.arrowIndex=5;
		// time holds the countdown as three fields that run decrements; getTime splits each into
		// two digits.
		param.time[0]=60;
		param.time[1]=0;
		param.time[2]=0;
		param.maxscore=0;
		param.blastFlag = false;
		param.doneFlag=false;
		param.lossFlag=false;
		param.boyStrength=5;
		
		for(int i=0;i<10;i++){
			param.secondLevelObjectX[i]=0;
			param.secondLevelObjectY[i]=0;
		}
		param.boyNo=1;
		param.counter = 0;
		param.contragtulationFlag=false;
		param.gameOverFlag=false;
		param.levelCompleteFlag=false;
		param.screenWaitFlag=false;
		param.thirdLevelFlag=false;
		param.keylockFlag=false;
		param.waterBlastNo=0;
		param.waterFlag=false;
		param.birdX=-20;
		param.birdY=25;
		param.birdRevFlag=false;
		// msgFlag starts true so the first frames show the level message and the run loop skips
		// game logic until paint closes it.
		param.msgFlag=true;
		param.msgCounter=0;
		// playerIndex selects which accuracyValue entry checkLCG raises or lowers.
		param.playerIndex=(byte)midlet.indexNo;
		param.score=0;
		param.totalTime[0]=0;
		param.totalTime[1]=0;
		param.totalTime[2]=0;
		param.totalScoreFlag=false;
		// levelSetting zeroes hitcount and endcounter, which level1 and level4 test to finish a
		// level.
		levelSetting();
		initFlag();
	}
	

	/**
	 * Only acts when not already paused. Setting ispaused makes run leave its inner loop, saving
	 * then makes it store params, and isResumable marks the game as one that can be continued,
	 * unlike endGame.
	 */
	public void pauseGame(){
		if(!param.ispaused){
			saving=true;
			param.ispaused=true;
			param.isResumable=true;
		}
	}
	/**
	 * Draws frame no of a horizontal strip: the clip is set to one frame at (x, y) and the whole
	 * image is shifted left by no frames. With width 20, no 2 and x 50 the image is drawn at x 10,
	 * so strip columns 40 to 59 appear at 50 to 69. The clip is then opened to the whole 128x128
	 * screen.
	 */
	public void cropImage(Graphics g,Image img, int width, int height, int x, int y, int no, boolean rotate){		
		g.setClip(x,y, width, height + 2);
		g.drawImage(img, (x - no * width), y, 0);   
		g.setClip(0,0,128,128);
	}
	/**
	 * Grid version of cropImage: no picks the column and no1 the row, each shifting the image by
	 * one frame size. The player sheets use five columns and three rows, so the column is the
	 * fire-animation step and the row the facing.
	 */
	public void cropImage1(Graphics g,Image img, int width, int height, int x, int y, int no,int no1, boolean rotate){		
		g.setClip(x,y, width, height + 2);
		g.drawImage(img, (x - no * width), (y - no1 * height), 0);   
		g.setClip(0,0,128,128);
	}
	/**
	 * Like pauseGame but clears isResumable; checkLCG calls it once the game-over or
	 * congratulations screen has been shown long enough.
	 */
	public void endGame(){
		if(!param.ispaused){
			param.isResumable=false;
			saving=true;
			param.ispaused=true;
		}
	}
	
	/**
	 * Unpauses after initFlag; showNotify also clears ispaused and notifies the waiting loop
	 * thread when the canvas is shown again.
	 */
	public void resumeGame(){
		System.out.println(" com in enmyx==== "+enemyX[0]+"enemyY========="+enemyY[0]);
		initFlag();
		param.ispaused=false;
	}
	/**
	 * Builds the name form once, with a six-character field and the MIDlet's OK command. The
	 * canvas listener and the two commands go through this class's overrides, so dummy ends up in
	 * leftcmd and pause, a CANCEL command, in rightcmd.
	 */
	public GameCanvas128x128(DeathShooting midlet1,GameParam gp){
		setFullScreenMode(true);
		midlet=midlet1;
		param=gp;
		textfield=new TextField("Name : ","",6,TextField.ANY);
		form1=new Form("Enter Name");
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
	 * Lets one OK press through per showing: commandAction clears it after a valid name and
	 * showNotify sets it again.
	 */
	boolean okFlag=true;
	/**
	 * Handles OK on the name form. A name with any non-letter, or an empty one, shows an alert and
	 * leaves the form up. A valid name turns the remaining time into elapsed time, inserts
	 * maxscore into the five-entry table and returns to the MIDlet.
	 */
	public void commandAction(Command c,Displayable d){
		if(c == midlet.ok && okFlag){
			String name = textfield.getString();
			for(int i=0; i<name.length(); i++ ){
				if(!( (name.charAt(i)>='A' && name.charAt(i)<='Z') || (name.charAt(i)>='a' && name.charAt(i)<='z') )){
					setstring("Please enter only alphabets");
					return;
				}
			}
			if(name.length()==0){
				setstring("Please enter your name");
				return;
			}
			
			
			if(name.length()==0){
				name="******";
			}
			okFlag=false;
			// Elapsed time from the remaining countdown; with 45, 30 and 20 left this gives 14, 30
			// and 79.
			param.totalTime[0] =  59-param.time[0];
			param.totalTime[1] =  60-param.time[1];
			param.totalTime[2] =  99-param.time[2];
			
			// store the score at the first table entry it reaches
			for(int i=0; i<5; i++){
				// The first slot whose score is not above maxscore receives it, so an equal score
				// goes above the old entry. Every branch below ends in saveScore(i) and break, so
				// the time comparisons do not change the slot; a score below all five is not
				// stored.
				if(param.maxscore >=param.highScores[i] ){
					
					if(param.saveTime[i][0]==param.totalTime[0])
					{
						if(param.saveTime[i][1]>param.totalTime[1])
						{
							saveScore(i);
							break;
						}
						else if (param.saveTime[i][1]==param.totalTime[1])
						{
							if(param.saveTime[i][2]>param.totalTime[2])
							{
								saveScore(i);
								break;
							}
							
						}
						
					}
					saveScore(i);
					break;
				}
				
			}
			
			// Runs whether or not a slot was found, handing control back to the MIDlet.
			midlet.resumeMidlet();
		
		}
	}
	
	/**
	 * Inserts at slot t: entries t to 3 move down one place and the old entry 4 is dropped. For t
	 * 1 that copies 3 to 4, 2 to 3 and 1 to 2 before writing the new score, name and elapsed time
	 * into 1. An empty name is stored as six asterisks.
	 */
	public void saveScore(int t){

		String name = textfield.getString();
		if(name.length()==0){
			name="******";
		}

		// Walks from the bottom upward so each entry is copied before it is overwritten.
		for(int j=4; j>t; j--){
			param.highScores[j] = param.highScores[j-1];
			param.name[j] =param.name[j-1];
			
			param.saveTime[j][0]=param.saveTime[j-1][0];
			param.saveTime[j][1]=param.saveTime[j-1][1];
			param.saveTime[j][2]=param.saveTime[j-1][2];
			
		}
		param.highScores[t] =  param.maxscore;
		param.name[t] = name;
		param.saveTime[t][0]=param.totalTime[0];
		param.saveTime[t][1]=param.totalTime[1];
		param.saveTime[t][2]=param.totalTime[2];
	
	}
	
	/**
	 * Only clears the matching slot field; the Canvas command list is not changed.
	 */
	public void removeCommand(Command c){
		if(c == leftcmd){
			leftcmd = null;
		}else if(c == rightcmd){
			rightcmd = null;
		}

	}

	/**
	 * Sorts commands into the two soft-key slots by type: BACK, CANCEL and EXIT go right,
	 * everything else left. A second command for the same side replaces the first.
	 */
	public void addCommand(Command c){
		int type = c.getCommandType();
		if(type == Command.BACK || type == Command.CANCEL || type == Command.EXIT)
			rightcmd = c;
		else
			leftcmd = c;
	}

	/**
	 * Only records the listener in cmdListener; the Canvas version is not called.
	 */
	public void setCommandListener(CommandListener c){
		cmdListener = c;
	}
	CommandListener cmdListener;
	Command leftcmd,rightcmd;
	Command dummy = new Command("",Command.OK,2);
	Command pause = new Command("",Command.CANCEL,1);

	
	Image back , lcgimage;
	int lcgY;
	/**
	 * y of the score line on the end screen.
	 */
	int scorelcgY;
	Image enemyDiedAnimationImage1;
	
	Image enemyFireImage, plyaerFireImage1, plyaerFireImage2, plyaerFireImage3,plyaerFireImage;
	Image enemyGenerateImage1;

	/**
	 * Supplies random target positions through next with two bounds and random gate numbers
	 * through nextInt.
	 */
	RandomNum random = new RandomNum();
	/**
	 * Wall-clock bookkeeping for the countdown: run measures diff from time1 and then advances
	 * time1 by diff.
	 */
	long time1,time2, diff; 
	int commandX, commandY;
	
	boolean threadflag;
	int currentY;
	/**
	 * Milliseconds passed to wait() between ticks of the run loop.
	 */
	int speed;
	int popupY;
	
	int[][] highscore = {{50,20,10,5},{60,25,10,5},{70,30,10,5},{80,35,10,5},{90,40,10,5},
			{100,50,10,5},{100,60,20,10},{100,70,30,20},{100,80,40,30},{100,90,50,40},
			{100,100,60,50}};
	int dhanushX, dhanushY;
	
	// darkens the screen with a grid of black lines
	public void drawJali(Graphics g){
		// A line is drawn at every x and every y from 0 to height-1, so the covered square ends up
		// solid black before text is drawn over it.
		for(int i=0;i<height;i++){
			g.setColor(0,0,0);
			g.drawLine(i,0,i,height);
			g.drawLine(0,i,width,i);
		}	
	}
	boolean popupFlag= false;
	Image khajur,bar, panelarrow, arrow2, player,target , pointer,chakra1,chakra2,kh2[],panelpinapal, hand[], patia,digitalfont,chakrazoom; 

	int chakraWidth1, chakraHeight1,
		targetBucketHeight, khWidth, khHeight;
	
	Image container2Image;

		Image flagImage;
	Image leftBoxImage ;
	Image rightBoxImage ;
	Image centerImage ;

	
	/**
	 * Ticks counted after level1 or level4 reaches its hit target; the level completes once it
	 * passes 20 on level 1 or 40 on level 4.
	 */
	int endcounter;
	Image pointerImage;
	/**
	 * Direction flags for levels 3 and 5; keyPressed keeps at most one of them set, and level3
	 * moves the pointer 6 pixels per tick while it is held.
	 */
	boolean leftKeyPressedFlag;
	boolean rightKeyPressedFlag;
	boolean upKeyPressedFlag;
	boolean downKeyPressedFlag;
	/**
	 * Level 5 only: set when the pointer is on the Don while a shot is in flight; the Don's shot
	 * is then not drawn and does not hurt, and playerLifeLost_INIT scores 100 instead of costing a
	 * life.
	 */
	boolean enemyDontFireFlag;
	
	/**
	 * Pointer frame for levels 3 and 5: cycles 0, 1, 2 while the pointer covers the enemy and
	 * stays 0 otherwise.
	 */
	private int blinkCount;
  
	/**
	 * Shows an Info alert over the current screen, which the display returns from when the alert
	 * times out, then blocks the calling thread for two seconds; an interrupted sleep is ignored.
	 */
	public void setstring(String s){
		 Alert alr=new Alert("Info");
	        alr.setString(""+s);
	        midlet.display.setCurrent(alr);
	        try
	        {
	        	Thread.sleep(2000);
	        }catch (Exception e) {
			}
	}
	/**
	 * Called when the canvas leaves the screen: pauses the game, stops the four sounds the run
	 * loop plays and clears threadflag, since the loop only runs game ticks while it is set.
	 */
	public void hideNotify(){
		if(!param.ispaused)	
			param.ispaused=true;
		midlet.stopSound(2);
		midlet.stopSound(3);
		midlet.stopSound(4);
		midlet.stopSound(5);

		threadflag = false;	
	}
	
	/**
	 * Loads the images the current level needs. Images shared across levels (bar, player, pointer,
	 * pointerImage) load only if null, while level-specific ones are reloaded on each call. Levels
	 * 3 and 5 share bullet and death images, and level 5 uses one image for both enemy slots.
	 * Failures in the level 3 and 5 block are caught there and printed; any other failure is
	 * reported through midlet.setAlert.
	 */
	public void createImage(){
		try{
			if(bar==null)
				bar = Image.createImage("/bar.png");
		if(param.level==1){
			back = null;
			back = Image.createImage("/back1.png");
			if(player==null)
				player = Image.createImage("/new/ch.png");
			chakra1= Image.createImage("/target1.png");
			if(pointer==null)
				pointer = Image.createImage("/zoom.png");

			blood =  Image.createImage("/crack.png");
			arrow2 = Image.createImage("/new/herobullet.png");
			}else if(param.level==3 || param.level==5 ){
				try
				{
				back=null;
				if(param.level==3){
					back = Image.createImage("/back2.png");
					enemyGenerateImage = Image.createImage("/new/vilen.png");
					enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
					containerImage 		= Image.createImage("/new/contenner.png");
					container2Image		= Image.createImage("/new/contenner-2.png");
					truckImage			= Image.createImage("/new/truck.png");
				}else{
					
					back = Image.createImage("/new/bg.png");
					flagImage 			= Image.createImage("/new/flag.png");
					leftBoxImage 		= Image.createImage("/new/boxes.png");
					rightBoxImage 		= Image.createImage("/new/boxes-right.png");
					centerImage 		= Image.createImage("/new/center.png");
					enemyGenerateImage 	= Image.createImage("/new/don.png");
					enemyGenerateImage1 = enemyGenerateImage;
				}
				
				if(player==null)
					player = Image.createImage("/new/ch.png");
				if(pointerImage==null)
					pointerImage = Image.createImage("/zoom.png");

			
				
				enemyBulletImage 				= Image.createImage("/pointer.png");
				playerBulletImage 				= Image.createImage("/new/herobullet.png");
				buildingImage 					= Image.createImage("/new/ship-part.png");
				enemyDiedAnimationImage 		= Image.createImage("/new/vilen-death.png");
				enemyDiedAnimationImage1 		= Image.createImage("/new/vilen-death1.png");
				enemyFireImage 					= Image.createImage("/new/vilen-fire.png");
				}catch (Exception e) {
					System.out.println("ex in level 3 creation");
				}
			}else if(param.level==4){
				
					back = null;
					back = Image.createImage("/back3.png");
				if(player==null)
					player = Image.createImage("/new/ch.png");
				
				if(pointer==null)
					pointer = Image.createImage("/pointer.png");
				chakra1= Image.createImage("/car1.png");
				chakra2= Image.createImage("/car2.png");
				chakra3= Image.createImage("/car3.png");
				sniper = Image.createImage("/sniper.png");

				blood =  Image.createImage("/blood.png");
				
				arrow2 = Image.createImage("/new/herobullet.png");
				}

		}catch (Exception e) {
			e.printStackTrace();
			midlet.setAlert("com in error crete image==="+e);
			System.out.println("ex in game createimage");
		}
	}
	
	/**
	 * Drops references to most game images and calls System.gc(); createImage loads what a level
	 * needs again on the next show or level change.
	 */
	public void nullImages(){
		
		bar 		=	null;
		player 		= null;
		lcgimage 	= null;
		pointer 	= null;
		back 		= null;
		playerBulletImage 	= null;
		plyaerFireImage1	= null;
		panelarrow			= null;
		enemyBulletImage 			= null;
		playerBulletImage 			= null;
		
		containerImage 				= null;
		truckImage 					= null;
		buildingImage 				= null;
		enemyDiedAnimationImage 	= null;
		enemyDiedAnimationImage1 	= null;
		enemyFireImage 				= null;

		plyaerFireImage1			= null;
		plyaerFireImage2			= null;
		plyaerFireImage3			= null;

		chakra2= null;
		chakra3= null;
		sniper = null;
		blood =  null;
		fire = null;
		arrow2 = null;
		
		System.gc();	
	}
	/**
	 * Runs each time the canvas is shown: frees the menu and form images, loads this level's
	 * images, and resets time1 so the time spent hidden is not taken off the countdown. The first
	 * show starts the loop thread; later shows notify it, waking it from either wait in run.
	 */
	public void showNotify(){
		System.out.println(" com in enmyx== show== "+enemyX[0]+"enemyY========="+enemyY[0]);
		setFullScreenMode(true);
		midlet.mainmenu.nullImages();
		midlet.form. nullImage();
		threadflag= true;
		createImage();
		time1 = System.currentTimeMillis();
		getTime();
		okFlag=true;
		param.ispaused=false;
		if(myThread==null)
		{
			myThread = new Thread(this);
			myThread.start();
		}else 
			try{
				synchronized(this){
					this.notify();
				}
			}catch(Exception e){}
	
	}
	
	/**
	 * One tick of level 1. Mtime falls by one per tick once the message is gone, and time is
	 * Mtime/15, shown as minutes and seconds: Mtime 1800 gives 120, shown as 2:0. Every 100 ticks
	 * an unhit target jumps to a random spot inside the pointer limits.
	 */
	public void level1(){
		if(!param.msgFlag && param.Mtime>0)
			param.Mtime--;
		time=param.Mtime/15;
		
		if(param.Mtime%100==0 && !param.blood1flag){
			param.chakraX1=random.next(param.pointerLeftLimit,param.pointerRightLimit);
			param.chakraY1=random.next(param.pointerTopLimit,param.pointerBottomLimit);
		}
		// The pointer's aim point is 5 pixels in from its corner; zoomblinkflag makes level1paint
		// animate the pointer while that point is on the target.
		if(detection(param.chakraX1,param.chakraY1,chakra1.getWidth(),chakra1.getHeight(), param.pointerX+5, param.pointerY+5))
			zoomblinkflag=true;
		else
			zoomblinkflag=false;
		
		// hitcount reaches 1000 after ten hits of 100 each; the level then completes after more
		// than 20 further ticks.
		if(param.hitcount==1000){
			 endcounter++;
			 if(endcounter>20){
				 param.levelCompleteFlag=true; 
				 checkLCG();
			 }
		}
		else if(param.Mtime==0){
			// Time ran out before the hit target was reached.
			param.gameOverFlag=true;
			 checkLCG();
		}
		
		// A shot starts with fireFlag: playerno1 counts up each tick and at 7 the shot switches to
		// flight, reset to 3 for the next one, so a later shot winds up for 4 ticks. keyPressed
		// sets arrowRunFlag too, but this branch takes priority until fireFlag clears.
		if(param.fireFlag){
			
			param.counter++;
			param.playerno1++;

			if(param.playerno1>=7){
				param.playerNo=1;
				param.playerno1=3;
				param.fireFlag=false;
				param.counter=0;
				param.arrowRunFlag=true;
			}
		}
		else if(param.arrowRunFlag){
			// The arrow climbs powerValue pixels per tick, 22 from keyPressed; from 120 toward a
			// pointer at 60 it goes 98, 76, 54 and is then set to 65, and the next run tick calls
			// check.
			param.arrowY-=param.powerValue;
			fireflag=false;

			if(param.arrowY<=param.pointerY){
				param.arrowRunFlag = false;
				param.arrowY=param.pointerY+5;
				param.checkColideFlag = true;
			}
		}
	}
	
	/**
	 * One tick of levels 3 and 5. When a new enemy is requested and none is alive, a gate 0 to 4
	 * is picked and the enemy is placed at that level's start point for it. Then the pointer
	 * moves, the hit test runs and the player's facing is updated.
	 */
	public void level3(){
		if(!param.gameOverFlag && !param.levelCompleteFlag){
			if(generateEnemyFlag[0] && !enemyBornFlag[0]){
				if(totalEnemyNo>0){
					gateNo[0]=randomNo();
					if(param.level==3){
						switch(gateNo[0]){
						case 0:
							enemyX[0]=54;
							enemyY[0]=74;
							break;
						case 1:
							enemyX[0]=-10;
							enemyY[0]=60;
							break;
						case 2:
							enemyX[0]=47;
							enemyY[0]=30;
							break;
						case 3:
							enemyX[0]=124;
							enemyY[0]=57;
							break;
						case 4:
							enemyX[0]=119;
							enemyY[0]=74;
							break;
						}
					}else{
						switch(gateNo[0]){
						case 0:
							enemyX[0]=73;
							enemyY[0]=52;
							break;
						case 1:
							enemyX[0]=-6;
							enemyY[0]=38;
							break;
						case 2:
							enemyX[0]=4;
							enemyY[0]=25;
							break;
						case 3:
							enemyX[0]=117;
							enemyY[0]=32;
							break;
						case 4:
							enemyX[0]=122;
							enemyY[0]=42;
							break;
						}
					}
				}
				// enemyBornTime starts the wait, 3 seconds on level 3 and 2 on level 5, before an
				// arrived enemy shoots.
				enemyBornFlag[0]=true;
				enemyBornTime[0]=System.currentTimeMillis();
				generateEnemyFlag[0]=false;
			}
			
			// Right stops once pointerX reaches the screen width minus one pointer frame; left and
			// up clamp at 0; down stops once pointerY reaches 64, so it can end up to 5 pixels
			// past it. Moving left from 4 gives -2, clamped to 0.
			if(rightKeyPressedFlag && param.pointerX<getWidth()-pointerImage.getWidth()/3)
				param.pointerX+=6;
			if(leftKeyPressedFlag && param.pointerX>0){
				param.pointerX-=6;
				if(param.pointerX<0)
					param.pointerX=0;
			}
			if(upKeyPressedFlag && param.pointerY>0){
				param.pointerY-=6;
				if(param.pointerY<0)
					param.pointerY=0;
			}
			if(downKeyPressedFlag && param.pointerY<64)
				param.pointerY+=6;
			
			// Hit test: the enemy's anchor point must fall inside the pointer's current frame.
			boolean b=detection(param.pointerX,param.pointerY,pointerImage.getWidth()/3,pointerImage.getHeight(),enemyX[0],enemyY[0]);
			if(b){
				if(blinkCount<2)
					blinkCount++;
				else
					blinkCount=0;
				// A shot in flight at that moment kills a level 3 enemy unless it is already
				// dying, or, in level 5, cancels the Don's shot and turns his retreat into a
				// scored hit.
				if(param.arrowRunFlag){
					if(param.level==3){
						if(!enemyDiedAnimation[0])
							enemyDied_INIT();
					}else
						enemyDontFireFlag=true;
				}
			}else
				blinkCount=0;
			setPlayerDirection();
		}
		// While an end screen is up this method and checkLCG each add one, so counter gains two
		// per tick from here alone.
		if(param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag){
			param.counter++;
			checkLCG();
		}
	}
	
	public void initFlag(){
	}

	/**
	 * Resets the counters level1 and level4 use to detect a finished level; called for a new game
	 * and on each level change.
	 */
	public void levelSetting() {
		endcounter = 0;
		param.hitcount = 0;
	}
	
	
	/**
	 * Maps pointerX to the player's facing by screen thirds. On a 128-pixel screen 0 to 42 gives
	 * 0, 43 to 84 gives 1 and 85 or more gives 2; the painters turn this into a sprite row and
	 * checkFiringResult into a gate side.
	 */
	private void setPlayerDirection(){
		if(param.pointerX<=getWidth()/3)
			param.playerNo=0;
		if(param.pointerX>getWidth()/3 && param.pointerX<2*getWidth()/3)
			param.playerNo=1;
		if(param.pointerX>=2*getWidth()/3)
			param.playerNo=2;
	}
	/**
	 * Any key release clears every direction flag of both sets, so movement stops even if another
	 * direction key is still held.
	 */
	public void keyReleased(int keyCode){
		leftKeyFlag=false;
		rightKeyFlag=false;
		upKeyFlag=false;
		downKeyFlag=false;
		leftKeyPressedFlag=false;
		rightKeyPressedFlag=false;
		upKeyPressedFlag=false;
		downKeyPressedFlag=false;
		if(param.keylockFlag)
		return;
		
	}
	/**
	 * Continuous direction flags for levels 1 and 4; run moves the pointer 3 pixels per tick while
	 * one is set.
	 */
	public boolean leftKeyFlag;
	public boolean rightKeyFlag;
	public boolean upKeyFlag;
	public boolean downKeyFlag;

	/**
	 * The right soft key pauses at any time. On level 4, once the message is gone, the left soft
	 * key toggles sniper view: car 1 moves by 30 and 5 pixels one way on entry and back on exit,
	 * and the pointer jumps to 105 or 135. Other keys are ignored while keys are locked or a
	 * message shows.
	 */
	public void keyPressed(int keyCode){
	if(keyCode==midlet.RSK){
			pauseGame();
		}
	if(keyCode==midlet.LSK && param.level==4 && !param.msgFlag){
		if(param.sniperflag ){
			param.sniperflag=false;
			param.chakraX1+=30;
			param.chakraY1+=5;
			param.pointerY=135;
		}else{
			param.sniperflag=true;
			param.chakraX1-=30;
			param.chakraY1-=5;
			param.pointerY=105;
		}
	}

	if(param.keylockFlag || param.msgFlag)
	 return;
			// Levels 3 and 5 keep one exclusive pressed flag for level3; other levels set the
			// continuous flag that run reads. Left or right in levels 3 and 5 also ends a shot in
			// flight.
			switch(getGameAction(keyCode)){
			case UP:
				upKeyFlag = true;
				if(param.level==3 || param.level==5){
				upKeyPressedFlag = true;
				leftKeyPressedFlag=false;
				rightKeyPressedFlag = false;
				downKeyPressedFlag=false;
				}
				break;
			case DOWN:
				downKeyFlag = true;
				if(param.level==3 || param.level==5){
				downKeyPressedFlag = true;
				leftKeyPressedFlag=false;
				rightKeyPressedFlag = false;
				upKeyPressedFlag=false;
				}
				break;
			case LEFT:
				if(param.level==3 || param.level==5){
				if(param.arrowRunFlag)	
					param.arrowRunFlag=false;
				leftKeyPressedFlag = true;
				rightKeyPressedFlag=false;
				upKeyPressedFlag = false;
				downKeyPressedFlag=false;
				
				setPlayerDirection();
				}else{
					playerFireCount=0;
					leftKeyFlag = true;
				}
				break;
			case RIGHT:
				if(param.level==3 || param.level==5){
					if(param.arrowRunFlag)	
						param.arrowRunFlag=false;
				rightKeyPressedFlag = true;
				leftKeyPressedFlag=false;
				upKeyPressedFlag = false;
				downKeyPressedFlag=false;
				setPlayerDirection();
				}else{
					playerFireCount=0;
					rightKeyFlag = true;
				}
				break;
			}
			// Fire is tested apart from the switch. For levels 1 to 5 with no end screen it starts
			// a shot at power 22; outside levels 3 and 5 keys stay locked until run handles
			// screenWaitFlag after the result.
			if(Canvas.FIRE==getGameAction(keyCode))
				if(param.level==3 || param.level==5 ||  param.level==1 || param.level==2 || param.level==4)
					if(!param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag){

					param.fireFlag = true;
					
					if(param.level==4 || param.level==1)
					fireflag=true;
					if(param.level!=3 && param.level!=5)
					param.keylockFlag=true;
					playerFireCount=0;
					param.arrowRunFlag = true;
					param.powerValue =22;
					
					
				}
	}
	
	Image enemyGenerateImage;
	Image buildingImage;
	int truckImageY=77;
	int containerImageY=39;
	int buildingImageX=39;
	int buildingImageY=18;
	int container2ImageX=43,container2ImageY=66;
	
	/**
	 * Lives in levels 3 and 5; static, so it is shared by all instances. clearPlayedDataOnLCG sets
	 * it back to 5 and initRms restores it from param.
	 */
	static int playerLifeCounter = 5;
	
	/**
	 * enemyGenerateImageNo is the enemy frame: 0 while walking in, 1 once at its post.
	 */
	static int enemyGenerateImageNo=0,enemyImageNo=0;


	static long playerFiredTime;
	
	static long gateNo0FiredTime;
	static long gateNo1FiredTime;
	static long gateNo2FiredTime;
	static long gateNo3FiredTime;

	static long gateNo4FiredTime;

	
	/**
	 * Kills the current enemy when the player faces its gate's side while a shot is in flight and
	 * the enemy is not shooting: gate 0 needs facing 1, gates 1 and 2 facing 0, gates 3 and 4
	 * facing 2. Exceptions are ignored.
	 */
	public void checkFiringResult(){
		
		try{
			if(!enemyDiedAnimation[0] ){
				switch(gateNo[0]){
				case 0:
					if(param.playerNo==1 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
						enemyDied_INIT();
					}
					
					break;
				case 1:
					if(param.playerNo==0 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
						enemyDied_INIT();
					}
					
					break;
				case 2:
					if(param.playerNo==0 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
						enemyDied_INIT();
					}
					
					break;
				case 3:
					if(param.playerNo==2 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
						enemyDied_INIT();
					}
					
					break;
				case 4:
					if(param.playerNo==2 && param.arrowRunFlag && !enemyArrowRunFlag[0]){
						enemyDied_INIT();
					}
					break;
				}
		
			}
		}catch(Exception e){}
	
	}
	
	
	 /**
	  * Level 3 enemy shot, drawn once per frame while reverEnemyAnimationFlag is set. Calls with
	  * blink counts 0 and 1 draw the firing frame, and the first of them sets hurtPlayerFlag for a
	  * one-frame red flash. The third call draws the enemy standing and, for each gate alike, ends
	  * the shot through playerLifeLost_INIT.
	  */
	 public void reverseEnemy(Graphics g){
		try{
		if(enemyFireBlinkCount[0]<=1){
			cropImage(g, enemyFireImage, enemyFireImage.getWidth()/2, enemyFireImage.getHeight(), 
					enemyX[0]-enemyFireImage.getWidth()/4, 
						enemyY[0]-enemyFireImage.getHeight()/2, 
							0,false);
			enemyFireBlinkCount[0]++;
			if(enemyFireBlinkCount[0]==1)
				hurtPlayerFlag[0]=true;
				
		}else{
			cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
					enemyX[0]-enemyGenerateImage.getWidth()/4, 
						enemyY[0]-enemyGenerateImage.getHeight()/2, 
							enemyGenerateImageNo,false);
		 	switch(gateNo[0]){
			case 0:

				playerLifeLost_INIT();
				reverEnemyAnimationFlag[0]=false;
				break;
			case 1:

				playerLifeLost_INIT();
				reverEnemyAnimationFlag[0]=false;
	
				break;
			case 2:

				playerLifeLost_INIT();
				reverEnemyAnimationFlag[0]=false;
	
				break;
			case 3:

				playerLifeLost_INIT();
				reverEnemyAnimationFlag[0]=false;

				break;
			case 4:

				playerLifeLost_INIT();
				reverEnemyAnimationFlag[0]=false;

			}		
		}
			
		}catch(Exception e){
			e.printStackTrace();
			System.out.println("com in draw level");
		}
		
	}
	/**
	 * Level 5 version: the same two firing frames, skipped along with the hurt flash when
	 * enemyDontFireFlag is set. After them the Don walks back 5 pixels per frame toward where he
	 * came from, redrawn behind his cover box, and once past the gate's limit playerLifeLost_INIT
	 * ends the shot. Through gate 1, for example, x falls by 5 while it is at least 0, and the
	 * first negative value ends it.
	 */
	public void reverseEnemyLevel5(Graphics g){

		if(enemyFireBlinkCount[0]<=1){
			
			if(!enemyDontFireFlag){
			cropImage(g, enemyFireImage, enemyFireImage.getWidth()/2, enemyFireImage.getHeight(), 
					enemyX[0]-enemyFireImage.getWidth()/4, 
						enemyY[0]-enemyFireImage.getHeight()/2, 
							0,false);
			}
			enemyFireBlinkCount[0]++;
			
			if(enemyFireBlinkCount[0]==1){
				if(!enemyDontFireFlag){
				
				hurtPlayerFlag[0]=true;
				
				}
			}
		}else{
		 	
		 	switch(gateNo[0]){
			case 0:
				if(enemyY[0]<=45){
					enemyY[0]=enemyY[0]+5;
					enemyGenerateImageNo=0;

					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);

					
					
				}else{

					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0]=false;
				}
				break;
			case 1:
				if(enemyX[0]>=0){
					enemyX[0]=enemyX[0]-5;
					enemyGenerateImageNo=0;

					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);

				}else{	

					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0]=false;
				}
				
				break;
			case 2:
				if(enemyX[0]>=5){
					enemyX[0]=enemyX[0]-5;
					enemyGenerateImageNo=0;

					cropImage(g, enemyGenerateImage1,enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), 
							enemyX[0]-enemyGenerateImage1.getWidth()/4, 
								enemyY[0]-enemyGenerateImage1.getHeight()/2, 
									enemyGenerateImageNo,false);
					g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);

		
				}else{	

					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0]=false;
				}
				
				break;
			case 3:
				if(enemyX[0]<=118){
					enemyX[0]=enemyX[0]+5;
					enemyGenerateImageNo=0;

					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);
					g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);

					
				}else{

					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0]=false;
				}

				break;
			case 4:
				if(enemyX[0]<=124){
					enemyX[0]=enemyX[0]+5;
					enemyGenerateImageNo=0;

					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);
					
				}else{

					playerLifeLost_INIT();
					reverEnemyAnimationFlag[0]=false;
				}
			}		
		}
	}

	/**
	 * Level 3 enemy while not shooting: it walks 5 pixels per frame from its gate's start toward
	 * its post with frame 0, then the gate's prop is drawn over it so it appears behind. Once past
	 * the post it uses frame 1, sets enemyReachedFlag, and 3 seconds after enemyBornTime starts
	 * its shot by setting enemyArrowRunFlag and reverEnemyAnimationFlag, which hands drawing to
	 * reverseEnemy.
	 */
	public void drawEnemy(Graphics g){
		
		if(!reverEnemyAnimationFlag[0])
			switch(gateNo[0]){
			case 0:
				// Gate 0 starts at x 54 and moves while at most 75: 59, 64, 69, 74, 79, so it
				// arrives after five moves.
				if(enemyX[0]<=75){
					enemyX[0]=enemyX[0]+5;
					enemyGenerateImageNo=0;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0])
					cropImage(g,	enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
												enemyX[0]-enemyGenerateImage.getWidth()/4, 
													enemyY[0]-enemyGenerateImage.getHeight()/2, 
															enemyGenerateImageNo,false);
					g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);

					
					
				}else{
					
					enemyGenerateImageNo=1;
					enemyReachedFlag[0]=true;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])
					
					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);
					g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);

					if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0]=true;
						reverEnemyAnimationFlag[0]=true;
					}
				}
				break;
			case 1:
				
				if(enemyX[0]<=6){
					enemyX[0]=enemyX[0]+5;
					enemyGenerateImageNo=0;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0])
					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);
				}else{
					enemyGenerateImageNo=1;
					enemyReachedFlag[0]=true;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])
					
					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);

					
					if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0]=true;
						reverEnemyAnimationFlag[0]=true;
					}
				}
				break;
			case 2:
				// Gate 2 walks left from 47 while x is at least 30: 42, 37, 32, 27, arriving after
				// four moves; it uses the second enemy image.
				if(enemyX[0]>=30){
					enemyX[0]=enemyX[0]-5;
					enemyGenerateImageNo=0;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0])
					cropImage(g, enemyGenerateImage1,enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), 
							enemyX[0]-enemyGenerateImage1.getWidth()/4, 
								enemyY[0]-enemyGenerateImage1.getHeight()/2, 
									enemyGenerateImageNo,false);
					g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);

					
				}else{	
					enemyGenerateImageNo=1;
					enemyReachedFlag[0]=true;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])					
					
						cropImage(g, enemyGenerateImage1,enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), 
							enemyX[0]-enemyGenerateImage1.getWidth()/4, 
								enemyY[0]-enemyGenerateImage1.getHeight()/2, 
									enemyGenerateImageNo,false);
					g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);

					if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0]=true;
						reverEnemyAnimationFlag[0]=true;
					}
				}
				break;
			case 3:

				if(enemyX[0]>=110){
					enemyX[0]=enemyX[0]-5;
					enemyGenerateImageNo=0;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0]){
					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);
					}
					g.drawImage(containerImage, 118, containerImageY, Graphics.TOP | Graphics.LEFT);
				

				}else{	
					enemyGenerateImageNo=1;
					enemyReachedFlag[0]=true;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])					

					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);
					
					g.drawImage(containerImage, 118, containerImageY, Graphics.TOP | Graphics.LEFT);
					
					if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0]=true;
						reverEnemyAnimationFlag[0]=true;
					}
				}
				break;
			case 4:
				if(enemyX[0]>=114){
					enemyX[0]=enemyX[0]-5;
					enemyGenerateImageNo=0;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0]){
					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);
					}
					g.drawImage(truckImage,getWidth()-truckImage.getWidth() , truckImageY, Graphics.TOP | Graphics.LEFT);
					
					
				}else{	
					enemyGenerateImageNo=1;
					enemyReachedFlag[0]=true;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])					

					cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
							enemyX[0]-enemyGenerateImage.getWidth()/4, 
								enemyY[0]-enemyGenerateImage.getHeight()/2, 
									enemyGenerateImageNo,false);
					g.drawImage(truckImage,getWidth()-truckImage.getWidth() , truckImageY, Graphics.TOP | Graphics.LEFT);
					
					if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=3  && !enemyDiedAnimation[0]  && !enemyArrowRunFlag[0]){
						enemyArrowRunFlag[0]=true;
						reverEnemyAnimationFlag[0]=true;
					}
				
				}
				break;
			}

				
	}
	int centerBoxX=67;
	int centerBoxY=44;
	int leftBoxX=0,leftBoxY=17;
	int rightBoxX=104,rightBoxY=22;


		Image sniper,chakra3,blood,fire;
		
		boolean tyreflag3;	
		/**
		 * Offsets from each car's position to its blood mark and hit window, and the window sizes
		 * check uses; cars 1 and 2 share one size, car 3 has the other.
		 */
		int bloodX1,bloodX2,bloodX3;
		int bloodY1,bloodY2,bloodY3;
		int windowwidth1,windowwidth2,windowheight1,windowheight2;
		int sniperX,sniperY;
		int fireX,fireY;
		int tyreX1,tyreX2,tyreY;
		
		
       int time;
		boolean fireflag;
	
		int  chakra4X1,chakra4Y1,chakra4X2,chakra4Y2,chakra4X3,chakra4Y3;
	
	
	/**
	 * A car at the left edge is wrapped only when left of targetRightLimit, which a car a full
	 * width off screen always is.
	 */
	int targetLeftLimit=80,targetRightLimit=142;
	/**
	 * Pointer vertical limits that level4 switches between for sniper and normal view.
	 */
	int BottomLimitsniperT,TopLimitsniperT,BottomLimitsniperF,TopLimitsniperF;

	/**
	 * Level 5 counterpart of drawEnemy with its own posts and cover boxes, and a 2-second wait
	 * before the Don fires. Gate 0 walks up: y 52 falls by 5 while at least 31, reaching 27 after
	 * five moves.
	 */
	public void drawEnemyLevel5(Graphics g){
		
		if(!reverEnemyAnimationFlag[0])
			switch(gateNo[0]){
			case 0:
				if(enemyY[0]>=31){
					enemyY[0]=enemyY[0]-5;
					enemyGenerateImageNo=0;
					if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0])
						
						cropImage(g,	enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
											enemyX[0]-enemyGenerateImage.getWidth()/4, 
												enemyY[0]-enemyGenerateImage.getHeight()/2, 
														enemyGenerateImageNo,false);
												
					g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
							}else{
								enemyGenerateImageNo=1;
								enemyReachedFlag[0]=true;
							if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])
							cropImage(g, 	enemyGenerateImage,
											enemyGenerateImage.getWidth()/2, 
											enemyGenerateImage.getHeight(), 
											enemyX[0]-enemyGenerateImage.getWidth()/4, 
											enemyY[0]-enemyGenerateImage.getHeight()/2, 
							                 enemyGenerateImageNo,false);
					        
							g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
					
							if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
								enemyArrowRunFlag[0]=true;
								reverEnemyAnimationFlag[0]=true;
							}
						}
							break;
					case 1:
						if(enemyX[0]<=6){
							enemyX[0]=enemyX[0]+5;
							enemyGenerateImageNo=0;
							if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
									enemyX[0]-enemyGenerateImage.getWidth()/4, 
										enemyY[0]-enemyGenerateImage.getHeight()/2, 
											enemyGenerateImageNo,false);
						}else{
							enemyGenerateImageNo=1;
							enemyReachedFlag[0]=true;
							if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])
							
							cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
									enemyX[0]-enemyGenerateImage.getWidth()/4, 
										enemyY[0]-enemyGenerateImage.getHeight()/2, 
											enemyGenerateImageNo,false);

							
							if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
									enemyArrowRunFlag[0]=true;
									reverEnemyAnimationFlag[0]=true;
								}
						}
						break;
					case 2:
						// Gate 2 walks right from 4 while x is at most 19: 9, 14, 19, 24.
						if(enemyX[0]<=19){
							enemyX[0]=enemyX[0]+5;
							enemyGenerateImageNo=0;
							if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage1,enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), 
									enemyX[0]-enemyGenerateImage1.getWidth()/4, 
										enemyY[0]-enemyGenerateImage1.getHeight()/2, 
											enemyGenerateImageNo,false);
							
							g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);

						}else{	
							enemyGenerateImageNo=1;
							enemyReachedFlag[0]=true;
							if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])					
							
								cropImage(g, enemyGenerateImage1,enemyGenerateImage1.getWidth()/2, enemyGenerateImage1.getHeight(), 
									enemyX[0]-enemyGenerateImage1.getWidth()/4, 
										enemyY[0]-enemyGenerateImage1.getHeight()/2, 
											enemyGenerateImageNo,false);
							g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);

							if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
								enemyArrowRunFlag[0]=true;
								reverEnemyAnimationFlag[0]=true;
							}
						}
						break;
					case 3:

						if(enemyX[0]>=98){
							enemyX[0]=enemyX[0]-5;
							enemyGenerateImageNo=0;
							if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
									enemyX[0]-enemyGenerateImage.getWidth()/4, 
										enemyY[0]-enemyGenerateImage.getHeight()/2, 
											enemyGenerateImageNo,false);
							
							g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
						

						}else{	
							enemyGenerateImageNo=1;
							enemyReachedFlag[0]=true;
							if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])					
							
								cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
									enemyX[0]-enemyGenerateImage.getWidth()/4, 
										enemyY[0]-enemyGenerateImage.getHeight()/2, 
											enemyGenerateImageNo,false);
							
								g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
							
								if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
									enemyArrowRunFlag[0]=true;
									reverEnemyAnimationFlag[0]=true;
								}
						}
						break;
					case 4:
						if(enemyX[0]>=118){
							enemyX[0]=enemyX[0]-5;
							enemyGenerateImageNo=0;
							if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0])
							cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
									enemyX[0]-enemyGenerateImage.getWidth()/4, 
										enemyY[0]-enemyGenerateImage.getHeight()/2, 
											enemyGenerateImageNo,false);
							
							
						}else{	
							enemyGenerateImageNo=1;
							enemyReachedFlag[0]=true;
							if(!enemyDiedAnimation[0]  && !generateEnemyFlag[0] && !reverEnemyAnimationFlag[0])					

							cropImage(g, enemyGenerateImage,enemyGenerateImage.getWidth()/2, enemyGenerateImage.getHeight(), 
									enemyX[0]-enemyGenerateImage.getWidth()/4, 
										enemyY[0]-enemyGenerateImage.getHeight()/2, 
											enemyGenerateImageNo,false);
					
							if(((System.currentTimeMillis()-enemyBornTime[0])/1000)>=2 && !enemyDiedAnimation[0] && !enemyArrowRunFlag[0]){
									enemyArrowRunFlag[0]=true;
									reverEnemyAnimationFlag[0]=true;
								}
						}
						break;
					}
 		
	}

	/**
	 * Maps the death-animation counter 0 to 9 onto frames 0, 0, 0, 1, 2, 3, 4, 5, 5, 5, so the
	 * first and last frames each last three ticks; any other value gives 0.
	 */
	private int seqNo(int no){
		
		int num=0;
		switch (no) {
		case 0:
			num =0;
			break;
		case 1:
			num =0;

			break;
		case 2:
			num =0;

			break;
		case 3:
			num =1;

			break;
		case 4:
			num =2;
			break;
		case 5:
			num =3;
			break;
		case 6:
			num =4;
			break;
		case 7:
			num =5;
			break;
		case 8:
			num =5;
			break;
		case 9:
			num =5;
			break;
		default:
			break;
		}
		
		return  num;
	}
	/**
	 * Draws one death frame per call from a six-frame strip centred on the enemy, a twelfth of the
	 * width being half a frame, with a separate strip for gate 2. After ten frames it requests a
	 * new enemy and clears the born flag, so level3 spawns the next one on its next tick.
	 */
	private void drawEnemyDiedAnimation(Graphics g){
		if(enemyDiedAnimationCount[0]<=9){
			int no=seqNo(enemyDiedAnimationCount[0]);
			if(gateNo[0]!=2){
			cropImage(g, enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6, enemyDiedAnimationImage.getHeight(), 
					enemyX[0]-enemyDiedAnimationImage.getWidth()/12, 
							enemyY[0]-enemyDiedAnimationImage.getHeight()/2, 
								no,false );
			}else{
				cropImage(g, enemyDiedAnimationImage1,enemyDiedAnimationImage1.getWidth()/6, enemyDiedAnimationImage1.getHeight(), 
						enemyX[0]-enemyDiedAnimationImage1.getWidth()/12, 
								enemyY[0]-enemyDiedAnimationImage1.getHeight()/2, 
									no,false );
				
			}
			enemyDiedAnimationCount[0]++;
		}else{
			generateEnemyFlag[0]=true;
			enemyDiedAnimation[0]=false;
			enemyDiedAnimationCount[0]=0;
			enemyBornFlag[0]=false;
		}
	}
	/**
	 * The single active enemy's state, kept in static one-element arrays so it is shared across
	 * instances; clearPlayedDataOnLCG resets it and initRms copies it back from param.
	 */
	static long[] enemyBornTime 		={0};
	static boolean[] enemyBornFlag	 		= {false};		
	
	static int[] gateNo ={0};
	static boolean[] generateEnemyFlag 	= {false }; 
	static int[] enemyFireBlinkCount 	={0};
	static int[] enemyX 				= {0};
	static int[] enemyY 				= {0};

	static boolean[] enemyArrowRunFlag = {false}; 
	static boolean[] enemyDiedAnimation = {false};

					/**
					 * reverEnemyAnimationFlag is set while the enemy shoots or retreats and routes
					 * drawing to the reverse methods; enemyReachedFlag marks arrival at its post.
					 */
					boolean[] reverEnemyAnimationFlag = {false};
					boolean[] enemyReachedFlag =  		{false};						
static					
private int[]enemyDiedAnimationCount ={0}; 

/**
 * Set for one firing frame; level3paint flashes the screen red once and clears it.
 */
boolean[] hurtPlayerFlag=  {false};

	/**
	 * Ends an enemy shot. Level 3 keeps the same enemy and restarts its fire timer. Level 5
	 * respawns the enemy; if the player hit it, the hit scores 100 and removes one enemy instead
	 * of costing a life. At life 1 an enemy that was not hit means game over, without
	 * decrementing.
	 */
	private void playerLifeLost_INIT(){
		enemyArrowRunFlag[0]				=false;
		// Level 3 keeps the same enemy in place and restarts its clock, so it fires again 3
		// seconds later.
		if(param.level==3){
			enemyBornTime[0]=System.currentTimeMillis();
		}else{
			generateEnemyFlag[0]=true;
			enemyBornTime[0]=0;
			enemyBornFlag[0]=false;
			if(enemyDontFireFlag){
				param.maxscore+=100;
				totalEnemyNo--;
				if(totalEnemyNo==0) {
					param.contragtulationFlag=true;
				}
			}
		}
		tempCounter=0;
		// A hit Don never costs a life; enemyDontFireFlag is cleared below so the next enemy fires
		// normally.
		if(playerLifeCounter<=1 && !enemyDontFireFlag)
			param.gameOverFlag=true;
		else{
			if(!enemyDontFireFlag)
				playerLifeCounter--;
		}
		enemyFireBlinkCount[0]				=0;
		enemyReachedFlag[0]					=false;
		enemyDontFireFlag=false;
		
	}
	/**
	 * Scores a kill: 100 points and one enemy fewer. The last kill completes level 3 or, on level
	 * 5, shows congratulations. Only level 3 plays the death animation, which later requests the
	 * next enemy.
	 */
	private void enemyDied_INIT(){
		totalEnemyNo--;
		param.maxscore+=100;
		if(totalEnemyNo==0)
 			if(param.level==3)
 				param.levelCompleteFlag=true;
 			else
 				param.contragtulationFlag=true;
		if(param.level==3)
		enemyDiedAnimation[0]=true;
		enemyReachedFlag[0]=false;
	}
	
	Random random1 = new Random();
	
	static int tempCounter=0;

	/**
	 * Enemies left to defeat in levels 3 and 5; the level 5 Don bar is drawn this many pixels
	 * wide.
	 */
	static int totalEnemyNo=25;
	private Image enemyDiedAnimationImage;
	static int playerFireCount		= 0;
	/**
	 * Resets the static enemy and life state when an end screen finishes. generateEnemyFlag starts
	 * true so the next level 3 or 5 spawns an enemy on its first tick.
	 */
	public void clearPlayedDataOnLCG(){
		 playerFireCount = 0;
		 enemyBornTime[0] 		= 0;
		enemyBornFlag[0] 		= false;		
		
		gateNo[0] 				= 0;
		totalEnemyNo 			= 25;
		generateEnemyFlag[0] 	= true;
		playerLifeCounter 		= 5;
		enemyGenerateImageNo	= 0;
		enemyImageNo			= 0;
		
		
		enemyFireBlinkCount[0] 			=0;
		enemyX[0] 				= 0;
		enemyY[0] 				= 0;

		enemyArrowRunFlag[0] 	= false;
		enemyDiedAnimation[0] 	= false;

		hurtPlayerFlag[0]		= false;
        
	}
	
	/**
	 * One tick of level 4. The pointer's vertical limits come from the sniper or normal pair.
	 * Hitting car 1 in sniper view forces the normal view and shifts the car back by the same 30
	 * and 5 pixels keyPressed uses.
	 */
	public void level4(){
		
		if(param.sniperflag){		
		param.pointerBottomLimit=BottomLimitsniperT;
		param.pointerTopLimit=TopLimitsniperT;
		}
		else{
		param.pointerBottomLimit=BottomLimitsniperF;
		param.pointerTopLimit=TopLimitsniperF;	
		}
		if(!param.msgFlag && param.Mtime>0)
			param.Mtime--;
		time=param.Mtime/15;
		
		if(param.blood1flag && param.sniperflag)
		{
			param.sniperflag=false;
			param.chakraX1+=30;
			param.chakraY1+=5;
			
		}
		
		
		// Three hits of 100 give 300; the level completes after more than 40 further ticks.
		if(param.hitcount==300){
			 endcounter++;
			 if(endcounter>40){
				 param.levelCompleteFlag=true; 
				 checkLCG();
				 if(!param.levelCompleteFlag)
					 param.doneFlag=true;
				   
			 }
		}
		else if(param.Mtime==0){
			
			param.gameOverFlag=true;
			 checkLCG();
		}

	
		
			// Cars stand still while a hit is shown. Otherwise each moves left 3 pixels per tick
			// until a full width off the left edge; in that same tick its reverse flag is set and,
			// unless hit, it is put half a width past the right edge. A 40-pixel car on a 128-wide
			// screen thus goes from about -40 to 148.
			if(!param.doneFlag){
		
				if(param.chakraX1>-chakra1.getWidth() && !param.targetReverseFlag1)
				param.chakraX1-=3;
			else
				if( !param.targetReverseFlag1)
				param.targetReverseFlag1=true;
			if(param.chakraX1<targetRightLimit && param.targetReverseFlag1){
				param.carstopcount1=0;
				if(!param.blood1flag)
				
				param.chakraX1=width+chakra1.getWidth()/2;
				param.targetReverseFlag1=false;
			}
			if(param.chakraX2>-chakra2.getWidth() && !param.targetReverseFlag2)
				param.chakraX2-=3;
			else
				if(!param.targetReverseFlag2)
				param.targetReverseFlag2=true;
			if(param.chakraX2<targetRightLimit && param.targetReverseFlag2){
				param.carstopcount2=0;
				if(!param.blood2flag)
				param.chakraX2=width+chakra2.getWidth()/2;
				param.targetReverseFlag2=false;
			}
			
			tyreflag3=!tyreflag3;
			if(param.chakraX3>-chakra3.getWidth() && !param.targetReverseFlag3)
				param.chakraX3 -=3;
			else
				if(!param.targetReverseFlag3)
				param.targetReverseFlag3=true;
			if(param.chakraX3<targetRightLimit && param.targetReverseFlag3){
				param.carstopcount3=0;
				if(!param.blood3flag)
				param.chakraX3=width+chakra3.getWidth()/2;
				param.targetReverseFlag3=false;
			}			
		}
		
		// Same shot sequence as level1: wind-up through playerno1, then flight until the arrow
		// reaches the pointer and run calls check.
		if(param.fireFlag){
			
			param.counter++;
			param.playerno1++;

			if(param.playerno1>=7){
				param.playerNo=1;
				param.playerno1=3;
				param.fireFlag=false;
				param.counter=0;
				param.arrowRunFlag=true;
			}
		}
		else if(param.arrowRunFlag){
			param.arrowY-=param.powerValue;
			fireflag=false;

			if(param.arrowY<=param.pointerY){
				param.arrowRunFlag = false;
				param.arrowY=param.pointerY+5;
				param.checkColideFlag = true;
			}
		}
		
	}
	/**
	 * Minimum cumulative maxscore to pass each level, indexed by level number; maxscore is not
	 * reset between levels, so level 4 needs 6000 in all.
	 */
	int[] levelScore={0,3000,3000,6000,7000,7000};
	/**
	 * Decides the outcome when no end screen is up: below this level's target is game over,
	 * otherwise level complete, or congratulations on level 5. The player's accuracyValue moves by
	 * one within 0 to 10, the timer stops and keys lock. Since a low score means game over,
	 * callers use it only once the timer has stopped or an end flag is set.
	 */
	public void checkLCG(){
		if(!param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag){
			if(param.maxscore < levelScore[param.level]){
				param.gameOverFlag=true;
				if(param.accuracyValue[param.playerIndex]> 0)
					param.accuracyValue[param.playerIndex]--;
				param.timeFlag=false;
				param.keylockFlag = true;
		}else if(param.maxscore >= levelScore[param.level]  && param.level< 5){
			param.levelCompleteFlag=true;
			if(param.accuracyValue[param.playerIndex]< 10)
				param.accuracyValue[param.playerIndex]++;
			param.timeFlag=false;
			param.keylockFlag = true;
		
		}else if(param.maxscore >= levelScore[param.level]  && param.level== 5){
			param.contragtulationFlag=true;
			if(param.accuracyValue[param.playerIndex]< 10)
				param.accuracyValue[param.playerIndex]++;
			param.timeFlag=false;
			param.keylockFlag = true;
		}
	}
		// Counts ticks spent on an end screen; level1, level3 and level4 also call in here on
		// their ticks once an end flag is set, adding to the same counter.
		if(param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag)
			param.counter++;
		
		
		// After more than 60 counts, game over or congratulations go to endGame and the run loop's
		// save step; a completed level moves on with level 2 skipped, so 1 becomes 3.
		if(param.counter>60){
			
			clearPlayedDataOnLCG();
			param.counter=0;
			param.thirdLevelFlag=false;
			if(param.contragtulationFlag || param.gameOverFlag)
				endGame();
			else if(param.levelCompleteFlag){
				param.levelCompleteFlag=false;
				param.level++;
				
				if(param.level==2)
					param.level=3;
				// The next level reloads its images and starts on its message screen with keys
				// locked.
				initFlag();
				levelSetting();
				param.keylockFlag=true;
					
				createImage();
				
				
				param.msgFlag=true;
				}
		}
	}
	

	int targetBottomLimit = 105,targetTopLimit=70;
	
	
	
	byte totalPower;
	boolean scoreflag=false;
	int counterValue;
	/**
	 * Game loop. While not paused and visible, each tick plays the state's sound, runs a pending
	 * collision check, advances the current level, resets after a shot result, runs the timer and
	 * moves the pointer, then waits speed milliseconds and repaints. When hidden it waits for
	 * showNotify. Leaving the inner loop through a pause leads to the save step below.
	 */
	public void run(){
		try{
		while(Thread.currentThread() == myThread){	
			while(param.ispaused == false){
				if(threadflag){
					// While the level message is up no game state changes, but frames still
					// repaint so paint can count the message down.
					if(!param.msgFlag){
						if(param.gameOverFlag)
							midlet.playSound(3);	
						
						else if(param.levelCompleteFlag)
							midlet.playSound(2);	
						
						else if(param.contragtulationFlag)
							midlet.playSound(4);	
						else
							midlet.playSound(5);	
						
						if(param.checkColideFlag ){
							check();
							param.checkColideFlag = false;
						}
						
						if(param.level==1){
							level1();
						}
						else if(param.level==3 || param.level==5){
							level3();
						}else if(param.level==4){
							// level4 reads chakra1's width, so the tick is skipped until it is
							// loaded.
							if(chakra1!=null)
							level4();
						}
						// level1paint and level4paint raise screenWaitFlag once counter passes 10
						// after a shot result; this ends the result screen, unlocks keys and, on
						// level 1, places a new target and restarts the crack animation at -1, so
						// the next hit shows its text after seven painted frames.
						if(param.screenWaitFlag )
						{ initFlag();				
								if(param.totalArrow>=0)
									param.totalArrow--;
								
								param.blastFlag = false;
								param.counter = 0 ;
								param.screenWaitFlag  =  false;
								param.keylockFlag = false;
								param.doneFlag=false;
								param.lossFlag=false;
								if(param.level==1){
									param.chakraX1=random.next(param.pointerLeftLimit,param.pointerRightLimit);
									param.chakraY1=random.next(param.pointerTopLimit,param.pointerBottomLimit);
									param.blood1flag=false;
									crackcount=-1;
								}
						}
						// Once the timer has stopped, checkLCG settles the level's result.
						if(!param.timeFlag)
							checkLCG();

						time2 = System.currentTimeMillis();
						diff = time2 - time1; 
						// The countdown runs only while timeFlag is set; on levels 3 and 5 also
						// while waterFlag is clear, on other levels only while no shot result is
						// showing. time[2] falls by diff/9 and wraps to 99 at 80 or below, taking
						// one from time[1]; time[1] at 0 takes one from time[0] and resets to 60.
						// A 180 ms gap takes time[2] from 99 to 79, so time[1] drops by one.
						if(diff>=1 && (param.timeFlag) && (((!param.doneFlag && !param.lossFlag) && (param.level!=3 && param.level!=5)) 
								||  (!param.waterFlag && (param.level==3 ||param.level==5))  )){

							param.time[2]-=(diff/9);
							if(param.time[2] <= 80){
								param.time[1]--;
								if(param.time[1] <= 0 && param.time[0] > 0){
									param.time[0]--;
									param.time[1] = 60;
								}
								param.time[2] = 99;
							}
							if(param.time[0] == 0 && param.time[1] == 0){
								param.time[2] = 0;
								param.timeFlag = false;
							}
							// time1 moves up by the measured gap, so the next diff counts only new
							// time.
							time1 += diff;
							
							getTime();
							// birdX moves 4 pixels per timer step up to 260 then wraps to -40,
							// powerNo climbs toward totalPower and falls back toward 1, and birdNo
							// cycles 0 to 2.
							if(param.birdX<260)
							param.birdX+=4;
							else
								param.birdX=-40;
							
							if(param.powerNo<totalPower && !param.reverseFlag)
							param.powerNo++;
							else
								param.reverseFlag=true;
							if(param.powerNo>1 && param.reverseFlag)
							param.powerNo--;
							else
								param.reverseFlag=false;
							param.birdNo++;
							if(param.birdNo>=3)
								param.birdNo=0;
						}
					
						// Levels other than 3 and 5 move the pointer 3 pixels per tick in one held
						// direction, checked in the order up, down, left, right, and not while a
						// shot flies. A step past a limit is undone; sideways steps move player
						// and arrow too, keeping them lined up with the pointer.
						if(upKeyFlag){
							if( !param.arrowRunFlag  && (param.level!=3 && param.level!=5)){
								param.pointerY-=3;

								if(param.pointerY<param.pointerTopLimit){
									param.pointerY+=3;
								}
							}
						}
						else if(downKeyFlag){
							if( !param.arrowRunFlag && (param.level!=3 && param.level!=5)){
								param.pointerY+=3;	

								if(param.pointerY>param.pointerBottomLimit ){
									param.pointerY-=3;
								}
							}
						}
						else if(leftKeyFlag){
							if( !param.arrowRunFlag  &&  (param.level!=3 && param.level!=5) &&  (param.level!=3 && param.level!=5)){
								param.pointerX-=3;
								param.playerX-=3;
								param.arrowX-=3;
								if(param.pointerX<param.pointerLeftLimit){
									param.pointerX+=3;
									param.playerX+=3;
									param.arrowX+=3;
								}
							}
						}
						else if(rightKeyFlag){
							if( !param.arrowRunFlag  && 
									 (param.level!=3 && param.level!=5) &&
									  (param.level!=3 && param.level!=5) ){
								param.pointerX+=3;
								param.playerX+=3;
								param.arrowX+=3;
								if(param.pointerX>param.pointerRightLimit){
									param.pointerX-=3;
									param.playerX-=3;
									param.arrowX-=3;
								}
					
							}
						}
					}
					// repaint schedules paint on the UI thread after the delay.
					try{
						synchronized(this){
							this.wait(speed);
						}
					}catch(Exception e){}
					repaint();
				}else{
					// Hidden: wait until showNotify notifies.
					try{
						synchronized(this){
							this.wait();
						}
					}catch(Exception e){}
				}
			
			}	
			// Save step after a pause or end. A paused game stores param; a finished one whose
			// maxscore beats the fifth high score shows the name form, whose OK later resumes the
			// MIDlet; otherwise the MIDlet resumes now. The thread then waits for the next
			// showNotify.
			if(saving){
				scoreflag=false;
				param.keylockFlag = false;
				if(!(param.gameOverFlag || param.contragtulationFlag))
					param.saveParamsToDB();
				else{
					if(param.maxscore>param.highScores[4]){
			midlet.display.setCurrent(form1);
			scoreflag = true;						
					}	
				}				
				if(!scoreflag)
					midlet.resumeMidlet();

				saving = false;
				try{
					synchronized(this){
						this.wait();
					}
				}catch(Exception e){}
				
			}
		}	
	}catch (Exception e) {
		e.printStackTrace();
		}

}
	/**
	 * Two decimal digits per time field, filled by getTime: 45 becomes 4 and 5, 7 becomes 0 and 7.
	 */
	public byte[] timeArr = new byte[6];	
	Image dataform;
	public void getTime(){
			if(param.time[0] < 10){
				timeArr[0]	= 0;
				timeArr[1]	= param.time[0]; 
			}
			else{
				timeArr[0]	= (byte) (param.time[0]/10); 
				timeArr[1]	= (byte) (param.time[0]%10); 
			}
			
			if(param.time[1] < 10){
				timeArr[2]	= 0;
				timeArr[3]	= param.time[1]; 
			}
			else{
				timeArr[2]	= (byte) (param.time[1]/10); 
				timeArr[3]	= (byte) (param.time[1]%10); 
				
			}
			
			if(param.time[2] < 10){
				timeArr[4] 	= 0;
				timeArr[5] 	= param.time[2]; 
				
			}
			else{
				timeArr[4] 	= (byte) (param.time[2]/10);
				timeArr[5] 	= (byte) (param.time[2]%10);
				
			}
		}
		/**
		 * Resolves one shot at the arrow's tip (arrowX+3, arrowY). Level 1 tests the target
		 * image's box; level 4 tests each unhit car's window separately, so one shot can score
		 * more than once. Each hit adds 100 to hitcount and maxscore, and a shot with no hit sets
		 * lossFlag. score ends as the points gained by this shot.
		 */
		public void check(){
			param.score =param.maxscore;
			
			if(param.level==1)
				if(detection(param.chakraX1,param.chakraY1,chakra1.getWidth(),chakra1.getHeight(), param.arrowX+3, param.arrowY))
				{
					param.hitcount+=100;
					param.maxscore += 100;
					param.blood1flag=true;
					
					param. randValue = 6;
					param.randomFlag=false;
					param.doneFlag=true;
				}
				else;
			else if(param.level==4){
				if(!param.blood1flag && detection(param.chakraX1+bloodX2,param.chakraY1+bloodY2,windowwidth1,windowheight1, param.arrowX+3, param.arrowY))
				{

					param.hitcount+=100;
					param.maxscore += 100;
					param.blood1flag=true;
					
					param. randValue = 6;
					param.randomFlag=false;
					param.doneFlag=true;

				}
				if(!param.blood2flag && detection(param.chakraX2+bloodX2,param.chakraY2+bloodY2,windowwidth1,windowheight1, param.arrowX+3, param.arrowY))
				{

					param.hitcount+=100;
					param.maxscore += 100;
					param.blood2flag=true;
					
					param. randValue = 6;
					param.randomFlag=false;
					param.doneFlag=true;
				}
				if(!param.blood3flag && detection(param.chakraX3+bloodX3,param.chakraY3+bloodY3,windowwidth2,windowheight2, param.arrowX+3, param.arrowY))
				{

					param.hitcount+=100;
					param.maxscore += 100;
					param.blood3flag=true;
					
					param.randValue = 6;
					param.randomFlag=false;
					param.doneFlag=true;
				}
			}
			param.score = param.maxscore - param.score;
			if(!param.doneFlag)
			{		param.lossFlag=true;
			}
		}
	
			/**
			 * Point-in-rectangle test: x may lie on either edge, y must be strictly inside. With
			 * x1 10, w1 20, y1 10 and h1 20, x 10 to 30 and y 11 to 29 pass.
			 */
			public boolean detection(int x1,int y1,int w1,int h1,int x2,int y2){
				if(x2 >=x1 && x2 <=x1 + w1 && (y2 > y1 && y2 < y1+h1))
					return true;
				else 
					return false;
			}
			/**
			 * Rectangle overlap test: on each axis an edge of one rectangle must lie strictly
			 * inside the other's span.
			 */
			public boolean detectionS(int x1,int y1,int w1,int h1,int x2,int y2,int w2, int h2){
				if(((x1>x2  && x1 < x2+w2) ||(x2>x1  && x2 < x1+w1) )  && 
						(( y1>y2 && y1 <y2 +h2) ||  (y2>y1 && y2 < y1 +h1) ))
					return true;
					else
				return false;
			}
			
	/**
	 * End-screen overlay: black fill, the data-form backdrop loaded once, the state's banner and
	 * the score. The banner is loaded once per end screen and kept in lcgimage until paint clears
	 * it when no end state is set.
	 */
	public void drawLCG(Graphics g){
		try{
		g.setColor(0,0,0);
		g.fillRect(0,0,width,height);
		
		if(dataform == null)
			dataform = Image.createImage("/dataform.jpg");
			
			if(lcgimage==null)
			{
				if(param.gameOverFlag){
					lcgimage = Image.createImage("/gameover.png");
			
				}else if(param.levelCompleteFlag){
					lcgimage= Image.createImage("/levelcomplete.png");
			
				}else if(param.contragtulationFlag){
					lcgimage = Image.createImage("/congratulation.png");
				
				}
			}
			
			if( dataform != null)
				g.drawImage(dataform,0,0,Graphics.TOP|Graphics.LEFT);
		
		if(lcgimage!=null )
		g.drawImage(lcgimage,width/2,height/2,Graphics.HCENTER|Graphics.VCENTER);
		g.setFont(midlet.mainmenu.font );
		g.setColor(254,179,47);
		g.drawString("Score : "+param.maxscore,width/2-30,scorelcgY,Graphics.TOP|Graphics.LEFT);
		
		}catch (Exception e) {
			System.out.println("ex in drawLCG");
		}
			
	}
	/**
	 * Number of gates randomNo picks from.
	 */
	private int range = 5;
	int targetX=110,targetY=70;
	boolean firstFlag=true;
	int lcounter=0;
	/**
	 * Frame of the level 1 crack animation; run resets it to -1 for each new target.
	 */
	int crackcount=0;
	boolean zoomblinkflag;
	int zoomblinkcounter;
	/**
	 * Random gate index 0 to 4: the remainder of nextInt by 5 lies in -4 to 4 and abs folds it to
	 * 0 to 4.
	 */
	private int randomNo(){
		return Math.abs(random.nextInt() % range);
	}
	/**
	 * Draws the background and the level, then the end overlay if any. While msgFlag is set it
	 * blackens the screen, renders the level's message through the MIDlet's shared form, and after
	 * more than 50 painted frames closes the message and unlocks keys. Exceptions are printed and
	 * the frame is left as drawn.
	 */
	public void paint(Graphics g){
		try{
		g.drawImage(back,0, 0, Graphics.TOP | Graphics.LEFT);
		
		
		if(param.level == 1)
			level1paint(g);
		else if(param.level == 3 ||param.level == 5)
			level3paint(g);
		else if(param.level == 4)
			level4paint(g);
		if(param.levelCompleteFlag || param.gameOverFlag || param.contragtulationFlag){
			drawLCG(g);
			}
		else
			lcgimage=null;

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
			midlet.form.anchor = Graphics.HCENTER | Graphics.TOP;
			midlet.form.value = width/2;
			midlet.form.paint(g);
			midlet.form.msgFlag = false;
			param.msgCounter ++;
			if(param.msgCounter > 50){
				param.msgFlag = false;
				param.keylockFlag = false;
				param.msgCounter = 0;
			}
		}
		// Shot animation step: playerFireCount rises by one per paint up to 5, sleeping 25 ms each
		// time; at 5 it resets, and levels 3 and 5 end the shot there. level3paint advances the
		// same counter, so on those levels it can move two steps per frame.
		if(param.arrowRunFlag){
			if(playerFireCount<5){
				playerFireCount++;
				Thread.sleep(25);
			}else{
				playerFireCount=0;
				if(param.level==3 || param.level==5)
					param.arrowRunFlag = false;
			}
		}else 
			playerFireCount=0;
			
		
		}catch (Exception e) {
		System.out.println("ex in game paint-----"+e);
	}
	}
	/**
	 * Level 1 frame: target, crack animation, pointer, arrow, player and HUD. The crack is a
	 * seven-frame strip drawn 12 and 10 pixels up-left of the target, one frame per paint after a
	 * hit.
	 */
	public void level1paint(Graphics g){
		g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
		if(param.blood1flag){
			cropImage(g, blood,blood.getWidth()/7, blood.getHeight(), param.chakraX1-12, 
					param.chakraY1-10, crackcount, false);
			crackcount++;
		}
		
		
		// The pointer shows frame 0, or cycles its three frames while over the target; its frame
		// is centred 5 pixels in from pointerX and pointerY, matching level1's aim point.
		if(!zoomblinkflag){
			cropImage(g, pointer, pointer.getWidth()/3, pointer.getHeight(), 
					param.pointerX-pointer.getWidth()/6+5, 
						param.pointerY-pointer.getHeight()/2+5, 0, false);
			}else{
				cropImage(g, pointer, pointer.getWidth()/3, pointer.getHeight(), 
						param.pointerX-pointer.getWidth()/6+5, 
							param.pointerY-pointer.getHeight()/2+5, zoomblinkcounter++%3, false);
				
				}
	
		cropImage(g, arrow2 , arrow2 .getWidth()/3, arrow2 .getHeight(), 
				param.arrowX, param.arrowY, 1, false);
		// The player sheet has 5 columns by 3 rows: the column is playerFireCount and the row
		// comes from facing, with facing 0 using row 1, facing 1 row 0 and facing 2 row 2.
		if(param.arrowRunFlag){
			if(playerFireCount<5)
				
			switch(param.playerNo){
			case 0:
				cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
						param.playerX, param.playerY, playerFireCount,param.playerNo+1, false);
				break;
			case 1:
				cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
						param.playerX, param.playerY, playerFireCount,param.playerNo-1, false);
			
				break;
			case 2:
				cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
						param.playerX, param.playerY, playerFireCount,param.playerNo, false);
				break;
			}
		}
		else{
			playerFireCount=0;
		}
		
	switch(param.playerNo){
		case 0:
			cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
					param.playerX, param.playerY, playerFireCount,param.playerNo+1, false);
			break;
		case 1:
			cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
					param.playerX, param.playerY, playerFireCount,param.playerNo-1, false);
		
			break;
		case 2:
			cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
					param.playerX, param.playerY, playerFireCount,param.playerNo, false);
			break;
		}
	
		// After a shot result, screenWaitFlag is raised once counter passes 10, letting run reset
		// for the next shot.
		if(param.doneFlag || param.lossFlag){
			param.counter++;
			if(param.doneFlag){
				if(param.counter > 10){
					param.screenWaitFlag = true;
				}
			}else
			if(param.lossFlag)
				if(param.counter > 10){
					param.screenWaitFlag = true;
				}
			
		}
		// The result text waits until the crack animation reaches frame 6 on a hit, but shows at
		// once on a miss.
		if(param.doneFlag && crackcount>=6 || param.lossFlag){
			zoomblinkflag=false;
			drawJali(g);
			
			g.setFont(midlet.mainmenu.font );
			g.setColor(254,179,47);
			if(param.doneFlag){
			g.drawString("Correct !",width/2-25,height/2-midlet.myfont.getHeight()-5 ,Graphics.TOP|Graphics.LEFT);
			
			g.drawString(""+param.hitcount,width/2-25,height/2 ,Graphics.TOP|Graphics.LEFT);
			}else{
					g.drawString("Missed !",width/2-25,height/2 ,Graphics.TOP|Graphics.LEFT);
			}
		}
		g.drawImage(bar, 0, 0, Graphics.TOP|Graphics.LEFT);	
		g.drawImage(bar, 0, height, Graphics.BOTTOM|Graphics.LEFT);	
		
	

		g.setFont(midlet.mainmenu.font1);
		g.setColor(0,0,0);
		g.drawString("Pause",width-45,midlet.mainmenu.commandY,Graphics.TOP|Graphics.LEFT);
		// Time blinks once Mtime is 300 or less, being drawn only on even ticks; Mtime 300 shows
		// as 0:20.
		if( param.Mtime>0){
			// the time blinks during the last stretch
			if(param.Mtime<=300){
				if(param.Mtime%2==0)
					g.drawString("Time "+time/60+":"+time%60,1,1,Graphics.TOP|Graphics.LEFT);
			}
			else
				g.drawString("Time "+time/60+":"+time%60,1,1,Graphics.TOP|Graphics.LEFT);
			g.drawString("S "+param.hitcount,width-50,1,Graphics.TOP|Graphics.LEFT);
		}
	}
	
	/**
	 * Level 5 flag: y position, current frame 0 to 2, and a paint counter that paces it.
	 */
	int flagImageY=10;
	int flagImageCount;
	int flagImageCounter;
	Image enemyBulletImage;
	Image playerBulletImage;
	Image containerImage;
	Image truckImage;
	
	Image ship1Image;
	/**
	 * Frame for levels 3 and 5: props or the waving flag, the enemy in whichever state applies,
	 * the pointer, the player, a red flash when hit, the shot counter and the HUD. Exceptions are
	 * printed and the rest of the frame is skipped.
	 */
	public void level3paint(Graphics g){
		try{
			g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
			g.getFont();
			g.setColor(255,255,255);
		if(param.level==3){
			g.drawImage(containerImage, 118, containerImageY,Graphics.TOP | Graphics.LEFT );
			g.drawImage(truckImage, getWidth()-truckImage.getWidth(), truckImageY,Graphics.TOP | Graphics.LEFT );
			g.drawImage(container2Image,container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
		}
			if(!param.msgFlag){
				if(param.level==5){
					// The flag has three frames and advances once every four paints.
					if(flagImageCounter%4==0){
						flagImageCount++;
						if(flagImageCount>2){
							flagImageCount=0;
						}
						flagImageCounter++;
					}else
						flagImageCounter++;
					cropImage(g, flagImage, flagImage.getWidth()/3, flagImage.getHeight(), 64, flagImageY, flagImageCount,false);
				}
				// The enemy is drawn by stage: walking or standing while born, shooting or
				// retreating while reverEnemyAnimationFlag is set, and dying while
				// enemyDiedAnimation is set.
				if(enemyBornFlag[0])
					if(param.level==3)
						drawEnemy(g);
					else
						drawEnemyLevel5(g);
			
					if(reverEnemyAnimationFlag[0])
					{
						if(param.level==3)
							reverseEnemy(g); //Level 3
						else
							reverseEnemyLevel5(g); //Level 5
					}
					if(enemyDiedAnimation[0])
						drawEnemyDiedAnimation(g);

				cropImage(g, pointerImage, pointerImage.getWidth()/3, pointerImage.getHeight(), 
						param.pointerX, 
							param.pointerY, blinkCount, false);					
				if(param.arrowRunFlag){
					if(playerFireCount<5)
					switch(param.playerNo){
					case 0:
						cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
								param.playerX, param.playerY, playerFireCount,param.playerNo+1, false);
						break;
					case 1:
						cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
								param.playerX, param.playerY, playerFireCount,param.playerNo-1, false);
						break;
					case 2:
						cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
								param.playerX, param.playerY, playerFireCount,param.playerNo, false);
						break;
					}
				}
				else{
					playerFireCount=0;
				}
			}
		switch(param.playerNo){
			case 0:
				cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
						param.playerX, param.playerY, playerFireCount,param.playerNo+1, false);
				break;
			case 1:
				cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
						param.playerX, param.playerY, playerFireCount,param.playerNo-1, false);
			
				break;
			case 2:
				cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
						param.playerX, param.playerY, playerFireCount,param.playerNo, false);
				break;
			}
		 // The red flash covers everything below the top 25 pixels for just the frame in which the
		 // flag is seen.
		 if(hurtPlayerFlag[0]){
			    g.setColor(255,0,0);
		    	g.fillRect(0, 25, getWidth(), getHeight()-25);
			    hurtPlayerFlag[0]=false;
			}else
				hurtPlayerFlag[0]=false;

		 // In these levels the shot ends when playerFireCount reaches 5, counting this step and
		 // the one in paint.
		 if(param.arrowRunFlag){
				if(playerFireCount<5){
					playerFireCount++;
					Thread.sleep(5);
					}
				else{
					playerFireCount=0;
					param.arrowRunFlag = false;
				}
				
			}
			else {
				playerFireCount=0;
				param.arrowRunFlag = false;
			}
			g.drawImage(bar, 0, 0, Graphics.TOP|Graphics.LEFT);	
			g.drawImage(bar, 0, height, Graphics.BOTTOM|Graphics.LEFT);	
		
			g.setFont(midlet.mainmenu.font1);
			g.setColor(0,0,0);
			g.drawString("Pause",width-40,midlet.mainmenu.commandY,Graphics.TOP|Graphics.LEFT);
		// Level 3 shows lives and enemies as text; level 5 draws 25-pixel bars, the life bar
		// filled 5 pixels per life and the Don bar 1 pixel per remaining enemy, so 5 lives and 25
		// enemies both fill their bar.
		if(param.level==3){
			g.drawString("Life "+playerLifeCounter,midlet.mainmenu.commandX,height-commandY,Graphics.TOP|Graphics.LEFT);
			g.drawString("Enemy "+totalEnemyNo,width-midlet.mainmenu.commandX,height-commandY,Graphics.TOP|Graphics.RIGHT);
		}else{
			g.drawString("Life ",1,2,Graphics.TOP|Graphics.LEFT);
			g.drawString("Don ",getWidth()/2+5,2,Graphics.TOP|Graphics.LEFT);
			
			g.setColor(0,255,0);
			g.drawRect(commandX+midlet.myfont.stringWidth("Life "),commandX-3,25,10);
			g.fillRect(commandX+midlet.myfont.stringWidth("Life "),commandX-3,playerLifeCounter*5,10);
			
			g.setColor(255,0,0);
			g.drawRect(getWidth()/2+15,commandX-3,25,10);
			g.fillRect(getWidth()/2+15,commandX-3,totalEnemyNo*1,10);
			
		}
		}catch (Exception e) {
			System.out.println("MY EXCEPTION");
		}
		
	}
	
	
	/**
	 * Level 4 frame. In sniper view car 1 is drawn with the second car image and its own blood
	 * offset; cars 2 and 3 are always drawn. Outside sniper view the plain pointer is drawn; in it
	 * the scope image is drawn and four black rectangles cover the left, right, top and bottom so
	 * only the scope area shows.
	 */
	public void level4paint(Graphics g){
		
	if(!param.sniperflag){
		g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
		if(param.blood1flag)
			g.drawImage(blood, param.chakraX1+bloodX1, param.chakraY1+bloodY1, Graphics.TOP | Graphics.LEFT);
	}
	else{
		g.drawImage(chakra2, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
		if(param.blood1flag)
		
			g.drawImage(blood, param.chakraX1+bloodX2, param.chakraY1+bloodY2, Graphics.TOP | Graphics.LEFT);
		
	}
	g.drawImage(chakra2, param.chakraX2, param.chakraY2, Graphics.TOP | Graphics.LEFT);
	if(param.blood2flag)
		g.drawImage(blood, param.chakraX2+bloodX2, param.chakraY2+bloodY2, Graphics.TOP | Graphics.LEFT);
	g.drawImage(chakra3, param.chakraX3, param.chakraY3, Graphics.TOP | Graphics.LEFT);
	if(param.blood3flag)
		g.drawImage(blood, param.chakraX3+bloodX3, param.chakraY3+bloodY3, Graphics.TOP | Graphics.LEFT);
	if(!param.sniperflag)
		g.drawImage(pointer, param.pointerX, param.pointerY, 0);
	else{
		// black out everything around the sniper scope
		g.drawImage(sniper, param.pointerX-sniperX, param.pointerY-sniperY, 0);
		g.setColor(0,0,0);
		g.fillRect(param.pointerX-width-sniperX, 
				param.pointerY-sniperY, 
					width, 
						sniper.getHeight());
		g.fillRect(param.pointerX-sniperX+sniper.getWidth(), param.pointerY-sniperY, width, sniper.getHeight());
		
		g.fillRect(0, param.pointerY-sniperY-height, 2*width, height);
		g.fillRect(0, param.pointerY-sniperY+sniper.getHeight(), 2*width, height);
	}
	cropImage(g,arrow2, arrow2.getWidth()/3, arrow2.getHeight(), 
			param.arrowX, param.arrowY, 
				1, false);
	
	
	if(param.arrowRunFlag){
			if(playerFireCount<5)
				
			switch(param.playerNo){
			case 0:
				cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
						param.playerX, param.playerY, playerFireCount,param.playerNo+1, false);
				break;
			case 1:
				cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
						param.playerX, param.playerY, playerFireCount,param.playerNo-1, false);
			
				break;
			case 2:
				cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
						param.playerX, param.playerY, playerFireCount,param.playerNo, false);
				break;
			}
		}
		else
		{
			playerFireCount=0;
		}
	////////PLAYER
	switch(param.playerNo){
	case 0:
			cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
			param.playerX, param.playerY, playerFireCount,param.playerNo+1, false);
			break;
	case 1:
			cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
				param.playerX, param.playerY, playerFireCount,param.playerNo-1, false);
			break;
	case 2:
			cropImage1(g, player, player.getWidth()/5, player.getHeight()/3, 
				param.playerX, param.playerY, playerFireCount,param.playerNo, false);
			break;
	}
	// Once counter passes 10 after a result, screenWaitFlag lets run start the next shot; only a
	// miss gets a text, while hits show their blood mark.
	if(param.lossFlag || param.doneFlag){
		param.counter++;
		if(param.counter>10){
			param.screenWaitFlag = true;
		}
	}
	if(param.lossFlag){
		drawJali(g);
		g.setFont(midlet.mainmenu.font );
		g.setColor(254,179,47);
		g.drawString("Missed !",width/2-25,height/2 ,Graphics.TOP|Graphics.LEFT);
		}
	g.drawImage(bar, 0, 0, Graphics.TOP|Graphics.LEFT);	
	g.drawImage(bar, 0, height, Graphics.BOTTOM|Graphics.LEFT);	
	g.setFont(midlet.mainmenu.font1);
	g.setColor(0,0,0);
	g.drawString("Pause",width-15,commandY,Graphics.BOTTOM|Graphics.RIGHT);
	if( param.Mtime>0){
		
		g.drawString("Sniper",midlet.mainmenu.commandX,commandY,Graphics.BOTTOM|Graphics.LEFT);
		// Time blinks at Mtime 300 or less, as on level 1; the score shown here is maxscore.
		if(param.Mtime<=300){
			if(param.Mtime%2==0)
				g.drawString("Time "+time/60+":"+time%60,1,1,Graphics.TOP|Graphics.LEFT);
		}
		
		else
			g.drawString("Time "+time/60+":"+time%60,1,1,Graphics.TOP|Graphics.LEFT);
		g.drawString("S "+param.maxscore,width-15,1,Graphics.TOP|Graphics.RIGHT);
	
	}
}
	 
 /**
  * Copies saved values from param back into the static enemy, life and counter fields;
  * per-instance flags such as reverEnemyAnimationFlag and hurtPlayerFlag are left as they are.
  */
 public void initRms(){
	 playerFireCount				= param.playerFireCount;
	 totalEnemyNo 					= param.totalEnemyNo;
	 playerLifeCounter 				= param.playerLifeCounter;
	 enemyGenerateImageNo			= param.enemyGenerateImageNo;
	 enemyImageNo					= param.enemyImageNo;
	 tempCounter					= param.tempCounter;
	 this.enemyBornTime[0]				= param.enemyBornTime[0];
	 this.enemyBornFlag[0]				= param.enemyBornFlag[0];
	 this.gateNo[0] 					= param.gateNo[0];
	 this.generateEnemyFlag[0]			= param.generateEnemyFlag[0];
	 this.enemyFireBlinkCount[0] 		= param.enemyFireBlinkCount[0];
	 this.enemyX[0] 					= param.enemyX[0];
	 this.enemyY[0] 					= param.enemyY[0];
	 this.enemyArrowRunFlag[0]			= param.enemyArrowRunFlag[0];
	 this.enemyDiedAnimation[0]			= param.enemyDiedAnimation[0];
 }
}
