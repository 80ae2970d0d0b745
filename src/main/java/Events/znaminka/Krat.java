/*
 * Appends the "*" operator to the shared Calculator and then outputs through print rather than
 * printBetter.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class Krat extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.addZnaminko("*");
        calculator.print();
    }

    public Krat(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
