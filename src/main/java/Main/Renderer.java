/*
 * Draws one frame of the calculator into a BufferStrategy: a dark gray background, each button as
 * a filled rectangle with its white label, then the horni and dolni text lines, whose font and
 * position are recomputed from the window every frame.
 */
package Main;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

public class Renderer{
	
	private Calculator calculator;
	private Window window;
	
	public Renderer(Calculator calculator, Window window) {
		this.calculator = calculator;
		this.window = window;
	}
	
	public void render(BufferStrategy bufferStrategy) {
		Graphics graphics = bufferStrategy.getDrawGraphics();
		
		graphics.setColor(Color.darkGray);
		graphics.fillRect(0, 0, this.window.size.width, this.window.size.height);
		
		Font startFont = graphics.getFont();
		
		for(Button button : this.calculator.buttons) {
			graphics.setColor(button.color);
			// Buttons are drawn in list order, so a later button would paint over an earlier one
			// where they overlap.
			graphics.fillRect(button.position.x, button.position.y, button.size.width, button.size.height);
			
			graphics.setColor(Color.WHITE);
			graphics.setFont(button.stringFont);
			button.calculateStringPos(graphics);
			graphics.drawString(button.string, button.stringPosition.x, button.stringPosition.y);
		}
		
		graphics.setColor(Color.WHITE);
		
		this.calculator.horni.updateFont(graphics, this.window);
		graphics.setFont(this.calculator.horni.font);
		this.calculator.horni.calculateStringPos(graphics, this.window);
		graphics.drawString(this.calculator.horni.value, this.calculator.horni.position.x, this.calculator.horni.position.y);
		
		this.calculator.dolni.updateFont(graphics, this.window);
		graphics.setFont(this.calculator.dolni.font);
		this.calculator.dolni.calculateStringPos(graphics, this.window);
		graphics.drawString(this.calculator.dolni.value, this.calculator.dolni.position.x, this.calculator.dolni.position.y);
		
		graphics.setFont(startFont);
		
		// The graphics is disposed before show, so each frame must fetch new graphics from the
		// strategy.
		graphics.dispose();
		
		bufferStrategy.show();
	}
}
