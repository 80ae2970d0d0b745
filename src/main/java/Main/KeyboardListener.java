package Main;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Maps AWT key codes to calculator actions. Only keyPressed is used.
 */
public class KeyboardListener implements KeyListener{

	private Calculator calculator;
	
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
		
		// 96–105 are the numpad digit keys; 48–57 are the main-row digits.
		if(e.getKeyCode() == 96 || e.getKeyCode() == 48) {
			calculator.addNumber("0");
			calculator.print();
		}
		if(e.getKeyCode() == 97 || e.getKeyCode() == 49 ) {
			calculator.addNumber("1");
			calculator.print();
		}
		if(e.getKeyCode() == 98 || e.getKeyCode() == 50) {
			calculator.addNumber("2");
			calculator.print();
		}
		if(e.getKeyCode() == 99 || e.getKeyCode() == 51) {
			calculator.addNumber("3");
			calculator.print();
		}
		if(e.getKeyCode() == 100 || e.getKeyCode() == 52) {
			calculator.addNumber("4");
			calculator.print();
		}
		if(e.getKeyCode() == 101 || e.getKeyCode() == 53) {
			calculator.addNumber("5");
			calculator.print();
		}
		if(e.getKeyCode() == 102 || e.getKeyCode() == 54) {
			calculator.addNumber("6");
			calculator.print();
		}
		if(e.getKeyCode() == 103 || e.getKeyCode() == 55) {
			calculator.addNumber("7");
			calculator.print();
		}
		if(e.getKeyCode() == 104 || e.getKeyCode() == 56) {
			calculator.addNumber("8");
			calculator.print();
		}
		if(e.getKeyCode() == 105 || e.getKeyCode() == 57) {
			calculator.addNumber("9");
			calculator.print();
		}
		// Numpad +, -, * and / (107, 109, 106, 111). Only the numpad keys act as operators here.
		if(e.getKeyCode() == 107) {
			calculator.addZnaminko("+");
			calculator.printBetter();
		}
		if(e.getKeyCode() == 109) {
			calculator.addZnaminko("-");
			calculator.printBetter();
		}
		if(e.getKeyCode() == 106) {
			calculator.addZnaminko("*");
			calculator.printBetter();
		}
		if(e.getKeyCode() == 111) {
			calculator.addZnaminko("/");
			calculator.printBetter();
		}
		// Enter (10) or the equals key (61) evaluates.
		if(e.getKeyCode() == 10 || e.getKeyCode() == 61) {
			calculator.vypocet();
		}
		if(e.getKeyCode() == 8) {
			calculator.zpet();
			calculator.print();
		}
		// The period key (46) enters the display comma.
		if(e.getKeyCode() == 46) {
			calculator.addNumber(",");
			calculator.print();
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		
	}

}
