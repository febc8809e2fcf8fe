/*
 * A raw List that also returns its elements through getElements().
 */
package unnamed;

import java.util.List;

public interface ElementList extends List {
    List getElements();
}
