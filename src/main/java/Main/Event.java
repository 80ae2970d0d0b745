/*
 * Common type for actions bound to buttons, run through activate.
 */
package Main;

public abstract class Event {

	public abstract void activate();
	
}
