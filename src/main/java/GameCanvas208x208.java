/*
 * Runs a full-screen shooting game on one canvas. A worker thread started from showNotify calls
 * the current level's tick method each pass (level1, level3 for levels 3 and 5, level4) and then
 * repaints, and paint hands off to the matching per-level drawing method. Almost all game state
 * lives in the shared GameParam object. Levels 3 and 5 keep their single enemy's state in static
 * one-element arrays, which drawEnemy, reverseEnemy, the death animation and the two _INIT methods
 * pass along from frame to frame. keyPressed raises fire flags, the tick code moves the shot,
 * check scores hits for levels 1 and 4, and checkLCG turns the result into game over, level
 * complete or congratulation before advancing or ending the game. Pausing or ending sets saving,
 * so the thread, once out of its inner loop, either saves progress or asks for a high-score name.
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
 * Drawing, key input and the tick loop all share this object's fields. The Runnable side is the
 * tick thread. The CommandListener side receives the OK command of the name-entry form.
 */
public class GameCanvas208x208 extends Canvas implements Runnable, CommandListener {

    DeathShooting midlet;
    Thread myThread;
    GameParam param;
    Form form1;
    TextField textfield;
    public Alert alert;
    int width;
    int height;
    /**
     * Set by pauseGame and endGame. After run leaves its inner loop because ispaused is true, it
     * checks this flag to save progress or show the name form, then clears it.
     */
    boolean saving = false;
    /**
     * Holds whatever setCommandListener receives. The override below stores the listener here and
     * does nothing else with it.
     */
    CommandListener cmdListener;
    /**
     * Filled by the addCommand override. BACK, CANCEL and EXIT commands go to rightcmd, every
     * other type goes to leftcmd, and each new command replaces the previous one in its slot.
     */
    Command leftcmd;
    Command rightcmd;
    /**
     * Empty-label commands. Through the overridden addCommand, dummy (OK type) ends up in leftcmd
     * and pause (CANCEL type) ends up in rightcmd.
     */
    Command dummy = new Command("", Command.OK, 2);
    Command pause = new Command("", Command.CANCEL, 1);
    //Images
    Image back;
    /**
     * Cached result image for drawLCG. It is loaded once per end screen and reset to null by paint
     * whenever no end flag is set.
     */
    Image lcgimage;//levelcompleteimages
    /**
     * Vertical positions that drawLCG uses for the result image and the score line.
     */
    int lcgY;
    int scorelcgY;

    //level3
    //images
    Image enemyDiedAnimationImage1;
    Image enemyFireImage;
    Image plyaerFireImage1;
    Image plyaerFireImage2;
    Image plyaerFireImage3;
    Image plyaerFireImage;
    Image enemyGenerateImage1;

    /**
     * Supplies random target positions through next(low, high) on level 1 and gate numbers through
     * nextInt in randomNo.
     */
    RandomNum random = new RandomNum();

    /**
     * Wall-clock time of the last clock step. showNotify resets it, and run moves it forward after
     * each step so elapsed time is not counted twice.
     */
    long time1; //time counter
    long time2;
    long diff; //time difference

    /**
     * Margins for the soft-key labels and the HUD text drawn near the screen corners.
     */
    int commandX;
    int commandY;

    /**
     * True while the canvas is shown. showNotify sets it and hideNotify clears it; while it is
     * false, run blocks in wait() and does no ticks.
     */
    boolean threadflag;
    int currentY;
    /**
     * Milliseconds run waits between ticks through wait(speed). By Object.wait's rule, a value of
     * 0 blocks until the thread is notified.
     */
    int speed;
    int popupY;

    /**
     * Resets the shared GameParam for a new game at level 1: an empty name field, five arrows,
     * 60:00:00 on the clock and zero score. Input other than the soft keys is ignored while the
     * first level message is showing, because msgFlag starts true.
     */
    public void startGame() { //To be used to start the game.
        param.isResumable = false;
        param.ispaused = false;

        // Empties the name field so the next high-score prompt starts blank.
        textfield.setString("");
        //Bird
        param.birdNo = 0;

        //Players
        param.level = 1;
        if (param.level == 2) {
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
        // A fresh array each game, so no arrow positions carry over from an earlier game.
        param.arrowChangePos = new int[7];

        param.arrowIndex = 5;

        // The clock counts down from here in run. commandAction later measures play time by
        // subtracting these fields from 59, 60 and 99.
        param.time[0] = 60;	//minutes
        param.time[1] = 0;	//seconds
        param.time[2] = 0;

        param.maxscore = 0;
        param.blastFlag = false;
        param.doneFlag = false;
        param.lossFlag = false;
        param.boyStrength = 5;

        // Clears ten second-level object positions, so both arrays must hold at least ten entries.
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
        // The bird starts off screen to the left. run moves it right by 4 pixels per clock step.
        param.birdX = -20;
        param.birdY = 25;
        param.birdRevFlag = false;
        // The level message is shown first. paint clears msgFlag and keylockFlag after 50 frames.
        param.msgFlag = true;
        param.msgCounter = 0;

        // Index into accuracyValue, which checkLCG raises or lowers after each level result. It is
        // narrowed to a byte here.
        param.playerIndex = (byte) midlet.indexNo;
        param.score = 0;
        param.totalTime[0] = 0;
        param.totalTime[1] = 0;
        param.totalTime[2] = 0;
        param.totalScoreFlag = false;
        // levelSetting zeroes endcounter and hitcount. level1 compares hitcount against 1000 and
        // level4 against 300.
        levelSetting();
        initFlag();

    }

    /**
     * Only has an effect while the game is running. It marks the game resumable and sets saving,
     * so run saves progress once its inner loop exits on ispaused.
     */
    public void pauseGame() {
        if (param.ispaused == false) {
            saving = true;
            param.ispaused = true;
            param.isResumable = true;
        }
    }

    /**
     * Draws one frame of a horizontal strip image.
     *
     * @param g : Graphics
     * @param img : strip image
     * @param width : width of one frame
     * @param height : height of one frame
     * @param x : x coordinate where the frame is drawn
     * @param y : y coordinate where the frame is drawn
     * @param no : frame number
     */
    public void cropImage(Graphics g, Image img, int width, int height, int x, int y, int no, boolean rotate) {
        // Clips to one frame plus two spare rows, then shifts the whole strip left by no frames so
        // that frame no falls inside the clip. Example: frame width 20, x 50, no 2 draws the strip
        // at x 10, so strip pixels 40..59 show at 50..69. The rotate argument is not read.
        g.setClip(x, y, width, height + 2);
        g.drawImage(img, x - no * width, y, 0);
        // The clip must be reset to the full canvas, or all later drawing in this frame would be
        // cut to the sprite's rectangle.
        g.setClip(0, 0, getWidth(), getHeight());
    }

    /**
     * Draws one frame of a grid image.
     *
     * @param g : Graphics
     * @param img : grid image
     * @param width : width of one frame
     * @param height : height of one frame
     * @param x : x coordinate where the frame is drawn
     * @param y : y coordinate where the frame is drawn
     * @param no : frame column
     * @param no1 : frame row
     */
    public void cropImage1(Graphics g, Image img, int width, int height, int x, int y, int no, int no1, boolean rotate) {
        g.setClip(x, y, width, height + 2);
        // Shifts the sheet in both directions: left by no columns and up by no1 rows. Example:
        // 30x40 frames, no 3, no1 1 at (10,20) draws the sheet at (-80,-20).
        g.drawImage(img, x - no * width, y - no1 * height, 0);
        g.setClip(0, 0, getWidth(), getHeight());
    }

    /**
     * Differs from pauseGame only in clearing isResumable. run's saving block then checks the end
     * flags and may show the name form instead of saving params.
     */
    public void endGame() {
        if (param.ispaused == false) {
            param.isResumable = false;
            saving = true;
            param.ispaused = true;
        }
    }

    /**
     * Clearing ispaused lets run's inner loop continue once the thread is awake again. initFlag
     * has an empty body.
     */
    public void resumeGame() {
        initFlag();
        param.ispaused = false;
    }

    /**
     * Builds the name-entry form, whose OK command arrives at commandAction. Canvas commands and
     * the listener go through this class's own overrides, so they are only stored in leftcmd,
     * rightcmd and cmdListener.
     */
    public GameCanvas208x208(DeathShooting midlet1, GameParam gp) {
        setFullScreenMode(true);
        midlet = midlet1;
        param = gp;
        // Names are limited to six characters of any input type. commandAction then rejects
        // anything that is not a letter.
        textfield = new TextField("Name : ", "", 6, TextField.ANY);
        form1 = new Form("Enter Name");
        form1.addCommand(midlet.ok);
        form1.setCommandListener(this);
        form1.append(textfield);
        this.setCommandListener(this);
        this.addCommand(dummy);
        this.addCommand(pause);
        initConfig();
    }

    public void initConfig() {
    }

    /**
     * Blocks a second OK once a score has been saved. showNotify sets it true again.
     */
    boolean okFlag = true;

    /**
     * Handles only the form's OK, and only while okFlag is set. It validates the name, turns the
     * remaining clock into elapsed time, inserts the score into the five-entry table and returns
     * control to the midlet.
     */
    public void commandAction(Command c, Displayable d) {
        if (c == midlet.ok && okFlag == true) {
            String name = textfield.getString();
            // Any character outside A–Z and a–z aborts with an alert. setstring sleeps for two
            // seconds, so the handler is blocked for that long.
            for (int i = 0; i < name.length(); i++) {
                if ((name.charAt(i) >= 'A' && name.charAt(i) <= 'Z') || (name.charAt(i) >= 'a' && name.charAt(i) <= 'z')) {
                    continue;
                } else {
                    setstring("Please enter only alphabets");
                    return;
                }
            }
            // An empty name is refused with a prompt, and nothing is saved.
            if (name.length() == 0) {
                setstring("Please enter your name");
                return;
            }
            if (name.length() == 0) {
                name = "******";
            }
            // Cleared before saving so a repeated OK cannot insert the same score twice.
            okFlag = false;

            // Elapsed time is the remaining clock subtracted from 59, 60 and 99. Example: a clock
            // of 58:30:40 gives 1, 30 and 59.
            param.totalTime[0] = 59 - param.time[0];
            param.totalTime[1] = 60 - param.time[1];
            param.totalTime[2] = 99 - param.time[2];
            // The loop skips slots whose stored score is above maxscore. At the first slot whose
            // score is equal or lower, every branch calls saveScore(i) for that slot and stops, so
            // the time comparisons do not change which slot is used. Example: scores 500, 300,
            // 200, 100, 50 with maxscore 250 pick slot 2. If maxscore is below all five, nothing
            // is saved.
            int i = 0;
            for (; i < 5; i++) {
                if (param.maxscore < param.highScores[i]) {
                    continue;
                } else {
                    if (param.saveTime[i][0] == param.totalTime[0]) {
                        if (param.saveTime[i][1] > param.totalTime[1]) {
                            saveScore(i);
                            break;
                        } else {
                            if (param.saveTime[i][1] == param.totalTime[1]) {
                                if (param.saveTime[i][2] > param.totalTime[2]) {
                                    saveScore(i);
                                    break;
                                }
                            }
                        }
                    }
                    saveScore(i);
                    break;
                }
            }
            // Hands control back to the midlet whether or not a slot was found.
            midlet.resumeMidlet();
        } else {
            return;
        }
    }

    /**
     * Moves slots t..3 down one place, dropping slot 4, then writes maxscore, the name and the
     * elapsed time into slot t. t must be 0..4. An empty name is stored as six asterisks.
     */
    public void saveScore(int t) {
        String name = textfield.getString();
        if (name.length() == 0) {
            name = "******";
        }
        // Walks from the bottom up so each entry is copied before it is overwritten. Example: t 1
        // copies 3 to 4, then 2 to 3, then 1 to 2.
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
     * Only clears the field that matches. A command that is neither leftcmd nor rightcmd is
     * ignored.
     */
    public void removeCommand(Command c) {
        if (c == leftcmd) {
            leftcmd = null;
        } else if (c == rightcmd) {
            rightcmd = null;
        }
    }

    /**
     * Replaces the platform's addCommand without calling super, so the command is only kept in a
     * field. Its type decides which slot it takes.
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
     * Also skips super, so the listener is only remembered in cmdListener.
     */
    public void setCommandListener(CommandListener c) {
        cmdListener = c;
    }
    int[][] highscore = {
        {50, 20, 10, 5},
        {60, 25, 10, 5},
        {70, 30, 10, 5},
        {80, 35, 10, 5},
        {90, 40, 10, 5},
        {100, 50, 10, 5},
        {100, 60, 20, 10},
        {100, 70, 30, 20},
        {100, 80, 40, 30},
        {100, 90, 50, 40},
        {100, 100, 60, 50}
    };
    /**
     * Positions that no shown method reads or writes.
     */
    int dhanushX;
    int dhanushY;

    public void initFlag() {

    }

    /**
     * Resets the counters that decide level completion. endcounter counts ticks after the hit goal
     * is reached, and hitcount is the running score on levels 1 and 4.
     */
    public void levelSetting() {
        endcounter = 0;
        param.hitcount = 0;
    }
    //Key Handeling
    public boolean leftKeyFlag, rightKeyFlag, upKeyFlag, downKeyFlag;

    /**
     * Picks one of three player poses from the screen third that pointerX falls in. With a width
     * of 208 the cut points are 69 and 138: 69 and below is left, 70..137 is the middle, and 138
     * and up is right.
     */
    private void setPlayerDirection() {
        if (param.pointerX <= getWidth() / 3) {
            param.playerNo = 0; //left
        }
        if (param.pointerX > getWidth() / 3 && param.pointerX < (2 * getWidth()) / 3) {
            param.playerNo = 1; //middle
        }
        if (param.pointerX >= (2 * getWidth()) / 3) {
            param.playerNo = 2; //right
        }
    }

    /**
     * Releasing any key stops all movement, including the level 3/5 pointer flags. Holding two
     * directions and releasing one therefore stops both.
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
        if (param.keylockFlag == true) {
            return;
        }
    }
    boolean popupFlag = false;
    Image khajur, bar, bird;
    Image panelarrow;
    Image arrow2;
    Image player, target, pointer;
    Image chakra1, chakra2, kh2[], panelpinapal;
    Image[] hand;
    Image patia;
    Image digitalfont;
    Image chakrazoom;
    Image blast;
    int chakraWidth1, chakraHeight1, targetBucketHeight;
    int khWidth, khHeight;
    Image container2Image;
    Image flagImage;
    Image leftBoxImage, rightBoxImage, centerImage;
    /**
     * Counts ticks after hitcount reaches its goal. level1 waits for more than 20 and level4 for
     * more than 40 before completing the level.
     */
    int endcounter;
    Image pointerImage;

    /**
     * Level 3/5 pointer flags: keyPressed keeps at most one of the four true, and level3 moves the
     * pointer 6 pixels per tick while one is set. enemyDontFireFlag marks that the level-5 enemy
     * was hit, so its retreat draws the death frame and scores instead of costing a life.
     */
    boolean leftKeyPressedFlag, rightKeyPressedFlag, upKeyPressedFlag, downKeyPressedFlag, enemyDontFireFlag;

    /**
     * Pointer frame 0..2 on levels 3 and 5. It cycles while the pointer covers the enemy and drops
     * to 0 otherwise.
     */
    private int blinkCount;
    Image sniper;
    Image blood;
    Image tyrelarge;
    Image fire;
    /**
     * Offsets relative to each car's position. The blood images, the hit windows (windowwidth and
     * windowheight) and the tyre images are placed at the car position plus these values.
     */
    int bloodX1, bloodX2, bloodX3;
    int bloodY1, bloodY2, bloodY3;
    int windowwidth1, windowwidth2;
    int windowheight1, windowheight2;
    int sniperX, sniperY;
    int fireX, fireY;
    int tyreX1, tyreX2, tyreY;
    /**
     * Mtime divided by 15, shown as minutes and seconds by dividing by 60 and taking the
     * remainder.
     */
    int time;
    int chakra4X1, chakra4Y1;
    int chakra4X2, chakra4Y2;
    int chakra4X3, chakra4Y3;
    Image chakra3;
    /**
     * Level 4 pointer vertical limits, copied into GameParam every tick. The T pair applies while
     * sniperflag is on and the F pair while it is off.
     */
    int BottomLimitsniperT;
    int TopLimitsniperT;
    int BottomLimitsniperF;
    int TopLimitsniperF;

    /**
     * The soft keys are handled before the lock check, so pause and the level-4 sniper toggle
     * still work while direction keys are locked. The sniper toggle additionally needs the level
     * message to be gone.
     */
    public void keyPressed(int keyCode) {
        if (keyCode == midlet.RSK) {
            pauseGame();
        }
        if (keyCode == midlet.LSK) {
            if (param.level == 4) {
                if (param.msgFlag == false) {
                    // Turning the sniper off moves car 1 by +30,+5 and turning it on moves it by
                    // -30,-5, so repeated toggles bring it back to the same place. pointerY jumps
                    // to 135 or 105.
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

        // Direction and fire keys are ignored while keys are locked or while the level message is
        // up. Keys are locked after a shot on levels 1 and 4 and on end screens.
        if (param.keylockFlag == true || param.msgFlag == true) {
            return;
        }
        switch (getGameAction(keyCode)) {
            case UP:
                upKeyFlag = true;
                // Levels 3 and 5 track one direction at a time in the pressed flags. UP also sets
                // upKeyFlag, but run's held-key movement skips these levels.
                if (param.level == 3 || param.level == 5) {
                    upKeyPressedFlag = true;
                    leftKeyPressedFlag = false;
                    rightKeyPressedFlag = false;
                    downKeyPressedFlag = false;
                }
                break;
            case LEFT:
                if (param.level == 3 || param.level == 5) {
                    // Moving on levels 3 and 5 cancels a shot that is still in flight.
                    if (param.arrowRunFlag == true) {
                        param.arrowRunFlag = false;
                    }
                    leftKeyPressedFlag = true;
                    rightKeyPressedFlag = false;
                    upKeyPressedFlag = false;
                    downKeyPressedFlag = false;
                    setPlayerDirection();

                } else {
                    // Starts the firing pose from frame 0 again.
                    playerFireCount = 0;
                    leftKeyFlag = true;
                }
                break;
            case RIGHT:
                if (param.level == 3 || param.level == 5) {
                    if (param.arrowRunFlag == true) {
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
            case DOWN:
                downKeyFlag = true;
                if (param.level == 3 || param.level == 5) {
                    downKeyPressedFlag = true;
                    leftKeyPressedFlag = false;
                    rightKeyPressedFlag = false;
                    upKeyPressedFlag = false;
                }
                break;
            default:
                break;
        }
        // Fire works on every level the game uses and is ignored once any end flag is set.
        if (Canvas.FIRE == getGameAction(keyCode)) {
            if (param.level == 3 || param.level == 5 || param.level == 1 || param.level == 2 || param.level == 4) {
                if (!(param.gameOverFlag || param.contragtulationFlag || param.levelCompleteFlag)) {
                    param.fireFlag = true;
                    if (param.level == 4 || param.level == 1) {
                        fireflag = true;
                    }
                    // Levels 1 and 4 lock the keys until the shot has been judged. run unlocks
                    // them when it handles screenWaitFlag.
                    if (param.level != 3 && param.level != 5) {
                        param.keylockFlag = true;
                    }

                    playerFireCount = 0;

                    // arrowRunFlag is set at once. On levels 1 and 4, fireFlag makes level1 or
                    // level4 play the pose ticks first, after which the shot rises 22 pixels per
                    // tick.
                    param.arrowRunFlag = true;
                    param.powerValue = 22;
                }
            }

        }
    }

    /**
     * Shows an alert, then sleeps two seconds on the calling thread. An interrupted sleep is
     * ignored.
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
     * Pauses without setting saving, stops the four sound ids that run plays, and clears
     * threadflag so run stops ticking.
     */
    public void hideNotify() {
        if (param.ispaused == false) {
            param.ispaused = true;
        }
        midlet.stopSound(2);
        midlet.stopSound(3);
        midlet.stopSound(4);
        midlet.stopSound(5);
        threadflag = false;
    }

    /**
     * Loads the images the current level draws. The bar, bird, player and both pointer images are
     * kept if already loaded, while the others are reloaded on each call. A load failure is
     * printed, and the images after it in that level's block are not loaded.
     */
    public void createImage() {
        try {
            // bar and bird are used on every level, so they are loaded once and kept until
            // nullImages clears them.
            if (bar == null) {
                bar = Image.createImage("/bar.png");
            }
            if (bird == null) {
                bird = Image.createImage("/bird.png");
            }
            if (param.level == 1) {
                // Setting back to null first means the old background is no longer referenced
                // while the new one is decoded.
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
                try {
                    back = null;
                    if (param.level == 3) {
                        back = Image.createImage("/back2.jpg");
                        enemyGenerateImage = Image.createImage("/new/vilen.png");
                        enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
                        containerImage = Image.createImage("/new/contenner.png");

                        container2Image = Image.createImage("/new/contenner-2.png");
                        truckImage = Image.createImage("/new/truck.png");
                        enemyDiedAnimationImage = Image.createImage("/new/vilen-death.png");

                    } else {
                        back = Image.createImage("/new/bg.jpg");

                        flagImage = Image.createImage("/new/flag.png");
                        leftBoxImage = Image.createImage("/new/boxes.png");
                        rightBoxImage = Image.createImage("/new/boxes-right.png");
                        centerImage = Image.createImage("/new/center.png");

                        enemyGenerateImage = Image.createImage("/new/don.png");
                        // Level 5 uses the same strip for both enemy images, so the gate-2 path in
                        // drawEnemyLevel5 looks the same as the others.
                        enemyGenerateImage1 = enemyGenerateImage;
                        enemyDiedAnimationImage = Image.createImage("/new/don-death.png");
                    }
                    if (player == null) {
                        player = Image.createImage("/new/ch.png");
                    }
                    blast = Image.createImage("/blast.png");
                    // Levels 3 and 5 draw pointerImage as a three-frame strip. Levels 1 and 4 draw
                    // pointer instead.
                    if (pointerImage == null) {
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
                back = Image.createImage("/back3.jpg");
                if (player == null) {
                    player = Image.createImage("/new/ch.png");
                }
                if (pointer == null) {
                    // Only null triggers a load, so an existing pointer image is kept. checkLCG
                    // calls nullImages before createImage on a level change, which clears it.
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
     * Drops the references to level images and asks for garbage collection, so createImage can
     * load the next level's set. pointerImage, flagImage, the box and center images,
     * container2Image and dataform are not cleared here.
     */
    public void nullImages() {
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
     * Takes over the screen. It releases the menu and form images, restarts the clock so time
     * spent hidden is not counted, re-enables the OK handler, and either starts the tick thread or
     * wakes it from wait.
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
        // The thread is created only once. Later returns notify the thread already blocked in
        // run's wait calls.
        if (myThread == null) {
            myThread = new Thread(this);
            myThread.start();
        } else {
            try {
                synchronized (this) {
                    this.notify();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * One tick of level 1. It counts down Mtime, moves the target every 100 ticks until it is hit,
     * sets zoomblinkflag while the pointer is over the target, decides the end of the level, then
     * advances either the firing pose or the rising shot.
     */
    public void level1() {
        if (param.msgFlag == false) {
            if (param.Mtime > 0) {
                param.Mtime--;
            }
        }
        // Example: Mtime 900 gives time 60, which the HUD shows as 1:0.
        time = param.Mtime / 15;
        // The move happens whenever Mtime is a multiple of 100. Once the countdown stops at 0,
        // that is true on every tick until the target is hit.
        if ((param.Mtime % 100) == 0) {
            if (param.blood1flag == false) {
                param.chakraX1 = random.next(param.pointerLeftLimit, param.pointerRightLimit);
                param.chakraY1 = random.next(param.pointerTopLimit, param.pointerBottomLimit);
            }
        }
        // The probe point is the pointer plus (5,5), matching the 5-pixel offset level1paint adds
        // when it draws the pointer.
        if (detection(param.chakraX1, param.chakraY1, chakra1.getWidth(), chakra1.getHeight(), param.pointerX + 5, param.pointerY + 5)) {
            zoomblinkflag = true;
        } else {
            zoomblinkflag = false;
        }
        // Ten hits of 100 reach 1000. The level then waits more than 20 further ticks before
        // setting levelCompleteFlag; checkLCG then only counts the end-screen delay, since a flag
        // is already set.
        if (param.hitcount == 1000) {
            endcounter++;
            if (endcounter > 20) {
                param.levelCompleteFlag = true;
                checkLCG();
            }
        } else {
            if (param.Mtime == 0) {
                param.gameOverFlag = true;
                checkLCG();
            }
        }

        // The pose runs first: playerno1 rises each tick, and at 7 it is set back to 3 and the
        // shot is released. A shot starting from 3 therefore waits 4 ticks.
        if (param.fireFlag == true) {
            param.counter++;
            param.playerno1++;
            if (param.playerno1 >= 7) {
                param.playerNo = 1;
                param.playerno1 = 3;
                param.fireFlag = false;
                param.counter = 0;
                param.arrowRunFlag = true;
            }
        } else if (param.arrowRunFlag == true) {
            // The shot rises powerValue pixels per tick until it is at or above pointerY. Example:
            // from 180 toward 100 at 22 per tick, it stops after 4 ticks at 92, is parked at
            // pointerY+5, and checkColideFlag makes run call check on the next tick.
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
     * Tick for levels 3 and 5; the level picks the spawn table and what a hit does. It spawns the
     * single enemy at a random gate, moves the pointer and resolves a shot against the enemy.
     * While an end flag is set it only advances the end-screen counter.
     */
    public void level3() {
        if (param.gameOverFlag == false && param.levelCompleteFlag == false) {

            if (generateEnemyFlag[0] == true) {
                if (enemyBornFlag[0] == false) {
                    // With no enemies left the gate position is not changed, but the born flags
                    // below are still set.
                    if (totalEnemyNo > 0) {
                        //pick the gate the next enemy appears from
                        gateNo[0] = randomNo();
                        // Start positions per gate, in pixels. drawEnemy or drawEnemyLevel5 then
                        // walk the enemy from here toward its stop point.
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
                                    enemyY[0] = 57;
                                    break;
                                case 3:
                                    enemyX[0] = 194;
                                    enemyY[0] = 80;
                                    break;
                                case 4:
                                    enemyX[0] = 207;
                                    enemyY[0] = 117;
                                    break;
                            }
                        } else {
                            switch (gateNo[0]) {
                                case 0:
                                    enemyX[0] = 110;
                                    enemyY[0] = 104;
                                    break;
                                case 1:
                                    enemyX[0] = -10;
                                    enemyY[0] = 95;
                                    break;
                                case 2:
                                    enemyX[0] = 30;
                                    enemyY[0] = 70;
                                    break;
                                case 3:
                                    enemyX[0] = 162;
                                    enemyY[0] = 76;
                                    break;
                                case 4:
                                    enemyX[0] = 204;
                                    enemyY[0] = 100;
                                    break;
                            }
                        }
                    }
                    enemyBornFlag[0] = true;
                    // The spawn time starts the 3-second (level 3) or 2-second (level 5) wait
                    // before the enemy fires.
                    enemyBornTime[0] = System.currentTimeMillis();
                    generateEnemyFlag[0] = false;
                }
            }

            //pointer
            if (rightKeyPressedFlag == true && param.pointerX < getWidth() - (pointerImage.getWidth() / 3)) {
                param.pointerX = param.pointerX + 6;
            }
            if (leftKeyPressedFlag == true && param.pointerX > 0) {
                param.pointerX = param.pointerX - 6;
                if (param.pointerX < 0) {
                    param.pointerX = 0;
                }
            }
            if (upKeyPressedFlag == true && param.pointerY > 0) {
                param.pointerY = param.pointerY - 6;
                if (param.pointerY < 0) {
                    param.pointerY = 0;
                }
            }
            // The lower bound is getWidth()/2 plus twice the pointer image height.
            if (downKeyPressedFlag == true && param.pointerY < ((getWidth() / 2) + 2 * pointerImage.getHeight())) {
                param.pointerY = param.pointerY + 6;
            }
            // Hit test: the enemy's anchor point must lie inside one pointer frame, which is a
            // third of the strip's width. The x test is inclusive and the y test is strict.
            boolean aimedAtEnemy = detection(param.pointerX, param.pointerY, pointerImage.getWidth() / 3, pointerImage.getHeight(),
                    enemyX[0],
                    enemyY[0]);
            if (aimedAtEnemy == true) {
                if (blinkCount < 2) {
                    blinkCount++;
                } else {
                    blinkCount = 0;
                }
                // A shot while aimed kills the enemy on level 3, and enemyDied_INIT starts the
                // death animation, which blocks a second kill. On level 5 it only marks the enemy
                // as hit; the score follows when the enemy finishes retreating, in
                // playerLifeLost_INIT.
                if (param.arrowRunFlag == true) {
                    if (param.level == 3) {
                        if (enemyDiedAnimation[0] == false) {
                            enemyDied_INIT();
                        }
                    } else {
                        enemyDontFireFlag = true;
                    }

                }
            } else {
                blinkCount = 0;
            }
            setPlayerDirection();

        }
        // Both this line and checkLCG raise counter, so on these levels it climbs at least twice
        // per tick. The 60-count delay in checkLCG therefore ends after about 30 ticks or fewer.
        if (param.gameOverFlag == true || param.levelCompleteFlag == true || param.contragtulationFlag == true) {

            param.counter++;
            checkLCG();
        }
    }

    /**
     * Gate-based hit rule. It kills the enemy if the player faces the side of its gate while a
     * shot is in flight and the enemy has not fired: middle for gate 0, left for gates 1 and 2,
     * right for gates 3 and 4. Exceptions are ignored.
     */
    public void checkFiringResult() {
        try {
            if (enemyDiedAnimation[0] == false) {
                switch (gateNo[0]) {
                    case 0:
                        if (param.playerNo == 1) {
                            if (param.arrowRunFlag == true) {
                                if (enemyArrowRunFlag[0] != true) {

                                    enemyDied_INIT();
                                }
                            }
                        }
                        break;
                    case 1:
                        if (param.playerNo == 0) {
                            if (param.arrowRunFlag == true) {
                                if (enemyArrowRunFlag[0] != true) {

                                    enemyDied_INIT();
                                }
                            }
                        }
                        break;
                    case 2:
                        if (param.playerNo == 0) {
                            if (param.arrowRunFlag == true) {
                                if (enemyArrowRunFlag[0] != true) {

                                    enemyDied_INIT();
                                }
                            }
                        }
                        break;
                    case 3:
                        if (param.playerNo == 2) {
                            if (param.arrowRunFlag == true) {
                                if (enemyArrowRunFlag[0] != true) {

                                    enemyDied_INIT();
                                }
                            }
                        }
                        break;
                    case 4:
                        if (param.playerNo == 2) {
                            if (param.arrowRunFlag == true) {
                                if (enemyArrowRunFlag[0] != true) {

                                    enemyDied_INIT();
                                }
                            }
                        }
                        break;
                }

            }
        } catch (Exception e) {
        }
    }

    /**
     * Level 3 firing sequence, drawn once per frame while reverEnemyAnimationFlag is set. It shows
     * two frames of the fire image, and the first of them flashes the player red through
     * hurtPlayerFlag. On the third frame the enemy is drawn standing, and playerLifeLost_INIT
     * charges the hit and ends the sequence.
     */
    public void reverseEnemy(Graphics g) {
        // Counts 0 and 1 draw the fire frame. The increment makes the first frame's count 1, which
        // sets hurtPlayerFlag exactly once per sequence.
        if (enemyFireBlinkCount[0] <= 1) {
            cropImage(g, enemyFireImage,
                    enemyFireImage.getWidth() / 2,
                    enemyFireImage.getHeight(),
                    enemyX[0] - enemyFireImage.getWidth() / 4,
                    enemyY[0] - enemyFireImage.getHeight() / 2, 0, false);
            enemyFireBlinkCount[0]++;
            if (enemyFireBlinkCount[0] == 1) {
                hurtPlayerFlag[0] = true;

            }

        } else {

            cropImage(g, enemyGenerateImage,
                    enemyGenerateImage.getWidth() / 2,
                    enemyGenerateImage.getHeight(),
                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                    enemyGenerateImageNo, false);

            // Every gate leads to the same result. The enemy stays where it stands: enemyBornFlag
            // is still set and the born time was just reset, so drawEnemy fires again three
            // seconds later unless the enemy is shot.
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
     * Level 5 version. An enemy already hit (enemyDontFireFlag) skips the fire frames and the
     * damage. Every enemy then walks back 5 pixels per frame toward its gate, drawn standing or in
     * the first death frame, until it passes its limit, when playerLifeLost_INIT either scores it
     * or takes a life.
     */
    public void reverseEnemyLevel5(Graphics g) {
        if (enemyFireBlinkCount[0] <= 1) {

            if (enemyDontFireFlag == false) {
                cropImage(g, enemyFireImage, //draw firing image
                        enemyFireImage.getWidth() / 2,
                        enemyFireImage.getHeight(),
                        enemyX[0] - enemyFireImage.getWidth() / 4,
                        enemyY[0] - enemyFireImage.getHeight() / 2, 0, false);
            }

            enemyFireBlinkCount[0]++;
            // Damage is marked only on the first fire frame, and only for an enemy that was not
            // hit.
            if (enemyFireBlinkCount[0] == 1 && enemyDontFireFlag == false) {
                hurtPlayerFlag[0] = true;
            }

        } else {

            //enemy moves back to its gate
            switch (gateNo[0]) {
                case 0:
                    // Gate 0 walks back down until its y passes 95. The center box is drawn after
                    // the enemy, so the box covers it.
                    if (enemyY[0] <= 95) {
                        enemyY[0] = enemyY[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }
                        g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);


                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;
                case 1:
                    // Gate 1 walks left until its x is below 0, off the left edge.
                    if (enemyX[0] >= 0) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }

                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;
                case 2:
                    // Gate 2 walks left until its x drops below 32, then the box image is drawn
                    // over it.
                    if (enemyX[0] >= 32) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }
                        g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;
                case 3:
                    // Gate 3 walks right until its x passes 162, with the right box drawn over it.
                    if (enemyX[0] <= 162) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }
                        g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;
                case 4:
                    // Gate 4 walks right until its x passes 206, toward the right edge.
                    if (enemyX[0] <= 206) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2, enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }
                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;
            }
        }
    }

    /**
     * Level 3 approach phase. Each frame moves the enemy 5 pixels from its start toward its gate's
     * stop point, using frame 0 while walking and frame 1 once there, and draws the gate's cover
     * image over it. Three seconds after spawning it switches to the firing sequence by setting
     * enemyArrowRunFlag and reverEnemyAnimationFlag.
     */
    public void drawEnemy(Graphics g) {

        if (reverEnemyAnimationFlag[0] == false) {
            switch (gateNo[0]) {

                case 0://from gate0
                    // Gate 0 example: from x 83, steps of 5 reach 108 after five frames, which
                    // fails the 106 test, so the enemy has arrived.
                    if (enemyX[0] <= 106) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        // The sprite is hidden during the death animation and until the next
                        // spawn, but the cover is still drawn.
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        }

                        g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        }

                        g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);

                        // Age is measured from enemyBornTime in whole seconds, so firing starts on
                        // the first frame at least 3000 ms after spawning. The enemyArrowRunFlag
                        // test makes it trigger only once per cycle.
                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }

                        }
                    }
                    break;
                case 1://from left, from gate1
                    // Gate 1 enters from x -10 and walks right until past 10, ending at 15.
                    if (enemyX[0] <= 10) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        }

                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);

                        }
                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }

                        }
                    }
                    break;
                case 2://from gate2
                    // Gate 2 uses the second enemy strip and walks left from 65 until below 40,
                    // ending at 35 behind the building image.
                    if (enemyX[0] >= 40) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage1,
                                    enemyGenerateImage1.getWidth() / 2,
                                    enemyGenerateImage1.getHeight(),
                                    enemyX[0] - enemyGenerateImage1.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage1.getHeight() / 2,
                                    enemyGenerateImageNo, false);

                        }
                        g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false) {
                            cropImage(g, enemyGenerateImage1,
                                    enemyGenerateImage1.getWidth() / 2,
                                    enemyGenerateImage1.getHeight(),
                                    enemyX[0] - enemyGenerateImage1.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage1.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        }

                        g.drawImage(buildingImage, buildingImageX, buildingImageY, Graphics.TOP | Graphics.LEFT);
                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 3://from right gate3
                    // Gate 3 walks left from 194 until below 180, ending at 179.
                    if (enemyX[0] >= 180) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        }

                        // The container and the truck are right-aligned using getWidth(), while
                        // the other cover images use fixed positions.
                        g.drawImage(containerImage, getWidth() - containerImage.getWidth(), containerImageY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);

                        }

                        g.drawImage(containerImage, getWidth() - containerImage.getWidth(), containerImageY, Graphics.TOP | Graphics.LEFT);

                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 4://from right bottom most gate4
                    // Gate 4 walks left from 207 until below 182, ending at 177 behind the truck.
                    if (enemyX[0] >= 182) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        }

                        g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);

                        }
                        g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 3)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }

                        }
                    }
                    break;
            }
        }

    }

    /**
     * Level 5 approach. It follows the same scheme as drawEnemy, with level-5 stop points and a
     * two-second trigger. Once it has arrived, an enemy already hit (enemyDontFireFlag) is shown
     * in the first death frame instead of standing.
     */
    public void drawEnemyLevel5(Graphics g) {

        if (reverEnemyAnimationFlag[0] == false) {
            switch (gateNo[0]) {

                case 0://from middle box(center), from gate0
                    // Gate 0 rises from y 104 in steps of 5 until above 79, ending at 74 behind
                    // the center box.
                    if (enemyY[0] >= 79) {
                        enemyY[0] = enemyY[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);

                        }
                        g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;

                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false
                                && enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }
                        g.drawImage(centerImage, centerBoxX, centerBoxY, Graphics.TOP | Graphics.LEFT);
                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }

                        }
                    }
                    break;
                case 1://from left, from gate1
                    // Gate 1 walks right from -10 until past 12, ending at 15.
                    if (enemyX[0] <= 12) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);

                        }
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;

                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false
                                && enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }
                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }

                        }
                    }
                    break;
                case 2://from left box, from gate2
                    // Gate 2 walks right from 30 until past 49, ending at 50. In level 5 both
                    // enemy image fields hold the same strip.
                    if (enemyX[0] <= 49) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage1,
                                    enemyGenerateImage1.getWidth() / 2,
                                    enemyGenerateImage1.getHeight(),
                                    enemyX[0] - enemyGenerateImage1.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage1.getHeight() / 2,
                                    enemyGenerateImageNo, false);

                        }
                        g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false
                                && enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }
                        g.drawImage(leftBoxImage, leftBoxX, leftBoxY, Graphics.TOP | Graphics.LEFT);
                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 3://from right box, from gate3
                    // Gate 3 walks left from 162 until below 140, ending at 137 behind the right
                    // box.
                    if (enemyX[0] >= 140) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);

                        }
                        g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false
                                && enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }
                        g.drawImage(rightBoxImage, rightBoxX, rightBoxY, Graphics.TOP | Graphics.LEFT);
                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 4://from right, from gate4
                    // Gate 4 walks left from 204 until below 180, ending at 179.
                    if (enemyX[0] >= 180) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        }

                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (enemyDiedAnimation[0] == false && generateEnemyFlag[0] == false && reverEnemyAnimationFlag[0] == false
                                && enemyDontFireFlag == false) {
                            cropImage(g, enemyGenerateImage,
                                    enemyGenerateImage.getWidth() / 2,
                                    enemyGenerateImage.getHeight(),
                                    enemyX[0] - enemyGenerateImage.getWidth() / 4,
                                    enemyY[0] - enemyGenerateImage.getHeight() / 2,
                                    enemyGenerateImageNo, false);
                        } else {
                            cropImage(g, enemyDiedAnimationImage,
                                    enemyDiedAnimationImage.getWidth() / 6,
                                    enemyDiedAnimationImage.getHeight(),
                                    enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                                    enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                                    0, false);
                        }
                        if (((System.currentTimeMillis() - enemyBornTime[0]) / 1000 >= 2)) {
                            if (enemyDiedAnimation[0] == false && enemyArrowRunFlag[0] == false) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }

                        }
                    }
                    break;
            }
        }

    }
    //----------------------Enemy dead animation code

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
     * Plays the ten-tick death animation, then resets the enemy for a respawn. generateEnemyFlag
     * lets level3 spawn the next enemy. The strip is six frames wide and centered on the enemy
     * anchor, since width/12 is half a frame; gate 2 uses the second death strip.
     */
    private void drawEnemyDiedAnimation(Graphics g) {
        if (enemyDiedAnimationCount[0] <= 9) {
            int no = seqNo(enemyDiedAnimationCount[0]);
            if (gateNo[0] != 2) {
                cropImage(g, enemyDiedAnimationImage,
                        enemyDiedAnimationImage.getWidth() / 6,
                        enemyDiedAnimationImage.getHeight(),
                        enemyX[0] - enemyDiedAnimationImage.getWidth() / 12,
                        enemyY[0] - enemyDiedAnimationImage.getHeight() / 2,
                        no, false);
            } else {
                cropImage(g, enemyDiedAnimationImage1,
                        enemyDiedAnimationImage1.getWidth() / 6,
                        enemyDiedAnimationImage1.getHeight(),
                        enemyX[0] - enemyDiedAnimationImage1.getWidth() / 12,
                        enemyY[0] - enemyDiedAnimationImage1.getHeight() / 2,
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

    private void playerLifeLost_INIT() {
        //Player life decrease
        enemyArrowRunFlag[0] = false;
        // On level 3 only the firing timer restarts, so the same enemy stays and fires again three
        // seconds later.
        if (param.level == 3) {
            enemyBornTime[0] = System.currentTimeMillis();

        } else {     //level 5

            // On level 5 the enemy is cleared for a respawn. If it had been hit, it adds 100
            // points and counts down the remaining enemies, and the last one sets the
            // congratulation flag.
            generateEnemyFlag[0] = true;
            enemyBornTime[0] = 0l;
            enemyBornFlag[0] = false;


            if (enemyDontFireFlag == true) {
                param.maxscore += 100;
                totalEnemyNo--;
                if (totalEnemyNo == 0) {
                    param.contragtulationFlag = true;
                }
            }
        }

        tempCounter = 0;
        // With one life or fewer left, an enemy that was not hit ends the game; otherwise it costs
        // a life.
        if (playerLifeCounter <= 1 && !enemyDontFireFlag) {
            param.gameOverFlag = true;
        } else {
            if (enemyDontFireFlag == false) {
                playerLifeCounter--;
            }

        }
        // Resets the per-cycle state so the next approach or firing round starts clean. Clearing
        // enemyDontFireFlag here is what limits the hit mark to a single retreat.
        enemyFireBlinkCount[0] = 0;
        enemyReachedFlag[0] = false;
        enemyDontFireFlag = false;
    }

    /**
     * Counts a kill. The last enemy ends the level: level complete on level 3, congratulation on
     * any other level. Only level 3 starts the death animation here.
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
        // Clearing enemyReachedFlag marks that the enemy is no longer standing at its stop point.
        enemyReachedFlag[0] = false;
    }

    /**
     * Resets the level 3/5 enemy state to 25 enemies and 5 lives. checkLCG calls it at the end of
     * every end-screen delay, on any level.
     */
    public void clearPlayedDataOnLCG() {
        playerFireCount = 0;

        enemyBornTime[0] = 0l;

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
     * Set by level1 while the pointer is over the target. level1paint then cycles through the
     * three pointer frames.
     */
    boolean zoomblinkflag;
    int zoomblinkcounter;

    /**
     * Level 4 tick. It applies the pointer limits for the sniper state, counts down Mtime, moves
     * the three cars left 6 pixels per tick with wrap-around, and runs the same pose-then-shot
     * sequence as level1.
     */
    public void level4() {
        if (param.sniperflag == true) {
            param.pointerBottomLimit = BottomLimitsniperT;
            param.pointerTopLimit = TopLimitsniperT;
        } else {
            param.pointerBottomLimit = BottomLimitsniperF;
            param.pointerTopLimit = TopLimitsniperF;
        }

        if (param.msgFlag == false) {
            if (param.Mtime > 0) {
                param.Mtime--;
            }
        }

        time = param.Mtime / 15;

        // A car-1 hit while zoomed in turns the sniper off and moves car 1 by +30,+5, which
        // reverses the shift keyPressed applied when zooming in.
        if (param.blood1flag == true) {
            if (param.sniperflag == true) {
                param.sniperflag = false;
                param.chakraX1 += 30;
                param.chakraY1 += 5;
            }
        }
        // Three hits of 100 reach 300. After more than 40 further ticks the level completes. If
        // checkLCG has already cleared levelCompleteFlag by advancing the level, doneFlag is set,
        // which stops the car movement below.
        if (param.hitcount == 300) {
            endcounter++;
            if (endcounter > 40) {
                param.levelCompleteFlag = true;
                checkLCG();
                if (param.levelCompleteFlag != true) {
                    param.doneFlag = true;
                }
            }
        } else {
            if (param.Mtime == 0) {
                param.gameOverFlag = true;
                checkLCG();
            }
        }
        if (param.doneFlag == false) {

            // Car1 movement
            if (param.chakraX1 > -chakra1.getWidth() && param.targetReverseFlag1 == false) {
                param.chakraX1 -= 6;
            } else {
                if (param.targetReverseFlag1 == false) {
                    param.targetReverseFlag1 = true;
                }
            }
            if (param.chakraX1 < targetRightLimit && param.targetReverseFlag1 == true) {
                param.carstopcount1 = 0;
                if (param.blood1flag == false) {
                    param.chakraX1 = width + chakra1.getWidth() / 2;
                }
                param.targetReverseFlag1 = false;
            }
            //car2 movement
            if (param.chakraX2 > -chakra2.getWidth() && param.targetReverseFlag2 == false) {
                param.chakraX2 -= 6;
            } else {
                if (param.targetReverseFlag2 == false) {
                    param.targetReverseFlag2 = true;
                }
            }
            if (param.chakraX2 < targetRightLimit && param.targetReverseFlag2 == true) {
                param.carstopcount2 = 0;

                if (param.blood2flag == false) {
                    param.chakraX2 = width + chakra2.getWidth() / 2;
                }
                param.targetReverseFlag2 = false;
            }

            // Toggled every tick, so level4paint draws car 3's tyres on alternate frames.
            tyreflag3 = !(tyreflag3);

            //car3 movement
            if (param.chakraX3 > -chakra3.getWidth() && param.targetReverseFlag3 == false) {
                param.chakraX3 -= 6;
            } else {
                if (param.targetReverseFlag3 == false) {
                    param.targetReverseFlag3 = true;
                }
            }
            if (param.chakraX3 < targetRightLimit && param.targetReverseFlag3 == true) {
                param.carstopcount3 = 0;

                if (param.blood3flag == false) {
                    param.chakraX3 = width + chakra3.getWidth() / 2;
                }
                param.targetReverseFlag3 = false;
            }

        }//not done
        // Same shot handling as level1: four pose ticks, then the shot rises until it reaches the
        // pointer, and check runs on the next tick.
        if (param.fireFlag == true) {
            param.counter++;
            param.playerno1++;
            if (param.playerno1 >= 7) {
                param.playerNo = 1;
                param.playerno1 = 3;
                param.fireFlag = false;
                param.counter = 0;
                param.arrowRunFlag = true;
            }
        } else if (param.arrowRunFlag == true) {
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
     * Score each level must reach, indexed by level number. checkLCG compares maxscore against it
     * when the clock stops. Level 2 is skipped, so index 2 is not reached.
     */
    int[] levelScore = {0, 3000, 3000, 6000, 7000, 7000};

    /**
     * Decides and plays out the end of a level. If no end flag is set yet, it judges maxscore
     * against levelScore, moves the player's accuracy value within 0..10 and locks input. While
     * any end flag is set, counter rises on each call, and once it passes 60 the enemy state is
     * reset and the game either ends or moves to the next level.
     */
    public void checkLCG() {
        if (param.gameOverFlag == false && param.contragtulationFlag == false && param.levelCompleteFlag == false) {
            // Example: on level 3 a maxscore of 5900 is below 6000 and gives game over, while 6000
            // or more gives level complete.
            if (param.maxscore < levelScore[param.level]) {
                param.gameOverFlag = true;
                if (param.accuracyValue[param.playerIndex] > 0) {
                    param.accuracyValue[param.playerIndex]--;
                }
                param.timeFlag = false;
                param.keylockFlag = true;
            } else {
                // Reaching this point means maxscore met the threshold, so the level alone
                // chooses: level complete below 5, congratulation at 5.
                if (param.maxscore >= levelScore[param.level] && param.level < 5) {
                    param.levelCompleteFlag = true;
                    if (param.accuracyValue[param.playerIndex] < 10) {
                        param.accuracyValue[param.playerIndex]++;
                    }
                    param.timeFlag = false;
                    param.keylockFlag = true;
                } else {
                    if (param.maxscore >= levelScore[param.level] && param.level == 5) {
                        param.contragtulationFlag = true;
                        if (param.accuracyValue[param.playerIndex] < 10) {
                            param.accuracyValue[param.playerIndex]++;
                        }
                        param.timeFlag = false;
                        param.keylockFlag = true;
                    }
                }
            }
        }
        if (param.gameOverFlag == true || param.levelCompleteFlag == true || param.contragtulationFlag == true) {
            param.counter++;
        }
        if (param.counter > 60) {
            clearPlayedDataOnLCG();

            param.counter = 0;
            param.thirdLevelFlag = false;
            // Game over and congratulation go through endGame, which sets saving so run leaves its
            // loop and may ask for a name.
            if (param.contragtulationFlag == true || param.gameOverFlag == true) {
                endGame();
            } else {
                if (param.levelCompleteFlag == true) {
                    param.levelCompleteFlag = false;
                    // Level 2 is skipped, so the order of play is 1, 3, 4, 5.
                    param.level++;
                    if (param.level == 2) {
                        param.level = 3;
                    }
                    initFlag();
                    levelSetting();

                    // Keys stay locked, and msgFlag shows the new level's message. paint unlocks
                    // them after 50 frames.
                    param.keylockFlag = true;
                    // The images are swapped on the tick thread before the next repaint, since
                    // paint for the new level reads the new level's images.
                    nullImages();
                    createImage();
                    param.msgFlag = true;
                }
            }
        }

    }
    /**
     * On level 4 a car that has left the screen wraps back to the right once its x is below
     * targetRightLimit.
     */
    int targetLeftLimit = 80, targetRightLimit = 142;
    int targetBottomLimit = 105, targetTopLimit = 70;
    /**
     * Upper bound for the powerNo back-and-forth in run.
     */
    byte totalPower;
    /**
     * Set when the name form is shown, so run leaves resumeMidlet to commandAction after the name
     * is saved.
     */
    boolean scoreflag = false;
    int counterValue;

    /**
     * Tick thread, alive while it is the canvas's current thread. Each pass while not paused plays
     * the state's sound, runs check and the level tick, handles the post-shot reset, the end
     * check, the countdown clock and held-key movement, then waits speed ms and repaints. When
     * hidden it blocks in wait() until showNotify notifies it; when paused with saving set, it
     * saves or asks for a name and blocks again.
     */
    public void run() {
        try {
            while (Thread.currentThread() == myThread) {

                while (param.ispaused == false) {
                    if (threadflag == true) {

                        // Game logic pauses while the level message is up, but the thread still
                        // waits and repaints, so paint can count the message frames and close it.
                        if (!param.msgFlag) {
                            // The sound id follows the state: 3 for game over, 2 for level
                            // complete, 4 for congratulation and 5 during play. hideNotify stops
                            // these same four ids.
                            if (param.gameOverFlag) {
                                midlet.playSound(3);
                            } else {
                                if (param.levelCompleteFlag) {
                                    midlet.playSound(2);
                                } else {
                                    if (param.contragtulationFlag) {
                                        midlet.playSound(4);
                                    } else {
                                        midlet.playSound(5);
                                    }
                                }
                            }
                            // check runs one tick after the shot reaches the pointer, before the
                            // level tick. The flag is then cleared, so each shot is judged once.
                            if (param.checkColideFlag == true) {
                                check();
                                param.checkColideFlag = false;
                            }
                            if (param.level == 1) {
                                level1();
                            } else if (param.level == 3 || param.level == 5) {
                                level3();
                            } else if (param.level == 4) {
                                // Level 4 ticks only after its car image is loaded, because level4
                                // reads that image's width.
                                if (chakra1 != null) {
                                    level4();
                                }

                            }

                            // level1paint or level4paint sets screenWaitFlag once counter passes
                            // 10 after a hit or miss. This block readies the next shot: it uses up
                            // one arrow, clears the result flags and unlocks keys. On level 1 it
                            // also moves the target and restarts the crack animation at -1.
                            if (param.screenWaitFlag == true) {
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
                            // With the clock stopped, checkLCG runs every tick to judge the score
                            // and play out the end-screen delay.
                            if (param.timeFlag == false) {
                                checkLCG();
                            }

                            time2 = System.currentTimeMillis();
                            diff = time2 - time1;
                            // Clock step: the third field drops by elapsed ms divided by 9. Each
                            // time it falls to 80 or below, one second is taken and it resets to
                            // 99; when seconds reach 0 a minute is borrowed and seconds reset to
                            // 60. Example: 180 ms elapsed lowers 99 to 79, which takes one second.
                            if (diff >= 1 && param.timeFlag == true) {
                                // && binds tighter than ||, so the clock runs when no shot result
                                // is pending, and always on levels 3 and 5.
                                if (param.doneFlag == false && param.lossFlag == false || param.level == 3 || param.level == 5) {
                                    // Again && binds first: this passes when waterFlag is false,
                                    // or when the level is neither 3 nor 5.
                                    if (!param.waterFlag || param.level != 3 && param.level != 5) {
                                        param.time[2] -= diff / 9;
                                        if (param.time[2] <= 80) {
                                            param.time[1]--;
                                            if (param.time[1] <= 0 && param.time[0] > 0) {
                                                param.time[0]--;
                                                param.time[1] = 60;
                                            }
                                            param.time[2] = 99;
                                        }
                                        // At 0:0 the clock stops, and timeFlag false makes run
                                        // call checkLCG from the next tick on.
                                        if (param.time[0] == 0 && param.time[1] == 0) {
                                            param.time[2] = 0;
                                            param.timeFlag = false;
                                        }
                                        // time1 moves up to time2, so the next step measures only
                                        // new time. getTime then refreshes the digit array.
                                        time1 += diff;
                                        getTime();
                                        //Move bird
                                        if (param.birdX < 260) {
                                            param.birdX += 4;
                                        } else {
                                            param.birdX = -40;
                                        }
                                        // powerNo climbs by one while below totalPower. Then
                                        // reverseFlag makes it fall back to 1 and flip again, so
                                        // the value swings back and forth.
                                        if (param.powerNo < totalPower && param.reverseFlag == false) {
                                            param.powerNo += 1;
                                        } else {
                                            param.reverseFlag = true;
                                        }
                                        if (param.powerNo > 1 && param.reverseFlag == true) {
                                            param.powerNo -= 1;
                                        } else {
                                            param.reverseFlag = false;
                                        }
                                        param.birdNo++;
                                        if (param.birdNo >= 3) {
                                            param.birdNo = 0;
                                        }
                                    }
                                }
                            }

                            // Held keys on levels 1 and 4 move the pointer 3 pixels per tick, but
                            // only while no shot is in flight. A move past a limit is undone. Only
                            // one direction applies per tick, checked in the order up, down, left,
                            // right.
                            if (upKeyFlag == true) {
                                if (param.arrowRunFlag == false) {
                                    if (param.level != 3 && param.level != 5) {
                                        param.pointerY -= 3;
                                        if (param.pointerY < param.pointerTopLimit) {
                                            param.pointerY += 3;
                                        }
                                    }
                                }
                            } else if (downKeyFlag == true) {
                                if (param.arrowRunFlag == false) {
                                    if (param.level != 3 && param.level != 5) {
                                        param.pointerY += 3;
                                        if (param.pointerY > param.pointerBottomLimit) {
                                            param.pointerY -= 3;
                                        }
                                    }
                                }
                            } else if (leftKeyFlag == true) {
                                if (param.arrowRunFlag == false) {
                                    if (param.level != 3 && param.level != 5) {
                                        // Left and right also move the player and the shot's start
                                        // point, so the shot rises straight up to where the
                                        // pointer is.
                                        param.pointerX -= 3;
                                        param.playerX -= 3;
                                        param.arrowX -= 3;
                                        if (param.pointerX < param.pointerLeftLimit) {
                                            param.pointerX += 3;
                                            param.playerX += 3;
                                            param.arrowX += 3;
                                        }
                                    }
                                }
                            } else if (rightKeyFlag == true) {
                                if (param.arrowRunFlag == false) {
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
                        try {
                            synchronized (this) {
                                // wait(speed) paces the loop and lets showNotify's notify wake it
                                // early.
                                this.wait(speed);
                            }
                        } catch (Exception e) {
                        }
                        repaint();

                    } else {
                        // While hidden the thread blocks here until showNotify notifies it.
                        try {
                            synchronized (this) {
                                this.wait();
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                // Reached when ispaused is set. While the game is still running, saveParamsToDB
                // stores progress. After game over or congratulation, a score above the fifth
                // table entry shows the name form instead.
                if (saving == true) {
                    scoreflag = false;
                    param.keylockFlag = false;
                    if (param.gameOverFlag == false && param.contragtulationFlag == false) {
                        param.saveParamsToDB();
                    } else {
                        // Example: with a fifth entry of 50, a maxscore of 60 shows the form and
                        // 50 does not, since the test is strict.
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
                            // The thread then sleeps until showNotify notifies it.
                            this.wait();
                        }
                    } catch (Exception e) {
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Two digits for each of the three clock fields, tens first.
     */
    public byte timeArr[] = new byte[6];
    Image dataform;

    /**
     * Splits each clock field into tens and units. Example: 7 gives 0 and 7, and 45 gives 4 and 5.
     * Values under 10 take the first branch with tens set to 0.
     */
    public void getTime() {
        if (param.time[0] < 10) {
            timeArr[0] = 0;
            timeArr[1] = param.time[0];
        } else {
            timeArr[0] = (byte)  (param.time[0] / 10);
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
     * Scores the shot at its landing point (arrowX+3, arrowY) on levels 1 and 4 and records the
     * result: doneFlag on a hit, lossFlag otherwise. param.score ends as this shot's gain, for
     * example 100 for one hit or 200 if two level-4 windows are hit at once.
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
            // Each car's blood flag stops it from being scored again. Car 1 uses the same window
            // offsets and size as car 2, while car 3 has its own.
            if (!param.blood1flag && detection(param.chakraX1 + bloodX2, param.chakraY1 + bloodY2, windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)) {
                param.hitcount += 100;
                param.maxscore += 100;
                param.blood1flag = true;
                param.randValue = 6;
                param.randomFlag = false;
                param.doneFlag = true;
            }
            if (!param.blood2flag && detection(param.chakraX2 + bloodX2, param.chakraY2 + bloodY2, windowwidth1, windowheight1, param.arrowX + 3, param.arrowY)) {
                param.hitcount += 100;
                param.maxscore += 100;
                param.blood2flag = true;
                param.randValue = 6;
                param.randomFlag = false;
                param.doneFlag = true;
            }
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

        // No hit at all marks a miss. Paint then shows the result, and once counter passes 10, run
        // resets for the next shot.
        if (param.doneFlag == false) {
            param.lossFlag = true;
        }

    }

    /**
     * Point-in-rectangle test: x2 must lie between x1 and x1+w1 inclusive, and y2 strictly between
     * y1 and y1+h1. Example: box (10,10,20,20) contains (30,15) but not (15,10).
     */
    public boolean detection(int x1, int y1, int w1, int h1, int x2, int y2) {
        if (x2 >= x1) {
            if (x2 <= x1 + (w1)) {
                if (y2 > y1 && y2 < y1 + (h1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rectangle overlap with strict comparisons on both axes, so boxes that only touch do not
     * count. Example: (0,0,10,10) and (5,5,10,10) overlap, while (0,0,10,10) and (10,0,10,10) do
     * not.
     */
    public boolean detectionS(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
        if ((x1 > x2 && x1 < (x2 + w2)) || (x2 > x1 && x2 < (x1 + w1))) {
            if ((y1 > y2 && y1 < (y2 + h2)) || (y2 > y1 && y2 < (y1 + h1))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears to black, then draws the backdrop, the result image for the first flag set (checked
     * in the order game over, level complete, congratulation) and the score. Exceptions are
     * printed and the frame continues.
     */
    public void drawLCG(Graphics g) { //To draw levelcomplete and gameover and congrats.
        try {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, width, height);
            if (dataform == null) {
                dataform = Image.createImage("/dataform.jpg");
            }
            // Loaded once and kept while the end screen lasts. paint clears it when no end flag is
            // set, so the next end screen loads its own image.
            if (lcgimage == null) {
                if (param.gameOverFlag) {
                    lcgimage = Image.createImage("/gameover.png");
                } else {
                    if (param.levelCompleteFlag) {
                        lcgimage = Image.createImage("/levelcomplete.png");
                    } else if (param.contragtulationFlag) {
                        lcgimage = Image.createImage("/congratulation.png");
                    }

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
    int targetX = 110, targetY = 70;
    boolean firstFlag = true;
    int lcounter = 0;
    /**
     * Frame index of the level-1 crack animation. run sets it to -1 for each new shot, and
     * level1paint advances it every frame after a hit.
     */
    int crackcount = 0;

    /**
     * Draws the background, the bird on levels other than 1, the level's scene, the end screen on
     * top when a flag is set, and the level message. It also advances the player's firing-pose
     * counter.
     */
    public void paint(Graphics g) {
        try {
            // Levels 3 and 5 draw their background from the top edge. The others start it 18
            // pixels lower.
            if (param.level == 5 || param.level == 3) {
                g.drawImage(back, 0, 0, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(back, 0, 18, Graphics.TOP | Graphics.LEFT);
            }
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

            if (param.levelCompleteFlag == true || param.gameOverFlag == true || param.contragtulationFlag == true) {
                drawLCG(g);
            } else {
                lcgimage = null;
            }
            //popups
            if (param.msgFlag == true) {

                drawJali(g);
                midlet.form.msgFlag = true;
                if (param.level == 1) {
                    midlet.form.setMessage("Target:\nGain 1000 points before the time runs out.");
                } else if (param.level == 3) {
                    midlet.form.setMessage("Shoot 25 enemies with 5 lives.");
                } else if (param.level == 4) {
                    midlet.form.setMessage("Shoot 3 enemies in 3 minutes arriving in different cars.\n" + "use sniper for the farthest car.");
                } else if (param.level == 5) {
                    midlet.form.setMessage("Kill the Don to save the city." +
                    		"Hit him till the time,his life bar doesn\u2019t get to the end.");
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
            // Up to five frames of firing pose are shown, each holding paint for 25 ms. After
            // that, levels 3 and 5 end the shot, while on levels 1 and 4 the tick ends it when it
            // reaches the pointer.
            if (param.arrowRunFlag == true && playerFireCount < 5) {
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
     * Draws black lines every second pixel in both directions, with i running up to height for
     * both the vertical and the horizontal lines.
     */
    public void drawJali(Graphics g) {
        for (int i = 0; i < height; i += 2) {
            g.setColor(0, 0, 0);
            g.drawLine(i, 0, i, height);
            g.drawLine(0, i, width, i);

        }
    }
    boolean fireflag;

    /**
     * Draws the level-1 target and its seven-frame crack animation, the pointer (blinking through
     * 3 frames while over the target), the shot, the player pose, the hit or miss result and the
     * HUD. It also sets screenWaitFlag once counter passes 10 after a result.
     */
    public void level1paint(Graphics g) {
        g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
        if (param.blood1flag == true) {
            cropImage(g, blood, blood.getWidth() / 7, blood.getHeight(),
                    param.chakraX1 - 12,
                    param.chakraY1 - 10,
                    crackcount, false);
            crackcount++;
        }
        if (zoomblinkflag == true) {
            cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(),
                    (param.pointerX - pointer.getWidth() / 6) + 5,
                    param.pointerY - pointer.getHeight() / 2 + 5,
                    (zoomblinkcounter++) % 3, false);
        } else {
            cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(),
                    (param.pointerX - pointer.getWidth() / 6) + 5,
                    param.pointerY - pointer.getHeight() / 2 + 5,
                    0, false);
        }
        cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(),
                param.arrowX,
                param.arrowY, 1, false);

        if (param.arrowRunFlag == true) {
            if (playerFireCount < 5) {
                switch (param.playerNo) {
                    case 0:
                        // The player sheet is 5 columns by 3 rows. The column is the firing frame
                        // and the row comes from the pose: pose 0 uses row 1, pose 1 uses row 0
                        // and pose 2 uses row 2.
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                                param.playerX,
                                param.playerY, playerFireCount,
                                param.playerNo + 1, false);
                        break;
                    case 1:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                                param.playerX,
                                param.playerY, playerFireCount,
                                param.playerNo - 1, false);
                        break;
                    case 2:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                                param.playerX,
                                param.playerY, playerFireCount,
                                param.playerNo, false);
                        break;
                }
            }
        } else {
            playerFireCount = 0;
        }
        switch (param.playerNo) {
            case 0:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                        param.playerX,
                        param.playerY, playerFireCount,
                        param.playerNo + 1, false);
                break;
            case 1:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                        param.playerX,
                        param.playerY, playerFireCount,
                        param.playerNo - 1, false);

                break;
            case 2:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                        param.playerX,
                        param.playerY, playerFireCount,
                        param.playerNo, false);
                break;
        }

        if (param.doneFlag == true || param.lossFlag == true) {
            param.counter++;
            if (param.doneFlag == true) {
                if (param.counter > 10) {
                    param.screenWaitFlag = true;
                }
            } else {
                if (param.lossFlag == true) {
                    if (param.counter > 10) {
                        param.screenWaitFlag = true;
                    }
                }
            }
        }
        // The hit overlay waits until the crack animation reaches frame 6, while a miss shows at
        // once.
        if (param.doneFlag == true && crackcount >= 6 || param.lossFlag == true) {
            zoomblinkflag = false;
            drawJali(g);

            if (param.doneFlag == true) {
                MFont.drawString(g, "Correct !", width / 2, height / 2 - (MFont.getHeight() + 5), Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
                MFont.drawString(g, "" + param.hitcount, width / 2, height / 2, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
            } else {
                MFont.drawString(g, "Missed !", width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
            }
        }
        g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
        // The second bar is anchored by its bottom edge to the bottom of the screen.
        g.drawImage(bar, 0, height, Graphics.LEFT | Graphics.BOTTOM);
        MFont.drawString(g, "Pause", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.RED_FONT);
        if (param.Mtime > 0) {
            // Once Mtime is 300 or less, the time blinks by drawing only on even values.
            if (param.Mtime <= 300) {
                if (param.Mtime % 2 == 0) {
                    MFont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
                }
            } else {
                MFont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
            }
            MFont.drawString(g, "Score " + param.hitcount, width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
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
    boolean tyreflag3;

    /**
     * Draw order decides what covers what: the cover images, the flag, the enemy phases, the
     * pointer, the player, the red flash, then the bars and HUD on top.
     */
    public void level3paint(Graphics g) {
        try {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.getFont();
            g.setColor(255, 255, 255);
            if (param.level == 3) {
                g.drawImage(containerImage, getWidth() - containerImage.getWidth(), containerImageY, Graphics.TOP | Graphics.LEFT);
                g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, Graphics.TOP | Graphics.LEFT);
                g.drawImage(container2Image, container2ImageX, container2ImageY, Graphics.TOP | Graphics.LEFT);
            }

            if (param.msgFlag == false) {
                if (param.level == 5) {
                    // The flag frame advances every 4 frames, cycling 0, 1, 2.
                    if (flagImageCounter % 4 == 0) {
                        flagImageCount++;
                        if (flagImageCount > 2) {
                            flagImageCount = 0;
                        }
                        flagImageCounter++;
                    } else {
                        flagImageCounter++;
                    }
                    cropImage(g, flagImage, flagImage.getWidth() / 3,
                            flagImage.getHeight(),
                            width / 2 - flagImage.getWidth() / 6,
                            flagImageY, flagImageCount, false);
                }
                // Several enemy phases can draw in the same frame. drawEnemy and drawEnemyLevel5
                // draw nothing once reverEnemyAnimationFlag is set.
                if (enemyBornFlag[0] == true) {

                    if (param.level == 3) {
                        drawEnemy(g);
                    } else {
                        drawEnemyLevel5(g);
                    }

                }
                if (reverEnemyAnimationFlag[0] == true) {
                    if (param.level == 3) {
                        reverseEnemy(g);
                    } else {
                        reverseEnemyLevel5(g);
                    }

                }
                if (enemyDiedAnimation[0] == true) {
                    drawEnemyDiedAnimation(g);
                }

                cropImage(g, pointerImage, pointerImage.getWidth() / 3, pointerImage.getHeight(),
                        param.pointerX,
                        param.pointerY, blinkCount, false);


                if (param.arrowRunFlag == true) {
                    if (playerFireCount < 5) {
                        switch (param.playerNo) {
                            case 0:
                                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                                        param.playerX,
                                        param.playerY, playerFireCount,
                                        param.playerNo + 1, false);
                                break;
                            case 1:
                                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                                        param.playerX,
                                        param.playerY, playerFireCount,
                                        param.playerNo - 1, false);
                                break;
                            case 2:
                                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                                        param.playerX,
                                        param.playerY, playerFireCount,
                                        param.playerNo, false);
                                break;
                        }


                    }
                } else {
                    playerFireCount = 0;
                }
            }
            switch (param.playerNo) {
                case 0:
                    cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                            param.playerX,
                            param.playerY, playerFireCount,
                            param.playerNo + 1, false);
                    break;
                case 1:
                    cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                            param.playerX,
                            param.playerY, playerFireCount,
                            param.playerNo - 1, false);
                    break;
                case 2:
                    cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                            param.playerX,
                            param.playerY, playerFireCount,
                            param.playerNo, false);
                    break;
            }

            // The red flash lasts one frame per hit, since the flag is cleared right after
            // drawing.
            if (hurtPlayerFlag[0] == true) {
                g.setColor(255, 0, 0);
                g.fillRect(0, 25, getWidth(), getHeight() - 25);
                hurtPlayerFlag[0] = false;
            } else {
                hurtPlayerFlag[0] = false;
            }

            // After five pose frames, 5 ms apart, the shot ends, so a level 3/5 shot is live only
            // during those frames.
            if (param.arrowRunFlag == true && playerFireCount < 5) {
                playerFireCount++;
                Thread.sleep(5);
            } else {
                playerFireCount = 0;
                param.arrowRunFlag = false;
            }

            g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
            g.drawImage(bar, 0, height, Graphics.LEFT | Graphics.BOTTOM);
            MFont.drawString(g, "Pause", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.RED_FONT);
            if (param.level == 3) {
                MFont.drawString(g, "Life " + playerLifeCounter, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
                MFont.drawString(g, "Enemy " + totalEnemyNo, width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
            } else {
                MFont.drawString(g, "Life", commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
                MFont.drawString(g, "Don", width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
                // The level-5 bars are 25 pixels wide. Lives times 5 fills the bar at 5 lives and
                // enemies times 1 fills it at 25, so each lost life shortens it by 5 and each
                // enemy by 1.
                g.setColor(0, 255, 0);
                g.drawRect(commandX + MFont.stringWidth("Life "), commandX, 25, 10);
                g.fillRect(commandX + MFont.stringWidth("Life "), commandX, (playerLifeCounter * 5), 10);
                g.setColor(255, 0, 0);
                g.drawRect(getWidth() / 2 + 15, commandX, 25, 10);
                g.fillRect(getWidth() / 2 + 15, commandX, (totalEnemyNo * 1), 10);
            }
        } catch (Exception e) {
            System.out.println("MY EXCEPTION");
        }

    }

    /**
     * Draws the three cars with blood marks once hit, car 3's tyres on alternate ticks, the
     * pointer or the sniper scope, the shot, the player, the miss overlay and the HUD. It sets
     * screenWaitFlag once counter passes 10 after a result.
     */
    public void level4paint(Graphics g) {

        if (param.sniperflag == false) {
            g.drawImage(chakra1, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
            if (param.blood1flag == true) {
                g.drawImage(blood, param.chakraX1 + bloodX1, param.chakraY1 + bloodY1, Graphics.TOP | Graphics.LEFT);
            }
        } else {
            // While zoomed in, car 1 is drawn with the car-2 image and the car-2 blood offset,
            // matching the window that check tests for car 1.
            g.drawImage(chakra2, param.chakraX1, param.chakraY1, Graphics.TOP | Graphics.LEFT);
            if (param.blood1flag == true) {
                g.drawImage(blood, param.chakraX1 + bloodX2, param.chakraY1 + bloodY2, Graphics.TOP | Graphics.LEFT);
            }
        }

        g.drawImage(chakra2, param.chakraX2, param.chakraY2, Graphics.TOP | Graphics.LEFT);
        if (param.blood2flag == true) {
            g.drawImage(blood, param.chakraX2 + bloodX2, param.chakraY2 + bloodY2, Graphics.TOP | Graphics.LEFT);
        }


        g.drawImage(chakra3, param.chakraX3, param.chakraY3, Graphics.TOP | Graphics.LEFT);
        if (tyreflag3 == true) {
            g.drawImage(tyrelarge, param.chakraX3 + tyreX1, param.chakraY3 + tyreY, Graphics.TOP | Graphics.LEFT);
            g.drawImage(tyrelarge, param.chakraX3 + tyreX2, param.chakraY3 + tyreY, Graphics.TOP | Graphics.LEFT);
        }
        if (param.blood3flag == true) {

            g.drawImage(blood, param.chakraX3 + bloodX3, param.chakraY3 + bloodY3, Graphics.TOP | Graphics.LEFT);
        }

        if (param.sniperflag == false) {
            g.drawImage(pointer, param.pointerX, param.pointerY, 0);
        } else {
            g.drawImage(sniper, param.pointerX - sniperX, param.pointerY - sniperY, 0);
            g.setColor(0, 0, 0);
            // Four black rectangles cover everything outside the scope (left, right, above and
            // below), each sized from width and height.
            g.fillRect(param.pointerX - width - sniperX, param.pointerY - sniperY, width, sniper.getHeight());
            g.fillRect(param.pointerX - sniperX + sniper.getWidth(), param.pointerY - sniperY, width, sniper.getHeight());
            g.fillRect(0, param.pointerY - sniperY - height, 2 * width, height);
            g.fillRect(0, param.pointerY - sniperY + sniper.getHeight(), 2 * width, height);
        }

        cropImage(g, arrow2, arrow2.getWidth() / 3, arrow2.getHeight(),
                param.arrowX,
                param.arrowY, 1, false);

        if (param.arrowRunFlag == true) {
            if (playerFireCount < 5) {
                switch (param.playerNo) {
                    case 0:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                                param.playerX,
                                param.playerY, playerFireCount,
                                param.playerNo + 1, false);
                        break;
                    case 1:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                                param.playerX,
                                param.playerY, playerFireCount,
                                param.playerNo - 1, false);
                        break;
                    case 2:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                                param.playerX,
                                param.playerY, playerFireCount,
                                param.playerNo, false);
                        break;
                }
            }
        } else {
            playerFireCount = 0;
        }
        switch (param.playerNo) {
            case 0:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                        param.playerX,
                        param.playerY, playerFireCount,
                        param.playerNo + 1, false);
                break;
            case 1:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                        param.playerX,
                        param.playerY, playerFireCount,
                        param.playerNo - 1, false);
                break;
            case 2:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3,
                        param.playerX,
                        param.playerY, playerFireCount,
                        param.playerNo, false);
                break;
        }

        if (param.lossFlag == true || param.doneFlag == true) {
            param.counter++;
            if (param.counter > 10) {
                param.screenWaitFlag = true;
            }
        }
        if (param.lossFlag == true) {
            drawJali(g);

            MFont.drawString(g, "Missed !", width / 2, height / 2, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
        }



        g.drawImage(bar, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(bar, 0, height, Graphics.LEFT | Graphics.BOTTOM);
        MFont.drawString(g, "Pause", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.RED_FONT);
        if (param.Mtime > 0) {
            // The left soft-key label is shown only while time remains.
            MFont.drawString(g, "Sniper", commandX, commandY, Graphics.BOTTOM | Graphics.LEFT, MFont.BLACK_FONT);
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
     * The remainder of nextInt by range lies in -4..4, so Math.abs yields a gate from 0 to 4.
     */
    private int randomNo() {
        return Math.abs(random.nextInt() % range);
    }

    /**
     * Restores the saved enemy state from GameParam. The counters come from the param instance and
     * the one-element arrays from GameParam's static arrays, and only index 0 is copied.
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
    /**
     * One-element static arrays hold the single level 3/5 enemy's state and are shared by every
     * instance of this canvas. They keep their values until clearPlayedDataOnLCG or initRms
     * overwrites them.
     */
    static long enemyBornTime[] = {0l};
    static boolean enemyBornFlag[] = {false};
    static int gateNo[] = {0};
    static boolean generateEnemyFlag[] = {false};
    static int enemyFireBlinkCount[] = {0};
    static int enemyX[] = {0};
    static int enemyY[] = {0};
    static boolean enemyArrowRunFlag[] = {false};

    static boolean enemyDiedAnimation[] = {false};
    /**
     * Per-instance enemy flags. The first runs the firing or retreat sequence, and the second
     * marks arrival at the stop point.
     */
    boolean reverEnemyAnimationFlag[] = {false};
    boolean enemyReachedFlag[] = {false};

    /**
     * Tick index 0..9 of the death animation, reset to 0 when it finishes.
     */
    private static int enemyDiedAnimationCount[] = {0};
    boolean hurtPlayerFlag[] = {false};
    Random random1 = new Random();
    static int tempCounter = 0;
    /**
     * Enemies left on the current level 3/5 run. Reaching 0 ends the level.
     */
    static int totalEnemyNo = 25;
    static int playerFireCount;
    private Image enemyDiedAnimationImage;
    /**
     * Fixed positions of the level-3 cover images that drawEnemy and level3paint draw over the
     * enemy.
     */
    int truckImageY = 108;
    int containerImageY = 64;
    int buildingImageX = 55;
    int buildingImageY = 34;
    int container2ImageX = 123;
    int container2ImageY = 75;
    Image enemyGenerateImage;
    Image buildingImage;

    /**
     * Lives on levels 3 and 5. Losing one while at 1 or fewer ends the game instead.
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
     * Fixed positions of the level-5 center, left and right boxes drawn over the enemy.
     */
    int centerBoxX = 101;
    int centerBoxY = 96;
    int leftBoxX = 20;
    int leftBoxY = 59;
    int rightBoxX = 142;
    int rightBoxY = 63;

}
