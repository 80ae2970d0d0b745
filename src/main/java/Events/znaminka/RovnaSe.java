/*
 * Key event that runs vypocet on the shared Calculator and then calls print, so output follows the
 * computation.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class RovnaSe extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.vypocet();
        calculator.print();
    }

    public RovnaSe(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
