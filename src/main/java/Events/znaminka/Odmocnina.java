/*
 * Key event that calls odmocnina on the shared Calculator and then refreshes its output through
 * printBetter.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class Odmocnina extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.odmocnina();
        calculator.printBetter();
    }

    public Odmocnina(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
