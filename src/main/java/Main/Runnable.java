package Main;

import java.awt.image.BufferStrategy;

/**
 * The render loop: draws the calculator on the window's canvas about 60 times a second.
 */
public class Runnable implements java.lang.Runnable {
	
	private Calculator calculator;
	
	public Runnable(Calculator calculator) {
		this.calculator = calculator;
	}
	
	@Override
	public void run() {
		// Two buffers, so each frame is drawn off screen and shown whole.
		calculator.window.canvas.createBufferStrategy(2);
		BufferStrategy bufferStrategy = calculator.window.canvas.getBufferStrategy();
		Renderer renderer = new Renderer(calculator, calculator.window);
		
		while(true) {
			renderer.render(bufferStrategy);
			try {
				Thread.sleep(16);
			} catch(InterruptedException e) {
				// An interrupt is the only way this loop ends.
				return;
			}
		}
	}
}
