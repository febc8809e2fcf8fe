/*
 * Holder of two lists, pending and active, created empty and never replaced.
 */
package unnamed;

import java.util.ArrayList;

public final class SnapshotLists {
    public final ArrayList pending = new ArrayList();
    public final ArrayList active = new ArrayList();
}
