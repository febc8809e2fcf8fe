/*
 * Maps an Integer key to a List of matching entries.
 */
package unnamed;

import java.util.List;

public interface IdGroupLookup {
    List lookup(Integer num);
}
