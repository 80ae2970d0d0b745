/*
 * Plain holder for an x, y pair of pixel coordinates.
 */
package Main;

public class Position {
	
	public int x, y;
	
	public Position(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
