package Main;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.NoSuchElementException;

import org.junit.Test;

/**
 * The console calculator as main starts it. The input runs out before "exit", so the loop ends
 * with an exception rather than System.exit.
 */
public class Main_2Test {
	
	@Test
	public void consoleAppliesEachOperatorToTheTotal() {
		// Both streams are process-wide, so finally restores them even when main throws.
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The word slovo, a divisor of 0 and a - where a number is due each print the error, and
		// 99999999999 is past the int range.
		System.setIn(new ByteArrayInputStream("slovo\n5\n+\n3\n*\n2\n/\n0\n4\n*\n99999999999\n+\n-\n".getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			Main_2.main(new String[] {"console"});
		} catch(NoSuchElementException e) {
			// the input ran out
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String chyba = "Stala se někde chyba, opakujte akci znovu";
		assertEquals(Arrays.asList(chyba, "5", "5 +", "5 + 3 = 8", "8 *", "8 * 2 = 16", "16 /", chyba,
				"16 / 4 = 4", "4 *", "4 * 99999999999 = 399999999996", "399999999996 +", chyba),
				Arrays.asList(printed.toString(StandardCharsets.UTF_8).split("\\R")));
	}
}
