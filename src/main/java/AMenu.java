/*
 * Full-screen menu canvas that draws a scrolling list of text items over a background image, with
 * a gun sprite beside the selected row. It mimics the List command API by holding one left and one
 * right Command and forwarding them to a registered listener. A thread started in showNotify
 * repaints about every 100 ms while threadFlag is set and waits otherwise; hideNotify clears the
 * flag and frees the images. Keys and taps move currentSelect, adjustMenu keeps the visible window
 * curStart..curEnd around it, and fire starts an animation that ends in the left command. When
 * midlet.exitFlag is set, paint shows an exit prompt instead and the soft keys answer it.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class  AMenu extends Canvas implements Runnable{

	 /**
	  * Owning MIDlet, read for exitFlag, the raw soft key codes and the other screens whose images
	  * showNotify releases.
	  */
	 DeathShooting midlet;
	
	    public int width, height;

	    /**
	     * Centre of the first menu row; visible row j is drawn at starty + j * (hg + displacing).
	     */
	    public int starty;
	    public int startx;
	    /**
	     * Extra gap between rows, height / 15, which is 26 px for the fixed 400 px height.
	     */
	    public int displacing;

	    /**
	     * cmdListener receives commandAction for the soft key commands and is set through
	     * setCommandListener.
	     */
	    CommandListener cmdListener, midlet1;
	    String title;
	    /**
	     * Number of filled slots in items, counted from index 0.
	     */
	    int count = 0;
	    int currentSelect = 0;
	    /**
	     * Holds at most 20 items.
	     */
	    String items[] = new String[20];
	    /**
	     * curStart and curEnd are inclusive indexes of the first and last visible items; paint
	     * draws only this window.
	     */
	    int curStart = 0;
	    int curEnd = 0;
	    Command leftcmd, rightcmd;
	    int commandX, commandY;
	    Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	    Font font1 = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);
		/**
		 * Line height of the bitmap font; with displacing it gives the row pitch.
		 */
		int hg=MFont.getHeight();
	    int popupX, popupY;
	    /**
	     * Window size, set to 6 in setvalue, matching the six tap bands in pointerPressed.
	     */
	    int MAXDISPLAYABLEITEMS;
	    /**
	     * gunX is where the fire strip is drawn during the animation; paint moves it 40 px right
	     * on each frame.
	     */
	    int gunX, gunY;
	    /**
	     * Set by the UP and DOWN keys; while not animating, paint advances counter when either is
	     * set.
	     */
	    boolean up, down;

	    Image back, back1, menubar, left, right;
	    Image gun1, gun2, bulet, fire_Strip;
	    Image resume, newgame, info, soundon, soundoff;
	    Image resume1, newgame1, info1, soundon1, soundoff1;
	    Image high, help, synopsis, strategy, credit, keys, scoring;
	    Image high1, help1, synopsis1, strategy1, credit1, keys1, scoring1;
	    private Image bar;

	    /**
	     * The gun sprite is drawn at x arrowX1, arrowY pixels above the selected row's centre.
	     */
	    int arrowX1, arrowX2, arrowY;
	    /**
	     * Offset above the selected row's centre at which the bullet is drawn; fire_Strip_y does
	     * the same for the fire strip.
	     */
	    int bulety;
	    int fire_Strip_y;
	    
	    
	    /**
	     * Stores the title and owner and sets the fixed layout; images are not loaded until
	     * showNotify.
	     */
	    public AMenu(String t, DeathShooting m) {
	        this.setFullScreenMode(true);
	        this.title = t;
	        midlet = m;
	        setvalue();
	    }

	    /**
	     * Uses a fixed 240 x 400 layout rather than the canvas size: the prompt centres at (120,
	     * 200) and the command labels sit at y 398, which the pointer zones in pointerPressed also
	     * assume.
	     */
	    public void setvalue() {
	            width = 240;
	            height = 400;
	            starty = 85;
	            startx = 100;
	            speed = 40;
	            popupX = width / 2;
	            popupY = height / 2;
	            displacing = height / 15;
	            MAXDISPLAYABLEITEMS = 6;
	            commandX = 5;
	            commandY = height - 2;
	            arrowX1 = 32;
	        arrowX2 = 169;
	        arrowY = 15;
	        bulety = 10;
	        fire_Strip_y = 20;
	    }
	
	    
	    /**
	     * Loads each image only while its field is null, so repeated showNotify calls reuse images
	     * already held; within a try block, a failed load skips the loads after it.
	     */
	    public void createImage() {
	        try {
	            if (back == null) {
	                back = Image.createImage("/menu.jpg");
	            }
	            if (back1 == null) {
	                back1 = Image.createImage("/dataform.jpg");
	            }
	            if (bar == null) {
					bar = Image.createImage("/bar.png");
				}
	            if (menubar == null) {
	                 menubar = Image.createImage("/menu_bar.png");
	            }
	        
	            }catch(Exception e){e.printStackTrace(); System.out.println(" error in menu carete image");}
	        // The gun, bullet and fire images load in their own block, so a failure among the
	        // background images does not stop them.
	        try {             
	        	if (gun1 == null) {
	            gun1 = Image.createImage("/Gun1.png");
	        }
	        if (gun2 == null) {
	            gun2 = Image.createImage("/Gun2.png");
	        }
	        if (bulet == null) {
	            bulet = Image.createImage("/bualt.png");
	        }
	        if (fire_Strip == null) {
	        	fire_Strip = Image.createImage("/fire_Strip.png");
			}
	        } catch (Exception e) {
	        }
	    }

	    
	    /**
	     * On each show: set threadFlag, start the repaint thread or wake it, then free the
	     * welcome, form and game screens' images before loading this menu's own.
	     */
	    public void showNotify() {
	        this.setFullScreenMode(true);
	        threadFlag = true;
	        // The thread is created once; later shows reuse it, and notify ends the wait() in run.
	        if (myThread == null) {
	            myThread = new Thread(this);
	            myThread.start();
	        } else {
	            synchronized (this) {
	                this.notify();
	            }
	        }

	        if (midlet.welcome.wait != null) {
	            midlet.welcome.wait = null;
	        }

	        midlet.welcome.nullImage();
	        midlet.form.nullImage();
	        midlet.game.nullImages();
	        createImage();
	    }
	    
	    /**
	     * Drops the large images and requests garbage collection; bulet is kept, and createImage
	     * reloads the rest on the next show.
	     */
	    public void nullImages() {
	        back = null;
	        back1 = null;
	        bar = null;
	        menubar = null;
	        gun1 = null;
	        gun2 = null;
	        fire_Strip = null;
	        	        System.gc();
	    }


	public void hideNotify() {
        // Set current again while current, the emulator shows the menu and then hides it; the menu
        // stays on screen, so that late hide is ignored.
        if (isShown()) return;
        nullImages();
        
        // With the flag cleared, run blocks in wait() until showNotify notifies it.
        threadFlag = false;
    }
	  
	  /**
	   * True while the menu is shown; run repaints only while it is set.
	   */
	  boolean threadFlag;
	    Thread myThread;
	    int speed = 40;

	    /**
	     * counter counts frames since the last key press; fire_ciunter is the fire strip frame
	     * index, going 0, 1, 2, 3 and then 1, 2, 3 repeating.
	     */
	    byte counter = 0, fire_ciunter=0;
	    byte tmp_y = 0;

	    /**
	     * Loops until myThread no longer refers to this thread; each pass while shown waits up to
	     * 100 ms, then repaints and flushes the repaint, giving about ten frames a second.
	     */
	    public void run() {
	        while (Thread.currentThread() == myThread) {
	            try {
	                if (threadFlag) {
	                    // let the firing animation run for about ten frames before selecting
	                    if (animation) {
	                        // keyPressed resets counter to 0 on fire, so at about 100 ms a frame
	                        // selectcmd is reached roughly one second later.
	                        counter++;
	                        if (counter >= 10) {
	                            selectcmd();
	                        }
	                    }
	                    synchronized (this) {
	                        // A timed wait rather than sleep, so a notify from showNotify can end
	                        // it early.
	                        this.wait(100);
	                    }
	                    repaint();
	                    serviceRepaints();

	                } else {
	                    synchronized (this) {
	                        // Blocks until showNotify calls notify after the canvas is shown
	                        // again.
	                        this.wait();
	                    }
	                }
	            } catch (Exception e) {
	            }
	        }
	    }

	    /**
	     * Draws the background and bottom bar, then either the exit prompt or the visible window
	     * of items; any exception inside is caught, so the repaint loop keeps running.
	     */
	    public void paint(Graphics g) {
	        try {
	            g.setFont(font);
	            g.setColor(0, 255, 255);
	            int j = 0;
	            if (back != null) {
	                g.drawImage(back, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
	            } else {
	                g.setColor(0, 255, 255);
	                g.fillRect(0, 0, width, height);
	            }
	            if (bar != null) {
	                g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
	            }
	            if (midlet.exitFlag) {
	                // exit confirmation screen
	                if (back1 != null) {
	                    g.drawImage(back1, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
	                } else {
	                    g.setColor(0, 255, 255);
	                    g.fillRect(0, 0, width, height);
	                }
	                g.drawImage(bar, 0, height, Graphics.BOTTOM | Graphics.LEFT);
	                MFont.drawString(g, "Do you want to exit?", popupX, popupY, Graphics.BOTTOM | Graphics.HCENTER, MFont.BLACK_FONT);
	                MFont.drawString(g, "Yes", commandX, commandY, Graphics.BOTTOM | Graphics.LEFT, MFont.RED_FONT);
	                MFont.drawString(g, "No", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.RED_FONT);
	            } else {
	                g.setFont(font);
	                g.setColor(0, 255, 255);
	                // j counts rows within the window, so item curStart is always drawn at starty;
	                // for a font height of 12, the third visible row centres at 85 + 2 * (12 + 26)
	                // = 161.
	                for (int i = curStart; i <= curEnd; i++) {
	                    int itemY = starty + j * (hg + displacing);
	                    if (currentSelect == i) {
	                        if (menubar != null) {
	                            g.drawImage(menubar, startx, itemY, Graphics.HCENTER | Graphics.VCENTER);
	                        }
	                        // While idle, gun2 is drawn beside the selected row; during the
	                        // animation it is gun1 with the bullet and fire strip.
	                        if (!animation) {
	                            if (!up && !down) {
	                                MFont.drawString(g, items[i], startx, itemY, Graphics.HCENTER | Graphics.VCENTER, MFont.BLACK_FONT);
	                            } else {
	                                MFont.drawString(g, items[i], startx, itemY, Graphics.HCENTER | Graphics.VCENTER, MFont.BLACK_FONT);
	                                counter++;
	                            }
	                            if (gun2 != null) {
	                                g.drawImage(gun2, arrowX1, itemY - arrowY + tmp_y, 0);
	                            }
	                        } else {
	                            // gun firing at the selected item
	                            MFont.drawString(g, items[i], startx, itemY, Graphics.HCENTER | Graphics.VCENTER, MFont.BLACK_FONT);
	                            if (gun1 != null) {
	                                g.drawImage(gun1, arrowX1, itemY - arrowY + tmp_y, 0);
	                            }
	                            if (bulet != null) {
	                                g.drawImage(bulet, gunX - 20, itemY - bulety, 0);
	                            }
	                            // Passes a quarter of the strip's width as the frame width and
	                            // fire_ciunter as the frame index to the game's cropImage, drawn
	                            // at gunX.
	                            midlet.game.cropImage(g, fire_Strip, fire_Strip.getWidth() / 4, fire_Strip.getHeight(),
	                                    gunX, itemY - fire_Strip_y, fire_ciunter, false);
	                            if (fire_ciunter < 3) {
	                                fire_ciunter++;
	                            } else {
	                                fire_ciunter = 1;
	                            }
	                            // The fire effect moves 40 px right on every painted frame until
	                            // the command is sent.
	                            gunX += 40;
	                        }
	                    } else if (menubar != null) {
	                        g.drawImage(menubar, startx, itemY, Graphics.HCENTER | Graphics.VCENTER);
	                    }
	                    MFont.drawString(g, items[i], startx, itemY, Graphics.HCENTER | Graphics.VCENTER, MFont.BLACK_FONT);
	                    j++;
	                }
	                // The scroll arrows use the form screen's static images and position: up when
	                // items are hidden above curStart, down when items remain below curEnd.
	                if (curStart > 0) {
	                    if (AForm.upArrow != null) {
	                        g.drawImage(AForm.upArrow, midlet.form.arrowX, midlet.form.arrowY - 60, Graphics.BOTTOM | Graphics.HCENTER);
	                    }
	                }
	                if (curEnd < count - 1) {
	                    if (AForm.downArrow != null) {
	                        g.drawImage(AForm.downArrow, midlet.form.arrowX - 5, midlet.form.arrowY - 70, Graphics.TOP | Graphics.LEFT);
	                    }
	                }
	                if (leftcmd != null) {
	                    MFont.drawString(g, "Select", commandX, commandY, Graphics.BOTTOM | Graphics.LEFT, MFont.RED_FONT);
	                }
	                if (rightcmd != null) {
	                    if (rightcmd.getLabel() == "Exit") {
	                        MFont.drawString(g, "Exit", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.RED_FONT);
	                    } else {
	                        MFont.drawString(g, "Back", width - commandX, commandY, Graphics.BOTTOM | Graphics.RIGHT, MFont.RED_FONT);
	                    }
	                }
	            }
	        } catch (Exception e) {
	        }
	    }

	    /**
	     * Game actions are handled first, then the raw key codes the MIDlet holds for the left
	     * soft key, fire and the right soft key.
	     */
	    public void keyPressed(int keyCode) {
	            switch (getGameAction(keyCode)) {
	                case Canvas.UP:
	                    if (count > 0) {
	                        // Wraps upward: with count 5 and currentSelect 0, (-1 % 5 + 5) % 5 =
	                        // 4, the last item; adding count lifts Java's negative remainder back
	                        // into range.
	                        currentSelect = ((currentSelect - 1) % count + count) % count;
	                        adjustMenu();
	                        up = true;
	                        counter = 0;
	                        repaint();
	                    }
	                    break;
	                case Canvas.DOWN:
	                    if (count > 0) {
	                        // Wraps downward: from the last index, count - 1, it returns to 0.
	                        currentSelect = (currentSelect + 1) % count;
	                        adjustMenu();
	                        down = true;
	                        counter = 0;
	                        repaint();
	                    }
	                    break;
	                case Canvas.FIRE:
	                    if (midlet.exitFlag) {
	                        midlet.destroyApp(true);
	                    } else if (!animation && leftcmd != null && cmdListener != null) {
	                            animation = true;
	                    }

	                    // The fire effect restarts 60 px right of gun1's width, and counter
	                    // restarts the delay counted in run.
	                    gunX = gun1.getWidth() + 60;
	                    gunY = starty + currentSelect * (hg + displacing) - 15;
	                    counter = 0;
	                    break;
	                default:
	                    break;
	            }
			    if (keyCode == midlet.LSK || keyCode == midlet.fire) {
			        if (midlet.exitFlag) {
			            midlet.destroyApp(true);
			        } else if (!animation && leftcmd != null && cmdListener != null) {
			                animation = true;
			        }

			        gunX = gun1.getWidth() + 60;
			        gunY = starty + currentSelect * (hg + displacing) - 15;
			        counter = 0;
			    }
			    // The right soft key dismisses the exit prompt, or else passes rightcmd to the
			    // listener.
			    if (keyCode == midlet.RSK) {
			        
			        if (midlet.exitFlag) {
			            midlet.exitFlag = false;
			        } else if (rightcmd != null && cmdListener != null) {
			            cmdListener.commandAction(rightcmd, this);
			        }

			        repaint();
			    }
	    }

	    /**
	     * Touch zones assume the fixed 240 x 400 layout: a 60 x 50 area at the bottom left acts as
	     * the left soft key and a 50 x 50 area at the bottom right as the right soft key.
	     */
	    public void pointerPressed(int x, int y) {
	        if (x >= 1 && x <= 60 && y >= 350 && y <= 400) {      //LEFT SOFT KEY
	            if (midlet.exitFlag) {
	                midlet.destroyApp(true);
	            } else {
	                cmdListener.commandAction(leftcmd, this);
	            }
	        }
	        if (x >= 190 && x <= 240 && y >= 350 && y <= 400) {      //RIGHT SOFT KEY
	            if (midlet.exitFlag) {
	                midlet.exitFlag = false;
	            } else {
	                cmdListener.commandAction(rightcmd, this);
	            }
	        }
	        // Six tap bands, 30 pixels high and 40 apart, starting at y 70. Each sets
	        // currentSelect to the item shown in that row (curStart plus the row number 0 to 5)
	        // and fires the left command at once, without the animation.
	        if (x >= 40 && x <= 200 && y >= 70 && y <= 100) {
	            currentSelect = curStart + 0;
	            cmdListener.commandAction(leftcmd, this);
	        }
	        if (x >= 40 && x <= 200 && y >= 110 && y <= 140) {
	            currentSelect = curStart + 1;
	            cmdListener.commandAction(leftcmd, this);
	        }
	        if (x >= 40 && x <= 200 && y >= 150 && y <= 180) {
	            currentSelect = curStart + 2;
	            cmdListener.commandAction(leftcmd, this);
	        }
	        if (x >= 40 && x <= 200 && y >= 190 && y <= 220) {
	            currentSelect = curStart + 3;
	            cmdListener.commandAction(leftcmd, this);
	        }
	        if (x >= 40 && x <= 200 && y >= 230 && y <= 260) {
	            currentSelect = curStart + 4;
	            cmdListener.commandAction(leftcmd, this);
	        }
	        if (x >= 40 && x <= 200 && y >= 270 && y <= 300) {
	            currentSelect = curStart + 5;
	            cmdListener.commandAction(leftcmd, this);
	        }
	    }

	    
	    /**
	     * While set, paint draws the firing gun and run counts frames toward selectcmd.
	     */
	    boolean animation;
	    boolean leftflag;

	    /**
	     * Called by run once the animation delay has passed; sends leftcmd as though it had been
	     * chosen directly.
	     */
	    public void selectcmd() {
	        cmdListener.commandAction(leftcmd, this);
	    }

	    /**
	     * A slot is cleared only when it holds this same Command object.
	     */
	    public void removeCommand(Command c) {
	        if (c == leftcmd) {
	            leftcmd = null;
	        } else if (c == rightcmd) {
	            rightcmd = null;
	        }
	    }

	    /**
	     * A new command replaces the one already in its slot, so there is at most one per side.
	     */
	    public void addCommand(Command c) {
	        int type = c.getCommandType();
	        // BACK, CANCEL and EXIT go to the right soft key, everything else to the left
	        if (type != Command.BACK && type != Command.CANCEL && type != Command.EXIT) {
	            leftcmd = c;
	        } else {
	            rightcmd = c;
	        }
	    }

	    public void setCommandListener(CommandListener c) {
	        cmdListener = c;
	    }

	    public void setTitle1(String t) {
	        title = t;
	    }

	    public int getSelectedIndex() {
	        return currentSelect;
	    }

	    /**
	     * The boolean is ignored, and the window is not moved to show index s.
	     */
	    public void setSelectedIndex(int s, boolean b) {
	        currentSelect = s;
	    }

	    /**
	     * The image is ignored; only the text is stored.
	     */
	    public void append(String item, Image img) {
	        append(item);
	    }

	    public int size() {
	        return count;
	    }

	    /**
	     * Stores the item and grows the window while it holds fewer than six entries: after six
	     * appends curEnd is 5, and a seventh leaves it at 5 with the down arrow shown.
	     */
	    public void append(String item) {
	        items[count] = item;

	        count++;
	        if (curEnd - curStart < MAXDISPLAYABLEITEMS - 1) {
	            if (curEnd < count - 1) {
	                curEnd++;
	            }
	        }
	    }

	    /**
	     * Shifts later items down one slot and clears the last slot, then re-fits the window; an
	     * index at or past count is ignored.
	     */
	    public void delete(int i) {
	        if (i < count && count > 0) {
	            for (int j = i; j < count - 1; j++) {
	                items[j] = items[j + 1];
	            }
	            items[count - 1] = null;
	            count--;
	            adjustMenu();
	            repaint();
	        }
	    }

	    /**
	     * Deletes from the end, so no items are shifted during the loop.
	     */
	    public void deleteAll() {
	        int size = count;
	        for (int i = size - 1; i >= 0; i--) {
	            delete(i);
	        }
	    }

	    /**
	     * Moves the window so it contains currentSelect, then clamps it to 0..count-1; with count
	     * 10 and window 0..5, selecting 6 gives 1..6, and wrapping from 0 to 9 gives 4..9.
	     */
	    private void adjustMenu() {
	    	if (currentSelect < curStart) {
                curStart = currentSelect;
                curEnd = curStart + MAXDISPLAYABLEITEMS - 1;
            } else if (currentSelect > curEnd) {
                curEnd = currentSelect;
                curStart = curEnd - MAXDISPLAYABLEITEMS + 1;
            } else if (curEnd - curStart < MAXDISPLAYABLEITEMS - 1) {
                // vertical scrolling
                curStart--;
            }
            // With count 0, curEnd becomes -1 and paint draws no rows.
            if (curEnd >= count) {
                curEnd = count - 1;
            }
            if (curStart < 0) {
                curStart = 0;
            }
	        
	    }
}
