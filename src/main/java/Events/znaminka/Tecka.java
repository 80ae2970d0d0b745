/*
 * Feeds a comma into the shared Calculator through addNumber, the same path digit keys use, then
 * calls print.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class Tecka extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.addNumber(",");
        calculator.print();
    }

    public Tecka(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
