package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access list that can produce a copy of itself with a given capacity.
 */
public interface ProtoList2 extends List, RandomAccess {
    ProtoList2 mutableCopyWithCapacity(int capacity);
}
