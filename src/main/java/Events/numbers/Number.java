/*
 * Button event for one digit: on activation it passes its stored digit string to the shared
 * Calculator, then prints the calculator.
 */
package Events.numbers;

import Main.Calculator;
import Main.Event;

public class Number extends Event
{
    private Calculator calculator;
    private String number;

    @Override
    public void activate()
    {
        calculator.addNumber(number);
        calculator.print();
    }

    public Number(Calculator calculator, String number)
    {
        this.calculator = calculator;
        this.number = number;
    }
}
