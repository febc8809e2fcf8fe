/*
 * Two-value mode enum whose static block pairs code 0 with NOT_SET and code 5 with EVENT_OVERRIDE.
 */
package unnamed;

import android.util.SparseArray;

public enum OverrideMode {
    NOT_SET,
    EVENT_OVERRIDE;

    static {
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, NOT_SET);
        sparseArray.put(5, EVENT_OVERRIDE);
    }
}
