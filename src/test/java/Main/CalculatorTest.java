/*
 * Each test builds a new Calculator with its window and drives it in one of three ways: calling
 * button handlers directly, dispatching mouse presses to the canvas, or dispatching key presses to
 * the canvas. It then checks the exact strings of the horni and dolni lines. The layout tests read
 * positions and fonts that the render thread sets on the Text objects, so they wait for that
 * thread first.
 */
package Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives the window calculator as main builds it, through its buttons, mouse and keys. Needs a
 * display (xvfb-run).
 */
public class CalculatorTest {
	
	private Calculator calculator;
	
	/**
	 * A fresh instance per test keeps display state from one test out of the next.
	 */
	@Before
	public void start() {
		calculator = new Calculator();
	}
	
	/**
	 * Returns the first button whose label matches exactly; an unknown label fails the test
	 * instead of returning null.
	 */
	private Button button(String label) {
		for(Button button : calculator.buttons) {
			if(button.string.equals(label)) {
				return button;
			}
		}
		throw new AssertionError("no button " + label);
	}
	
	/**
	 * Calls onClick directly in the given order, bypassing mouse hit-testing.
	 */
	private void press(String... labels) {
		for(String label : labels) {
			button(label).onClick();
		}
	}
	
	/**
	 * The event reaches the Window's mouse listener, which runs every button whose isClicked
	 * accepts the point.
	 */
	private void mousePress(int x, int y) {
		calculator.window.canvas.dispatchEvent(new MouseEvent(calculator.window.canvas, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}
	
	/**
	 * Only the key code is set and the char is undefined, so the key is identified by its code
	 * alone.
	 */
	private void keys(int... codes) {
		for(int code : codes) {
			calculator.window.canvas.dispatchEvent(new KeyEvent(calculator.window.canvas, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
		}
	}
	
	/**
	 * dolni.position starts null, so this polls up to 100 times at 50 ms, about five seconds.
	 */
	private void waitForRender() throws InterruptedException {
		for(int i = 0; i < 100 && calculator.dolni.position == null; i++) {
			Thread.sleep(50);
		}
		assertTrue("the render loop never drew the display", calculator.dolni.position != null);
	}
	
	private void assertDisplay(String horni, String dolni) {
		assertEquals(horni, calculator.horni.value);
		assertEquals(dolni, calculator.dolni.value);
	}
	
	@Test
	public void startShowsZeroAndAllButtons() throws InterruptedException {
		assertDisplay("", "0");
		List<String> labels = new ArrayList<>();
		for(Button button : calculator.buttons) {
			labels.add(button.string);
		}
		// Sorting both lists makes the check ignore button order but still catch missing or
		// duplicate labels.
		labels.sort(null);
		List<String> expected = new ArrayList<>(Arrays.asList("+/-", ",", "=", "+", "-", "*", "/", "√x", "x²", "1/x", "ZPET", "C", "CE", "%", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"));
		expected.sort(null);
		assertEquals(expected, labels);
		assertTrue(calculator.window.canvas.isShowing());
		waitForRender();
	}
	
	@Test
	public void longLinesFitAboveTheButtons() throws InterruptedException {
		calculator.horni.updateValue("123456789 * 999999 =");
		calculator.dolni.updateValue("12345678901234");
		waitForRender();
		// Waits so that a frame drawn after the long values were set has run, since the first
		// drawn frame may predate them.
		Thread.sleep(200);
		int top = calculator.window.size.height;
		for(Button button : calculator.buttons) {
			top = Math.min(top, button.position.y);
		}
		int dolniAscent = calculator.window.canvas.getFontMetrics(calculator.dolni.font).getAscent();
		int dolniDescent = calculator.window.canvas.getFontMetrics(calculator.dolni.font).getDescent();
		assertTrue(calculator.horni.position.x >= 0);
		assertTrue(calculator.dolni.position.x >= 0);
		// The horni baseline may not sit lower than the top of dolni's glyphs, so the lines do not
		// overlap.
		assertTrue(calculator.horni.position.y <= calculator.dolni.position.y - dolniAscent);
		// The bottom of dolni's descent must stay at or above the topmost button.
		assertTrue(calculator.dolni.position.y + dolniDescent <= top);
	}
	
	@Test
	public void typingDigitsAndComma() {
		// Typing 1 after the leading 0 replaces it, and the comma is shown as typed.
		press("0", "1", ",", "2", "5");
		assertDisplay("", "1,25");
	}
	
	@Test
	public void commaTypedFirstStartsFromZero() {
		press(",");
		assertDisplay("", "0,");
		press("5");
		assertEquals("0,5", calculator.dolni.value);
		press("+", "1", "=");
		// The result is shown with a dot: 0,5 + 1 gives "1.5".
		assertEquals("1.5", calculator.dolni.value);
	}
	
	@Test
	public void arithmeticWithEquals() {
		press("5", "3", "+", "2", "=");
		assertDisplay("53 + 2 =", "55");
		press("C", "5", "+", "3", "+", "2", "=");
		// The second + folds 5 + 3 into 8, which becomes the left operand.
		assertDisplay("8 + 2 =", "10");
		press("C", "7", "/", "2", "=");
		assertDisplay("7 / 2 =", "3.5");
		// A second operator before new digits is ignored.
		press("C", "5", "+", "*", "3", "=");
		assertDisplay("5 + 3 =", "8");
		// A long result stays the left operand at its own size.
		press("C", "0", ",", "1", "+", "0", ",", "2", "+", "1", "=");
		assertEquals("1.3", calculator.dolni.value);
		press("C", "9", "9", "9", "9", "9", "9", "9", "9", "9", "9", "+", "1", "=");
		// An 11-digit result is expected in full, without exponent form.
		assertDisplay("9999999999 + 1 =", "10000000000");
	}
	
	@Test
	public void operationsOnTheShownValue() {
		press("9", "√x");
		// Results here are expected in Double's text form, so "3.0", while +/- on a typed 5 gives
		// "-5".
		assertEquals("3.0", calculator.dolni.value);
		press("C", "9", "x²");
		assertEquals("81.0", calculator.dolni.value);
		press("C", "4", "1/x");
		assertEquals("0.25", calculator.dolni.value);
		press("C", "5", "+/-");
		assertEquals("-5", calculator.dolni.value);
		press("C", "5", "0", "%");
		// % divides by 100, so 50 gives 0.5.
		assertEquals("0.5", calculator.dolni.value);
	}
	
	@Test
	public void operationsOnATypedDecimal() {
		press("2", ",", "2", "5", "√x");
		assertEquals("1.5", calculator.dolni.value);
		press("C", "2", ",", "5", "x²");
		assertEquals("6.25", calculator.dolni.value);
		press("C", "2", ",", "5", "1/x");
		assertEquals("0.4", calculator.dolni.value);
		press("C", "2", ",", "5", "%");
		assertEquals("0.025", calculator.dolni.value);
	}
	
	@Test
	public void zpetAndClear() {
		// ZPET drops the last digit, and removing every digit shows 0.
		press("1", "2", "3", "ZPET");
		assertDisplay("", "12");
		press("ZPET", "ZPET");
		assertDisplay("", "0");
		press("+", "C");
		assertDisplay("", "0");
		press("4", "+", "CE");
		assertDisplay("", "0");
	}
	
	@Test
	public void mousePressRunsTheButtonUnderIt() {
		Button sedm = button("7");
		mousePress(sedm.position.x + sedm.size.width / 2, sedm.position.y + sedm.size.height / 2);
		assertDisplay("", "7");
		// The gap between 7 and 8
		mousePress(sedm.position.x + sedm.size.width + 3, sedm.position.y + sedm.size.height / 2);
		assertDisplay("", "7");
	}
	
	@Test
	public void keyboard() {
		// 1, numpad 2 and 3 are typed, backspace removes the 3, and the period types a comma.
		keys(KeyEvent.VK_1, KeyEvent.VK_NUMPAD2, KeyEvent.VK_3, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_PERIOD, KeyEvent.VK_5);
		assertDisplay("", "12,5");
		keys(KeyEvent.VK_MULTIPLY, KeyEvent.VK_2, KeyEvent.VK_ENTER);
		assertDisplay("12,5 * 2 =", "25.0");
		keys(KeyEvent.VK_SUBTRACT, KeyEvent.VK_5, KeyEvent.VK_EQUALS);
		assertEquals("20.0", calculator.dolni.value);
		keys(KeyEvent.VK_DIVIDE, KeyEvent.VK_4, KeyEvent.VK_ADD);
		// The + evaluates the pending 20 / 4 and starts a new line with its result, 5.0.
		assertDisplay("5.0 +", "5.0");
	}
}
