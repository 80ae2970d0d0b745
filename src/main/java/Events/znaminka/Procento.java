/*
 * Key event that calls procento on the shared Calculator, then outputs the result through the
 * plain print method.
 */
package Events.znaminka;

import Main.Calculator;
import Main.Event;

public class Procento extends Event
{
    private Calculator calculator;

    @Override
    public void activate()
    {
        calculator.procento();
        calculator.print();
    }

    public Procento(Calculator calculator)
    {
        this.calculator = calculator;
    }
}
