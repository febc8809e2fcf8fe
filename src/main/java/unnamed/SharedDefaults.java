/*
 * Holds one shared SAX DefaultHandler, created once when the class loads.
 */
package unnamed;

import org.xml.sax.helpers.DefaultHandler;

public abstract class SharedDefaults {
	public static final DefaultHandler defaultInstance = new DefaultHandler();
}
