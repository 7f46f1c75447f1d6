/*
 * Runs the shooting game's levels 1, 3, 4 and 5 on a full-screen canvas; whenever the level number
 * is advanced, level 2 is skipped. A worker thread started in showNotify loops while
 * param.ispaused is false. Each pass plays the state's sound, scores a landed shot through check,
 * advances the current level's logic, counts the clock down, moves the aim from held keys, waits
 * speed milliseconds and asks for a repaint. Key callbacks only set flags that this loop and paint
 * read, and most game state lives in the shared GameParam and in static one-element enemy arrays.
 * When a level ends, checkLCG counts frames and then either loads the next level's images or calls
 * endGame, after which the loop saves progress or shows the name form for a high score.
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
 * Besides drawing the game, the class is the Runnable for its own game thread and the
 * CommandListener of the name-entry form built in the constructor.
 */
public class GameCanvas128x160 extends Canvas implements Runnable, CommandListener {

    /**
     * Owning MIDlet; it supplies the display, sounds, fonts, the message form, the soft-key codes
     * and the ok command used by the name form.
     */
    DeathShooting midlet;
    Thread myThread;
    /**
     * Shared game state: positions, flags, clock, scores and the high-score table are all read and
     * written through this object, and run calls its saveParamsToDB when a paused game is stored.
     */
    GameParam param;

    Form form1;
    TextField textfield;
    public Alert alert;

    int width;
    int height;
    /**
     * Set by pauseGame and endGame. Once the run loop leaves its unpaused inner loop, it handles
     * this flag a single time, either storing params or offering the name form, and then clears
     * it.
     */
    boolean saving = false;
    /**
     * These three hold what the overridden setCommandListener, addCommand and removeCommand
     * record; the canvas paints its own soft-key labels.
     */
    CommandListener cmdListener;
    Command leftcmd;
    Command rightcmd;
    /**
     * Empty-label commands registered by the constructor; through the addCommand override the OK
     * one lands in leftcmd and the CANCEL one in rightcmd.
     */
    Command dummy = new Command("", Command.OK, 2);
    Command pause = new Command("", Command.CANCEL, 1);

    Image back, lcgimage;
    int lcgY, scorelcgY;
    Image enemyDiedAnimationImage1, enemyFireImage;
    Image plyaerFireImage1, plyaerFireImage2, plyaerFireImage3,plyaerFireImage;
    Image enemyGenerateImage1;
    /**
     * Source of target positions in levels 1 and 4, through next(low, high), and of enemy spawn
     * gates, through randomNo.
     */
    RandomNum random = new RandomNum();
    /**
     * Clock bookkeeping for run: time1 is when the countdown was last advanced, time2 is the
     * current reading, and diff is the milliseconds between them.
     */
    long time1, time2, diff;
    /**
     * Offsets that place the soft-key labels and HUD texts from the screen edges.
     */
    int commandX, commandY;
    /**
     * Set true in showNotify and false in hideNotify; while it is false the run loop blocks in
     * wait() until showNotify calls notify.
     */
    boolean threadflag;
    /**
     * Vertical position handed to the message form when the level intro text is painted.
     */
    int currentY;
    /**
     * Milliseconds the run loop waits between frames. In Java, wait(0) waits until notified, so a
     * value of zero makes each frame wait for a notify.
     */
    int speed;
    int popupY;

    /**
     * Resets GameParam for a fresh game at level 1: clock 60/0/0, five arrows, strength five,
     * cleared flags and zero score; levelSetting then clears per-level counters. msgFlag is set,
     * so the first frames show the level intro and keyPressed ignores directions and fire until it
     * clears.
     */
    public void startGame() {

        param.isResumable = false;

        param.ispaused = false;

        textfield.setString("");
        param.birdNo = 0;

        param.level = 1;
        if(param.level==2)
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
        // A new array is allocated for each game, so values from a previous game do not carry
        // over.
        param.arrowChangePos = new int[7];
        param.arrowIndex = 5;
        // This is the countdown the run loop decrements. Its first tick turns 60/0/0 into
        // 59/60/99, which is why commandAction measures elapsed minutes from 59.
        param.time[0] = 60;
        param.time[1] = 0;
        param.time[2] = 0;
        param.maxscore = 0;
        param.blastFlag = false;
        param.doneFlag = false;
        param.lossFlag = false;
        param.boyStrength = 5;
        // Clears the first ten entries, so both arrays must hold at least ten elements.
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
        // Cast to byte; checkLCG uses it to index accuracyValue.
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
     * Only the first call while the game runs has any effect. Marking the game resumable is what
     * separates a pause from endGame. The run loop then sees ispaused, leaves its inner loop and,
     * because saving is set and no result flag is set, stores params.
     */
    public void pauseGame() {
        if (!param.ispaused) {
            saving = true;
            param.ispaused = true;
            param.isResumable = true;
        }
    }

    // draws frame 'no' of a horizontal sprite strip
    public void cropImage(Graphics g, Image img, int width, int height, int x, int y, int no, boolean rotate) {
        // The clip exposes one frame plus two extra pixel rows below it, and the strip is shifted
        // left by no frame widths so that frame lands at x. Example: width 20 and no 2 draw the
        // strip at x-40, which leaves strip columns 40 to 59 visible.
        g.setClip(x, y, width, height + 2);
        g.drawImage(img, x - no * width, y, 0);
        // Restores a full-canvas clip so later drawing is not cut down to this frame.
        g.setClip(0, 0, getWidth(), getHeight());
    }

    // draws column 'no', row 'no1' of a sprite sheet
    public void cropImage1(Graphics g, Image img, int width, int height, int x, int y, int no, int no1, boolean rotate) {
        g.setClip(x, y, width, height + 2);
        // Shifts the sheet on both axes so the chosen cell lands at (x, y). Example: a 16×24 cell
        // with no 3 and no1 1 draws the sheet at (x-48, y-24), which exposes columns 48 to 63 and
        // rows 24 to 47, plus the two extra clip rows.
        g.drawImage(img, x - no * width, y - no1 * height, 0);
        g.setClip(0, 0, getWidth(), getHeight());
    }

    /**
     * Works like pauseGame but marks the game as not resumable. checkLCG calls it after a game
     * over or the final win, and the run loop then offers the name form if the score beats the
     * fifth high score.
     */
    public void endGame() {
        if (!param.ispaused) {
            param.isResumable = false;
            saving = true;
            param.ispaused = true;
        }
    }

    /**
     * Clears only the pause flag; a thread sitting in wait() is woken by the notify in showNotify,
     * not here.
     */
    public void resumeGame() {
        initFlag();
        param.ispaused = false;
    }

    /**
     * Builds the name form shown when a finished game earns a high score: a six-character text
     * field plus the midlet's ok command, reported back to commandAction. Both command
     * registrations below go through the overrides in this class.
     */
    public GameCanvas128x160(DeathShooting midlet, GameParam gameParam) {
        // Full screen gives the game the whole display; showNotify repeats this call each time the
        // canvas is shown.
        setFullScreenMode(true);
        this.midlet = midlet;
        param = gameParam;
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
     * Guards commandAction so the ok command is acted on once per showing; it is cleared after a
     * successful save and set again in showNotify.
     */
    boolean okFlag = true;

    /**
     * Handles the name form's ok. A name with anything but ASCII letters, or an empty name, gets
     * an alert and the form stays up. Otherwise the countdown is turned into elapsed time, the
     * score is inserted into the five-entry table and control returns to the midlet.
     */
    public void commandAction(Command c, Displayable d) {
        if (c == midlet.ok && okFlag) {

            String name = textfield.getString();
            for (int i = 0; i < name.length(); i++) {
                // 65 to 90 are 'A' to 'Z' and 97 to 122 are 'a' to 'z'; digits, spaces and
                // accented letters fail this check.
                if ((name.charAt(i) >= 65 && name.charAt(i) <= 90)
                        || (name.charAt(i) >= 97 && name.charAt(i) <= 122)) {
                } else {
                    // setstring shows an alert and sleeps two seconds on the calling thread before
                    // this return.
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
            // Elapsed time from the countdown, which runs from 59 after the first tick. Example: a
            // remaining 58/45/99 gives 1/15/0.
            param.totalTime[0] = 59 - param.time[0];
            param.totalTime[1] = 60 - param.time[1];
            param.totalTime[2] = 99 - param.time[2];
            // Skips every slot whose stored score is higher. At the first slot with a score not
            // above maxscore, every branch ends in saveScore(i) and break, so the time comparisons
            // never change the slot, and a tie puts the new entry ahead of the old one. run only
            // shows the form when maxscore exceeds the fifth score, so a slot is found in that
            // case.
            for (int i = 0; i < 5; i++) {
                if (param.maxscore < param.highScores[i]) {
                    continue;
                } else if (param.saveTime[i][0] == param.totalTime[0]) {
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

            // Returns to the midlet whether or not a slot was written.
            midlet.resumeMidlet();
        }
    }

    /**
     * Inserts the finished game at rank t of the five-entry table. Entries t to 3 move down one
     * place, the old fifth entry is dropped, and slot t takes maxscore, the typed name and
     * totalTime. Example, t 1: slot 4 gets slot 3, slot 3 gets slot 2, slot 2 gets slot 1, then
     * slot 1 is written.
     */
    public void saveScore(int t) {
        String name = textfield.getString();
        // An empty field is stored as six asterisks.
        if (name.length() == 0) {
            name = "******";
        }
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
     * Clears whichever of the two recorded slots holds c; a command in neither slot leaves both
     * untouched.
     */
    public void removeCommand(Command c) {
        if (c == leftcmd) {
            leftcmd = null;
        } else if (c == rightcmd) {
            rightcmd = null;
        }
    }

    /**
     * Records c in one of two slots instead of handing it to the platform. BACK, CANCEL and EXIT
     * go to the right slot and every other type goes to the left, replacing what the slot held.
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
     * Only stores the listener. The name form gets its listener directly in the constructor, so
     * this does not affect commandAction for that form.
     */
    public void setCommandListener(CommandListener c) {
        cmdListener = c;
    }
    int highscore[][] = {{50, 20, 10, 5}, {60, 25, 10, 5}, {70, 30, 10, 5}, {80, 35, 10, 5},
        {90, 40, 10, 5}, {100, 50, 10, 5}, {100, 60, 20, 10},
        {100, 70, 30, 20}, {100, 80, 40, 30}, {100, 90, 50, 40}, {100, 100, 60, 50}};

    public void initFlag() {
        
    }


    /**
     * Resets per-level progress: endcounter counts frames after the hit target is reached, and
     * hitcount sums 100 per hit in levels 1 and 4.
     */
    public void levelSetting() {
        endcounter = 0;
        param.hitcount = 0;
    }
    int dhanushX, dhanushY;

    /**
     * Turns the player toward the third of the screen the aim is in. With a 128-pixel width the
     * bounds are 42 and 85: pointerX up to 42 gives 0, 43 to 84 gives 1, and 85 or more gives 2,
     * so each x maps to exactly one value.
     */
    private void setPlayerDirection() {
        if (param.pointerX <= getWidth() / 3) {
            param.playerNo = 0;
        }
        if (param.pointerX > (getWidth() / 3) && param.pointerX < (2 * getWidth() / 3)) {
            param.playerNo = 1;
        }
        if (param.pointerX >= (2 * getWidth() / 3)) {
            param.playerNo = 2;
        }
    }
    /**
     * Held-direction flags for levels 1 and 4; the run loop steps the aim three pixels per tick
     * while one of them is set.
     */
    public boolean leftKeyFlag, rightKeyFlag, upKeyFlag, downKeyFlag;

    /**
     * Any release clears every direction flag, so letting go of one key also stops movement from
     * another key that is still held.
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
    boolean popupFlag = false;
    Image khajur, bar, panelarrow, arrow2, player, target, pointer, chakra1, chakra2, kh2[], panelpinapal, hand[], patia, digitalfont, chakrazoom, blast;
    int chakraWidth1, chakraHeight1, targetBucketHeight, khWidth, khHeight;

    Image container2Image, flagImage, leftBoxImage, rightBoxImage, centerImage;
    /**
     * Frames counted after the hit target is reached; level 1 waits past 20 and level 4 past 40
     * before the result screen.
     */
    int endcounter;
    Image pointerImage;

    /**
     * Aim-movement flags for levels 3 and 5. keyPressed keeps at most one of them set, and level3
     * moves the aim six pixels per tick until a key release clears them.
     */
    boolean leftKeyPressedFlag, rightKeyPressedFlag, upKeyPressedFlag, downKeyPressedFlag;
    /**
     * Set in level 5 when a shot runs while the aim is on the enemy. It hides that enemy's fire,
     * and playerLifeLost_INIT then counts the enemy as killed instead of taking a life.
     */
    boolean enemyDontFireFlag;
    /**
     * Aim-sprite frame in levels 3 and 5: it cycles 0, 1, 2 while the aim is on the enemy and is 0
     * otherwise.
     */
    private int blinkCount;

    /**
     * Soft keys are read before the lock test. The right soft key pauses at any time, and the left
     * one toggles the scope in level 4 once the intro message is gone. Directions and fire then go
     * through getGameAction, but only while input is unlocked and no message shows.
     */
    public void keyPressed(int keyCode) {
        if (keyCode == midlet.RSK) {
            pauseGame();
        }
        // LSK toggles the sniper scope in level 4
        if (keyCode == midlet.LSK && param.level == 4 && !param.msgFlag) {
            // Leaving scope view moves the first car back by 30 and 5 and drops the aim to 135;
            // entering does the opposite and raises it to 105, so two presses cancel out. level4
            // applies the same leaving shift once the first car has been hit.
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

        if (param.keylockFlag || param.msgFlag) {
            return;
        }

        int key = getGameAction(keyCode);
        switch (key) {
            // In levels 3 and 5 a direction cancels a running shot, becomes the single active aim
            // direction and refreshes the facing. In other levels it restarts the fire animation
            // count and sets the held flag for the run loop.
            case LEFT:
                if (param.level == 3 || param.level == 5) {
                    if (param.arrowRunFlag) {
                        param.arrowRunFlag = false;
                    }
                    leftKeyPressedFlag = true;
                    rightKeyPressedFlag = false;
                    upKeyPressedFlag = false;
                    downKeyPressedFlag = false;

                    setPlayerDirection();
                } else {
                    playerFireCount = 0;
                    leftKeyFlag = true;
                }
                break;
            case RIGHT:
                if (param.level == 3 || param.level == 5) {
                    if (param.arrowRunFlag) {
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
            // upKeyFlag is set in every level, but the run loop ignores it in levels 3 and 5,
            // where the pressed flag moves the aim instead.
            case UP:
                upKeyFlag = true;
                if (param.level == 3 || param.level == 5) {
                    upKeyPressedFlag = true;
                    leftKeyPressedFlag = false;
                    rightKeyPressedFlag = false;
                    downKeyPressedFlag = false;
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
        }

        // The level list covers every level from 1 to 5. No shot starts while a result screen is
        // showing.
        if (Canvas.FIRE == getGameAction(keyCode) && (param.level == 3 || param.level == 5
                || param.level == 1 || param.level == 2 || param.level == 4)) {
            if (!param.gameOverFlag && !param.contragtulationFlag && !param.levelCompleteFlag) {
                param.fireFlag = true;
                // fireflag marks a shot as just fired in levels 1 and 4; level1 and level4 clear
                // it once the shot starts climbing.
                if (param.level == 4 || param.level == 1) {
                    fireflag = true;
                }

                // In levels 1, 2 and 4 a single shot locks input until the run loop's
                // screenWaitFlag step unlocks it after the hit or miss display. Levels 3 and 5
                // allow firing again at once.
                if (param.level != 3 && param.level != 5) {
                    param.keylockFlag = true;
                }
                playerFireCount = 0;

                // powerValue is how far the shot climbs per tick in levels 1 and 4. Example: from
                // y 140 toward an aim at 60 the shot passes 118, 96, 74 and 52, and lands on the
                // fourth tick.
                param.arrowRunFlag = true;
                param.powerValue = 22;
            }
        }
    }

    /**
     * Shows s in an alert and then sleeps two seconds on the calling thread, which for
     * commandAction is the thread that delivered the command.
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
     * Called when the canvas leaves the screen. It pauses the game, stops the four sounds the run
     * loop plays (2 to 5) and parks the loop by clearing threadflag. ispaused stays true until
     * showNotify or resumeGame clears it.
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
     * Loads the images the current level paints. Images shared across levels (bar, player and the
     * aim sprites) load only when null, while backgrounds and level sprites load on every call.
     * Any load failure is caught and printed, so images after the failing one in that block keep
     * their previous value.
     */
    public void createImage() {
        try {
            if (bar == null) {
                bar = Image.createImage("/bar.png");
            }


            if (param.level == 1) {
                back = null;
                back = Image.createImage("/back1.png");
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

                // Levels 3 and 5 share this loader. Level 5 puts one enemy sprite into both image
                // slots, while level 3 loads a separate sprite that drawEnemy uses for gate 2.
                try {
                    back = null;
                    if (param.level == 3) {
                        back = Image.createImage("/back2.jpg");
                        enemyGenerateImage = Image.createImage("/new/vilen.png");
                        enemyGenerateImage1 = Image.createImage("/new/vilen2.png");
                        containerImage = Image.createImage("/new/contenner.png");
                        container2Image = Image.createImage("/new/contenner-2.png");

                        truckImage = Image.createImage("/new/truck.png");

                    } else {
                        back = Image.createImage("/new/bg.jpg");
                        flagImage = Image.createImage("/new/flag.png");
                        leftBoxImage = Image.createImage("/new/boxes.png");
                        rightBoxImage = Image.createImage("/new/boxes-right.png");
                        centerImage = Image.createImage("/new/center.png");
                        enemyGenerateImage = Image.createImage("/new/don.png");
                        enemyGenerateImage1 = enemyGenerateImage;
                    }
                    if (player == null) {
                        player = Image.createImage("/new/ch.png");
                    }

                    blast = Image.createImage("/blast.png");
                    // nullImages does not clear pointerImage, so after its first load later levels
                    // reuse it.
                    if (pointerImage == null) {
                        pointerImage = Image.createImage("/zoom.png");
                    }
                    enemyBulletImage = Image.createImage("/pointer.png");
                    playerBulletImage = Image.createImage("/new/herobullet.png");

                    buildingImage = Image.createImage("/new/ship-part.png");
                    enemyDiedAnimationImage = Image.createImage("/new/vilen-death.png");
                    enemyDiedAnimationImage1 = Image.createImage("/new/vilen-death1.png");
                    enemyFireImage = Image.createImage("/new/vilen-fire.png");
                } catch (Exception exception) {
                    System.out.println("ex in level 3 creation");
                }
            } else if (param.level == 4) {
                // Level 4 uses three car images, the scope overlay, the hit mark and the shot
                // sprite. pointer is loaded from a different file than in level 1; nullImages runs
                // before createImage on a level change, so the new file is the one loaded.
                back = null;
                back = Image.createImage("/back3.png");
                if (player == null) {
                    player = Image.createImage("/new/ch.png");
                }

                if (pointer == null) {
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

        } catch (Exception exception) {
            System.out.println("ex in game createimage");
        }
    }

    /**
     * Drops the level images before createImage loads the next set, and requests garbage
     * collection so the old images can be freed first. Fields not listed here, such as
     * pointerImage, flagImage and the level 5 box images, keep their images.
     */
    public void nullImages() {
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
     * Runs when the canvas is shown. It frees the menu and form images, restarts the clock
     * baseline so time spent away is not counted, allows one more name submission and unpauses.
     * The first call starts the game thread; later calls wake it from whichever wait() it is in.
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
                    // notify must be called while holding this object's monitor, hence the
                    // synchronized block; it wakes the run loop's wait.
                    notify();

                }

            } catch (Exception e) {
            }

        }

    }

    /**
     * One tick of level 1. Mtime counts ticks down while no message shows, and time converts ticks
     * to displayed seconds. The target jumps every 100 ticks unless it was hit, and the aim blinks
     * while its centre is over the target. Ten hits end the level 20 ticks later, and a shot first
     * plays its fire animation and then climbs powerValue pixels per tick.
     */
    public void level1() {
        if (!param.msgFlag) {
            if (param.Mtime > 0) {
                param.Mtime--;
            }
        }
        // 15 ticks make one displayed second. Example: Mtime 900 shows 60, drawn as 1:0.
        time = param.Mtime / 15;

        // While Mtime is held at a multiple of 100, for instance during the intro message, the
        // target is relocated on every tick.
        if (param.Mtime % 100 == 0) {
            if (!param.blood1flag) {

                param.chakraX1 = random.next(param.pointerLeftLimit, param.pointerRightLimit);
                param.chakraY1 = random.next(param.pointerTopLimit, param.pointerBottomLimit);
            }
        }

        // The +5 offsets match the aim sprite's drawn centre in level1paint.
        if (detection(param.chakraX1, param.chakraY1, chakra1.getWidth(), chakra1.getHeight(), param.pointerX + 5, param.pointerY + 5)) {
            zoomblinkflag = true;
        } else {
            zoomblinkflag = false;
        }

        // Each hit adds 100 in check, so 1000 means ten hits; the exact comparison depends on that
        // step size.
        if (param.hitcount == 1000) {
            endcounter++;
            if (endcounter > 20) {
                param.levelCompleteFlag = true;
                checkLCG();
            }
        } else {
            // Running out of ticks without ten hits sets game over directly, so checkLCG skips its
            // score test and only counts frames toward the end screen.
            if (param.Mtime == 0) {
                param.gameOverFlag = true;
                checkLCG();
            }
        }

        // While the fire animation runs, playerno1 steps up each tick. When it reaches 7 the shot
        // is released and playerno1 restarts at 3, so later shots take four ticks to fire.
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

        } else {
            // The shot climbs until it reaches the aim row, then parks five pixels below it and
            // asks the run loop to score it with check on the next tick; check tests the point
            // (arrowX + 3, arrowY).
            if (param.arrowRunFlag) {
                param.arrowY -= param.powerValue;
                fireflag = false;
                if (param.arrowY <= param.pointerY) {

                    param.arrowRunFlag = false;
                    param.arrowY = param.pointerY + 5;
                    param.checkColideFlag = true;
                }
            }
        }
    }
    /**
     * One-element arrays track the single enemy in play in levels 3 and 5. Static fields are
     * shared by every instance of this class; clearPlayedDataOnLCG resets them and initRms
     * restores them.
     */
    static long[] enemyBornTime = {0};
    static boolean[] enemyBornFlag = {false};
    static int[] gateNo = {0};
    static boolean[] generateEnemyFlag = {false};
    static int[] enemyFireBlinkCount = {0};
    static int[] enemyX = {0}, enemyY = {0};
    static boolean[] enemyArrowRunFlag = {false};
    static boolean[] enemyDiedAnimation = {false};
    /**
     * Set when the enemy starts firing. The paint methods then run the fire-and-retreat sequence
     * until it is cleared after playerLifeLost_INIT.
     */
    boolean[] reverEnemyAnimationFlag = {false};
    boolean[] enemyReachedFlag = {false};
    private static int[] enemyDiedAnimationCount = {0};

    boolean[] hurtPlayerFlag = {false};
    Random random1 = new Random();
    static int tempCounter = 0;
    /**
     * A level starts with 25 enemies and five lives; level 5 draws both as bars, five pixels per
     * life and one per enemy.
     */
    static int totalEnemyNo = 25, playerLifeCounter = 5, enemyImageNo = 0;
    static int playerFireCount;
    static long playerFiredTime;
    static long gateNo0FiredTime, gateNo1FiredTime, gateNo2FiredTime, gateNo3FiredTime, gateNo4FiredTime;
    /**
     * Shared tick for levels 3 and 5. While no result is set, it spawns an enemy at a random gate
     * when one is due, moves the aim six pixels per tick in the held direction, and checks whether
     * a running shot is on the enemy. Enemy walking, firing and dying advance in the paint
     * methods.
     */
    public void level3() {

        if (param.gameOverFlag || param.levelCompleteFlag) {
        } else {

            // A new enemy is due after the death animation or a level 5 retreat sets
            // generateEnemyFlag. The gate picks one of five start points, which differ between
            // level 3 and level 5 scenery.
            if (generateEnemyFlag[0] && !enemyBornFlag[0]) {
                if (totalEnemyNo > 0) {
                    gateNo[0] = randomNo();
                    if (param.level == 3) {
                        switch (gateNo[0]) {
                            case 0:
                                enemyX[0] = 54;
                                enemyY[0] = 78;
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
                        }
                    } else {
                        switch (gateNo[0]) {
                            case 0:
                                enemyX[0] = 73;
                                enemyY[0] = 64;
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
                        }
                    }

                }

                // The birth time starts the fire delay measured in drawEnemy and drawEnemyLevel5
                // (3 s in level 3, 2 s in level 5), so walking time counts toward it.
                enemyBornFlag[0] = true;
                enemyBornTime[0] = System.currentTimeMillis();
                generateEnemyFlag[0] = false;

            }
            // The right limit keeps one aim frame, a third of the sheet width, on screen. A step
            // may end up to five pixels past it because nothing clamps it here, while the left and
            // top edges clamp to 0.
            if (rightKeyPressedFlag) {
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
                if (param.pointerY > 0) {
                    param.pointerY -= 6;
                    if (param.pointerY < 0) {
                        param.pointerY = 0;
                    }
                }
            }

            if (downKeyPressedFlag) {
                // The lower bound is twice the aim sprite height plus half the screen width.
                // Example: a 20-pixel sprite on a 128-pixel screen gives 104.
                if (param.pointerY < (2 * pointerImage.getHeight()+getWidth()/2)) {
                    param.pointerY += 6;
                }
            }
            // True when the enemy's position point lies inside the aim frame; detection counts the
            // x edges as inside and the y edges as outside.
            boolean aimedAtEnemy = detection(param.pointerX, param.pointerY, pointerImage.getWidth() / 3, pointerImage.getHeight(), enemyX[0], enemyY[0]);
            if (aimedAtEnemy) {
                if (blinkCount < 2) {
                    blinkCount++;
                } else {
                    blinkCount = 0;
                }
                // In level 3 a shot on target kills at once unless the enemy is already dying. In
                // level 5 it only sets enemyDontFireFlag, and the kill is counted when the enemy
                // retreats. The shot stays running for several paints, so these checks can repeat
                // for one shot.
                if (param.arrowRunFlag) {
                    if (param.level == 3) {
                        if (!enemyDiedAnimation[0]) {
                            enemyDied_INIT();
                        }
                    } else {
                        enemyDontFireFlag = true;
                    }
                }
            } else {
                blinkCount = 0;
            }
            // Keeps the player sprite turned toward the third of the screen the aim is in.
            setPlayerDirection();

        }
        // With a result set, the counter advances here and again inside checkLCG, at least two per
        // tick, so at two per tick it passes 60 after 31 ticks.
        if (param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag) {
            param.counter++;
            checkLCG();
        }
    }

    /**
     * Decides a kill from the player's facing instead of the aim. Gate 0 needs facing 1, gates 1
     * and 2 need 0, and gates 3 and 4 need 2; the shot must also be running before the enemy has
     * fired. Exceptions inside are swallowed.
     */
    public void checkFiringResult() {
        try {
            if (!enemyDiedAnimation[0]) {
                switch (gateNo[0]) {
                    case 0:
                        if (param.playerNo == 1) {
                            if (param.arrowRunFlag) {
                                if (!enemyArrowRunFlag[0]) {
                                    enemyDied_INIT();
                                }
                            }
                        }
                        break;
                    case 1:
                        if (param.playerNo == 0) {
                            if (param.arrowRunFlag) {
                                if (!enemyArrowRunFlag[0]) {
                                    enemyDied_INIT();
                                }
                            }
                        }
                        break;
                    case 2:
                        if (param.playerNo == 0) {
                            if (param.arrowRunFlag) {
                                if (!enemyArrowRunFlag[0]) {
                                    enemyDied_INIT();
                                }
                            }
                        }
                        break;
                    case 3:
                        if (param.playerNo == 2) {
                            if (param.arrowRunFlag) {
                                if (!enemyArrowRunFlag[0]) {
                                    enemyDied_INIT();
                                }
                            }
                        }
                        break;
                    case 4:
                        if (param.playerNo == 2) {
                            if (param.arrowRunFlag) {
                                if (!enemyArrowRunFlag[0]) {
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
     * Enemy sprite column: 0 while walking and 1 once standing at its stop point.
     */
    static int enemyGenerateImageNo;

    /**
     * Level 3 fire sequence, one step per paint. The first two calls draw the fire frame, and the
     * first also raises the red hurt flash. The third call draws the standing frame and ends the
     * sequence; the enemy stays in place and, through playerLifeLost_INIT, restarts its delay to
     * fire again.
     */
    public void reverseEnemy(Graphics g) {

        if (enemyFireBlinkCount[0] <= 1) {
            cropImage(g, enemyFireImage, enemyFireImage.getWidth() / 2, enemyFireImage.getHeight(), enemyX[0] - (enemyFireImage.getWidth() / 4), enemyY[0] - (enemyFireImage.getHeight() / 2), 0, false);
            enemyFireBlinkCount[0]++;
            if (enemyFireBlinkCount[0] == 1) {
                hurtPlayerFlag[0] = true;
            }
        } else {
            cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
            // All five gates end the sequence the same way; randomNo only yields 0 to 4.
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
     * Level 5 fire sequence. The two fire frames and the hurt flash are skipped when the player
     * hit the enemy (enemyDontFireFlag). The enemy then walks back five pixels per paint toward
     * its entry side. Once it passes the limit, playerLifeLost_INIT removes it and either takes a
     * life or counts the kill.
     */
    public void reverseEnemyLevel5(Graphics g) {
        if (enemyFireBlinkCount[0] <= 1) {

            if (!enemyDontFireFlag) {

                cropImage(g, enemyFireImage, enemyFireImage.getWidth() / 2, enemyFireImage.getHeight(), enemyX[0] - (enemyFireImage.getWidth() / 4), enemyY[0] - (enemyFireImage.getHeight() / 2), 0, false);
            }
            enemyFireBlinkCount[0]++;
            if (enemyFireBlinkCount[0] == 1) {

                if (!enemyDontFireFlag) {
                    hurtPlayerFlag[0] = true;
                }
            }
        } else {
            switch (gateNo[0]) {
                case 0:
                    // Gate 0 retreats downward. Example: an enemy that stopped at y 44 passes 49,
                    // 54, 59 and 64, and at 64 the sequence ends.
                    if (enemyY[0] <= 60) {
                        enemyY[0] = enemyY[0] + 5;
                        enemyGenerateImageNo = 0;
                        cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        // Box images are drawn after the enemy so it appears behind cover.
                        g.drawImage(centerImage, centerBoxX, centerBoxY, g.TOP | g.LEFT);
                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;
                case 1:
                    if (enemyX[0] >= 0) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;
                case 2:
                    if (enemyX[0] >= 5) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - (enemyGenerateImage1.getWidth() / 4), enemyY[0] - (enemyGenerateImage1.getHeight() / 2), enemyGenerateImageNo, false);
                        g.drawImage(leftBoxImage, leftBoxX, leftBoxY, g.TOP | g.LEFT);
                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;
                case 3:
                    if (enemyX[0] <= 118) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        g.drawImage(rightBoxImage, rightBoxX, rightBoxY, g.TOP | g.LEFT);
                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;
                case 4:
                    if (enemyX[0] <= 124) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                    } else {
                        playerLifeLost_INIT();
                        reverEnemyAnimationFlag[0] = false;
                    }
                    break;

            }
        }
    }

    /**
     * Level 3 walk. The enemy moves five pixels per paint from its gate's start toward a stop
     * point, drawn in column 0, and then stands in column 1. Once it is standing and at least
     * three seconds past its birth time, it starts firing unless it is dying. Movement runs in
     * paint, so its speed follows the repaint rate.
     */
    public void drawEnemy(Graphics g) {

        if (!reverEnemyAnimationFlag[0]) {

            switch (gateNo[0]) {
                case 0:
                    // Gate 0 starts at x 54 and passes 59, 64, 69, 74 and 79; 79 is past 75, so
                    // the enemy stands there.
                    if (enemyX[0] <= 75) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                        // The cover is painted over the enemy so it seems to step out from behind
                        // it.
                        g.drawImage(container2Image, container2ImageX, container2ImageY, g.TOP | g.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        g.drawImage(container2Image, container2ImageX, container2ImageY, g.TOP | g.LEFT);
                        // Seconds since the enemy was born, including walking time. In level 3,
                        // playerLifeLost_INIT resets the birth time, so a standing enemy fires
                        // again three seconds later.
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        // the enemy fires once it has stood in place long enough
                        if (seconds >= 3) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;

                            }
                        }

                    }
                    break;
                case 1:
                    // Gate 1 starts off-screen at x -10 and stops at 10 after four steps.
                    if (enemyX[0] <= 6) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        if (seconds >= 3) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 2:
                    // Gate 2 walks left from 47 and stands at 27 after four steps, using the
                    // second enemy image.
                    if (enemyX[0] >= 30) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - (enemyGenerateImage1.getWidth() / 4), enemyY[0] - (enemyGenerateImage1.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                        g.drawImage(buildingImage, buildingImageX, buildingImageY, g.TOP | g.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - (enemyGenerateImage1.getWidth() / 4), enemyY[0] - (enemyGenerateImage1.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        g.drawImage(buildingImage, buildingImageX, buildingImageY, g.TOP | g.LEFT);
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        if (seconds >= 3) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 3:
                    // Gate 3 walks left from 124 and stands at 104, with the container drawn at x
                    // 118 over it.
                    if (enemyX[0] >= 110) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                        g.drawImage(containerImage, 118, containerImageY, g.TOP | g.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        g.drawImage(containerImage, 118, containerImageY, g.TOP | g.LEFT);
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        if (seconds >= 3) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 4:
                    // Gate 4 walks left from 119 and stands at 109 after two steps, behind the
                    // truck drawn at the right edge.
                    if (enemyX[0] >= 114) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                        g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, g.TOP | g.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, g.TOP | g.LEFT);
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        if (seconds >= 3) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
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
     * Screen positions of the level 3 cover images painted over the walking enemy.
     */
    int truckImageY = 95;
    int containerImageY = 47;
    int buildingImageX = 39, buildingImageY = 23;
    int container2ImageX = 43,  container2ImageY = 74;
    Image enemyGenerateImage;
    Image buildingImage;
    /**
     * Level 5 cover positions; the box images are drawn over the enemy at gates 0, 2 and 3.
     */
    int centerBoxX = 67, centerBoxY = 60;
    int leftBoxX = 0, leftBoxY = 33;
    int rightBoxX = 104, rightBoxY = 38;

    //level4
    Image sniper, blood, tyrelarge, fire;
    boolean tyreflag3;
    /**
     * Offsets from a car's corner to its hit mark: pair 1 for the first car without the scope,
     * pair 2 for the scoped first car and the second car, and pair 3 for the third car.
     */
    int bloodX1, bloodX2, bloodX3, bloodY1, bloodY2, bloodY3;
    /**
     * Size of the area that check accepts as a hit: the first pair for the first two cars and the
     * second pair for the third.
     */
    int  windowwidth1, windowwidth2, windowheight1, windowheight2;

    /**
     * sniperX and sniperY place the scope image relative to the aim point.
     */
    int sniperX, sniperY, fireX, fireY;
    int tyreX1, tyreX2, tyreY;
    /**
     * Displayed seconds, Mtime / 15, shown as minutes:seconds.
     */
    int  time;

    /**
     * True from a fire press in levels 1 and 4 until the shot starts climbing.
     */
    boolean fireflag;
    int chakra4X1, chakra4Y1, chakra4X2, chakra4Y2, chakra4X3, chakra4Y3;
    /**
     * Aim top and bottom limits that level4 copies into param each tick: the T pair with the scope
     * on and the F pair with it off.
     */
    int BottomLimitsniperT, TopLimitsniperT, BottomLimitsniperF, TopLimitsniperF;
    Image chakra3;

    /**
     * Level 5 walk; it works like drawEnemy but uses level 5 stop points and a two-second delay
     * before firing. Gate 0 rises from y 64 and stands at 44 after four steps, and gate 1 stops at
     * 10. Gate 2 walks right from 6 to 21, gate 3 walks left from 117 to 97, and gate 4 from 122
     * to 117.
     */
    public void drawEnemyLevel5(Graphics g) {

        if (!reverEnemyAnimationFlag[0]) {

            switch (gateNo[0]) {
                case 0:
                    if (enemyY[0] >= 45) {
                        enemyY[0] = enemyY[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                        g.drawImage(centerImage, centerBoxX, centerBoxY, g.TOP | g.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        g.drawImage(centerImage, centerBoxX, centerBoxY, g.TOP | g.LEFT);
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        if (seconds >= 2) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 1:
                    if (enemyX[0] <= 6) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        if (seconds >= 2) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 2:
                    if (enemyX[0] <= 19) {
                        enemyX[0] = enemyX[0] + 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - (enemyGenerateImage1.getWidth() / 4), enemyY[0] - (enemyGenerateImage1.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                        g.drawImage(leftBoxImage, leftBoxX, leftBoxY, g.TOP | g.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage1, enemyGenerateImage1.getWidth() / 2, enemyGenerateImage1.getHeight(), enemyX[0] - (enemyGenerateImage1.getWidth() / 4), enemyY[0] - (enemyGenerateImage1.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        g.drawImage(leftBoxImage, leftBoxX, leftBoxY, g.TOP | g.LEFT);
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        if (seconds >= 2) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 3:
                    if (enemyX[0] >= 98) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                        g.drawImage(rightBoxImage, rightBoxX, rightBoxY, g.TOP | g.LEFT);
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        g.drawImage(rightBoxImage, rightBoxX, rightBoxY, g.TOP | g.LEFT);
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        if (seconds >= 2) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
                                enemyArrowRunFlag[0] = true;
                                reverEnemyAnimationFlag[0] = true;
                            }
                        }
                    }
                    break;
                case 4:
                    if (enemyX[0] >= 118) {
                        enemyX[0] = enemyX[0] - 5;
                        enemyGenerateImageNo = 0;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                        }
                    } else {
                        enemyGenerateImageNo = 1;
                        enemyReachedFlag[0] = true;
                        if (!enemyDiedAnimation[0] && !generateEnemyFlag[0]) {
                            if (!reverEnemyAnimationFlag[0]) {
                                cropImage(g, enemyGenerateImage, enemyGenerateImage.getWidth() / 2, enemyGenerateImage.getHeight(), enemyX[0] - (enemyGenerateImage.getWidth() / 4), enemyY[0] - (enemyGenerateImage.getHeight() / 2), enemyGenerateImageNo, false);
                            }
                        }
                        long seconds = (System.currentTimeMillis() - enemyBornTime[0]) / 1000;
                        if (seconds >= 2) {
                            if (!enemyDiedAnimation[0] && !enemyArrowRunFlag[0]) {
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
     * One tick of level 4. It sets the aim limits for the scope state, counts Mtime down, and
     * after three hits waits 40 ticks before completing the level. Each car that has not been hit
     * slides left three pixels per tick and re-enters from the right once it is fully off the left
     * edge; a hit car is not brought back. The shot is handled as in level1.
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
            if (param.Mtime > 0) {
                param.Mtime--;
            }
        }

        time = param.Mtime / 15;


        // Once the first car is hit, the scope view is left using the same shift keyPressed
        // applies, so the car returns to its unscoped position.
        if (param.blood1flag) {
            if (param.sniperflag) {
                param.sniperflag = false;
                param.chakraX1 += 30;
                param.chakraY1 += 5;
            }
        }


        // Three hits at 100 each reach 300.
        if (param.hitcount == 300) {
            endcounter++;
            if (endcounter > 40) {
                param.levelCompleteFlag = true;
                checkLCG();
                // levelCompleteFlag is false here only when this checkLCG call has already passed
                // its 60-frame count and moved to the next level.
                if (!param.levelCompleteFlag) {
                    param.doneFlag = true;
                }
            }
        } else {
            if (param.Mtime == 0) {
                param.gameOverFlag = true;
                checkLCG();
            }
        }
        if (!param.doneFlag) {
            if (!param.targetReverseFlag1) {
                // The car moves left until its right edge passes x 0 and is then marked for
                // re-entry.
                if (param.chakraX1 > -chakra1.getWidth()) {
                    param.chakraX1 -= 3;
                } else {
                    param.targetReverseFlag1 = true;
                }
            }

            // A car parked off the left edge always passes this test. If it has not been hit, it
            // is placed half its width past the right edge; a hit car stays off screen.
            if (param.chakraX1 < targetRightLimit) {
                if (param.targetReverseFlag1) {
                    param.carstopcount1 = 0;
                    param.targetReverseFlag1 = false;
                    if (!param.blood1flag) {
                        param.chakraX1 = width + (chakra1.getWidth() / 2);
                    }
                }
            }


            if (!param.targetReverseFlag2) {
                if (param.chakraX2 > -chakra2.getWidth()) {
                    param.chakraX2 -= 3;
                } else {
                    param.targetReverseFlag2 = true;
                }
            }
            if (param.chakraX2 < targetRightLimit) {
                if (param.targetReverseFlag2) {
                    param.carstopcount2 = 0;
                    param.targetReverseFlag2 = false;
                    if (!param.blood2flag) {
                        param.chakraX2 = width + (chakra2.getWidth() / 2);
                    }
                }
            }

            // Flips on every tick, giving an alternating two-state value.
            if (tyreflag3) {
                tyreflag3 = false;
            } else {
                tyreflag3 = true;
            }

            if (!param.targetReverseFlag3) {
                if (param.chakraX3 > -chakra3.getWidth()) {
                    param.chakraX3 -= 3;
                } else {
                    param.targetReverseFlag3 = true;
                }
            }
            if (param.chakraX3 < targetRightLimit) {
                if (param.targetReverseFlag3) {
                    param.carstopcount3 = 0;
                    param.targetReverseFlag3 = false;
                    if (!param.blood3flag) {
                        param.chakraX3 = width + (chakra3.getWidth() / 2);
                    }
                }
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

        } else {
            if (param.arrowRunFlag) {
                param.arrowY -= param.powerValue;
                fireflag = false;
                if (param.arrowY <= param.pointerY) {

                    param.arrowRunFlag = false;
                    param.arrowY = param.pointerY + 5;
                    param.checkColideFlag = true;
                }
            }
        }
    }
    /**
     * Score checkLCG requires, indexed by level 1 to 5; startGame begins at level 1, so index 0 is
     * not reached.
     */
    int levelScore[] = {0, 3000, 3000, 6000, 7000, 7000};

    /**
     * Settles and plays out a level's end. With no result flag set, it compares maxscore with
     * levelScore. Below the threshold is game over with one point less accuracy; at or above it is
     * level complete, or the final win at level 5, with one point more accuracy, kept within 0 to
     * 10. Each outcome locks input and stops the clock. Example: level 3 with 2500 is game over,
     * and level 4 with 7000 completes.
     */
    public void checkLCG() {

        if (param.gameOverFlag || param.contragtulationFlag || param.levelCompleteFlag) {
        } else {
            if (param.maxscore < levelScore[param.level]) {
                param.gameOverFlag = true;
                if (param.accuracyValue[param.playerIndex] > 0) {
                    param.accuracyValue[param.playerIndex]--;
                }
                param.timeFlag = false;
                param.keylockFlag = true;
            } else if (param.maxscore >= levelScore[param.level] && param.level < 5) {
                param.levelCompleteFlag = true;
                if (param.accuracyValue[param.playerIndex] < 10) {
                    param.accuracyValue[param.playerIndex]++;
                }
                param.timeFlag = false;
                param.keylockFlag = true;
            } else if (param.maxscore >= levelScore[param.level] && param.level == 5) {
                param.contragtulationFlag = true;
                if (param.accuracyValue[param.playerIndex] < 10) {
                    param.accuracyValue[param.playerIndex]++;
                }
                param.timeFlag = false;
                param.keylockFlag = true;
            }

        }

        // Counts frames while the result screen shows; callers may add their own increments on
        // top.
        if (param.gameOverFlag || param.levelCompleteFlag || param.contragtulationFlag) {
            param.counter++;
        }

        // After 60 counted frames the level's enemy state is reset. A game over or final win ends
        // the game through endGame. A completed level moves to the next level, skipping 2, reloads
        // its images and shows its intro message with input locked until paint ends the message.
        if (param.counter > 60) {

            clearPlayedDataOnLCG();
            param.counter = 0;
            param.thirdLevelFlag = false;
            if (param.contragtulationFlag || param.gameOverFlag) {
                endGame();
            } else {
                if (param.levelCompleteFlag) {
                    param.levelCompleteFlag = false;
                    param.level++;
                    // level 2 is skipped
                    if (param.level == 2) {
                        param.level = 3;
                    }
                    // The order matters: nullImages frees the old level's images before
                    // createImage reads the new level number.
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
    int targetX = 110, targetY = 70;
    boolean firstFlag = true;
    int lcounter = 0;
    /**
     * level4 compares car positions with targetRightLimit when deciding re-entry.
     */
    int targetLeftLimit = 80, targetRightLimit = 142, targetBottomLimit = 105, targetTopLimit = 70;
    /**
     * Upper bound of the powerNo swing in the run loop.
     */
    byte totalPower;
    /**
     * Set when run shows the name form; commandAction then resumes the midlet instead of run.
     */
    boolean scoreflag = false;
    int counterValue;

    /**
     * Game thread. The outer loop lasts as long as this thread is myThread. The inner loop runs
     * one frame per pass while the game is unpaused; once ispaused is set, it falls through to the
     * saving step, which then waits for showNotify's notify. An exception escaping the loops is
     * printed and ends the thread.
     */
    public void run() {
        try {
            while (Thread.currentThread() == myThread) {

                while (param.ispaused != true) {
                    // The else branch parks the pass until showNotify calls notify.
                    if (threadflag) {

                        // During the intro message no game logic runs; the pass only waits and
                        // repaints, so the message can count down in paint.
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
                            // A shot landed on the previous tick; it is scored once and the flag
                            // is cleared.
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

                            // The paint methods set this flag about ten frames after a hit or
                            // miss. One arrow is then spent (the count stops at -1), the result
                            // state is cleared and input is unlocked, and level 1 also gets a new
                            // target.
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
                                    param.chakraX1 = random.next(param.pointerLeftLimit, param.pointerRightLimit);
                                    param.chakraY1 = random.next(param.pointerTopLimit, param.pointerBottomLimit);
                                    param.blood1flag = false;
                                    crackcount = -1;
                                }
                            }


                            // Once the clock has stopped, checkLCG runs every tick to settle the
                            // result and count frames toward the next screen.
                            if (!param.timeFlag) {
                                checkLCG();
                            }
                            time2 = System.currentTimeMillis();
                            diff = time2 - time1;
                            // The clock runs only while timeFlag is on. In levels 1 and 4 it also
                            // stops while a shot's result is showing, and in levels 3 and 5 while
                            // waterFlag is set.
                            if (diff >= 1 && param.timeFlag && (((!param.doneFlag && !param.lossFlag) && param.level != 3 && param.level != 5) || (!param.waterFlag && (param.level == 3 || param.level == 5)))) {
                                // The third field drops by elapsed ms / 9. Once it is at or below
                                // 80, the second field drops by one and the third resets to 99.
                                // Example: with 100 ms frames it goes 99, 88, 77, so the second
                                // field steps once every two frames.
                                param.time[2] -= (diff / 9);

                                if (param.time[2] <= 80) {
                                    --param.time[1];
                                    // When the second field runs out, it is refilled to 60 by
                                    // taking one from the first. At 0/0 the clock stops and
                                    // timeFlag goes false, which makes this loop call checkLCG.
                                    if (param.time[1] <= 0) {
                                        if (param.time[0] > 0) {
                                            --param.time[0];
                                            param.time[1] = 60;
                                        }
                                    }
                                    param.time[2] = 99;
                                }

                                if (param.time[0] == 0 && param.time[1] == 0) {
                                    param.time[2] = 0;
                                    param.timeFlag = false;
                                }
                                // Advancing the baseline by the time just consumed is the same as
                                // setting it to time2; getTime then refreshes the digit array.
                                time1 += diff;
                                getTime();
                                // The bird moves four pixels per counted tick and wraps from 260
                                // back to -40.
                                if (param.birdX < 260) {
                                    param.birdX += 4;
                                } else {
                                    param.birdX = -40;
                                }

                                // powerNo swings between 1 and totalPower. Example: with
                                // totalPower 5 and a start of 3 it reads 4, 5, 4, 3, 2, 1, 1, 2
                                // and so on. The low end is held for two ticks because reverseFlag
                                // is only cleared there.
                                if (param.powerNo < totalPower && param.reverseFlag == false) {
                                    param.powerNo++;
                                } else {
                                    param.reverseFlag = true;
                                }
                                if (param.powerNo > 1 && param.reverseFlag == true) {
                                    param.powerNo--;
                                } else {
                                    param.reverseFlag = false;
                                }


                                // Cycles through 0, 1, 2, advancing once per counted tick.
                                param.birdNo++;
                                if (param.birdNo >= 3) {
                                    param.birdNo = 0;
                                }
                            }



                            // Only one held direction moves the aim per tick, checked in the order
                            // up, down, left, right. Each step is three pixels and is undone if it
                            // passes the aim limits. Left and right also move the player and the
                            // resting shot, so the shot leaves from the aim. Not used in levels 3
                            // and 5 or while a shot flies.
                            if (upKeyFlag) {
                                if (!param.arrowRunFlag && param.level != 3 && param.level != 5) {
                                    param.pointerY -= 3;

                                    if (param.pointerY < param.pointerTopLimit) {
                                        param.pointerY += 3;
                                    }
                                }
                            } else if (downKeyFlag) {
                                if (!param.arrowRunFlag && param.level != 3 && param.level != 5) {
                                    param.pointerY += 3;

                                    if (param.pointerY > param.pointerBottomLimit) {
                                        param.pointerY -= 3;
                                    }
                                }
                            } else if (leftKeyFlag) {
                                if (!param.arrowRunFlag && param.level != 3 && param.level != 5) {
                                    param.pointerX -= 3;
                                    param.playerX -= 3;
                                    param.arrowX -= 3;
                                    if (param.pointerX < param.pointerLeftLimit) {
                                        param.pointerX += 3;
                                        param.playerX += 3;
                                        param.arrowX += 3;
                                    }
                                }
                            } else if (rightKeyFlag) {
                                if (!param.arrowRunFlag && param.level != 3 && param.level != 5) {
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
                        // wait needs this object's monitor. Besides pacing the frame, it lets
                        // showNotify's notify cut the wait short.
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

                // Runs once after a pause or an end. A finished game whose score beats the fifth
                // stored score shows the name form and leaves the resume to commandAction. A pause
                // with no result set stores params. Every case except the name form resumes the
                // midlet here, and the thread then waits until showNotify wakes it.
                if (saving) {
                    scoreflag = false;
                    param.keylockFlag = false;
                    if (param.gameOverFlag || param.contragtulationFlag) {
                        if (param.maxscore > param.highScores[4]) {
                            midlet.display.setCurrent(form1);
                            scoreflag = true;
                        }
                    } else {
                        param.saveParamsToDB();
                    }
                    if (!scoreflag) {
                        midlet.resumeMidlet();
                    }

                    saving = false;
                    try {
                        synchronized (this) {
                            wait();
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
     * Two decimal digits per clock field, tens first, filled by getTime for drawing.
     */
    public byte timeArr[] = new byte[6];
    Image dataform;

    /**
     * Splits each clock field into tens and units. Example: 5/37/99 gives 0, 5, 3, 7, 9, 9.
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
     * Scores a landed shot. It remembers maxscore, adds 100 to hitcount and maxscore for each
     * target whose hit area contains the shot point, and leaves the gain in param.score. Level 4
     * counts each car once through its blood flag, so one shot can hit several cars. Without a hit
     * lossFlag is set, and the paint methods show it as a miss.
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
            // The first car's hit area uses the second offset pair in either scope state, matching
            // where level4paint puts its mark with the scope on.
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
        // Score gained by this shot: 0, or 100 per target hit.
        param.score = param.maxscore - param.score;
        if (!param.doneFlag) {
            param.lossFlag = true;
        }
    }

    /**
     * Tests whether point (x2, y2) lies in the rectangle at (x1, y1) of size w1 by h1. The x edges
     * count as inside and the y edges do not. Example: with x1 10, w1 20, y1 5 and h1 10, x2 may
     * run from 10 to 30 and y2 from 6 to 14.
     */
    public boolean detection(int x1, int y1, int w1, int h1, int x2, int y2) {
        if (x2 >= x1 && x2 <= (x1 + w1) && (y2 > y1 && y2 < (y1 + h1))) {
            return true;
        }
        return false;
    }

    /**
     * Tests whether two rectangles overlap by checking that the start of one lies strictly inside
     * the other's span on each axis. Shared edges do not count, and rectangles with equal x, or
     * equal y, are reported as not overlapping because both strict tests fail on that axis.
     */
    public boolean detectionS(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
        if ((((x1 > x2 && x1 < x2 + w2) || (x2 > x1 && x2 < x1 + w1))
                && ((y1 > y2 && y1 < y2 + h2) || (y2 > y1 && y2 < y1 + h1)))) {
            return true;
        }

        return false;
    }

    /**
     * Draws the result screen over the level: a black fill, a background image kept once loaded,
     * the image picked by the first set flag among game over, level complete and congratulation,
     * and the score. paint clears lcgimage whenever no result is set, so the next result loads its
     * own image.
     */
    public void drawLCG(Graphics g) {
        try {
            g.setColor(0, 0, 0);
            g.fillRect(0, 0, width, height);
            if (dataform == null) {
                dataform = Image.createImage("/dataform.jpg");
            }
            if (lcgimage == null) {
                if (param.gameOverFlag) {
                    lcgimage = Image.createImage("/gameover.png");
                } else if (param.levelCompleteFlag) {
                    lcgimage = Image.createImage("/levelcomplete.png");
                } else if (param.contragtulationFlag) {
                    lcgimage = Image.createImage("/congratulation.png");
                }
            }
            if (dataform != null) {
                g.drawImage(dataform, 0, 0, 0);
            }

            if (lcgimage != null) {
                g.drawImage(lcgimage, width / 2, 90, Graphics.HCENTER | Graphics.VCENTER);
            }
            g.setFont(midlet.mainmenu.font);
            g.setColor(0,255,255);
            midlet.myfont.drawString(g, "Score : " + param.maxscore, width / 2, scorelcgY, g.BOTTOM | g.HCENTER, MFont.BLACK_FONT);
        } catch (Exception exception) {
            System.out.println("ex in drawLCG");
        }
    }
    int crackcount = 0;
    boolean zoomblinkflag;
    int zoomblinkcounter;

    /**
     * Frame painter. Level 3's background starts 18 pixels down, below the top bar. After the
     * level's own paint, the result screen or the intro message may cover it, and a running shot
     * advances its fire animation.
     */
    public void paint(Graphics g) {

        try {
            if (param.level == 3) {
                g.drawImage(back, 0, 18, g.TOP | g.LEFT);
            } else {
                g.drawImage(back, 0, 0, g.TOP | g.LEFT);
            }
            if (param.level == 1) {
                level1paint(g);
            } else if (param.level == 3 || param.level == 5) {
                level3paint(g);
            } else if (param.level == 4) {
                level4paint(g);
            }

            if (param.levelCompleteFlag || param.gameOverFlag || param.contragtulationFlag) {
                drawLCG(g);
            } else {
                lcgimage = null;
            }
            // The intro message shows for 51 paints. Then msgFlag and the key lock are cleared,
            // which lets the run loop's game logic and the keys work again.
            if (param.msgFlag) {
                drawJali(g);
                midlet.form.msgFlag = true;
                if (param.level == 1) {
                    midlet.form.setMessage("Target:\nGain 1000 points before the time runs out.");
                } else if (param.level == 3) {
                    midlet.form.setMessage("Shoot 25 enemies with 5 lives.");
                   
                } else if (param.level == 4) {
                    midlet.form.setMessage("Shoot 3 enemies in 3 minutes arriving in different cars.\nuse sniper for the farthest car.");
                } else if (param.level == 5) {
                    midlet.form.setMessage("Kill the Don to save the city.Hit him till the time,his life bar doesn\u2019t get to the end.");
                }

                midlet.form.currentY = currentY;
                midlet.form.anchor = Graphics.HCENTER | Graphics.TOP;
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

            // Advances the fire animation one frame per paint and pauses 25 ms inside paint.
            // level3paint adds its own step, so in levels 3 and 5 the count rises by two per paint
            // and the shot ends after three paints.
            if (param.arrowRunFlag && playerFireCount < 5) {
                playerFireCount++;
                Thread.sleep(25);
            } else {
                playerFireCount = 0;
                if (param.level == 3 || param.level == 5) {
                    param.arrowRunFlag = false;
                }

            }

        } catch (Exception ex) {
            System.out.println("ex in game paint-----" + ex);
        }

    }

    /**
     * Blacks out the area under a message. Every row from 0 to height-1 gets a full-width black
     * line, which on its own fills the width by height area.
     */
    public void drawJali(Graphics g)
    {

        for (int i = 0; i < height; i++) {
            g.setColor(0, 0, 0);
            g.drawLine(i, 0, i, height);

            g.drawLine(0, i, width, i);
        }
    }

    /**
     * Level 1 frame: target, crack animation after a hit, aim, resting shot, player, result text
     * and HUD. The crack strip has seven frames and advances one per paint, and the aim cycles its
     * three frames while on target. A hit or miss counts paints, and after ten it sets
     * screenWaitFlag so the run loop resets the shot.
     */
    public void level1paint(Graphics g) {
        
        g.drawImage(chakra1, param.chakraX1, param.chakraY1, g.TOP | g.LEFT);
        if (param.blood1flag) {
            cropImage(g, blood, blood.getWidth() / 7, blood.getHeight(), param.chakraX1 - 12, param.chakraY1 - 10, crackcount, false);
            crackcount++;
        }

        if (zoomblinkflag) {
            cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(), param.pointerX - (pointer.getWidth() / 6) + 5, param.pointerY - (pointer.getHeight() / 2) + 5, zoomblinkcounter++%3, false);
        } else {
            cropImage(g, pointer, pointer.getWidth() / 3, pointer.getHeight(), param.pointerX - (pointer.getWidth() / 6) + 5, param.pointerY - (pointer.getHeight() / 2) + 5, 0, false);
        }

        // The shot uses the middle frame of its three-frame strip.
        cropImage(g, arrow2, arrow2.getWidth()/3, arrow2.getHeight(), param.arrowX, param.arrowY, 1, false);

        // The player sheet has five columns for the fire animation and three rows: facing 1 uses
        // row 0, facing 0 row 1 and facing 2 row 2. During a shot the player is drawn here and
        // again below with the same frame.
        if (param.arrowRunFlag) {
            if (playerFireCount < 5) {
                switch (param.playerNo) {
                    case 0:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
                        break;
                    case 1:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                        break;
                    case 2:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
                        break;
                }
            }
        } else {
            playerFireCount = 0;
        }
        switch (param.playerNo) {
            case 0:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
                break;
            case 1:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                break;
            case 2:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
                break;
        }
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
        // A hit waits until the crack strip has reached frame 6 before its text shows; a miss
        // shows at once.
        if (param.doneFlag && crackcount >= 6 || param.lossFlag) {
            zoomblinkflag = false;
            drawJali(g);
            g.setFont(midlet.mainmenu.font);
            g.setColor(0,255,255);
            if (param.doneFlag) {
                midlet.myfont.drawString(g, "Correct !", width / 2, height / 2 - midlet.myfont.getHeight() - 5, Graphics.HCENTER | Graphics.TOP, MFont.BLACK_FONT);
                midlet.myfont.drawString(g, "" + param.hitcount, width / 2, height / 2, Graphics.HCENTER | Graphics.TOP, MFont.BLACK_FONT);
            } else {
                midlet.myfont.drawString(g, "Missed !", width / 2, height / 2, Graphics.HCENTER | Graphics.BOTTOM, MFont.BLACK_FONT);
            }
        }

        g.drawImage(bar, 0, 0, g.TOP | g.LEFT);
        g.drawImage(bar, 0, height, g.BOTTOM | g.LEFT);

        midlet.myfont.drawString(g, "Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);


        // Example: time 75 shows Time 1:15. Seconds are not padded, so 60 shows 1:0. The last 300
        // ticks are 20 displayed seconds.
        if (param.Mtime > 0) {
            g.setFont(midlet.mainmenu.font1);
            g.setColor(0,255,255);
            // the time blinks during the last seconds
            if (param.Mtime <= 300) {
                if (param.Mtime % 2 == 0) {
                    midlet.myfont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);

                }
            } else {
                midlet.myfont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
            }
            // In level 1, check adds 100 per hit to both hitcount and maxscore.
            midlet.myfont.drawString(g, "Score " + param.hitcount, width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
        }
    }
    int flagImageY = 26;
    int flagImageCount;
    int flagImageCounter;

    Image enemyBulletImage, playerBulletImage, containerImage, truckImage, ship1Image;

    /**
     * Level 3 and 5 frame: scenery first. Once the intro is gone, the flag, the walking enemy, its
     * fire-and-retreat, its death, the aim and the player follow, then the hurt flash and the HUD.
     * The enemy steps here run once per paint.
     */
    public void level3paint(Graphics g) {
        try {
            g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
            g.setColor(0, 255, 255);

            if (param.level == 3) {
                g.drawImage(containerImage, 118, containerImageY, g.TOP | g.LEFT);
                g.drawImage(truckImage, getWidth() - truckImage.getWidth(), truckImageY, g.TOP | g.LEFT);
                g.drawImage(container2Image, container2ImageX, container2ImageY, g.TOP | g.LEFT);
            }

            if (!param.msgFlag) {
                if (param.level == 5) {
                    // The flag advances to the next of its three frames every fourth paint.
                    if (flagImageCounter % 4 == 0) {
                        flagImageCount++;
                        if (flagImageCount > 2) {
                            flagImageCount = 0;
                        }
                        flagImageCounter++;
                    } else {
                        flagImageCounter++;
                    }
                    cropImage(g, flagImage, flagImage.getWidth() / 3, flagImage.getHeight(), 64, flagImageY, flagImageCount, false);
                }
                if (enemyBornFlag[0]) {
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

                // The aim is drawn with its top-left corner at the aim point, whereas level 1
                // centres it.
                cropImage(g, pointerImage, pointerImage.getWidth() / 3, pointerImage.getHeight(), param.pointerX, param.pointerY, blinkCount, false);
                if (param.arrowRunFlag) {
                    if (playerFireCount < 5) {
                        switch (param.playerNo) {
                            case 0:
                                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
                                break;
                            case 1:
                                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                                break;
                            case 2:
                                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
                                break;
                        }
                    }
                } else {
                    playerFireCount = 0;
                }
            }
            switch (param.playerNo) {
                case 0:
                    cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
                    break;
                case 1:
                    cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                    break;
                case 2:
                    cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
                    break;
            }
            // red flash when the player gets hit
            if (hurtPlayerFlag[0]) {
                g.setColor(255, 0, 0);
                g.fillRect(0, 25, getWidth(), getHeight() - 25);
                hurtPlayerFlag[0] = false;
            } else {
                hurtPlayerFlag[0] = false;
            }


            // Together with the step in paint, the count rises by two per paint: 1 and 2, then 3
            // and 4, then 5. After that paint clears it and ends the shot, so a shot lasts three
            // paints.
            if (param.arrowRunFlag && playerFireCount < 5) {
                playerFireCount++;
                Thread.sleep(5);
            } else {
                playerFireCount = 0;
                param.arrowRunFlag = false;
            }

            g.drawImage(bar, 0, 0, g.TOP | g.LEFT);
            g.drawImage(bar, 0, height, g.BOTTOM | g.LEFT);

            g.setFont(midlet.mainmenu.font1);
            g.setColor(0,255,255);

            midlet.myfont.drawString(g, "Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);
            // Level 3 shows the counts as text. Level 5 shows both as 25-pixel bars, five pixels
            // per life and one per remaining enemy.
            if (param.level == 3) {
                g.setFont(midlet.mainmenu.font1);
                g.setColor(0,255,255);
                midlet.myfont.drawString(g, "Life " + (playerLifeCounter), commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
                midlet.myfont.drawString(g, "Enemy " + totalEnemyNo, width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
            } else {
                g.drawString("Life ", 1, 2, Graphics.TOP | Graphics.LEFT);
                g.drawString("Don ", getWidth() / 2 + 5, 2, Graphics.TOP | Graphics.LEFT);

                g.setColor(0,255,255);
                g.drawRect(commandX + midlet.myfont.stringWidth("Life "), commandX - 3, 25, 10);
                g.fillRect(commandX + midlet.myfont.stringWidth("Life "), commandX - 3, playerLifeCounter * 5, 10);

                g.setColor(0,255,255);
                g.drawRect(getWidth() / 2 + 15, commandX - 3, 25, 10);
                g.fillRect(getWidth() / 2 + 15, commandX - 3, totalEnemyNo * 1, 10);
            }

        } catch (Exception ex) {
            System.out.println("MY EXCEPTION");
        }

    }

    /**
     * Level 4 frame: the three cars with their hit marks, the aim or the scope view, the shot, the
     * player, the miss overlay and the HUD. With the scope on, the first car is drawn with the
     * second car's image and the second mark offset.
     */
    public void level4paint(Graphics g) {
        if (!param.sniperflag) {
            g.drawImage(chakra1, param.chakraX1, param.chakraY1, g.TOP | g.LEFT);
            if (param.blood1flag) {
                g.drawImage(blood, param.chakraX1 + bloodX1, param.chakraY1 + bloodY1, g.TOP | g.LEFT);

            }
        } else {
            g.drawImage(chakra2, param.chakraX1, param.chakraY1, g.TOP | g.LEFT);

            if (param.blood1flag) {
                g.drawImage(blood, param.chakraX1 + bloodX2, param.chakraY1 + bloodY2, g.TOP | g.LEFT);

            }
        }
        g.drawImage(chakra2, param.chakraX2, param.chakraY2, g.TOP | g.LEFT);
        if (param.blood2flag) {
            g.drawImage(blood, param.chakraX2 + bloodX2, param.chakraY2 + bloodY2, g.TOP | g.LEFT);

        }

        g.drawImage(chakra3, param.chakraX3, param.chakraY3, g.TOP | g.LEFT);
        if (param.blood3flag) {
            g.drawImage(blood, param.chakraX3 + bloodX3, param.chakraY3 + bloodY3, g.TOP | g.LEFT);

        }
        if (!param.sniperflag) {

            g.drawImage(pointer, param.pointerX, param.pointerY, 0);

        } else {

            // The scope image is placed by sniperX and sniperY from the aim point, and four black
            // rectangles cover the rest of the screen to its left, right, top and bottom.
            g.drawImage(sniper, param.pointerX - sniperX, param.pointerY - sniperY, 0);

            // black out everything around the scope
            g.setColor(0, 0, 0);
            g.fillRect(param.pointerX - width - sniperX, param.pointerY - sniperY, width, sniper.getHeight());
            g.fillRect(param.pointerX - sniperX + sniper.getWidth(), param.pointerY - sniperY, width, sniper.getHeight());
            g.fillRect(0, param.pointerY - sniperY - height, 2 * width, height);
            g.fillRect(0, param.pointerY - sniperY + sniper.getHeight(), 2 * width, height);




        }

         cropImage(g, arrow2, arrow2.getWidth()/3, arrow2.getHeight(), param.arrowX, param.arrowY, 1, false);


        if (param.arrowRunFlag) {
            if (playerFireCount < 5) {
                switch (param.playerNo) {
                    case 0:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
                        break;
                    case 1:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                        break;
                    case 2:
                        cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
                        break;
                }
            }
        } else {
            playerFireCount = 0;
        }
        switch (param.playerNo) {
            case 0:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo + 1, false);
                break;
            case 1:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo - 1, false);

                break;
            case 2:
                cropImage1(g, player, player.getWidth() / 5, player.getHeight() / 3, param.playerX, param.playerY, playerFireCount, param.playerNo, false);
                break;
        }

        // Ten paints after a hit or miss, the run loop is asked to reset the shot; only a miss
        // gets an overlay here.
        if (param.lossFlag || param.doneFlag) {
            param.counter++;
            if (param.counter > 10) {
                param.screenWaitFlag = true;
            }
        }

        g.setFont(midlet.mainmenu.font);
        g.setColor(0,255,255);


        if (param.lossFlag) {

            drawJali(g);
            midlet.myfont.drawString(g, "Missed !", width / 2, height / 2, Graphics.HCENTER | Graphics.BOTTOM, MFont.BLACK_FONT);
        }

        g.drawImage(bar, 0, 0, g.TOP | g.LEFT);
        g.drawImage(bar, 0, height, g.BOTTOM | g.LEFT);

        g.setFont(midlet.mainmenu.font1);
        g.setColor(0,255,255);
        midlet.myfont.drawString(g, "Pause", width - commandX, commandY, Graphics.RIGHT | Graphics.BOTTOM, MFont.RED_FONT);

        if (param.Mtime > 0) {
            midlet.myfont.drawString(g, "Sniper", commandX, commandY, Graphics.LEFT | Graphics.BOTTOM, MFont.BLACK_FONT);

            g.setFont(midlet.mainmenu.font1);
            g.setColor(255, 255, 255);
            if (param.Mtime <= 300) {
                if (param.Mtime % 2 == 0) {
                    midlet.myfont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);

                }
            } else {
                midlet.myfont.drawString(g, "Time " + time / 60 + ":" + time % 60, commandX, height - commandY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
            }
            midlet.myfont.drawString(g, "Score " + param.maxscore, width - commandX, height - commandY, Graphics.TOP | Graphics.RIGHT, MFont.BLACK_FONT);
        }
    }
    private int range = 5;

    /**
     * Returns a gate number from 0 to 4: the remainder lies between -4 and 4, and the absolute
     * value folds it into 0 to 4.
     */
    private int randomNo() {
        return Math.abs(random.nextInt() % range);
    }

    // maps the death animation tick to a sprite frame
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
    private Image enemyDiedAnimationImage;

    /**
     * Plays the level 3 death over ten paints, ticks 0 to 9, using the second sprite for gate 2.
     * On the eleventh paint it resets and sets generateEnemyFlag, so level3 spawns the next enemy
     * on its following tick.
     */
    private void drawEnemyDiedAnimation(Graphics g) {
        if (enemyDiedAnimationCount[0] <= 9) {
            int no = seqNo(enemyDiedAnimationCount[0]);
            if (gateNo[0] != 2) {
                cropImage(g, enemyDiedAnimationImage, (enemyDiedAnimationImage.getWidth() / 6), enemyDiedAnimationImage.getHeight(), enemyX[0] - (enemyDiedAnimationImage.getWidth() / 12), enemyY[0] - (enemyDiedAnimationImage.getHeight() / 2), no, false);
            } else {
                cropImage(g, enemyDiedAnimationImage1, (enemyDiedAnimationImage1.getWidth() / 6), enemyDiedAnimationImage1.getHeight(), enemyX[0] - (enemyDiedAnimationImage1.getWidth() / 12), enemyY[0] - (enemyDiedAnimationImage1.getHeight() / 2), no, false);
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
     * Ends an enemy's fire sequence. In level 3 the enemy stays and its birth time restarts, so it
     * fires again after three more seconds. In level 5 the enemy is removed for a respawn. If the
     * player had hit it, the kill is scored: 100 points, one fewer enemy, and the final win at
     * zero.
     */
    private void playerLifeLost_INIT() {
        enemyArrowRunFlag[0] = false;
        if (param.level == 3) {
            enemyBornTime[0] = System.currentTimeMillis();
        } else {
            generateEnemyFlag[0] = true;
            enemyBornTime[0] = 0;
            enemyBornFlag[0] = false;
            if (enemyDontFireFlag) {
                param.maxscore = param.maxscore + 100;
                totalEnemyNo--;
                if (totalEnemyNo == 0) {
                    param.contragtulationFlag = true;
                }
            }
        }
        tempCounter = 0;
        // With one life left an enemy that was not hit ends the game without a decrement. So 5
        // lives allow four losses, and the fifth ends the game.
        if (playerLifeCounter <= 1 && !enemyDontFireFlag) {
            param.gameOverFlag = true;
        } else {
            if (!enemyDontFireFlag) {
                playerLifeCounter--;
            }
        }

        // Readies the next fire sequence and clears the level 5 hit mark.
        enemyFireBlinkCount[0] = 0;
        enemyReachedFlag[0] = false;
        enemyDontFireFlag = false;
    }

    /**
     * Scores a kill: one fewer enemy and 100 points. The last kill sleeps two seconds on the
     * calling thread, then sets level complete in level 3 or the final win otherwise. Only level 3
     * starts the death animation here.
     */
    private void enemyDied_INIT() {
        totalEnemyNo--;
        param.maxscore = param.maxscore + 100;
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

        if (param.level == 3) {
            enemyDiedAnimation[0] = true;

        }

        enemyReachedFlag[0] = false;
    }

    /**
     * Resets the enemy state between levels or games: 25 enemies, five lives and no enemy on
     * screen. generateEnemyFlag is set so the first enemy of the next level spawns at once.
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
     * Copies the enemy and player counters held in param back into this class's static fields,
     * restoring the values that clearPlayedDataOnLCG would otherwise reset.
     */
    public void initRms() {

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
