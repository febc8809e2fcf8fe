/*
 * A Serializable holder for one mutable text field, which stays null until it is set.
 */
package unnamed;

import java.io.Serializable;

public final class TextPayload
implements Serializable
{
	public String text;
	
}
