/*
 * Key event that calls plusMinus on the shared Calculator, then outputs the result through the
 * plain print method.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class PlusMinus extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.plusMinus();
        calculator.print();
    }

    public PlusMinus(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
