/*
 * Holds the state of a two-operand calculator and the actions that change it. Input reaches
 * addNumber, addZnaminko, vypocet and the one-operand methods, which rewrite the shared strings
 * number, lastNumber and znaminko and the flag replaceNumber, and push text into horni and dolni
 * for Renderer to draw. Whole operands are calculated with BigInteger, anything with a separator
 * and any division with double. The constructor must create the window and fill both event lists
 * before setButtons reads them.
 */
package Main;

import Events.numbers.Number;
import Events.znaminka.C;
import Events.znaminka.CE;
import Events.znaminka.Deleno;
import Events.znaminka.JednaLomenoX;
import Events.znaminka.Krat;
import Events.znaminka.Minus;
import Events.znaminka.Mocnina;
import Events.znaminka.Odmocnina;
import Events.znaminka.Plus;
import Events.znaminka.PlusMinus;
import Events.znaminka.Procento;
import Events.znaminka.RovnaSe;
import Events.znaminka.Tecka;
import Events.znaminka.Zpet;

import java.awt.Color;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class Calculator {
	
	public Window window;
	public Runnable runnable;
	/**
	 * number is the value being entered, shown with a comma separator; lastNumber is the left
	 * operand or last result; znaminko is the pending operator, "" when none.
	 */
	public String lastNumber, znaminko, number;
	public List<Button> buttons;
	/**
	 * numbers holds digit i at index i; setButtons reads both lists by index, so they must be
	 * filled first.
	 */
	private List<Event> numbers, znaminka;
	/**
	 * When true, the next digit or separator starts a new value from "0" instead of appending.
	 */
	private boolean replaceNumber;
	
	/**
	 * horni is the upper line showing the expression, dolni the lower line showing number or a
	 * result.
	 */
	public Text horni = new Text("", 25, false);
	public Text dolni = new Text("0", 35, true);
	
	/**
	 * Lays out four columns and six rows counted from the bottom. Column width is (width - 30) / 4
	 * with 5-pixel gaps; row height is (height - 65) / 8, and row k sits at height - k * rowHeight
	 * - (5k + 5). For a 430 by 865 window both are 100, columns start at x 10, 115, 220 and 325,
	 * row one is at y 755 and row six at 230.
	 */
	private void setButtons() {
		buttons = new ArrayList<>();
		
		// Row one holds +/- in column one, 0 in column two, the separator in column three and = in
		// column four.
		buttons.add(new Button(znaminka.get(0), new Position(10, this.window.size.height - (this.window.size.height-65)/8 - 10), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "+/-", Color.BLACK));
		buttons.add(new Button(znaminka.get(1), new Position(10 + (this.window.size.width - 30) / 4 * 2 + 10, this.window.size.height - (this.window.size.height-65)/8 - 10), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), ",", Color.BLACK));
		
		Button rovna_se = new Button(znaminka.get(2), new Position(10 + (this.window.size.width - 30) / 4 * 3  + 15, this.window.size.height - (this.window.size.height-65)/8 - 10), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "=", Color.BLUE);
		rovna_se.setOffSet(0, 7);
		buttons.add(rovna_se);
		
		// From the bottom up the right column holds =, +, -, *, / and ZPET; row five reads 1/x,
		// x², √x, / and row six %, CE, C, ZPET.
		Button plus = new Button(znaminka.get(3), new Position(10 + (this.window.size.width - 30) / 4 * 3 + 15, this.window.size.height - (this.window.size.height-65)/8*2 - 15), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "+", Color.GRAY); 
		plus.setOffSet(0,3);
		buttons.add(plus);
		
		Button minus = new Button(znaminka.get(4), new Position(10 + (this.window.size.width - 30) / 4 * 3 + 15, this.window.size.height - (this.window.size.height-65)/8*3 - 20), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "-", Color.GRAY);
		minus.setOffSet(-1, 4);
		buttons.add(minus);
		Button krat = new Button(znaminka.get(5), new Position(10 + (this.window.size.width - 30) / 4 * 3 + 15, this.window.size.height - (this.window.size.height-65)/8*4 - 25), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "*", Color.GRAY);
		krat.setOffSet(0,12);
		buttons.add(krat);
		buttons.add(new Button(znaminka.get(6), new Position(10 + (this.window.size.width - 30) / 4 * 3 + 15, this.window.size.height - (this.window.size.height-65)/8*5 - 30), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "/", Color.GRAY));
		buttons.add(new Button(znaminka.get(7), new Position(10 + (this.window.size.width - 30) / 4 * 2 + 10, this.window.size.height - (this.window.size.height-65)/8*5 - 30), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "√x", Color.GRAY));
		buttons.add(new Button(znaminka.get(8), new Position(10 + (this.window.size.width - 30) / 4 + 5, this.window.size.height - (this.window.size.height-65)/8*5 - 30), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "x²", Color.GRAY));
		buttons.add(new Button(znaminka.get(9), new Position(10, this.window.size.height - (this.window.size.height-65)/8*5 - 30), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "1/x", Color.GRAY));
		buttons.add(new Button(znaminka.get(10), new Position(10 + (this.window.size.width - 30) / 4 * 3 + 15, this.window.size.height - (this.window.size.height-65)/8*6 - 35), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "ZPET", Color.GRAY));
		buttons.add(new Button(znaminka.get(11), new Position(10 + (this.window.size.width - 30) / 4 * 2 + 10, this.window.size.height - (this.window.size.height-65)/8*6 - 35), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "C", Color.GRAY));
		buttons.add(new Button(znaminka.get(12), new Position(10 + (this.window.size.width - 30) / 4 + 5, this.window.size.height - (this.window.size.height-65)/8*6 - 35), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "CE", Color.GRAY));
		buttons.add(new Button(znaminka.get(13), new Position(10, this.window.size.height - (this.window.size.height-65)/8*6 - 35), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "%", Color.GRAY));
		
		// Digits 1 to 3 fill row two, 4 to 6 row three and 7 to 9 row four, each bound to
		// numbers.get of its own digit.
		buttons.add(new Button(numbers.get(0), new Position(10 + (this.window.size.width - 30) / 4 + 5, this.window.size.height - (this.window.size.height-65)/8 - 10), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "0", Color.BLACK));
		
		buttons.add(new Button(numbers.get(1), new Position(10, this.window.size.height - (this.window.size.height-65)/8*2 - 15), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "1", Color.BLACK));
		buttons.add(new Button(numbers.get(2), new Position(10 + (this.window.size.width - 30) / 4 + 5, this.window.size.height - (this.window.size.height-65)/8*2 - 15), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "2", Color.BLACK));
		buttons.add(new Button(numbers.get(3), new Position(10 + (this.window.size.width - 30) / 4 * 2 + 10, this.window.size.height - (this.window.size.height-65)/8*2 - 15), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "3", Color.BLACK));
		
		buttons.add(new Button(numbers.get(4), new Position(10, this.window.size.height - (this.window.size.height-65)/8*3 - 20), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "4", Color.BLACK));
		buttons.add(new Button(numbers.get(5), new Position(10 + (this.window.size.width - 30) / 4 + 5, this.window.size.height - (this.window.size.height-65)/8*3 - 20), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "5", Color.BLACK));
		buttons.add(new Button(numbers.get(6), new Position(10 + (this.window.size.width - 30) / 4 * 2 + 10, this.window.size.height - (this.window.size.height-65)/8*3 - 20), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "6", Color.BLACK));
		
		buttons.add(new Button(numbers.get(7), new Position(10, this.window.size.height - (this.window.size.height-65)/8*4 - 25), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "7", Color.BLACK));
		buttons.add(new Button(numbers.get(8), new Position(10 + (this.window.size.width - 30) / 4 + 5, this.window.size.height - (this.window.size.height-65)/8*4 - 25), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "8", Color.BLACK));
		buttons.add(new Button(numbers.get(9), new Position(10 + (this.window.size.width - 30) / 4 * 2 + 10, this.window.size.height - (this.window.size.height-65)/8*4 - 25), new Size((this.window.size.width - 30) / 4, (this.window.size.height-65)/8), "9", Color.BLACK));
	}
	
	/**
	 * Index i gets the Number event for digit i, the pairing setButtons relies on.
	 */
	private void setNumbers() {
		numbers = new ArrayList<Event>();
		numbers.add(new Number(this, "0"));
		numbers.add(new Number(this, "1"));
		numbers.add(new Number(this, "2"));
		numbers.add(new Number(this, "3"));
		numbers.add(new Number(this, "4"));
		numbers.add(new Number(this, "5"));
		numbers.add(new Number(this, "6"));
		numbers.add(new Number(this, "7"));
		numbers.add(new Number(this, "8"));
		numbers.add(new Number(this, "9"));
	}
	
	/**
	 * setButtons binds buttons by index into this list, so reordering or inserting here moves
	 * actions to other buttons.
	 */
	private void setZnaminka() {
		znaminka = new ArrayList<Event>();
		znaminka.add(new PlusMinus(this));
		znaminka.add(new Tecka(this));
		znaminka.add(new RovnaSe(this));
		znaminka.add(new Plus(this));
		znaminka.add(new Minus(this));
		znaminka.add(new Krat(this));
		znaminka.add(new Deleno(this));
		znaminka.add(new Odmocnina(this));
		znaminka.add(new Mocnina(this));
		znaminka.add(new JednaLomenoX(this));
		znaminka.add(new Zpet(this));
		znaminka.add(new C(this));
		znaminka.add(new CE(this));
		znaminka.add(new Procento(this));
	}
	
	public Calculator() {
		
		dolni.setOffSet(new Position(0, 25));
		
		replaceNumber = true;
		// setButtons reads window.size and both event lists, so these three steps must come before
		// it.
		window = new Window(this);
		setNumbers();
		setZnaminka();
		setButtons();
		
		lastNumber = "0";
		znaminko = "";
		number = "0";
		
		// Started last, once every field is assigned.
		runnable = new Runnable(this);
		new Thread(runnable).start();
	}
	
	/**
	 * A digit replaces a lone "0" so no leading zero builds up. Once replaceNumber is set (after
	 * an operator or result), the next input starts a new value from "0" instead of appending. A
	 * second separator in one value is ignored.
	 */
	public void addNumber(String number) {
		// From a fresh value with replaceNumber true, "5" resets to "0", clears the flag and gives
		// "5"; then "3" gives "53" and "," gives "53,", and a second "," is dropped. From "0" with
		// the flag clear, "," appends to "0," but a digit replaces the zero.
		if(!this.replaceNumber && !this.number.equals("0")) {
			if(!number.equals(",") || !(this.number.contains(",") || this.number.contains("."))) {
				this.number += number;
			}
		} else {
			if(this.replaceNumber) {
				this.number = "0";
				this.replaceNumber = false;
			}
			if(number.equals(",")) {
				this.number += number;
			} else {
				this.number = number;
			}
		}
	}

	/**
	 * Values without a separator are negated as whole numbers of any length, the rest as double.
	 * "0" is left alone so it never becomes "-0".
	 */
	public void plusMinus() {
		setToNormal();
		if(!this.number.equals("0")) {
			// Only a dot is checked because setToNormal has turned any comma into one; "1,5"
			// becomes -1.5 and then "-1,5", and "12" becomes "-12".
			if(!this.number.contains(".")) {
				this.number = new BigInteger(this.number).negate().toString();
			} else {
				this.number = String.valueOf(-Double.parseDouble(this.number));
			}
		}
		setToUnNormal();
	}
	
	// Decimal comma to dot so the values can be parsed
	public void setToNormal() {
		this.number = this.number.replaceAll(",", ".");
		this.lastNumber = this.lastNumber.replaceAll(",", ".");
	}
	
	/**
	 * Restores the comma in number only; lastNumber stays in dot form.
	 */
	public void setToUnNormal() {
		this.number = this.number.replaceAll("\\.", ",");
		this.lastNumber = this.lastNumber.replaceAll(",", ".");
	}
	
	public void print() {
		this.dolni.updateValue(this.number);
		System.out.println(this.number);
	}
	
	/**
	 * True when the argument holds a dot or a comma, so "3,5" and "3.5" count as decimal and "35"
	 * does not.
	 */
	private boolean isDouble(String number) {
		setToNormal();
		boolean isDouble;
		if(number.contains(".") || number.contains(",")) {
			isDouble = true;
		} else {
			isDouble = false;
		}
		setToUnNormal();
		return isDouble;
	}
	
	/**
	 * An operator other than the four leaves 0. Division by zero gives Infinity or NaN rather than
	 * an exception, so 7 / 0 yields "Infinity".
	 */
	private double calculateAsDouble() {
		double result = 0;
		setToNormal();
		// lastNumber is "" after clear and then acts as zero: "-" with number 4 gives -4, while
		// "*" and "/" give 0.
		if(this.lastNumber.equals("")) {
			if(this.znaminko.equals("+")) {
				result = Double.parseDouble(this.number);
			}
			if(this.znaminko.equals("-")) {
				result = -Double.parseDouble(this.number);
			}
			if(this.znaminko.equals("*")) {
				result = 0;
			}
			if(this.znaminko.equals("/")) {
				result = 0;
			}
		} else {
			if(this.znaminko.equals("+")) {
				result = Double.parseDouble(this.lastNumber) + Double.parseDouble(this.number);
			}
			if(this.znaminko.equals("-")) {
				result = Double.parseDouble(this.lastNumber) - Double.parseDouble(this.number);
			}
			if(this.znaminko.equals("*")) {
				result = Double.parseDouble(this.lastNumber) * Double.parseDouble(this.number);
			}
			if(this.znaminko.equals("/")) {
				result = Double.parseDouble(this.lastNumber) / Double.parseDouble(this.number);
			}
		}
		setToUnNormal();
		return result;
	}
	
	/**
	 * Used only when no operand has a separator and the operator is not "/". Whole numbers of any
	 * length are calculated exactly.
	 */
	private BigInteger calculateAsInt() {
		BigInteger result = BigInteger.ZERO;
		setToNormal();
		// new BigInteger throws NumberFormatException on a separator, which is why callers test
		// isDouble first; 12 * 3 gives 36 exactly.
		if(this.lastNumber.equals("")) {
			if(this.znaminko.equals("+")) {
				result = new BigInteger(this.number);
			}
			if(this.znaminko.equals("-")) {
				result = new BigInteger(this.number).negate();
			}
			if(this.znaminko.equals("*")) {
				result = BigInteger.ZERO;
			}
			if(this.znaminko.equals("/")) {
				result = BigInteger.ZERO;
			}
		} else {
			if(this.znaminko.equals("+")) {
				result = new BigInteger(this.lastNumber).add(new BigInteger(this.number));
			}
			if(this.znaminko.equals("-")) {
				result = new BigInteger(this.lastNumber).subtract(new BigInteger(this.number));
			}
			if(this.znaminko.equals("*")) {
				result = new BigInteger(this.lastNumber).multiply(new BigInteger(this.number));
			}
			if(this.znaminko.equals("/")) {
				result = new BigInteger(this.lastNumber).divide(new BigInteger(this.number));
			}
		}
		setToUnNormal();
		return result;
	}
	
	/**
	 * Finishes the pending operation and leaves its result in lastNumber and number; with znaminko
	 * empty it does nothing, so a repeated = changes nothing.
	 */
	public void vypocet() {
		
		if(!this.znaminko.equals("")) {
			// Captured before lastNumber is overwritten so the upper line can show, for example,
			// "7 / 2 =".
			String lastValue = this.lastNumber + " " + this.znaminko + " " + this.number;
			System.out.println(this.lastNumber + " " + this.znaminko + " " + this.number);
			
			System.out.println(isDouble(this.lastNumber) + " " +this.lastNumber);
			System.out.println(isDouble(this.number) + " " + this.number);
			System.out.println(this.znaminko.equals("/") + " " +this.znaminko);
			
			// 7 / 2 gives "3.5" and 6 / 3 gives "2.0" through double, while 6 * 3 stays whole as
			// "18".
			if(isDouble(this.lastNumber) || isDouble(this.number) || this.znaminko.equals("/")) {
				this.lastNumber = String.valueOf(calculateAsDouble());
			} else {
				this.lastNumber = String.valueOf(calculateAsInt());
			}
			this.number = this.lastNumber;
			this.znaminko = "";
			replaceNumber = true;
			
			checkForMaxValue();
			vypocetPrint(lastValue);
		}
	}
	
	/**
	 * Shows lastNumber with the pending operator above and number below.
	 */
	public void printBetter()  {
		System.out.println(this.lastNumber + " " + this.znaminko);
		System.out.println(this.number);
		dolni.updateValue(this.number);
		horni.updateValue(this.lastNumber + " " + this.znaminko);
	}
	
	public void vypocetPrint(String lastValue) {
		System.out.println(lastValue + " =");
		System.out.println(this.number);
		dolni.updateValue(this.number);
		horni.updateValue(lastValue + " =");
	}
	
	/**
	 * Only the upper line changes; the lower line keeps its value.
	 */
	public void printInZnaminko(String print) {
		System.out.println(this.lastNumber + " =");
		horni.updateValue(print);
	}
	
	/**
	 * Shortens a result whose character count exceeds 14. For 16 characters, prebytek is 3, and the
	 * value is rounded to 3 fewer digits; its size stays.
	 */
	public void checkForMaxValue() {
		System.out.println("START - " + this.lastNumber);
		// split("") yields one element per character, so sign and separator count toward the
		// length.
		if(this.lastNumber.split("").length > 14) {
			int prebytek = this.lastNumber.split("").length - 13;
			BigDecimal hodnota = new BigDecimal(this.lastNumber);
			// For "0.1234567890123456", 18 characters, prebytek is 5 and the scale drops from 16
			// to 11, giving "0.12345678901".
			this.lastNumber = String.valueOf(hodnota.setScale(hodnota.scale() - prebytek, RoundingMode.HALF_UP).doubleValue());
		}
		System.out.println("END - " + this.lastNumber);
	}
	
	/**
	 * With no pending operator, number becomes the left operand. With one pending and a new number
	 * entered, that pair is computed first and the new operator kept: 2 + 3 then * leaves "5" and
	 * "*". With one pending but no new input, nothing changes.
	 */
	public void addZnaminko(String znaminko) {
		if(!this.znaminko.equals("")) {
			if(!this.replaceNumber) {
				String lastValue = this.lastNumber + " " + this.znaminko + " " + this.number;
				System.out.println(this.lastNumber + " " + this.znaminko + " " + this.number);
				
				System.out.println(isDouble(this.lastNumber) + " " +this.lastNumber);
				System.out.println(isDouble(this.number) + " " + this.number);
				System.out.println(this.znaminko.equals("/") + " " +this.znaminko);
				
				if(isDouble(this.lastNumber) || isDouble(this.number) || this.znaminko.equals("/")) {
					this.lastNumber = String.valueOf(calculateAsDouble());
				} else {
					this.lastNumber = String.valueOf(calculateAsInt());
				}
				this.number = this.lastNumber;
				this.znaminko = znaminko;
				replaceNumber = true;
				
				checkForMaxValue();
				vypocetPrint(lastValue);
			}
		} else {
			this.lastNumber = number;
			replaceNumber = true;
			this.znaminko = znaminko;
			printInZnaminko(this.lastNumber + " " + this.znaminko);
		}
	}
	
	public void odmocnina() {
		// Any pending operation is finished first, so the root is taken of its result; "9" gives
		// "3.0" and a negative value "NaN".
		vypocet();
		setToNormal();
		this.lastNumber = String.valueOf(Math.sqrt(Double.parseDouble(this.number)));
		this.number = this.lastNumber;
		replaceNumber = true;
		
		checkForMaxValue();
	}
	
	public void mocnina() {
		vypocet();
		setToNormal();
		this.lastNumber = String.valueOf(Double.parseDouble(this.number)*Double.parseDouble(this.number));
		this.number = this.lastNumber;
		replaceNumber = true;
		
		checkForMaxValue();
	}
	
	public void jednaLomenoX() {
		vypocet();
		setToNormal();
		// "4" gives 0.25 and "0" gives Infinity, since double division does not throw.
		this.lastNumber = String.valueOf(1/Double.parseDouble(this.number));
		this.number = this.lastNumber;
		replaceNumber = true;
	}
	
	/**
	 * lastNumber becomes "" rather than "0", the case both calculate methods treat as a zero left
	 * operand.
	 */
	public void clear() {
		this.lastNumber = "";
		this.number = "0";
		this.replaceNumber = true;
		this.znaminko = "";
		horni.updateValue("");
		dolni.updateValue("0");
	}
	
	/**
	 * Drops the last character. A value left empty, or only "-", becomes "0".
	 */
	public void zpet() {
		String result = "";
		// Copies every character but the last, so "12,5" becomes "12," and a one-character value
		// becomes "" here.
		for(int i = 0; i < this.number.split("").length; i++) {
			if(i+1 != this.number.split("").length) {
				result += this.number.split("")[i];
			}
		}
		if(result.equals("") || result.equals("-")) {
			result = "0";
		}
		this.number = result; 
	}
	
	/**
	 * Divides number by 100 as double, so "50" becomes "0.5" in dot form.
	 */
	public void procento() {
		setToNormal();
		this.number = String.valueOf(Double.parseDouble(this.number)/100);
	}
}
