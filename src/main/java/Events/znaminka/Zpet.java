/*
 * Key event that calls zpet on the shared Calculator and then outputs through the plain print
 * method.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class Zpet extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.zpet();
        calculator.print();
    }

    public Zpet(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
