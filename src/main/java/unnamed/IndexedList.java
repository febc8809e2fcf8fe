/*
 * Random-access List that can return another IndexedList from slice(int).
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
    IndexedList slice(int i);
}
