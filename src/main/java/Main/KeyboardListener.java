/*
 * Turns key presses into Calculator calls. Digits from the main row or numpad and the period key
 * go to addNumber, followed by print; numpad +, -, * and / go to addZnaminko, followed by
 * printBetter; Enter or = runs vypocet, and Backspace runs zpet, followed by print. Matching uses
 * key codes, which do not change with Shift.
 */
package Main;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class KeyboardListener implements KeyListener{

	private Calculator calculator;
	
	/**
	 * Nothing is done on typed characters; all input is read from key codes in keyPressed.
	 */
	@Override
	public void keyTyped(KeyEvent e) {	
		
	}
	
	public KeyboardListener(Calculator calculator) {
		this.calculator = calculator;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		System.out.println(e.getKeyChar());
		System.out.println(e.getKeyCode());
		
		// Each digit comes from either the numpad or the main row.
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD0 || e.getKeyCode() == KeyEvent.VK_0) {
			calculator.addNumber("0");
			calculator.print();
		}
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD1 || e.getKeyCode() == KeyEvent.VK_1 ) {
			calculator.addNumber("1");
			calculator.print();
		}
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD2 || e.getKeyCode() == KeyEvent.VK_2) {
			calculator.addNumber("2");
			calculator.print();
		}
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD3 || e.getKeyCode() == KeyEvent.VK_3) {
			calculator.addNumber("3");
			calculator.print();
		}
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD4 || e.getKeyCode() == KeyEvent.VK_4) {
			calculator.addNumber("4");
			calculator.print();
		}
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD5 || e.getKeyCode() == KeyEvent.VK_5) {
			calculator.addNumber("5");
			calculator.print();
		}
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD6 || e.getKeyCode() == KeyEvent.VK_6) {
			calculator.addNumber("6");
			calculator.print();
		}
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD7 || e.getKeyCode() == KeyEvent.VK_7) {
			calculator.addNumber("7");
			calculator.print();
		}
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD8 || e.getKeyCode() == KeyEvent.VK_8) {
			calculator.addNumber("8");
			calculator.print();
		}
		if(e.getKeyCode() == KeyEvent.VK_NUMPAD9 || e.getKeyCode() == KeyEvent.VK_9) {
			calculator.addNumber("9");
			calculator.print();
		}
		// Only the numpad keys act as operators here.
		if(e.getKeyCode() == KeyEvent.VK_ADD) {
			calculator.addZnaminko("+");
			// printBetter then sets the upper line to the left operand and operator, including
			// after a chained pair was computed.
			calculator.printBetter();
		}
		if(e.getKeyCode() == KeyEvent.VK_SUBTRACT) {
			calculator.addZnaminko("-");
			calculator.printBetter();
		}
		if(e.getKeyCode() == KeyEvent.VK_MULTIPLY) {
			calculator.addZnaminko("*");
			calculator.printBetter();
		}
		if(e.getKeyCode() == KeyEvent.VK_DIVIDE) {
			calculator.addZnaminko("/");
			calculator.printBetter();
		}
		if(e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_EQUALS) {
			// vypocet updates both lines itself when an operator is pending, so no print call
			// follows.
			calculator.vypocet();
		}
		if(e.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			calculator.zpet();
			calculator.print();
		}
		// The period key enters the display comma.
		if(e.getKeyCode() == KeyEvent.VK_PERIOD) {
			calculator.addNumber(",");
			calculator.print();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

}
