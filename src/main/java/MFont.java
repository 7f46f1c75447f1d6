/*
 * Draws text from two font strip images, one per style. For each glyph it clips to one glyph cell
 * and draws the whole strip shifted left so that the glyph lands at the pen position. initFont
 * must run before any drawing: it builds pos, the x offset of each glyph in the strip, and loads
 * both strips. Glyphs cover characters 33 to 126; space and tab only advance the pen, and other
 * characters have zero width.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MFont {

	static byte width[] = { 4, 7, 10, 8, 13, 9, 4, 5, 5, 8, 8, 5, 6, 4, 6, 8,
			6, 8, 8, 8, 8, 8, 8, 8, 8, 4, 5, 8, 8, 8, 8, 14, 10, 9, 9, 10, 9, 9,
			10, 10, 4, 8, 10, 9, 12, 10, 10, 10, 10, 10, 9, 10, 10, 10, 16, 11,
			12, 11, 5, 6, 5, 7, 9, 6, 8, 8, 8, 8, 8, 6, 8, 8, 4, 5, 8, 4, 12, 8,
			8, 8, 8, 6, 8, 6, 8, 10, 12, 10, 10, 8, 6, 4, 6, 7, };			

	static int font_ht = 16;
	static short pos[];
	static Image font_image[];

	static int SPACE_WIDTH = 4;
	static int TAB_WIDTH = 8;

	static int HCENTER = 1;
	static int RED_FONT = 1;
	static int BLACK_FONT = 0;

	public static void initFont() {
		pos = new short[width.length];
		// pos[0] stays 0 and each entry adds the previous glyph's width, so pos[2] equals width[0]
		// + width[1].
		for (int i = 1; i < width.length; i++) {
			pos[i] = (short) (pos[i - 1] + width[i - 1]);
		}

		try {
			font_image = new Image[2];
			font_image[0] = Image.createImage("/fontstrip.png");
			font_image[1] = Image.createImage("/Sel_fontstrip.png");
		} catch (Exception e) {
			System.out.println("---1---");
			e.printStackTrace();
		}
	}

	static int getHeight() {
		return font_ht;
	}

	static int charWidth(char ch) {

		if (ch > ' ' && ch < 127) {
			// Subtracting 33 maps '!' to index 0 and '~' to the last entry.
			return width[ch - 33];
		} else if (ch == ' ') {
			return SPACE_WIDTH;
		} else if (ch == '\t') {
			return TAB_WIDTH;
		}
		return 0;
	}

	static int stringWidth(String str) {

		int wd = 0;

		int len = str.length();

		for (int i = 0; i < len; i++) {
			wd += charWidth(str.charAt(i));
		}

		return wd;
	}

	static void drawString(Graphics g, String str, int x, int y, int align,
			int imgno) {
		int lallign = 0;
		int rallign = 0;

		// Left beats right, and right beats center; with no horizontal flag, x is left as given.
		if ((align & Graphics.LEFT) != 0) {
			lallign = 1;
		} else if ((align & Graphics.RIGHT) != 0) {
			lallign = 2;
		} else if ((align & Graphics.HCENTER) != 0) {
			lallign = 3;
		}

		if ((align & Graphics.TOP) != 0) {
			rallign = 1;
		} else if ((align & Graphics.BOTTOM) != 0) {
			rallign = 2;
		} else if ((align & Graphics.VCENTER) != 0) {
			rallign = 3;
		}

		switch (lallign) {
		case 2:
			x -= stringWidth(str);
			break;
		case 3:
			x -= stringWidth(str) / 2;
			break;
		default:
			break;
		}

		switch (rallign) {
		case 2:
			y -= getHeight();
			break;
		case 3:
			y -= getHeight() / 2;
			break;
		default:
			break;
		}

		drawString1(g, str, x, y, imgno);
	}

	public static void drawString1(Graphics g, String str, int x, int y,
			int imgno) {

		int curx = x;
		int len = str.length();

		for (int i = 0; i < len; i++) {
			curx += drawChar(g, str.charAt(i), curx, y, imgno);
		}
		// Resets the clip to a fixed 352x416 area; the caller's previous clip is not restored.
		g.setClip(0, 0, 352, 416);
	}

	static int drawChar(Graphics g, char ch, int x, int y, int imgno) {
		if (ch > ' ' && ch < 127) {
			g.setClip(x, y, width[ch - 33], getHeight());
		} else {
			return charWidth(ch);
		}
		switch (imgno) {
		case 1:
			// Shifting by pos puts this glyph's left edge at x, and the clip set above hides its
			// neighbours in the strip.
			g.drawImage(font_image[1], x - pos[ch - 33], y,
					Graphics.LEFT | Graphics.TOP);
			break;
		default:
			g.drawImage(font_image[0], x - pos[ch - 33], y,
					Graphics.LEFT | Graphics.TOP);
			break;
		}
		return width[ch - 33];
	}

}
