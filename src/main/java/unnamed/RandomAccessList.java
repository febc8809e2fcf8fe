/*
 * Combines List with the RandomAccess marker and adds one int-indexed sliceAt method.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList sliceAt(int i);
}
