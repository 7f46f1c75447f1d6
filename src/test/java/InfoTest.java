/*
 * Walks the Info and Help menus through the emulator, opening each text on the shared AForm. Ok
 * must return to the menu with the opened item highlighted, and Back must step up one menu with
 * its parent item highlighted. Tests on a fresh AForm check that setMessage wraps lines within
 * stdwidth, that startLine and lineEnd stop at the first and last line, and that a one-line
 * message is centred. A last test checks MFont.drawString's anchors by scanning pixel rows with
 * inked.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The Info menu and its texts; AForm's word wrap and scrolling; MFont's alignment. */
public class InfoTest {

	/**
	 * Waits on both the screen and the title, because every text reuses one form object, which
	 * would match before its new text is set.
	 */
	private static AForm open(String item, String title) {
		Phone.choose(item);
		AForm form = Phone.midlet().form;
		Phone.waitFor(title, () -> Phone.current() == form && title.equals(form.title));
		return form;
	}

	/** Left soft key Ok, or right soft key Back, to the menu with that title and highlight. */
	private static void leave(int key, AMenu menu, String title, int highlight) {
		Phone.key(key);
		// Menu, Info and Help share one menu object, so the title tells which of them is showing.
		Phone.waitFor("back to " + title, () -> Phone.current() == menu && title.equals(menu.title));
		assertEquals("the highlight in " + title, highlight, menu.currentSelect);
	}

	private static void ok(AMenu menu, String title, int highlight) {
		leave(Phone.LSK, menu, title, highlight);
	}

	private static void enter(AMenu menu, String item) {
		Phone.choose(item);
		// Only the title is awaited, since the menu stays current while its items change.
		Phone.waitFor("the " + item + " menu", () -> item.equals(menu.title));
	}

	@Test
	public void eachTextOpensWrapsScrollsAndOkGoesBackToItsMenu() {
		AMenu menu = Phone.toMainMenu();
		enter(menu, "Info");

		AForm form = open("Synopsis", "SYNOPSIS");
		// More than the twelve lines a page holds, as the scrolling test below shows, so there is
		// something to scroll.
		assertTrue("wrapped into many lines", form.lineCount > 12);
		for (int i = 0; i < form.lineCount; i++) {
			// trim removes the trailing space or newline that a wrapped line keeps before its
			// width is measured.
			assertTrue(form.lineStr[i], MFont.stringWidth(form.lineStr[i].trim()) <= form.stdwidth);
		}
		// lineEnd is set by painting, so this waits until the first page is drawn and checks that
		// it does not hold the whole text.
		Phone.waitFor("the first page", () -> form.lineEnd > 0 && form.lineEnd < form.lineCount);
		Phone.key(Phone.DOWN);
		Phone.waitFor("a scroll down", () -> form.startLine == 1);
		// The drag moves 50 pixels to the right along the same row, and it is expected to take
		// startLine back to 0.
		Phone.drag(100, 200, 150, 200);
		Phone.waitFor("a drag up", () -> form.startLine == 0);
		// Synopsis is item 2 of Info (High Scores, Help, Synopsis, ...), so Ok returns with the
		// highlight there.
		ok(menu, "Info", 2);

		open("Strategy", "STRATEGY");
		ok(menu, "Info", 3);
		open("About Us", "ABOUT US");
		ok(menu, "Info", 4);
		open("Disclaimer", "DISCLAIMER");
		ok(menu, "Info", 5);
		open("High Scores", "HIGH SCORES");
		assertEquals(120, Phone.midlet().APPSTATE);
		// In a fresh store every slot holds the placeholder name.
		assertEquals("*****", form.name[0]);
		// High Scores is item 0 of Info.
		ok(menu, "Info", 0);

		enter(menu, "Help");
		assertEquals("Keys, Scoring", Phone.items(menu));
		open("Keys", "KEYS");
		ok(menu, "Help", 0);
		open("Scoring", "SCORING");
		ok(menu, "Help", 1);
		// Back from Help highlights Help, item 1 of Info. Back from Info then highlights Info,
		// item 1 of a main menu without Resume.
		leave(Phone.RSK, menu, "Info", 1);
		leave(Phone.RSK, menu, "Menu", 1);
	}

	@Test
	public void afterGamesAndWithResumeListedOkAndBackStillRestoreTheHighlight() {
		AMenu menu = Phone.toMainMenu();
		// The games are paused, not ended, so the main menu lists Resume first and Info moves to
		// item 2, which the last step checks.
		for (int game = 0; game < 3; game++) {
			Phone.newGame();
			Phone.pause();
		}
		enter(menu, "Info");
		open("Disclaimer", "DISCLAIMER");
		ok(menu, "Info", 5);
		enter(menu, "Help");
		open("Scoring", "SCORING");
		ok(menu, "Help", 1);
		leave(Phone.RSK, menu, "Info", 1);
		leave(Phone.RSK, menu, "Menu", 2);
	}

	@Test
	public void wrapBreaksAtSpacesNewLinesAndInsideOverlongWords() {
		DeathShooting m = Phone.start();
		AForm form = new AForm("t", m);
		String word = "Abcdefghijklmnopqrstuvwxyzabcdefghij";
		// The 36-letter word is wider than stdwidth, so it cannot fit on one line. "three " ends
		// its line because the word will not fit after it, and "one two\n" ends at its newline.
		form.setMessage("one two\nthree " + word + " end");
		assertEquals("one two\n", form.lineStr[0]);
		assertEquals("three ", form.lineStr[1]);
		StringBuilder rest = new StringBuilder();
		for (int i = 2; i < form.lineCount; i++) {
			assertTrue(form.lineStr[i], MFont.stringWidth(form.lineStr[i]) <= form.stdwidth);
			rest.append(form.lineStr[i]);
		}
		assertTrue("the long word is split", form.lineCount > 3);
		// Joined, the later lines give back the word and " end" with only a trailing space added,
		// so the split loses and repeats no letters.
		assertEquals(word + " end ", rest.toString());
	}

	@Test
	public void scrollingStopsAtTheFirstAndTheLastLine() {
		DeathShooting m = Phone.start();
		AForm form = new AForm("t", m);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < 14; i++) {
			text.append("line ").append(i).append('\n');
		}
		// trim drops the final newline, so there is no empty fifteenth line.
		form.setMessage(text.toString().trim());
		assertEquals(14, form.lineCount);
		Graphics g = Image.createImage(240, 400).getGraphics();
		// UP on the first line leaves startLine at 0.
		form.keyPressed(Phone.UP);
		assertEquals(0, form.startLine);
		form.paint(g);
		assertEquals("twelve lines fit", 12, form.lineEnd);
		for (int i = 0; i < 5; i++) {
			form.keyPressed(Phone.DOWN);
			form.paint(g);
		}
		assertEquals(2, form.startLine);
		assertEquals(14, form.lineEnd);
	}

	@Test
	public void aOneLineMessageIsCentred() {
		DeathShooting m = Phone.start();
		AForm form = new AForm("t", m);
		form.setMessage("AB");
		assertEquals(1, form.lineCount);
		Image img = Image.createImage(240, 400);
		form.paint(img.getGraphics());
		// the line as wrapped, its trailing space included, is centred
		int left = (240 - MFont.stringWidth(form.lineStr[0])) / 2;
		// Row currentY + 5 crosses the glyphs. Its first inked column is the left margin, and its
		// last is that margin plus the width of "AB" without the space, less one.
		assertEquals(left, inked(img, form.currentY + 5)[0]);
		assertEquals(left + MFont.stringWidth("AB") - 1, inked(img, form.currentY + 5)[1]);
	}

	/** The first and last column of row y whose colour differs from the row's left edge. */
	private static int[] inked(Image img, int y) {
		// The row is 240 pixels, the test image's width. -1 in a slot means no pixel in the row
		// differs from its left edge.
		int[] row = new int[240];
		img.getRGB(row, 0, 240, 0, y, 240, 1);
		int first = -1, last = -1;
		for (int x = 0; x < 240; x++) {
			if (row[x] != row[0]) {
				last = x;
				first = first < 0 ? x : first;
			}
		}
		return new int[] { first, last };
	}

	@Test
	public void drawStringAlignsOnItsAnchor() {
		Phone.start();
		int w = MFont.stringWidth("AB");
		// The font's width for "AB", used for the expected columns below.
		assertEquals(19, w);
		Image img = Image.createImage(240, 400);
		Graphics g = img.getGraphics();
		// HCENTER and BOTTOM at (100, 50): ink spans columns 91 to 109, since w / 2 is 9. It fills
		// rows 34 to 49, with rows 33 and 50 blank, so the glyphs are 16 rows tall and end above
		// y.
		MFont.drawString(g, "AB", 100, 50, Graphics.HCENTER | Graphics.BOTTOM, 0);
		// RIGHT and VCENTER at (200, 100): ink runs from column 181 to 199 and fills rows 92 to
		// 107, with rows 91 and 108 blank, the 16 rows lying around 100.
		MFont.drawString(g, "AB", 200, 100, Graphics.RIGHT | Graphics.VCENTER, 1);
		// LEFT and TOP at (10, 200): ink starts at column 10 and row 200, with row 199 blank.
		MFont.drawString(g, "AB", 10, 200, Graphics.LEFT | Graphics.TOP, 0);
		assertEquals("centred", 100 - w / 2, inked(img, 34)[0]);
		assertEquals(100 - w / 2 + w - 1, inked(img, 49)[1]);
		assertEquals("above the bottom", -1, inked(img, 50)[0]);
		assertEquals(-1, inked(img, 33)[0]);
		assertEquals("right-aligned", 199, inked(img, 92)[1]);
		assertEquals(200 - w, inked(img, 107)[0]);
		assertEquals("vertically centred", -1, inked(img, 91)[0]);
		assertEquals(-1, inked(img, 108)[0]);
		assertEquals("left and top", 10, inked(img, 200)[0]);
		assertEquals(-1, inked(img, 199)[0]);
	}
}
