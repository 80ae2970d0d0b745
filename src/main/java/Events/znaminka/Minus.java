/*
 * Appends the "-" operator to the shared Calculator, then refreshes output through printBetter,
 * like Plus and Deleno.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class Minus extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.addZnaminko("-");
        calculator.printBetter();
    }

    public Minus(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
