/*
 * Runs a full-screen shooting game on a Canvas, driven by a background thread that ticks game
 * logic, moves the aim, advances a countdown clock and repaints, while paint draws the scene for
 * the current level. Play runs through levels 1, 3, 4 and 5; level 2 is always skipped. Levels 1
 * and 4 fire one shot at a time at moving targets and score it when the shot reaches the pointer.
 * Levels 3 and 5 share one enemy that emerges from one of five gates and fires back. Key handlers
 * set flags that run, level1, level3 and level4 consume, and state is shared through the GameParam
 * object and static single-slot enemy arrays. checkLCG ends a level and, once its delay counter
 * passes 60, loads the next level or pauses with the saving flag, so run can show the name form
 * for a high score.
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
 * Key codes are read directly in keyPressed, and commands are kept only in fields through the
 * overridden addCommand and setCommandListener below, so no soft-key commands reach the platform.
 * Runnable supplies the game loop, and CommandListener receives the OK command from the name-entry
 * form.
 */
public class GameCanvas extends Canvas implements Runnable, CommandListener
{
    /**
     * Owning MIDlet: it supplies key codes, the Display, sounds, the bitmap font, the message
     * panel and the other screens whose images showNotify releases.
     */
    DeathShooting midlet;

    /**
     * Game-loop thread, created once by showNotify; run keeps looping only while this field still
     * refers to the running thread.
     */
    Thread myThread;

    /**
     * Shared game state (flags, positions, clocks, scores and the high-score table) read and
     * written by almost every method here.
     */
    GameParam param;
    /**
     * Name-entry form with a single text field, shown by run when a finished game beats the fifth
     * high score.
     */
    Form form1;
    TextField textfield;
    public Alert alert;
    /**
     * Drawing-area size used by the painters, the message grid and the level 4 car wrap, while
     * pointer limits and scenery use getWidth() and getHeight().
     */
    int width;
    int height;
    /**
     * Set by pauseGame and endGame; after the inner loop of run stops on ispaused, this decides
     * whether to save progress or offer the high-score form, then it is cleared.
     */
    boolean saving = false;
    /**
     * Only stored by the overridden setCommandListener; the canvas registers nothing with the
     * platform.
     */
    CommandListener cmdListener;
    /**
     * Slots filled by the overridden addCommand: back, cancel and exit types go right, all others
     * go left.
     */
    Command leftcmd, rightcmd;
    /**
     * The empty-label commands give the stored left and right slots a value; dummy (OK type) lands
     * in leftcmd.
     */
    Command dummy = new Command("", Command.OK, 2);
    /**
     * Cancel type, so the overridden addCommand stores it as rightcmd.
     */
    Command pause = new Command("", Command.CANCEL, 1);
    Image back;
    Image lcgimage;
    /**
     * Vertical centre of the result image drawn by drawLCG.
     */
    int lcgY;
    /**
     * Baseline of the score line on the result screen; the text is anchored at its bottom.
     */
    int scorelcgY;
    Image enemyDiedAnimationImage1;
    Image enemyFireImage;
    Image plyaerFireImage1;
    Image plyaerFireImage2;
    Image plyaerFireImage3;
    Image plyaerFireImage;
    Image enemyGenerateImage1;

    /**
     * Supplies random target positions for level 1 through next(low, high) and random gate numbers
     * through nextInt in randomNo.
     */
    RandomNum random = new RandomNum();

    /**
     * Margins for the HUD text: distance from the left and right edges, and from the top and
     * bottom edges.
     */
    int commandX;
    int commandY;
    /**
     * True between showNotify and hideNotify; while false, run waits on this object instead of
     * ticking.
     */
    boolean threadflag;
    /**
     * Passed on to the MIDlet's message panel as its vertical position for the level intro text.
     */
    int currentY;
    /**
     * Milliseconds waited between frames through wait(speed); Object.wait treats 0 as waiting
     * until notified.
     */
    int speed;
    int popupY;

    /**
     * Resets the shared state for a new game at level 1 with a full clock and zero score, then
     * runs the per-level reset. The static enemy state for levels 3 and 5 is not touched here;
     * clearPlayedDataOnLCG and initRms manage it.
     */
    public void startGame()
    {
        
        // A fresh game has nothing to resume until the first pause.
        param.isResumable = false;
        param.ispaused = false;

        // Clears any name left from an earlier high-score entry.
        textfield.setString("");
        param.birdNo = 0;
        param.level = 1;
        if (param.level == 2)
        {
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
        // Fresh seven-slot array rather than clearing the old one.
        param.arrowChangePos = new int[7];
        param.arrowIndex = 5;

        // The clock is held as three components that run counts down; 60, 0, 0 becomes 59, 60, 99
        // on the first borrow.
        param.time[0] = 60;
        param.time[1] = 0;
        param.time[2] = 0;
        param.maxscore = 0;
        param.blastFlag = false;
        param.doneFlag = false;
        param.lossFlag = false;
        param.boyStrength = 5;

        for (int i = 0; i < 10; i++)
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
        // The bird starts just off the left edge; run moves it 4 pixels per clock step and wraps
        // it from 260 back to -40.
        param.birdX = -20;
        param.birdY = 25;
        param.birdRevFlag = false;
        // Shows the level intro first; paint clears this after 51 frames and unlocks the keys.
        param.msgFlag = true;
        param.msgCounter = 0;
        // Index into accuracyValue, which checkLCG raises or lowers at each level result.
        param.playerIndex = (byte) midlet.indexNo;
        param.score = 0;
        // Elapsed time is filled in only when a name is accepted in commandAction.
        param.totalTime[0] = 0;
        param.totalTime[1] = 0;
        param.totalTime[2] = 0;
        param.totalScoreFlag = false;
        // Clears the hit count and the frames counted since the hit target was reached.
        levelSetting();

        initFlag();
        
    }

    /**
     * Pauses only when not already paused, and marks the game resumable. Setting saving makes run,
     * once its inner loop stops, save progress and return to the MIDlet, because no end-state flag
     * is set.
     */
    public void pauseGame()
    {
      System.out.println(" com in pause game1111111111");
      if (param.ispaused == false)
      {
         saving = true;
         param.ispaused = true;
         param.isResumable = true;
      }
    }

    /**
     * Draws frame no of a horizontal sprite strip. It clips to one frame at (x, y), two pixels
     * taller than height, and shifts the whole image left by no frames. For example, with a
     * 20-pixel frame and no 2 the image is drawn at x - 40, so strip pixels 40 to 59 show. The
     * rotate argument does not affect the drawing.
     */
    public void cropImage(Graphics g, Image img, int width, int height, int x, int y, int no, boolean rotate)
    {
        g.setClip(x, y, width, height + 2);
        g.drawImage(img, x - (no * width), y, 0);
        // Restores a full-canvas clip so later drawing is not cut to this frame.
        g.setClip(0, 0, getWidth(), getHeight());
    }

    /**
     * Same as cropImage, for a grid sheet: no picks the column and no1 the row. The player sheet
     * is drawn as 5 columns by 3 rows, so column playerFireCount and row 2 draws at (x - count*w,
     * y - 2*h).
     */
    public void cropImage1(Graphics g, Image img, int width, int height, int x, int y, int no, int no1, boolean rotate)
    {
        g.setClip(x, y, width, height + 2);
        g.drawImage(img, x - (no * width), y - (no1 * height), 0);
        g.setClip(0, 0, getWidth(), getHeight());
    }

    /**
     * Like pauseGame but not resumable; checkLCG calls it after game over or congratulation, so
     * run's saving branch looks at the score rather than saving progress.
     */
    public void endGame()
    {
      if (param.ispaused == false)
      {
         param.isResumable = false;
         saving = true;
         param.ispaused = true;
      }
    }

    /**
     * Clears the pause flag only; a waiting game thread is woken by showNotify's notify, not here.
     */
    public void resumeGame()
    {
    System.out.println(" com in resume game");
        initFlag();
        param.ispaused = false;
    }

    /**
     * Builds the name form and the font before anything is painted. The setCommandListener and
     * addCommand calls here reach the overrides below, so they only fill fields. initConfig is
     * called last.
     */
    public GameCanvas(DeathShooting midlet1, GameParam gp)
    {
        setFullScreenMode(true);
        midlet = midlet1;
        param = gp;
       System.out.println(" com in constuctor");
       // At most six characters, the same length as the asterisk placeholder saveScore uses for an
       // empty name.
       textfield = new TextField("Name : ", "", 6, TextField.ANY);
         form1 = new Form("Enter Name");
        // The form's OK command is the MIDlet's shared ok command, which commandAction compares
        // against.
        form1.addCommand(midlet.ok);
        form1.setCommandListener(this);
        form1.append(textfield);
       MFont.initFont();
setCommandListener(this);
addCommand(dummy);
addCommand(pause);
    initConfig();
    }

    public void initConfig()
    {
    }
      /**
       * Stops a second OK press from storing the same score twice; cleared once a name is accepted
       * and set again by showNotify.
       */
      boolean okFlag=true;
    /**
     * Validates the name, works out the elapsed play time from the remaining clock, inserts the
     * score into the five-entry table and returns to the MIDlet. On invalid input it shows an
     * alert and returns without clearing okFlag, so the player can correct the name and press OK
     * again.
     */
    public void commandAction(Command c, Displayable d)
    {
     
    if (c == midlet.ok&&okFlag)
        {

     String name = textfield.getString();

      // Only ASCII letters pass: codes 65 to 90 and 97 to 122. For "Ann1" the check fails at '1'
      // (code 49).
      for (int i = 0; i < name.length(); i++)
            {
                if (((name.charAt(i) >= 65) && (name.charAt(i) <= 90)) || ((name.charAt(i) >= 97) && (name.charAt(i) <= 122)))
                {
                }
                else
                {
                    // setstring blocks this thread for two seconds while the alert is shown.
                    setstring("Please enter only alphabets");
                    return;
                }
            }
            // An empty name is rejected here, after the letter loop, which has nothing to check
            // for it.
            if (name.length() == 0)
            {
                setstring("Please enter your name");
                return;
            }
       
        if (name.length() == 0)
            {
                name = "******";


            }
       // From here the entry is committed, so further OK presses are ignored until showNotify
       // resets the flag.
       okFlag=false;
             // Converts the remaining clock into elapsed time from 60, 0, 0. For example, 58, 30,
             // 50 remaining gives 1, 30, 49.
             param.totalTime[0] = 59 - param.time[0];
            param.totalTime[1] = 60 - param.time[1];
            param.totalTime[2] = 99 - param.time[2];

            // Slots whose stored score is above maxscore are skipped. The first slot with a score
            // not above maxscore receives the new entry, so a tie goes ahead of the existing
            // entry. run opens the form only when maxscore beats the fifth score, so a slot is
            // always found.
            for (int i = 0; i < 5; i++)
            {
                if (param.maxscore < param.highScores[i])
                {
                    continue;
                }
                if (param.saveTime[i][0] == param.totalTime[0])
                {
                    if (param.saveTime[i][1] > param.totalTime[1])
                    {
                        saveScore(i);
                        break;
                    }
                    else if (param.saveTime[i][1] == param.totalTime[1])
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
            // Control goes back to the MIDlet once the table is updated; run's saving branch
            // leaves this call to commandAction when the form was shown.
            midlet.resumeMidlet();
              return;
        }
    }

      /**
       * Inserts the current score, name and elapsed time at slot t of the five-entry table,
       * dropping the fifth entry. The loop copies from the bottom up so that each entry is moved
       * before it is overwritten. For t = 1, slot 4 takes 3, 3 takes 2 and 2 takes 1, then slot 1
       * is written.
       */
      public void saveScore(int t)
        {

            String name = textfield.getString();
            // An empty name is stored as six asterisks.
            if (name.length() == 0)
            {
                name = "******";


            }
            for (int j = 4; j > t; j--)
            {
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
     * Forgets a command only if it is the one held in a slot; super is not called, matching the
     * overridden addCommand.
     */
    public void removeCommand(Command c)
    {
        if (c == leftcmd)
        {
            leftcmd = null;
        }
        else if (c == rightcmd)
        {
            rightcmd = null;
        }
    }

    /**
     * Stores the command in a left or right slot by type instead of registering it, so a later
     * command of the same side replaces the earlier one. In the constructor, dummy becomes leftcmd
     * and pause becomes rightcmd.
     */
    public void addCommand(Command c)
    {
        int type = c.getCommandType();
        if (type == Command.BACK || type == Command.CANCEL || type == Command.EXIT)
        {
            rightcmd = c;
        }
        else
        {
            leftcmd = c;
        }
    }

    /**
     * Stores the listener only; the canvas itself never calls it here.
     */
    public void setCommandListener(CommandListener c)
    {
        cmdListener = c;
    }

    int highscore[][] =
    {
        {
            50, 20, 10, 5
        },
        {
            60, 25, 10, 5
        },
        {
            70, 30, 10, 5
        },
        {
            80, 35, 10, 5
        },
        {
            90, 40, 10, 5
        },
        {
            100, 50, 10, 5
        },
        {
            100, 60, 20, 10
        },
        {
            100, 70, 30, 20
        },
        {
            100, 80, 40, 30
        },
        {
            100, 90, 50, 40
        },
        {
            100, 100, 60, 50
        }
    };

    int dhanushX;
    int dhanushY;
    /**
     * Held-direction flags for levels 1 and 4: keyPressed sets them, any key release clears all of
     * them, and run moves the pointer by 3 pixels per tick while one is set.
     */
    public boolean leftKeyFlag;
    public boolean rightKeyFlag;
    public boolean upKeyFlag;
    public boolean downKeyFlag;

    public void initFlag()
    {
    }

    /**
     * Per-level reset called at game start and on each level advance: clears the hit count and the
     * frames counted after the hit target.
     */
    public void levelSetting()
    {
        endcounter = 0;
        param.hitcount = 0;
    }

    /**
     * Picks the player sprite by which third of the screen pointerX is in. With a width of 240: x
     * at most 80 gives 0, 81 to 159 gives 1, and 160 or more gives 2. The three ranges do not
     * overlap, so exactly one assignment runs.
     */
    private void setPlayerDirection()
    {

        if (param.pointerX <= getWidth() / 3)
        {
            param.playerNo = 0;
        }
        if (param.pointerX > getWidth() / 3 && param.pointerX < 2 * getWidth() / 3)
        {
            param.playerNo = 1;
        }
        if (param.pointerX >= 2 * getWidth() / 3)
        {
            param.playerNo = 2;
        }
    }

    /**
     * Any key release clears every direction flag, both the held kind and the exclusive kind, so
     * releasing one key also stops movement from another key still held.
     */
    public void keyReleased(int keyCode)
    {
        leftKeyFlag = false;
        rightKeyFlag = false;
        upKeyFlag = false;
        downKeyFlag = false;
        leftKeyPressedFlag = false;
        rightKeyPressedFlag = false;
        upKeyPressedFlag = false;
        downKeyPressedFlag = false;

        if (param.keylockFlag == true)
        {
            return;
        }
    }
    boolean popupFlag = false;
   Image khajur, bar, bird, panelarrow, arrow2, player, target, pointer, chakra1, chakra2, kh2[], panelpinapal, hand[], patia, digitalfont, chakrazoom, blast;
   int chakraWidth1,chakraHeight1,targetBucketHeight, khWidth, khHeight;

    Image container2Image;
    Image flagImage;
    Image leftBoxImage,rightBoxImage,centerImage;
    /**
     * Frames counted after the hit target is reached; level1 needs more than 20 and level4 more
     * than 40 before completing.
     */
    int endcounter;
    Image pointerImage;
  
/**
 * Exclusive direction flags for levels 3 and 5: a new press sets one and clears the other three.
 * level3 moves the pointer 6 pixels per tick while one stays set.
 */
boolean leftKeyPressedFlag,rightKeyPressedFlag,upKeyPressedFlag,downKeyPressedFlag;
    /**
     * Turns key presses into flags for the game thread. Pause and the sniper toggle work even
     * while keys are locked. Direction and fire keys are ignored during the intro message or while
     * keylockFlag is set.
     */
    public void keyPressed(int keyCode)
    {
        {
            // The right soft key pauses.
            if (keyCode == midlet.RSK)
            {
                pauseGame();
            }
            // On level 4, after the intro, the left soft key toggles the sniper view. Entering
            // shifts target 1 by (-30, -5) and sets pointerY to 105; leaving shifts it back by
            // (+30, +5) and sets pointerY to 135. The shifts are equal and opposite, so toggling
            // twice restores the target.
            if (keyCode == midlet.LSK)
            {
                if (param.level == 4 && !param.msgFlag)
                {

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
                        param.pointerY = 135 - 30;
                    }
                }
            }
            // Locked keys: during a level 1 or 4 shot, on result screens, and while the intro
            // message is up.
            if (param.keylockFlag == false && param.msgFlag == false)
            {
                if (keyCode == midlet.up)
                {
                    upKeyFlag = true;
                    // Levels 3 and 5 use the exclusive flags; upKeyFlag is still set there, but
                    // run does not move the pointer for it on those levels.
                    if (param.level==3||param.level==5)
                    {
                       upKeyPressedFlag = true;
                       leftKeyPressedFlag = false;
                       rightKeyPressedFlag = false;
                       downKeyPressedFlag = false;
                    }
                }
                if (keyCode == midlet.down)
                {
                    downKeyFlag = true;
                    if (param.level==3||param.level==5)
                    {
                       downKeyPressedFlag = true;
                       leftKeyPressedFlag = false;
                       rightKeyPressedFlag = false;
                       upKeyPressedFlag = false;

                    }
                }
                if (keyCode == midlet.left)
                {
                    if (param.level==3||param.level==5)
                    {
                      // On levels 3 and 5, stepping sideways cancels a shot still in flight.
                      if(param.arrowRunFlag)
                          param.arrowRunFlag=false;
                       leftKeyPressedFlag = true;
                       rightKeyPressedFlag = false;
                       upKeyPressedFlag = false;
                       downKeyPressedFlag = false;
                       // Updates the player's facing at once from the current pointerX; level3
                       // updates it again every tick.
                       setPlayerDirection();
                    }
                    else{
                        // Restarts the player's firing frame count on levels 1 and 4.
                        playerFireCount = 0;
                        leftKeyFlag = true;
                     }
}
                if (keyCode == midlet.right)
                {

                    if (param.level==3||param.level==5)
                    {
                      if(param.arrowRunFlag)
                          param.arrowRunFlag=false;
                       rightKeyPressedFlag = true;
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
                }
                // Fire starts a shot on any played level while no result screen is showing.
                if (keyCode == midlet.fire)
                {

                    if ((param.level == 3 || param.level == 5||param.level==1||param.level==2||param.level==4)&&!param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag)
                    {
                       
                        param.fireFlag = true;
                        // level1 and level4 clear this again once the shot is in flight.
                        if(param.level ==4||param.level==1)
                            fireflag = true;
                        // Levels 1 and 4 allow one shot at a time: keys stay locked until run
                        // handles screenWaitFlag after the shot's result. Levels 3 and 5 allow
                        // repeated fire.
                        if (param.level != 3 && param.level != 5)
                        {
                            param.keylockFlag = true;
                        }

                        playerFireCount = 0;
                        // On levels 1 and 4 the fireFlag branch of level1 or level4 runs first,
                        // because it is tested before arrowRunFlag, and sets arrowRunFlag again
                        // when the firing animation ends.
                        param.arrowRunFlag = true;

                        // The shot rises this many pixels per tick in level1 and level4.
                        param.powerValue=22;

                    }
                }


            }
        }
    }

    /**
     * Shows an information alert and then blocks the calling thread for two seconds; an
     * interruption during the sleep is ignored.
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
        catch (Exception ex)
        {
        }

    }

    /**
     * Called when the canvas is hidden: pauses without setting saving, stops sounds 2 to 5 (the
     * ones run plays) and clears threadflag so the loop waits until showNotify.
     */
    public void hideNotify()
    {
     if (param.ispaused == false)
     {
        param.ispaused = true;
     }
     midlet.stopSound(2);
     midlet.stopSound(3);
     midlet.stopSound(4);
     midlet.stopSound(5);
     

  // With threadflag false, run waits on this object if it is still in its inner loop.
  threadflag = false;

}
    /**
     * Loads the images the current level draws. Null checks keep images that are already loaded,
     * while the fields reused with different pictures on another level are reloaded every time.
     * Any load failure is caught and printed, which leaves the remaining images for that call
     * unloaded. checkLCG calls nullImages first, so most fields are reloaded on each level change.
     */
    public void createImage()
    {
        try
        {
            if (bar==null)
            {
           bar = Image.createImage("/bar.png");
           }
            if (bird==null)
            {
            bird = Image.createImage("/bird.png");
            }
            if (param.level == 1)
            {

            // The background differs per level, so it is always replaced.
            back = null;
            back = Image.createImage("/back1.png");

            if (player== null)
            {
            player = Image.createImage("/new/ch.png");
            }
            // Reloaded every time, because level 4 keeps a different picture in the same field.
            chakra1 = Image.createImage("/target1.png");
            // Level 1 uses the zoom sight in this field; level 4 loads a different picture into
            // it.
            if (pointer==null)
            {
            pointer = Image.createImage("/zoom.png");
            }
            if (blood==null)
            {
            blood = Image.createImage("/crack.png");
            }
           
            if (arrow2== null)
            {
            arrow2 = Image.createImage("/new/herobullet.png");
            }

            }
            else if (param.level == 3 || param.level == 5)
            {
              try{
            back=null;
            // Level 3 and level 5 share the enemy logic but have different scenery, enemy pictures
            // and death strips.
            if (param.level == 3)
             {
               back = Image.createImage("/back2.png");
                 if (enemyGenerateImage==null)
            {
            enemyGenerateImage = Image.createImage("/new/vilen.png");
            }
               if (enemyGenerateImage1==null)
            {
            enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
            }
           
                if (containerImage==null)
            {
            containerImage = Image.createImage("/new/contenner.png");
            }
            if (container2Image==null)
            {
            container2Image = Image.createImage("/new/contenner-2.png");
            }
              
               if (truckImage==null)
            {
            truckImage = Image.createImage("/new/truck.png");
            }
        if (enemyDiedAnimationImage==null)
            {
            enemyDiedAnimationImage = Image.createImage("/new/vilen-death.png");
            }
}
            else
            {

               back = Image.createImage("/new/bg.png");

               if (flagImage==null)
            {
             flagImage = Image.createImage("/new/flag.png");
            }
            if (leftBoxImage==null)
            {
             leftBoxImage = Image.createImage("/new/boxes.png");
            }
           if (rightBoxImage==null)
            {
             rightBoxImage = Image.createImage("/new/boxes-right.png");
            }
           if (centerImage==null)
            {
             centerImage = Image.createImage("/new/center.png");
            }
            if (enemyGenerateImage==null)
            {
             enemyGenerateImage = Image.createImage("/new/don.png");
            }
            // Level 5 has one enemy picture; the gate 2 code draws enemyGenerateImage1, so it
            // points at the same image.
            if(enemyGenerateImage1==null)
            enemyGenerateImage1=enemyGenerateImage;
            if (enemyDiedAnimationImage==null)
            {
             enemyDiedAnimationImage = Image.createImage("/new/don-death.png");
            }
            
            }
             // The images from here on are shared by levels 3 and 5.
             if (player== null)
            {
            player = Image.createImage("/new/ch.png");
            }
            if (blast==null)
            {
            blast = Image.createImage("/blast.png");
            }
              if(pointerImage==null)
            pointerImage = Image.createImage("/zoom.png");
            // These are reloaded on every call rather than kept.
            enemyBulletImage=Image.createImage("/pointer.png");
            playerBulletImage = Image.createImage("/new/herobullet.png");
           buildingImage = Image.createImage("/new/ship-part.png");
            // Death strip used for gate 2 enemies in drawEnemyDiedAnimation; the other gates use
            // enemyDiedAnimationImage.
            enemyDiedAnimationImage1 = Image.createImage("/new/vilen-death1.png");
            enemyFireImage = Image.createImage("/new/vilen-fire.png");

               }
                catch(Exception e)
                  {
                        System.out.println("ex in level 3 creation");
                       }
            }
            else if ( param.level==4)
            {

               
               // Level 4 background; the cars, pointer and scope are loaded below.
               back = null;
               back = Image.createImage("/back3.png");
     
              if (player== null)
            {
             player = Image.createImage("/new/ch.png");
            }
              
          
    // Loaded only if nullImages cleared the level 1 zoom sight held here.
    if (pointer==null)
            {
             pointer = Image.createImage("/pointer.png");
            }
    if (chakra1==null)
            {
    chakra1 = Image.createImage("/car1.png");
    }
     if (chakra2==null)
            {
    chakra2 = Image.createImage("/car2.png");
    }
     if (chakra3==null)
            {
    chakra3= Image.createImage("/car3.png");
}
    if (sniper==null)
            {
      sniper = Image.createImage("/sniper.png");
     }
  // Always reloaded, because level 1 keeps a crack picture in the same field.
  blood=Image.createImage("/blood.png");
  if (tyrelarge==null)
            {   tyrelarge= Image.createImage("/tyre1.png");
  }
arrow2= Image.createImage("/new/herobullet.png");
            }

        }
        catch (Exception e)
        {

System.out.println("ex in game createimage");
        }
    }

    /**
     * Drops the images of the finished level and requests garbage collection before createImage
     * loads the next set. Images not listed here, such as the level 5 flag, boxes and centre
     * piece, pointerImage and dataform, stay loaded and are reused by createImage's null checks.
     */
    public void nullImages()
    {
        bar = null;
        bird = null;
        player = null;
        lcgimage = null;
       
        pointer = null;
        back=null;
        playerBulletImage=null;
        plyaerFireImage1=null;
      
        panelarrow = null;
        blast = null;
        enemyBulletImage=null;
         playerBulletImage=null;
        containerImage=null;
        truckImage=null;

         enemyGenerateImage=null;
         enemyGenerateImage1=null;
         buildingImage=null;


        enemyDiedAnimationImage=null;
        enemyDiedAnimationImage1=null;
        enemyFireImage=null;
        plyaerFireImage1=null;
        plyaerFireImage2=null;
        plyaerFireImage3=null;
        chakra1=null;
        chakra2=null;
        chakra3=null;
        sniper=null;
        blood=null;
        tyrelarge=null;
        fire=null;
        arrow2=null;
        System.gc();


    }

    /**
     * Called when the canvas becomes visible: releases the menu and form images, marks the loop
     * active, resets the clock baseline, unpauses, and either starts the game thread once or wakes
     * it from a wait.
     */
    public void showNotify()
    {

        System.out.println(" com in shownotyfy");
        setFullScreenMode(true);
        // The menu and message-form images are not needed while the game is on screen.
        midlet.mainmenu.nullImages();
        midlet.form.nullImage();
        threadflag = true;
        // Restarts the clock baseline so the time spent hidden is not subtracted from the
        // countdown on the next tick.
        time1 = System.currentTimeMillis();
        getTime();
        okFlag=true;
        param.ispaused = false;

        // Only one game thread is ever created; later calls wake the existing one.
        if (myThread == null)
        {

            myThread = new Thread(this);
            myThread.start();

        }
        else
        {
            try
            {
                // notify needs this object's monitor; it wakes run from the wait in its idle
                // branch or after its saving branch.
                synchronized (this)
                {
                    this.notify();
                }
            }
            catch (Exception ex)
            {
            }
        }

    }
    /**
     * Vertical pointer limits: level4 sets them each tick from the sniper mode, run clamps
     * pointerY to them on levels 1 and 4, and level 1 picks the target's y between them.
     */
    int pointerTopLimit, pointerBottomLimit;

    /**
     * One level 1 tick. It counts down the frame timer, moves the target to a random spot every
     * 100 frames unless it has been hit, and sets the pointer blink when the pointer is over the
     * target. It then checks the end conditions and runs the shot: the firing animation first,
     * then a rise toward the pointer.
     */
    public void level1()
    {
      
       
      // The timer is frozen while the intro message shows.
      if(!param.msgFlag)
            {
             if (param.Mtime > 0)
            param.Mtime--;
        }

        // Timer in displayed units: Mtime 900 gives 60, which the painters show as "1:0".
        time = param.Mtime / 15;

      
         // Repositions the target on every frame count divisible by 100, such as 1200 or 1100,
         // unless it is showing its hit crack.
         if(param.Mtime%100==0&&!param.blood1flag)
        {
         param.chakraX1 =random.next(pointerLeftLimit,pointerRightLimit);
         param.chakraY1 = random.next(pointerTopLimit,pointerBottomLimit);
        }
        // The +5 offsets match the +5 shift used when level1paint draws the pointer, so the test
        // uses the sight's drawn position.
        if(detection(param.chakraX1,param.chakraY1,chakra1.getWidth(),chakra1.getHeight(),param.pointerX+5,param.pointerY+5))
        {
           zoomblinkflag=true;
        }
        else {
            zoomblinkflag=false;

        }

         // Each hit adds 100 in check, so 1000 means ten hits.
         if (param.hitcount == 1000)
        {
            endcounter++;
            // Completion waits until 21 ticks after the tenth hit; checkLCG then only counts
            // frames, because levelCompleteFlag is already set.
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

        // Firing animation: playerno1 steps once per tick to 7. After any shot it is left at 3, so
        // later shots animate for four ticks (4, 5, 6, 7) before the shot flies.
        if (param.fireFlag == true)
           {
            param.counter++;
            param.playerno1 += 1;

            if(param.playerno1 >=7)
            {

                param.playerNo=1;
                param.playerno1=3;
                param.fireFlag = false;
                param.counter = 0;
                param.arrowRunFlag = true;

            }
           }

         else if (param.arrowRunFlag == true)
        {
            // The shot rises powerValue pixels per tick (22 from keyPressed).
            param.arrowY -= param.powerValue;
            fireflag = false;
            // Once the shot reaches or passes the pointer's height, it is parked at pointerY + 5,
            // the point check tests, and a single collision check is requested from run.
            if (param.arrowY <= (param.pointerY))
            {
                param.arrowRunFlag = false;
                param.arrowY = param.pointerY + 5;
                param.checkColideFlag = true;
            }
        }
    }

    /**
     * One tick of levels 3 and 5. It spawns an enemy at a random gate when one is requested, moves
     * the pointer 6 pixels per tick in the exclusive direction, and tests whether the enemy's
     * position lies inside the pointer frame. A shot in flight while aimed kills the enemy on
     * level 3 or marks it as hit on level 5. Once any end flag is set, it counts frames toward
     * checkLCG's level change instead.
     */
    public void level3()
    {
        if (!param.gameOverFlag && !param.levelCompleteFlag)
        {
            // Spawns only when requested and no enemy is already out; the drawing code then walks
            // the enemy from these gate positions toward its stop line.
            if (generateEnemyFlag[0] && !enemyBornFlag[0])
            {
                // With no enemies left, the old coordinates stay in place but the enemy is still
                // marked as born below.
                if (totalEnemyNo > 0)
                {
                    // pick one of the five spawn gates
                    gateNo[0] = randomNo();
                    // Level 3 gate starts; gate 1 begins at x = -10, off the left edge, on both
                    // levels.
                    if (param.level == 3)
                    {
                        switch (gateNo[0])
                        {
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
                            default:break;
                        }
                    }
                    else
                    {
                        switch (gateNo[0])
                        {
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
                            default:break;
                        }
                    }
                }
                // The birth time starts the 3-second (level 3) or 2-second (level 5) delay before
                // the enemy fires.
                enemyBornFlag[0] = true;
                enemyBornTime[0] = System.currentTimeMillis();
                generateEnemyFlag[0] = false;
            }
            // The pointer is a 3-frame strip, so its drawn width is a third of the image. The
            // bound is tested before the 6-pixel step, so the pointer can finish up to 5 pixels
            // beyond it.
            if (rightKeyPressedFlag && param.pointerX < getWidth() - pointerImage.getWidth() / 3)
            {
                param.pointerX += 6;
            }
            // The left and top edges are clamped to 0 after the step.
            if (leftKeyPressedFlag && param.pointerX > 0)
            {
                param.pointerX -= 6;
                if (param.pointerX < 0)
                {
                    param.pointerX = 0;
                }
            }
            if (upKeyPressedFlag && param.pointerY > 0)
            {
                param.pointerY -= 6;
                if (param.pointerY < 0)
                {
                    param.pointerY = 0;
                }
            }
            // The lower bound is half the screen width plus twice the pointer height; with width
            // 240 and a 30-pixel pointer the pointer keeps moving while above 180.
            if (downKeyPressedFlag && param.pointerY < getWidth() / 2 + 2 * pointerImage.getHeight())
            {
                param.pointerY += 6;
            }
            // Aim test: the enemy's centre point must fall inside the pointer's current frame,
            // with inclusive x edges and exclusive y edges.
            boolean aimedAtEnemy = detection(param.pointerX, param.pointerY, pointerImage.getWidth() / 3, pointerImage.getHeight(), enemyX[0], enemyY[0]);
            if (aimedAtEnemy)
            {
                // While aimed, the pointer frame cycles 0, 1, 2, 0 for level3paint; it returns to
                // frame 0 when off target.
                if (blinkCount < 2)
                {
                    blinkCount++;
                }
                else
                {
                    blinkCount = 0;
                }
                // Levels 3 and 5 clear arrowRunFlag in paint after a few frames, so the shot
                // counts only on the ticks it is still set.
                if (param.arrowRunFlag)
                {
                    if (param.level == 3)
                    {
                        // Stops an enemy that is already dying from being counted again.
                        if (!enemyDiedAnimation[0])
                        {
                            enemyDied_INIT();
                        }
                    }
                    else
                    {
                        // On level 5 a hit does not remove the enemy at once: it stops it firing
                        // and makes its retreat score in playerLifeLost_INIT.
                        enemyDontFireFlag = true;
                    }
                }
            }
            else
            {
                blinkCount = 0;
            }
            // The player sprite follows the pointer's third of the screen on every tick, not only
            // on sideways presses.
            setPlayerDirection();
        }
        // Here counter rises once, and checkLCG raises it again, so starting from 0 the level
        // change after counter passes 60 comes after 31 ticks.
        if (param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag)
        {
            param.counter++;
            checkLCG();
        }
    }

       /**
        * Level 5 only: set when the player hits the enemy; it suppresses the enemy's fire sprite
        * and red flash, shows its dying frame, and makes its retreat score instead of costing a
        * life. playerLifeLost_INIT clears it.
        */
       boolean enemyDontFireFlag;

      // single enemy state for levels 3 and 5
      static long enemyBornTime[]={0L};
      /**
       * True while an enemy is on screen; enemyBornTime above records when it appeared, for the
       * firing delay.
       */
      static boolean enemyBornFlag[]={false};
      /**
       * Spawn gate 0 to 4, chosen by randomNo; it selects the start position, the stop line, the
       * retreat path and the scenery drawn over the enemy.
       */
      static int gateNo[]={0};
      /**
       * Spawn request: set by clearPlayedDataOnLCG, by the end of a death animation and by a level
       * 5 retreat, while enemies remain, and consumed by level3.
       */
      static boolean generateEnemyFlag[]={false};
      /**
       * Ticks the fire sprite has shown: frames 0 and 1 draw it, and the tick after that resolves
       * the attack.
       */
      static int enemyFireBlinkCount[]={0};
      /**
       * Enemy centre coordinates; sprites are drawn half a frame left and up from them.
       */
      static int enemyX[]={0};
      static int enemyY[]={0};
      /**
       * Set once the enemy has fired, so the same approach does not start a second attack.
       */
      static boolean enemyArrowRunFlag[]={false};

      /**
       * Level 3 death animation in progress; the enemy's normal sprite is hidden until
       * drawEnemyDiedAnimation finishes.
       */
      static boolean[] enemyDiedAnimation={false};

     /**
      * Firing phase: drawEnemy and drawEnemyLevel5 skip their work while it is set, and
      * reverseEnemy or reverseEnemyLevel5 clear it when the attack resolves.
      */
     boolean[] reverEnemyAnimationFlag={false};
     /**
      * Set while the enemy stands at its stop line; cleared when a life is lost or the enemy dies.
      */
     boolean[] enemyReachedFlag={false};

     /**
      * Enemies left on level 3 or the Don's remaining life on level 5; level3paint draws the
      * latter as a bar totalEnemyNo * 2 pixels wide, 50 when full. Being static, it survives
      * startGame and is reset by clearPlayedDataOnLCG or restored by initRms.
      */
     static int totalEnemyNo = 25;
     /**
      * Player firing frame 0 to 4 in the 5-column player sheet; the painters advance it while a
      * shot is in flight and reset it otherwise.
      */
     static int playerFireCount;
     /**
      * Pointer frame on levels 3 and 5, cycled by level3 while aimed at the enemy.
      */
     private int blinkCount;

      /**
       * Fixed scenery positions; the pieces are drawn after the enemy so they cover it as it
       * emerges.
       */
      int truckImageY=153;
      int containerImageY=94;
      int buildingImageX=76;
      int buildingImageY=65;
      int container2ImageX=81;
      int container2ImageY=139;
      /**
       * Two-frame enemy strip on levels 3 and 5; frame 0 walks, frame 1 stands.
       */
      Image enemyGenerateImage;
      Image buildingImage;
      private Image enemyDiedAnimationImage;
     /**
      * Lives on levels 3 and 5; the level 5 bar is playerLifeCounter * 10 pixels inside a 50-pixel
      * frame.
      */
     static int playerLifeCounter = 5;

     /**
      * Frame of the enemy strip: 0 while moving and 1 once arrived.
      */
     static int enemyGenerateImageNo, enemyImageNo = 0;

      static long playerFiredTime;
      static long gateNo0FiredTime;
      static long gateNo1FiredTime;
      static long gateNo2FiredTime;
      static long gateNo3FiredTime;
      static long gateNo4FiredTime;

    /**
     * Kills the enemy when a shot is in flight, the enemy has not fired yet and the player faces
     * its gate's side. Gate 0 needs facing 1 (centre), gates 1 and 2 need 0 (left), and gates 3
     * and 4 need 2 (right). Any exception is swallowed.
     */
    public void checkFiringResult()
    {
        try{
            // Skips the check while a death animation is already running, so one enemy cannot be
            // counted twice.
            if(!enemyDiedAnimation[0])
        switch (gateNo[0])
        {
            case 0:
                {
                    if (param.playerNo == 1 && param.arrowRunFlag == true&&!enemyArrowRunFlag[0])
                    {
                        enemyDied_INIT();
                       
                    }
                     break;
                }
            case 1:
                {

                  if (param.playerNo == 0 && param.arrowRunFlag == true&&!enemyArrowRunFlag[0])
                    {

                       
                        enemyDied_INIT();

                    }
                     break;
                }
            case 2:
                {
                    if (param.playerNo == 0 && param.arrowRunFlag == true&&!enemyArrowRunFlag[0])
                    {

                        
                        enemyDied_INIT();
                    }
                     break;
                }
            case 3:
                {
                    if (param.playerNo == 2 && param.arrowRunFlag == true&&!enemyArrowRunFlag[0])
                    {

                        
                         enemyDied_INIT();
                    }
                     break;
                }
            case 4:
                {
                    if (param.playerNo == 2 && param.arrowRunFlag == true&&!enemyArrowRunFlag[0])
                    {
                      
                       enemyDied_INIT();
                    }

                     break;
                }
            default:
                break;

      }
            
        }catch(Exception e){}
    }
    /**
     * Level 3 attack. The fire sprite shows for two ticks, and the red flash is requested on the
     * first. On the third tick the standing frame is drawn and a life is lost. All five gates take
     * the same action, and clearing reverEnemyAnimationFlag hands the enemy back to drawEnemy,
     * which fires again three seconds later.
     */
    public void reverseEnemy(Graphics g)
    {
        // Counts 0 and 1 draw the fire sprite; count 2 falls through to the else branch.
        if(enemyFireBlinkCount[0]<=1)
        {
       cropImage(g,enemyFireImage,enemyFireImage.getWidth()/2,enemyFireImage.getHeight(),enemyX[0]-enemyFireImage.getWidth()/4,enemyY[0]-enemyFireImage.getHeight()/2,0,false);
       enemyFireBlinkCount[0]++;
       // The flash is requested once per attack; level3paint draws it on the next paint and clears
       // it.
       if(enemyFireBlinkCount[0]==1)
           hurtPlayerFlag[0]=true;
        }
        else
        {
         // The enemy is drawn centred on its coordinates: half a frame is a quarter of the
         // two-frame strip's width.
         cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
           switch (gateNo[0])
             {
                 case 0:
                     { 
                         playerLifeLost_INIT();
                         reverEnemyAnimationFlag[0]=false;

                        break;
                     }
                 case 1:
                     { 
                        playerLifeLost_INIT();
                         reverEnemyAnimationFlag[0]=false;

                       break;
                    }
                 case 2:
                     { 
                         playerLifeLost_INIT();
                         reverEnemyAnimationFlag[0]=false;

                          break;
                    }
                 case 3:
                     { 
                        playerLifeLost_INIT();
                         reverEnemyAnimationFlag[0]=false;

                          break;
                    }
                 case 4:
                     { 
                       playerLifeLost_INIT();
                         reverEnemyAnimationFlag[0]=false;

                         break;
                    }
                 default:break;
             }
        }
    }
    Random random1 = new Random();
     static int tempCounter = 0;
     /**
      * Level 5 attack. After the two-tick fire sprite (skipped, with no flash, if the enemy was
      * hit), the enemy retreats 5 pixels per tick toward its gate, with scenery redrawn over it.
      * When it passes its limit, playerLifeLost_INIT either costs a life or, for a hit enemy,
      * scores. From the stop lines, gate 0 moves down from 116 to 151, gate 1 moves left from 25
      * to -5, and gate 4 moves right from 199 to 239.
      */
     public void reverseEnemyLevel5(Graphics g)
    {
        if(enemyFireBlinkCount[0]<=1)
        {
             // A hit enemy neither shows the fire sprite nor flashes the screen.
             if(!enemyDontFireFlag)
       cropImage(g,enemyFireImage,enemyFireImage.getWidth()/2,enemyFireImage.getHeight(),enemyX[0]-enemyFireImage.getWidth()/4,enemyY[0]-enemyFireImage.getHeight()/2,0,false);
       enemyFireBlinkCount[0]++;
       if(enemyFireBlinkCount[0]==1&&!enemyDontFireFlag)
           hurtPlayerFlag[0]=true;
        }
        else
        {

           // Each gate retreats along the axis it came in on, in the opposite direction.
           switch (gateNo[0])
             {
                 case 0:
                     { 
                       // Gate 0 on level 5 enters upward from below the centre piece, so it
                       // retreats downward.
                       if(enemyY[0]<=150)
                       {enemyY[0]=enemyY[0]+5;
                       enemyGenerateImageNo=0;
                       if(!enemyDontFireFlag)
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                       else
                           cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);
                         
                        // The centre piece is drawn after the enemy so the enemy disappears behind
                        // it.
                        g.drawImage(centerImage,centerBoxX,centerBoxY,Graphics.TOP | Graphics.LEFT);
                       
                       }
                       else
                       {
                           playerLifeLost_INIT();
                         reverEnemyAnimationFlag[0]=false;
                       }
                      
                        break;
                     }
                 case 1:
                     { 
                       // Gate 1 came in from the left edge, so it retreats left until it is off
                       // screen.
                       if(enemyX[0]>=0)
                       {enemyX[0]=enemyX[0]-5;
                       enemyGenerateImageNo=0;
                       if(!enemyDontFireFlag)
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                       else{
                          cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);
                        }

                        
                       }
                       else
                       {
                           playerLifeLost_INIT();
                         reverEnemyAnimationFlag[0]=false;
                       }
                        break;
                    }
                 case 2:
                     { 
                         // Gate 2 stops at 50 and retreats left until x drops below 28, ending at
                         // 25 behind the left boxes.
                         if(enemyX[0]>=28)
                         {
                         enemyX[0]=enemyX[0]-5;
                       enemyGenerateImageNo=0;
                       if(!enemyDontFireFlag)
                       cropImage(g,enemyGenerateImage1,enemyGenerateImage1.getWidth()/2,enemyGenerateImage1.getHeight(),enemyX[0]-enemyGenerateImage1.getWidth()/4,enemyY[0]-enemyGenerateImage1.getHeight()/2,enemyGenerateImageNo,false);
                       else
                          cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);
                         
                         g.drawImage(leftBoxImage,leftBoxX,leftBoxY,Graphics.TOP | Graphics.LEFT);
                         }
                         else
                       {  
                           playerLifeLost_INIT();
                         reverEnemyAnimationFlag[0]=false;
                       }
                          break;
                    }
                 case 3:
                     { 
                         if(enemyX[0]<=185)
                       {
                         enemyX[0]=enemyX[0]+5;
                       enemyGenerateImageNo=0;
                       if(!enemyDontFireFlag)
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                       else
                          cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);
                         
                         g.drawImage(rightBoxImage,rightBoxX,rightBoxY,Graphics.TOP | Graphics.LEFT);
                         }
                         else
                       {
                           playerLifeLost_INIT();
                         reverEnemyAnimationFlag[0]=false;
                       }
                          break;
                    }
                 case 4:
                     { 
                       if(enemyX[0]<=234)
                       {
                         enemyX[0]=enemyX[0]+5;
                         enemyGenerateImageNo=0;
                       if(!enemyDontFireFlag)
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                       else
                          cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);
                         }
                       else
                       {
                           playerLifeLost_INIT();

                         reverEnemyAnimationFlag[0]=false;
                       }
                          break;
                    }
                 default:break;
             }
        }
    }

      /**
       * Level 3 approach. The enemy walks 5 pixels per tick from its gate to a stop line, drawn
       * behind that gate's scenery. Gate 0 goes from 107 to 142, gate 1 from -10 to 25, gate 2
       * from 95 to 60, gate 3 from 229 to 194 and gate 4 from 234 to 199. At the stop it switches
       * to the standing frame, and three seconds after its birth time it starts its attack.
       */
      public void drawEnemy(Graphics g)
      {
          // Nothing moves or draws here during the attack phase.
          if(!reverEnemyAnimationFlag[0])
          switch(gateNo[0])
          {
              case 0:
                  {
                        // The test comes before the step, so the enemy stops one step past the
                        // bound (137 leads to 142).
                        if(enemyX[0]<=137)
                        {

                      enemyX[0]=enemyX[0]+5;
                      enemyGenerateImageNo=0;
                      if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);

                      g.drawImage(container2Image,container2ImageX,container2ImageY,Graphics.TOP | Graphics.LEFT);
                       }
                        else
                        {
                            // Arrived: standing frame, and the enemy waits here for its firing
                            // delay.
                            enemyGenerateImageNo=1;
                            enemyReachedFlag[0]=true;
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0])
                             cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                             g.drawImage(container2Image,container2ImageX,container2ImageY,Graphics.TOP | Graphics.LEFT);
                             // Whole seconds since birth; in level 3 a lost life resets the birth
                             // time, so a surviving enemy fires again every three seconds.
                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;
                             }


                        }
                                  break;
              }
             case 1:
                  {
                      // Gate 1 has no scenery piece; it enters from the left edge.
                      if(enemyX[0]<=20)
                        {
                        enemyX[0]=enemyX[0]+5;
                       enemyGenerateImageNo=0;
                       if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);

                       }
                        else
                        {
                             enemyGenerateImageNo=1;
                             enemyReachedFlag[0]=true;
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0])
                             cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;

                             }
                        }
                                  break;
                  }
              case 2:
                  {
                       // Gate 2 uses the alternate enemy image and is drawn behind the building
                       // piece.
                       if(enemyX[0]>=65)
                        {

                           enemyX[0]=enemyX[0]-5;
                       enemyGenerateImageNo=0;
                       if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage1,enemyGenerateImage1.getWidth()/2,enemyGenerateImage1.getHeight(),enemyX[0]-enemyGenerateImage1.getWidth()/4,enemyY[0]-enemyGenerateImage1.getHeight()/2,enemyGenerateImageNo,false);
                       g.drawImage(buildingImage,buildingImageX,buildingImageY,Graphics.TOP | Graphics.LEFT);
                        }
                        else
                        {
                            enemyGenerateImageNo=1;
                             enemyReachedFlag[0]=true;
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0])
                             cropImage(g,enemyGenerateImage1,enemyGenerateImage1.getWidth()/2,enemyGenerateImage1.getHeight(),enemyX[0]-enemyGenerateImage1.getWidth()/4,enemyY[0]-enemyGenerateImage1.getHeight()/2,enemyGenerateImageNo,false);
                             g.drawImage(buildingImage,buildingImageX,buildingImageY,Graphics.TOP | Graphics.LEFT);
                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;

                             }
                        }
                        break;
                  }
              case 3:
                  {
                       if(enemyX[0]>=199)
                        {

                            enemyX[0]=enemyX[0]-5;
                       enemyGenerateImageNo=0;
                       if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);

                       // The container and truck are drawn flush with the right edge of the
                       // screen.
                       g.drawImage(containerImage,getWidth()-containerImage.getWidth(),containerImageY,Graphics.TOP | Graphics.LEFT);
                    }
                        else{

                             enemyGenerateImageNo=1;
                             enemyReachedFlag[0]=true;
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0])
                             cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                             g.drawImage(containerImage,getWidth()-containerImage.getWidth(),containerImageY,Graphics.TOP | Graphics.LEFT);
                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;

                             }
                        }

                         break;
                  }
              case 4:
                  {
                     if(enemyX[0]>=204)
                        {

                            enemyX[0]=enemyX[0]-5;
                       enemyGenerateImageNo=0;
                       if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);

                       g.drawImage(truckImage,getWidth()-truckImage.getWidth(),truckImageY,Graphics.TOP | Graphics.LEFT);
                       }
                       else
                        {
                            enemyGenerateImageNo=1;
                             enemyReachedFlag[0]=true;
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0])
                             cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                             g.drawImage(truckImage,getWidth()-truckImage.getWidth(),truckImageY,Graphics.TOP | Graphics.LEFT);
                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=3&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;

                             }
                        }

                         break;
                  }
                 default:break;
          }
      }
   /**
    * Positions of the level 5 cover pieces drawn over the enemy: centre for gate 0, left boxes for
    * gate 2, right boxes for gate 3.
    */
   int centerBoxX=117;
     int centerBoxY=144;
     int leftBoxX=20;
    int leftBoxY=103;
     int rightBoxX=171;
    int rightBoxY=111;

     /**
      * Level 4 images for the scope, the hit mark, the tyre overlay and the fire picture; blood is
      * also used on level 1 with a different picture.
      */
     Image sniper, blood, tyrelarge, fire;

     boolean tyreflag3;
     int bloodX1, bloodX2, bloodX3, bloodY1, bloodY2, bloodY3, windowwidth1, windowwidth2, windowheight1, windowheight2 ;
     int sniperX, sniperY, fireX, fireY, tyreX1, tyreX2, tyreY;
     /**
      * Timer in display units (Mtime / 15), shown as minutes:seconds by the painters.
      */
     int time; 
     /**
      * Set on fire in levels 1 and 4; level1 and level4 clear it once the shot starts rising.
      */
     boolean fireflag;
     int chakra4X1, chakra4Y1, chakra4X2, chakra4Y2,chakra4X3,chakra4Y3;
     Image chakra3;
     int BottomLimitsniperT, TopLimitsniperT, BottomLimitsniperF, TopLimitsniperF;

    /**
     * Level 5 approach, like drawEnemy but with a two-second firing delay and different paths.
     * Gate 0 rises from 171 to 116, gate 1 goes from -10 to 25, gate 2 from 25 to 50, gate 3 from
     * 189 to 164 and gate 4 from 234 to 199. An enemy that has been hit shows the first dying
     * frame at its stop line instead of standing.
     */
    public void drawEnemyLevel5(Graphics g)
      {
          if(!reverEnemyAnimationFlag[0])
          switch(gateNo[0])
          {
              case 0:
                  {
                           // Gate 0 moves up; the bound is tested before the step, so 121 still
                           // steps to 116.
                           if(enemyY[0]>=120)
                       {enemyY[0]=enemyY[0]-5;
                       enemyGenerateImageNo=0;
                       if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);

                        g.drawImage(centerImage,centerBoxX,centerBoxY,Graphics.TOP | Graphics.LEFT);

                        }
                        else
                        {
                             enemyGenerateImageNo=1;
                             enemyReachedFlag[0]=true;
                             // The dying frame replaces the standing frame as soon as
                             // enemyDontFireFlag is set by a hit.
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]&&!enemyDontFireFlag)
                             cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                             else
                                cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);

                             g.drawImage(centerImage,centerBoxX,centerBoxY,Graphics.TOP | Graphics.LEFT);
                             // Level 5 enemies fire two seconds after birth, one second sooner
                             // than level 3.
                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;
                             }


                        }
                                  break;
              }
             case 1:
                  {
                           if(enemyX[0]<=20)
                        {
                        enemyX[0]=enemyX[0]+5;
                       enemyGenerateImageNo=0;
                       if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);

                       }
                        else
                        {
                             enemyGenerateImageNo=1;
                             enemyReachedFlag[0]=true;
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]&&!enemyDontFireFlag)
                             cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                             else
                                   cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);

                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;

                             }
                        }
                                  break;
                  }
              case 2:
                  {
                      if(enemyX[0]<=45)
                        {

                           enemyX[0]=enemyX[0]+5;
                       enemyGenerateImageNo=0;
                       if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage1,enemyGenerateImage1.getWidth()/2,enemyGenerateImage1.getHeight(),enemyX[0]-enemyGenerateImage1.getWidth()/4,enemyY[0]-enemyGenerateImage1.getHeight()/2,enemyGenerateImageNo,false);
                       g.drawImage(leftBoxImage,leftBoxX,leftBoxY,Graphics.TOP | Graphics.LEFT);

                        }
                        else
                        {
                            enemyGenerateImageNo=1;
                             enemyReachedFlag[0]=true;
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]&&!enemyDontFireFlag)
                             cropImage(g,enemyGenerateImage1,enemyGenerateImage1.getWidth()/2,enemyGenerateImage1.getHeight(),enemyX[0]-enemyGenerateImage1.getWidth()/4,enemyY[0]-enemyGenerateImage1.getHeight()/2,enemyGenerateImageNo,false);
                               else
                                   cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);

                             g.drawImage(leftBoxImage,leftBoxX,leftBoxY,Graphics.TOP | Graphics.LEFT);
                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;

                             }
                        }
                        break;
                  }
              case 3:
                  {
                       if(enemyX[0]>=167)
                        {

                            enemyX[0]=enemyX[0]-5;
                       enemyGenerateImageNo=0;
                       if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);

                       g.drawImage(rightBoxImage,rightBoxX,rightBoxY,Graphics.TOP | Graphics.LEFT);
                    }
                        else{

                             enemyGenerateImageNo=1;
                             enemyReachedFlag[0]=true;
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]&&!enemyDontFireFlag)
                             cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                              else  cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);
                             g.drawImage(rightBoxImage,rightBoxX,rightBoxY,Graphics.TOP | Graphics.LEFT);
                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;

                             }
                        }

                         break;
                  }
              case 4:
                  {
                       if(enemyX[0]>=204)
                        {

                            enemyX[0]=enemyX[0]-5;
                       enemyGenerateImageNo=0;
                       if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0])
                       cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);

                         }
                        else
                        {

                            enemyGenerateImageNo=1;
                             enemyReachedFlag[0]=true;
                             if(!enemyDiedAnimation[0]&&!generateEnemyFlag[0]&&!reverEnemyAnimationFlag[0]&&!enemyDontFireFlag)
                             cropImage(g,enemyGenerateImage,enemyGenerateImage.getWidth()/2,enemyGenerateImage.getHeight(),enemyX[0]-enemyGenerateImage.getWidth()/4,enemyY[0]-enemyGenerateImage.getHeight()/2,enemyGenerateImageNo,false);
                             else cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,0,false);

                             if((System.currentTimeMillis()-enemyBornTime[0])/1000>=2&&!enemyDiedAnimation[0]&&!enemyArrowRunFlag[0])
                             {
                                 enemyArrowRunFlag[0]=true;
                                 reverEnemyAnimationFlag[0]=true;
                               
                             }
                        }
                      
                         break;
                  }
                 default:break;
          }
      }
    /**
     * Maps the ten-tick death counter to frames of the six-frame strip: 0, 0, 0, 1, 2, 3, 4, 5, 5,
     * 5, so the first and last frames each hold three ticks. Other values give 0.
     */
    private int seqNo(int no)
    {
        int num=0;
        switch(no)
        {
            case 0:num=0;
                   break;
            case 1:num=0;
                   break;
            case 2:num=0;
                   break;
            case 3:num=1;
                   break;
             case 4:num=2;
                   break;
              case 5:num=3;
                   break;
             case 6:num=4;
                   break;
             case 7:num=5;
                   break;
            case 8:num=5;
                   break;
             case 9:num=5;
                   break;
             default:break;
        }
        return num;
    }

     /**
      * Ticks of the current death animation, 0 to 10.
      */
     private static int [] enemyDiedAnimationCount={0};

    /**
     * Plays the level 3 death animation over ten paints, using the alternate strip for gate 2. On
     * the eleventh call it requests a new enemy if any remain, marks the gate empty and resets the
     * counter.
     */
    private void drawEnemyDiedAnimation(Graphics g)
    {
        
            // Counts 0 to 9 draw frames; count 10 runs the reset branch.
            if(enemyDiedAnimationCount[0]<=9)
            {
              int no=seqNo(enemyDiedAnimationCount[0]);
              
              // Frames are a sixth of the strip, so half a frame is a twelfth of the image width.
              if(gateNo[0]!=2)
              cropImage(g,enemyDiedAnimationImage,enemyDiedAnimationImage.getWidth()/6,enemyDiedAnimationImage.getHeight(),enemyX[0]-enemyDiedAnimationImage.getWidth()/12,enemyY[0]-enemyDiedAnimationImage.getHeight()/2,no,false);
              else
              cropImage(g,enemyDiedAnimationImage1,enemyDiedAnimationImage1.getWidth()/6,enemyDiedAnimationImage1.getHeight(),enemyX[0]-enemyDiedAnimationImage1.getWidth()/12,enemyY[0]-enemyDiedAnimationImage1.getHeight()/2,no,false);
              
              enemyDiedAnimationCount[0]++;
            }
        else
            {
            // With no enemies left, no new spawn is requested; enemyDied_INIT has already set the
            // level's end flag.
            if(totalEnemyNo>0)
             generateEnemyFlag[0]=true;
             enemyDiedAnimation[0]=false;
             enemyDiedAnimationCount[0]=0;
             enemyBornFlag[0]=false;

            }

    }
    /**
     * Resolves an enemy attack. On level 3 the enemy stays and its firing delay restarts. On level
     * 5 the enemy leaves, a new one is requested, and a retreat after a hit scores. A life is lost
     * only when the enemy was not hit; losing the last life sets game over. All per-attack flags
     * are then cleared.
     */
    private void playerLifeLost_INIT()
    {
       
       // Clears the attack so the approach methods can trigger the next one.
       enemyArrowRunFlag[0]=false;
       // Level 3 keeps the same enemy on screen, restarting its three-second delay.
       if(param.level==3)
       enemyBornTime[0]=System.currentTimeMillis();
        else
       {
       
          // No spawn is requested once the last enemy is gone.
          if(totalEnemyNo>0)
              generateEnemyFlag[0]=true;
          enemyBornTime[0]=0;
          enemyBornFlag[0]=false;

            // A retreat after a hit scores 100 and removes one enemy. The hit that leaves none wins
            // the game.
            if(enemyDontFireFlag)
            {
                param.maxscore+=100;
                totalEnemyNo--;
                if(totalEnemyNo==0) {
                    param.contragtulationFlag=true;
                }


        }
              

      }
              
        // Reset only here; initRms restores it from the saved game.
        tempCounter = 0;
        // Game over happens at one remaining life rather than at zero: with 2 lives an unhit
        // attack leaves 1, and the next ends the game with the count still at 1.
        if (playerLifeCounter <= 1 && !enemyDontFireFlag)
        {
            param.gameOverFlag = true;
        }
        else if(!enemyDontFireFlag)
            playerLifeCounter = playerLifeCounter - 1;
        // Clears the attack state and the hit mark so the next enemy starts fresh.
        enemyFireBlinkCount[0]=0;
        enemyReachedFlag[0]=false;
        enemyDontFireFlag=false;
    }
    /**
     * Removes one enemy and adds 100 points. When none are left, it pauses the calling thread for
     * two seconds and then sets level complete on level 3 or congratulation otherwise. Only level
     * 3 starts the death animation, whose end requests the next enemy.
     */
    private void enemyDied_INIT()
    {           
            totalEnemyNo = totalEnemyNo - 1;
            param.maxscore += 100;
        if (totalEnemyNo == 0)
        {
            // Blocks the game thread for two seconds before the result is flagged.
            try{
                Thread.sleep(2000);
            }catch(Exception e){}
            if (param.level == 3)
            {

                param.levelCompleteFlag = true;
        
                
                }
            else
            {
               param.contragtulationFlag=true;
              
            }
        }
       // Level 5 gets no death animation from this method; its enemies leave through the retreat
       // path.
       if(param.level==3)
        enemyDiedAnimation[0]=true;
        enemyReachedFlag[0]=false;
         
    }

    /**
     * Restores the static enemy state of levels 3 and 5 to a fresh level: 25 enemies, 5 lives,
     * nothing on screen, and a spawn requested so the next level3 tick places an enemy. checkLCG
     * calls it after each result delay.
     */
    public void clearPlayedDataOnLCG()
    {
        playerFireCount=0;
        enemyBornTime[0]=0;
        enemyBornFlag[0]=false;
        gateNo[0]=0;
        totalEnemyNo=25;
        // The spawn request is already pending when the next level starts.
        generateEnemyFlag[0]=true;
        playerLifeCounter= 5;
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
     * Red-flash request set on the first fire tick of an attack; level3paint draws the flash once
     * and clears it.
     */
    boolean []hurtPlayerFlag={false};

    /**
     * One level 4 tick. It sets the pointer limits from the sniper mode and counts down the timer.
     * It drops sniper mode once target 1 has been hit, checks the end conditions and moves the
     * three cars. The shot is then run exactly as in level1.
     */
    public void level4()
    {
        // Sniper and normal views have separate vertical ranges for the pointer; run clamps
        // pointerY to them.
        if (param.sniperflag)
        {
            pointerBottomLimit = BottomLimitsniperT;
            pointerTopLimit = TopLimitsniperT;
        }
        else
        {
            pointerBottomLimit = BottomLimitsniperF;
            pointerTopLimit = TopLimitsniperF;
        }

         // The timer is frozen during the intro message.
         if(!param.msgFlag)
        {
            if(param.Mtime>0)
            param.Mtime--;
        }
        time = param.Mtime / 15;
        
       // Leaving sniper mode after target 1 is hit applies the same +30, +5 shift as the left soft
       // key, so the car returns to its normal-view position.
       if(param.blood1flag&&param.sniperflag)
        {
        param.sniperflag=false;
        param.chakraX1 += 30;
        param.chakraY1 += 5;

        }
       

        // Three hits of 100 each; completion follows 41 ticks later.
        if (param.hitcount == 300)
        {
            endcounter++;
            // checkLCG may already have advanced the level here, clearing levelCompleteFlag;
            // doneFlag then stops the car movement below.
            if (endcounter > 40)
            {
                param.levelCompleteFlag = true;
                checkLCG();
                if (param.levelCompleteFlag == false)
                {
                    param.doneFlag = true;
                }
            }

        }
        else if (param.Mtime == 0)
        {
            
            param.gameOverFlag = true;
            checkLCG();

        }
        // Cars move only while no shot result is being shown.
        if (param.doneFlag == false)
        {
            // Each car moves left 6 pixels per tick until it is fully past the left edge (x at or
            // below minus its width), then sets its reverse flag.
            if (param.chakraX1 > -(chakra1.getWidth()) && param.targetReverseFlag1 == false)
            {
                param.chakraX1 -= 6;
            }
            else if (param.targetReverseFlag1 == false)
            {
                param.targetReverseFlag1 = true;
            }
            // In the same tick the reverse flag is set, x is already below targetRightLimit, so a
            // car that has not been hit jumps to width + half its width, just off the right edge.
            // A hit car stays parked off the left edge.
            if (param.chakraX1 < targetRightLimit && param.targetReverseFlag1 == true)
            {
                param.carstopcount1 = 0;
                if (param.blood1flag == false)
                {
                    param.chakraX1 = width + chakra1.getWidth() / 2;
                }

                param.targetReverseFlag1 = false;
            }

            if (param.chakraX2 > -(chakra2.getWidth()) && param.targetReverseFlag2 == false)
            {
                param.chakraX2 -= 6;
            }
            else if (param.targetReverseFlag2 == false)
            {

                param.targetReverseFlag2 = true;
            }
            if (param.chakraX2 < targetRightLimit && param.targetReverseFlag2 == true)
            {
                param.carstopcount2 = 0;
                if (param.blood2flag == false)
                {
                    param.chakraX2 = width + chakra2.getWidth() / 2;
                }

                param.targetReverseFlag2 = false;
            }
            // Toggles every tick, so level4paint draws the large tyres on alternate frames.
            tyreflag3 = !tyreflag3;
            if (param.chakraX3 > -(chakra3.getWidth()) && param.targetReverseFlag3 == false)
            {
                param.chakraX3 -= 6;
            }
            else if (param.targetReverseFlag3 == false)
            {
                param.targetReverseFlag3 = true;
            }
            if (param.chakraX3 < targetRightLimit && param.targetReverseFlag3 == true)
            {
                param.carstopcount3 = 0;
                if (param.blood3flag == false)
                {
                    param.chakraX3 = width + chakra3.getWidth() / 2;
                }

                param.targetReverseFlag3 = false;
            }
        }

        // Same shot sequence as level1: four animation ticks after the first shot, then a
        // 22-pixel-per-tick rise that stops at the pointer and requests check.
        if (param.fireFlag == true)
        {
            param.counter++;
            param.playerno1 += 1;

            if (param.playerno1 >= 7)
            {

                param.playerNo = 1;
                param.playerno1 = 3;
                param.fireFlag = false;
                param.counter = 0;
                param.arrowRunFlag = true;

            }
        }

        else if (param.arrowRunFlag == true)
        {
            param.arrowY -= param.powerValue;
            fireflag = false;
            if (param.arrowY <= (param.pointerY))
            {
                param.arrowRunFlag = false;
                param.arrowY = param.pointerY + 5;
                param.checkColideFlag = true;
            }
     

        }
    
    }

    /**
     * Minimum maxscore per level number (index 0 to 5), used when the clock runs out: level 1
     * needs 3000 and level 4 needs 7000.
     */
    int[] levelScore =
    {
        0, 3000, 3000, 6000, 7000, 7000
    };

    /**
     * Decides and then ends a level result. If no end flag is set yet (the clock has run out), the
     * score decides between game over, level complete or, at level 5, congratulation, and the
     * accuracy of the current player is lowered or raised within 0 to 10. While any end flag is
     * set, it counts frames. Past 60 it either pauses with saving for the high-score step or moves
     * to the next level and reloads its images.
     */
    public void checkLCG()
    {
        // Skipped when a level method already set an end flag; then it only counts frames.
        if (!param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag)
        {
            // For example, level 1 with maxscore 800 is below 3000, so game over.
            if (param.maxscore < levelScore[param.level])
            {
                param.gameOverFlag = true;
                // Accuracy never drops below 0 here and never rises above 10.
                if (param.accuracyValue[param.playerIndex] > 0)
                {
                    param.accuracyValue[param.playerIndex]--;
                }

                param.timeFlag = false;
                param.keylockFlag = true;
            }
            else if (param.maxscore >= levelScore[param.level] && param.level < 5)
            {
                // Levels below 5 advance; level 5 ends the game with congratulation below.
                param.levelCompleteFlag = true;
                if (param.accuracyValue[param.playerIndex] < 10)
                {
                    param.accuracyValue[param.playerIndex]++;
                }

                param.timeFlag = false;
                param.keylockFlag = true;
            }
            else if (param.maxscore >= levelScore[param.level] && param.level == 5)
            {

                // Passing the final level finishes the game.
                param.contragtulationFlag = true;
                if (param.accuracyValue[param.playerIndex] < 10)
                {
                    param.accuracyValue[param.playerIndex]++;
                }

                param.timeFlag = false;
                param.keylockFlag = true;
            }
        }
        // Result screens last until counter passes 60 frames.
        if (param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag)
        {
            param.counter++;
        }

        // After the delay, the static enemy state is reset whichever way the level ended.
        if (param.counter > 60)
        {
            // Runs before the branch below, so the next level or a later game starts with fresh
            // enemy data.
            clearPlayedDataOnLCG();
            param.counter = 0;
            param.thirdLevelFlag = false;

            // A finished game goes through endGame, which makes run leave its inner loop and offer
            // the high-score form.
            if (param.contragtulationFlag || param.gameOverFlag)
            {

                // Sets saving and ispaused, so run's inner loop ends after the current tick.
                endGame();

            }
            else if (param.levelCompleteFlag)
            {
                param.levelCompleteFlag = false;
                // Level 2 is skipped: 1 advances straight to 3, then 4 and 5.
                param.level++;
                if (param.level == 2)
                {
                    param.level = 3;
                }

                initFlag();
                levelSetting();
                // Keys stay locked until the new level's intro message ends in paint.
                param.keylockFlag = true;
                // Images are cleared first so createImage reloads every field whose picture
                // differs on the new level.
                nullImages();
                createImage();
                param.msgFlag = true;
                
    }
     }
    }
    /**
     * targetRightLimit is the x level4 compares against when wrapping a car back to the right.
     */
    int targetLeftLimit = 80;
    int targetRightLimit  = 142;
    int targetBottomLimit = 105;
    int targetTopLimit =70;
    /**
     * Horizontal pointer range on levels 1 and 4: run reverts any 3-pixel step that leaves it, and
     * level 1 picks the target's x from it.
     */
    int pointerLeftLimit =80;
    int pointerRightLimit  =142;
    /**
     * Upper end of the power meter that run cycles powerNo through, starting from 1.
     */
    byte totalPower;
    /**
     * True when the high-score form was shown, so run leaves the return to the MIDlet to
     * commandAction.
     */
    boolean scoreflag=false;
    int counterValue;
    /**
     * Game loop. While unpaused and visible, each tick plays the state's sound, resolves a landed
     * shot, runs the level logic and resets after a shot's result. It then advances the clock,
     * bird and power meter, moves the pointer from held keys, waits speed milliseconds and
     * repaints. When paused with saving set, it runs the save or high-score step, then waits for
     * showNotify.
     */
    public void run()
    {
        try
        {
            // The loop runs for as long as myThread still refers to this thread.
            while (Thread.currentThread() == myThread)
            {
                // Ends after the tick in which pauseGame, endGame or hideNotify sets ispaused.
                while (param.ispaused == false)
                {
                    // While hidden, the thread waits below until showNotify notifies it.
                    if (threadflag )
                    {
                        // During the intro message only the wait and repaint run; the game state
                        // is frozen.
                        if (!param.msgFlag)
                        {
                              // A sound is requested on every tick: 3 for game over, 2 for level
                              // complete, 4 for congratulation, 5 during play.
                              if (param.gameOverFlag == true)
                            {
                                midlet.playSound(3);
                            }
                            else if (param.levelCompleteFlag == true)
                            {
                                midlet.playSound(2);
                            }
                            else if (param.contragtulationFlag == true)
                            {
                                midlet.playSound(4);
                            }

                            else 
                             {
                               midlet.playSound(5);
                             }
                            // The collision check runs once, on the tick after a shot reaches the
                            // pointer.
                            if (param.checkColideFlag == true)
                            {
                                check();
                                param.checkColideFlag = false;
                            }
                            // Each level number has its own logic method; levels 3 and 5 share
                            // level3.
                            if (param.level == 1)
                            {
                                level1();
                            }
                            else if (param.level==3||param.level==5)
                            {
                                level3();
                            }
                            else if ( param.level==4)
                            {

                                // level4 reads chakra1's width, so it waits until createImage has
                                // loaded it.
                                if (chakra1 != null)
                                {
                                    level4();
                                }
                            }
                            // Set by level1paint or level4paint 11 ticks after a shot's result. It
                            // returns to aiming: one shot is taken off totalArrow (stopping at
                            // -1), keys are unlocked and the result flags are cleared.
                            if (param.screenWaitFlag == true)
                            {


                                initFlag();
                                if (param.totalArrow >= 0)
                                {
                                    param.totalArrow--;
                                }
                                param.blastFlag = false;

                                param.counter = 0;
                                param.screenWaitFlag = false;
                                param.keylockFlag = false;
                                param.doneFlag = false;
                                param.lossFlag = false;
                                  // Level 1 starts each new shot with a fresh target position and
                                  // a cleared crack.
                                  if(param.level==1)
                                  {
                                    param.chakraX1 =random.next(pointerLeftLimit,pointerRightLimit);

                                    param.chakraY1 = random.next(pointerTopLimit,pointerBottomLimit);
                                    param.blood1flag=false;
                                    crackcount=-1;
                                  }
                                  

                            }
                           
                            // The clock reaching zero clears timeFlag; checkLCG then decides the
                            // result from the score and keeps counting the delay on later ticks.
                            if (param.timeFlag==false)
                            {

                                checkLCG();

                            }
                            // Elapsed milliseconds since the previous clock step.
                            time2 = System.currentTimeMillis();
                            diff = time2 - time1;
                           
                             // The clock does not advance while the clock is stopped, while a
                             // level 1 or 4 shot result shows, or while waterFlag is set on levels
                             // 3 and 5.
                             if (diff >= 1 && param.timeFlag == true && ((!param.doneFlag && !param.lossFlag && param.level != 3&&param.level!=5 ) || ((!param.waterFlag && (param.level == 3 || param.level == 5)))))
                            {


                                // The smallest component drops by diff / 9. For example, from 99
                                // with diff 90 it reaches 89 and nothing else changes; a second
                                // step of 90 takes it to 79, which borrows one from time[1] and
                                // resets it to 99.
                                param.time[2] -= (diff / 9);
                                if (param.time[2] <= 80)
                                {
                                    param.time[1]--;
                                    // When the middle component runs out and time[0] is above 0,
                                    // time[0] drops by one and the middle refills to 60; the first
                                    // borrow turns 60, 0 into 59, 60.
                                    if (param.time[1] <= 0)
                                    {
                                        if (param.time[0] > 0)
                                        {
                                            param.time[0] -= 1;
                                            param.time[1] = 60;
                                        }
                                    }
                                    param.time[2] = 99;
                                }
                                // Zero in both top components stops the clock, and checkLCG runs
                                // on the next tick.
                                if (param.time[0] == 0 && param.time[1] == 0)
                                {
                                    param.time[2] = 0;

                                    param.timeFlag = false;
                                }

                               
                                // Moves the baseline up to now, so the next difference covers only
                                // the new interval.
                                time1 = time1 + diff;
                                getTime();

                                // The bird moves 4 pixels per clock step and wraps from 260 back
                                // to -40.
                                if (param.birdX < (260))
                                {
                                    param.birdX += (4);
                                }
                                else
                                {
                                    param.birdX = -40;
                                }
                                // The power meter climbs by 1 to totalPower, then falls by 1 to 1,
                                // and repeats; reverseFlag records the direction.
                                if (param.powerNo < totalPower && param.reverseFlag == false)
                                {
                                    param.powerNo += 1;

                                }
                                else
                                {
                                    param.reverseFlag = true;

                                }
                                // At the top this steps down at once; at 1 the else branch turns
                                // the meter back up for the next step.
                                if (param.powerNo > (1) && param.reverseFlag == true)
                                {
                                    param.powerNo -= 1;
                                }
                                else
                                {
                                    param.reverseFlag = false;
                                }

                               
                                // The bird cycles through three frames.
                                param.birdNo++;
                                if (param.birdNo >= (3))
                                {
                                    param.birdNo = 0;


                                }
                            }
                           
                          
                            // Only one held direction moves the pointer per tick, tested in the
                            // order up, down, left, right. Movement is 3 pixels, is blocked during
                            // a shot and is not applied on levels 3 and 5.
                            if (upKeyFlag == true)
                            {
                                if (param.arrowRunFlag == false && param.level!=3&&param.level!=5)
                                {
                                    param.pointerY -= 3;
                                  
                                    if (param.pointerY < pointerTopLimit)
                                    {
                                        param.pointerY += 3;
                                    }
                                }
                            }
                            else if (downKeyFlag == true)
                            {
                                if (param.arrowRunFlag == false && param.level!=3&&param.level!=5)
                                {
                                    param.pointerY += 3;
                                   
                                    if (param.pointerY > pointerBottomLimit)
                                    {
                                        param.pointerY -= 3;
                                    }
                                }
                            }
                            else if (leftKeyFlag == true)
                            {
                                // Player and shot move with the pointer, so the shot launches from
                                // under the sight.
                                if (param.arrowRunFlag == false && param.level!=3&&param.level!=5 && param.level !=3 && param.level !=5)
                                {
                                    param.pointerX -= 3;
                                    param.playerX -= 3;

                                    param.arrowX -= 3;
                                    // A step past the limit is undone: from 81 a left step would
                                    // reach 78, below 80, so it is reverted to 81.
                                    if (param.pointerX < pointerLeftLimit)
                                    {
                                        param.pointerX += 3;
                                        param.playerX += 3;
                                        param.arrowX += 3;
                                    }
                                }
                            }
                            else if (rightKeyFlag == true)
                            {
                                if (param.arrowRunFlag == false &&  param.level!=3&&param.level!=5 && param.level != 3 && param.level !=5)
                                {
                                    param.pointerX += 3;
                                    param.playerX += 3;
                                    param.arrowX += 3;
                                    if (param.pointerX > pointerRightLimit)
                                    {
                                        param.pointerX -= 3;
                                        param.playerX -= 3;
                                        param.arrowX -= 3;
                                    }
                                }
                            }
                        }
                        // The frame wait; a notify from showNotify can end it early.
                        try
                        {
                            synchronized (this)
                            {
                                this.wait(speed);
                            }
                        }
                        catch (Exception ex)
                        {
                        }
                        // Repaint is requested twice per tick: here and after the extra wait
                        // below.
                        repaint();
                        // Result screens run slower, with an extra 90-millisecond wait per tick.
                        if(param.levelCompleteFlag || param.gameOverFlag || param.contragtulationFlag)

                        {
                            try
                            {
                                synchronized (this)
                                {
                                    this.wait(90);
                                }
                            }
                            catch (Exception ex)
                            {
                            }
                            
                        }

                        repaint();

                    }
                    else
                    {
                        // Idle while hidden; showNotify's notify resumes the loop.
                        try
                        {
                            synchronized (this)
                            {
                                this.wait();
                            }
                        }
                        catch (Exception ex)
                        {
                        }
                    }
                }

                // Reached when the inner loop stops on a pause. saving marks a pause from
                // pauseGame or endGame, not from hideNotify.
                if (saving == true)
                {
                   
                    scoreflag=false;
                    param.keylockFlag = false;
                    // A finished game offers the name form only when its score beats the fifth
                    // high score. A paused game in progress saves its state instead. A finished
                    // game with a lower score returns without saving.
                    if (param.gameOverFlag == true || param.contragtulationFlag == true)
                    {
                        // The form's OK handler inserts the entry and returns to the MIDlet
                        // itself.
                        if(param.maxscore>param.highScores[4])
                        {
                        midlet.display.setCurrent(form1);
                        scoreflag=true;
                    }
                    }
                    else
                    {
                        // Saves the game state through param.
                        param.saveParamsToDB();
                    }
                    // The return to the MIDlet is skipped when the form was shown, since
                    // commandAction performs it.
                    if(!scoreflag)
                    midlet.resumeMidlet();
                    saving = false;
                    // The thread then waits until showNotify notifies it after the canvas is shown
                    // again.
                    try
                    {
                        synchronized (this)
                        {
                            this.wait();
                        }
                    }
                    catch (Exception ex)
                    {
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Any uncaught exception ends the game thread after printing its trace.
            ex.printStackTrace();
        }
    }

    /**
     * Clock baseline and step in milliseconds; showNotify resets the baseline on each return.
     */
    long time1;
    long time2;
    long diff;
    /**
     * The clock as six digits, two per component, for display.
     */
    public byte[] timeArr = new byte[6];

    /**
     * Splits each clock component into tens and units. For example, 59, 7, 83 gives 5, 9, 0, 7, 8,
     * 3.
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
            timeArr[0] = (byte) (param.time[0] / 10);
            timeArr[1] = (byte) (param.time[0] % 10);
        }
        if (param.time[1] < 10)
        {
            timeArr[2] = 0;

            timeArr[3] = param.time[1];
        }
        else
        {
            timeArr[2] = (byte) (param.time[1] / 10);
            timeArr[3] = (byte) (param.time[1] % 10);
        }

        if (param.time[2] < 10)
        {
            timeArr[4] = 0;

            timeArr[5] = param.time[2];
        }
        else
        {
            timeArr[4] = (byte) (param.time[2] / 10);
            timeArr[5] = (byte) (param.time[2] % 10);
        }
    }

    /**
     * Scores a shot that reached the pointer on level 1 or 4. It tests the point (arrowX + 3,
     * arrowY) against the target, or against each car not yet hit. Each hit adds 100 to both the
     * hit count and the score and sets doneFlag. A shot that hits nothing sets lossFlag, and the
     * painters then show the matching result.
     */
    public void check()
    {
        // Snapshot before scoring, turned into this shot's gain at the end.
        param.score = param.maxscore;

        if (param.level == 1)
        {
            // Level 1 uses the whole target image as its hit area.
            if (detection(param.chakraX1, param.chakraY1, chakra1.getWidth(), chakra1.getHeight(), param.arrowX + 3, param.arrowY))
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

            // Cars are hit only through a window area offset inside the car image; a car already
            // marked hit cannot score again.
            if (!param.blood1flag && detection(param.chakraX1 + bloodX2, param.chakraY1 + bloodY2, windowwidth1, windowheight1, param.arrowX + 3, param.arrowY))
            {
                param.hitcount += 100;
                param.maxscore += 100;

                param.blood1flag = true;

                param.randValue = 6;
                param.randomFlag = false;
                param.doneFlag = true;
            }

            if (!param.blood2flag && detection(param.chakraX2 + bloodX2, param.chakraY2 + bloodY2, windowwidth1, windowheight1, param.arrowX + 3, param.arrowY))
            {
                param.hitcount += 100;
                param.maxscore += 100;
                param.blood2flag = true;

                param.randValue = 6;
                param.randomFlag = false;
                param.doneFlag = true;
            }
            // The third car has its own window offset and size.
            if (!param.blood3flag && detection(param.chakraX3 + bloodX3, param.chakraY3 + bloodY3, windowwidth2, windowheight2, param.arrowX + 3, param.arrowY))
            {
                param.hitcount += 100;
                param.maxscore += 100;
                param.blood3flag = true;

                param.randValue = 6;


                param.randomFlag = false;

                param.doneFlag = true;
            }

        }


        // Points from this shot: 0, 100, or more if the point falls inside two car windows.
        param.score = param.maxscore - param.score;

       // No hit leads to the "Missed !" screen and the same 11-tick wait before the next shot.
       if(param.doneFlag==false)
       {
        param.lossFlag = true;
       }
    }

    /**
     * Point-in-rectangle test for (x2, y2) against the rectangle at (x1, y1) of size w1 by h1.
     * Both x edges count, but y edges do not. With a rectangle at (80, 70) of 40 by 20, (80, 71)
     * is inside and (80, 70) is not.
     */
    public boolean detection(int x1, int y1, int w1, int h1, int x2, int y2)
    {


        if (x2 >= x1 && x2 <= x1 + w1 && y2 > y1 && y2 < y1 + h1)
        {

            return true;
        }
        return false;
    }

    /**
     * Rectangle overlap test on both axes with strict comparisons, so rectangles that only touch
     * along an edge are reported as not overlapping.
     */
    public boolean detectionS(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2)
    {
        if ((x1 > x2 && x1 < (x2 + w2)) || (x2 > x1 && x2 < (x1 + w1)))
        {
            //intersection
        }
        else
        {
            return false;
        }
        if ((y1 > y2 && y1 < (y2 + h2)) || (y2 > y1 && y2 < (y1 + h1)))
        {
            //intersection
        }
        else
        {
            return false;
        }
        return true;
    }

    /**
     * Backdrop for result screens, loaded once by drawLCG and kept across levels.
     */
    Image dataform;

    /**
     * Draws the result screen: black fill, backdrop, the game over, level complete or
     * congratulation picture, and the score. The picture is picked from the flags the first time
     * it is needed; paint clears it when no result shows, so the next result loads its own
     * picture. Any failure is caught and printed.
     */
    public void drawLCG(Graphics g)
    {
        try{
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, width, height);
            // Loaded once and never cleared by nullImages.
            if (dataform == null)
            {
                dataform = Image.createImage("/dataform.jpg");
            }
            // The flags are checked in order, so game over takes precedence if more than one is
            // set.
            if (lcgimage == null)
            {
                if (param.gameOverFlag == true)
                {
                    lcgimage = Image.createImage("/gameover.png");

                }
                else if (param.levelCompleteFlag == true)
                {
                    lcgimage = Image.createImage("/levelcomplete.png");

                }
                else if (param.contragtulationFlag == true)
                {
                    lcgimage = Image.createImage("/congratulation.png");


                }
            }
            if (dataform != null)
            {
                g.drawImage(dataform, 0, 0, 0);
            }
            if (lcgimage != null)
            {
                g.drawImage(lcgimage, width / 2, lcgY, Graphics.HCENTER | Graphics.VCENTER);
            }
            {
                // Uses maxscore, the running total across levels.
                midlet.myfont.drawString(g, "Score : " + param.maxscore, width / 2, scorelcgY, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
            }

        }catch(Exception e){System.out.println("ex in drawLCG");}
    }

    int targetX = 110;
    int targetY = 70;
    boolean firstFlag = true;
    int lcounter = 0;
    /**
     * Crack animation frame on level 1; run sets it to -1 when a new target appears, and
     * level1paint advances it each paint after a hit.
     */
    int crackcount = 0;
    /**
     * Set by level1 while the pointer is over the target; level1paint then cycles the sight's
     * three frames with zoomblinkcounter.
     */
    boolean zoomblinkflag;
    int zoomblinkcounter;
    

    /**
     * Draws one frame: background below the 25-pixel top bar, the bird except on level 1, the
     * level's own scene and the result screen. During the intro it adds a grid and the level
     * message, which it ends after 51 frames. It then advances the player's firing frame with a
     * short sleep, since on levels 3 and 5 the shot ends here. Any exception is printed and the
     * rest of the frame skipped.
     */
    public void paint(Graphics g)
    {
        
        try
        {
           
            // The background starts under the top bar.
            g.drawImage(back, 0, 25, Graphics.TOP | Graphics.LEFT);
            if(param.level!=1)
          {

           cropImage(g, bird, 14, 8, param.birdX, param.birdY, param.birdNo, false);
         }
        if (param.level == 1)
        {
            
            level1paint(g);
        }
        else  if(param.level==3||param.level==5)
           {
               
                    level3paint(g);
                }
        else
        {
            if (param.level == 4)
            {
                level4paint(g);
            }
        }

        // The result screen is drawn over the level scene, so both are painted in the same frame.
        if (param.levelCompleteFlag || param.gameOverFlag || param.contragtulationFlag)
        {
            drawLCG(g);
        }
        else
        {
            // Clearing the picture lets drawLCG load the right one for the next result.
            lcgimage = null;
        }
       // The intro message is drawn over a darkening grid; msgCounter counts frames until it
       // closes.
       if(param.msgFlag==true)
        {
           
           drawJali(g);


          // The MIDlet's message panel is switched into message mode only for this draw, then
          // switched back below.
          midlet.form.msgFlag = true;
            if (param.level == 1)
            {
                midlet.form.setMessage("Target:\nGain 1000 points before the time runs out.");
            }
            else if (param.level==3)
            {
                midlet.form.setMessage("Shoot 25 enemies with 5 lives.");
            }

             else if (param.level==4)
             {
                midlet.form.setMessage("Shoot 3 enemies in 3 minutes arriving in different cars.\nuse sniper for the farthest car.");

           }
             else if (param.level==5)
             {
                midlet.form.setMessage("Kill the Don to save the city.Hit him till the time,his life bar doesn\u2019t get to the end.");

           }
              
           // Position and alignment for the message panel: centred horizontally at the top-left y
           // of currentY.
           midlet.form.currentY = currentY;

           midlet.form.anchor = Graphics.TOP|Graphics.HCENTER;
            midlet.form.value = width/2;
            midlet.form.paint(g);

            midlet.form.msgFlag =false;
            
             // After 51 frames the intro closes, keys unlock and the game logic starts in run.
             param.msgCounter++;
            if (param.msgCounter >50)
            {
                param.msgFlag = false;

                param.keylockFlag = false;
                param.msgCounter = 0;
            }
       }
       // While a shot is in flight, each paint advances the firing frame up to 5, sleeping 25
       // milliseconds on the painting thread. On levels 3 and 5 level3paint has already advanced
       // it once in the same paint, and reaching 5 ends the shot there.
       if(param.arrowRunFlag&&playerFireCount<5)
         {
            playerFireCount++;
            Thread.sleep(25);
         }else {playerFireCount=0
         ;
            if(param.level==3||param.level==5)
            param.arrowRunFlag=false;}
      
        }
        catch (Exception e)
        {
           
          System.out.println("ex in game paint-----"+e);
        }

    }
   /**
    * Darkens the screen with black lines every 2 pixels in both directions. Both loops use height
    * as their bound, so vertical lines stop at x = height.
    */
   public void drawJali(Graphics g)
    {
        for (int i = 0; i < height; i += 2)
        {
            g.setColor(0, 0, 0);
            g.drawLine(i, 0, i, height);
            g.drawLine(0, i, width, i);
        }

    }

    /**
     * Draws level 1: the target and its crack after a hit, the sight (blinking when over the
     * target), the shot and the player. It counts the shot result's display time toward
     * screenWaitFlag and shows "Correct !" with the hit total or "Missed !". The HUD shows the
     * time and hit total.
     */
    public void level1paint(Graphics g)
    {


        g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
        // The crack is a 7-frame strip drawn slightly up and left of the target; crackcount rises
        // each paint after a hit.
        if (param.blood1flag)
        {
            cropImage(g, blood, blood.getWidth() / 7, blood.getHeight(), param.chakraX1 - 12, param.chakraY1 - 10, crackcount, false);
            crackcount++;
        }

         // The sight is drawn with the same +5 offsets level1 uses for its over-target test.
         if (zoomblinkflag)
        {
            cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(), param.pointerX - pointer.getWidth() / 6+5, param.pointerY - pointer.getHeight() / 2+5, zoomblinkcounter++ % 3, false);
        }
        else
        {
            cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(), param.pointerX - pointer.getWidth() / 6 +5, param.pointerY - pointer.getHeight() / 2+5, 0, false);
        }
       
       // The shot always shows frame 1 of its 3-frame strip.
       cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(), param.arrowX, param.arrowY, 1, false);
          // The player sheet has 5 firing columns and 3 facing rows: facing 0 uses row 1, facing 1
          // uses row 0 and facing 2 uses row 2.
          if (param.arrowRunFlag)
        {
         if (playerFireCount<5)
         {
            switch(param.playerNo)
            {
              case 0:
                      cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);

                    break;
             case 1:
                      cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                    break;
             case 2:
                      cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);

                    break;
            default:break;
            }
             }
        }

          else
          {  playerFireCount=0;
          }
           // The player is drawn again here in every frame, whether or not a shot is in flight.
           switch(param.playerNo)
           {
              case 0:
                     cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);

                     break;
             case 1:
                     cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                     break;
             case 2:
                     cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);

                        break;
              default:break;
          }


     
        // Eleven paints after a result, screenWaitFlag lets run reset for the next shot.
        if (param.doneFlag == true || param.lossFlag == true)
        {


            param.counter++;


            if (param.doneFlag == true)
            {

                if (param.counter > 10)
                {


                    param.screenWaitFlag = true;

                }

            }
            else if (param.lossFlag == true)
            {
                if (param.counter > 10)
                {
                    param.screenWaitFlag = true;
                }
            }
        }

        // After a hit, "Correct !" appears only once the crack animation reaches frame 6.
        if ((param.doneFlag == true && crackcount >= 6) || param.lossFlag == true)
        {
            zoomblinkflag=false;
            drawJali(g);
            if (param.doneFlag == true)
            {
                midlet.myfont.drawString(g, "Correct !", width / 2, height / 2 - MFont.getHeight() - 5, Graphics.HCENTER | Graphics.TOP, MFont.BLACK_FONT);
                midlet.myfont.drawString(g, "" + param.hitcount, width / 2, height / 2, Graphics.HCENTER | Graphics.TOP, MFont.BLACK_FONT);
            }
            else
            {
                midlet.myfont.drawString(g, "Missed !", width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
            }
        }
        g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
        // The second bar is flush with the bottom edge.
        g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
      midlet.myfont.drawString(g,"Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);
        // Below 301 timer ticks (20 in display units) the time is drawn only on even ticks, so it
        // blinks. For example, Mtime 300 gives time 20, shown as "0:20".
        if (param.Mtime > 0)
        {
            if (param.Mtime <= 300)
            {
                if (param.Mtime % 2 == 0)
                {
                     midlet.myfont.drawString(g,"Time " + time / 60 + ":" + time % 60 , commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);

                }
            }
            else
            {
                midlet.myfont.drawString(g,"Time " + time / 60 + ":" + time % 60 , commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);

            }
        }
        // The level 1 score display is the hit count, not maxscore.
        midlet.myfont.drawString(g,"Score " + param.hitcount, width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);


    }

    Image ship1Image;
    int flagImageY=72;
    int flagImageCount;
    int flagImageCounter;
    Image enemyBulletImage;
    Image playerBulletImage;


  
    Image containerImage;
    Image truckImage;
    /**
     * Draws levels 3 and 5. After the intro it draws the level 5 flag animation and the enemy's
     * approach, attack or death, then the pointer and the player's firing frame. It then draws the
     * player, a one-frame red flash when hurt, the bars, and the lives and enemies as text on
     * level 3 or as bars on level 5. Any Throwable is caught and printed.
     */
    public void level3paint(Graphics g)
    {
        try
        {
          g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        g.getFont();
       
        g.setColor(255,255,255);
       // The level 3 container and truck are drawn flush with the right edge; the approach methods
       // redraw them over the enemy.
       if(param.level==3)
       {
        
        g.drawImage(containerImage,getWidth()-containerImage.getWidth(),containerImageY,Graphics.TOP | Graphics.LEFT);
    
         g.drawImage(truckImage,getWidth()-truckImage.getWidth(),truckImageY,Graphics.TOP | Graphics.LEFT);
     }
       // Enemies, pointer and firing frames are drawn only after the intro message has closed.
       if(!param.msgFlag)
        {
         if(param.level==5)
          {
              // The flag advances one of its three frames every fourth paint: frame changes happen
              // when the counter is 0, 4, 8 and so on.
              if (flagImageCounter%4==0)
            {
                flagImageCount++;
                if (flagImageCount >2)
                {
                         flagImageCount = 0;
                       
                }
               
                      
                flagImageCounter++;
            }
            else
            {
                flagImageCounter++;
            }
              cropImage(g,flagImage,flagImage.getWidth()/3,flagImage.getHeight(),getWidth()/2-flagImage.getWidth()/6,flagImageY,flagImageCount,false);
       }

           // The approach is drawn only while an enemy is out; during an attack the approach
           // methods draw nothing.
           if(enemyBornFlag[0])
         {
                if(param.level==3)
                        drawEnemy(g);
                else

                         drawEnemyLevel5(g);
         }
        // The attack phase draws the fire sprite or the retreat and resolves the attack.
        if((reverEnemyAnimationFlag[0]))
        {
            if(param.level==3)
                        reverseEnemy(g);
                else
                        reverseEnemyLevel5(g);
        }
        
        // Level 3 deaths play over ten paints after enemyDied_INIT.
        if(enemyDiedAnimation[0])
        {
          drawEnemyDiedAnimation(g);
        }

        // The pointer frame is blinkCount, cycled by level3 while aimed.
        cropImage(g,pointerImage,pointerImage.getWidth()/3,pointerImage.getHeight(),param.pointerX,param.pointerY,blinkCount,false);
       

        if (param.arrowRunFlag)
        {
             
              
         if (playerFireCount<5)
         {
                    switch(param.playerNo)
                    {
                      case 0:
                             cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);

                            break;
                     case 1:
                             cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                            break;
                    case 2:
                             cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);

                            break;
                   default:break;
                     }
        }

        }

          else
          {   playerFireCount=0;
             
          }
       }  
             // The player is always drawn, even during the intro message.
             switch(param.playerNo)
             {
              case 0:
                     cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);

                     break;
             case 1:
                     cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                     break;
             case 2:
                     cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);

                     break;

            default:break;
             }
          
         // The red flash covers the play area below the top bar for one paint, then is cleared.
         if(hurtPlayerFlag[0])
         {
             g.setColor(255,0,0);
           g.fillRect(0,25,getWidth(),getHeight()-25);
             
           hurtPlayerFlag[0]=false;
         }
          else hurtPlayerFlag[0]=false;
       // On levels 3 and 5 the shot lasts only while the firing frame climbs to 5, which is also
       // advanced in paint; then arrowRunFlag is cleared.
       if (param.arrowRunFlag&&playerFireCount<5)
         {
           
            playerFireCount++;
            Thread.sleep(5);
         }else {playerFireCount=0;param.arrowRunFlag=false;}
       g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
      midlet.myfont.drawString(g,"Pause", width - this.commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);
      // Level 3 shows lives and remaining enemies as numbers.
      if( param.level==3) {
        
         
        midlet.myfont.drawString(g,"Life " +  playerLifeCounter , this.commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
      midlet.myfont.drawString(g,"Enemy " + totalEnemyNo, width - this.commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);


      }
      else{

       // Level 5 shows them as bars: green for lives, red for the Don.
       midlet.myfont.drawString(g,"Life" , this.commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
       midlet.myfont.drawString(g,"Don", width - this.commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
       g.setColor(0,255,0);
       g.drawRect(this.commandX+midlet.myfont.stringWidth("Life "),this.commandX,50,10);
        // Five lives fill the 50-pixel frame at 10 pixels each.
        g.fillRect(this.commandX+midlet.myfont.stringWidth("Life "),this.commandX,playerLifeCounter*10,10);
       g.setColor(255,0,0);
        g.drawRect(getWidth()/2+this.commandX+midlet.myfont.stringWidth("Don"),this.commandX,50,10);
      // 25 remaining life points fill the 50-pixel frame at 2 pixels each.
      g.fillRect(getWidth()/2+this.commandX+midlet.myfont.stringWidth("Don"),this.commandX,totalEnemyNo*2,10);

      }

}
         catch(Throwable e){System.out.println("MY EXCEPTION");}
        
    }

    /**
     * Draws level 4: car 1 (as the far-car picture in sniper view) and cars 2 and 3 with their hit
     * marks, and the large tyres on alternate ticks. It then draws the pointer or the blacked-out
     * sniper scope, the shot, the player, the miss result and the HUD with the sniper label, time
     * and score.
     */
    public void level4paint(Graphics g)
    {
        // Car 1 uses the first picture in normal view and the second in sniper view, each with its
        // own hit-mark offset.
        if (!param.sniperflag)
        {

            g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);

            if (param.blood1flag)
            {
                g.drawImage(blood, param.chakraX1 + bloodX1, param.chakraY1 + bloodY1, Graphics.TOP | Graphics.LEFT);
            }

        }

        else
        {

            g.drawImage(chakra2, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);

            if (param.blood1flag)
            {
                g.drawImage(blood, param.chakraX1 + bloodX2, param.chakraY1 + bloodY2, Graphics.TOP | Graphics.LEFT);
            }
        }

        g.drawImage(chakra2, param.chakraX2, param.chakraY2, Graphics.TOP | Graphics.LEFT);
        if (param.blood2flag)
        {
            g.drawImage(blood, param.chakraX2 + bloodX2, param.chakraY2 + bloodY2, Graphics.TOP | Graphics.LEFT);
        }
        g.drawImage(chakra3, param.chakraX3, param.chakraY3, Graphics.TOP | Graphics.LEFT);
        // tyreflag3 toggles each level4 tick, so the tyres show on alternate frames.
        if (tyreflag3)
        {
            g.drawImage(tyrelarge, param.chakraX3 + tyreX1, param.chakraY3+ tyreY, Graphics.TOP | Graphics.LEFT);
            g.drawImage(tyrelarge, param.chakraX3 + tyreX2, param.chakraY3+ tyreY, Graphics.TOP | Graphics.LEFT);
        }
        if (param.blood3flag)
        {
            g.drawImage(blood, param.chakraX3 + bloodX3, param.chakraY3 + bloodY3, Graphics.TOP | Graphics.LEFT);
        }


        // The normal pointer is drawn at its top-left; the scope is offset by sniperX and sniperY.
        if (!param.sniperflag)
        {
            g.drawImage(pointer, param.pointerX, param.pointerY, 0);
        }
        else
        {
            g.drawImage(sniper, param.pointerX - sniperX, param.pointerY - sniperY, 0);
            g.setColor(0, 0, 0);
            // Four black rectangles hide everything outside the scope image: screen-wide strips to
            // its left and right at its height, and full bands above and below it.
            g.fillRect(param.pointerX - width - sniperX, param.pointerY - sniperY, (width), sniper.getHeight());
            g.fillRect(param.pointerX - sniperX + sniper.getWidth(), param.pointerY - sniperY, (width), sniper.getHeight());

            g.fillRect(0, param.pointerY - sniperY - height, 2 * (width), (height));
            g.fillRect(0, param.pointerY - sniperY + sniper.getHeight(), 2 * (width), (height));
        }

// The shot and player are drawn as on level 1.
cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(), param.arrowX, param.arrowY, 1, false);
          if (param.arrowRunFlag)
        {
         if (playerFireCount<5)
         {
            switch(param.playerNo)
            {
              case 0:
                      cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);

                    break;
             case 1:
                      cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                    break;
             case 2:
                      cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);

                    break;
            default:break;
            }
             }
        }

          else
          {  playerFireCount=0;
          }
           switch(param.playerNo)
           {
              case 0:
                     cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);

                     break;
             case 1:
                     cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                     break;
             case 2:
                     cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);

                        break;
              default:break;
          }



        // A shot's result shows for 11 paints before run resets for the next shot.
        if (param.lossFlag == true || param.doneFlag == true)
        {

            param.counter++;
            if (param.counter > 10)
            {
                param.screenWaitFlag = true;
            }
        }
        // Level 4 shows only the miss message; a hit shows its mark on the car instead.
        if (param.lossFlag == true)
        {


            drawJali(g);



            {
                midlet.myfont.drawString(g, "Missed !", width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
            }
        }
  
        g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
        midlet.myfont.drawString(g,"Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.BLACK_FONT);
        if (param.Mtime > 0)
        {
          
            // Labels the left soft key, which toggles the sniper view in keyPressed.
            midlet.myfont.drawString(g,"Sniper" , this.commandX, commandY, Graphics.LEFT | Graphics.BOTTOM, MFont.BLACK_FONT);
            if (param.Mtime <= 300)
            {
                if (param.Mtime % 2 == 0)
                {
                    
                    midlet.myfont.drawString(g,"Time " + time / 60 + ":" + time % 60 , commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);

                }
            }
            else
            {

                midlet.myfont.drawString(g,"Time " + time / 60 + ":" + time % 60 , commandX, height - commandY, Graphics.LEFT | Graphics.TOP, MFont.BLACK_FONT);
            }
            midlet.myfont.drawString(g,"Score " + param.maxscore, width - commandX, height - commandY, Graphics.RIGHT | Graphics.TOP, MFont.BLACK_FONT);
        }


    }
   
   /**
    * Number of spawn gates on levels 3 and 5.
    */
   private int range=5;
  /**
   * Returns a gate number from 0 to 4. In Java the remainder of a negative number is zero or
   * negative, so abs folds it into range: -13 % 5 is -3, giving 3.
   */
  private int randomNo()
       {
           return Math.abs(random.nextInt()%range);

      }




   /**
    * Restores the static enemy state of levels 3 and 5 from the values held in param, so a saved
    * game resumes with the same enemy, lives and remaining count.
    */
   public void initRms()
     {
          playerFireCount=param.playerFireCount;
          totalEnemyNo=param.totalEnemyNo;
           playerLifeCounter= param.playerLifeCounter;
          enemyGenerateImageNo=param.enemyGenerateImageNo;
          enemyImageNo=param.enemyImageNo;
           tempCounter=param.tempCounter;

           enemyBornTime[0]=param.enemyBornTime[0];
           enemyBornFlag[0]=param.enemyBornFlag[0];
           gateNo[0]=param.gateNo[0];
           generateEnemyFlag[0]=param.generateEnemyFlag[0];
           enemyFireBlinkCount[0]=param.enemyFireBlinkCount[0];
           enemyX[0]=param.enemyX[0];
           enemyY[0]=param.enemyY[0];
           enemyArrowRunFlag[0]=param.enemyArrowRunFlag[0];
           enemyDiedAnimation[0]=param.enemyDiedAnimation[0];
         
     }
    
}
