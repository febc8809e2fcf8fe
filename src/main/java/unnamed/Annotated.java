/*
 * Declares a single method that returns a raw List of annotations from the implementer.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
