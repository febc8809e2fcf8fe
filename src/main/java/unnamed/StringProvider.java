/*
 * Single lookup that returns a String for an int position.
 */
package unnamed;

public interface StringProvider{

	public String getStringAt(int location);
}
