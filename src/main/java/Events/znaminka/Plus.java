/*
 * Appends the "+" operator to the shared Calculator, then refreshes output through printBetter,
 * like Minus and Deleno.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class Plus extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.addZnaminko("+");
        calculator.printBetter();
    }

    public Plus(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
