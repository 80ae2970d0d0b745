/*
 * Calls clear on the shared Calculator, then writes a confirmation line to standard output rather
 * than printing.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class C extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.clear();
        System.out.println("CALCULATOR CLEARED");
    }

    public C(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
