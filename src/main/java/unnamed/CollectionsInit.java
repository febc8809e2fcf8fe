/*
 * Creates a SparseIntArray and a HashMap on construction, keeping neither.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.HashMap;

public final class CollectionsInit {

    public CollectionsInit() {
        new SparseIntArray();
        new HashMap<>();
    }

}
