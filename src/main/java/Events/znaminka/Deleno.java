/*
 * Appends the "/" operator to the shared Calculator, then refreshes output through printBetter,
 * like Plus and Minus.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class Deleno extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.addZnaminko("/");
        calculator.printBetter();
    }

    public Deleno(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
