/*
 * Key event that calls jednaLomenoX on the shared Calculator and then refreshes its output through
 * printBetter.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class JednaLomenoX extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.jednaLomenoX();
        calculator.printBetter();
    }

    public JednaLomenoX(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
