package Main;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * One display line, right-aligned above the buttons. The offset moves it from the top line's
 * place, so dolni sits below horni.
 */
public class Text {
	
	public String value;
	public Font font;
	public Position position;
	private int fontSize;
	private Position offSet = new Position(0, 0);
	
	public Text(String value, int fontSize, boolean bold) {
		this.value = value;
		this.fontSize = fontSize;
		this.font = new Font("SansSerif", bold ? Font.BOLD : Font.PLAIN, fontSize);
	}
	
	public void updateValue(String value) {
		this.value = value;
	}
	
	public void setOffSet(Position offSet) {
		this.offSet = offSet;
	}
	
	// Starts from the given size and shrinks it until the value fits the window's width.
	public void updateFont(Graphics graphics, Window window) {
		// Starts from the full size on every call, so the font grows back once a long value gets
		// shorter.
		int size = fontSize;
		font = font.deriveFont((float) size);
		// With the 330 px window the text may be at most 310 px wide, and the size never drops
		// below 1.
		while(size > 1 && graphics.getFontMetrics(font).stringWidth(value) > window.size.width - 20) {
			size--;
			font = font.deriveFont((float) size);
		}
	}
	
	// Text is drawn from its baseline, so the ascent is added to the line's top.
	public void calculateStringPos(Graphics graphics, Window window) {
		FontMetrics metrics = graphics.getFontMetrics(font);
		position = new Position(window.size.width - 10 - metrics.stringWidth(value) + offSet.x, 40 + offSet.y + metrics.getAscent());
	}
}
