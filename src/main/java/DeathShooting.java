/*
 * Runs the midlet shell of a shooting game: its lifecycle, a numbered menu and screen navigator,
 * MIDI sound players and resource loading. startApp first asks VservManager for a start-up ad
 * unless VservManager.startMainApp is already set, and constructorMainApp builds the commands,
 * settings, canvases and the shared AMenu and AForm, then opens the welcome screen. Navigation is
 * encoded in APPSTATE: commandAction turns a menu choice into APPSTATE*10 + index and passes it to
 * ShowWindow, while Back and Ok show APPSTATE/10, so the digits of a screen ID trace its path from
 * the main menu. MakeMenu rebuilds one AMenu for every list screen, and one AForm shows every text
 * screen. destroyApp saves settings and requests an exit ad.
 */
import java.io.DataInputStream;
import java.util.Hashtable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class DeathShooting extends MIDlet implements CommandListener {

	public Display display;
	
	public GameCanvas240x400 game;
	WelcomeCanvas welcome;
	GameParam param;
	/**
	 * Screen ID whose decimal digits encode the menu path, e.g. 1 main menu, 12 Info, 121 Help,
	 * 1210 Keys; dividing by 10 gives the parent screen that Back returns to.
	 */
	int APPSTATE;			/* variable showing current state/screen of the application. */
	/**
	 * When false, commandAction adds 1 to every main-menu index, so New Game still maps to screen
	 * 11 although it sits at row 0.
	 */
	boolean keepResumeOptionInMainMenu;	/* variable which controls whether we want resume option to be present in main menu */
	int ID;
	boolean lock;
	/**
	 * Only set here; nothing in this class reads it or ends the midlet on Exit.
	 */
	boolean exitFlag;			/*variable true if exit button is pressed*/	

	/**variable for menus and forms*/
	AMenu mainmenu;
	
	MFont myfont;
	
	/**variable for sounds*/	
	Player wel,bkgnd,level,over,congs;

	/**variable for command buttons*/
	Command ok, back,exit, select,proceed,end;

	AForm form;

    /** boolean to check whether we are working on or comming back from menu without disturbing game screen.*/
	boolean alertMenu;
	
	/** variables for keys mapped to integer values for more clarity.*/
	int up;
	int down;
	int left;
	int right;
	int LSK;								/* left soft key */
	int RSK;								/* right soft key */
	int fire;

	/** variables for preserving indices of all menus in case we need to return from the subsequent
	 *  menus(like if user presses end call or RSK soon after going deep into menu and then qickly resume.
	 */
	int currentIndexNo;
	boolean galobalFlag;

	Form aform;
	
	int indexNo;
	/**
	 * count is how many menus deep the user is below the main menu; temp0 to temp3 hold the row
	 * highlighted at depths 0 to 3, so that Back can restore the highlight.
	 */
	int temp0,temp1,count,temp2,temp3;

	/**Variables for saving the hashtable*/
	
	static  Hashtable configHashTable; 
	/**
	 * Static guard so that startApp requests the start-up ad only once, even if the platform calls
	 * startApp again.
	 */
	static boolean isStartInstanceRunning = false;

	
	/**function which resumes midlet on user's request.*/

	public void resumeMidlet(){

	// The flag must be set before ShowWindow(1) runs MakeMenu(1), which reads it to decide whether
	// a Resume row is added.
	if (param.isResumable)
	{
		keepResumeOptionInMainMenu=true;
	}
				
	else if (param.isResumable==false)
	{
    	keepResumeOptionInMainMenu=false;
	}
	// The main menu is the top of the menu depth stack.
	count=0;
	// Resetting count first makes the depth stack start empty at the rebuilt main menu.
	ShowWindow(1);		
	}	

	/**Function which caters to all menu requests*/

	void MakeMenu(int menuID) {
    int size;
		// Case numbers follow ShowWindow IDs: 1 main menu, 12 Info, 13 sound toggle, and 15 is the
		// Help list that ShowWindow(121) builds.
		switch (menuID) {

		case 1:
		/* main menu makes second run, after resume and exit, or thereafter  */
				
			size = mainmenu.size();
			// Deleting index 0 size times empties the list whatever its length, since the
			// remaining rows shift up after each delete.
			for (int i = 0; i < size; i++) {
				mainmenu.delete(0);
			}

			mainmenu.setTitle1("Menu");

			try {

				// The Resume row comes first and shifts the other rows down by one, which is why
				// commandAction offsets indices when it is absent.
				if (keepResumeOptionInMainMenu == true) {
					mainmenu.append("Resume");
				}
				
				mainmenu.append("New Game");

				mainmenu.append("Info");

				// The label names the action the row performs, so it reads Sound Off while sound
				// is on.
				if (param.soundoff==false)
				{
					mainmenu.append("Sound Off", null);
				}
				else  {
				  	mainmenu.append("Sound On", null);
				}

			} catch (Exception ex2) {
			}		
			// The main menu is the top level, so it carries Exit instead of Back.
			mainmenu.removeCommand(back);
			mainmenu.addCommand(select);
			mainmenu.addCommand(exit);
			break;
			
		case 12:
			size = mainmenu.size();
			
			for (int i = 0; i < size; i++) {
				mainmenu.delete(0);
			}

			mainmenu.setTitle1("Info");
			
			try {
			
			mainmenu.append("High Scores");

			mainmenu.append("Help");

			mainmenu.append("Synopsis");

			mainmenu.append("Strategy");
			
			mainmenu.append("About Us");
			
			mainmenu.append("Disclaimer");
			
			}
			 catch (Exception ex2) {
			}
			
			// Info is a submenu, so Exit is swapped for Back, whose handler returns to APPSTATE/10
			// = 1.
			mainmenu.removeCommand(exit);
			mainmenu.addCommand(back);
			mainmenu.addCommand(select);
			
		break;
		
		case 13:
		
			// The toggle is persisted at once through saveSettings, before the menu is redrawn
			// with the new label.
			if (param.soundoff==false)
				param.soundoff = true;
			else if (param.soundoff==true)
				param.soundoff = false;
			param.saveSettings();
				
				// Points at the Sound row of the rebuilt main menu: index 3 when a Resume row
				// precedes it, otherwise 2.
				if (param.isResumable) 
						currentIndexNo=3;
				else 
						currentIndexNo=2;
				
					
				MakeMenu(1);
				
			// Select is re-added because commandAction removes it whenever it is pressed.
			mainmenu.addCommand(select);

   		break;

		case 15:
					
			size = mainmenu.size();
			for (int i = 0; i < size; i++) {
				mainmenu.delete(0);
			}

			mainmenu.setTitle1("Help");
			
			try {
			
			mainmenu.append("Keys");

			mainmenu.append("Scoring");
			}
			 catch (Exception ex2) {
			}
			
			mainmenu.removeCommand(exit);
			mainmenu.addCommand(back);
			mainmenu.addCommand(select);
			
        break;
		
		}
	}

	/**function which caters to all screens .*/
	public void ShowWindow(int ScreenID) {
		
		// Each case sets APPSTATE to the shown screen so that the next command is decoded relative
		// to it.
		switch(ScreenID){
		
			case 0:			/* welcome screen */
						   
				display.setCurrent(welcome);
				APPSTATE = 0;
			break;
			
			case 1:			/*main menu */
			case 12:		/*Info menu*/
			case 13:		/*sound menu*/
			try{
				MakeMenu(ScreenID);
				// The main menu and Info reset the highlight to the top row; the sound toggle (13)
				// keeps the current highlight so the user stays on the Sound row.
				if(ScreenID==1)
				{
					display.setCurrent(mainmenu);
					mainmenu.setSelectedIndex(0, true);	
				}
				else if((ScreenID!=13)&&(ScreenID/100==0)){	
					display.setCurrent(mainmenu);
					mainmenu.setSelectedIndex(0, true);
				}
				else
				display.setCurrent(mainmenu);
				// 13 is folded back to 1 because after the toggle the main menu is shown, and the
				// next selection must decode as a main-menu choice.
				APPSTATE = ScreenID;
				if (APPSTATE == 13)
				 APPSTATE = 1;
			}
			
			catch (Exception ex2) {
				// Any failure while building the menu is shown as an error alert titled with the
				// screen ID, kept on screen until dismissed.
				Alert screenAlert = new Alert("ScreenID="+ScreenID,ex2.toString(),null,AlertType.ERROR);
				screenAlert.setTimeout(Alert.FOREVER);
				display.setCurrent(screenAlert);
			}
			
			break;
					
			case 10:	/*Resume Screen */	
			
			    	        // The game is resumed and its image rebuilt before the canvas is made
			    	        // current.
			    	        game.resumeGame();
							game.createImage();
							display.setCurrent(game);
			/**Sets particular status used as parameter/argumnet.*/			
						APPSTATE =10;
			
			break;
			
			case 11:	/*Start Screen */	
					
				    	game.startGame();
			
				    	game.createImage();
						display.setCurrent(game);
						APPSTATE = 11;
						
			break;
			
			case 120:  /*High Score Screen*/
							
			    form.setTitle1("HIGH SCORES");
			    
				form.name = null;
				
				// The loop always ends with count at 5, so five entries are copied; form.name gets
				// a new array, while highScores and time are written in place and need at least
				// five rows.
				int count =0,k =0;
				
				for(k=0;k<5;k++){
					count++;
				}
				
				if(count>0)
					form.name = new String[count];

				for(int i=0;i<count;i++){
					{
						form.name[i]=game.param.name[i];
	        			form.highScores[i]=game.param.highScores[i];
						form.time[i][0]=game.param.saveTime[i][0];
						form.time[i][1]=game.param.saveTime[i][1];
						form.time[i][2]=game.param.saveTime[i][2];	
					}
				}
				form.removeCommand(back);
				form.addCommand(ok);
				
				APPSTATE =120;
				display.setCurrent(form);
			
			break;
					
			// Help reuses mainmenu as a list; APPSTATE 121 makes its two rows decode to 1210
			// (Keys) and 1211 (Scoring).
			case 121:  /*Help Screen*/
				
				MakeMenu(15);
				display.setCurrent(mainmenu);
				mainmenu.setSelectedIndex(0, true);			
								
				APPSTATE = 121;
				break;

			case 122: 	/*Synopsis Screen*/
				
				form.setTitle1("SYNOPSIS");
				
				form.setMessage("You are a sharpshooter with a sharp brain but you fight to kill the gangsters and the criminals to save city from the terrorism. For this, you have to be perfect and strong so as to kill all the culprits. To reach to the root of all criminals, you have to enter the underworld where you will face your enemies and then the king of the criminal after crossing the two levels of the test of your strength. To make the city, a crime free city, fight against the terrorissm and win over the evils.\n\nLevel 1: Practice makes a man perfect. This is the time for you to prove your power and strength and your sharpness. A dummy is standing in front of you and you have to hit the target moving on the dummy. The more perfect you are, the nearer you are to your mission of safe city. Shoot at the target given to you and get ready to fight with your enemies.\n\nLevel 2: After looking at your sharpness and strength, you have got a contract by a man to kill some terrorists. Now, it\u2019s a challenge for you as you are going to face the real enemies. They are hidden at different places and are attacking at you so as to weaken you. Kill them within the limited time duration as the more strikes you will get, more energy you will loose. With the sharp eyesight kill the culprits with the gun you have.\n\nLevel 3: Killing the culprits, you have entered into the world of criminals, i.e. in the underworld, where you find that everyone over here wants to make rule over city with the terrorism.  You have to kill all the terrorists and the criminal and to reach their Boss. Attack the criminals spread all over and save your self from their attacks.\n\nLevel 4: After killing all the enemies you will reach to your biggest enemy. With the sharp shooting and smartness kill the criminals and save the city. ");
				// Text screens carry only Ok; commandAction handles Ok like Back, so here it shows
				// 122/10 = 12, the Info menu.
				form.removeCommand(proceed);
				form.addCommand(ok);
				form.removeCommand(back);
				
    			display.setCurrent(form);
				APPSTATE = 122;
				break;

			case 123:	/*Strategy Screen*/
				
				form.setTitle1("STRATEGY");
				form.setMessage("If you will not be able to achieve the target, you will have to start the game from the beginning.\nSave yourself from the attacks or you will loose your power.\nAchieve the minimum target within the limited time duration in each level.\nThe Criminal, at the end, has the power equivalent to you, so save the maximum powers you can by defending yourself from the attacks");

				form.removeCommand(proceed);
				form.removeCommand(back);
				form.addCommand(ok);
				display.setCurrent(form);
    			
    			APPSTATE = 123;
				break;

			case 124:	/*About Us Screen*/
				
				form.setTitle1("ABOUT US");
				form.setMessage("Copyright 2013. Example Games Studio, Sample City.Division of Example Games training, Sample City For more details please contact us at:www.examplegames.example ");

				form.removeCommand(proceed);
				form.removeCommand(back);
				form.addCommand(ok);
				
    			display.setCurrent(form);
				APPSTATE = 124;
				break;
				
			case 125: 	/*Disclaimer Screen*/
				
				form.setTitle1("DISCLAIMER");
				form.setMessage("By running this application, you do acknowledge that you have read and accepted this disclaimer. Developed with the sole aim to entertain, our gaming applications are exclusively inventive and creative endeavors of ours. Any resemblance with our applications should be considered as merely coincidental and unintentional. ");

				form.removeCommand(proceed);
				form.removeCommand(back);
				form.addCommand(ok);
				display.setCurrent(form);
    			APPSTATE = 125;
				break;

			// Ok on this screen returns to 1210/10 = 121, the Help list.
			case 1210:	/*Key Screen*/
				
				form.setTitle1("KEYS");
				form.setMessage("Use the navigation Buttons Left / Right  to move the character left and right.\n\nUse the navigation  Button Up / Down  to move the character Up and Down.\n\nPress Fire Button  to attack the target.");
				form.removeCommand(proceed);
				form.removeCommand(back);
				form.addCommand(ok);
				display.setCurrent(form);
    			APPSTATE = 1210;
				break;

			case 1211: 	/*Scoring Screen*/
				
				form.setTitle1("SCORING");
				form.setMessage("Level 1: Achieve 1000 points to cross the level. You can score 100 points from 1 shot at the target.\n\nLevel 2: Achieve 2500 points by shooting 25 enemies. You can score 100 points by hitting the criminals once. \n\nLevel 3: Shoot 3 enemies in 3 minutes arriving in 3 different cars. You can set your target with the focus of sniper rifle to sharpen your shot for the farthest car of the enemies.\n\nLevel 4: Kill the Don to save the city. Hit him till the time, his life bar doesn\u2019t get to the end and win over the criminals.");
				form.removeCommand(proceed);
				form.removeCommand(back);
				form.addCommand(ok);
				display.setCurrent(form);
    			APPSTATE = 1211;
				break;

		}
	}
   

	protected void startMainApp() {

	}

	/**
	 * Pauses the game if it is not already paused.
	 */
	protected void pauseMainApp() {		
					
		// Skips the call when the game is already paused.
		if (param.ispaused==false)
			{
			game.pauseGame();
			}
	}

	/**
	 * Function called when midlet is destroyed.
	 */
	protected void destroyApp(boolean unconditional) {
		
		 System.out.println(" com in destroyed");
		 
		// The game is marked resumable only if it was paused mid-play, not when it ended on the
		// game-over or congratulations state; param is null when constructorMainApp has not run.
		if (param!=null&&param.ispaused==true&&param.gameOverFlag==false&&param.contragtulationFlag==false) {
			param.isResumable=true;
		}
		try{
			Thread.sleep(50);
		}catch(Exception ex){	
		}  
		// Settings and scores are saved before the exit ad is requested, once the main app has
		// been built.
		if (game != null)
			game.param.saveParamsToDB();
		
		
		 // Show advertisement at exit
		configHashTable = new Hashtable(); 
		
		// Same ad settings as startApp; showAtEnd below uses them for the exit ad.
		configHashTable.put("cache", "ZONE_ID_PLACEHOLDER");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId", "ZONE_ID_PLACEHOLDER");
		configHashTable.put("viewMandatory", "false");
		configHashTable.put("showAt", "both");
		configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAds", "true");
		new VservManager(this,configHashTable).showAtEnd();

	}

	/**Function which caters to alert screens with error message.*/
    public void alertShow(String msg){
	 		
		// Reuses the shared form; its Ok leads through commandAction's Back branch like the other
		// text screens.
		form.setTitle1("Massage");
		form.setMessage(msg);
		form.addCommand(ok);
	
		display.setCurrent(form);
	
	}

	/**Handles all command softkey requests.*/
	public void commandAction(Command c, Displayable d) {

		// destroyApp runs for End, but the method does not return, so the checks below still run
		// for the same command.
		if (c == end) {
			destroyApp(true);
		}

	//% select lsk.

		if(c== select)
		mainmenu.removeCommand(select);

		else if(c==ok)
		form.removeCommand(ok);

	// % Selecting from menu.

		if (c == List.SELECT_COMMAND || c == select || c==proceed ) {
				

			int op;
			// APPSTATE below 10 means the main menu; without a Resume row the index is raised by
			// 1, e.g. Info at row 1 becomes op 2 and screen 12.
			if (APPSTATE/10 == 0) {
		
				op = mainmenu.getSelectedIndex();
			
				if(keepResumeOptionInMainMenu==false) 
						op=op+1;
				
			}

			else if (APPSTATE/100 == 0) {
				
				// Submenus have no Resume offset, so the raw row index is the last digit of the
				// next screen ID.
				op = mainmenu.getSelectedIndex();
				
			}

			else {
				
				op = mainmenu.getSelectedIndex();

			}      


			//% While in game, remember the selected index and use the first option.
			if (APPSTATE==11) {
			
					// While the game screen is current (APPSTATE 11), the row is remembered and op
					// becomes 0, giving ShowWindow(110), which matches no case.
					indexNo=mainmenu.getSelectedIndex();
				
					op=0;
			}

			// When the chosen entry is the main menu's last one, Sound (index size-1, or size once
			// the Resume shift is applied), the depth stack is not pushed.
			if(APPSTATE/10 == 0&&keepResumeOptionInMainMenu==true&&(op==mainmenu.size()-1)){
				// Choosing Sound keeps the user on the same menu, so the depth stack is not
				// pushed.
				mainmenu.setSelectedIndex(mainmenu.size()-1, false);  // to prevent highlight after exiting menu.
			}
			else if(keepResumeOptionInMainMenu==false&&(op==mainmenu.size())){
				mainmenu.setSelectedIndex(mainmenu.size()-1, false);  // to prevent highlight after exiting menu. 
            }
			else{
				
				// Saves the highlighted row at the current depth before going one level deeper; at
				// depth 4 or more nothing is saved, but count still rises.
				if (count==0)
					temp0=mainmenu.currentSelect;

				if (count==1)
					temp1=mainmenu.currentSelect;
				
				if (count==2)
					temp2=mainmenu.currentSelect;
				
				if (count==3)
					temp3=mainmenu.currentSelect;

				count++;


				mainmenu.setSelectedIndex(0, false);  // to prevent highlight after exiting menu.
			}

			
			// Example: in Info (12), row 3 gives ShowWindow(123), the Strategy text.
			ShowWindow(APPSTATE*10 + op);
		
			mainmenu.animation = false;
		}

		//% Back button.
		else if (c == back || c == ok) {
			
			// Leaving a screen pops one depth level, matching the push made when it was entered.
			count--;

			// When a menu was opened over the game, Back returns straight to the game canvas
			// instead of a parent menu.
			if(alertMenu==true){  //% Working on game.
			display.setCurrent(game);
			APPSTATE=11;
			alertMenu=false;
			}

			else {
				// Integer division drops the last digit: from 1211 this shows 121, the Help list.
				ShowWindow(APPSTATE/10);
			}

			// Restores the row that was highlighted when this depth was left.
			if(count==0)
				mainmenu.setSelectedIndex(temp0, false);

			if(count==1)
				mainmenu.setSelectedIndex(temp1, false);
			if(count==2)
				mainmenu.setSelectedIndex(temp2, false);
			if(count==3)
				mainmenu.setSelectedIndex(temp3, false);
			
		}
		
		

		//% Exit button.
		else if (c == exit) {
			
			 exitFlag = true;
		}
	}
	/**Function which reads data from files on user pleasure.*/
	public byte[] readFromFile(String url){
		// The array size comes from getLength, which reads the resource once through its own
		// stream; a missing resource gives a null stream, the read fails and is caught, and an
		// empty array is returned.
		byte[] byteIn = new byte[getLength(url)];
		DataInputStream in = new DataInputStream(getClass().getResourceAsStream(url));

		try {
			in.readFully(byteIn, 0, byteIn.length);
	 		in.close();
		}catch (Exception e) {	
		}
		 return byteIn;
	}

	/**Function which returns length of any particular file on user desire*/
	public int getLength(String url){	
		int length = 0;
		DataInputStream in = new DataInputStream(getClass().getResourceAsStream(url));
		try {
			// Counts the resource one byte at a time until end of stream.
			while (in.read() != -1) {
			length++;
			}
		 
	 		in.close();
		}catch (Exception e) {
		
		}
		return length;
	}
	
	public void playSound(int w){
		
		try {
		
			// With sound off nothing starts, and players already running are left untouched.
			if (param.soundoff==false) {
			
			switch (w) {
							
				// Each case stops the other four tracks so that only one plays; a player that is
				// still non-null is not recreated or restarted.
				case 1:{
						stopSound(2);
						stopSound(3);
						stopSound(4);
						stopSound(5);
						if(wel == null)
						{
						wel = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/welcome.mid")),"audio/midi");
					
						// A loop count of -1 repeats the welcome tune until stopSound(1) is
						// called.
						wel.setLoopCount(-1);
						wel.start();
						}
						break;
					}
					
				case 2: {
							stopSound(1);
							stopSound(3);
							stopSound(4);
					        stopSound(5);
							if(level ==null)
							{
								
								level = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/levelcomplete.mid")),"audio/midi");
						
								level.start();	
								
							}
								break;
						}
				
				case 3:	{
							stopSound(1);
							stopSound(2);
							stopSound(4);
					        stopSound(5);
							if(over==null)
							{
								
								over= Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/gameover.mid")),"audio/midi");
						
								over.start();	
								
							}
								break;
						}
				
				case 4:{
							stopSound(1);
							stopSound(2);
							stopSound(3);
					        stopSound(5);
							
							if(congs==null)
							{
								
								congs= Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/Congratulation.mid")),"audio/midi");
						
								congs.start();	
								
							}
								break;
						}
				
				case 5:{
							stopSound(1);
							stopSound(2);
							stopSound(3);
							stopSound(4);
					        
							// The background player is created once and restarted whenever it is
							// not in the STARTED state, looping with -1.
							if(bkgnd ==null)
							{
								
								bkgnd= Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/back.mid")),"audio/midi");
								
							}
							if(bkgnd.getState()!=Player.STARTED){
								
								bkgnd.setLoopCount(-1);
								bkgnd.start();	
							}
							break;
						}
			
				default:
						break;
			}
			}
		}catch(Exception ex){
			}			
	}

	public void stopSound(int w){
		try {
			switch(w){
				case 1:{
						if (wel!=null){
							// Stop, deallocate and close release the player's resources; setting
							// the field to null lets playSound build a new player next time.
							wel.stop();
							wel.deallocate();
							wel.close();
							wel = null;
							System.gc();
						}
					break;
				}
			case 2:{
				if (level!=null){
							level.stop();
							level.deallocate();
							level.close();
							level = null;
							System.gc();
						}
					break;
					}
							
			case 3:{
					if (over!=null){
							over.stop();
							over.deallocate();
							over.close();
							over = null;
							System.gc();
						}	
					break;		
				   }

			case 4:{
					if (congs!=null){
						congs.stop();
						congs.deallocate();
						congs.close();
						congs = null;
  						System.gc();
					}
					break;		
				   }

			  case 5:{
					if (bkgnd!=null){
						bkgnd.stop();
						bkgnd.deallocate();
						bkgnd.close();
						bkgnd = null;
						System.gc();
					}
					break;		
				   }


			  // Unknown track numbers are ignored.
			  default:{ /**do nothing*/ }
					break;
			}
     	}catch(Exception ex){}
	}

	/**Shows an error alert with the given message.*/
	public void setAlert(String str) {		
		// With a FOREVER timeout the alert stays until the user dismisses it.
		Alert alert = new Alert("alert", str, null, AlertType.ERROR);
		alert.setTimeout(Alert.FOREVER);
		display.setCurrent(alert);

	}

	protected void pauseApp(){
		// Pause requests are ignored until VservManager.startMainApp is set, since the game
		// objects may not exist yet.
		if(!VservManager.startMainApp){
			return;
		}
		pauseMainApp();
	}

	public void constructorMainApp(){

		// variable for resume option in mainMenu initially intialised to false.
		keepResumeOptionInMainMenu=false;     
		/**   Initializing variables with integer values.*/
		ok =new Command("Ok",Command.OK,2);
		back = new Command("Back",Command.CANCEL,1);
		exit = new Command("Exit",Command.CANCEL,2);
		select  = new Command("Select",Command.OK,1);
		proceed=new Command("Proceed",Command.OK,1);
		end = new Command("End", Command.EXIT, 0);
		
		form=null;
		
		alertMenu=false;
		up=-1;
		down=-2;
		left=-3;
		right=-4;
		LSK=-6;
		RSK=-7;
		fire=-5;
		currentIndexNo=0;
		galobalFlag=false;
		indexNo=0;
		count=0;
		
		// The display must be set before ShowWindow(0) below makes the welcome canvas current.
		display = Display.getDisplay(this);
			
		 // Settings are read before the game canvas is built, because the canvas receives this
		 // param object.
		 param = new GameParam(this);
			
		 param.readParamsFromDB();

		
		welcome = new WelcomeCanvas(this);
		
		game = new GameCanvas240x400(this,param); 
		game.initRms();
		/** Sequence of screens in APP.*/

		mainmenu = new AMenu("Menu", this);
                mainmenu.setCommandListener(this);
            
		
		form = new AForm("High score", this);
        	form.setCommandListener(this);
            
		
		// The welcome screen is shown before MFont.initFont runs.
		ShowWindow(0); //go to  welcome screen

		MFont.initFont();	

		
	}

	 protected void startApp() {

		// Once the main app has started, startApp calls the empty startMainApp, so a resume after
		// a pause changes nothing here.
		if(VservManager.startMainApp){
			startMainApp();
			return;
		}

						
		if(isStartInstanceRunning)
			return;
		
		isStartInstanceRunning = true;
		
		// Ad settings for the start-up ad; showAtStart makes VservManager display an ad
		// automatically.
		configHashTable = new Hashtable(); 
		configHashTable.put("cache","ZONE_ID_PLACEHOLDER");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId","ZONE_ID_PLACEHOLDER");
		configHashTable.put("viewMandatory","false");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAt","both");
		configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		
		// Calling the showAtStart method will force VservManager to display an Ad automatically
		new VservManager(this,configHashTable).showAtStart();

	}
}
