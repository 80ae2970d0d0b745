package Main;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The frame and the canvas that Renderer draws on. Keys go to KeyboardListener, and a mouse press
 * runs the button under it.
 */
public class Window {
	
	public Size size = new Size(330, 500);
	public Canvas canvas = new Canvas();
	
	public Window(Calculator calculator) {
		Frame frame = new Frame("Kalkulačka");
		canvas.setPreferredSize(new Dimension(size.width, size.height));
		canvas.addKeyListener(new KeyboardListener(calculator));
		// Every button containing the point runs, so buttons must not overlap, and a press in a
		// gap does nothing.
		canvas.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				for(Button button : calculator.buttons) {
					if(button.isClicked(e.getX(), e.getY())) {
						button.onClick();
					}
				}
			}
		});
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.add(canvas);
		frame.setResizable(false);
		frame.pack();
		frame.setVisible(true);
		// Keys reach KeyboardListener only while the canvas has focus, which is asked for once the
		// frame is showing.
		canvas.requestFocus();
	}
}
