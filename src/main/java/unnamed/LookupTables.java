/*
 * Holds a raw HashSet and a raw HashMap as public mutable fields.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class LookupTables {
    public HashSet visited;
    public HashMap mapByKey;
}
