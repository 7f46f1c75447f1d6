/*
 * Draws a full-screen page that shows either a word-wrapped, scrollable message or, when the
 * midlet's APPSTATE is 120, a name and score table, with a background, a bottom bar and an "Ok"
 * label. setMessage splits text into lineStr. paint draws lines from startLine and records in
 * lineEnd where it stopped. keyPressed compares startLine, lineEnd and endLine to scroll one line
 * at a time. Commands are kept in two local slots, and FIRE, the left soft key and touch deliver
 * the left one straight to the stored listener.
 */
import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AForm extends Canvas
{


    String defaultStr = "No Data ";
    String title;
    /**
     * Starts with five slots and is enlarged by checkLength; entries past lineCount are never
     * drawn.
     */
    String lineStr[] = new String[5];
    int lineCount;
    /**
     * Index of the first line shown; keyPressed moves it and setMessage resets it to 0.
     */
    int startLine;
    /**
     * Number of lines at the end of the last setMessage, used as the scroll limit.
     */
    int endLine;
    /**
     * Index of the first line the last paint did not draw.
     */
    int lineEnd;
    int curIndex;
    int width;
    int height;
    int tickerHeight;
    int endCount;
    int displacing;
    int hg = 10;
    Command leftCommand;
    Command rightCommand;
    CommandListener parent;
    Image backImg;
    Image bar;

    public Alert alert;
    static Image upArrow, downArrow;


    int strHeight;

    int nameX;
    int nameY;
    int hSpace;
    int scoreX;
    int scoreY;
    int timeX;
    int titleNameX;
    int titleScoreX;
    int titleTimeX;
    int titleNameY;
    int currentY1;
    int startX;
    int spcheight;
    int stdwidth;
    int titleX;
    int titleY;

    int arrowX;
    int arrowY;
    int commandX;
    int commandY;
    int gamemsgY;



    DeathShooting midlet;
    String name[];

    public AForm(String title, DeathShooting midlet) {
        setFullScreenMode(true);
        this.title = title;
        this.midlet = midlet;

        displacing = height / 21;
        setvalue();


    }

    public void setvalue() {
        // Fixed layout for a 240 by 400 screen; several fields are assigned twice below and the
        // later value holds, so nameX ends at 65, scoreX at 165, scoreY at 130 and timeX at 160.
        width = 240;
        height = 400;
        startX = 35;
        currentY1 = 95;
        spcheight = 120;
        stdwidth = 177;
        titleX = width / 2;
        titleY = 65;
        strHeight = 14;
        nameX = 15;
        nameY = 100;
        hSpace = 25;
        scoreX = 110;
        scoreY = 100;
        titleNameX = 65;
        titleScoreX = 165;
        titleTimeX = 110;
        titleNameY = 100;
        nameX = 65;
        scoreX = 165;

        timeX = 110;
        scoreY = 130;
        timeX = 160;

        arrowX = (width / 2);
        arrowY = 370;
        commandX = 5;
        commandY = (height - 2);
        gamemsgY = 40;


    }

    public void setTitle1(String title) {
        this.title = title;
    }


    int highScores[] = new int[10];
    int time[][] = new int[5][3];
    boolean msgFlag = false;
    int i, value, anchor, currentY;

    public void paint(Graphics g) {
        try {

            // This branch draws only text from startLine, shifted up by gamemsgY, with no
            // background, bar or command label.
            if (msgFlag) {

                g.setColor(0, 255, 255);

                int i;
                // This local i shadows the field i, and since every remaining line is drawn
                // lineEnd ends equal to lineCount.
                for (i = startLine; i < lineCount; i++) {
                    midlet.myfont.drawString(g, lineStr[i], width / 2, currentY - gamemsgY, Graphics.HCENTER | Graphics.TOP, MFont.BLACK_FONT);
                    currentY += midlet.myfont.getHeight();

                }
                lineEnd = i;


            } else {

                // Local anchor shadows the field of the same name.
                int anchor = Graphics.TOP | Graphics.LEFT;
                currentY = 1;
                i = 0;

                if (backImg != null) {
                    g.drawImage(backImg, width / 2, height / 2, Graphics.VCENTER | Graphics.HCENTER);
                } else {
                    g.setColor(0, 255, 255);
                    g.fillRect(0, 0, width, height);
                }
                if (title != null) {

                    midlet.myfont.drawString(g, title, titleX, titleY, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);

                }
                currentY = midlet.myfont.getHeight() + 2;

                // 120 is the high-score screen state
                if (midlet.APPSTATE == 120) {

                    midlet.myfont.drawString(g, "Name", titleNameX, titleNameY, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);
                    midlet.myfont.drawString(g, "Score", titleScoreX, titleNameY, Graphics.TOP | Graphics.HCENTER, MFont.BLACK_FONT);

                    // getTime indexes time[i], which has five rows, so name may hold at most five
                    // entries. Row i sits at scoreY + i * hSpace, e.g. i = 2 gives 130 + 50 = 180.
                    if (name != null) {
                        for (i = 0; i < name.length; i++) {
                            getTime(i);

                            midlet.myfont.drawString(g, name[i], nameX, scoreY + i * hSpace, Graphics.HCENTER, MFont.BLACK_FONT);
                            midlet.myfont.drawString(g, String.valueOf(highScores[i]), scoreX, scoreY + i * hSpace, Graphics.HCENTER, MFont.BLACK_FONT);
                        }
                    }
                } else {
                    currentY = 10 + currentY1;
                    g.setFont(midlet.mainmenu.font);
                    g.setColor(0, 255, 255);

                    // No lines shows defaultStr, and one line is centred as (240 - w) / 2, so a
                    // 100-pixel line starts at x 70.
                    if (lineCount == 0) {
                        midlet.myfont.drawString(g, defaultStr, (width - midlet.myfont.stringWidth(defaultStr)) / 2, currentY, anchor, MFont.BLACK_FONT);
                    } else if (lineCount == 1) {
                        midlet.myfont.drawString(g, lineStr[0], (width - midlet.myfont.stringWidth(lineStr[0])) / 2, currentY, anchor, MFont.BLACK_FONT);

                    } else {
                        for (i = startLine; i < lineCount; i++) {
                            // Stops once a line's bottom would reach 280 (400 minus spcheight
                            // 120); starting at 105 with 14-pixel lines, rows 105 through 259 fit,
                            // so at most twelve lines show.
                            if ((currentY + strHeight) < (height - spcheight)) {
                                midlet.myfont.drawString(g, lineStr[i], startX, currentY, Graphics.TOP | Graphics.LEFT, MFont.BLACK_FONT);
                                currentY += strHeight;
                            } else {
                                break;
                            }
                        }
                        lineEnd = i;
                    }
                    // Arrows appear only for multi-line text: up when lines are hidden above, down
                    // when the last paint stopped before the end.
                    if (startLine > 0 && lineCount > 1) {
                        g.drawImage(upArrow, arrowX - 5, arrowY, Graphics.BOTTOM | Graphics.HCENTER);
                    }
                    if (lineEnd < lineCount && lineCount > 1) {
                        g.drawImage(downArrow, arrowX + 5, arrowY, Graphics.BOTTOM | Graphics.HCENTER);
                    }
                }
                // bar is reloaded here because hideNotify drops it; if loading throws, the outer
                // catch ends the paint before the "Ok" label.
                if (bar == null) {
                    bar = Image.createImage("/bar.png");
                }
                if (bar != null) {
                    g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);

                }
                if (leftCommand != null) {
                    midlet.myfont.drawString(g, "Ok", commandX, commandY, Graphics.BOTTOM | Graphics.LEFT, MFont.RED_FONT);
                }
            }
        } catch (Exception e) {
        }
    }

    public byte timeArr[][] = new byte[5][6];

    /**
     * Splits each of the three values in time[j] into a tens and a ones digit in timeArr[j]: 7
     * gives 0 and 7, 42 gives 4 and 2, and 123 gives 12 and 3.
     */
    public void getTime(int j) {
        if (time[j][0] < 10) {
            timeArr[j][0] = 0;
            timeArr[j][1] = (byte) time[j][0];
        } else {
            timeArr[j][0] = (byte) (time[j][0] / 10);
            timeArr[j][1] = (byte) (time[j][0] % 10);
        }
        if (time[j][1] < 10) {
            timeArr[j][2] = 0;
            timeArr[j][3] = (byte) time[j][1];
        } else {
            timeArr[j][2] = (byte) (time[j][1] / 10);
            timeArr[j][3] = (byte) (time[j][1] % 10);
        }
        if (time[j][2] < 10) {
            timeArr[j][4] = 0;
            timeArr[j][5] = (byte) time[j][2];
        } else {
            timeArr[j][4] = (byte) (time[j][2] / 10);
            timeArr[j][5] = (byte) (time[j][2] % 10);
        }
    }

    int counter = 0;
    int pressX;

    static {
        // Runs once when the class loads; if loading fails the arrows stay null.
        try {
            upArrow = Image.createImage("/upArrow.png");
            downArrow = Image.createImage("/downArrow.png");
        } catch (IOException ioe) {
        }
    }

    /**
     * counter goes 0 to 31: it increments while at most 30, so 30 becomes 31 and the next call
     * resets it to 0.
     */
    public void incCounter() {
        if (counter <= 30) {
            counter++;
        } else {
            counter = 0;
        }
        repaint();
    }

    /**
     * Overrides the Displayable method without calling super; the match is by reference and a
     * command in neither slot is ignored.
     */
    public void removeCommand(Command c) {
        if (c == leftCommand) {
            leftCommand = null;
        } else if (c == rightCommand) {
            rightCommand = null;
        }
    }

    /**
     * BACK, CANCEL and EXIT fill the right slot and every other type the left; a later command of
     * the same kind replaces the earlier one.
     */
    public void addCommand(Command c) {
        int type = c.getCommandType();
        if (type == Command.BACK || type == Command.CANCEL || type == Command.EXIT) {
            rightCommand = c;
        } else {
            leftCommand = c;
        }
    }

    /**
     * Kept locally rather than passed to the platform; keyPressed calls it directly.
     */
    public void setCommandListener(CommandListener c) {
        parent = c;
    }

    public void setMessage(String msg) {
        int counter = 0, tempWidth = 0, curWidth = 0;

        startLine = 0;
        lineCount = 0;
        lineStr[lineCount] = "";

        String temp = "";
        // The added space makes the last word get committed to a line.
        msg += " ";
        char strData[] = msg.toCharArray();
        for (int i = 0; i < strData.length; i++) {
            // temp holds the word being read, including its separator once reached.
            temp += strData[i];
            tempWidth = midlet.myfont.stringWidth(temp);
            curWidth = midlet.myfont.stringWidth(lineStr[lineCount]);

            // Wraps when the word plus the current line exceeds stdwidth, 177 pixels.
            if (tempWidth + curWidth > stdwidth) {
                if (strData[i] == ' ' || strData[i] == '\n' || strData[i] == '\r' || lineStr[lineCount].length() == 0) {
                    // At a separator the whole word moves to a new line; if the line is empty the
                    // word alone is too wide, so its last character is dropped and re-read via
                    // i--, breaking the word across lines.
                    if (lineStr[lineCount].length() > 0) {
                        lineCount++;
                        checkLength(lineCount);
                    } else {
                        temp = temp.substring(0, temp.length() - 1);
                        i--;
                    }
                    lineStr[lineCount] = temp;
                    temp = "";
                } else {
                    // Overflow mid-word opens an empty line while temp keeps the partial word,
                    // which later lands there whole; e.g. a 170-pixel line plus a 10-pixel "go"
                    // gives 180, so "go" moves down.
                    lineCount++;
                    checkLength(lineCount);
                    lineStr[lineCount] = "";
                }

            } else if (strData[i] == ' ') {
                // A space with no overflow commits the word and its space to the current line.
                lineStr[lineCount] += temp;
                temp = "";
            } else if (strData[i] == '\n' || strData[i] == '\r') {
                // A newline or carriage return commits the word and starts a new line.
                lineStr[lineCount] += temp;
                lineCount++;
                checkLength(lineCount);
                lineStr[lineCount] = "";
                temp = "";
            }
        }
        // Turns the last index into a line count.
        lineCount++;
        checkLength(lineCount);
        endLine = lineCount;
    }

    public void checkLength(int lineCount) {
        // If the current line count is equal to the lineStr's length, then the lineStr is increased by 5 entries.
        if (lineCount == lineStr.length) {
            // Called after each lineCount increment, so lineStr[lineCount] is always writable;
            // length 5 with lineCount 5 gives a ten-slot array.
            String temp[] = new String[lineStr.length + 5];
            System.arraycopy(lineStr, 0, temp, 0, lineStr.length);
            lineStr = null;
            lineStr = temp;
            System.gc();
        }
    }

    // Touch regions act as the soft keys.
    public void pointerPressed(int x, int y) {
        // Drag direction is measured from this point.
        pressX = x;
        // The bottom-left touch area acts as the left soft key, the right-hand area as the right one.
        if (x >= 0 && x <= 70 && y >= 350 && y <= 400) {
            keyPressed(midlet.LSK);
        }
        // This area lies above the bar and does not overlap the left one, so one press sends at
        // most one key.
        if (x >= 170 && x <= 240 && y >= 290 && y <= 320) {
            keyPressed(midlet.RSK);
        }
    }

    /**
     * Each drag event scrolls one line: rightward as up, leftward as down.
     */
    public void pointerDragged(int x, int y) {
        // pressX changes only on press, so every drag event on the same side of it scrolls one
        // more line; an event at the same x does nothing.
        if (x > pressX) {
            keyPressed(midlet.up);
        }
        if (x < pressX) {
            keyPressed(midlet.down);
        }
    }

    public void keyPressed(int keyCode) {

        if (getGameAction(keyCode) == Canvas.DOWN || keyCode == midlet.down) {
            // Scrolls only while a line beyond the last drawn one exists.
            if (endLine > lineEnd) {
                startLine++;
            }
        }

        else if (getGameAction(keyCode) == Canvas.UP || keyCode == midlet.up) {
            if (startLine > 0) {
                startLine--;
            }
        }

        // A FIRE game action, the left soft key or the fire key sends leftCommand, provided both
        // it and the listener are set.
        if (getGameAction(keyCode) == Canvas.FIRE) {
            if (leftCommand != null && parent != null) {
                parent.commandAction(leftCommand, this);
            }
        }
        if (keyCode == midlet.LSK || keyCode == midlet.fire) {
            if (leftCommand != null && parent != null) {
                parent.commandAction(leftCommand, this);
            }
        }

        // Repainting recomputes lineEnd for the new startLine.
        repaint();
    }

    /**
     * Returns the first space's index, or -1; "ab cd" gives 2.
     */
    int getIndex(String msg) {
        for (int i = 0; i < msg.length(); i++) {
            if (msg.charAt(i) == ' ') {
                return i;
            }
        }
        return -1;
    }

    public void createImage() {
        try {
            // On failure backImg stays null and paint fills the screen cyan.
            if (backImg == null) {
                backImg = Image.createImage("/dataform.jpg");
            }
        } catch (Exception exp) {
        }
    }

    /**
     * Asks the main menu and game to release their images before loading this background.
     */
    public void showNotify() {
        setFullScreenMode(true);
        midlet.mainmenu.nullImages();
        midlet.game.nullImages();
        createImage();

        repaint();
    }

    public void hideNotify() {
        // bar is reloaded by paint and backImg by the next showNotify.
        nullImage();
    }

    public void nullImage() {
        backImg = null;
        bar = null;
        System.gc();
    }
}
