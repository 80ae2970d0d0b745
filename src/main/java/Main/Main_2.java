/*
 * Runs a line-by-line whole-number calculator on standard input, chaining each result into the
 * next operation. The loop keeps its state in last: empty at start, a number after a value or
 * result, or an operator symbol. isNumber and isZnaminko classify both last and each new line, and
 * getAnswer applies the operation with BigInteger. A line that does not fit the expected kind
 * prints an error and leaves the state unchanged.
 */
package Main;

import java.math.BigInteger;
import java.util.Scanner;

/**
 * main builds the windowed Calculator, or with the argument "console" runs the console loop over
 * typed lines that the constructor holds.
 */
public class Main_2 {

	public static void main(String[] args) {
		if(args.length > 0 && args[0].equals("console")) {
			new Main_2();
		} else {
			new Calculator();
		}
	}
	
	public Main_2() {
		Scanner sc = new Scanner(System.in);
		
		String s = "", last = "";
		BigInteger number = BigInteger.ZERO;
		
		while(true) {
			s = sc.nextLine();
			
			if(s.equals("exit")) {
				System.exit(0);
			}
			
			// Trace: "5" sets number to 5, "+" is echoed as "5 +", "3" prints "5 + 3 = 8" and
			// leaves last "8", ready for the next operator.
			if(isNumber(last)) {
				if(isZnaminko(s)) {
					System.out.println(last + " " + s);
					last = s;
				} else {
					System.out.println("Stala se někde chyba, opakujte akci znovu");
				}
			} else if(isZnaminko(last)) {
				// A zero divisor after "/" is rejected here, before BigInteger.divide could throw.
				if(isNumber(s) && !(last.equals("/") && new BigInteger(s).signum() == 0)) {
					BigInteger start = number;
					// The running total is in number. Each operator and operand pair is applied to
					// it with whole-number arithmetic of any length; dividing by zero is an error.
					number = getAnswer(start, new BigInteger(s), last);
					System.out.println(start + " " + last + " " + s + " = " + number);
					last = number + "";
				} else {
					System.out.println("Stala se někde chyba, opakujte akci znovu");
				}
			} else {
				if(isNumber(s)) {
					System.out.println(s);
					number = new BigInteger(s);
					last = s;
				} else {
					System.out.println("Stala se někde chyba, opakujte akci znovu");
				}
			}
		}
	}
	
	/**
	 * Any other symbol leaves 0; division truncates toward zero, so -7 / 2 gives -3.
	 */
	public BigInteger getAnswer(BigInteger start, BigInteger operand, String znaminko) {
		BigInteger answer = BigInteger.ZERO;
		if(znaminko.equals("+")) {
			answer = start.add(operand);
		}
		if(znaminko.equals("-")) {
			answer = start.subtract(operand);
		}
		if(znaminko.equals("*")) {
			answer = start.multiply(operand);
		}
		if(znaminko.equals("/")) {
			answer = start.divide(operand);
		}
		return answer;
	}
	
	public boolean isZnaminko(String s) {
		
		// split("") gives one element per character, and for "" a single empty element, so this
		// accepts exactly one of the four symbols.
		if(s.split("").length <= 1 && !s.split("")[0].equals("")) {
			if(s.split("")[0].equals("+") || s.split("")[0].equals("-") || s.split("")[0].equals("*") || s.split("")[0].equals("/")) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * A leading "-" is allowed when more follows, so "-12" passes while "-", "+5", "1,5" and ""
	 * fail; "" fails because its single empty element is neither "-" nor a digit.
	 */
	public boolean isNumber(String s) {
		
		for(int i = 0; i < s.split("").length; i++) {
			
			
			if(i == 0) {
				if(s.split("")[0].equals("-")) {
					if(s.split("").length <= 1) {
						return false;
					}
				} else	if(!(s.split("")[i].equals("0") || s.split("")[i].equals("1") || s.split("")[i].equals("2") || s.split("")[i].equals("3")
						|| s.split("")[i].equals("4") || s.split("")[i].equals("5") || s.split("")[i].equals("6") || s.split("")[i].equals("7")
						|| s.split("")[i].equals("8") || s.split("")[i].equals("9"))) {
					return false;
				}
			} else {
				if(!(s.split("")[i].equals("0") || s.split("")[i].equals("1") || s.split("")[i].equals("2") || s.split("")[i].equals("3")
						|| s.split("")[i].equals("4") || s.split("")[i].equals("5") || s.split("")[i].equals("6") || s.split("")[i].equals("7")
						|| s.split("")[i].equals("8") || s.split("")[i].equals("9"))) {
					return false;
				}
			}
		}
		
		return true;
	}
}
