/*
 * Behaves exactly like C: clears the shared Calculator and logs the same confirmation line to
 * standard output.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class CE extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.clear();
        System.out.println("CALCULATOR CLEARED");
    }

    public CE(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
