/*
 * Key event that calls mocnina on the shared Calculator and then refreshes its output through
 * printBetter.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class Mocnina extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.mocnina();
        calculator.printBetter();
    }

    public Mocnina(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
