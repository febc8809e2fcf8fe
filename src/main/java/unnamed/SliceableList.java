/*
 * A random-access raw List that also returns a SliceableList from a given index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SliceableList extends List, RandomAccess {
    SliceableList from(int index);
}
